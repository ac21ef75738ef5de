/*
 * Lets the user set a habit's start date, number of check-in days and weekdays, then returns them
 * with a computed end date. The screen starts from the values in the launching intent. The date
 * picker, day dialog and weekday list each update a field. The confirm button validates those
 * fields and builds the weekday strings. It asks the presenter for the end time, and
 * `getEndTimeSuccess` sends every value back as the activity result and closes the screen.
 */
package com.ixvemex.parents.ui.activity.habit

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.bar.OnTitleBarListener
import com.tamsiree.rxkit.view.RxToast
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityHabitPeriodBinding
import com.ixvemex.parents.mvp.contract.HabitPeriodContract
import com.ixvemex.parents.mvp.presenter.HabitPeriodPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.HabitWeekAdapter
import com.ixvemex.parents.ui.dialog.HabitSetDayDialog
import com.ixvemex.parents.utils.MyUtils
import com.ixvemex.parents.utils.ScreenUtils
import com.ixvemex.parents.utils.TimeUtils
import java.util.Calendar
import java.util.Date

class HabitPeriodAct : BaseMvpActivity<HabitPeriodPresenter, ActivityHabitPeriodBinding>(), HabitPeriodContract.View {
    private lateinit var pvCustomTime: TimePickerView

    private var days = 0
    /**
     * One pair per weekday, Monday first, holding its label and whether it is selected; a list
     * index plus one is the day number sent to the presenter. Every day starts selected.
     */
    private var weeks = mutableListOf("周一" to true, "周二" to true, "周三" to true, "周四" to true, "周五" to true, "周六" to true, "周日" to true)

    private var startTime = ""
    private var weekRange = ""
    private var selectWeeks = ""

    override fun initComponent() {
        titleBar.setBackgroundResource(R.color.bg_f5f5f5)
        titleBar.title = "养成周期"
        val rightView = titleBar.rightView
        rightView.text = "确定"
        rightView.setTextColor(mContext.resources.getColor(R.color.the_theme_color))
        rightView.textSize = 16f

        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                onBackPressed()
            }

            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {
                configComplete()
            }

        })

        // A missing start date stays empty, so confirming is refused until a date is picked.
        startTime = intent.getStringExtra("data") ?: ""
        mBind.tvStartDate.text = startTime

        // A missing or empty value becomes 0, which makes confirm ask for a day count; a
        // non-numeric value throws.
        days = (intent.getStringExtra("data2") ?: "").ifEmpty { "0" }.toInt()
        mBind.tvDays.text = "${days}天"

        // This local shadows the field of the same name, so the field is only filled in
        // `configComplete`.
        val weekRange = intent.getStringExtra("data3") ?: ""
        if (weekRange.isNotEmpty()) {
            // With incoming days such as "1,3", every day is first cleared and each listed day is
            // toggled, giving Monday and Wednesday; a repeated number toggles back off, and a
            // number outside 1..7 throws.
            weeks = mutableListOf("周一" to false, "周二" to false, "周三" to false, "周四" to false, "周五" to false, "周六" to false, "周日" to false)
            weekRange.split(",").forEach { w ->
                val index = w.toInt() - 1
                val item = weeks.removeAt(index)
                weeks.add(index, item.first to !item.second)
            }
        }

        initTimePicker(startTime)

        mBind.llStartDate.setOnClickListener {
            pvCustomTime.show()
        }

        mBind.llDays.setOnClickListener {
            showDayDialog()
        }

        mBind.rvWeeks.layoutManager = LinearLayoutManager(this@HabitPeriodAct, LinearLayoutManager.HORIZONTAL, false)
        mBind.rvWeeks.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL).apply {
            setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_recycler_white_hdivider)!!)
        })

        // The width left after 37dp is split into seven equal cells, one per weekday.
        val adapter = HabitWeekAdapter(weeks, (ScreenUtils.getScreenWidth() - MyUtils.dp2px(37f)) / 7)
        mBind.rvWeeks.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = weeks.removeAt(position)
            weeks.add(position, item.first to !item.second)
            adapter.notifyItemChanged(position)
        }
    }

    private fun configComplete() {
        if (startTime.isEmpty()) {
            RxToast.normal("请选择开始日期")
            return
        }

        if (days == 0) {
            RxToast.normal("请设置打卡天数")
            return
        }

        // 每次确认都重新拼接所选星期
        weekRange = ""
        selectWeeks = ""
        // Selecting Monday and Wednesday builds ",1,3" and " 周一 周三"; the leading separator is cut
        // off below.
        weeks.forEachIndexed { index, weekPair ->
            if (weekPair.second) {
                weekRange += "," + (index + 1)
                selectWeeks += " " + weekPair.first
            }
        }

        if (weekRange.isEmpty()) {
            RxToast.normal("请选择频率")
            return
        }

        // Safe only because the empty case returned above, so at least one separator exists.
        weekRange = weekRange.substring(1)
        selectWeeks = selectWeeks.substring(1)

        mPresenter.getHabbitEndTime(startTime, days.toString(), weekRange)
    }

    /**
     * 时间选择器
     */
    private fun initTimePicker(startTime: String) {
        val selectedDate = Calendar.getInstance()
        if (startTime.isNotEmpty()) {
            // The incoming date must match `TimeUtils.dateFormat`, or the picker does not open on
            // it.
            selectedDate.time = TimeUtils.dateFormat.parse(startTime)
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置时间范围
        endDate[2072, 11] = 31

        pvCustomTime = TimePickerBuilder(this) { date: Date?, _: View? ->
            this@HabitPeriodAct.startTime = DateTimeUtil.format(date, "yyyy-MM-dd")
            mBind.tvStartDate.text = this@HabitPeriodAct.startTime
        }
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
            .isDialog(false)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isAlphaGradient(true) // 渐变透明
            .build()
    }

    /**
     * 设置打卡天数
     */
    private fun showDayDialog() {
        HabitSetDayDialog(mContext) {
            days = it
            mBind.tvDays.text = "${days}天"
        }.show()
    }

    override fun getEndTimeSuccess(endTime: String) {
        val intent = Intent()
        intent.putExtra("data", startTime)
        // Days is sent back as an Int, while the incoming day count is read as a String.
        intent.putExtra("data2", days)
        intent.putExtra("data3", selectWeeks)
        intent.putExtra("data4", endTime)
        // The comma-separated day numbers, while "data3" carries the space-separated labels.
        intent.putExtra("data5", weekRange)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onFailure(message: String) {
        toastShow(message)
    }

    override fun getLayoutId() = R.layout.activity_habit_period
}
