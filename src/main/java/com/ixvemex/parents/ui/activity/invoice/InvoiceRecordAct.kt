/*
 * Shows the user's past invoicing records ten per page, with pull-to-refresh and adapter-driven
 * load-more. isClear decides whether a response replaces or extends the list, and page tracks
 * which page to request next. Tapping a record opens InvoiceDetailAct with its pid as the receipt
 * id.
 */
package com.ixvemex.parents.ui.activity.invoice

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityInvoiceRecordBinding
import com.ixvemex.parents.mvp.contract.InvoiceContract
import com.ixvemex.parents.mvp.model.InvoicceRecordMode
import com.ixvemex.parents.mvp.presenter.InvoicePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.InvoiceRecordAdapter
import com.ixvemex.parents.utils.EmptyViewUtil

class InvoiceRecordAct : BaseMvpActivity<InvoicePresenter, ActivityInvoiceRecordBinding>(), InvoiceContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_record
    }
    lateinit var mAdapter: InvoiceRecordAdapter
    /**
     * True means the next response replaces the list. False means the response is appended.
     */
    private var isClear = true
    /**
     * After each successful response this holds the next page to request. A refresh puts it back
     * to 1.
     */
    private var page = 1
    var mList = ArrayList<InvoicceRecordMode.ListBean>()
    override fun initComponent() {
        titleBar.setTitle("开票记录")
        mBind.RecycView!!.layoutManager = LinearLayoutManager(mContext)//创建默认的线性LayoutManager
        mBind.listSmartrefresh.setOnRefreshListener {
            isClear = true
            initData()
            mBind.listSmartrefresh.finishRefresh()
        }
        mBind.listSmartrefresh.setOnLoadmoreListener {
            isClear = false
            initData()

        }
        // SmartRefresh's own load-more is turned off, so only the adapter's load-more listener
        // requests further pages.
        mBind.listSmartrefresh.setEnableLoadmore(false)
        mAdapter = InvoiceRecordAdapter(R.layout.adapter_invoicerecord,mList)
        mBind.RecycView.setAdapter(mAdapter)
        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_shuju),R.mipmap.img_empty_dynamic)
        mAdapter.setEnableLoadMore(true)//开启上拉加载
        mAdapter.setOnLoadMoreListener({
            isClear = false
            initData()
        }, mBind.RecycView)
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val b =Bundle()
            b.putString("receiptId",mAdapter.data[position].pid)
            RxActivityTool.skipActivity(mContext,InvoiceDetailAct::class.java,b)
        }
        initData()
    }
    private fun initData() {
        if (isClear) {
            page = 1
        }
        mPresenter.pageBillingRecord(page, 10)
    }

    /**
     * Paging example with totalPage 3: page 1 loads and page becomes 2, then 2 loads and page
     * becomes 3. When 3 loads, page is no longer below totalPage, so loadMoreEnd stops further
     * requests.
     */
    override fun Success(response: InvoicceRecordMode?) {
        if (response != null&&response.list!=null) {
            if (isClear) {
                page = 1
                mList.clear()
                val size=response.list.size
                if (size>0){
                    mList.addAll(response.list)
                }
            } else {
                val size=response.list.size
                if (size>0){
                    mAdapter.addData(response.list)
                }
            }
            mAdapter.notifyDataSetChanged()
            mAdapter.loadMoreComplete()
            mBind.listSmartrefresh.finishLoadmore()
            if (page < response.totalPage) {
                page++
                mAdapter.setEnableLoadMore(true)
            } else {
                mAdapter.loadMoreEnd()
            }
        } else {
            // A null response or a null list empties the screen, which shows the empty view.
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
    }
}
