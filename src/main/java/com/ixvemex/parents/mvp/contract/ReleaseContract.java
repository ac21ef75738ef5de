/*
 * Declares the two sides of posting dynamic content. The presenter takes a client user type, text,
 * picture URLs and class entries, or a list of local picture paths; the view gets a success or
 * failure message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.ClassResBean;
import com.ixvemex.parents.bean.FileLoadBean;

import java.util.List;

public interface ReleaseContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void setRelease(String clientUserType, String dynamicContent, List<String> dynamicPicUrl, List<ClassResBean.ClassBean> classResDtos);

        public abstract void setPicUrl(List<String> picPaths);
    }

    interface View extends BaseView {
        void success(String message);

        void Fail(String message);

        /**
         * A separate callback that carries FileLoadBean results rather than a message string.
         */
        void ImgSuccess(List<FileLoadBean> fileLoadBeans);
    }
}
