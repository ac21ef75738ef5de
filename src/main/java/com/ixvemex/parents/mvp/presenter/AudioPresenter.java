/*
 * Pages through a card's recorded talk entries, posts a voice message for a card, and uploads a
 * file as multipart form data. setPicUrl is the only method here without @Override, and the only
 * one that toasts errors itself; getList and upload forward failures to the view's Fail. All three
 * methods run on a new thread and deliver results on the main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.AudioContract;
import com.ixvemex.parents.mvp.model.AudioRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class AudioPresenter extends AudioContract.Presenter {
    @Override
    public void getList(String card, String pageNo, String pageSize) {
        // pageNo and pageSize are sent as Strings here, while ChildAttendancePresenter sends them
        // as ints.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().listTkRecord(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResponseObserver<AudioRecord>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<AudioRecord> response) {
                        mView.success(response.getContent());
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });

    }

    @Override
    public void upload(String card, String audio, String audioName, int audioDuration) {
        // audioDuration is the only numeric entry; the other values are strings passed as given.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        dataMap.put("audio", audio);
        dataMap.put("audioName", audioName);
        dataMap.put("audioDuration",audioDuration);
        RetrofitHelper.getApiStores().smallTalk(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
    public void setPicUrl(File file) {
        // The form part is named "file" and keeps the local file name, and file must be non-null
        // because getName is called before any request is made.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RetrofitHelper.buildFromData(file));
        RetrofitHelper.getApiStores().upload(part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FileLoadBean>(mView, this) {


                    @Override
                    public void onSuccess(BasicResponse<FileLoadBean> response) {
                        mView.ImgSuccess(response.getContent());
                    }

                    @Override
                    public void onFail(String msg) {
                        // Runs the base failure handling first and then toasts, unlike getList and
                        // upload.
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });
    }
}
