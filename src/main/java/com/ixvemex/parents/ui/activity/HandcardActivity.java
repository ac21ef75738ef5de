/*
 * Collects a device IMEI and a SIM ICCID for a student, either typed or scanned, and asks the
 * presenter to bind a new card or change an existing one. Each scan button first sets the global
 * Constant.SWEEPTYPE and then opens the scanner, so the scanned code can later be written into the
 * matching field. The code comes back either through onActivityResult or as a TiedcardEvent on
 * EventBus. The presenter answers through the Success and Fail overloads: these finish the screen,
 * ask for confirmation and call replaceCard, or show a dialog after a successful rebind.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.yxing.ScanCodeConfig;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityHandcardBinding;
import com.ixvemex.parents.event.DialogEvent;
import com.ixvemex.parents.event.TiedcardEvent;
import com.ixvemex.parents.mvp.contract.ScanCodeContract;
import com.ixvemex.parents.mvp.model.InCardMode;
import com.ixvemex.parents.mvp.presenter.ScanCodePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.dialog.CardSuccessDialog;
import com.ixvemex.parents.ui.dialog.InCardDialog;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandcardActivity extends BaseMvpActivity<ScanCodePresenter, ActivityHandcardBinding> implements ScanCodeContract.View {
    /**
     * Set from the "type" intent extra. A value of 1 sends the form to changeCardValid; any other
     * value, including the default -1, sends it to addCard.
     */
    int type;
    /**
     * schoolId starts as null and is filled only when MyUtils.ChildInfo() returns a child at
     * submit time.
     */
    String studentName, studentId, schoolId;
    /**
     * Read from the "payType" extra and only passed on inside the DialogEvent posted by
     * Success(Object).
     */
    private int payremind;

    @Override
    public void initComponent() {
        // Registration is needed before the scanner screen can deliver TiedcardEvent results to
        // event().
        EventBus.getDefault().register(this);
        titleBar.setTitle("绑定学生证");
        type = getIntent().getIntExtra("type", -1);
        studentName = getIntent().getStringExtra("studentName");
        studentId = getIntent().getStringExtra("studentId");
        payremind = getIntent().getIntExtra("payType", -1);
        mBind.imgScan.setOnClickListener(v -> {
            // SWEEPTYPE has to be set before the scanner starts, because both event() and
            // onActivityResult use it to choose the field that receives the result.
            Constant.SWEEPTYPE = "IMEI";
            ScanCodeConfig.create(HandcardActivity.this)
                    .setStyle(1002)//设置扫描样式
                    .setPlayAudio(true)//设置扫码后声音提示
                    .buidler()//生成参数对象
                    .start(HandQrcodeActivity.class);//跳转到扫码页面
        });
        mBind.imgScan2.setOnClickListener(v -> {
            Constant.SWEEPTYPE = "ICCID";
            ScanCodeConfig.create(HandcardActivity.this)
                    .setStyle(1002)//设置扫描样式
                    .setPlayAudio(true)//设置扫码后声音提示
                    .buidler()//生成参数对象
                    .start(HandQrcodeActivity.class);//跳转到扫码页面
        });
        mBind.teDetermine.setOnClickListener(v -> {
            // ChildInfo() is called a second time rather than kept in a local variable. When it
            // returns null, the schoolId from an earlier submit, or null, is sent.
            if (MyUtils.ChildInfo() != null) {
                schoolId = MyUtils.ChildInfo().getSchoolId();
            }
            String card = mBind.edIMEI.getText().toString().trim();
            String cardIccid = mBind.edICCID.getText().toString().trim();
            // The IMEI must be non-empty and must pass StringUtils.isNumeric. The ICCID below is
            // only checked for being non-empty, so letters are accepted there.
            if (StringUtils.isStrEmpty(card) || !StringUtils.isNumeric(card)) {
                RxToast.normal("请输入正确的IMEI号");
                return;
            }
            if (StringUtils.isStrEmpty(cardIccid)) {
                RxToast.normal("请输入正确的ICCID号");
                return;
            }
            if (type == 1) {
                // The phone argument is always sent as an empty string from this form.
                mPresenter.changeCardValid(studentId, card, "", cardIccid, schoolId);
            } else {
                mPresenter.addCard(studentId, card, "", cardIccid, schoolId);
            }
        });
    }


    /**
     * Runs on the main thread because it writes to the EditText views. Events that are not
     * TiedcardEvent are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object event) {
        if (event instanceof TiedcardEvent) {
            TiedcardEvent scan = (TiedcardEvent) event;
            // SWEEPTYPE picks the field first. The event's own type can then write a field too:
            // with SWEEPTYPE "IMEI" and event type 9, the same scanned text ends up in both the
            // IMEI and the ICCID fields.
            if (Constant.SWEEPTYPE.equals("IMEI")) {
                mBind.edIMEI.setText(scan.getScanning());
            } else if (Constant.SWEEPTYPE.equals("ICCID")) {
                mBind.edICCID.setText(scan.getScanning());
            }
            if (scan.getType() == 8) {
                mBind.edIMEI.setText(scan.getScanning());
            } else if (scan.getType() == 9) {
                mBind.edICCID.setText(scan.getScanning());
            }

        }
    }



    @Override
    public int getLayoutId
            () {
        return R.layout.activity_handcard;
    }

    @Override
    public void Success(Object data) {
        // Hands the result, together with the payment flag and the student details, to whichever
        // subscriber shows the follow-up dialog, and then closes this screen.
        EventBus.getDefault().post(new DialogEvent(data, payremind, studentName, studentId));
        finish();
    }

    @Override
    public void Success(InCardMode response, String childUserId, String card, String phone, String cardIccid, String schoolId) {
        if (response != null) {
            InCardDialog.showDialog(this, response.getTitle(), response.getMessage(), new InCardDialog.DialogClickListener() {
                @Override
                public void click() {
                    // Confirming resubmits the same IMEI, ICCID, phone and school through
                    // replaceCard, adding the type carried by the response.
                    mPresenter.replaceCard(childUserId, card, phone,cardIccid, schoolId, response.getType());
                }

                @Override
                public void cancal() {

                }
            });
        }
    }

    @Override
    public void Success(InCardMode response, int cardAPPType) {
        // The dialog title reads "rebind succeeded". Both buttons end this screen.
        CardSuccessDialog.showDialog(mActivity, "换绑成功", response.getMessage(), cardAPPType, new CardSuccessDialog.DialogClickListener() {
            @Override
            public void click() {
                // The positive button opens the help page in AgentWebActivity under the title
                // "real-name verification".
                Bundle bundle = new Bundle();
                bundle.putString("title", "实名认证");
                bundle.putString("url", Constant.Help);
                RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
                finish();
            }

            @Override
            public void cancal() {
                finish();
            }
        });
    }

    @Override
    public void Fail(String msg) {
        // Hides the loading indicator before showing the error, so the user can submit again.
        hideLoading();
        toastShow(msg);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scanner result that carries data is used. The result is read from the
        // "code" extra, and the IMEI or ICCID field is chosen from SWEEPTYPE, as in event().
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == ScanCodeConfig.QUESTCODE) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                bundle.getInt("code_type");
                String result = bundle.getString("code");
                if (Constant.SWEEPTYPE.equals("IMEI")) {
                    mBind.edIMEI.setText(result);
                } else if (Constant.SWEEPTYPE.equals("ICCID")) {
                    mBind.edICCID.setText(result);
                }


            }
        }
    }
}
