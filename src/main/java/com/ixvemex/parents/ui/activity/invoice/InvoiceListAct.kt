/*
 * Lists the orders that have no invoice yet and lets the user pick some to invoice together,
 * keeping a running count, a BigDecimal total and the picked order ids. initComponent builds the
 * list, hooks the click handlers through OnClick, and asks the presenter for the orders, which
 * arrive in Success. Item clicks and the select-all toggle (setData) are the only code that
 * changes the per-item selector flags and the three counters, and both redraw the summary text
 * afterwards. The next-step button hands the ids and total to InvoiceInfoAct. A
 * successful-submission InvoiceEvent arriving through EventBus clears everything and reloads.
 */
package com.ixvemex.parents.ui.activity.invoice

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.bar.OnTitleBarListener
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.view.RxToast
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityInvoiceListBinding
import com.ixvemex.parents.event.InvoiceEvent
import com.ixvemex.parents.mvp.contract.InvoiceContract
import com.ixvemex.parents.mvp.model.InvoiceListMode
import com.ixvemex.parents.mvp.presenter.InvoicePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.InvoiceAdapter
import com.ixvemex.parents.utils.EmptyViewUtil
import com.ixvemex.parents.utils.PhotoUtils
import com.ixvemex.parents.utils.SpannableUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoiceListAct: BaseMvpActivity<InvoicePresenter,ActivityInvoiceListBinding>(),InvoiceContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_list
    }
    /**
     * True only while every listed item is selected: any single deselect clears it, and selecting
     * the last unselected item sets it.
     */
    var Selector=false//是否全选
    /**
     * The count, total and id list must stay in step with the items' selector flags; only the item
     * click handler, setData and event change them.
     */
    var order:Int=0
    /**
     * Starts at scale 2 so the summary shows "0.00". BigDecimal add and subtract keep the larger
     * scale, so 0.00 plus 10.5 shows as 10.50 with no floating-point drift.
     */
    var Moneynumber:BigDecimal=BigDecimal("0.00")
    var orderIds = ArrayList<String>()
    /**
     * This is the adapter's backing list. Success appends to it, so a reload has to clear it
     * first.
     */
    var mlist: ArrayList<InvoiceListMode> = ArrayList()
    val mAdapter: InvoiceAdapter by lazy {
        InvoiceAdapter(R.layout.adapter_invoice,mlist)
    }
    override fun initComponent() {
        // Registering here and unregistering in onDestroy lets the success screen's InvoiceEvent
        // reach event() while this screen stays in the back stack.
        EventBus.getDefault().register(this)
        titleBar.setTitle("开具发票")
        titleBar.setRightTitle("开票记录")
        val head: View = layoutInflater.inflate(R.layout.item_invice_title,null)
        mAdapter.addHeaderView(head)
        titleBar.setRightColor(R.color.text_gray_2)
        titleBar.setRightSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                RxActivityTool.skipActivity(mContext, InvoiceRecordAct::class.java)
            }
        })
        mBind.InvoRecycList!!.layoutManager = LinearLayoutManager(mContext)
        mBind.InvoRecycList!!.adapter = mAdapter
        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_shuju), R.mipmap.img_empty_dynamic)
        mBind.tvOrder!!.highlightColor = Color.TRANSPARENT
        mBind.tvOrder!!.movementMethod = LinkMovementMethod.getInstance()
        OnClick()
        mPresenter.getNoWriteOutReceipt()
        mBind.tvOrder!!.text=  SpannableUtils.orderSpan(mContext,
            " $order",
            " $Moneynumber")
    }

    /**
     * A null response changes nothing. An empty list hides the bottom bar, and a non-empty one is
     * appended and shows the bar.
     */
    override fun Success(response: MutableList<InvoiceListMode>?) {
        if(null != response){
            if (response.size>0){
                mBind.reBotton.visibility=View.VISIBLE
                mlist.addAll(response)
                mAdapter.setNewData(mlist)
            }else{
                mBind.reBotton.visibility=View.GONE
            }
        }
    }

    fun OnClick(){
        mBind.relativeSelector!!.setOnClickListener {
            Selector=!Selector
            setData(Selector)
        }
        // Toggles one item and moves the count, total and ids with it. For example, with items of
        // 10.00, 5.50 and 2.00, picking the first two gives 2 and 15.50, and dropping the first
        // gives 1 and 5.50.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mlist[position].selector){
                mlist[position].selector=false
                orderIds.remove(mlist[position].orderId)
                order--
                Moneynumber=Moneynumber.subtract(mlist[position].money)
                Selector=false
                PhotoUtils.pictures(mContext,R.mipmap.icon_release_two,mBind.allSelector!!)
            }else{
                order++
                orderIds.add(mlist[position].orderId)
                mlist[position].selector=true
                Moneynumber=Moneynumber.add(mlist[position].money)
                // The all-selected state comes from the count alone. With three items, picking the
                // third after the other two makes order 3, which equals the size, so the
                // select-all icon turns on.
                if (order==mAdapter.data.size) {
                    Selector=true
                    PhotoUtils.pictures(mContext,R.mipmap.icon_release_one,mBind.allSelector!!)
                }

            }
            mAdapter.notifyDataSetChanged()
            mBind.tvOrder!!.text=  SpannableUtils.orderSpan(mContext,
                " $order",
                " $Moneynumber")
        }
        mBind.xiayibu.setOnClickListener {
            // Moving on needs at least one picked order. The ids and the total as a string go to
            // InvoiceInfoAct under "orderIds" and "money".
            if (orderIds.size>0){
                val b = Bundle()
                b.putStringArrayList("orderIds",orderIds)
                b.putString("money",Moneynumber.toString())
                RxActivityTool.skipActivity(mContext, InvoiceInfoAct::class.java,b)
            }else {
                RxToast.normal("请选择需要开票的订单")
            }

        }

    }


    fun setData(selectAll:Boolean){
        // Everything is reset before the loop re-adds every item, so pressing select-all with some
        // items already picked does not count them twice. With items of 10.00 and 5.50, the result
        // is always 2 and 15.50.
        if (selectAll){
            order=0
            orderIds.clear()
            Moneynumber=BigDecimal("0.00")
            val size=mlist.size
            if (size>0){
                for (i in 0 until size) {
                    (mAdapter.data[i] as InvoiceListMode).selector=true
                    order++
                    orderIds.add(mlist[i].orderId)
                    Moneynumber=Moneynumber.add(mlist[i].money)
                    mAdapter.notifyDataSetChanged()
                }
            }
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_one,mBind.allSelector!!)
        }else{
            // Deselecting all clears every flag, and the count, total and ids go back to zero and
            // empty.
            val size=mlist.size
            if (size>0){
                for (i in 0 until size) {
                    (mAdapter.data[i] as InvoiceListMode).selector=false
                    mAdapter.notifyDataSetChanged()
                }
            }
            Selector=false
            order=0
            orderIds.clear()
            Moneynumber=BigDecimal("0.00")
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_two,mBind.allSelector!!)
        }

        mBind.tvOrder!!.text=  SpannableUtils.orderSpan(mContext,
            order.toString(),
            Moneynumber.toString())

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(data: Any?) {
        // Only a successful InvoiceEvent acts here. Other objects posted on the bus are ignored.
        if (data is InvoiceEvent && data.succes) {
            // The list is cleared before the request because Success appends. Without this, the
            // invoiced orders would stay listed next to the reloaded ones.
            mlist.clear()
            mPresenter.getNoWriteOutReceipt()
            order=0
            orderIds.clear()
            Moneynumber=BigDecimal("0.00")
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_two,mBind.allSelector!!)
            mBind.tvOrder!!.text=  SpannableUtils.orderSpan(mContext,
                order.toString(),
                Moneynumber.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
