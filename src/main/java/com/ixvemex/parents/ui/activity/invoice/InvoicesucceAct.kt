/*
 * Confirmation screen shown after an invoice request is submitted. Both of its buttons post a
 * successful InvoiceEvent, which makes InvoiceListAct reset its selection and reload, and then
 * close this screen. The detail button first opens InvoiceDetailAct, passing the "orderId" extra
 * as the receipt id.
 */
package com.ixvemex.parents.ui.activity.invoice

import android.os.Bundle

import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityInvoicesucceBinding
import com.ixvemex.parents.event.InvoiceEvent
import com.ixvemex.parents.mvp.presenter.InvoicePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity

import org.greenrobot.eventbus.EventBus

class InvoicesucceAct: BaseMvpActivity<InvoicePresenter,ActivityInvoicesucceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_invoicesucce
    }

    var orderId:String?=null
    override fun initComponent() {
        titleBar.setTitle("提交成功")
        orderId=intent.getStringExtra("orderId")
        mBind.LookDetail!!.setOnClickListener {
            val b = Bundle()
            b.putString("receiptId", orderId)
            RxActivityTool.skipActivity(mContext, InvoiceDetailAct::class.java, b)
            // Posting before finish makes the order list drop the orders that were just invoiced.
            EventBus.getDefault().post(InvoiceEvent(true))
            finish()
        }
        mBind.invoiceGo.setOnClickListener {
            EventBus.getDefault().post(InvoiceEvent(true))
            finish()
        }
    }
}
