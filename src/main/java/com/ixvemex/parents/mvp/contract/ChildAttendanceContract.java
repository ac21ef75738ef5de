package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.childAttendanceMode;

/**
 * Binds the paged child attendance request.
 */
public interface ChildAttendanceContract {

   abstract  class Presenter extends BasePresenter<View>{
        /**
         * pageNo comes before pageSize, and both are ints, so swapping them compiles unnoticed.
         */
        public abstract void Request(int pageNo,int pageSize,String childUserId);
    }
    interface View extends BaseView{
        void Success(childAttendanceMode data);
    }
}
