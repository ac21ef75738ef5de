/*
 * The view hears back through LoginSuccess with a LoginMode, LoginFail with a message, or
 * SendSuccess, and must implement all three.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.LoginMode;

/**
 * Binds code sending, login and push registration.
 */
public interface LoginContract {

    abstract  class Presenter extends BasePresenter<View>{
        public abstract void SendCode(String userAccount, String type);

        /**
         * Five strings in a row: userAccount, verificationCode, loginType, type and password must
         * be passed in this order, since a swap still compiles.
         */
        public abstract void PassWordlogin(String userAccount, String verificationCode, String loginType,
                                           String type,String password);

        /**
         * Registers the device's push registerId for the user.
         */
        public abstract void updataUserRegister(String type, String userId,String registerId);


    }

    interface View extends BaseView {
        void LoginSuccess(LoginMode mode);

        void LoginFail(String msg);

        void SendSuccess();
    }
}
