/*
 * Covers the invoice flow against the server. It lists orders not yet invoiced, submits an invoice
 * application for chosen order ids, pages through past invoice records and loads one record by id.
 * Each call rebuilds the inherited dataMap, posts it as a request body on a new thread and
 * delivers the typed content to the view's Success on the main thread. Failures in all four only
 * show a toast: they skip the base onFail handling and give the view no callback, so a screen
 * waiting on a result hears nothing when a call fails.
 */
package com.ixvemex.parents.mvp.presenter;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.contract.InvoiceContract;
import com.ixvemex.parents.mvp.model.InvoicceRecordMode;
import com.ixvemex.parents.mvp.model.InvoiceDetailMode;
import com.ixvemex.parents.mvp.model.InvoiceListMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class InvoicePresenter extends InvoiceContract.Presenter {

    public void getNoWriteOutReceipt() {
        dataMap = new HashMap<>();
        // The request carries no fields; the list of InvoiceListMode comes back and is handed over
        // as is.
        RetrofitHelper.getApiStores().getNoWriteOutReceipt(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<InvoiceListMode>>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<List<InvoiceListMode>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        RxToast.showToast(message);

                    }
                });
    }

    public void submitReceiptApplyFor(int receiptType, String receiptTitle, String dutyParagraph, String email, String receiptContent,
                                      String totalAmount, String phone, List<String> orderIds) {
        dataMap = new HashMap<>();
        // receiptType is boxed to an Integer in the body, while the amount, contact details and
        // ids stay strings as given.
        dataMap.put("receiptType", receiptType);
        dataMap.put("receiptTitle", receiptTitle);
        // dutyParagraph is sent only when receiptType is 2. For receiptType 1 the key is absent
        // altogether rather than null, so whatever value was passed in is dropped.
        if (receiptType == 2) {
            dataMap.put("dutyParagraph", dutyParagraph);
        }
        dataMap.put("email", email);
        dataMap.put("receiptContent", receiptContent);
        dataMap.put("totalAmount", totalAmount);
        dataMap.put("phone", phone);
        // orderIds goes in as a list, so one application can cover several orders.
        dataMap.put("orderIds", orderIds);
        RetrofitHelper.getApiStores().submitReceiptApplyFor(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<String> response) {
                        // The response content is a plain String here, passed straight to Success.
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        RxToast.showToast(message);

                    }
                });
    }

    public void pageBillingRecord(int pageNo, int pageSize) {
        dataMap = new HashMap<>();
        // pageNo and pageSize are passed through with no clamping or range check; the caller owns
        // the page counter.
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        RetrofitHelper.getApiStores().pageBillingRecord(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<InvoicceRecordMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<InvoicceRecordMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        RxToast.showToast(message);

                    }
                });
    }

    public void getReceiptRecordById(String receiptId) {
        dataMap = new HashMap<>();
        // A single record is looked up by receiptId, sent as given with no empty check.
        dataMap.put("receiptId", receiptId);
        RetrofitHelper.getApiStores().getReceiptRecordById(RetrofitHelper.buildRequestBody(dataMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<InvoiceDetailMode>(mView, this) {
                    @Override
                    public void onSuccess(BasicResponse<InvoiceDetailMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        RxToast.showToast(message);

                    }
                });
    }
}
