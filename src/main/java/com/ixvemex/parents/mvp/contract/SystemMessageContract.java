/*
 * Declares one paged system message request that takes an app string, int page number and size,
 * and a source string, with a view that receives a SystemMessageMode or a failure message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.SystemMessageMode;

public interface SystemMessageContract {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * pageNo and pageSize are ints, unlike the String paging in SchoolInformContract.
         */
        public abstract void SystemMessage(String app, int pageNo, int pageSize, String source);
    }

    interface View extends BaseView {
        void Success(SystemMessageMode mode);

        void Fail(String message);
    }
}
