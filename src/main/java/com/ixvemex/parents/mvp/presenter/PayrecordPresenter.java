/*
 * Pages through payment records filtered by goods type and passes each page model to the view. The
 * call runs on a new thread and its results arrive on the main thread. A failure goes straight to
 * mView.fail without the base onFail handling.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.PayrecordContract;
import com.ixvemex.parents.mvp.model.PayrecordMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayrecordPresenter extends PayrecordContract.Presenter {


    @Override
    public void RequestCost(int pageNo, int pageSize, int goodsType) {
        dataMap = new HashMap<>();
        // All three values are boxed to Integers and sent unchanged; the caller keeps the page
        // counter, and no range check happens here.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("goodsType", goodsType);
        RetrofitHelper.getApiStores().pageStudentPayRecord(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PayrecordMode>(mView,this) {


                    @Override
                    public void onSuccess(BasicResponse<PayrecordMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        mView.fail(message);
                    }


                });
    }
}
