/*
 * Loads one page of the system-information list and hands the page model, or the failure message,
 * to the view. The paging values go into a new dataMap, which is sent as the request body, and the
 * answer is observed on the Android main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.DynamicContract;
import com.ixvemex.parents.mvp.model.DynamicMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DynamicPresenter extends DynamicContract.Presenter {
    @Override
    public void SetDynamic(String pageNo, String pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().clientsysteminformation(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<DynamicMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<DynamicMode> response) {
                // getContent is passed on as it is, with no null check, so a null content reaches
                // the view as null.
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
