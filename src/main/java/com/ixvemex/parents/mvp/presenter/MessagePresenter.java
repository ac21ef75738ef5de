/*
 * Asks the server how many system messages are unread for an app since a given start time, and
 * hands the count model to the view. The call runs on a new thread; the result, or a failure shown
 * as a toast after the base onFail handling, arrives on the main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.MessageContract;
import com.ixvemex.parents.mvp.model.MessageNumberMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessagePresenter extends MessageContract.Presenter{


    @Override
    public void requestMessagenubmer(String app,String startTime) {
        dataMap = new HashMap<>();
        // app and startTime are sent as the caller's strings with no format check, so the caller
        // must supply whatever form the server expects.
        dataMap.put("app", app);
        dataMap.put("startTime", startTime);
        RetrofitHelper.getApiStores().getUnReadSysMessageNum(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MessageNumberMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<MessageNumberMode> response) {
                        // The MessageNumberMode content goes to the view unchanged.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);

                    }
                });



    }
}
