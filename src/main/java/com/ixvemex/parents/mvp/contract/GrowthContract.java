/*
 * Binds a page of growth records for a student in a class, card activation, VIP expiry and an H5
 * url lookup, plus quickCall and getTianbo for a card. A view must implement Success(GrowthMode),
 * vipSuccess, activatSuccess and h5Success, while Success(CkCallMode) and both onFail overloads
 * are optional.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CkCallMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.VipConfigInfo;

public interface GrowthContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * All four arguments are strings, so studentId, classId, pageNo and pageSize must be
         * passed in this order.
         */
        public abstract void request(String studentId, String classId, String pageNo, String pageSize);

        public abstract void activeCard(String studentId);

        public abstract void  getVipExpireByParent();

        public abstract void getSuperClassH5Url();
        public abstract void quickCall(String card);
        public abstract void getTianbo(String card);
    }
    interface View extends BaseView {

        void Success(GrowthMode mode);

        void vipSuccess(VipConfigInfo info);

        /**
         * The two onFail overloads are separate. Overriding one does not catch calls to the other,
         * which also carries the code as text.
         */
        default void onFail(int code, String msg){}

        void     activatSuccess(String url);

        default void onFail(int code, String msg, String errorCode){}

        default void Success(CkCallMode mode){}

        void h5Success(String url);
    }
}
