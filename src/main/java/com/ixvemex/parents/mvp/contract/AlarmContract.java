/*
 * Binds reading, deleting and updating alarm entries, each addressed by remainConfigId. The view's
 * Success with a CardConfig list carries fetched configs. The bare Success carries no data, and
 * Fail carries a message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CardConfig;

import java.util.List;

public interface AlarmContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * card is a single string here, unlike the cards list taken by CardConfigContract.
         */
        public abstract void getCardConfig(String card,String remainType);

        public abstract void delAlarm(String card,String remainConfigId);

        public abstract void updateAlarm(String card,String clock,String remainConfigId,String enclosureStatus,String enclosureDesc);
    }

    interface View extends BaseView {

        void Success(List<CardConfig> data);

        void Fail(String msg);

        void Success();
    }
}
