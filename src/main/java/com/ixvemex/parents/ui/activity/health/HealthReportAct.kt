/*
 * Shows one health report entry passed in the launching intent and lets the user attach up to nine
 * pictures to each of three sections, which are shown only when the entry's matching flag is "1".
 * All three sections share one picker flow: a section's add-picture tap points the section fields
 * at that section's lists and adapter, and onActivityResult later fills whatever those fields
 * point at. Submitting checks the shown sections, asks the presenter to upload every list, and
 * then, in imageUploadSuccess, sends either a first submission or a resubmission. On success the
 * updated entry goes back to the caller as the activity result.
 */
package com.ixvemex.parents.ui.activity.health

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tamsiree.rxkit.view.RxToast
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityHealthReportBinding
import com.ixvemex.parents.mvp.contract.HealthReportContract
import com.ixvemex.parents.mvp.model.HealthListMode
import com.ixvemex.parents.mvp.presenter.HealthReportPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.NineGridAdapter
import com.ixvemex.parents.utils.GlideEngine
import com.ixvemex.parents.utils.PermissionUtil
import com.ixvemex.parents.utils.PhotoUtils
import com.ixvemex.parents.utils.TimeUtils

class HealthReportAct : BaseMvpActivity<HealthReportPresenter, ActivityHealthReportBinding>(), HealthReportContract.View {
    /**
     * Read from the "data" extra in initComponent, which returns before binding any views or
     * adapters when the extra is absent.
     */
    private lateinit var healthBean : HealthListMode.ResultBean
    /**
     * Taken from the "fromType" extra and decides whether imageUploadSuccess calls reSubmitHealth
     * or submitHealth.
     */
    var isReSubmit = false
    /**
     * These three fields are assigned only inside a section's add-picture listener, so a picker
     * result is written into the section that opened the picker.
     */
    lateinit var sectionAdapter: NineGridAdapter
    lateinit var sectionSelectList: MutableList<LocalMedia>
    lateinit var sectionImgs: MutableList<String>

    lateinit var xcAdapter: NineGridAdapter
    /**
     * Picture paths for this section plus a trailing "" add slot; it is the same list object given
     * to xcAdapter, so edits show after notifyDataSetChanged.
     */
    private val xcImgs : MutableList<String> = mutableListOf()
    /**
     * Picker entries kept so that reopening the picker starts with the earlier selection.
     */
    private val xcSelectList : MutableList<LocalMedia> = mutableListOf()
    lateinit var jkAdapter: NineGridAdapter
    private val jkImgs : MutableList<String> = mutableListOf()
    private val jkSelectList : MutableList<LocalMedia> = mutableListOf()
    lateinit var hsAdapter: NineGridAdapter
    private val hsImgs : MutableList<String> = mutableListOf()
    private val hsSelectList : MutableList<LocalMedia> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_health_report
    }

    override fun initComponent() {
        titleBar.setTitle("上报信息")

        healthBean = intent.getParcelableExtra<HealthListMode.ResultBean>("data") ?: return
        isReSubmit = intent.getBooleanExtra("fromType", false)

        mBind.className.text = "班级名称 ${healthBean.className}"
        mBind.submitDate.text = "上报日期 ${TimeUtils.convertDate(healthBean.submitTime)}"
        PhotoUtils.CircleCrborder(mContext,healthBean.studentPic, mBind.image)
        mBind.childName.text = healthBean.stuedentName
        mBind.title.text = healthBean.title
        mBind.detail.text = healthBean.remark
        // Section titles are numbered by the sections that are shown
        var count = 0
        // Only the health and test titles are renumbered; for example, with the trip section
        // hidden the health title starts with 1, and with all three shown the titles become 2 and
        // 3.
        if (healthBean.xingcheng == "1"){
            count ++
        } else {
            mBind.llXingcheng.visibility = View.GONE
        }
        if (healthBean.jiankang == "1"){
            count ++
            mBind.titleJiankang.text = mBind.titleJiankang.text.replaceRange(0,1,count.toString())
        } else {
            mBind.llJiankang.visibility = View.GONE
        }
        if (healthBean.hesuan == "1"){
            count ++
            mBind.titleHesuan.text = mBind.titleHesuan.text.replaceRange(0,1,count.toString())
        } else{
            mBind.llHesuan.visibility = View.GONE
        }
        val spacing = ScreenUtil.dip2px(10f)
        // Screen width minus a 20dp margin on each side and four 10dp gaps, split over five
        // columns; for example, 1080px at density 3 gives (1080 - 120 - 120) / 5 = 168px per cell.
        val width = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(20f) * 2 - spacing*4
        val itemSize = width/5

        mBind.rvXingcheng.layoutManager = GridLayoutManager(this,5)
        xcAdapter = NineGridAdapter(this,xcImgs,mBind.rvXingcheng)
        xcAdapter.setItemSize(itemSize)
        xcAdapter.setMaxSize(9)
        // Marks this section as the picker target before opening the picker with its current
        // selection.
        xcAdapter.setOnAddPicturesListener {
            sectionImgs = xcImgs
            sectionSelectList = xcSelectList
            sectionAdapter = xcAdapter
            pickImage(xcSelectList)
        }
        xcAdapter.setOnItemDeleteListener {
            // A deleted position at or beyond the picker list's size leaves the list unchanged.
            if (it < xcSelectList.size){
                xcSelectList.removeAt(it)
            }
        }
        mBind.rvXingcheng.adapter = xcAdapter

        mBind.rvJiankang.layoutManager = GridLayoutManager(this,5)
        jkAdapter = NineGridAdapter(this,jkImgs,mBind.rvJiankang)
        jkAdapter.setItemSize(itemSize)
        jkAdapter.setMaxSize(9)
        jkAdapter.setOnAddPicturesListener {
            sectionImgs = jkImgs
            sectionSelectList = jkSelectList
            sectionAdapter = jkAdapter
            pickImage(jkSelectList)
        }
        jkAdapter.setOnItemDeleteListener {
            if (it < jkSelectList.size){
                jkSelectList.removeAt(it)
            }
        }
        mBind.rvJiankang.adapter = jkAdapter

        mBind.rvHesuan.layoutManager = GridLayoutManager(this,5)
        hsAdapter = NineGridAdapter(this,hsImgs,mBind.rvHesuan)
        hsAdapter.setItemSize(itemSize)
        hsAdapter.setMaxSize(9)
        hsAdapter.setOnAddPicturesListener {
            sectionImgs = hsImgs
            sectionSelectList = hsSelectList
            sectionAdapter = hsAdapter
            pickImage(hsSelectList)
        }
        hsAdapter.setOnItemDeleteListener {
            if (it < hsSelectList.size){
                hsSelectList.removeAt(it)
            }
        }
        mBind.rvHesuan.adapter = hsAdapter

        mBind.submit.setOnClickListener {
            submitHealth()
        }
    }

    private fun submitHealth(){
        // An empty first entry means the section has only the add slot, so no picture was chosen
        // for it.
        if (healthBean.xingcheng == "1" && xcImgs[0].isEmpty()){
            RxToast.normal("请上传全家的行程码")
            return
        }
        if (healthBean.jiankang == "1" && jkImgs[0].isEmpty()){
            RxToast.normal("请上传全家的健康码")
            return
        }
        if (healthBean.hesuan == "1" && hsImgs[0].isEmpty()) {
            RxToast.normal("请上传全家的核酸报告")
            return
        }
        // The lists may still end with the "" add slot; the presenter reports back through
        // imageUploadSuccess or onFailure.
        mPresenter.uploadImages(xcImgs,jkImgs,hsImgs)
    }

    private fun pickImage(selectList: List<LocalMedia>){
        // Both storage and camera must be granted before the gallery opens.
        XXPermissions.with(this)
            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(this@HealthReportAct)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .isPreviewImage(true)
                            .isGif(false)
                            .maxSelectNum(9)
                            .selectionData(selectList)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial sends the user to the permission screen; a plain
                    // denial does nothing.
                    if (never) {
                        PermissionUtil.startPermissionActivity(mContext, permissions,getString(R.string.device_was_denied))
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // The lists are replaced, not appended to, because the picker was seeded with the
            // previous selection and returns the whole set.
            sectionImgs.clear()
            sectionSelectList.clear()
            sectionSelectList.addAll(PictureSelector.obtainMultipleResult(data))
            for (it in sectionSelectList) {
                // Entries without a compressed path are kept in the picker list but get no grid
                // cell.
                if (it.compressPath != null) sectionImgs.add(it.compressPath)
            }
            // Trailing empty entry is the "add picture" slot
            if (sectionImgs.size < 9) sectionImgs.add("")
            sectionAdapter.notifyDataSetChanged()
        }
    }

    override fun imageUploadSuccess(
        xcImgs: ArrayList<String>,
        jkImgs: ArrayList<String>,
        hsImgs: ArrayList<String>
    ) {
        // A resubmission sends no class id, and a first submission sends the entry's class id too.
        if (isReSubmit){
            mPresenter.reSubmitHealth(healthBean.id.toString(),healthBean.studentId,xcImgs,jkImgs,hsImgs)
        } else {
            mPresenter.submitHealth(healthBean.id.toString(),healthBean.classId,healthBean.studentId,xcImgs,jkImgs,hsImgs)
        }

    }

    /**
     * Marks the entry as submitted by this user and stores the returned lists, then hands it back
     * under "data" with RESULT_OK so the caller can refresh that entry.
     */
    override fun onSuccess(
        xcImgs: ArrayList<String>,
        jkImgs: ArrayList<String>,
        hsImgs: ArrayList<String>
    ) {
        RxToast.showToast("提交成功")
        val intent = Intent()
        healthBean.selfHasCommit = 1
        healthBean.xingchengUrl = xcImgs
        healthBean.jiankangUrl = jkImgs
        healthBean.hesuanUrl = hsImgs
        intent.putExtra("data", healthBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The screen stays open with its pictures kept, so the user can submit again.
     */
    override fun onFailure(message: String) {
        RxToast.showToast(message)
    }

}
