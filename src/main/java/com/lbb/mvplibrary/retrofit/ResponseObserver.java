package com.lbb.mvplibrary.retrofit;

import android.util.Log;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.lbb.mvplibrary.base.ErrorEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Sorts a request's answer: code 200 goes to onSuccess; another code, or a network or parse error
 * (code -1), goes to onFail(int, String), whose default hands it to the view and then to
 * onFail(String). Without a view, 431/432 are first posted as an ErrorEvent, whatever the subclass
 * overrides. The view may be null; the presenter, when given,
 * keeps the subscription so that detaching the view cancels it.
 * Fields stay private: anonymous subclasses inside presenters mean the presenter's mView.
 */
public abstract class ResponseObserver<T> implements Observer<BasicResponse<T>> {
    private static final String LOG_TAG = "ResponseObserver";
    private static final int SUCCESS_CODE = 200;

    private final BaseView baseView;
    private final boolean showLoading;
    private final BasePresenter holder;

    public ResponseObserver(BaseView view) {
        this(view, false, null);
    }

    public ResponseObserver(BaseView view, BasePresenter presenter) {
        this(view, false, presenter);
    }

    public ResponseObserver(BaseView view, boolean showLoading, BasePresenter presenter) {
        this.baseView = view;
        this.showLoading = showLoading;
        this.holder = presenter;
    }

    public abstract void onSuccess(BasicResponse<T> response);

    /**
     * Every failure ends here after the view has been told; presenters pass it to their view.
     */
    public void onFail(String msg) {
    }

    /**
     * Answers with a code other than 200. The view takes 401 (login), 431/432 (blacklist) and 435;
     * other codes it toasts only for a subclass that leaves onFail(String) to this class, since an
     * override shows the message itself.
     */
    public void onFail(int code, String msg) {
        if (baseView != null && (code == 401 || code == 431 || code == 432 || code == 435 || !overridesOnFail())) {
            baseView.showError(code, msg);
        }
        onFail(msg);
    }

    private boolean overridesOnFail() {
        try {
            return getClass().getMethod("onFail", String.class).getDeclaringClass() != ResponseObserver.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private void fail(int code, String msg) {
        if (baseView == null && (code == 431 || code == 432)) {
            EventBus.getDefault().post(new ErrorEvent(code, msg));
        }
        onFail(code, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (holder != null) {
            holder.addDisposable(d);
        }
        if (showLoading && baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void onNext(BasicResponse<T> response) {
        if (response.getCode() == SUCCESS_CODE) {
            onSuccess(response);
        } else {
            fail(response.getCode(), response.getMessage() == null ? "" : response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w(LOG_TAG, "request failed", e);
        stopLoading();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            fail(http.code(), http.message() == null ? "" : http.message());
        } else if (e instanceof IOException) {
            onFail(-1, "网络连接失败，请稍后重试");
        } else {
            onFail(-1, "数据解析异常");
        }
    }

    @Override
    public void onComplete() {
        stopLoading();
    }

    private void stopLoading() {
        if (showLoading && baseView != null) {
            baseView.hideLoading();
        }
    }
}
