package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.view.CommentsViews;

public interface SpaceContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void Myinit(String userId, String currentPage, String pageSize);

        public abstract void init(String userId, String currentPage, String pageSize);

        public abstract void othersinit(String userId, String currentPage, String pageSize, String id);

        /**
         * Ten positional parameters, nine of them Strings. A swapped pair still compiles, so keep
         * the declared order.
         */
        public abstract void comments(String context, String dynamicId, String replyId, String memberId, String othersName, String headImg, String phone, String userId, String regin, int type);

        public abstract void givelike(String dynamicId, String userId, String headImg);

        public abstract void deleteDymic(String informationId);

        /**
         * commentsViews and position are handed back through View.DeleteSuccess.
         */
        public abstract void deletecomment(CommentsViews commentsViews, String dymicid, int id, int position);
    }

    interface View extends BaseView {
        /**
         * Differs from Success(int) by letter case as well as by parameter, and both are abstract.
         */
        void success(SpaceListBean data);

        void Success(int status);

        void Fail(String msg);

        /**
         * Both defaults are no-ops, so views that never delete or reply need not override them.
         */
        default void DeleteSuccess(CommentsViews commentsViews, int dymicid, int position) {
        }

        default void Success(String context, String userName, String memberId, int type, String headImg) {
        }
    }
}
