/*
 * Binds a login call by userId and a child-info request that takes no arguments. The view has
 * lower-case success and fail beside two Success overloads, for ChildinfoMode and BaseMode.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

public interface HomeContract {

    abstract  class Presenter extends BasePresenter<View>{
        public abstract void loginJc(String userId);
        public abstract void setClideinfo();
    }
    interface View extends BaseView {

        void success();

        void fail(String msg);

        void Success(ChildinfoMode mode);

        void Success(BaseMode mode);
    }
}
