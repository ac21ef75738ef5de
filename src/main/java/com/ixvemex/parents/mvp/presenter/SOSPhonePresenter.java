/*
 * Reads and saves the list of SOS phone numbers for a child. Both calls send childUserId and an
 * int type. getPhone passes the returned list to Success, while setPhone sends the full list under
 * the key com and calls the no-argument Success when it is accepted. Requests run on a new thread,
 * results arrive on the main thread, and failures go straight to Fail.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.SOSPhoneContract;
import com.ixvemex.parents.mvp.model.SosPhoneMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SOSPhonePresenter extends SOSPhoneContract.Presenter {
    @Override
    public void getPhone(String childUserId, int type) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // type is stored as a boxed Integer, not a string like childUserId.
        dataMap.put("type", type);
        RetrofitHelper.getApiStores().getSos(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<SosPhoneMode>>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<List<SosPhoneMode>> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });

    }

    @Override
    public void setPhone(String childUserId, int type, List<SosPhoneMode> sosPhones) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("type", type);
        // The caller's whole list goes in one request, and an empty or null list is put as is.
        dataMap.put("com", sosPhones);
        RetrofitHelper.getApiStores().setSos(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView,this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                mView.Success();
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
