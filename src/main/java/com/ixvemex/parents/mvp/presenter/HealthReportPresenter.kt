/*
 * Uploads health-report images from three groups in one multipart request, then submits or
 * resubmits the resulting URLs. uploadImages joins the xc, jk and hs path lists in that order,
 * sends them through batchUpload, splits the returned URLs back into three lists using counts
 * taken before the upload, and passes them to mView.imageUploadSuccess. submitHealth and
 * reSubmitHealth post those URL lists with ids to commitHealth or reCommitHealth. Each request
 * runs on a new thread and reports back on the Android main thread.
 */
package com.ixvemex.parents.mvp.presenter

import android.text.TextUtils
import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.parents.bean.FileLoadBean
import com.ixvemex.parents.constant.RetrofitHelper
import com.ixvemex.parents.mvp.contract.HealthReportContract
import com.ixvemex.parents.utils.MyUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import okhttp3.RequestBody

class HealthReportPresenter : HealthReportContract.Presenter() {

    override fun uploadImages(xcImgs: List<String>, jkImgs: List<String>, hsImgs: List<String>) {
        val params = mutableMapOf<String, RequestBody>()
        val img = mutableListOf<String>()
        img.addAll(xcImgs)
        // The counts are taken here because the response is one flat list; hs needs no count since
        // it takes whatever remains.
        val xcCount = getCount(xcImgs)
        img.addAll(jkImgs)
        val jkCount = getCount(jkImgs)
        img.addAll(hsImgs)
        var i = 0
        img.forEach { curImg ->
            if (TextUtils.isEmpty(curImg)) {
                return@forEach
            }
            i++
            val file = File(curImg)
            // The quote characters end the part name early and append a filename attribute, so
            // every file goes under the same part name, files, with its own filename.
            val key = "files\"; filename=\"$i${MyUtils.encodeHeadInfo(file.name)}"//加入i避免因文件名相同而被覆盖问题
            params[key] = RetrofitHelper.buildFromData(file)
        }

        RetrofitHelper.getApiStores().batchUpload(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<List<FileLoadBean>>(mView, true, this@HealthReportPresenter) {
                    override fun onSuccess(response: BasicResponse<List<FileLoadBean>>) {
                        val xcList = arrayListOf<String>()
                        val jkList = arrayListOf<String>()
                        val hsList = arrayListOf<String>()
                        // URLs are assigned by position, so the response must keep upload order:
                        // with xcCount 3, jkCount 2 and six items, the first three go to xc, the
                        // next two to jk and the last to hs.
                        response.content.forEach { item ->
                            when {
                                xcList.size < xcCount -> xcList.add(item.accessUrl)
                                jkList.size < jkCount -> jkList.add(item.accessUrl)
                                else -> hsList.add(item.accessUrl)
                            }
                        }
                        mView.imageUploadSuccess(xcList, jkList, hsList)
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        mView.onFailure(msg)
                    }
                })
    }

    /**
     * A list of exactly 9 counts as 9, and any other size counts one less: 4 entries give 3, and
     * an empty list gives -1, so that group receives no URLs.
     */
    private fun getCount(imgs: List<String>): Int {
        if (imgs.size != 9) {
            return imgs.size - 1
        }
        return 9
    }

    override fun submitHealth(id: String, classId: String, childUserId: String, xcImgs: ArrayList<String>, jkImgs: ArrayList<String>, hsImgs: ArrayList<String>) {
        val params = mutableMapOf<String, Any>()
        params["id"] = id
        params["classId"] = classId
        params["childUserId"] = childUserId
        // The URL lists go in unchanged under these keys, and RetrofitHelper.buildRequestBody
        // turns the whole map into the request body.
        params["hesuanUrl"] = hsImgs
        params["jiankangUrl"] = jkImgs
        params["xingchengUrl"] = xcImgs
        RetrofitHelper.getApiStores().commitHealth(RetrofitHelper.buildRequestBody(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>(mView, true, this@HealthReportPresenter) {
                    override fun onSuccess(response: BasicResponse<Any>) {
                        // The view gets back the same lists that were submitted, not data from the
                        // response.
                        mView.onSuccess(xcImgs, jkImgs, hsImgs)
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }
                })
    }

    /**
     * Same request as submitHealth but without classId, sent to reCommitHealth.
     */
    override fun reSubmitHealth(id: String, childUserId: String, xcImgs: ArrayList<String>, jkImgs: ArrayList<String>, hsImgs: ArrayList<String>) {
        val params = mutableMapOf<String, Any>()
        params["id"] = id
        params["childUserId"] = childUserId
        params["hesuanUrl"] = hsImgs
        params["jiankangUrl"] = jkImgs
        params["xingchengUrl"] = xcImgs
        RetrofitHelper.getApiStores().reCommitHealth(RetrofitHelper.buildRequestBody(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>(mView, true, this@HealthReportPresenter) {
                    override fun onSuccess(response: BasicResponse<Any>) {
                        mView.onSuccess(xcImgs, jkImgs, hsImgs)
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }
                })
    }
}
