/*
 * Loads a child's step-count history page by page, and the ranking list for one history record.
 * Both requests fill a new dataMap, post it and deliver results on the Android main thread.
 * Successes go to the view's Success, with a StepNumberMode page or a list of RankingMode, and
 * failure text goes to the lower-case fail.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.StepNumberContract;
import com.ixvemex.parents.mvp.model.RankingMode;
import com.ixvemex.parents.mvp.model.StepNumberMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StepNumberPrester extends StepNumberContract.Presenter {
    @Override
    public void RequestRanking(String messageId) {
        // The ranking behind one step record, keyed by that record's message id.
        dataMap = new HashMap<>();
        dataMap.put("messageId", messageId);
        RetrofitHelper.getApiStores().getClientStepDetailHistory(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<RankingMode>>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<List<RankingMode>> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.fail(message);
            }
        });
    }

    @Override
    public void RequestStepnuber(String studentId, String indexDate, int pageNo, int pageSize) {
        dataMap = new HashMap<>();
        dataMap.put("studentId", studentId);
        // indexDate is sent as the caller formats it; this method does not parse or check it.
        dataMap.put("indexDate", indexDate);
        // pageNo and pageSize go in as int values boxed to Integer, unlike the string page values
        // other presenters send.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().getClientStepCountHistory(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<StepNumberMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<StepNumberMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.fail(message);
            }
        });
    }
}
