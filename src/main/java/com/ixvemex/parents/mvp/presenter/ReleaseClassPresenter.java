/*
 * Loads the list of classes for the given client user type and gives it to the view. The request
 * runs on a new thread and its result comes back on the main thread. The list from the response
 * content goes to Success, and failures run the base handling and then show a toast.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.ReleaseClassContract;
import com.ixvemex.parents.mvp.model.RelaseClassMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ReleaseClassPresenter extends ReleaseClassContract.Presenter {
    @Override
    public void getChildrenClassList(String clientUserType) {
        dataMap = new HashMap<>();
        dataMap.put("clientUserType", clientUserType);

        RetrofitHelper.getApiStores().getChildrenClassList(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<RelaseClassMode>>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<RelaseClassMode>> response) {
                        // The content is passed on as is, so an empty or null list reaches the
                        // view unchanged.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });

    }
}
