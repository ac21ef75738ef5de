/*
 * Asks the server for the end date of a habit period and passes it to the view. getHabbitEndTime
 * puts the start time, day count and week range into a map and runs the call on a new thread. It
 * returns on the main thread with the String content or a failure message.
 */
package com.ixvemex.parents.mvp.presenter

import com.lbb.mvplibrary.retrofit.BasicResponse
import com.lbb.mvplibrary.retrofit.ResponseObserver
import com.ixvemex.parents.constant.RetrofitHelper
import com.ixvemex.parents.mvp.contract.HabitPeriodContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HabitPeriodPresenter : HabitPeriodContract.Presenter() {
    override fun getHabbitEndTime(startTime: String, daysNum: String, weekRange: String) {
        val map = mutableMapOf<String, Any>()
        map.put("startTime",startTime)
        map.put("daysNum",daysNum)
        map.put("weekRange",weekRange)
        // Unlike the other presenters here, the map goes straight to the API call rather than
        // through RetrofitHelper.buildRequestBody.
        RetrofitHelper.getApiStores().getHabbitEndTime(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<String>(mView,true,this) {
                    override fun onSuccess(response: BasicResponse<String>) {
                        mView.getEndTimeSuccess(response.content)
                    }

                    override fun onFail(msg: String) {
                        mView.onFailure(msg)
                    }

                })
    }

}
