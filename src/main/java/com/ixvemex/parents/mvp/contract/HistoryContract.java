/*
 * Binds a history query for a child between a start and an end time. Both the query and Success
 * carry an isLoadMore flag, letting the view tell a fresh load from an appended page.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.HistoryMode;

import java.util.List;

public interface HistoryContract {

    abstract  class Presenter extends BasePresenter<View>{

        public abstract void  questhistory(String childUserId,String startTime,String endTime,boolean isLoadMore);

    }

    interface View extends BaseView{
        void Success(List<HistoryMode> mode, boolean isLoadMore);

    }

}
