/*
 * Loads a child's habit list and deletes single habits for the view. Both requests wrap a
 * one-entry map with RetrofitHelper, run on a new thread and report on the main thread. On success
 * the view gets the server content or the deleted item's position, and any failure passes its
 * message to mView.onFailure.
 */
package com.ixvemex.parents.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.parents.constant.RetrofitHelper
import com.ixvemex.parents.mvp.contract.HabitListContract
import com.ixvemex.parents.mvp.model.HabitListMode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 习惯列表
 */
class HabitListPresenter : HabitListContract.Presenter() {

    /**
     * The list arrives as response.content, a List of HabitListMode, and is handed to the view
     * unchanged.
     */
    override fun getHabitList(childUserId: String) {
        RetrofitHelper.getApiStores().getHabbitTable(RetrofitHelper.buildRequestBody(mutableMapOf(
                "childUserId" to childUserId)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<List<HabitListMode>>(mView,true,this) {
                    override fun onSuccess(response: BasicResponse<List<HabitListMode>>) {
                        mView.onSuccess(response.content)
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }

                })
    }

    /**
     * position is never sent to the server; it is held only so that onDeleteSuccess receives the
     * same index once the server accepts the id.
     */
    override fun deleteHabit(id: String,position:Int) {
        RetrofitHelper.getApiStores().removeHabit(RetrofitHelper.buildRequestBody(mutableMapOf(
                "id" to id)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>(mView,true,this) {
                    override fun onSuccess(response: BasicResponse<Any>) {
                        mView.onDeleteSuccess(position)
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }

                })
    }

}
