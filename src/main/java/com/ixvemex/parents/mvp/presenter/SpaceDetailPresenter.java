/*
 * Loads one class circle post by its id and sends comments, likes and deletion for it.
 * RequestSpace hands the loaded SpaceListBean to Success; the other three methods share one
 * observer shape that ignores the answer's content. Each call replaces dataMap with a new map and
 * gets its answer on the Android main thread. The endpoints are the ones SpacePresenter uses, but
 * unlike there, no position, pid or code comes back with a change.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.SpaceDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * One class circle post. Every change ends in StateSuccess, after which the screen reloads the
 * post; failures reach the view only through showError.
 */
public class SpaceDetailPresenter extends SpaceDetailContract.Presenter {
    @Override
    public void RequestSpace(String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", dynamicId);
        // The id goes in as dynamicId, and the post comes back as a SpaceListBean, the same type
        // the feed pages use.
        RetrofitHelper.getApiStores().queryDynamicById(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<SpaceListBean>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<SpaceListBean> response) {
                mView.Success(response.getContent());
            }
        });
    }

    /**
     * Same keys as SpacePresenter.comments.
     */
    @Override
    public void comments(String classId, String author, String commentId, String type, String clientUserType, String content, String commentType, String dynamicId, String authorId) {
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("author", author);
        dataMap.put("commentId", commentId);
        dataMap.put("type", type);
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("content", content);
        dataMap.put("commentType", commentType);
        dataMap.put("dynamicId", dynamicId);
        dataMap.put("authorId", authorId);
        // The answer's content is not read, so unlike SpacePresenter.comments no pid reaches the
        // view. There is no position parameter either.
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.StateSuccess();
            }
        });
    }

    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("classId", classId);
        dataMap.put("dynamicId", dynamicId);
        // As in SpacePresenter.givelike, a second like from the same parent takes it back;
        // StateSuccess does not say which of the two happened.
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.StateSuccess();
            }
        });
    }

    @Override
    public void deleteDymic(String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", dynamicId);
        // Only dynamicId is sent, the same key that RequestSpace uses.
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.StateSuccess();
            }
        });
    }
}
