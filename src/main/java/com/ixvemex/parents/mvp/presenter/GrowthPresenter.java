/*
 * Drives the child's growth home page with six calls: a paged home-page query, card activation,
 * the parent's VIP expiry, an H5 url from getSuperClassH5Url, a quick call to the watch and a
 * card's H5 url from getTianBoJumpH5. Each method puts its keys in a new dataMap, sends it as the
 * body and handles the answer on the Android main thread. Only request and quickCall pass failures
 * on to the view, and both include the server's code.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.GrowthContract;
import com.ixvemex.parents.mvp.model.CkCallMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.VipConfigInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GrowthPresenter extends GrowthContract.Presenter {
    @Override
    public void request(String studentId, String classId, String pageNo, String pageSize) {
        // studentId and classId are null before a child is chosen; the server then uses the first
        // child.
        dataMap = new HashMap<>();
        // The keys are put even when the values are null, because HashMap accepts null values, so
        // the map holds all four keys in both cases.
        dataMap.put("studentId", studentId);
        dataMap.put("classId", classId);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().showHomePageData(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<GrowthMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<GrowthMode> response) {
                mView.Success(response.getContent());
            }

            // This override takes the code form of onFail. ResponseObserver's own handling runs
            // first through super, then the view gets both the numeric code and the message.
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                mView.onFail(code, message);
            }
        });
    }

    @Override
    public void activeCard(String studentId) {
        dataMap = new HashMap<>();
        dataMap.put("studentId", studentId);
        // Built with the extra true flag, like quickCall and getTianbo; the string content is
        // handed straight to activatSuccess.
        RetrofitHelper.getApiStores().activeCard(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<String>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<String> response) {
                mView.activatSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getVipExpireByParent() {
        // No keys are put, so the body is built from an empty map and carries no parameters.
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().getVipExpireByParent(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<VipConfigInfo>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<VipConfigInfo> response) {
                mView.vipSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getSuperClassH5Url() {
        // As with getVipExpireByParent, an empty map is the whole body. There is no onFail
        // override, so a failure gets only ResponseObserver's own handling.
        dataMap = new HashMap<>();
        RetrofitHelper.getApiStores().getSuperClassH5Url(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<String>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<String> response) {
                mView.h5Success(response.getContent());
            }
        });
    }

    @Override
    public void quickCall(String card) {
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        // card names the watch to call. The CkCallMode answer goes to Success, the same method
        // name that request uses for GrowthMode.
        RetrofitHelper.getApiStores().quickCall(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<CkCallMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<CkCallMode> response) {
                mView.Success(response.getContent());
            }

            /**
             * The view shows every failure of this call itself: the answer's code, as text, picks
             * the power-on dialog ("1010", "1020") or a message dialog.
             */
            @Override
            public void onFail(int code, String message) {
                // For example, a failure with code 1010 reaches the view as 1010 and as "1010".
                // super.onFail is not called, so ResponseObserver's own failure handling is
                // skipped here.
                mView.onFail(code, message, String.valueOf(code));
            }
        });
    }

    @Override
    public void getTianbo(String card) {
        // The answer is an H5 url, opened the same way as an activation url.
        dataMap = new HashMap<>();
        dataMap.put("card", card);
        RetrofitHelper.getApiStores().getTianBoJumpH5(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<String>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<String> response) {
                mView.activatSuccess(response.getContent());
            }
        });
    }
}
