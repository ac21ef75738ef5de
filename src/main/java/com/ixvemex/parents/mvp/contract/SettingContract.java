/*
 * Pairs logout and version checking on the presenter with a view whose only required method is the
 * argument-free Success.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.VersionMode;

public interface SettingContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void Logout();

        public abstract void VersionChecking(String clientType, String appType, String versionCode);
    }

    interface View extends BaseView {
        void Success();

        /**
         * Empty default body, so only views that show version results override it.
         */
        default void VersionSuccess(VersionMode mode) {

        }
    }
}
