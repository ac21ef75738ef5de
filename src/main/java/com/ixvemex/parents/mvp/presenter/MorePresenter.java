/*
 * Sends a realTimePositioning request for a list of cards and reports only failures, as a toast
 * after the base onFail handling.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.MoreContract;
import com.ixvemex.parents.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MorePresenter extends MoreContract.Presenter {

    @Override
    public void questemore(List<String> cards) {
        dataMap = new HashMap<>();
        // All cards go in one request as a single list. An empty list is still sent rather than
        // skipped.
        dataMap.put("cards", cards);
        // The request runs on a new thread, and its callbacks move to the main thread so the toast
        // can be shown there.
        RetrofitHelper.getApiStores().realTimePositioning(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {

                    }



                });
    }
}
