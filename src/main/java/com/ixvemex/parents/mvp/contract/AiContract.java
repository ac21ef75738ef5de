/*
 * Declares requests that act on a list of card ids: power, upload timing by timeSpan, and a
 * power-off plan between a start and end time. It also has a config listing for one card by
 * remainType. Both view callbacks default to no-ops.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.AddAfenceMode;

import java.util.List;

public interface AiContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestpower(List<String> cardIds);

        public abstract void requestuploadtime(List<String> cardIds,int timeSpan);

        public abstract void powerOffPlan(List<String> cardIds,String startTime,String endTime);

        public abstract void listCardRemainConfig(String card,int remainType);
    }

    interface View extends BaseView {
       default void Success() {
        }

        default void ListSuccess(List<AddAfenceMode> list){

        }
    }
}
