/*
 * Binds a child-info request with no arguments, answered by Success with a ChildinfoMode or by
 * Fail, which carries no message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

public interface MeContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract   void setClideinfo();
    }

    interface View extends BaseView {

        void Success(ChildinfoMode mode);

        void Fail();

    }
}
