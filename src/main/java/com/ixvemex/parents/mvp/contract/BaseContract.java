/*
 * An empty contract; its Presenter is typed on LoginContract.View, not on this file's own View.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;

public interface BaseContract {

    abstract class Presenter extends BasePresenter<LoginContract.View> {

    }

    interface View extends BaseView {

    }
}
