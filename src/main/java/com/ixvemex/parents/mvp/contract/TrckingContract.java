/*
 * Declares a single request keyed by studentId whose view receives a TrckingMode and declares no
 * Fail method.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.TrckingMode;

public interface TrckingContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void Request(String studentId);
    }

    interface View extends BaseView {
        void Success(TrckingMode mode);
    }
}
