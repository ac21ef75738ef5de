/*
 * Fetches the child's info for the personal page with the same parentHomePage call the home screen
 * uses, sending no request fields. The result reaches mView.Success on the main thread. A failure
 * runs the base onFail and shows a toast instead of calling the view.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.MeContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MePresenter extends MeContract.Presenter {

    @Override
    public void setClideinfo() {
        // A fresh empty map is built, so nothing from an earlier call on this presenter is sent.
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ChildinfoMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<ChildinfoMode> response) {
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
