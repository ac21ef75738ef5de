/*
 * Sends the personal-page requests: loading home-page data, uploading one picture file, and
 * updating a child's picture or the parent's name and picture. Each method builds a request, runs
 * it on a new background thread and delivers the result on the Android main thread. There a
 * ResponseObserver hands success to the view and failure to a toast. Methods refill the inherited
 * dataMap field, and each request body is built from it at call time, so a later call that
 * replaces the field does not change a request already sent.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.PersonalContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class PersonalPresenter extends PersonalContract.Presenter {

    @Override
    public void personinfo() {

        // An empty map still goes through buildRequestBody, so the home-page call carries no
        // parameters of its own.
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ChildinfoMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<ChildinfoMode> response) {
                        mView.Success(response.getContent());

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // The base onFail runs first, and the message is then also shown as a
                        // toast.
                        RxToast.showToast(message);
                    }
                });

    }

    @Override
    public void setPicUrl(File file) {

        // The part is named file and takes the file's own name; the file is not checked for
        // existence or readability here.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RetrofitHelper.buildFromData(file));

        RetrofitHelper.getApiStores().upload(part).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<FileLoadBean>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<FileLoadBean> response) {
                // The upload result goes to ImgSuccess, kept apart from the Success callback used
                // by the other calls.
                mView.ImgSuccess(response.getContent());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                RxToast.showToast(message);
            }
        });


    }

    @Override
    public void ModifyPic(String childUserId, String image) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("image", image);

        RetrofitHelper.getApiStores().myOwner(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BaseMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<BaseMode> response) {
                // Success is reused with null, so the view's Success must accept null content to
                // tell an update apart from a page load.
                mView.Success(null);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                RxToast.showToast(message);

            }
        });

    }

    @Override
    public void Modifyparents(String app, String userName, String image) {
        dataMap = new HashMap<>();
        dataMap.put("app", app);
        // Null fields are left out of the body rather than put in, so a caller can change only the
        // name or only the picture; app is always put, even when null.
        if(null!=userName){
            dataMap.put("userName", userName);
        }
        if(null!=image) {
            dataMap.put("image", image);
        }
        RetrofitHelper.getApiStores().updateUserInf(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BaseMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<BaseMode> response) {
                mView.Success(null);

            }

            @Override
            public void onFail(String message) {

                super.onFail(message);
                // The toast text puts a fixed failure label in front of the server message.
                RxToast.showToast("修改失败"+message);
            }
        });
    }
}
