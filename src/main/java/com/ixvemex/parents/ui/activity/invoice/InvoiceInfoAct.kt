/*
 * Collects invoice details for the amount and order ids passed in the intent and submits an
 * application through the presenter. Two selector images switch between enterprise and personal
 * type, showing or hiding the company block and turning the tax number check on or off. The submit
 * listener checks fields in order and shows a toast on the first failure. A non-null reply from
 * the presenter is passed as orderId to the success screen and this screen closes.
 */
package com.ixvemex.parents.ui.activity.invoice

import android.os.Bundle
import android.view.View
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.view.RxToast
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityInvoiceInfoBinding
import com.ixvemex.parents.mvp.contract.InvoiceContract
import com.ixvemex.parents.mvp.presenter.InvoicePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.utils.PhotoUtils
import com.ixvemex.parents.utils.PwdCheckUtil
import com.ixvemex.parents.utils.StringUtils

/**
 * 功能:开票信息
 */
class InvoiceInfoAct : BaseMvpActivity<InvoicePresenter, ActivityInvoiceInfoBinding>(), InvoiceContract.View {

    var totalAmount: String? = null  //开票金额
    /**
     * Starts at 2, so the company block and the tax number check apply until the personal selector
     * is tapped.
     */
    var receiptType: Int = 2  //发票类型  （1：个人/非企业发票  2：企业发票）
    var orderIds: ArrayList<String> = arrayListOf()

    override fun initComponent() {
        titleBar.setTitle("开票信息")
        totalAmount = intent.getStringExtra("money").toString()
        // The !! throws if the caller did not put the list in the intent.
        orderIds = intent.getStringArrayListExtra("orderIds")!!
        mBind.tvTotalAmount.text = "${totalAmount}元"
        OnClick()
    }

    fun OnClick() {
        mBind.tvSubmit.setOnClickListener {
            // The tax number is required only for enterprise type; for personal type its text is
            // still sent, whatever it holds.
            if (receiptType == 2 && StringUtils.isStrEmpty(mBind.CompanyNmuber.text.toString())){
                RxToast.normal("请填写正确的纳税人识别号")
                return@setOnClickListener
            }
            // Checks run in order: title, email present, email format, phone; only the first
            // failure is toasted and nothing is sent.
            if (mBind.InvoiceName.text.toString().isEmpty()){
                RxToast.normal("请填写正确的发票抬头")
            }else if (mBind.InvoiceEmail.text.toString().isEmpty()){
                RxToast.normal("请填写正确的电子邮箱")
            }else if (!PwdCheckUtil.isEmail(mBind.InvoiceEmail.text.toString())){
                RxToast.normal("请填写正确的电子邮箱")
            }else if (mBind.InvoicePhone.text.toString().isEmpty()){
                RxToast.normal("请填写正确的手机号")
            }else {
                // The content text is fixed and the amount is the string from the intent, not a
                // value read from the screen.
                mPresenter.submitReceiptApplyFor(receiptType, mBind.InvoiceName.text.toString(), mBind.CompanyNmuber.text.toString(),
                        mBind.InvoiceEmail.text.toString(), "信息服务费", totalAmount,
                        mBind.InvoicePhone.text.toString(), orderIds)
            }
        }

        mBind.selectorQye.setOnClickListener {
            mBind.linearCompany.visibility = View.VISIBLE
            receiptType = 2
            // The chosen option gets icon_release_one and the other gets icon_release_two.
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_one, mBind.selectorQye)
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_two, mBind.selectorGeren)
        }
        mBind.selectorGeren.setOnClickListener {
            mBind.linearCompany.visibility = View.GONE
            receiptType = 1
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_one, mBind.selectorGeren)
            PhotoUtils.pictures(mContext, R.mipmap.icon_release_two, mBind.selectorQye)
        }
    }

    override fun Success(response: String?) {
        // The reply string is forwarded as orderId, and finish closes this form after the success
        // screen is started.
        response?.run {
            val bundle = Bundle()
            bundle.putString("orderId", this)
            RxActivityTool.skipActivity(mContext, InvoicesucceAct::class.java, bundle)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_info
    }
}
