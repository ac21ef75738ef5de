/*
 * Binds fetching one page of DynamicMode data, handed to the view through Success, with Fail
 * carrying an error message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.DynamicMode;

public interface DynamicContract {
    abstract class Presenter extends BasePresenter<View>{
        /**
         * pageNo and pageSize are both strings passed in this order.
         */
        public abstract void  SetDynamic(String pageNo,String pageSize);

    }
    interface View extends BaseView{
        void Success(DynamicMode mode);
        void Fail(String msg);
    }

}
