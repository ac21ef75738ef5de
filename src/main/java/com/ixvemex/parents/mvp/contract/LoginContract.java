package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.LoginMode;

/**
 * Binds code sending, password login and password reset.
 */
public interface LoginContract {

    abstract  class Presenter extends BasePresenter<View>{
        public abstract void SendCode(String phone, String deviceCode);

        /**
         * Five strings in a fixed order, so a swap compiles without warning.
         */
        public abstract void PassWordlogin(String phone, String password, String deviceToken,
                                           String deviceCode,String loadPartner);

        /**
         * Resets the password with the sent code. SendCode must run first.
         */
        public abstract void updataUserRegister(String phone, String code,String newPassWord);


    }

    interface View extends BaseView {
        void LoginSuccess(LoginMode mode);

        void LoginFail(String msg);

        void SendSuccess();
    }
}
