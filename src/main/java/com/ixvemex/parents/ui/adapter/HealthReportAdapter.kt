/*
 * Binds each health-report entry to a card showing counts, the viewer's own report state, the
 * report's progress status and a half-ring pie chart of reported versus unreported counts with the
 * commit rate in the center. Each bind pulls the chart up with a negative bottom margin, then
 * rebuilds its data and styling, so a recycled chart shows only the current item's values.
 */
package com.ixvemex.parents.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.ixvemex.parents.R
import com.ixvemex.parents.mvp.model.HealthListMode
import com.ixvemex.parents.utils.TimeUtils

class HealthReportAdapter(data: List<HealthListMode.ResultBean>?) : BaseQuickAdapter<HealthListMode.ResultBean, BaseViewHolder>(R.layout.item_healthreport, data) {


    /**
     * Indexed by submitStatus (0 in progress, 1 not started, 2 ended); any other value throws an
     * index error.
     */
    val status = arrayOf("进行中", "未开始", "已结束")
    /**
     * Indexed by selfHasCommit, 0 not reported and 1 reported.
     */
    val selfStatus = arrayOf("未上报", "已上报")

    override fun convert(baseViewHolder: BaseViewHolder, resultBean: HealthListMode.ResultBean) {
        baseViewHolder.setText(R.id.date, resultBean.createTime)
        baseViewHolder.setText(R.id.title, resultBean.title)
        baseViewHolder.setText(R.id.class_name, resultBean.className)

        baseViewHolder.setText(R.id.has_commit, resultBean.hasCommitNum.toString())
        baseViewHolder.setText(R.id.uncommit, resultBean.noCommitNum.toString())

        baseViewHolder.setText(R.id.commit_date, "上报日期 " + TimeUtils.convertDate(resultBean.submitTime))

        val commitStatus = baseViewHolder.getView<TextView>(R.id.commit_status)
        commitStatus.text = selfStatus[resultBean.selfHasCommit]
        //0:未上报，1：已上报
        if (resultBean.selfHasCommit == 1) {
            commitStatus.isSelected = true
            commitStatus.isEnabled = false
        } else {
            commitStatus.isSelected = false
            commitStatus.isEnabled = resultBean.submitStatus == 0
        }
        //0:进行中,1:未开始,2:已结束
        baseViewHolder.setText(R.id.status, status[resultBean.submitStatus])
        baseViewHolder.setEnabled(R.id.status, if (resultBean.submitStatus == 0) true else false)

        val chart1 = baseViewHolder.getView<PieChart>(R.id.PieChart)
        moveOffScreen(chart1, mContext)
        Chart(mContext, chart1, resultBean.hasCommitNum.toFloat(), resultBean.noCommitNum.toFloat(),resultBean.commitRate)


    }


    private fun moveOffScreen(chart1: PieChart, context: Context) {
        // The margin is 5% of screen height, e.g. 96 px on a 1920 px screen, and pulls the views
        // below up into the space under the half circle.
        val height = (context.resources.displayMetrics.heightPixels * 0.05).toInt()   // offset: 5% of the screen height
        // The cast needs the chart's parent to be a LinearLayout, or it throws ClassCastException.
        val rlParams = chart1.layoutParams as LinearLayout.LayoutParams
        rlParams.setMargins(0, 0, 0, -height)
        chart1.layoutParams = rlParams
    }

    /**
     * 构建饼形图数据
     *
     * @param hasCommitNum  已上报
     * @param noCommitNum 未上报
     * @param commitRate 完成百分比
     */
    private fun Chart(context: Context, chart1: PieChart, hasCommitNum: Float, noCommitNum: Float,commitRate:Int) {
        // The first entry is the reported count in green and the second the unreported count in
        // orange; colors pair with entries by order.
        val values = ArrayList<PieEntry>()
        values.add(PieEntry(hasCommitNum, ""))
        values.add(PieEntry(noCommitNum, ""))
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#51D4AB"))
        colors.add(Color.parseColor("#FFAF00"))

        val dataSet = PieDataSet(values, "")
        dataSet.colors = colors
        // Transparent value text hides the numbers on the slices.
        dataSet.valueTextColor=context.resources.getColor(R.color.transparent)
        chart1.data = PieData(dataSet)

        // A 180 degree sweep starting at 180 degrees fills the upper half circle from the left.
        chart1.maxAngle = 180f // 半圆
        chart1.rotationAngle = 180f // 初始旋转角度
        chart1.setCenterTextOffset(0f, -10f)
        chart1.setDrawEntryLabels(false)
        chart1.description.isEnabled = false
        // At 80% of the radius, the hole leaves a thin ring with the rate inside.
        chart1.holeRadius = 80f
        chart1.transparentCircleRadius = 80f
        chart1.setCenterTextColor(mContext.resources.getColor(R.color.the_theme_color))
        chart1.centerText = generateCenterSpannableText("${commitRate}%", context)
        chart1.setCenterTextSize(20f) // 设置中间文字字体大小
        chart1.legend.isEnabled = false//隐藏底部自带的提示

        chart1.setTouchEnabled(false)//触摸控制打开或者关闭
        chart1.invalidate()
    }

    /**
     * 构建饼状图中间文字
     *
     * @param content 百分比文字
     */
    private fun generateCenterSpannableText(content: String, context: Context): SpannableString {
        val symbol = "" // 特殊符号
        val symbolLength = symbol.length
        // The spans color and enlarge only the symbol range after the percentage.
        val text = "$content$symbol"
        val start = text.indexOf(symbol)
        val s = SpannableString(text)
        s.setSpan(ForegroundColorSpan(context.getResources().getColor(R.color.the_theme_color)), start, start + symbolLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        s.setSpan(AbsoluteSizeSpan(40, true), start, start + symbolLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return s
    }

}
