/*
 * Fetches one page of school notices for a client user type. Page number and size are sent as
 * strings. The page object from the response goes to Success on the main thread, and failures go
 * to the view's fail without the base onFail.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.SchoolInformContract;
import com.ixvemex.parents.mvp.model.SchoolNotiveMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SchoolInformPresenter extends SchoolInformContract.Presenter {
    @Override
    public void RequestSchool(String pageNo, String pageSize, String clientUserType) {

        dataMap = new HashMap<>();
        // Paging values are passed through unchecked, so zero, negative or empty values reach the
        // server as given.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("clientUserType", clientUserType);
        RetrofitHelper.getApiStores().querySchoolNoticePage(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<SchoolNotiveMode>(mView, this) {
            @Override
            public void onSuccess(BasicResponse<SchoolNotiveMode> response) {
                mView.Success(response.getContent());
            }

            @Override
            public void onFail(String message) {
                mView.fail(message);
            }
        });
    }
}
