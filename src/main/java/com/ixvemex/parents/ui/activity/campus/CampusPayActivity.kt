/*
 * Confirms a campus card payment and pays it through Alipay or WeChat. initComponent reads the
 * intent extras, registers for EventBus and wires the method toggles and the pay button. The pay
 * button either creates an order through the presenter (reply in OderSuccess) or requests payment
 * for a known orderId. The presenter's PayMode reply in Success goes to payV2, whose result
 * returns through mHandler, or to toWechatPay, whose result arrives as a WxPayEvent in
 * PayCallback. Both success paths post CampusEvent and finish, and the EventBus registration made
 * in initComponent is undone in onDestroy.
 */
package com.ixvemex.parents.ui.activity.campus

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvemex.parents.R
import com.ixvemex.parents.bean.PayResult
import com.ixvemex.parents.constant.Constant
import com.ixvemex.parents.databinding.ActivityCampusPayBinding
import com.ixvemex.parents.event.CampusEvent
import com.ixvemex.parents.event.WxPayEvent
import com.ixvemex.parents.mvp.contract.PayContract
import com.ixvemex.parents.mvp.model.CampuscardMode
import com.ixvemex.parents.mvp.model.PayMode
import com.ixvemex.parents.mvp.model.PayOderMode
import com.ixvemex.parents.mvp.presenter.PayPrementer
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.clickNoRepeat
import com.ixvemex.parents.utils.MyUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CampusPayActivity : BaseMvpActivity<PayPrementer, ActivityCampusPayBinding>(), PayContract.View {
    /**
     * Presenter errors for both order creation and payment requests end here as a toast, with no
     * state change.
     */
    override fun Fail(msg: String?) {
        RxToast.showToast(msg)

    }

    override fun OderSuccess(response: PayOderMode?) {
        if (response != null) {
            // Payment starts from here only when no orderId was passed in, using the method
            // selected at the time of the reply. The created order is kept for a later retry.
            if (orderId.isNullOrEmpty()) {
                orderId = response.orderId
                // The order label switches from the chapeType text set in initComponent to the
                // goods name of the created order.
                mBind.tvOrdlerId.text = response.goodsName
                when (type) {
                    1 -> mPresenter.requestPay(response.orderId, "ALIPAY", false)

                    2 -> mPresenter.requestPay(response.orderId, "WX", false)
                }
            }
        }
    }


    /**
     * Type 2 goes to WeChat and any other value to Alipay. The reply must be non-null here because
     * of the !! assertion.
     */
    override fun Success(response: PayMode?) {
        when (type) {
            2 -> toWechatPay(response!!)

            else -> payV2(response!!)
        }
    }

    /**
     * Tags Alipay result messages so that handleMessage ignores any other message.
     */
    private val SDK_PAY_FLAG = 1


    /**
     * Comes from the intent or from OderSuccess. Once it is non-empty, the pay button stops
     * creating orders.
     */
    var orderId: String? = null
    /**
     * 1 means Alipay and 2 means WeChat. The default of 1 matches the selector(type) call at the
     * end of initComponent.
     */
    private var type = 1


    override fun initComponent() {
        titleBar.setTitle("确认订单")
        pid = intent.getStringExtra("pid")
        payMoney = intent.getStringExtra("money")
        orderId = intent.getStringExtra("orderId")
        chapeType = intent.getStringExtra("chapeType")
        // If this extra is missing, cardMode is null and Superclass does nothing, so no order is
        // created.
        cardMode = intent.getSerializableExtra("cardmode") as CampuscardMode?
        EventBus.getDefault().register(this)
        mBind.reZfb.clickNoRepeat {
            type = 1
            selector(type)
        }
        mBind.reWx.clickNoRepeat {
            // The order differs from the Alipay toggle, but both the icon and type are updated
            // before the next click can read type.
            selector(2)
            type = 2
        }
        mBind.linPay.clickNoRepeat {
            // Without an incoming or already created orderId, an order is created first and
            // OderSuccess starts payment. Otherwise payment is requested straight away.
            if (orderId.isNullOrEmpty()) {
                Superclass()
            } else if (type == 1) {
                mPresenter.requestPay(orderId, "ALIPAY", false)
            } else if (type == 2) {
                mPresenter.requestPay(orderId, "WX", false)
            }
        }
        mBind.tvMoney.text = "￥${MyUtils.subZeroAndDot(payMoney)}"
        mBind.tvOrdlerId.text = chapeType
        selector(type)

    }

    /**
     * payMoney is passed for both amount arguments, and goodsType stays 3 unless it is changed
     * elsewhere.
     */
    private fun Superclass() {
        cardMode?.apply {
            mPresenter.CreatePay(pid, payMoney, payMoney, "ANDROID_APP", phone, studentId, schoolCardNo, schoolId, null, null, goodsType)
        }
    }


    /**
     * Only the icons change here, and the caller must set type itself. Both branches show
     * tvAround, and values other than 1 or 2 change nothing.
     */
    private fun selector(i: Int) {
        when (i) {
            1 -> {
                mBind.imgSlectorOne.setImageResource(R.mipmap.icon_release_one)
                mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_off)
                mBind.tvAround.visibility = View.VISIBLE
            }

            2 -> {
                mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_off)
                mBind.imgSlectorTwo.setImageResource(R.mipmap.icon_release_one)
                mBind.tvAround.visibility = View.VISIBLE

            }

        }

    }

    /**
     * 支付宝支付业务
     */
    fun payV2(response: PayMode) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is handed to mHandler for the UI work.
        val runnable = Runnable {
            val alipay = PayTask(this@CampusPayActivity)
            val result: Map<String, String> = alipay.payV2(response.orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    var pid: String? = null
    var payMoney: String? = null
    var goodsType = 3
    var cardMode: CampuscardMode? = null
    var chapeType: String? = null

    /**
     * 微信支付
     */
    private fun toWechatPay(wxPayBean: PayMode) {
        // The app id is stored in the shared Constant before the request is sent, so other code
        // reading Constant.app_id sees this payment's id.
        Constant.app_id = wxPayBean.appid
        val iwxapi = WXAPIFactory.createWXAPI(mContext, wxPayBean.appid)
        iwxapi.registerApp(wxPayBean.appid)
        val req = PayReq()
        req.appId = wxPayBean.appid
        req.partnerId = wxPayBean.partnerid //微信支付商户号
        req.prepayId = wxPayBean.prepayid//预支付交易会话ID
        req.packageValue = "Sign=WXPay"
        req.nonceStr = wxPayBean.noncestr//随机字符串
        req.timeStamp = wxPayBean.timestamp.toString()//时间戳参数
        req.sign = wxPayBean.sign
        // This only opens WeChat. The outcome comes back later as a WxPayEvent in PayCallback.
        iwxapi.sendReq(req)
    }

    /**
     * MAIN thread mode keeps the toasts and finish() on the UI thread. Only errCode 0 counts as
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PayCallback(messageEvent: WxPayEvent) {
        when (messageEvent.errCode) {
            0 -> {
                RxToast.showToast("支付成功")
                EventBus.getDefault().post(CampusEvent())
                finish()
            }
            1 -> RxToast.showToast("支付失败")
            -1 -> RxToast.showToast("支付错误")
            -2 -> RxToast.showToast("取消支付")
            else -> RxToast.showToast("支付失败")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_campus_pay
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * Alipay result is handled there rather than on the pay thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus: String? = payResult.resultStatus
                // "9000" is the only status treated as success. Any other status, including null,
                // shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    RxToast.showToast("支付成功")
                    EventBus.getDefault().post(CampusEvent())
                    finish()
                } else {
                    RxToast.showToast("支付失败")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initComponent, so later WxPayEvents no longer reach
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
