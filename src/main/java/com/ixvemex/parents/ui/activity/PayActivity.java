/*
 * Runs the payment screen for a student card charge, a VIP product or an existing unpaid order,
 * depending on which intent extra is present. Paying takes two steps through the presenter:
 * CreatePay returns an order to OderSuccess, which stores orderId, and requestPay then returns a
 * PayMode to Success. Success hands that PayMode to the WeChat SDK or to an Alipay PayTask.
 * Results come back through mHandler for Alipay or a WxPayEvent for WeChat, and a successful
 * payment finishes the screen. The field type holds the chosen channel (1 Alipay, 2 WeChat, 3
 * installments), which the click handlers, selector and the callbacks all read.
 */
package com.ixvemex.parents.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.PayResult;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityPayBinding;
import com.ixvemex.parents.event.PaycostEvent;
import com.ixvemex.parents.event.WxPayEvent;
import com.ixvemex.parents.mvp.contract.PayContract;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.PayMode;
import com.ixvemex.parents.mvp.model.PayOderMode;
import com.ixvemex.parents.mvp.model.PayrecordMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.mvp.model.VipConfig;
import com.ixvemex.parents.mvp.presenter.PayPrementer;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.AgingAdapter;
import com.ixvemex.parents.ui.dialog.HuaBeiLoadDialog;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseMvpActivity<PayPrementer, ActivityPayBinding> implements PayContract.View {
    /**
     * Built with the no-argument constructor, so it is bound to the thread that creates the
     * activity. It receives Alipay results from payV2 and also runs the delayed installment-dialog
     * Runnable. A status of "9000" counts as success and any other status counts as failure.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != SDK_PAY_FLAG) {
                return;
            }
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            @SuppressWarnings("unused")
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                RxToast.showToast("支付成功");
                // PaycostEvent is posted only for charge pattern 2 while the card is still unpaid.
                // It carries the pattern, the pay status and the phone type.
                if (cardinfoMode.getChargePattern() == 2) {
                    if (!cardinfoMode.isPayStatus()) {
                        EventBus.getDefault().post(new PaycostEvent(cardinfoMode.getChargePattern(), cardinfoMode.isPayStatus(), cardinfoMode.getPhoneType()));
                    }
                }
                finish();
            } else {
                RxToast.showToast("支付失败");
            }
        }
    };
    HuaBeiLoadDialog huaBeiLoadDialog;
    AgingAdapter mAdapter;
    /**
     * Card and student identifiers from the intent. CreatePay and the success handlers read them.
     */
    CardinfoMode cardinfoMode;
    /**
     * Single charge item from the intent. When it is non-null, the price labels follow its
     * amounts.
     */
    StudentPayMode cardMode;
    /**
     * Charge options shown in the horizontal list. Selection state lives on the items through
     * setSelect, and the adapter reads it.
     */
    ArrayList<StudentPayMode> paylist;
    VipConfig vipConfig;
    private PayrecordMode.ResultBean payRecordMode;
    boolean isSign;
    /**
     * Copied from cardMode's charge type in studentPay. A value of 2 makes onClick decide whether
     * the installment row is shown.
     */
    int payFlag;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set by OderSuccess or by payment(). payselect sends it with every requestPay, so an order
     * must exist first.
     */
    private String orderId;
    /**
     * Amounts and config id of the selected list item, kept as strings because CreatePay takes
     * them that way.
     */
    String chargeMoney, originalChargeMoney, goodsid;
    int chargeType = 0, goodsType = 1, type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("支付");
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // A goodsType of 2 marks the VIP-product flow. Both the pay click and OderSuccess branch
        // on it.
        goodsType = getIntent().getIntExtra("goodsType", 1);
        // Registered before any payment can start so that WxPayEvent reaches PayCallback. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        vipConfig = (VipConfig) getIntent().getSerializableExtra("vipConfig");
        cardMode = (StudentPayMode) getIntent().getSerializableExtra("cardMode");
        cardinfoMode = (CardinfoMode) getIntent().getSerializableExtra("cardinfoMode");
        payRecordMode = (PayrecordMode.ResultBean) getIntent().getSerializableExtra("PayrecordMode");
        paylist = (ArrayList<StudentPayMode>) getIntent().getSerializableExtra("listPay");
        mAdapter = new AgingAdapter(R.layout.item_agingr, paylist);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.agingList.setLayoutManager(manager);
        mBind.agingList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // initData must run before onClick, because studentPay sets payFlag and onClick reads it
        // when it decides whether to show the installment row.
        initData();
        onClick();
    }

    private void initData() {
        // Precedence is existing order record first, then VIP config, then student card. Only one
        // flow runs.
        if (payRecordMode != null) {
            payment();
            // Placed after payment() so the prompt stays hidden even if selector(3) inside
            // payment() showed it for factory "11".
            mBind.PayPrompt.setVisibility(View.GONE);
        } else if (vipConfig != null) {
            mBind.PayPrompt.setVisibility(View.GONE);
            superclass();
        } else {
            studentPay();
        }


    }

    private void onClick() {
        // Pre-selects every item whose charge type is 3. If several match, each overwrites the
        // fields, so the last one wins.
        if (paylist != null) {
            for (int i = 0; i < paylist.size(); i++) {
                if (paylist.get(i).getChargeType() == 3) {
                    paylist.get(i).setSelect(true);
                    goodsid = paylist.get(i).getChargeConfigId();
                    chargeMoney = paylist.get(i).getChargeMoney() + "";
                    originalChargeMoney = paylist.get(i).getOriginalChargeMoney().toString();
                    chargeType = paylist.get(i).getChargeType();
                    mAdapter.notifyDataSetChanged();
                }
                // Runs once per item, and each pass overwrites the visibility. For example, items
                // [type 5 costing 0, type 1] end with the row GONE, set by the last item.
                if (payFlag == 2) {
                    if (paylist.get(i).getChargeType() == 5 || paylist.get(i).getChargeType() == 3) {

                        // compareTo is used because BigDecimal.equals also compares scale: 0.00
                        // equals ZERO by compareTo but not by equals.
                        if (paylist.get(i).getChargeMoney().compareTo(BigDecimal.ZERO) == 0) {
                            mBind.reHb.setVisibility(View.GONE);
                        } else {
                            mBind.reHb.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBind.reHb.setVisibility(View.GONE);
                    }
                }
            }
        }


        // Clears every selection, marks the tapped item and copies its values. The price labels
        // change only when cardMode exists.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (StudentPayMode mode : paylist) {
                mode.setSelect(false);
            }
            paylist.get(position).setSelect(true);
            goodsid = paylist.get(position).getChargeConfigId();
            chargeMoney = paylist.get(position).getChargeMoney() + "";
            originalChargeMoney = paylist.get(position).getOriginalChargeMoney().toString();
            chargeType = paylist.get(position).getChargeType();
            if (cardMode != null) {
                mBind.tvMoney.setText("￥" + MyUtils.subZeroAndDot("" + chargeMoney));
                mBind.tvAround.setText("原价:￥" + MyUtils.subZeroAndDot(originalChargeMoney));
            }
            mAdapter.notifyDataSetChanged();
        });


        ///支付宝
        mBind.reZfb.setOnClickListener(view -> {
            type = 1;
            selector(1);

        });

        //微信
        mBind.reWx.setOnClickListener((view) -> {
            selector(2);
            type = 2;

        });

        //花呗
        mBind.reHb.setOnClickListener(view -> {
            // Tapping again while installments are chosen does nothing. Otherwise a loading dialog
            // shows for 3 seconds and then switches the channel to 3 on the main thread.
            if (type == 3) return;
            if (huaBeiLoadDialog == null) {
                huaBeiLoadDialog = new HuaBeiLoadDialog(this);
            }
            huaBeiLoadDialog.show();
            huaBeiLoadDialog.setWidthHeight();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    huaBeiLoadDialog.dismiss();
                    selector(3);
                    type = 3;
                }
            }, 3000L);


        });

        // VIP and existing-record flows already have an order, so they pay directly. The others
        // create an order first, and OderSuccess then calls payselect.
        mBind.linPay.setOnClickListener((view) -> {
            if (goodsType == 2) {
                payselect(type);
            } else {
                if (payRecordMode != null) {
                    payselect(type);
                } else {
                    // For installments, the order uses the selected list item's config id and
                    // prices. Otherwise cardMode's charge is sent as both the original and the
                    // charged amount.
                    if (type == 3) //花呗支付重新创建订单
                        mPresenter.CreatePay(goodsid, originalChargeMoney, chargeMoney, "ANDROID_APP", (String) SPUtils.get(Constant.PHONE, ""), cardinfoMode.getStudentId(), cardinfoMode.getCardNo(), cardinfoMode.getSchoolId(), null, null, goodsType);
                    else {
                        String chargeConfigId = cardMode.getChargeConfigId();
                        mPresenter.CreatePay(chargeConfigId, cardMode.getChargeMoney() + "", cardMode.getChargeMoney() + "", "ANDROID_APP", (String) SPUtils.get(Constant.PHONE, ""), cardinfoMode.getStudentId(), cardinfoMode.getCardNo(), cardinfoMode.getSchoolId(), null, null, goodsType);
                    }

                }
            }


        });
    }

    ////-------- 支付宝 支付
    public void payV2(PayMode mode) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map is posted to mHandler so it can be handled on the UI thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(mode.getOrderInfo(), true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /// -------微信支付
    private void toWechatPay(PayMode mode) {
        // Stores the app id in a shared static field as well as registering it.
        Constant.app_id = mode.getAppid();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, mode.getAppid());
        // 将该app注册到微信
        msgApi.registerApp(mode.getAppid());
        PayReq request = new PayReq();
        request.appId = mode.getAppid();
        request.partnerId = mode.getPartnerid();
        request.prepayId = mode.getPrepayid();
        // Fixed package value that WeChat's app-pay request format requires.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mode.getNoncestr();
        request.timeStamp = String.valueOf(mode.getTimestamp());
        request.sign = mode.getSign();
        msgApi.sendReq(request);

    }


    /**
     * Redraws the three channel icons and the price area. It first calls studentPayResetData so
     * that leaving installments restores the card's labels. Type 3 hides the original price and
     * shows the installment panel.
     */
    final void selector(int type) {
        System.out.println("支付类型=" + type);
        studentPayResetData();
        if (type == 1) {
            mBind.imgSlectorOne.setImageResource(R.mipmap.icon_release_one);
            mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_off);
            mBind.imgSlectorThree.setImageResource(R.drawable.icon_zf_off);
            mBind.tvAround.setVisibility(View.VISIBLE);
            mBind.linearInstallment.setVisibility(View.GONE);
        } else if (type == 2) {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_off);
            mBind.imgSlectorTwo.setImageResource(R.mipmap.icon_release_one);
            mBind.imgSlectorThree.setImageResource(R.drawable.icon_zf_off);
            mBind.tvAround.setVisibility(View.VISIBLE);
            mBind.linearInstallment.setVisibility(View.GONE);
        } else {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_off);
            mBind.imgSlectorTwo.setImageResource(R.mipmap.icon_zf_off);
            mBind.imgSlectorThree.setImageResource(R.mipmap.icon_release_one);
            mBind.tvAround.setVisibility(View.GONE);
            mBind.linearInstallment.setVisibility(View.VISIBLE);
            if (cardMode != null)
                mBind.tvMoney.setText("￥" + MyUtils.subZeroAndDot(chargeMoney + ""));
            if (cardinfoMode != null)
                if ("11".equals(cardinfoMode.getStudentCardFactory())) {
                    mBind.tvOrdlerId.setText("限时优惠");
                    mBind.tvAround.setVisibility(View.VISIBLE);
                    mBind.PayPrompt.setVisibility(View.VISIBLE);
                }
        }
        // Alipay and WeChat show cardMode's own charge. Installments keep the selected item's
        // chargeMoney set above.
        if (cardMode != null) {
            if (type == 1 || type == 2) {
                mBind.tvMoney.setText("￥" + MyUtils.subZeroAndDot(cardMode.getChargeMoney() + ""));
            }
        }

        // setFlags replaces all existing paint flags with strike-through alone.
        mBind.tvAround.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线

    }

    /**
     * Maps the channel to the server's pay type. For type 3, a selected chargeType of 5 opens a
     * web page. Any other chargeType, including 0 when nothing was selected, uses requestPay with
     * "ALIPAY_FQ".
     */
    private void payselect(int t) {
        System.out.println("===Type===" + t);
        if (t == 1) {
            mPresenter.requestPay(orderId, "ALIPAY", isSign);
        } else if (t == 2) {
            mPresenter.requestPay(orderId, "WX", isSign);
        } else if (t == 3) {
            if (chargeType == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.zfbpay));
                bundle.putString("type", "7");
                // For example, token "abc" and orderId "42" give
                // "token=abc&orderId=42&payType=ALIPAY_FQ", which is appended to
                // Constant.Spendbai.
                String format = String.format("token=%s&orderId=%s&payType=%s", SPUtils.get(Constant.TOKEN, ""), orderId, "ALIPAY_FQ");
                bundle.putString("url", Constant.Spendbai + format);
                RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
            } else {
                mPresenter.requestPay(orderId, "ALIPAY_FQ", isSign);
            }


        }
    }


    /**
     * Only type 2 goes to WeChat. Types 1 and 3 both go through the Alipay PayTask.
     */
    @Override
    public void Success(PayMode mode) {
        if (type == 2) {
            toWechatPay(mode);
        } else
            payV2(mode);

    }

    @Override
    public void OderSuccess(PayOderMode mode) {
        if (mode != null) {
            orderId = mode.getOrderId();
            mBind.tvMoney.setText("￥" + MyUtils.subZeroAndDot(mode.getRealFee() + ""));
            if (goodsType == 2) {
                mBind.tvOrdlerId.setText(mode.getGoodsName() + "-" + SPUtils.get(Constant.PHONE, ""));
            }
            if (goodsType != 2)
                payselect(type);
        }

    }

    @Override
    public void Fail(String data) {
        RxToast.showToast(data);

    }


    /*
     * 支付回调
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayCallback(WxPayEvent event) {
        if (event.errCode == 0) {
            RxToast.showToast("支付成功");
            if (cardinfoMode.getChargePattern() == 2) {
                if (!cardinfoMode.isPayStatus())
                    EventBus.getDefault().post(new PaycostEvent(cardinfoMode.getChargePattern(), cardinfoMode.isPayStatus(), cardinfoMode.getPhoneType()));
            }
            finish();
        } else if (event.errCode == -1) {
            RxToast.showToast("支付错误");
        } else if (event.errCode == -2) {
            RxToast.showToast("取消支付");
        } else if (event.errCode == 9000) {
            RxToast.showToast("支付成功");
            finish();
        } else
            RxToast.showToast("支付失败");
    }


    /**
     * Reuses the existing order's id and amount. Charge type values 3 and 5 leave only
     * installments available and select them, while other values hide installments.
     */
    private void payment() {
        orderId = payRecordMode.getOrderId();
        mBind.tvMoney.setText("￥" + MyUtils.subZeroAndDot(payRecordMode.getMoney() + ""));
        mBind.tvOrdlerId.setText(payRecordMode.getChargeType());

        if (payRecordMode.getChargeTypeValue() == 3 || payRecordMode.getChargeTypeValue() == 5) {
            mBind.reHb.setVisibility(View.VISIBLE);
            mBind.reWx.setVisibility(View.GONE);
            mBind.reZfb.setVisibility(View.GONE);
            type = 3;
            selector(3);
        } else {
            mBind.tvAround.setText("原价:￥" + payRecordMode.getOriginalMoney());
            mBind.reHb.setVisibility(View.GONE);
            mBind.reWx.setVisibility(View.VISIBLE);
            mBind.reZfb.setVisibility(View.VISIBLE);
            selector(1);
        }
    }

    /**
     * Alipay is selected first. For goodsType 2 the installment row is hidden and the order is
     * created immediately, using cached child info for the student and school ids, or empty
     * strings when none is cached.
     */
    private void superclass() {
        selector(1);
        if (goodsType == 2) {
            mBind.reHb.setVisibility(View.GONE);
            ChildinfoMode.ChildBaseInfoBean childinfoModel = (ChildinfoMode.ChildBaseInfoBean) SPUtils.getSerializableEntity(Constant.CHILDINFO);
            if (childinfoModel != null) {
                mPresenter.CreatePay(vipConfig.getGoodsId(), vipConfig.getOriginalPrice(), vipConfig.getPresentPrice(), "ANDROID_APP", (String) SPUtils.get(Constant.PHONE, ""), childinfoModel.getStudentId(), "", childinfoModel.getSchoolId(), null, null, goodsType);

            } else {
                mPresenter.CreatePay(vipConfig.getGoodsId(), vipConfig.getOriginalPrice(), vipConfig.getPresentPrice(), "ANDROID_APP", (String) SPUtils.get(Constant.PHONE, ""), "", "", "", null, null, goodsType);

            }
        }
    }

    /**
     * Sets payFlag before onClick runs so the installment-row check can use it.
     */
    private void studentPay() {
        selector(1);
        if (cardMode != null) {
            payFlag = cardMode.getChargeType();
            System.out.println("===PayFlag===" + payFlag);
            studentPayResetData();

        }
    }

    /**
     * Called from selector on every channel change. Charge type 2 shows the offer and original
     * price, while any other type hides the installment row and the prompt.
     */
    private void studentPayResetData() {
        if (cardMode == null) return;
        if (cardMode.getChargeType() == 2) {
            mBind.tvOrdlerId.setText("限时优惠");
            mBind.tvAround.setText("原价:￥" + MyUtils.subZeroAndDot(cardMode.getOriginalChargeMoney().toString()));
            mBind.PayPrompt.setVisibility(View.VISIBLE);
        } else {
            mBind.tvOrdlerId.setText(cardMode.getChargeTypeName());
            mBind.reHb.setVisibility(View.GONE);
            mBind.PayPrompt.setVisibility(View.GONE);
        }
        mBind.tvMoney.setText("￥" + MyUtils.subZeroAndDot(cardMode.getChargeMoney() + ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }
}
