package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.ClassNoticeMode;

/**
 * Binds reading and posting class notices.
 */
public interface ClassInformContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestInfo(String classId);

        /**
         * Posts content for a class. Reading is done by RequestInfo.
         */
        public abstract  void SetClassInfo(String classId,String content,String type);

    }

    interface View extends BaseView {

        void Success(ClassNoticeMode mode);

        void Fail(String msg);
    }
}
