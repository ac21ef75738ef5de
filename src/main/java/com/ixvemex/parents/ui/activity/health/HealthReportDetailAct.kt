/*
 * Shows one health report record, received as a parcelable under the "data" extra, filling the
 * header text and then building up to three photo grids (xingcheng, jiankang, hesuan), one per
 * section whose flag is "1". Tapping a thumbnail opens the shared ImageWatcher, which fetches full
 * images through this activity's load method using Glide. Unless submitStatus is 2, the submit
 * button opens HealthReportAct for a result with the same record. When RESULT_OK comes back,
 * onActivityResult refills the three URL lists in place, refreshes the adapters and passes the
 * updated record on as this activity's own result.
 */
package com.ixvemex.parents.ui.activity.health

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.ielse.imagewatcher.ImageWatcher
import com.tamsiree.rxkit.RxActivityTool
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityHealthReportDetailBinding
import com.ixvemex.parents.mvp.model.HealthListMode
import com.ixvemex.parents.mvp.presenter.BasePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.HealthReportDetailAdapter
import com.ixvemex.parents.utils.GlideSimpleTarget
import com.ixvemex.parents.utils.MyUtils

/**
 * 健康信息录入详情
 */
class HealthReportDetailAct : BaseMvpActivity<BasePresenter, ActivityHealthReportDetailBinding>(),
    ImageWatcher.Loader {
    /**
     * Assigned in initComponent before the submit listener is registered, so it is already set by
     * the time a REQUEST_HEALTH result can arrive.
     */
    private lateinit var healthBean: HealthListMode.ResultBean

    /**
     * Kept so onActivityResult can refresh each grid; they stay null for hidden sections, and the
     * safe calls there then skip the refresh.
     */
    private var xcAdapter: HealthReportDetailAdapter? = null
    private var jkAdapter: HealthReportDetailAdapter? = null
    private var hsAdapter: HealthReportDetailAdapter? = null
    override fun initComponent() {
        titleBar.setTitle("上报详情")

        // With no extra the method returns here, so the header text, grids, submit listener and
        // ImageWatcher setup are all left unset.
        healthBean = intent.getParcelableExtra("data") ?: return

        mBind.title.text = healthBean.title
        mBind.className.text = "班级名称：${healthBean.className}"
        mBind.submitDate.text = "上报日期：${healthBean.submitTime}"
        mBind.childName.text = "学生姓名 ${healthBean.stuedentName}"
        mBind.submitName.text = "信息上报：${healthBean.commitUserName}"
        mBind.commitTime.text = "提交时间：${healthBean.commitTime}"

        // Five columns with four gaps and a margin on each side; e.g. on a 1080px screen at
        // density 3, itemSpace is 30 and margin is 60, giving (1080 - 120 - 120) / 5 = 168 px per
        // column.
        val itemSpace = ScreenUtil.dip2px(10f)
        val margin = ScreenUtil.dip2px(20f)
        val screenWith = ScreenUtil.getScreenWidth(this)
        val columnWidth = (screenWith - margin * 2 - itemSpace * 4) / 5
        // The flag is compared with the string "1"; any other value, null included, hides the
        // whole section container.
        if (healthBean.xingcheng == "1") {
            mBind.rvXingcheng.layoutManager = GridLayoutManager(this, 5)
            val healthReportDetailAdapter =
                HealthReportDetailAdapter(healthBean.xingchengUrl, columnWidth)
            // Collects the grid's currently laid-out children that are ImageViews, keyed by child
            // index, so ImageWatcher can animate from the tapped thumbnail; the full URL list
            // supplies the gallery pages.
            healthReportDetailAdapter.setOnItemClickListener { _, view, _ ->
                val layoutManager: RecyclerView.LayoutManager = mBind.rvXingcheng.layoutManager!!
                val imageList = SparseArray<ImageView>()
                // childCount covers only attached children, so keys follow on-screen order, not
                // adapter positions.
                val imageCount = layoutManager.childCount
                if (imageCount > 0) {
                    var i = 0
                    while (i < imageCount) {
                        if (layoutManager.getChildAt(i) is ImageView) {
                            imageList.put(i, layoutManager.getChildAt(i) as ImageView)
                        }
                        i++
                    }
                }
                mBind.imageWatcher.show(
                    view as ImageView,
                    imageList,
                    MyUtils.getImageUriList(healthBean.xingchengUrl)
                )
            }
            xcAdapter = healthReportDetailAdapter
            mBind.rvXingcheng.adapter = xcAdapter
        } else {
            mBind.llXingcheng.visibility = View.GONE
        }

        // Same grid and click-to-view pattern as the first section, backed by jiankangUrl.
        if (healthBean.jiankang == "1") {
            mBind.rvJiankang.layoutManager = GridLayoutManager(this, 5)
            val healthReportDetailAdapter =
                HealthReportDetailAdapter(healthBean.jiankangUrl, columnWidth)
            healthReportDetailAdapter.setOnItemClickListener { _, view, _ ->
                val layoutManager: RecyclerView.LayoutManager = mBind.rvJiankang.layoutManager!!
                val imageList = SparseArray<ImageView>()
                val imageCount = layoutManager.childCount
                if (imageCount > 0) {
                    var i = 0
                    while (i < imageCount) {
                        if (layoutManager.getChildAt(i) is ImageView) {
                            imageList.put(i, layoutManager.getChildAt(i) as ImageView)
                        }
                        i++
                    }
                }
                mBind.imageWatcher.show(
                    view as ImageView,
                    imageList,
                    MyUtils.getImageUriList(healthBean.jiankangUrl)
                )
            }
            jkAdapter = healthReportDetailAdapter
            mBind.rvJiankang.adapter = jkAdapter
        } else {
            mBind.llJiankang.visibility = View.GONE
        }

        // Same pattern again, backed by hesuanUrl.
        if (healthBean.hesuan == "1") {
            mBind.rvHesuan.layoutManager = GridLayoutManager(this, 5)
            val healthReportDetailAdapter =
                HealthReportDetailAdapter(healthBean.hesuanUrl, columnWidth)
            healthReportDetailAdapter.setOnItemClickListener { _, view, _ ->
                val layoutManager: RecyclerView.LayoutManager = mBind.rvHesuan.layoutManager!!
                val imageList = SparseArray<ImageView>()
                val imageCount = layoutManager.childCount
                if (imageCount > 0) {
                    var i = 0
                    while (i < imageCount) {
                        if (layoutManager.getChildAt(i) is ImageView) {
                            imageList.put(i, layoutManager.getChildAt(i) as ImageView)
                        }
                        i++
                    }
                }
                mBind.imageWatcher.show(
                    view as ImageView,
                    imageList,
                    MyUtils.getImageUriList(healthBean.hesuanUrl)
                )
            }
            hsAdapter = healthReportDetailAdapter
            mBind.rvHesuan.adapter = hsAdapter
        } else {
            mBind.llHesuan.visibility = View.GONE
        }

        // Status 2 hides the bottom bar. Otherwise the record goes to HealthReportAct with
        // fromType set to true.
        if (healthBean.submitStatus == 2) {
            mBind.reBotton.visibility = View.GONE
        } else {
            mBind.submit.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable("data", healthBean)
                bundle.putBoolean("fromType", true)
                RxActivityTool.skipActivityForResult(
                    this,
                    HealthReportAct::class.java,
                    bundle,
                    REQUEST_HEALTH
                )
            }
        }

        // Offsets the viewer by the status bar height, sets the fallback image for failed loads
        // and makes this activity the loader that load serves.
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext))
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture)
        mBind.imageWatcher.setLoader(this)
    }

    /**
     * Loads the URI as a bitmap and hands it to ImageWatcher through GlideSimpleTarget wrapping
     * the callback; a null context throws at the non-null assertion.
     */
    override fun load(context: Context?, uri: Uri, lc: ImageWatcher.LoadCallback) {
        Glide.with(context!!).asBitmap().load(uri.toString())
            .into(GlideSimpleTarget(lc))
    }

    /**
     * Request code matched in onActivityResult to recognise the HealthReportAct result.
     */
    val REQUEST_HEALTH = 10

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a cancelled result or missing data intent changes
        // nothing.
        if (requestCode == REQUEST_HEALTH && resultCode == Activity.RESULT_OK && data != null) {
            // Marked as committed even when the returned intent has no "data" record.
            healthBean.selfHasCommit = 1
            val dataBean = data.getParcelableExtra<HealthListMode.ResultBean>("data")
            if (dataBean != null) {
                // Each list is cleared and refilled rather than reassigned; if the current
                // record's list is null, that section and its adapter refresh are skipped.
                healthBean.xingchengUrl?.apply {
                    clear()
                    addAll(dataBean.xingchengUrl)
                    xcAdapter?.notifyDataSetChanged()
                }

                healthBean.jiankangUrl?.apply {
                    clear()
                    addAll(dataBean.jiankangUrl)
                    jkAdapter?.notifyDataSetChanged()
                }

                healthBean.hesuanUrl?.apply {
                    clear()
                    addAll(dataBean.hesuanUrl)
                    hsAdapter?.notifyDataSetChanged()
                }

                // The updated record is set as this screen's result under "data", so whoever
                // opened it receives the changed URLs and selfHasCommit.
                val intent = Intent()
                intent.putExtra("data", healthBean)
                setResult(Activity.RESULT_OK, intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_report_detail
    }
}
