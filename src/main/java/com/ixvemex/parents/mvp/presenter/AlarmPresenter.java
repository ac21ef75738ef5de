/*
 * Reads, adds and deletes alarm reminders for one card. getCardConfig fetches the card's config
 * entries of a given remain type and hands the list to the view; updateAlarm and delAlarm post a
 * change and call the view's no-argument Success. Each call rebuilds the shared dataMap, runs on a
 * new thread and delivers on the main thread. Unlike most presenters here, failures skip the base
 * onFail and go straight to the view's Fail, so the view decides how to show the error.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.AlarmContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.CardConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AlarmPresenter extends AlarmContract.Presenter {
    @Override
    public void getCardConfig(String card, String remainType) {
        // Uses the same endpoint and keys as CardConfigPresenter.getCardConfig, with remainType
        // sent as a String.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("remainType", remainType);
        RetrofitHelper.getApiStores().getCardConfig(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CardConfig>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<CardConfig>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String msg) {
                        // super.onFail is not called here, so whatever base failure handling
                        // exists is skipped.
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void updateAlarm(String card, String clock, String remainConfigId, String enclosureStatus,String enclosureDesc) {
        // All five values are put in the map even when null; none is dropped, unlike the parents
        // list in AddFamilyPresenter.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("clock", clock);
        dataMap.put("remainConfigId", remainConfigId);
        dataMap.put("enclosureStatus",enclosureStatus);
        dataMap.put("enclosureDesc",enclosureDesc);
        RetrofitHelper.getApiStores().addAlarm(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void delAlarm(String card, String remainConfigId) {
        // Deletion is keyed by card and remainConfigId, the same key that updateAlarm sends.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("remainConfigId", remainConfigId);
        RetrofitHelper.getApiStores().delAlarm(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
