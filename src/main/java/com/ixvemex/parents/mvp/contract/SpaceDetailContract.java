package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.SpaceListBean;

public interface SpaceDetailContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void RequestSpace(String informationId);

        /**
         * Same as SpaceContract.comments, minus the trailing int type.
         */
        public abstract void comments(String context, String dynamicId, String replyId, String memberId, String othersName, String headImg, String phone, String userId, String regin);

        public abstract void givelike(String dynamicId, String userId, String headImg);

        public abstract void deleteDymic(String informationId);
    }

    /**
     * No failure callback exists, so only Success and StateSuccess must be implemented.
     */
    interface View extends BaseView {
        void Success(SpaceListBean data);

        void StateSuccess();
    }
}
