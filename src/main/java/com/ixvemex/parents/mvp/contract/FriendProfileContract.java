package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.DynamicPicMode;

/**
 * Binds the profile image request.
 */
public interface FriendProfileContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The user's code is passed as an argument rather than read inside the presenter.
         */
        public abstract void requestImage(String code, String classId);

    }

    interface View extends BaseView {
        void Success(DynamicPicMode mode);
        void Fail(String msg);
    }
}
