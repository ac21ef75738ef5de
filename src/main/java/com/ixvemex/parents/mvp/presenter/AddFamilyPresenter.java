/*
 * Sends a child user id plus an optional list of parent entries to the add-family-parent endpoint,
 * using a request body built from a map, and reports back to the view. The request runs on a new
 * thread and the result arrives on the main thread. Success calls the view's Success with no data;
 * failure runs the base handling and then shows the message as a toast.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.AddFamilyContract;
import com.ixvemex.parents.mvp.model.AddFamliyMode;
import com.ixvemex.parents.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddFamilyPresenter extends AddFamilyContract.Presenter {
    @Override
    public void requestFamliy(String childUserId, List<AddFamliyMode.ParentsBean> parents) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        // A null list is left out of the map entirely rather than being put in as a null entry.
        if (parents != null) {
            dataMap.put("parents", parents);
        }

        RetrofitHelper.getApiStores().addFamiilyParent(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView, true, this) {

                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.Success();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        RxToast.showToast(msg);

                    }
                });

    }
}
