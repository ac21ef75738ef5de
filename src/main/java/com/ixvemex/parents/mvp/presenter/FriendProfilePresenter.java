/*
 * Loads another user's personal posts for one class, sending that user's code and the classId in a
 * new dataMap. The resulting DynamicPicMode goes to the view's Success and a failure message goes
 * to Fail, both on the Android main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.FriendProfileContract;
import com.ixvemex.parents.mvp.model.DynamicPicMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FriendProfilePresenter extends FriendProfileContract.Presenter {
    @Override
    public void requestImage(String code, String classId) {
        // code is the other user's chat id, the same value a post carries in its code field.
        dataMap = new HashMap<>();
        dataMap.put("code", code);
        dataMap.put("classId", classId);
        RetrofitHelper.getApiStores().queryOtherPersonalDynamic(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<DynamicPicMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<DynamicPicMode> response) {
                // The content model is handed on without checks, so a null content reaches the
                // view as null.
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
