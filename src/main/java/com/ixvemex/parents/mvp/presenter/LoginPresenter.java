/*
 * Handles sign-in for the app through three calls. The login call sends the account, code, login
 * type and a hashed password. SendCode asks the server to send a verification code.
 * updataUserRegister records a registerId against a user and type. Requests run on a new thread
 * and report on the main thread, and each failure path runs the base onFail and then
 * mView.LoginFail, so the view has one failure callback for all three.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.LoginContract;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter {


    @Override
    public void PassWordlogin(String userAccount, String verificationCode, String loginType,String type,String password) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // verificationCode and password are both sent every time, whichever loginType is used.
        dataMap.put("verificationCode", verificationCode);
        dataMap.put("loginType", loginType);
        dataMap.put("type", type);
        // The raw password is not sent: a fixed suffix is appended and the result is hashed by
        // MD5Util.md5Password, so the server must compare against a hash built the same way. A
        // null password becomes the text null plus the suffix, so it does not throw here.
        dataMap.put("password", MD5Util.md5Password(password+"exueyun"));
        RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, true,this) {

                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        // The LoginMode content is passed whole to the view; nothing is stored in
                        // the presenter.
                        mView.LoginSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });
    }

    @Override
    public void SendCode(String userAccount,String type) {
        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        dataMap.put("type", type);
        RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        // Success carries no data to the view, even though the response is typed
                        // as LoginMode.
                        mView.SendSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });
    }

    @Override
    public void updataUserRegister(String type, String userId, String registerId) {
        dataMap = new HashMap<>();
        dataMap.put("type", type);
        dataMap.put("userId", userId);
        dataMap.put("registerId", registerId);
        RetrofitHelper.getApiStores().updataUserRegister(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.LoginFail(message);
                    }
                });
    }
}
