/*
 * Declares the single-post counterpart of the space feed: load one post by dynamicId, then comment
 * on it, like it or delete it. The view receives the loaded SpaceListBean through Success.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.SpaceListBean;

public interface SpaceDetailContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void RequestSpace(String dynamicId);

        /**
         * Same as SpaceContract.comments, minus the trailing int position.
         */
        public abstract void comments(String classId, String author, String commentId, String type, String clientUserType, String content, String commentType, String dynamicId, String authorId);

        public abstract void givelike(String clientUserType, String classId, String dynamicId);

        public abstract void deleteDymic(String dynamicId);
    }

    interface View extends BaseView {
        void Success(SpaceListBean data);

        /**
         * Takes no arguments, so by itself it cannot tell which of comments, givelike or
         * deleteDymic finished.
         */
        void StateSuccess();
    }
}
