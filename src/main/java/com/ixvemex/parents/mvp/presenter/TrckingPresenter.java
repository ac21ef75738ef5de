/*
 * Asks the server for the terminal status of one child's watch, keyed by childUserId, and passes
 * the response content to the view's Success on the main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.TrckingContract;
import com.ixvemex.parents.mvp.model.TrckingMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TrckingPresenter extends TrckingContract.Presenter {
    @Override
    public void Request(String childUserId) {
        // The last known position and state of the child's watch.
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // This observer is built with an extra true argument, unlike the ones in the other
        // presenters here; its effect lies in ResponseObserver. Failures are not overridden.
        RetrofitHelper.getApiStores().selectTerminalStatus(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<TrckingMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<TrckingMode> response) {
                mView.Success(response.getContent());
            }
        });
    }
}
