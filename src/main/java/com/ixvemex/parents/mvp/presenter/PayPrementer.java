/*
 * Creates payment orders and starts payment for them. CreatePay posts the goods, amounts, payer
 * and student details and hands the created order to mView.OderSuccess. requestPay posts an order
 * id, a pay type and the isSign flag and hands the payment data to mView.Success. Both run on a
 * new thread, report on the main thread, and on failure run the base onFail and then mView.Fail,
 * so the view has one failure path for both steps.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.PayContract;
import com.ixvemex.parents.mvp.model.PayMode;
import com.ixvemex.parents.mvp.model.PayOderMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayPrementer extends PayContract.Presenter {
    @Override
    public void requestPay(String orderId, String payType, boolean isSign) {
        dataMap = new HashMap<>();
        dataMap.put("orderId", orderId);
        dataMap.put("payType", payType);
        // isSign is boxed to a Boolean, so the body carries a true or false value rather than a
        // string.
        dataMap.put("isSign", isSign);
        RetrofitHelper.getApiStores().pay(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PayMode>(mView, this) {


                    @Override
                    public void onSuccess(BasicResponse<PayMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void CreatePay(String goodsId, String totalAmount, String realFee, String payFrom, String phone, String studentId, String studentCard, String schoolId, String description, String openId,int goodsType) {
        dataMap = new HashMap<>();
        dataMap.put("goodsId", goodsId);
        // totalAmount and realFee stay strings exactly as the caller formatted them; nothing is
        // parsed, rounded or compared here, so both are sent even when they differ.
        dataMap.put("totalAmount", totalAmount);
        dataMap.put("realFee", realFee);
        dataMap.put("payFrom", payFrom);
        dataMap.put("phone", phone);
        dataMap.put("studentId", studentId);
        dataMap.put("studentCard", studentCard);
        dataMap.put("schoolId", schoolId);
        dataMap.put("description", description);
        dataMap.put("openId", openId);
        // goodsType is the only numeric field. Every other value, ids and amounts included, is
        // sent as a string with no null check.
        dataMap.put("goodsType", goodsType);
        RetrofitHelper.getApiStores().createpay(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PayOderMode>(mView,this) {


                    @Override
                    public void onSuccess(BasicResponse<PayOderMode> response) {
                        mView.OderSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });
    }



}
