/*
 * The request takes a list of card ids, and the view's only callback, Success with a
 * ChildinfoMode, defaults to a no-op.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import java.util.List;

/**
 * Binds the real-time positioning request for the watch.
 */
public interface MoreContract {

    abstract  class Presenter extends BasePresenter<View>{

        public abstract void questemore(List<String> cards);
    }
    interface View extends BaseView{

        default void Success(ChildinfoMode mode){

        }
    }

}
