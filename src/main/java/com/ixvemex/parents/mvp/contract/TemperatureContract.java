/*
 * Declares two temperature lookups for a child, a monthly report and a paged notice list. Each
 * result arrives through its own Success overload, taking TemperatureYueMode or
 * TemperatureNoticeMode; the view declares no Fail method.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.TemperatureNoticeMode;
import com.ixvemex.parents.mvp.model.TemperatureYueMode;

public interface TemperatureContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTemperatureReportByMonth(String childUserId);
        public abstract void getTemperatureNoticeByStudent(String childId, int currentPage, int pageSize);

    }

    interface View extends BaseView {
        void Success(TemperatureNoticeMode data);
        void Success(TemperatureYueMode data);

    }
}
