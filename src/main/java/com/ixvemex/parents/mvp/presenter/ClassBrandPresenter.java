/*
 * Sends the fence screen's network calls and hands each answer to the view. Every method fills the
 * shared dataMap, builds a request body from it, runs the call on a new thread and delivers the
 * result on the Android main thread. The card field ties the calls together: listCardRemainConfig
 * stores it and both edit methods read it. A list call must therefore come before any edit, and
 * after listing another card, edits go to that card.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.ClassBrandContract;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.TrckingMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Electronic fences of a watch. The edit calls carry no card of their own, so they go with the
 * card whose fences were listed last.
 */
public class ClassBrandPresenter extends ClassBrandContract.Presenter {

    /**
     * Stays null until listCardRemainConfig runs, so an edit sent before then puts null under
     * "card".
     */
    private String card;

    /**
     * The child's last reported position, where a new fence is centred.
     */
    @Override
    public void Request(String childUserId) {
        // A fresh map for each call keeps keys from an earlier request, such as enclosureNo, out
        // of this one.
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // subscribeOn moves the request off the caller's thread, and observeOn brings onSuccess
        // back to the main thread, where the view may be touched.
        RetrofitHelper.getApiStores().selectTerminalStatus(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TrckingMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<TrckingMode> response) {
                        mView.Childinfo(response.getContent());
                    }
                });
    }

    @Override
    public void listCardRemainConfig(String card, int searchType) {
        // Stored before the request is sent, so the card changes even if this list call then
        // fails.
        this.card = card;
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("remainType", searchType);
        RetrofitHelper.getApiStores().listCardRemainConfig(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddAfenceMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddAfenceMode>> response) {
                        mView.ListSuccess(response.getContent());
                    }
                });
    }

    /**
     * type 1 turns the fence on (status 1) or off (status 0); type 2 deletes it.
     */
    @Override
    public void editElectricFenceStatus(String enclosureNo, int type, int status) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("enclosureNo", enclosureNo);
        dataMap.put("type", type);
        // Sent on every call, deletes included. For example, ("A1", 2, 0) deletes fence A1, while
        // ("A1", 1, 0) turns it off.
        dataMap.put("enclosureStatus", status);
        RetrofitHelper.getApiStores().editElectricFenceStatus(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success(response.getContent());
                    }

                    // Only the two edit calls override onFail to show the message as a toast,
                    // after the base handling in super. Request and listCardRemainConfig rely on
                    // the base class alone.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * An empty enclosureNo adds a fence; radius is in metres.
     */
    @Override
    public void editElectricFence(String enclosureNo, String schoolId, String latitude, String longitude, int radius) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        // Example: editElectricFence("", schoolId, "22.5", "113.9", 200) asks for a new 200 m
        // fence around that point on the card listed last.
        dataMap.put("enclosureNo", enclosureNo);
        dataMap.put("schoolId", schoolId);
        dataMap.put("latitude", latitude);
        dataMap.put("longitude", longitude);
        dataMap.put("radius", radius);
        RetrofitHelper.getApiStores().editElectricFence(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // Both edit methods report to the same Success callback, so from this call
                        // alone the view cannot tell an add or a change from a status change.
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
