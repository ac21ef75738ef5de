/*
 * Handles school card tasks: listing the cards bound to students, listing recharge options,
 * binding a card, and reporting a card status change. The two list calls take no request body and
 * override the two-argument onFail(code, msg), which only forwards to the base. The bind and
 * report calls override onFail(msg) and show a toast without calling the base. None of the methods
 * carries @Override. Those that need parameters rebuild dataMap, and all of them subscribe on a
 * new thread and observe on the main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.CampuscardContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.CampusMoenyMode;
import com.ixvemex.parents.mvp.model.CampuscardMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CampuscardPresenter extends CampuscardContract.Presenter {
    //获取绑定学生的校园卡号
    public void listStudentSchoolCard() {
        RetrofitHelper.getApiStores().listStudentSchoolCard().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CampuscardMode>>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<List<CampuscardMode>> response) {
                        mView.Success(response.getContent());
                    }

                    // Overriding only to call super leaves the base behavior as it is, so no toast
                    // is shown for these list requests.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * schoolCardStatus is final so the anonymous observer can capture it. It is not sent to the
     * server and comes back unchanged with the recharge list in SuccessMoeny.
     */
    public void listRechargeConfig(final int schoolCardStatus) {
        RetrofitHelper.getApiStores().listRechargeConfig().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CampusMoenyMode>>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<List<CampusMoenyMode>> response) {
                        mView.SuccessMoeny(response.getContent(), schoolCardStatus);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    public void bindStudentSchoolCard(String studentId, String schoolId, String schoolCardNo) {
        // All three ids are strings, and success carries no data back to the view.
        dataMap = new HashMap<>();
        dataMap.put("studentId", studentId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("schoolCardNo", schoolCardNo);
        RetrofitHelper.getApiStores().bindStudentSchoolCard(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        RxToast.showToast(msg);

                    }
                });

    }


    /**
     * The status is sent as an int. The same no-argument view Success is used as for binding, so
     * the view cannot tell from the callback alone which request finished.
     */
    public void reportSchoolCard(String studentId, int schoolCardStatus) {
        dataMap = new HashMap<>();
        dataMap.put("studentId", studentId);
        dataMap.put("schoolCardStatus", schoolCardStatus);
        RetrofitHelper.getApiStores().reportSchoolCard(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        RxToast.showToast(msg);

                    }
                });


    }
}
