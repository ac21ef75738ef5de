/*
 * Binds sending a picture File, modifying the parent's name and image, changing a child's picture
 * url, and fetching personal info. The File result comes back as a FileLoadBean through
 * ImgSuccess. All three view callbacks default to no-ops.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import java.io.File;

public interface PersonalContract {

    abstract   class Presenter extends BasePresenter<View> {

        public abstract void  setPicUrl(File imageFile);

       public abstract void Modifyparents(String app, String userName,String image);

       public abstract void ModifyPic(String childUserId,String picUrl);

        public abstract void personinfo();
    }


    interface View extends BaseView {
       default void Success(ChildinfoMode mode){

        };

       default void ImgSuccess(FileLoadBean mode){

        };

       default void LoginFail(String msg){

        };

    }
}
