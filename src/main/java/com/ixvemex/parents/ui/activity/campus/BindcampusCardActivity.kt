/*
 * Binds a campus card number to the student passed in as the "cardMode" intent extra. Tapping
 * linearPay checks that a card number was typed and then opens a confirmation dialog from
 * DialogUtils. That dialog receives the presenter along with the student id, school id and card
 * number. When the presenter reports the bind through the no-argument Success, the screen shows a
 * toast, posts a CampusEvent on the default EventBus and closes.
 */
package com.ixvemex.parents.ui.activity.campus

import com.tamsiree.rxkit.view.RxToast
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityBindcampusCardBinding
import com.ixvemex.parents.event.CampusEvent
import com.ixvemex.parents.mvp.contract.CampuscardContract
import com.ixvemex.parents.mvp.model.CampusMoenyMode
import com.ixvemex.parents.mvp.model.CampuscardMode
import com.ixvemex.parents.mvp.presenter.CampuscardPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.utils.DialogUtils
import org.greenrobot.eventbus.EventBus

class BindcampusCardActivity : BaseMvpActivity<CampuscardPresenter, ActivityBindcampusCardBinding>(), CampuscardContract.View {

    var schoolId: String? = null
    var cardMode: CampuscardMode? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_bindcampus_card
    }

    override fun initComponent() {
        titleBar.setTitle("绑定校园卡")
        // The nullable cast leaves cardMode null when the extra is absent; then no name is shown
        // and taps on linearPay do nothing.
        cardMode = intent.getSerializableExtra("cardMode") as CampuscardMode?

        if (cardMode != null) {
            mBind.studentName.setText(cardMode!!.studentName + "的校园卡")
        }

        mBind.linearPay.setOnClickListener {
            if (cardMode != null) {
                // Only an empty field is rejected; whitespace-only text passes this check.
                if (mBind.EditCard.text.toString().isNullOrEmpty()) {
                    RxToast.normal("请输入校园卡号")
                } else {
                    // No request is sent from here; the dialog gets the presenter and the values
                    // it needs.
                    DialogUtils.Bindingremind(mContext, "确认将校园卡" + mBind.EditCard.text + "与" + cardMode!!.studentName + "绑定？", mPresenter, cardMode!!.studentId, cardMode!!.schoolId, mBind.EditCard.text.toString())
                }
            }
        }
    }

    /**
     * The list callbacks of the shared contract are not used by this screen.
     */
    override fun Success(response: List<CampuscardMode>?) {

    }

    override fun SuccessMoeny(response: List<CampusMoenyMode>?, schoolCardStatus: Int) {

    }

    override fun Success() {
        RxToast.normal("绑定成功")
        // The event lets subscribers learn of the new binding before this screen finishes.
        EventBus.getDefault().post(CampusEvent())
        finish()
    }
}
