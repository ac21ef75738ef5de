package com.lbb.mvplibrary.base;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions of its requests. Subclasses build request
 * parameters in dataMap, which starts out null.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;
    protected Map<String, Object> dataMap;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Drops the view and cancels the requests still running, so no result reaches a closed screen.
     */
    public void detachView() {
        mDisposables.clear();
        mView = null;
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
