/*
 * Declares a paged request for school notices, with page number, size and client user type all
 * passed as String, and a view that receives a SchoolNotiveMode or a lowercase fail message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.SchoolNotiveMode;

public interface SchoolInformContract  {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void RequestSchool(String pageNo,String pageSize,String clientUserType);
    }

    interface View extends BaseView{
        void Success(SchoolNotiveMode mode);
        void fail(String message);
    }
}
