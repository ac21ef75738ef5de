/*
 * Each of the four calls posts a new dataMap to its endpoint and handles the answer on the Android
 * main thread. showRelationList hands the list of FamilyPhoneMode entries to the view,
 * addRelations ends with the view's finsh, removeRelations with RemoveSuccess, and updateSos with
 * nothing. childUserId goes into every request and names the child whose numbers are read or
 * changed.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.FamilyPhoneContract;
import com.ixvemex.parents.mvp.model.FamilyPhoneMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The family numbers on a child's watch: list, add, remove and the SOS flag of each number.
 * Failures go to the view's onFail.
 */
public class FamilyPhonePresenter extends FamilyPhoneContract.Presenter {

    /**
     * The content is a list, so the observer's type is List<FamilyPhoneMode>; an empty list is
     * handed to the view like any other.
     */
    public void showRelationList(String childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        RetrofitHelper.getApiStores().showRelationList(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FamilyPhoneMode>>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<List<FamilyPhoneMode>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure text goes to onFail, not to the Fail name that the views of
                        // other presenters use.
                        mView.onFail(message);
                    }
                });
    }

    /**
     * name and phone are sent as given; this method does not check them.
     */
    public void addRelations(String childUserId, String name, String phone) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("name", name);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores().addRelations(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        // The answer's content is not read, so the view learns of the added number
                        // only through finsh.
                        mView.finsh();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.onFail(message);
                    }
                });
    }

    /**
     * userId picks the entry to remove; updateSos uses the same pair of keys to pick the entry it
     * changes.
     */
    public void removeRelations(String childUserId, String userId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("userId", userId);
        RetrofitHelper.getApiStores().removeRelations(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {
                        mView.RemoveSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        mView.onFail(message);
                    }
                });
    }

    /**
     * hasSos is "1" to make the number an SOS number, "0" to take it off. A success needs no
     * callback: the switch already shows the new state.
     */
    public void updateSos(String childUserId, String userId, String hasSos) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("userId", userId);
        dataMap.put("hasSos", hasSos);
        RetrofitHelper.getApiStores().updateSos(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<Object> response) {

                    }

                    @Override
                    public void onFail(String message) {
                        mView.onFail(message);
                    }
                });
    }
}
