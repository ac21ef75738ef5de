/*
 * Fetches a child's health records ten per page for the view. One map, dataMap, is reused across
 * calls: the init block creates it with the page size, and each call overwrites the page number
 * and child id before sending it, so the latest call's values are what goes out.
 */
package com.ixvemex.parents.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.parents.constant.RetrofitHelper
import com.ixvemex.parents.mvp.contract.HealthListContract
import com.ixvemex.parents.mvp.model.HealthListMode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class HealthListPresenter : HealthListContract.Presenter() {

    init {
        dataMap = HashMap()
        dataMap!!["pageSize"] = "10"
    }
    /**
     * For example, getParentHealthTable(2, "c1") sends pageSize "10", pageNo 2 and childUserId
     * "c1", and pageSize stays a string while pageNo goes in as an Int.
     */
    override fun getParentHealthTable(pageNo: Int, childUserId: String) {
        dataMap!!["pageNo"] = pageNo
        dataMap!!["childUserId"] = childUserId
        RetrofitHelper.getApiStores().getParentHealthTable(RetrofitHelper.buildRequestBody(dataMap!!))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<HealthListMode>(mView,this) {
                    override fun onSuccess(response: BasicResponse<HealthListMode>) {
                        mView.onSuccess(response.content)
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }

                })
    }

}
