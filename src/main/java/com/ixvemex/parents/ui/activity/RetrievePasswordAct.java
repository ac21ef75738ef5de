/*
 * Runs the first step of password recovery. It sends an SMS code to a phone number and then
 * verifies the number and code through the presenter. Both buttons accept only 11 characters
 * starting with "1". SendSuccess starts a 60-second countdown on the code label. Success opens
 * NewPasswordAct with the account and code in a bundle.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityRetrievePasswordBinding;
import com.ixvemex.parents.mvp.contract.RetrieveContract;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.mvp.presenter.RetrievePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.view.CountDownTimerUtils;

public class RetrievePasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityRetrievePasswordBinding> implements RetrieveContract.View {

    CountDownTimerUtils countDownTimerUtils;
    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initComponent() {

        titleBar.setTitle(R.string.back_pass);
        //获取验证码倒计时工具类
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000, 1000);
        mBind.mBtnNext.setOnClickListener(view -> {
            String username = mBind.mEdtAccount.getText().toString().trim();
            // mEdtPassword holds the SMS code here, not a password.
            String smsCode = mBind.mEdtPassword.getText().toString().trim();

            if (TextUtils.isEmpty(username) || username.length() == 0) {
                toastShow("请输入手机号");
                return;
            }

            // Only length and first character are checked. For example, "13800000000" passes,
            // while ten characters or a leading "2" are rejected.
            if (!(username.length() == 11 && username.startsWith("1"))) {
                RxToast.showToast("请输入合法的手机号码");
                return;
            }

            if (TextUtils.isEmpty(smsCode) || smsCode.length() == 0) {
                toastShow("请输入验证码");
                return;
            }

            mPresenter.RetrievePassWord(username,smsCode);
        });
        mBind.tvAuthCode.setOnClickListener(view -> {
            // This value is not trimmed, so spaces around the number count toward the eleven
            // characters.
            String username = mBind.mEdtAccount.getText().toString();
            if (TextUtils.isEmpty(username) || username.length() == 0) {
                toastShow("请输入手机号");
                return;
            }
            if (!(username.length() == 11 && username.startsWith("1"))) {
                RxToast.showToast("请输入合法的手机号码");
                return;
            }

            mPresenter.SendCode(username);
        });

    }

    @Override
    public void Success(LoginMode result) {
        RxToast.showToast("验证成功");
        Bundle bundle=new Bundle();
        // The bundle takes the field texts as they are when verification succeeds, under the keys
        // "useraccount" and "sendcode".
        bundle.putString("useraccount", mBind.mEdtAccount.getText().toString());
        bundle.putString("sendcode",mBind.mEdtPassword.getText().toString());
        RxActivityTool.skipActivity(mContext, NewPasswordAct.class,bundle);
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast("验证码发送成功");
        countDownTimerUtils.start();
    }

    @Override
    public void Fail(String Msg) {
        RxToast.showToast(Msg);
    }
}
