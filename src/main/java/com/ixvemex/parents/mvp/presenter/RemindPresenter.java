/*
 * Reads and saves the reminder settings. getRemind sends an empty body and passes the returned
 * settings to Success. updateRemind wraps the given settings under reminderSetting and calls the
 * no-argument Success when the server accepts them. Both run on a new thread and report on the
 * main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.RemindContract;
import com.ixvemex.parents.mvp.model.RemindMode;
import com.ixvemex.parents.mvp.model.RemindSetMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RemindPresenter extends RemindContract.Presenter {
    @Override
    public void getRemind() {
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().getRemind(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<RemindMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<RemindMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                // Failure goes straight to the view's Fail, without calling the base onFail first.
                mView.Fail(message);
            }
        });
    }

    @Override
    public void updateRemind(RemindSetMode reminderSetting) {
        dataMap = new HashMap<>();
        dataMap.put("reminderSetting",reminderSetting);
        // The response content is typed as Object and never read; only success or failure matters.
        RetrofitHelper.getApiStores().upadateRemind(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView,this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.Success();
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
