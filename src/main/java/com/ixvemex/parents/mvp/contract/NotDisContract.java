/*
 * The presenter declares no requests. Every view must implement the no-argument Success, while
 * Success with a NotDisModo list defaults to a no-op.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.NotDisModo;

import java.util.List;

public interface NotDisContract {

    abstract   class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {
        void Success();


       default void Success(List<NotDisModo> list) {

       }
    }
}
