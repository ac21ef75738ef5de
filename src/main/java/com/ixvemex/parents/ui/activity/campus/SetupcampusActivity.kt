/*
 * Shows one switch for the campus card consumption reminder, loads its saved state and sends each
 * change back through the presenter. initComponent asks the presenter for the current setting, and
 * Success(RemindMode) sets the switch from the reply. Each toggle calls update, which writes "1"
 * or "0" into the shared remindSetMode and asks the presenter to save it. Presenter errors appear
 * as a toast.
 */
package com.ixvemex.parents.ui.activity.campus

import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivitySetupcampusBinding
import com.ixvemex.parents.mvp.contract.RemindContract
import com.ixvemex.parents.mvp.model.RemindMode
import com.ixvemex.parents.mvp.model.RemindSetMode
import com.ixvemex.parents.mvp.presenter.RemindPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity

class SetupcampusActivity : BaseMvpActivity<RemindPresenter, ActivitySetupcampusBinding>(), RemindContract.View {
    override fun getLayoutId(): Int = R.layout.activity_setupcampus
    /**
     * Kept for the whole screen; update only sets the consumer field before each save.
     */
    var remindSetMode:RemindSetMode= RemindSetMode()
    override fun initComponent() {
        mBind.switchConsumer.setEnableEffect(false)
        titleBar.setTitle("设置校园卡")
        //获取提醒设置
        mPresenter.getRemind()
        // The switch's checked state decides the value sent: "1" when on, "0" when off.
        mBind.switchConsumer.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isChecked) {
                mBind.switchConsumer.setChecked(true)
                update("1")
            } else {
                mBind.switchConsumer.setChecked(false)
                update("0")
            }
        }
    }
    override fun Success(remindMode: RemindMode?) {
        if(remindMode!=null){
            mBind.switchConsumer.setChecked(remindMode.isConsumer)
        }
    }
    override fun Fail(msg: String?) {
        toastShow(msg)
    }

    /**
     * A finished save needs no UI change, because the switch already shows the new value.
     */
    override fun Success() {
    }

    private fun update(consumer: String) {
        remindSetMode.consumer=consumer
        mPresenter.updateRemind(remindSetMode)
    }
}
