/*
 * Binds each habit record to an item_habit row: the status code sets the label and the
 * enabled/selected state of the status view, and the other fields fill progress, title, date span,
 * weekdays and an optional reward.
 */
package com.ixvemex.parents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.parents.R
import com.ixvemex.parents.mvp.model.HabitListMode
import com.ixvemex.parents.utils.TimeUtils

class HabitAdapter(data: List<HabitListMode>) : BaseQuickAdapter<HabitListMode, BaseViewHolder>(R.layout.item_habit, data) {
    override fun convert(helper: BaseViewHolder, item: HabitListMode) {
        val view = helper.getView<TextView>(R.id.tv_status)
        // Status "0" leaves the view enabled and unselected, "1" makes it selected and disabled,
        // and any other value, null included, falls to the ended label.
        when (item.status) {
            "0" -> {
                view.isEnabled = true
                view.isSelected = false
                view.text = "未开始"
            }
            "1" -> {
                view.isSelected = true
                view.isEnabled = false
                view.text = "习惯养成中"
            }
            else -> {
                view.isSelected = false
                view.isEnabled = false
                view.text = "已结束"
            }
        }
        helper.setText(R.id.tv_progress, "${item.hasClickDays}/${item.daysNum}")
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_date, "${TimeUtils.convertDate(item.startTime)}~${TimeUtils.convertDate(item.endTime)}")
        helper.setText(R.id.tv_week, item.weekRange)
        // Passing true keeps the reward label visible, so it shows only when a reward text exists
        // and is gone otherwise.
        helper.setGone(R.id.tv_award, !item.reward.isNullOrEmpty())
        helper.setText(R.id.tv_award, item.reward)
        // Taps on the content area and delete icon go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.content)
        helper.addOnClickListener(R.id.iv_delete)
    }

}
