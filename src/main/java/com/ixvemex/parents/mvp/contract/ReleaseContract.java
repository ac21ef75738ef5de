package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.ClassResBean;
import com.ixvemex.parents.bean.FileLoadBean;

import java.util.List;

public interface ReleaseContract {
    /**
     * Image upload and publishing are separate calls. Upload results arrive through ImgSuccess,
     * and the other outcomes through success or Fail.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void setRelease(String content, String userId, List<String> fileId, List<ClassResBean.Clas1sBean> address);

        public abstract void setPicUrl(List<String> bitmap);
    }

    interface View extends BaseView {
        void success(String sessionId);

        void Fail(String message);

        void ImgSuccess(List<FileLoadBean> fileLoadBeans);
    }
}
