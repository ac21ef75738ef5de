/*
 * Pairs a presenter that reads remind settings and sends an update built from a RemindSetMode with
 * a view that has a bare Success, a Success carrying a RemindMode, and Fail.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.RemindMode;
import com.ixvemex.parents.mvp.model.RemindSetMode;

public interface RemindContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRemind();

        public abstract void updateRemind(RemindSetMode setMode);
    }

    interface View extends BaseView {
        void Success();

        void Success(RemindMode mode);

        void Fail(String message);
    }
}
