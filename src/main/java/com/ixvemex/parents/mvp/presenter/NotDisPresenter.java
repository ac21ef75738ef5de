/*
 * Manages do-not-disturb settings. One call reads the list of do-not-disturb time entries. The
 * other calls closeDeviceState for a school, class and student with a number of days. Both report
 * results to the view on the main thread and show failures as a toast after the base onFail
 * handling.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.NotDisContract;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.NotDisModo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class NotDisPresenter extends NotDisContract.Presenter {

    public void selectNotDisturbTimeList() {
        // This endpoint takes no request body, so dataMap is neither built nor used here.
        RetrofitHelper.getApiStores().selectNotDisturbTimeList().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<NotDisModo>>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<List<NotDisModo>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }




    public void closeDeviceState(String schoolId, String classId, String studentId, int closeDay) {
        dataMap = new HashMap<>();
        dataMap.put("schoolId", schoolId);
        dataMap.put("classId", classId);
        dataMap.put("studentId", studentId);
        // closeDay is boxed to an Integer and sent as given; zero or negative values are not
        // checked here.
        dataMap.put("closeDay", closeDay);
        RetrofitHelper.getApiStores().closeDeviceState(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // Success takes no argument here; the BaseMode content is not read.
                        mView.Success();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
