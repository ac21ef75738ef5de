/*
 * Links a presenter that reads or writes the SOS phone list for one child and type with a view
 * whose Success overloads take either the fetched list or nothing, plus a Fail message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.SosPhoneMode;

import java.util.List;

public interface SOSPhoneContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPhone(String childUserId, int type);

        /**
         * Takes the same childUserId and type pair as getPhone, plus the whole list.
         */
        public abstract void setPhone(String childUserId, int type, List<SosPhoneMode> modes);
    }

    interface View extends BaseView {

        void Success(List<SosPhoneMode> modes);

        void Success();

        void Fail(String message);
    }
}
