/*
 * Presenter that sends a student card identifier to one of two remote call endpoints, one to hang
 * up and one to start a call, and passes the outcome back to the view. Both methods build the same
 * one-entry request body keyed "card", run the request on a new background thread and deliver the
 * response on the Android main thread, so the view callbacks can touch the UI.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.VoiceCallContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VoiceCallPresenter extends VoiceCallContract.Presenter {
    @Override
    public void callRemove(String card) {
        // dataMap is an inherited field that is replaced on each call, so a request body never
        // carries keys left over from an earlier request.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        // subscribeOn moves the network call off the main thread, and observeOn brings onSuccess
        // and onFail back to it before they reach mView.
        RetrofitHelper.getApiStores().hangup(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> baseResponse) {

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.Fail(errorMsg);
                    }
                });
    }

    @Override
    public void calling(String card) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        RetrofitHelper.getApiStores().calling(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> baseResponse) {
                        // Only the calling response hands its content to the view; both methods
                        // pass failures to mView.Fail.
                        mView.Success(baseResponse.getContent());
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.Fail(errorMsg);
                    }
                });
    }
}
