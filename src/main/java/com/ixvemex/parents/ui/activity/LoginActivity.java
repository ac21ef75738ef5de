/*
 * Login screen with two forms, SMS code and password, which a Rotate3D flip swaps between. Both
 * forms check for an 11-character phone number and a ticked agreement box before calling the
 * presenter's PassWordlogin. The presenter answers through LoginSuccess, LoginFail and
 * SendSuccess. On success the returned token, user and IM identifiers are written to SPUtils, the
 * push registration id is reported, HomeActivity opens and the TUIKit IM login follows. A saved
 * account and password prefill the password form, and the "is_one_agreement" flag decides whether
 * the checkbox starts ticked.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;

import com.jzp.rotate3d.Rotate3D;
import com.mob.pushsdk.MobPush;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.LoginActivityBinding;
import com.ixvemex.parents.mvp.contract.LoginContract;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.mvp.presenter.LoginPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.SpannableUtils;
import com.ixvemex.parents.view.CountDownTimerUtils;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginActivityBinding> implements LoginContract.View {
    /**
     * Drives the countdown on the get-code button; it is started only in SendSuccess and cancelled
     * in onDestroy.
     */
    CountDownTimerUtils countDownTimerUtils;
    /**
     * Flips between the code form (positive view) and the password form (negative view); it is
     * built at the end of initComponent, so it exists before any click reaches the switch listener
     * that calls it.
     */
    Rotate3D rotate;

    /**
     * Trimmed values read from the password form each time the second login button is clicked.
     */
    String medt_account;
    String medt_password;

    @Override
    public void initComponent() {
        // Created first because SendSuccess and onDestroy both use it; 60000 and 1000 are passed
        // through as the duration and interval for the get-code button.
        countDownTimerUtils = new CountDownTimerUtils(mBind.tvAuthCode, 60000, 1000);

        mBind.mEdtAccount.addTextChangedListener(textWatcher);
        mBind.mEdtAuthCode.addTextChangedListener(textWatcher);
        // SPUtils.get returns an Object, so it is cast for the empty check and joined with "" to
        // become a String for setText.
        if (!TextUtils.isEmpty((CharSequence) SPUtils.get(Constant.ACCOUNT, ""))) {//用户名
            mBind.mEdtAccount2.setText(SPUtils.get(Constant.ACCOUNT, "") + "");
        }
        if (!TextUtils.isEmpty((CharSequence) SPUtils.get(Constant.PASSWORD, ""))) {//密码
            mBind.mEdtPassword2.setText(SPUtils.get(Constant.PASSWORD, "") + "");
        }

        // The flag defaults to true and is set false only after a login attempt passes validation,
        // so the box starts unticked until the user has accepted once.
        if (true == (boolean) SPUtils.get("is_one_agreement", true)) {
            mBind.checkBoxY.setChecked(false);
        } else {
            mBind.checkBoxY.setChecked(true);
        }
        // Tapping anywhere in the checkbox row toggles the box.
        mBind.LincheckBox.setOnClickListener(view -> {
            if (!mBind.checkBoxY.isChecked()) {
                mBind.checkBoxY.setChecked(true);
            } else {
                mBind.checkBoxY.setChecked(false);
            }
        });
        // Code login stops with a toast on an empty account, a length other than 11, or an
        // unticked box, in that order; the code field is not checked here because the text watcher
        // disables this button while either code-form field is empty.
        mBind.mBtnLogin.setOnClickListener(view -> {
            String account = mBind.mEdtAccount.getText().toString().trim();
            if (account == null || "".equals(account)) {
                RxToast.showToast(getString(R.string.q_login_phone_tip));
                return;
            }
            if (account.length() != 11) {
                RxToast.showToast(getString(R.string.q_login_phone_n));
                return;
            }
            if (!mBind.checkBoxY.isChecked()) {
                RxToast.showToast(getString(R.string.q_login_select));
                return;
            }
            SPUtils.put("is_one_agreement", false);
            // The code goes in the second slot and the password slot is empty; the third argument
            // is "1" on this form and "0" on the password form.
            mPresenter.PassWordlogin(account, mBind.mEdtAuthCode.getText().toString(), "1", "1", "");

        });
        LoginPassword();
        // The empty check uses the untrimmed text while the length check trims, so input of only
        // spaces passes the first and is stopped by the second; success comes back through
        // SendSuccess.
        mBind.tvAuthCode.setOnClickListener(view -> {
            if (mBind.mEdtAccount.getText().toString() == null || "".equals(mBind.mEdtAccount.getText().toString())) {
                RxToast.showToast(getString(R.string.q_login_phone_tip));
                return;
            }
            if (mBind.mEdtAccount.getText().toString().trim().length() != 11) {
                RxToast.showToast(getString(R.string.q_login_phone_n));
                return;
            }
            mPresenter.SendCode(mBind.mEdtAccount.getText().toString().trim(), Constant.clientUserType);

        });
        // 点击登录方式切换
        mBind.mTvPassword.setOnClickListener(view -> {
            // transform toggles the flip, and the label is then set from isOpen: the code-login
            // label while open, the password label otherwise.
            rotate.transform();
            if (rotate.isOpen() == true) {
                mBind.mTvPassword.setText(R.string.q_login_code);
            } else {
                mBind.mTvPassword.setText(R.string.q_login_pwd);
            }
        });
        mBind.mTvForgetpassword.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, RetrievePasswordAct.class);
        });
        rotate = new Rotate3D.Builder(this)
                .setParentView(mBind.parentAll)
                .setPositiveView(mBind.linearValidation)
                .setNegativeView(mBind.linearPassword)
                .create();
        // The transparent highlight removes the tap flash on the links, and LinkMovementMethod is
        // what makes the spans from SpannableUtils.LoginSpan clickable.
        mBind.tvLoginXy.setHighlightColor(android.graphics.Color.TRANSPARENT);
        mBind.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvLoginXy.setText(SpannableUtils.LoginSpan(mContext));
    }

    /**
     * Attached to all four inputs but reads only the code-form fields: the first login button
     * needs both account and code, the get-code button needs only the account, and each state
     * swaps the background drawable or text colour to match.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (mBind.mEdtAccount.getText().toString().length() > 0 &&
                    mBind.mEdtAuthCode.getText().toString().length() > 0) {
                mBind.mBtnLogin.setEnabled(true);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn);
            } else {
                mBind.mBtnLogin.setEnabled(false);
                mBind.mBtnLogin.setBackgroundResource(R.drawable.selector_btn_false);
            }
            if (mBind.mEdtAccount.getText().toString().length() > 0) {
                mBind.tvAuthCode.setEnabled(true);
                mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.the_theme_color));
            } else {
                mBind.tvAuthCode.setEnabled(false);
                mBind.tvAuthCode.setTextColor(getResources().getColor(R.color.cp_gray));
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    /**
     * Password login runs the same checks as the code form plus a non-empty password; when they
     * pass, the account is saved for prefilling and any saved password is removed before the
     * request goes out.
     */
    private void LoginPassword() {
        mBind.mEdtAccount2.addTextChangedListener(textWatcher);
        mBind.mEdtPassword2.addTextChangedListener(textWatcher);
        mBind.mBtnLogin2.setOnClickListener(view -> {

            medt_account = mBind.mEdtAccount2.getText().toString().trim();
            medt_password = mBind.mEdtPassword2.getText().toString().trim();
            if (medt_account == null || "".equals(medt_account)) {
                RxToast.showToast(getString(R.string.q_login_phone_tip));
                return;
            }
            if (medt_account.length() != 11) {
                RxToast.showToast(getString(R.string.q_login_phone_n));
                return;
            }
            if (medt_password == null || "".equals(medt_password)) {
                RxToast.showToast(getString(R.string.q_login_pwd_empty));
                return;
            }
            if (!mBind.checkBoxY.isChecked()) {
                RxToast.showToast(getString(R.string.q_login_select));
                return;
            }
            SPUtils.put("is_one_agreement", false);
            SPUtils.put(Constant.ACCOUNT, medt_account);
            SPUtils.remove(mContext, Constant.PASSWORD);
            // Sends the raw password field text rather than the trimmed medt_password, with an
            // empty code and "0" as the third argument.
            mPresenter.PassWordlogin(medt_account, "", "0", "1", mBind.mEdtPassword2.getText().toString());
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown; the timer is created in initComponent, so it is
        // set by now.
        countDownTimerUtils.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to exit() and super is skipped, so the default back handling does not run
        // from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void LoginFail(String data) {
        RxToast.showToast(data);
    }

    @Override
    public void LoginSuccess(LoginMode item) {
        // Scode is stored twice, as the IM user id and as SCODE, and it is also the id passed to
        // TUIKit.login below.
        SPUtils.put(Constant.TOKEN, item.getToken());
        SPUtils.put(Constant.IM_USERID, item.getScode());
        SPUtils.put(Constant.IM_USERSIG, item.getUserSign());
        SPUtils.put(Constant.USERID, item.getUserId());
        SPUtils.put(Constant.SCHOOLID, item.getSchoolId());
        SPUtils.put(Constant.PHONE, item.getPhone());
        SPUtils.put(Constant.SCODE, item.getScode());
        SPUtils.put(Constant.USERNAME, item.getParentName());
        // The registration id arrives through a callback and is reported with the user id under
        // the "family" type.
        MobPush.getRegistrationId(registrationId -> {
            mPresenter.updataUserRegister("family", item.getUserId(), registrationId);
        });
        RxToast.showToast(getString(R.string.q_login_success));
        Bundle bundle = new Bundle();
        //是否是首次登陆  true 是   false  否
        bundle.putBoolean("isFirstLogin", item.isFirstLogin());
        // HomeActivity opens and this screen finishes before the IM login below starts, so
        // navigation does not wait for the IM result.
        RxActivityTool.skipActivity(mContext, HomeActivity.class, bundle);
        finish();
        //登录腾讯tim
        String userSign = item.getUserSign();
        TUIKit.login(item.getScode(), userSign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The error goes through runOnUiThread so the toast runs on the main thread,
                // whichever thread delivers the callback.
                runOnUiThread(new MyRunnable(errCode, errMsg));
            }
        });
    }

    @Override
    public void SendSuccess() {
        RxToast.showToast(getString(R.string.q_login_code_send_success));
        countDownTimerUtils.start();
    }

    /**
     * Carries the IM error code and message to the UI thread, shows both in a long toast and logs
     * the message.
     */
    private class MyRunnable implements Runnable {
        private final int code;
        private final String desc;

        public MyRunnable(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        @Override
        public void run() {
            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip) + ", errCode = " + code
                    + ", errInfo = " + desc);
            Log.e(TAG, "run: ———code———___desc__" + desc);
        }
    }
}
