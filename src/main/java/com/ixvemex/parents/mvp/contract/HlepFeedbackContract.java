/*
 * setPicUrl takes picture paths, whose results arrive as FileLoadBean items in ImgSuccess.
 * requestFeedback sends the text, app and client details, phone and a list of urls in accessUrl,
 * and HlepSuccess confirms it.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.FileLoadBean;

import java.util.List;

public interface HlepFeedbackContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract  void requestFeedback(String appType,String clientType,
                                              String versionName,String feedbackContent,List<String> accessUrl,String phone);

        public abstract void  setPicUrl(List<String> picUrl);

    }

    interface View extends BaseView {
        void HlepSuccess();

        void ImgSuccess(List<FileLoadBean> picUrl);

        void Fail(String msg);
    }
}
