/*
 * Binds fetching a card's configs by remainType and deleting or updating a quiet-time entry by
 * remainConfigId. The delete and update act on several cards in one call. Like AlarmContract, the
 * view has Success with a CardConfig list, a bare Success, and Fail.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CardConfig;

import java.util.List;

public interface CardConfigContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCardConfig(String card,String remainType);

        /**
         * These take cards as a list, while getCardConfig takes a single card.
         */
        public abstract void delQuietTime(List<String> cards,String remainConfigId);

        public abstract void updateQuietTime(List<String> cards,String notDisturbTime,String remainConfigId,String enclosureStatus,String enclosureDesc);
    }

    interface View extends BaseView {

        void Success(List<CardConfig> data);

        void Fail(String msg);

        void Success();
    }
}
