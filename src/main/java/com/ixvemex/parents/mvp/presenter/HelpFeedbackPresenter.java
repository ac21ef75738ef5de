/*
 * Sends help-and-feedback requests for a view. requestFeedback posts the feedback text, contact
 * phone, app and version details and a list of attachment URLs as a request body. setPicUrl
 * uploads local image files as one multipart batch and hands the resulting file records back to
 * the view. Both run the network call on a new thread and deliver results on the Android main
 * thread, so every view callback happens on the UI thread.
 */
package com.ixvemex.parents.mvp.presenter;

import android.text.TextUtils;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.HlepFeedbackContract;
import com.ixvemex.parents.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpFeedbackPresenter extends HlepFeedbackContract.Presenter {
    @Override
    public void requestFeedback(String appType,String clientType, String versionName, String feedbackContent, List<String> accessUrl, String phone) {
        // The shared dataMap is replaced, not cleared, so no keys from an earlier request on this
        // presenter are sent again. accessUrl goes in as a list, not a joined string.
        dataMap = new HashMap<>();
        dataMap.put("appType", appType);
        dataMap.put("clientType", clientType);
        dataMap.put("versionName", versionName);
        dataMap.put("feedbackContent", feedbackContent);
        dataMap.put("accessUrl", accessUrl);
        dataMap.put("phone", phone);
        // subscribeOn runs the request on a fresh thread, and observeOn moves onSuccess and onFail
        // to the main thread, where mView may be touched.
        RetrofitHelper.getApiStores().addFeedback(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BaseMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<BaseMode> response) {
                mView.HlepSuccess();
            }

            @Override
            public void onFail(String message) {
                // The base failure handling runs first, then the server message is shown as a
                // toast. The view itself gets no failure callback here.
                super.onFail(message);
                RxToast.showToast(message);
            }
        });
    }

    @Override
    public void setPicUrl(List<String> paths) {
        // Multipart part names carry the file name for each upload
        Map params = new HashMap<>();
        // Null or empty paths are skipped, so a list holding only blanks still sends a batch, with
        // no parts.
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            // The key closes the part name early, so for a path like /sdcard/a.jpg the header
            // reads name="files"; filename="a.jpg". Two paths with the same file name give the
            // same key, and only the later file stays in the map.
            params.put("files\"; filename=\"" + file.getName(), RetrofitHelper.buildFromData(file));
        }


        RetrofitHelper.getApiStores().batchUpload(params).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FileLoadBean>>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<List<FileLoadBean>> response) {
                        // The uploaded file records come back as a list in the response content
                        // and go to the view unchanged.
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
