/*
 * Looks up a list of entries by id through getQcodeByMessage and hands that list to the view.
 * Unlike most presenters here, the map is passed directly instead of being wrapped by
 * buildRequestBody. The work runs on a new thread and the results are delivered on the main
 * thread.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.AddMoreContract;
import com.ixvemex.parents.mvp.model.AddMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddMorePresenter extends AddMoreContract.Presenter {
    @Override
    public void requestAddMore(String id) {
        dataMap = new HashMap<>();
        dataMap.put("id", id);

        RetrofitHelper.getApiStores().getQcodeByMessage(dataMap).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<AddMode>>(mView, this) {

                    @Override
                    public void onSuccess(BasicResponse<List<AddMode>> response) {
                        // The view receives the response content exactly as returned, so an empty
                        // list reaches it unchanged.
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
