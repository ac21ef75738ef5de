/*
 * Binds a message-count request given an app and a startTime, delivered as a MessageNumberMode
 * through Success; there is no failure callback.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.MessageNumberMode;

public interface MessageContract {

    abstract  class Presenter extends BasePresenter<View>{
        public abstract void  requestMessagenubmer(String app,String startTime);
    }

    interface View extends BaseView{

        void Success(MessageNumberMode mode);
    }
}
