/*
 * Shows one child's attendance records as a paged list, and lets the parent switch between
 * children when more than one is available. The starting child comes from MyUtils.ChildInfo(), and
 * the "child" intent extra supplies the full list of children for the picker. A pull-to-refresh,
 * an adapter load-more and a picker choice all set isClear and call initData. initData asks the
 * presenter for a page of 10 records. Success then either replaces mList or appends to the
 * adapter, and moves the page counter forward while totalPage allows.
 */
package com.ixvemex.parents.ui.activity

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.bar.OnTitleBarListener
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityChildAttendanceBinding
import com.ixvemex.parents.mvp.contract.ChildAttendanceContract
import com.ixvemex.parents.mvp.model.ChildinfoMode
import com.ixvemex.parents.mvp.model.childAttendanceMode
import com.ixvemex.parents.mvp.presenter.ChildAttendancePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.ChildAttendanceAdapter
import com.ixvemex.parents.ui.pop.SelectorClassPopWin
import com.ixvemex.parents.utils.EmptyViewUtil
import com.ixvemex.parents.utils.MyUtils

/**
 * @des：孩子考勤
 */
class ChildAttendanceAct : BaseMvpActivity<ChildAttendancePresenter, ActivityChildAttendanceBinding>(), ChildAttendanceContract.View {

    /**
     * The screen requires the intent to carry a "child" extra of type ChildinfoMode; the cast
     * throws if it is missing.
     */
    lateinit var Mode: ChildinfoMode//所有的孩子
    lateinit var mAdapter: ChildAttendanceAdapter
    var studentId: String? = null
    //班级选择
    lateinit var popWin: SelectorClassPopWin
    /**
     * True means the next response replaces the list from page 1, and false means it is appended
     * as a further page.
     */
    private var isClear: Boolean = true
    /**
     * Holds the page the next request will ask for, not the last page loaded; Success increments
     * it after each page that arrived.
     */
    private var page: Int = 1
    private var studentName: String = ""
    val mList = ArrayList<childAttendanceMode.ResultBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_child_attendance
    }

    override fun initComponent() {
        titleBar.setTitle("孩子考勤")
        Mode = intent.getSerializableExtra("child") as ChildinfoMode
        if (MyUtils.ChildInfo() != null) {
            studentId = MyUtils.ChildInfo().studentId
            titleBar.setRightTitle(MyUtils.ChildInfo().studentName)
            studentName = MyUtils.ChildInfo().studentName
        }

        // The dropdown icon and the picker in onRightClick are only enabled when there are at
        // least two children to choose from.
        if (Mode.childBaseInfo.size > 1) {
            titleBar.setRightIcon(R.mipmap.icon_botton_up)
        }
        titleBar.setRightColor(getColor(R.color.text_gray_2))
        titleBar.setRightSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {
                if (Mode.childBaseInfo.size > 1) {
                    showPopFormBottom()
                }
            }

            override fun onLeftClick(view: View) {
                finish()
            }
        })

        mBind.listSmartrefresh.setOnRefreshListener { refreshLayout ->
            isClear = true
            initData()
            // The refresh indicator is closed as soon as the request is issued, not when Success
            // runs.
            mBind.listSmartrefresh.finishRefresh()
        }
        mBind.listSmartrefresh.setOnLoadmoreListener { layout ->
            isClear = false
            initData()
        }
        // Paging uses the adapter's load-more footer instead of SmartRefresh's, so only one source
        // triggers next-page requests.
        mBind.listSmartrefresh.setEnableLoadmore(false)
        mBind.listRecycle.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ChildAttendanceAdapter(R.layout.item_attendances, mList)
        mBind.listRecycle.adapter = mAdapter
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_acttdance), R.mipmap.img_empty_dynamic)
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            isClear = false
            initData()
        }, mBind.listRecycle)

        initData()
    }

    /**
     * For example, with totalPage 3: a refresh requests page 1 and Success sets page to 2.
     * Load-more requests 2, and then 3. On page 3, 3 < 3 is false, so loadMoreEnd stops the
     * footer.
     */
    private fun initData() {
        if (isClear) {
            page = 1
        }
        mPresenter.Request(page, 10, studentId)
    }

    /**
     * 班级选择弹出框
     */
    fun showPopFormBottom() {
        // A new popup is built on every open, so it reflects the currently selected studentName.
        popWin = SelectorClassPopWin(mContext, Mode.childBaseInfo, studentName)
        popWin.showAtLocation(this.findViewById<View>(R.id.lin_main), Gravity.CENTER, 0, 0)
        popWin.setOnSelectedListener { name: String, id: String ->
            titleBar.setRightTitle(name)
            studentId = id
            studentName = name
            // Changing child starts from page 1 so the previous child's records are cleared, not
            // mixed in.
            isClear = true
            initData()
        }
    }

    override fun Success(response: childAttendanceMode?) {
        // A null response, or one without a result, empties the list so the empty view shows;
        // on a load more one without a result ends paging.
        if (response == null) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        } else {
            if (response.result != null) {
                if (isClear) {
                    // Resetting to 1 here keeps the counter consistent with a full reload before
                    // the increment below.
                    page = 1
                    mList.clear()
                    if (response.result.size > 0) mList.addAll(response.result)
                } else {
                    if (response.result.size > 0)
                        // addData appends to the adapter's data list, which was created over
                        // mList.
                        mAdapter.addData(response.result)
                }
                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreComplete()
                mBind.listSmartrefresh.finishLoadmore()
                if (page < response.pageMap.totalPage) {
                    page++
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreEnd()
                }
            } else if (isClear) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.loadMoreEnd()
            }
        }
    }

}
