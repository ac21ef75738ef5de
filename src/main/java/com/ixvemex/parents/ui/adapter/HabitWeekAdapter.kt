/*
 * Lays out a row of weekday cells, each a TextView whose selected state comes from the pair's flag
 * and whose width is fixed by itemWidth, with separate backgrounds for the first and last cells.
 */
package com.ixvemex.parents.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.parents.R

class HabitWeekAdapter(data: List<Pair<String, Boolean>>, private val itemWidth: Int) : BaseQuickAdapter<Pair<String, Boolean>, BaseViewHolder>(R.layout.item_habit_week, data) {
    override fun convert(helper: BaseViewHolder, item: Pair<String, Boolean>) {
        // Position picks the background; with a single item, index 0 matches the first branch, so
        // it gets the first-cell background.
        val background = when (data.indexOf(item)) {
            0 -> {
                R.drawable.selector_habit_week_bg_first
            }
            data.size - 1 -> {
                R.drawable.selector_habit_week_bg_last
            }
            else -> {
                R.drawable.selector_habit_week_bg
            }
        }
        (helper.itemView as TextView).setBackgroundResource(background)
        (helper.itemView as TextView).text = item.first
        (helper.itemView as TextView).isSelected = item.second
        // Width is set on every bind so recycled cells keep itemWidth.
        val layoutParams: ViewGroup.LayoutParams = helper.itemView.layoutParams
        layoutParams.width = itemWidth
        helper.itemView.layoutParams = layoutParams
    }
}
