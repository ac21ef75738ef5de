/*
 * Issues four card commands: listing remain configs of a given type, setting the data upload
 * interval, forcing power off, and scheduling power on and off times. Each method replaces the
 * inherited dataMap with a fresh map, turns it into a request body, subscribes on a new thread and
 * observes on the main thread. Only the list query and the interval change report back to the
 * view; the two power commands confirm success with a fixed toast. Every failure runs the base
 * onFail and then toasts the message.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.AiContract;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AiPresenter extends AiContract.Presenter {
    @Override
    public void listCardRemainConfig(String card, int remainType) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("remainType", remainType);
        RetrofitHelper.getApiStores().listCardRemainConfig(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddAfenceMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<AddAfenceMode>> response) {
                        mView.ListSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });
    }

    @Override
    public void requestuploadtime(List<String> cards, int timeInterval) {
        // cards is sent as a list, so one call applies the same interval to every card in it;
        // timeInterval is sent as given, with no range check here.
        dataMap = new HashMap<>();
        dataMap.put("cards", cards);
        dataMap.put("timeInterval",timeInterval);
        RetrofitHelper.getApiStores().setDataUploadTimeInterval(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });

    }

    @Override
    public void requestpower(List<String> cards) {
        dataMap = new HashMap<>();
        dataMap.put("cards", cards);

        RetrofitHelper.getApiStores().powerOff(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // A toast is shown here instead of a view callback, so callers cannot
                        // chain further steps off a successful power-off.
                        RxToast.showToast("强制关机成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });

    }

    //关机设置
    @Override
    public void powerOffPlan(List<String> cards, String openTime, String closeTime) {
        // openTime and closeTime are passed through as raw strings, and their format is not
        // checked here.
        dataMap = new HashMap<>();
        dataMap.put("cards", cards);
        dataMap.put("openTime", openTime);
        dataMap.put("closeTime",closeTime);

        RetrofitHelper.getApiStores().powerOffPlan(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        RxToast.showToast("设置成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });

    }

}
