/*
 * Fetches one page of a child's attendance records and passes the page object to the view. The
 * request body carries pageNo and pageSize as ints together with the child's user id. The call
 * runs on a new thread and the view gets the result on the main thread. Failures get the base
 * handling plus a toast.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.ChildAttendanceContract;
import com.ixvemex.parents.mvp.model.childAttendanceMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChildAttendancePresenter extends ChildAttendanceContract.Presenter {
    @Override
    public void Request(int pageNo, int pageSize, String childUserId) {
        // There is no bounds check on pageNo or pageSize; both values go to the server as given.
        dataMap = new HashMap<>();
        dataMap.put("pageNo",pageNo);
        dataMap.put("pageSize",pageSize);
        dataMap.put("childUserId",childUserId);

        RetrofitHelper.getApiStores().listChildAttendanceRecord(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<childAttendanceMode>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<childAttendanceMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);
                    }
                });
    }
}
