package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.ClassNoticeMode;

/**
 * Binds listing class notices and marking them read.
 */
public interface ClassInformContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestInfo(String noticeId);

        /**
         * Fetches one page of class notices. Marking one read is done by RequestInfo.
         */
        public abstract  void SetClassInfo(String app,String pageNo,String pageSize);

    }

    interface View extends BaseView {

        void Success(ClassNoticeMode mode);

        void Fail(String msg);
    }
}
