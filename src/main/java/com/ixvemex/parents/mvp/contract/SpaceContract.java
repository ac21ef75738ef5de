/*
 * Declares the presenter requests for a class space feed: three paged loaders, posting a comment,
 * liking, deleting a post and deleting a comment, with the view callbacks that results land in.
 * Unlike most requests here, comments and deletecomment take int positions, and the matching view
 * callbacks DeleteSuccess and the five-argument Success also carry positions.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.view.CommentsViews;

public interface SpaceContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void Myinit(String pageNo, String pageSize, String clientUserType);

        public abstract void init(String pageNo, String pageSize, String clientUserType);

        public abstract void othersinit(String code, String classId, String pageNo, String pageSize);

        /**
         * Ten arguments, all Strings except the trailing int position;
         * SpaceDetailContract.comments drops only that int.
         */
        public abstract void comments(String classId, String author, String commentId, String type, String clientUserType, String content, String commentType, String dynamicId, String authorId, int position);

        public abstract void givelike(String clientUserType, String classId, String dynamicId);

        public abstract void deleteDymic(String dynamicId);

        /**
         * Takes the CommentsViews instance plus a post position and a comment position;
         * DeleteSuccess declares the same three values.
         */
        public abstract void deletecomment(CommentsViews commentsViews, String commentId, int position, int commentPosition);
    }

    interface View extends BaseView {
        void success(SpaceListBean data);

        void Success(int status);

        void Fail(String msg);

        /**
         * Both default callbacks have empty bodies, so views that never post or delete comments
         * compile without overriding them.
         */
        default void DeleteSuccess(CommentsViews commentsViews, int position, int commentPosition) {
        }

        default void Success(String commentType, String author, String content, int position, String pid) {
        }
    }
}
