package com.lbb.mvplibrary.base;

/**
 * What every view offers its presenter's requests: a loading state and the error path.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(int errorCode, String errorMsg);
}
