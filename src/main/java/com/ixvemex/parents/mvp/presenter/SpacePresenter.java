/*
 * Three list queries build their own dataMap and share requestList, which subscribes and passes
 * the SpaceListBean page to the view's success or the failure text to Fail. The comment, like,
 * delete-post and delete-comment requests each carry their own observer, because each reports back
 * with different values: the comment's fields and pid, a code number, or the comment view and
 * positions to remove. Every request is subscribed on a new thread and handled on the Android main
 * thread, and each method replaces dataMap before filling it.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.SpaceContract;
import com.ixvemex.parents.view.CommentsViews;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The class circle feed, one's own posts and another parent's posts. A like ends in Success(0),
 * a deleted post in Success(2).
 */
public class SpacePresenter extends SpaceContract.Presenter {
    @Override
    public void Myinit(String pageNo, String pageSize, String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("clientUserType", clientUserType);
        requestList(RetrofitHelper.getApiStores().queryMyDynamic(RetrofitHelper.buildRequestBody(dataMap)));
    }

    @Override
    public void init(String pageNo, String pageSize, String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("clientUserType", clientUserType);
        requestList(RetrofitHelper.getApiStores().getDynamic(RetrofitHelper.buildRequestBody(dataMap)));
    }

    @Override
    public void othersinit(String code, String classId, String pageNo, String pageSize) {
        // code is the other parent's chat id, the value a post carries in its code field.
        dataMap = new HashMap<>();
        dataMap.put("code", code);
        dataMap.put("classId", classId);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        requestList(RetrofitHelper.getApiStores().queryOtherPersonalDynamicList(RetrofitHelper.buildRequestBody(dataMap)));
    }

    /**
     * Takes an observable that has not been subscribed yet; nothing is sent until the subscribe
     * below, so callers only build the call and pass it in.
     */
    private void requestList(Observable<BasicResponse<SpaceListBean>> observable) {
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<SpaceListBean>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<SpaceListBean> response) {
                // Lower-case success carries list pages, while Success with other arguments
                // reports comments, likes and deletions.
                mView.success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    /**
     * commentType "1" comments on the post, "2" replies to commentId's author. The answer's content
     * is the new comment's pid.
     */
    @Override
    public void comments(String classId, String author, String commentId, String type, String clientUserType, String content, String commentType, String dynamicId, String authorId, int position) {
        // The anonymous observer reads commentType, author, content and position, so these
        // parameters must stay effectively final. Assigning to any of them in this method would
        // stop the code compiling.
        dataMap = new HashMap<>();
        dataMap.put("classId", classId);
        dataMap.put("author", author);
        dataMap.put("commentId", commentId);
        dataMap.put("type", type);
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("content", content);
        dataMap.put("commentType", commentType);
        dataMap.put("dynamicId", dynamicId);
        // position is not sent; it only comes back to the view with the reply.
        dataMap.put("authorId", authorId);
        RetrofitHelper.getApiStores().addComment(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                // The content is turned into text with toString, whatever type it was parsed as. A
                // null content gives a null pid instead of a NullPointerException.
                String pid = response.getContent() == null ? null : response.getContent().toString();
                mView.Success(commentType, author, content, position, pid);
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    @Override
    public void givelike(String clientUserType, String classId, String dynamicId) {
        // The server toggles: a second like from the same parent takes it back.
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);
        dataMap.put("classId", classId);
        dataMap.put("dynamicId", dynamicId);
        // No position is passed, so the view gets only the code, not which post changed.
        RetrofitHelper.getApiStores().likeDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.Success(0);
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    @Override
    public void deleteDymic(String dynamicId) {
        dataMap = new HashMap<>();
        dataMap.put("dynamicId", dynamicId);
        RetrofitHelper.getApiStores().deleteDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.Success(2);
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    @Override
    public void deletecomment(CommentsViews commentsViews, String commentId, int position, int commentPosition) {
        dataMap = new HashMap<>();
        // Only commentId is sent. commentsViews, position and commentPosition are held by the
        // observer and handed back to DeleteSuccess unchanged.
        dataMap.put("commentId", commentId);
        RetrofitHelper.getApiStores().deleteCommentById(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.DeleteSuccess(commentsViews, position, commentPosition);
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
