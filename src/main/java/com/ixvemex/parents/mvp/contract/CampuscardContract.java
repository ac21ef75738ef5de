/*
 * The presenter declares no requests. The view receives campus-card lists through Success, and
 * money records with an int schoolCardStatus through SuccessMoeny. Only the no-argument Success
 * has a default.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CampusMoenyMode;
import com.ixvemex.parents.mvp.model.CampuscardMode;

import java.util.List;

public interface CampuscardContract {
    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

        default void Success() {
        }
       void  Success(List<CampuscardMode> list);
        void SuccessMoeny(List<CampusMoenyMode> list,int schoolCardStatus);
    }

}
