/*
 * Binds fetching EquipmentMode data for a child and card, and restarting by a list of card ids,
 * acknowledged through RestartSuccess. The view has no failure callback.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.EquipmentMode;

import java.util.List;

public interface EquipmentContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestFamily(String childUserId, String card);

        public abstract void  restart(List<String> cardId);
    }

    interface View extends BaseView {
        void Success(EquipmentMode mode);

        void RestartSuccess();
    }
}
