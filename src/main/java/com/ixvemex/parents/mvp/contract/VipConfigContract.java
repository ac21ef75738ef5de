/*
 * Declares three parameterless presenter requests for VIP expiry, VIP configuration and an H5 URL.
 * The view has Success overloads for a VipConfigInfo, a String list and a single String, plus
 * Fail.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.VipConfigInfo;

import java.util.List;

public interface VipConfigContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getVipExpireByParent();

        public abstract void getVipConfig();

        public abstract void getSuperClassH5Url();
    }

    interface View extends BaseView {
        void Success(VipConfigInfo bean);

        void Success(List<String> datas);

        void Success(String url);

        void Fail(String content);
    }
}
