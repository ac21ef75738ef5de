/*
 * Fetches one page of system messages for the view. The four arguments go into a request body, the
 * call is subscribed on a new thread, and the response content or the failure message reaches the
 * view on the Android main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.SystemMessageContract;
import com.ixvemex.parents.mvp.model.SystemMessageMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SystemMessagePresenter extends SystemMessageContract.Presenter {
    @Override
    public void SystemMessage(String app, int pageNo, int pageSize, String source) {
        // A fresh map on each call, so keys from an earlier request on this presenter never carry
        // into this body.
        dataMap = new HashMap<>();
        dataMap.put("app", app);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("source", source);
        RetrofitHelper.getApiStores().clientMessage(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<SystemMessageMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<SystemMessageMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                // The failure message goes to the view unchanged; nothing is retried here.
                mView.Fail(message);
            }
        });
    }
}
