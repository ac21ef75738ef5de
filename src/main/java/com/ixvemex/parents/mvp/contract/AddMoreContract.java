/*
 * Binds a request for a list chosen by an id to a view that receives AddMode items through
 * Success; this view has no failure callback.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.AddMode;

import java.util.List;

public interface AddMoreContract {

    abstract class Presenter extends BasePresenter<View>{

        /**
         * The id value decides which list comes back.
         */
        public abstract void  requestAddMore(String id);
    }
    interface View extends BaseView{

        void Success(List<AddMode> mode);
    }
}
