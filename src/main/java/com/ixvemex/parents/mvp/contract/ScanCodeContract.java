/*
 * Declares one presenter request keyed by an id and a view with four Success overloads plus Fail,
 * each overload taking a different result shape.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.AddMode;
import com.ixvemex.parents.mvp.model.InCardMode;

import java.util.List;

public interface ScanCodeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestAddMore(String id);
    }

    interface View extends BaseView {
        /**
         * Empty default body, so views that never receive an AddMode list need not override it.
         */
        default void Success(List<AddMode> data) {
        }

        void Success(InCardMode data, String childUserId, String card, String phone, String cardIccid, String schoolId);

        void Success(Object data);

        void Success(InCardMode data, int result);

        void Fail(String message);
    }
}
