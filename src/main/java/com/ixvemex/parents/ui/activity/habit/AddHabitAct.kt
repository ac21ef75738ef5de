/*
 * Lets a parent create a new habit for a child, or edit one passed in the intent under "data".
 * Text watchers copy the name and reward fields into `title` and `remark`. A period screen, opened
 * for a result, returns the start and end dates, the day count and the weekdays. `addHabit` checks
 * the input and calls the presenter's add or update. `onSuccess` returns the edited model to the
 * caller and closes the screen.
 */
package com.ixvemex.parents.ui.activity.habit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.view.RxToast
import com.ixvemex.parents.R
import com.ixvemex.parents.constant.Constant
import com.ixvemex.parents.databinding.ActivityAddHabitBinding
import com.ixvemex.parents.mvp.contract.AddHabitContract
import com.ixvemex.parents.mvp.model.HabitListMode
import com.ixvemex.parents.mvp.presenter.AddHabitPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.HabitTagAdapter
import com.ixvemex.parents.view.FlowLayoutManager

//添加习惯
class AddHabitAct : BaseMvpActivity<AddHabitPresenter, ActivityAddHabitBinding>(),AddHabitContract.View {

    /**
     * Read from the intent; an absent extra becomes an empty string. Used only when creating a
     * habit.
     */
    private lateinit var childUserId:String
    /**
     * Non-null means edit mode. It decides between update and add, and what `onSuccess` returns.
     */
    private var habitMode:HabitListMode?=null
    private var tags:MutableList<String> =mutableListOf("#早睡早起","#洗脸刷牙",
        "#锻炼身体","#学英语","#做家务","#收拾房间")
    /**
     * Lazy, so the adapter is built over `tags` the first time `initComponent` attaches it.
     */
    private val mAapter:HabitTagAdapter by lazy{
        HabitTagAdapter(tags)
    }

    private var title:String=""
    private var remark:String=""
    private var startTime = ""
    private var endTime = ""
    /**
     * Comma-separated, 1-based weekday indices sent to the presenter. `selectWeeks` holds the
     * readable text shown to the user.
     */
    private var weekRange = ""
    private var selectWeeks:String= ""
    private var num: String = ""

    /**
     * Matched in `onActivityResult` to recognise the period screen's reply.
     */
    private val REQUEST_SET_PERIOD = 10

    override fun getLayoutId()=R.layout.activity_add_habit

    override fun initComponent() {
        titleBar.setBackgroundResource(R.color.bg_f5f5f5)
        val back=titleBar.leftView
        back.text=""
        back.setTextColor(mContext.resources.getColor(R.color.all_track_color))
        back.textSize=16f
        titleBar.setTitle("添加习惯")

        val right=titleBar.rightView
        right.text="完成"
        right.setTextColor(mContext.resources.getColor(R.color.the_theme_color))
        right.textSize=16f

        titleBar.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(v: View) {
                onBackPressed()
            }
            override fun onRightClick(v: View) {
                addHabit()
            }
            override fun onTitleClick(v: View) {
            }
        })

        childUserId=intent.getStringExtra(Constant.CHILDID).let {
            it?: ""
        }
        habitMode=intent.getParcelableExtra("data")


        mBind.etName.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                title = s?.toString()?:""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBind.etAward.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                remark = s?.toString()?:""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Passes the current start time, day count and weekday indices so the period screen can
        // prefill them.
        mBind.llPeriod.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("data", startTime)
            bundle.putString("data2",num)
            bundle.putString("data3",weekRange)
            RxActivityTool.skipActivityForResult(mActivity, HabitPeriodAct::class.java, bundle,REQUEST_SET_PERIOD);
        }


        mBind.rvTags.layoutManager=FlowLayoutManager()
        mBind.rvTags.adapter=mAapter


        // Picking a tag fills the name without its leading '#'
        mAapter.setOnItemClickListener { adapter, view, position ->
            mBind.etName.setText(tags[position].substring(1))
        }

        // Runs after the watchers are registered, so `setText` in `initView` also fills `title`
        // and `remark`.
        if(habitMode!=null){
            initView(habitMode!!)
        }


    }

    private fun initView(habitMode: HabitListMode) {
        mBind.etName.setText(habitMode.title)
        mBind.etAward.setText(habitMode.reward)
        startTime=habitMode.startTime
        endTime=habitMode.endTime

        // Convert weekday names into their 1-based indices, comma separated
        val dayOfWeek = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        // Example: "周一、周三" splits into "周一" and "周三". The loop builds ",1,3" and `substring(1)`
        // drops the leading comma, giving "1,3". A name not in `dayOfWeek` has index -1, so it
        // becomes 0.
        val array = habitMode.weekRange.split("、")
        for (s in array) {
            weekRange =
                "$weekRange,${dayOfWeek.indexOf(s) + 1}"
        }
        weekRange = weekRange.substring(1)
        num=habitMode.daysNum

        mBind.tvPeriod.text = "$startTime 至 $endTime"
        mBind.tvWeeks.text = habitMode.weekRange
        selectWeeks = habitMode.weekRange
        mBind.tvDays.text = "打卡${habitMode.daysNum}天"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply with data from the period screen is applied; a cancel keeps the
        // earlier values.
        if(requestCode == REQUEST_SET_PERIOD && resultCode == RESULT_OK && data != null) {
            startTime = data.getStringExtra("data")?:""
            // The day count arrives as an int extra, defaults to 0, and is kept as a string.
            num = data.getIntExtra("data2",0).toString()
            selectWeeks = data.getStringExtra("data3")?:""
            endTime = data.getStringExtra("data4")?:""
            weekRange = data.getStringExtra("data5")?:""
            mBind.tvPeriod.text = "$startTime 至 $endTime"
            mBind.tvWeeks.text = selectWeeks
            mBind.tvDays.text = "打卡${num}天"
        }
    }

    //添加习惯
    private fun addHabit() {
        // `title` is kept current by the watcher. An empty `startTime` means no period has been
        // chosen yet.
        if (title.isEmpty()) {
            RxToast.normal("请输入习惯名称")
            return}
        if (startTime.isEmpty()) {
            RxToast.normal("请设置养成周期")
            return}

        // In edit mode the habit is updated by its `habitId`; otherwise a new one is created for
        // `childUserId`.
        if(habitMode!=null){
            mPresenter.updateHabit(startTime,endTime,remark,habitMode!!.habitId,title,weekRange,num)
        }else{
        mPresenter.addHabit(startTime,endTime,remark,childUserId,title,weekRange,num)
        }
    }

    /**
     * In edit mode the saved values are copied back into the model and returned under "data". In
     * add mode the result intent carries no extras.
     */
    override fun onSuccess() {
        val intent=Intent()
        if(habitMode!=null){
            habitMode!!.startTime=startTime
            habitMode!!.endTime=endTime
            habitMode!!.reward=remark
            habitMode!!.title=title
            // Spaces in the weekday text become "、", the separator `initView` splits on.
            habitMode!!.weekRange=selectWeeks.replace(" ","、")
            habitMode!!.daysNum=num
            intent.putExtra("data",habitMode)
        }
        setResult(RESULT_OK,intent)
        finish()
    }

    /**
     * The presenter's error message is shown and the screen stays open for another try.
     */
    override fun onFailure(message: String) {
        toastShow(message)
    }
}
