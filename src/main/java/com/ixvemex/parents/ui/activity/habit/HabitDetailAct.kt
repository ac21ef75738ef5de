/*
 * Shows one habit passed in the "data" extra: its title, status badge, date range, reward, click
 * counts and a month calendar marking clicked days. initComponent sets up the fixed widgets once,
 * and initView fills the fields that depend on the habit. initView runs again whenever the edit
 * screen returns an updated habit. On back press the habit held here is always handed back as the
 * result, so the opener gets the latest edited copy.
 */
package com.ixvemex.parents.ui.activity.habit

import android.app.Activity
import android.content.Intent
import android.view.View

import com.hjq.bar.OnTitleBarListener
import com.necer.enumeration.CheckModel
import com.tamsiree.rxkit.RxActivityTool
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityHabitDetailBinding
import com.ixvemex.parents.mvp.model.HabitListMode
import com.ixvemex.parents.mvp.presenter.BasePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.utils.TimeUtils

import java.text.SimpleDateFormat

class HabitDetailAct : BaseMvpActivity<BasePresenter, ActivityHabitDetailBinding>() {

    /**
     * Habit currently shown. It is replaced by the edit result and returned to the caller on back.
     */
    private lateinit var habitMode: HabitListMode
    private val REQUEST_EDIT = 30

    override fun initComponent() {
        titleBar.setTitle("习惯详情")

        // Without a habit the method stops here, so none of the title-bar listener or calendar
        // setup below runs.
        habitMode = intent.getParcelableExtra<HabitListMode>("data") ?: return
        mBind.tvTitle.text = habitMode.title

        val tvStatus = mBind.tvStatus
        // Status "0" is the only case that labels the right title-bar view as the edit action; the
        // other statuses leave it without text. The badge stays disabled in every case and is
        // selected only for status "1", so that selected/enabled pair drives its look.
        when (habitMode.status) {
            "0" -> {
                tvStatus.isEnabled = false
                tvStatus.isSelected = false
                tvStatus.text = "未开始"
                titleBar.rightView.apply {
                    text = "编辑"
                    setTextColor(mContext.resources.getColor(R.color.the_theme_color))
                    textSize = 17f
                }
            }
            "1" -> {
                tvStatus.isSelected = true
                tvStatus.isEnabled = false
                tvStatus.text = "习惯养成中"
            }
            else -> {
                tvStatus.isSelected = false
                tvStatus.isEnabled = false
                tvStatus.text = "已结束"
            }
        }

        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View) {
                // Forwards the extras this screen was opened with, with "data" set to the habit as
                // shown, so AddHabitAct edits it as it stands after any earlier edit.
                intent.putExtra("data", habitMode)
                // The edited habit comes back in onActivityResult under REQUEST_EDIT.
                RxActivityTool.skipActivityForResult(mActivity, AddHabitAct::class.java, intent.extras, REQUEST_EDIT)
            }
        })

        mBind.ivLastMonth.setOnClickListener { mBind.monthCalendar.toLastPager() }
        mBind.ivNextMonth.setOnClickListener { mBind.monthCalendar.toNextPager() }
        mBind.monthCalendar.apply {
            // Multiple check mode lets every date in clickDaysArr be marked at once. Scrolling is
            // off, so months change only through the two arrow buttons above.
            checkMode = CheckModel.MULTIPLE
            isScrollEnable = false
            // Keeps the month label in step with the calendar page after each arrow tap.
            setOnCalendarMultipleChangedListener { _, year, month, _, _, behaviorEnum ->
                mBind.tvMonth.text = "${year}年${month}月"
            }
        }

        initView()
    }

    private fun initView() {
        mBind.tvDate.text = TimeUtils.convertDate(habitMode.startTime) + "~" + TimeUtils.convertDate(habitMode.endTime)
        mBind.tvWeek.text = habitMode.weekRange
        val reward = habitMode.reward
        mBind.tvAward.text = habitMode.reward
        // The reward line is hidden when the reward text is null or empty.
        mBind.tvAward.visibility = if (reward.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBind.tvHasClick.text = habitMode.hasClickDays
        mBind.tvContinueClick.text = habitMode.continueClickDays
        mBind.tvDays.text = habitMode.daysNum

        // The label and the calendar both open on the habit's start month, not the current month.
        mBind.tvMonth.text = convertData(habitMode.startTime)
        mBind.monthCalendar.setInitializeDate(habitMode.startTime)
        // Checked dates are set only when the list has entries, so a habit with no clicks leaves
        // the calendar unmarked.
        if (!habitMode.clickDaysArr.isNullOrEmpty()) {
            mBind.monthCalendar.setCheckedDates(habitMode.clickDaysArr) //设置选中的日期
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful edit replaces the habit. A cancelled edit, null data or a missing
        // "data" extra keeps the current habit on screen.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            data ?: return
            habitMode = data.getParcelableExtra<HabitListMode>("data") ?: return
            initView()
        }
    }

    /**
     * Turns a yyyy-MM-dd string into a year-and-month label with no leading zero on the month, so
     * month 05 shows as 5. A parse failure, including a string of another shape, yields an empty
     * label instead of throwing.
     */
    private fun convertData(time: String): String {
        try {
            return DateTimeUtil.format(SimpleDateFormat("yyyy-MM-dd").parse(time), "yyyy年M月")
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Sets RESULT_OK with the current habit before finishing. Even without an edit, the list
     * screen receives the habit and replaces its row with it.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("data", habitMode)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_habit_detail
    }

}
