/*
 * Binds sending an audio clip for a card, with its name and an int duration, and fetching a page
 * of recordings. The view's Success() and success(AudioRecord) are different methods that differ
 * only in case.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.mvp.model.AudioRecord;

public interface AudioContract {
    abstract  class Presenter extends BasePresenter<View>{
    public abstract void  upload(String card,String audio,String audioName,int audioDuration);

    public abstract void getList(String card,String pageNo,String pageSize);
}
interface View extends BaseView {
    void Success();

    void success(AudioRecord mode);

    void Fail(String msg);

    void ImgSuccess(FileLoadBean fileLoadBean);
}
}
