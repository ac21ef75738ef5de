package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CardConfig;

import java.util.List;

/**
 * Binds quiet-time settings for cards.
 */
public interface CardConfigContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCardConfig(String cardIds,String type);

        /**
         * These take cardIds as a list, while getCardConfig takes a single string.
         */
        public abstract void delQuietTime(List<String> cardIds,String quietTimeId);

        public abstract void updateQuietTime(List<String> cardIds,String beginTime,String endTime,String week,String label);
    }

    /**
     * Both Success overloads are abstract and must both be implemented.
     */
    interface View extends BaseView {

        void Success(List<CardConfig> data);

        void Fail(String msg);

        void Success();
    }
}
