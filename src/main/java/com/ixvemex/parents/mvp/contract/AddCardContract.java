/*
 * Pairs a presenter that submits a card's number, holder name, phone, position and remark with a
 * view that hears the result through Success or Fail.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

public interface AddCardContract {

    abstract   class Presenter extends BasePresenter<View> {

        public abstract void addCard(String cardNo, String name,String phone,String position
                ,String remark);

    }

    interface View extends BaseView {
        void Success(Object mode);

        void Fail(String msg);
    }
}
