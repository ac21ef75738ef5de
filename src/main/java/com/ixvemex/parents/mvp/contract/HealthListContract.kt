/*
 * Declares the MVP contract for fetching a child's health records one page at a time.
 */
package com.ixvemex.parents.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView
import com.ixvemex.parents.mvp.model.HealthListMode

interface HealthListContract {

    interface View : BaseView {
        /**
         * The result is nullable, so the view has to cope with a null page.
         */
        fun onSuccess(healthListMode: HealthListMode?)

        fun onFailure(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getParentHealthTable(pageNo: Int, childUserId: String)

    }

}
