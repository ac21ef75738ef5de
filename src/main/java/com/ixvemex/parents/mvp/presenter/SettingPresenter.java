/*
 * Logs out and checks for an app update. Both calls run on a new thread and report on the main
 * thread. Logout calls the view's Success, VersionChecking passes the version data to
 * VersionSuccess, and failures from either show a toast after the base handling.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.SettingContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.VersionMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void Logout() {
        // dataMap is not reset here, so the body is built from whatever the inherited field holds
        // when Logout is called.
        RetrofitHelper.getApiStores().loginOut(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BaseMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<BaseMode> response) {
                mView.Success();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                RxToast.showToast(message);
            }
        });
    }

    @Override
    public void VersionChecking(String clientType, String appType, String versionCode) {
        // A local map is used, so the version check leaves the shared dataMap field as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("appType", appType);
        map.put("versionCode", versionCode);
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(map)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<VersionMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<VersionMode> response) {
                // A null response is skipped and VersionSuccess is not called; a response with
                // null content is still passed on.
                if (null != response) {
                    mView.VersionSuccess(response.getContent());
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                RxToast.showToast(message);
            }
        });
    }
}
