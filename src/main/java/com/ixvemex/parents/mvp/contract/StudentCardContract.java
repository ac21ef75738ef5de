/*
 * Declares the student card flows: list cards, read the charge configuration for a school and
 * student, activate a card, and send a payment reminder. The view gets a card list, a
 * StudentPayMode list, a URL string or a ReminedMode.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.mvp.model.ReminedMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;

import java.util.List;

public interface StudentCardContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestCard();

        public abstract void ChargeConfig(String schoolId, String studentId);

        public abstract void activeCard(String studentId);
        /**
         * Keyed by card number, unlike the studentId that activeCard takes.
         */
        public abstract void remindOfPayment(String cardNo);
    }

    interface View extends BaseView {
        void CardSuccess(List<CardinfoMode> mode);

        void Success(List<StudentPayMode> data);

        void activatSuccess(String url);

        /**
         * Empty default body, so only views that show the payment reminder result override it.
         */
        default void Success(ReminedMode info){

        }
    }
}
