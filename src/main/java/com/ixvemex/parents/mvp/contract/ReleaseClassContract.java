/*
 * The presenter has one request, keyed by a clientUserType string. The view must implement both
 * Success, taking a list of RelaseClassMode, and Fail with a message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.RelaseClassMode;

import java.util.List;

public interface ReleaseClassContract {

    abstract  class Presenter extends BasePresenter<View>{

        /**
         * Returns the classes for the given clientUserType through Success.
         */
        public abstract void getChildrenClassList(String clientUserType);
    }

    interface View extends BaseView{

        void Success(List<RelaseClassMode> list);
        void Fail(String msg);
    }
}
