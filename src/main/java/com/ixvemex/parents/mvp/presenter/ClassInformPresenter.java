/*
 * Sends two class-notice requests for the parent app: a paged notice list, whose result or failure
 * message goes to the view, and a read mark for one notice. Each method fills a fresh dataMap, the
 * request-parameter map inherited from the contract's Presenter. It turns that map into a body
 * with RetrofitHelper.buildRequestBody and subscribes on a new thread, with results handled on the
 * Android main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.ClassInformContract;
import com.ixvemex.parents.mvp.model.ClassNoticeMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassInformPresenter extends ClassInformContract.Presenter {
    @Override
    public void RequestInfo(String noticeId) {
        // Marks one notice read. The screen has already marked it locally, so the answer is not
        // passed on.
        dataMap = new HashMap<>();
        dataMap.put("noticeId", noticeId);
        RetrofitHelper.getApiStores().readClassNotice(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {

            }
        });
    }

    @Override
    public void SetClassInfo(String app, String pageNo, String pageSize) {
        // app is sent together with the paging values; pageNo and pageSize stay strings here and
        // go out exactly as the caller gives them.
        dataMap = new HashMap<>();
        dataMap.put("app", app);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().classNotice(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<ClassNoticeMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<ClassNoticeMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
