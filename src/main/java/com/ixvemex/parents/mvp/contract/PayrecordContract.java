package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.PayrecordMode;

/**
 * Binds the paged cost-record request.
 */
public interface PayrecordContract {

    abstract   class Presenter extends BasePresenter<View> {
        /**
         * Three ints in a row, so pageNo, pageSize and goodsType must keep this order.
         */
        public abstract void RequestCost(int pageNo,int pageSize,int goodsType);

    }

    interface View extends BaseView {
        void Success(PayrecordMode mode);


        void fail(String s);
    }
}
