/*
 * Declares the MVP contract for health reports with three parallel image lists, xcImgs, jkImgs and
 * hsImgs. The presenter uploads images, then submits or resubmits a report, and the view gets
 * separate callbacks for upload success, submit success and failure.
 */
package com.ixvemex.parents.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView
import java.util.ArrayList

interface HealthReportContract {

    interface View : BaseView {
        /**
         * The three ArrayLists here have the same shape as the image arguments that submitHealth
         * and reSubmitHealth accept.
         */
        fun imageUploadSuccess(
            xcImgs: ArrayList<String>,
            jkImgs: ArrayList<String>,
            hsImgs: ArrayList<String>
        )

        fun onSuccess(
            xcImgs: ArrayList<String>,
            jkImgs: ArrayList<String>,
            hsImgs: ArrayList<String>
        )

        fun onFailure(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun uploadImages(
            xcImgs: List<String>,
            jkImgs: List<String>,
            hsImgs: List<String>
        )

        abstract fun submitHealth(
            id: String,
            classId: String,
            childUserId: String,
            xcImgs: ArrayList<String>,
            jkImgs: ArrayList<String>,
            hsImgs: ArrayList<String>
        )

        /**
         * Unlike submitHealth, this takes no classId.
         */
        abstract fun reSubmitHealth(
            id: String,
            childUserId: String,
            xcImgs: ArrayList<String>,
            jkImgs: ArrayList<String>,
            hsImgs: ArrayList<String>
        )
    }
}
