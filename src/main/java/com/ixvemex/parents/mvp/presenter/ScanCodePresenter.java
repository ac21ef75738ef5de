/*
 * Backs the code-scan and card screens: it looks up data for a scanned id, then adds, replaces or
 * checks a card for a child. Each call refills the inherited dataMap, runs on a new thread and
 * reports on the main thread. Failures go to Fail, except for the lookup, which shows a toast.
 * replaceCard and changeCardValid pass some of their inputs back with the result, so the view gets
 * them in the same callback without keeping its own copy.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.ScanCodeContract;
import com.ixvemex.parents.mvp.model.AddMode;
import com.ixvemex.parents.mvp.model.InCardMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ScanCodePresenter extends ScanCodeContract.Presenter {
    @Override
    public void requestAddMore(String id) {

        dataMap = new HashMap<>();
        dataMap.put("id", id);

        // This lookup passes dataMap itself rather than a body built by buildRequestBody.
        RetrofitHelper.getApiStores().getQcodeByMessage(dataMap).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<AddMode>>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<List<AddMode>> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                RxToast.showToast(message);
            }
        });
    }

    /**
     * All five card fields go into the body whether null or not; nothing is checked before
     * sending.
     */
    public void addCard(String childUserId, String card, String phone, String cardIccid, String schoolId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("card", card);
        dataMap.put("cardIccid", cardIccid);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores().addCard(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<Object> response) {
                // The content is typed as Object and passed on unread.
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    /**
     * The parameters are final so the callback can use them; type is sent in the body and also
     * handed back.
     */
    public void replaceCard(final String childUserId, final String card, final String phone, final String cardIccid, final String schoolId,int type) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("card", card);
        dataMap.put("cardIccid", cardIccid);
        dataMap.put("phone", phone);
        dataMap.put("type", type);
        RetrofitHelper.getApiStores().replaceCard(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<InCardMode>(mView, true, this) {
            @Override
            public void onSuccess(BasicResponse<InCardMode> response) {
                // Passing type back lets a single view callback tell which kind of replacement
                // this result belongs to.
                mView.Success(response.getContent(),type);

            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }

    public void changeCardValid(final String childUserId, final String card, final String phone, final String cardIccid, final String schoolId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        dataMap.put("schoolId", schoolId);
        dataMap.put("card", card);
        dataMap.put("cardIccid", cardIccid);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores().changeCardValid(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<InCardMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<InCardMode> response) {
                // All five inputs come back with the result, so the view can act on it with the
                // same values without storing them.
                mView.Success(response.getContent(), childUserId, card, phone, cardIccid, schoolId);

            }

            @Override
            public void onFail(String message) {
                mView.Fail(message);
            }
        });
    }
}
