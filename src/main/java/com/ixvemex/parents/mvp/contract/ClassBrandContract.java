/*
 * Binds a child-info lookup, a reminder-config listing for cards, and changes to an electric
 * fence's status or position. The position is sent as latitude and longitude strings with an int
 * radius. All three view callbacks default to no-ops, so a view overrides only what it uses.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.TrckingMode;

import java.util.List;

public interface ClassBrandContract {
    abstract class Presenter extends BasePresenter<View> {
         public abstract  void Request(String childUserId);


        /**
         * cardIds is a single string here, unlike the list taken by AiContract's power and timing
         * requests.
         */
        public abstract void listCardRemainConfig(String cardIds,int searchType);

        public abstract void editElectricFenceStatus(String electricId,int type,int status);

        public abstract void editElectricFence(String electricId,String schoolId,String latitude,String longitude,int radius);
    }

    interface View extends BaseView {
        default void Childinfo(TrckingMode trckingModes){

        }

        default void Success(BaseMode baseMode){

        }

        default void ListSuccess(List<AddAfenceMode> list){

        }

    }
}
