/*
 * Lists the payment records of one goods type in pages of 10, with pull-to-refresh and load-more.
 * newInstance stores the type in the fragment's arguments, and initComponent reads it, wires the
 * adapter and the refresh view, then makes the first request. Every request goes through initData
 * to the presenter. Success either replaces the list or appends to it, then moves page forward or
 * ends load-more according to pageMap.totalPage. Tapping a row opens consumption detail for type
 * 4; for other types it opens payment only when the row is "待支付".
 */
package com.ixvemex.parents.ui.activity.campus

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.FragmentStatementBinding
import com.ixvemex.parents.mvp.contract.PayrecordContract
import com.ixvemex.parents.mvp.model.PayrecordMode
import com.ixvemex.parents.mvp.presenter.PayrecordPresenter
import com.ixvemex.parents.net.base.BaseMvpFragment
import com.ixvemex.parents.ui.adapter.StatementAdapter
import com.ixvemex.parents.utils.EmptyViewUtil

class StatementFragment : BaseMvpFragment<PayrecordPresenter, FragmentStatementBinding>(), PayrecordContract.View {
    companion object {
        fun newInstance(goodsType:Int):StatementFragment {
            val args = Bundle()
            args.putInt("goodsType",goodsType)
            val fragment = StatementFragment()
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var mAdapter: StatementAdapter
    /**
     * Next page to ask for when appending. Success resets it to 1 on a refresh before moving it
     * forward.
     */
    private var page = 1
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    private var isClear = true
    override fun getLayoutId(): Int = R.layout.fragment_statement
    /**
     * Stays 4 when the fragment is created without arguments.
     */
    var goodsType:Int=4;
    val mList = arrayListOf<PayrecordMode.ResultBean>()
    override fun initComponent() {
        if (arguments != null) {
            goodsType= requireArguments().getInt("goodsType")
        }

        mBind.recoreList.setLayoutManager(LinearLayoutManager(mContext))
        mAdapter = StatementAdapter(mList)
        mBind.recoreList.setAdapter(mAdapter)
        mAdapter.let {
            it.setEnableLoadMore(true)
            // Load-more appends, so it clears isClear before requesting the current page.
            it.setOnLoadMoreListener({
                isClear = false
                initData()
            }, mBind.recoreList)
            it.setOnItemClickListener { adapter, view, position ->
                val bd=Bundle()
                if(goodsType==4){
                    bd.putSerializable("payinfo",mAdapter.data[position])
                    RxActivityTool.skipActivity(mContext, ConsumptionActivity::class.java, bd)
                }else  if (mAdapter.data[position].payStatus.equals("待支付")){
                    bd.putString("orderId",mAdapter.data[position].orderId)
                    bd.putString("chapeType",mAdapter.data[position].chargeType)
                    bd.putString("money",mAdapter.data[position].money.toString())
                    RxActivityTool.skipActivity(mContext, CampusPayActivity::class.java, bd)
                }
            }
        }
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_shuju), R.mipmap.img_empty_dynamic)
        mBind.listSmartrefresh?.let {
            it.setOnRefreshListener{
                isClear = true
                initData()
                // Stops the refresh animation right after the request is sent, without waiting for
                // the response.
                mBind.listSmartrefresh.finishRefresh()
            }
            it.setOnLoadmoreListener {
                isClear = false
                initData()
            }
            // Turns off the refresh view's own load-more, so paging runs only through the
            // adapter's load-more.
            mBind.listSmartrefresh.setEnableLoadmore(false)
        }

            initData()

    }
    private fun initData() {
        if (isClear) {
            // A refresh always asks for page 1, whatever page holds.
            mPresenter.RequestCost(1, 10,goodsType)
        } else {
            mPresenter.RequestCost(page, 10,goodsType)
        }
    }
    override fun Success(response: PayrecordMode?) {
        if(response!=null){
            var i=0
            // Tags each record with this fragment's goods type before it reaches the adapter.
            while (response.result != null && i<=response.result.size-1){
                response.result.get(i).type=goodsType
                i++
            }
            if (response.result != null) {
                if (isClear) {
                    page = 1
                    mAdapter.data.clear()
                    if (response.result.size > 0) {
                        mAdapter.setNewData(response.result)
                    }
                } else {
                    if (response.result.size > 0) {
                        mAdapter.addData(response.result)
                    }
                }
                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreComplete()
                mBind.listSmartrefresh.finishLoadmore()
                // With totalPage 3, a refresh leaves page at 2. The next load-more fetches 2 and
                // sets page to 3. Fetching 3 then leaves page at 3 and ends load-more.
                if (page < response.pageMap.totalPage) {
                    page++
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreEnd()
                }
            } else {
                // A reply with no result list empties the shown list.
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
        }

    }
    override fun fail(msg: String?) {
        toastShow(msg)
        // Puts the adapter's load-more into its failed state.
        mAdapter.loadMoreFail()
    }
}
