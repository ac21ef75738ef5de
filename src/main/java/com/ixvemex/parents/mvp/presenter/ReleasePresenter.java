/*
 * Publishes a post with text, picture URLs and target classes, and uploads local picture files in
 * one batch. Both calls run on a new thread and report on the main thread. Successes go to success
 * or ImgSuccess, and failures go to Fail after the base handling. setRelease takes picture URLs as
 * strings, while setPicUrl returns FileLoadBean items to the view.
 */
package com.ixvemex.parents.mvp.presenter;

import android.text.TextUtils;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.bean.ClassResBean;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.ReleaseContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReleasePresenter extends ReleaseContract.Presenter {

    @Override
    public void setRelease(String clientUserType, String dynamicContent, List<String> dynamicPicUrl, List<ClassResBean.ClassBean> classResDtos) {

        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("dynamicContent", dynamicContent);
        // Either branch puts the key, so dynamicPicUrl is always in the map and holds null when no
        // list is given.
        if (null != dynamicPicUrl) {
            dataMap.put("dynamicPicUrl", dynamicPicUrl);
        } else {
            dataMap.put("dynamicPicUrl", null);
        }
        dataMap.put("classResDtos", classResDtos);


        RetrofitHelper.getApiStores().userDynamic(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, true, this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {

                        // The view receives the server's message, not the response content.
                        mView.success(response.getMessage());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mView.Fail(message);
                    }
                });

    }


    @Override
    public void setPicUrl(List<String> picPaths) {
        Map<String, RequestBody> map = new HashMap<>();
        for (String picPath : picPaths) {
            // Null or empty paths are skipped instead of being turned into a File.
            if (TextUtils.isEmpty(picPath)) {
                continue;
            }
            File file = new File(picPath);
            // The key closes a quoted part name as files and adds a filename parameter with the
            // encoded name, so each picture becomes its own files part. Two paths with the same
            // file name give the same key, and the later one replaces the earlier in the map.
            map.put("files\"; filename=\"" + MyUtils.encodeHeadInfo(file.getName()), RetrofitHelper.buildFromData(file));
        }

        // An empty or all-blank list still sends a request, with an empty map.
        RetrofitHelper.getApiStores().batchUpload(map).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<FileLoadBean>>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<List<FileLoadBean>> response) {
                mView.ImgSuccess(response.getContent());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                mView.Fail(message);
            }
        });


    }
}
