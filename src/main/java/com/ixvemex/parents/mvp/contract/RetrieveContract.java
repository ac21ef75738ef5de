/*
 * Declares the presenter steps for recovering an account by phone: send a code, check phone and
 * code, set a new password entered twice, or change a password using account, both passwords and
 * code.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.LoginMode;

public interface RetrieveContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void SendCode(String phone);

        public abstract void RetrievePassWord(String phone, String code);

        public abstract void NewPassWord(String password, String passwordAgain);

        public abstract void ChangePassword(String userAccount, String password, String confirmPassword, String verificationCode);
    }

    interface View extends BaseView {
        /**
         * Three outcomes reach the view: a LoginMode, a failure message, or a bare send-success
         * signal.
         */
        void Success(LoginMode mode);

        void Fail(String message);

        void SendSuccess();
    }
}
