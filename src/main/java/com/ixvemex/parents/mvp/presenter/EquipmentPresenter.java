/*
 * Talks to the server about a child's watch: it reads the device properties for one card, and it
 * asks for a restart of a list of cards. Both calls build a new dataMap, post it through the API
 * store and come back on the Android main thread. On success the view gets the property model or a
 * restart notice. On failure, ResponseObserver's own handling runs and the message is shown as a
 * toast, with no failure callback to the view.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.EquipmentContract;
import com.ixvemex.parents.mvp.model.EquipmentMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class EquipmentPresenter extends EquipmentContract.Presenter {

    /**
     * The device properties of the child's watch.
     */
    @Override
    public void requestFamily(String childUserId, String card) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("card", card);
        RetrofitHelper.getApiStores().getDeviceProperties(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<EquipmentMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<EquipmentMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    @Override
    public void restart(List<String> cards) {
        dataMap = new HashMap<>();
        // The whole list goes into the map as one value under "cards", so one request can name
        // several cards.
        dataMap.put("cards", cards);
        RetrofitHelper.getApiStores().reset(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        mView.RestartSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
