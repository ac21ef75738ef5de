/*
 * Requests a child's recorded track between two times and passes the returned point list to the
 * view. The call runs off the main thread, and its results are delivered on the main thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.HistoryContract;
import com.ixvemex.parents.mvp.model.HistoryMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HistoryPresenter extends HistoryContract.Presenter {
    @Override
    public void questhistory(String childUserId, String startTime, String endTime, boolean isLoadMore) {
        // Only the child id and the time window go to the server; isLoadMore never leaves the
        // client.
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("startTime", startTime);
        dataMap.put("endTime", endTime);
        RetrofitHelper.getApiStores().selectTerminalTrajectory(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<HistoryMode>>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<HistoryMode>> response) {
                        // The callback captures isLoadMore from the call, so the view gets back
                        // the same flag it asked with and can tell a follow-up page from a first
                        // load.
                        mView.Success(response.getContent(),isLoadMore);
                    }

                    @Override
                    public void onFail(String message) {
                        // Base failure handling runs, then the message is toasted; the view is not
                        // told of the failure.
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
