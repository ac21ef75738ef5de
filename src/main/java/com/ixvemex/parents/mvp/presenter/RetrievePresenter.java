/*
 * Handles the password flows: sending a verification code, checking the code for an account,
 * resetting the password with a code, and setting a new password. Each call fills the inherited
 * dataMap, posts it on a new thread and reports on the main thread. Success goes to SendSuccess or
 * Success, and failure goes to Fail after the base handling. Passwords are not sent as typed: each
 * is joined with a fixed suffix and hashed with MD5Util before it goes in the map. The view
 * decides the order of calls, and nothing here tracks which step has been done.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.RetrieveContract;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RetrievePresenter extends RetrieveContract.Presenter {
    @Override
    public void SendCode(String userAccount) {

        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // The code request also carries the client user type from Constant.
        dataMap.put("type", Constant.clientUserType);

        RetrofitHelper.getApiStores().SendCode(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        // The LoginMode content is ignored here; only the fact of success is
                        // passed on.
                        mView.SendSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });

    }

    @Override
    public void RetrievePassWord(String userAccount, String verificationCode) {

        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // The verification code is sent as typed, with no hashing.
        dataMap.put("verificationCode", verificationCode);

        RetrofitHelper.getApiStores().RetrievePassword(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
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
    public void ChangePassword(String userAccount, String password, String confirmPassword, String verificationCode) {

        dataMap = new HashMap<>();
        dataMap.put("userAccount", userAccount);
        // The suffix is added before hashing, so for a password abc the value sent is the
        // md5Password result for abcexueyun. Both fields are hashed the same way, so two equal
        // inputs still give equal values.
        dataMap.put("password", MD5Util.md5Password(password+"exueyun"));
        dataMap.put("confirmPassword", MD5Util.md5Password(confirmPassword+"exueyun"));
        dataMap.put("verificationCode", verificationCode);

        RetrofitHelper.getApiStores().ChangePassword(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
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
    public void NewPassWord(String password, String passwordAgain) {

        dataMap = new HashMap<>();
        // Only the two passwords are sent, with no account or code, and they are hashed the same
        // way as in ChangePassword.
        dataMap.put("password",  MD5Util.md5Password(password+"exueyun"));
        dataMap.put("passwordAgain",  MD5Util.md5Password(passwordAgain+"exueyun"));
        RetrofitHelper.getApiStores().updatePassword(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<LoginMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {

                        super.onFail(message);
                        mView.Fail(message);
                    }
                });

    }
}
