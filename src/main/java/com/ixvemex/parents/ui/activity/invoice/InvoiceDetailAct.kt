/*
 * Shows one invoice record: the id from the intent goes to the presenter, whose reply arrives in
 * Success and fills the title, phone, content, email, amount, time and type views.
 */
package com.ixvemex.parents.ui.activity.invoice

import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityInvoiceDetailBinding
import com.ixvemex.parents.mvp.contract.InvoiceContract
import com.ixvemex.parents.mvp.model.InvoiceDetailMode
import com.ixvemex.parents.mvp.presenter.InvoicePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity

/**
 * 功能:开票详情
 */
class InvoiceDetailAct : BaseMvpActivity<InvoicePresenter, ActivityInvoiceDetailBinding>(), InvoiceContract.View {

    private lateinit var receiptId: String

    override fun initComponent() {
        titleBar.setTitle("开票详情")
        // A missing extra becomes the text "null" through toString and is still sent.
        receiptId = intent.getStringExtra("receiptId").toString()
        mPresenter.getReceiptRecordById(receiptId)
    }

    override fun Success(response: InvoiceDetailMode?) {
        // A null response leaves every view unchanged.
        response?.run {
            mBind.lookName.text = receiptTitle
            mBind.lookPhone.text = userPhone
            mBind.lookContent.text = receiptContent
            mBind.lookEmail.text = userEmail
            mBind.lookMoney.text = "${receiptAmount}元"
            mBind.lookTime.text = createTime
            // Only "2" shows the enterprise label; any other value, null included, shows the
            // personal one.
            if (receiptType == "2"){
                mBind.lookType.text = "企业单位"
            } else{
                mBind.lookType.text = "个人/非企业单位"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_detail
    }
}
