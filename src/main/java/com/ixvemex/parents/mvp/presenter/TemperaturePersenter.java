/*
 * Loads a child's monthly temperature report and a paged list of the child's temperature notices.
 * Both methods rebuild the inherited dataMap field as the request body, subscribe on a new thread
 * and hand the content to the view on the main thread. The view's Success overload is picked by
 * the model type, TemperatureYueMode or TemperatureNoticeMode, so the two results reach different
 * handlers.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.TemperatureContract;
import com.ixvemex.parents.mvp.model.TemperatureNoticeMode;
import com.ixvemex.parents.mvp.model.TemperatureYueMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * A child's temperature summary for the month and its abnormal readings, page by page.
 */
public class TemperaturePersenter extends TemperatureContract.Presenter {
    @Override
    public void getTemperatureReportByMonth(String childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // No onFail override here, so failures are left to ResponseObserver's own handling.
        RetrofitHelper.getApiStores().getTemperatureReportByMonth(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<TemperatureYueMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<TemperatureYueMode> response) {
                mView.Success(response.getContent());
            }
        });
    }

    @Override
    public void getTemperatureNoticeByStudent(String childUserId, int pageNo, int pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // pageNo and pageSize pass through unchanged; the caller keeps track of which page comes
        // next.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().getTemperatureNoticeByStudent(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<TemperatureNoticeMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<TemperatureNoticeMode> response) {
                mView.Success(response.getContent());
            }
        });
    }
}
