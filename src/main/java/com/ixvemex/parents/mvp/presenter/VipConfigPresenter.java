/*
 * Three requests without parameters about VIP membership: the parent's VIP expiry, the list of VIP
 * configurations and a URL string. Each builds an empty request body in the shared dataMap field
 * and subscribes on a new thread. On the main thread each then passes the content to the view's
 * Success overload for its type, or the failure message to Fail.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.VipConfigContract;
import com.ixvemex.parents.mvp.model.VipConfigInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class VipConfigPresenter extends VipConfigContract.Presenter {
    @Override
    public void getVipExpireByParent() {
        // The map stays empty; the request body carries no fields for this call.
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().getVipExpireByParent(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<VipConfigInfo>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<VipConfigInfo> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    @Override
    public void getVipConfig() {
        // Each entry is a VipConfig as a JSON string; the view parses them.
        dataMap = new HashMap<>();
        // The observer's List<String> type has to match the response type that ApiStores declares
        // for getVipConfig.
        RetrofitHelper.getApiStores().getVipConfig(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<String>>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<List<String>> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    @Override
    public void getSuperClassH5Url() {
        dataMap = new HashMap<>();
        // The content is a single String, passed as is to the view's Success(String) overload.
        RetrofitHelper.getApiStores().getSuperClassH5Url(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<String>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<String> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
