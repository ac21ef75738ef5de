package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CardConfig;

import java.util.List;

/**
 * Binds alarm settings for cards.
 */
public interface AlarmContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * cardIds is a single string here, unlike the list taken by CardConfigContract.
         */
        public abstract void getCardConfig(String cardIds,String type);

        public abstract void delAlarm(String cardIds,String alarmTimeId);

        public abstract void updateAlarm(String cardIds,String alarmTimeId,String week,String time,String label);
    }

    /**
     * Both Success overloads are abstract, so every view must implement both.
     */
    interface View extends BaseView {

        void Success(List<CardConfig> data);

        void Fail(String msg);

        void Success();
    }
}
