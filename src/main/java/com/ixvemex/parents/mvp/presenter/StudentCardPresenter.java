/*
 * Serves the student card screen with four calls: the card list, a school's charge options for one
 * student, card activation and a payment reminder for a card. Each method fills a new dataMap,
 * posts it and handles the answer on the Android main thread, handing the content straight to the
 * view.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.StudentCardContract;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.mvp.model.ReminedMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The view has no failure callback, so failures end with the view's showError.
 */
public class StudentCardPresenter extends StudentCardContract.Presenter {
    @Override
    public void RequestCard() {
        // One entry per child of the logged-in parent.
        dataMap = new HashMap<>();
        // No keys are sent; the body comes from an empty map.
        RetrofitHelper.getApiStores().getStudentCardEffectiveInfo(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<CardinfoMode>>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<List<CardinfoMode>> response) {
                mView.CardSuccess(response.getContent());
            }
        });
    }

    @Override
    public void ChargeConfig(String schoolId, String studentId) {
        dataMap = new HashMap<>();
        dataMap.put("schoolId", schoolId);
        dataMap.put("studentId", studentId);
        // Both schoolId and studentId are sent, and the answer is a list of StudentPayMode entries
        // that goes to Success.
        RetrofitHelper.getApiStores().getChargeConfigBySchoolId(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<StudentPayMode>>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<List<StudentPayMode>> response) {
                mView.Success(response.getContent());
            }
        });
    }

    @Override
    public void activeCard(String studentId) {
        dataMap = new HashMap<>();
        dataMap.put("studentId", studentId);
        // Same request and flag as GrowthPresenter.activeCard; the string content goes to
        // activatSuccess.
        RetrofitHelper.getApiStores().activeCard(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<String>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<String> response) {
                mView.activatSuccess(response.getContent());
            }
        });
    }

    @Override
    public void remindOfPayment(String card) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        // card names the card to remind about. The ReminedMode answer goes to Success, the same
        // method name ChargeConfig uses for its list of StudentPayMode.
        RetrofitHelper.getApiStores().remindOfPayment(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<ReminedMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<ReminedMode> response) {
                mView.Success(response.getContent());
            }
        });
    }
}
