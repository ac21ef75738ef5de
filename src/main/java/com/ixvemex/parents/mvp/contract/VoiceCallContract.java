/*
 * Declares starting and removing a call by card number, with a view that receives an untyped
 * Object on success or an error message string.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

public interface VoiceCallContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void calling(String card);

        public abstract void callRemove(String card);
    }

    interface View extends BaseView {
        void Success(Object data);

        void Fail(String errorMessage);
    }
}
