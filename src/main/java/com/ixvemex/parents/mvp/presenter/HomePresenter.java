/*
 * Drives three server calls for the home screen: jcLogin keyed by a user id, a check on when the
 * password was last updated, and a fetch of the child's home-page info. Each rebuilds the
 * inherited dataMap, posts it as a request body on a new thread and reports on the main thread.
 * Failures in all three go straight to mView.fail without the base onFail handling.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.HomeContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void loginJc(String userId) {
        dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        RetrofitHelper.getApiStores().jcLogin(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        mView.success();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.fail(message);
                    }
                });

    }


    public void checkPasswordUpdateTime() {
        dataMap = new HashMap<>();
        // The check sends no fields of its own; the fresh empty map still goes through
        // buildRequestBody like the other calls.
        RetrofitHelper.getApiStores().checkPasswordUpdateTime(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // Success is called with a BaseMode here and with a ChildinfoMode in
                        // setClideinfo, so the view's Success must accept both argument types.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.fail(message);
                    }
                });
    }

    @Override
    public void setClideinfo() {
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<ChildinfoMode>(mView,this) {
            @Override
            public void onSuccess(BasicResponse<ChildinfoMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.fail(message);

            }
        });
    }
}
