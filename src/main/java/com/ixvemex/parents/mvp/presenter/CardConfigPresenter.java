/*
 * Reads and edits quiet-time settings. getCardConfig returns one card's config list for a remain
 * type, while updateQuietTime and delQuietTime apply a change to a list of cards at once. Every
 * request rebuilds dataMap, runs on a new thread, observes on the main thread and sends failures
 * straight to the view's Fail without base handling. The two edits share the no-argument Success
 * callback.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.CardConfigContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.CardConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CardConfigPresenter extends CardConfigContract.Presenter {
    @Override
    public void getCardConfig(String card,String remainType) {
        // Same request shape and endpoint as AlarmPresenter.getCardConfig, with remainType sent as
        // a String.
        dataMap = new HashMap<>();
        dataMap.put("card",card);
        dataMap.put("remainType",remainType);
        RetrofitHelper.getApiStores().getCardConfig(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CardConfig>>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<List<CardConfig>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String msg) {
                        // super.onFail is not called, so base failure handling is skipped and the
                        // view alone reports the message.
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void updateQuietTime(List<String> cards, String notDisturbTime, String remainConfigId,String enclosureStatus,String enclosureDesc) {
        // notDisturbTime is passed as a single preformatted string with no parsing or check here.
        // remainConfigId sits beside the cards list, so one config id is applied to every card
        // listed.
        dataMap = new HashMap<>();
        dataMap.put("cards",cards);
        dataMap.put("notDisturbTime",notDisturbTime);
        dataMap.put("remainConfigId",remainConfigId);
        dataMap.put("enclosureStatus",enclosureStatus);
        dataMap.put("enclosureDesc",enclosureDesc);
        RetrofitHelper.getApiStores().addQuiet(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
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
    public void delQuietTime(List<String> cards, String remainConfigId) {
        // Deleting uses cards plus remainConfigId, the same keys that updateQuietTime sends.
        dataMap = new HashMap<>();
        dataMap.put("cards",cards);
        dataMap.put("remainConfigId",remainConfigId);
        RetrofitHelper.getApiStores().delQuiet(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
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
