/*
 * Shows one health task passed in the intent under "data" (class, submit date, student photo,
 * name, title and remark), then numbers or hides the three question sections and sets the submit
 * label from the task status.
 */
package com.ixvemex.parents.ui.activity.health

import android.view.View
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityHealthDeatilBinding
import com.ixvemex.parents.mvp.model.HealthListMode
import com.ixvemex.parents.mvp.presenter.BasePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.utils.PhotoUtils
import com.ixvemex.parents.utils.TimeUtils

/**
 * 健康任务详情
 */
class HealthTaskDeatilAct : BaseMvpActivity<BasePresenter, ActivityHealthDeatilBinding>() {

    lateinit var healthBean: HealthListMode.ResultBean

    override fun initComponent() {
        titleBar.setTitle("任务详情")
        // Without the parcelable the method returns right after setting the title, so every view
        // below keeps its layout default.
        healthBean = intent.getParcelableExtra("data") ?: return
        mBind.className.text = "班级名称 ${healthBean.className}"
        mBind.submitDate.text = "上报日期 ${TimeUtils.convertDate(healthBean.submitTime)}"

        PhotoUtils.CircleCrborder(mContext, healthBean.studentPic, mBind.image)

        mBind.childName.text = healthBean.stuedentName
        mBind.title.text = healthBean.title
        mBind.detail.text = healthBean.remark

        //问题编号
        var number = 0
        // Each shown section's title has its first character replaced by its position: with all
        // three flags "1", jiankang becomes 2 and hesuan 3; with xingcheng off, they become 1 and
        // 2.
        if(healthBean.xingcheng == "1"){
            number += 1
        } else {
            mBind.llXingcheng.visibility = View.GONE
        }
        if(healthBean.jiankang == "1"){
            number += 1
            mBind.titleJiankang.text = mBind.titleJiankang.text.replaceRange(0, 1, number.toString())
        } else {
            mBind.llJiankang.visibility = View.GONE
        }
        if(healthBean.hesuan == "1"){
            mBind.titleHesuan.text = mBind.titleHesuan.text.replaceRange(0, 1, "${number + 1}")
        } else {
            mBind.llHesuan.visibility = View.GONE
        }

        val status = healthBean.submitStatus
        // Any other status keeps the button text from the layout.
        if(status == 1){
            mBind.submit.text = "未开始"
        } else if(status == 2){
            mBind.submit.text = "已结束"
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_deatil
    }

}
