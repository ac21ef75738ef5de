/*
 * The presenter declares no requests, and all four view callbacks default to empty bodies. A view
 * overrides only those it needs, such as Success with a FamilyPhoneMode list.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.FamilyPhoneMode;

import java.util.List;

public interface FamilyPhoneContract {

    abstract  class Presenter extends BasePresenter<View>{


    }
    interface View extends BaseView{
        default void onFail(String msg) {
        }

        default void finsh() {
        }
        default void RemoveSuccess( ) {
        }
        default void Success(List<FamilyPhoneMode> mode) {

        }

        }
    }
