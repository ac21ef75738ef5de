package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.AddFamliyMode;

import java.util.List;

/**
 * Binds the add-family presenter to its view.
 */
public interface AddFamilyContract {

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Sends the parents list for one child in a single request.
         */
        public abstract void requestFamliy(String childUserId, List<AddFamliyMode.ParentsBean> parents);
    }

    interface View extends BaseView {
        void Success();

        void Fail(String msg);
    }
}
