/*
 * Sends habit create and edit requests to the server and reports the result to the view. Each
 * method copies its arguments into a string-keyed map and has RetrofitHelper turn it into a
 * request body. The call runs on a new thread and reports on the Android main thread. Success only
 * triggers mView.onSuccess, with no server content passed on, and failure forwards its message to
 * mView.onFailure.
 */
package com.ixvemex.parents.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.parents.constant.RetrofitHelper
import com.ixvemex.parents.mvp.contract.AddHabitContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddHabitPresenter : AddHabitContract.Presenter() {

    /**
     * Creates a habit for the child named by childUserId, and all seven values, num included, go
     * to the server as strings under their parameter names.
     */
    override fun addHabit(startTime: String, endTime: String, remark: String, childUserId: String, title: String, weekRange: String,num:String) {
        val map = mutableMapOf<String, Any>()
        map.put("startTime",startTime)
        map.put("endTime",endTime)
        map.put("remark",remark)
        map.put("childUserId",childUserId)
        map.put("title",title)
        map.put("weekRange",weekRange)
        map.put("num",num)
        // subscribeOn puts the request on a fresh thread, while observeOn moves the callbacks to
        // the main thread so the view can be touched from them.
        RetrofitHelper.getApiStores().addHabit(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>(mView,true,this) {
                    override fun onSuccess(response: BasicResponse<Any>) {
                        mView.onSuccess()
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }

                })
    }

    /**
     * Same as addHabit, except that the habit is picked by id instead of childUserId and the call
     * goes to updateHabit.
     */
    override fun updateHabit(startTime: String, endTime: String, remark: String, id: String, title: String, weekRange: String,num: String) {
        val map = mutableMapOf<String, Any>()
        map.put("startTime",startTime)
        map.put("endTime",endTime)
        map.put("remark",remark)
        map.put("id",id)
        map.put("title",title)
        map.put("weekRange",weekRange)
        map.put("num",num)
        RetrofitHelper.getApiStores().updateHabit(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>(mView,true,this) {
                    override fun onSuccess(response: BasicResponse<Any>) {
                        mView.onSuccess()
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }

                })
    }
}
