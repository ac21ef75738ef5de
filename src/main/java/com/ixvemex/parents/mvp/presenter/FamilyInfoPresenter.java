/*
 * Reads a child's family base information and changes how one parent is related to the child.
 * requestFamily passes the loaded model to the view's Success, while setModify calls the
 * no-argument Success once the server accepts the change. Both send failure text to Fail. Each
 * call replaces dataMap with a new map before building the body, and results arrive on the Android
 * main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.FamilyInfoContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FamilyInfoPresenter extends FamilyInfoContract.Presenter {
    @Override
    public void requestFamily(String childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        RetrofitHelper.getApiStores().familyBaseInfo(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<FamilyInfoMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<FamilyInfoMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    @Override
    public void setModify(String childUserId, String userId, String relation) {
        // Same keys as RelationPopWin sends to this endpoint.
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("userId", userId);
        dataMap.put("relation", relation);
        // Unlike requestFamily, this observer is built with the extra true flag, and the BaseMode
        // content of the answer is not read.
        RetrofitHelper.getApiStores().updateParentChildRelation(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BaseMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<BaseMode> response) {
                mView.Success();
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
