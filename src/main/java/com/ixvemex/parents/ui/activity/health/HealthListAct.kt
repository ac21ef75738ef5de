/*
 * Shows a paged list of a child's health report records and opens a different screen for each
 * record depending on its submission state. initComponent reads the child id from the launching
 * intent, binds the adapter, wires item clicks, load-more and pull-to-refresh, then asks the
 * presenter for page 1. The presenter answers through onSuccess or onFailure. The page field is
 * shared by the request paths and these handlers, so it must hold the page last requested. When an
 * opened screen returns a record, onActivityResult copies its fields into the clicked row and
 * reloads from page 1.
 */
package com.ixvemex.parents.ui.activity.health

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvemex.parents.R
import com.ixvemex.parents.constant.Constant
import com.ixvemex.parents.databinding.ActivityHealthListBinding
import com.ixvemex.parents.mvp.contract.HealthListContract
import com.ixvemex.parents.mvp.model.HealthListMode
import com.ixvemex.parents.mvp.presenter.HealthListPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.HealthReportAdapter
import com.ixvemex.parents.utils.EmptyViewUtil
import com.tamsiree.rxkit.RxActivityTool

class HealthListAct : BaseMvpActivity<HealthListPresenter, ActivityHealthListBinding>(), HealthListContract.View {

    lateinit var childId: String

    /**
     * Handlers only clear, fill or edit this list in place and then notify the adapter; it is
     * never reassigned.
     */
    var mList = ArrayList<HealthListMode.ResultBean>()
    val mAdapter by lazy { HealthReportAdapter(mList) }

    override fun getLayoutId(): Int = R.layout.activity_health_list

    override fun initComponent() {
        titleBar.setTitle("健康上报")

        childId = intent.getStringExtra(Constant.CHILDID) ?: ""

        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = mAdapter

        EmptyViewUtil.setEmptyRecord(this, mAdapter, getString(R.string.empty_health), R.mipmap.img_empty_dynamic)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mList[position]

            var clz : Class<out Activity> ?= null

            // For example, submitStatus 2 with selfHasCommit 0 opens the task detail. Any status
            // other than 1 or 2 with selfHasCommit 1 opens the report detail. Status 0 with
            // selfHasCommit 0 opens the report form.
            if (data.submitStatus == 1 || (data.submitStatus == 2 && data.selfHasCommit == 0)) {
                clz = HealthTaskDeatilAct::class.java
            }else if (data.selfHasCommit == 1) {
                clz = HealthReportDetailAct::class.java
            }else {
                clz = HealthReportAct::class.java
            }

            // Remembered so onActivityResult knows which row the returned record belongs to.
            clickPosition = position

            val bundle = Bundle().apply {
                putParcelable("data",data)
            }

            RxActivityTool.skipActivityForResult(this, clz,bundle, REQUEST_HEALTH)
        }

        //开启加载更多
        mAdapter.setEnableLoadMore(true)
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener({
            // The page advances before the request, so onFailure steps it back.
            mPresenter.getParentHealthTable(++page, childId)
        }, mBind.recyclerView)
        //刷新监听
        mBind.listSmartrefresh.setOnRefreshListener { layout ->
            page = 1
            mPresenter.getParentHealthTable(page, childId)
            mBind.listSmartrefresh.finishRefresh()
        }
        // The adapter's load-more is the only paging trigger.
        mBind.listSmartrefresh.setEnableLoadmore(false)
        mPresenter.getParentHealthTable(page, childId)
    }

    var page = 1

    /**
     * 成功
     * @param healthListMode
     */
    override fun onSuccess(healthListMode: HealthListMode?) {
        // A null or empty first page clears the list so the empty view shows; an empty later
        // page ends load-more.
        if (healthListMode == null || healthListMode.result.isNullOrEmpty()) {
            if (page == 1) mList.clear() else mAdapter.loadMoreEnd()
            mAdapter.notifyDataSetChanged()
            return
        }
        // The response's own page number, not the page field, decides whether existing rows are
        // replaced.
        if (healthListMode.pageMap.pageNum == 1) {
            mList.clear()
        }
        mList.addAll(healthListMode.result)
        println("===1===${healthListMode.result}")
        mAdapter.notifyDataSetChanged()

        mAdapter.loadMoreComplete()
        mBind.listSmartrefresh.finishLoadmore()
        // For example, page 2 of 3 keeps load-more enabled, while page 3 of 3 ends it.
        if (page < healthListMode.pageMap.totalPage) {
            mAdapter.setEnableLoadMore(true)
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * 失败
     * @param message
     */
    override fun onFailure(message: String) {
        toastShow(message)
        // A failed later page is asked for again on retry.
        if (page > 1) page--
        mAdapter.loadMoreFail()
    }

    /**
     * -1 means no row has been opened yet, and onActivityResult then ignores any result.
     */
    var clickPosition = -1

    /**
     * Passed when a record screen is launched and matched again when its result arrives.
     */
    val REQUEST_HEALTH = 10

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == REQUEST_HEALTH && resultCode == RESULT_OK && null != data && clickPosition != -1) {
            // A result without a record leaves the list unchanged.
            val result = data.getParcelableExtra<HealthListMode.ResultBean>("data") ?: return
            val bean = mList[clickPosition]

            bean.selfHasCommit = result.selfHasCommit

            bean.xingchengUrl = result.xingchengUrl
            bean.jiankangUrl  = result.jiankangUrl
            bean.hesuanUrl    = result.hesuanUrl

            // Reloads from the first page, as a refresh does, so no later page is appended twice.
            page = 1
            mPresenter.getParentHealthTable(page, childId)
            mAdapter.notifyItemChanged(clickPosition)
        }
    }
}
