/*
 * Binds creating a payment from order, amount, user, payment type and signing fields, and
 * requesting payment for an order by payType with a typePay flag. Results arrive as PayOderMode in
 * OderSuccess, PayMode in Success, or a message in Fail.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.PayMode;
import com.ixvemex.parents.mvp.model.PayOderMode;

public interface PayContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void CreatePay(String orderId, String total, String orderTitle,
                                       String orderRemark, String attach,
                                       String userId, String payType,
                                       String spbill_create_ip, String spay_pid,
                                       String sign,  int backParam);


        public abstract void  requestPay(String orderId,String payType,boolean typePay);
    }

    interface View extends BaseView {
        void Fail(String msg);

        void OderSuccess(PayOderMode mode);

        void Success(PayMode mode);
    }
}
