/*
 * Lets the user set a new password. When the "New" extra is present it is a plain reset; otherwise
 * it is a recovery that also sends the account and verification code from the "useraccount" and
 * "sendcode" extras. Submitting checks both fields against PwdCheckUtil's format and then checks
 * that they match, stopping with a toast at the first failure. On success the user is sent to
 * LoginActivity and this screen closes.
 */
package com.ixvemex.parents.ui.activity;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityNewPasswordBinding;
import com.ixvemex.parents.mvp.contract.RetrieveContract;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.mvp.presenter.RetrievePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.PwdCheckUtil;

public class NewPasswordAct extends BaseMvpActivity<RetrievePresenter, ActivityNewPasswordBinding> implements RetrieveContract.View {
    String newpassword;
    String userAccount,SendCode;
    @Override
    public void initComponent() {

        titleBar.setTitle("设置新密码");
         newpassword = this.getIntent().getStringExtra("New");
        userAccount = this.getIntent().getExtras().getString("useraccount");
        SendCode = this.getIntent().getExtras().getString("sendcode");
        mBind.mBtnSubmit.setOnClickListener(v -> {
            String password1 = mBind.mEdtPasswordOne.getText().toString();
            String password2 = mBind.mEdtPasswordTwo.getText().toString();
            // The format, the match and the request all use the text as typed, so "abc 123" is
            // refused rather than sent with its space.
            if (!PwdCheckUtil.rexCheckPassword(password1)) {
                toastShow("请填写正确格式的新密码");
                return;
            }
            if (!PwdCheckUtil.rexCheckPassword(password2)) {
                toastShow("请填写正确格式的新密码");
                return;
            }
            if (!password1.equals(password2)) {
                toastShow("两次密码输入不一致");
                return;
            }
            // Whether the "New" extra is present, not its value, picks NewPassWord; only its
            // absence routes to ChangePassword with the account and code.
            if (newpassword!=null){
                mPresenter.NewPassWord(password1, password2);
            }else {
                mPresenter.ChangePassword(userAccount,password1,password2,SendCode);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    public void SendSuccess() {
    }

    @Override
    public void Success(LoginMode mode) {
        RxToast.showToast("设置成功，请重新登录");
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
        // finish() removes this screen, so going back does not return to the password form.
        finish();

    }

    @Override
    public void Fail(String e) {
        toastShow(e);

    }
}
