/*
 * Manual entry screen for binding a student card by IMEI, ICCID and an optional phone number; when
 * the intent's type is 1, it replaces the card instead. After the input is checked, a CardDialog
 * asks for confirmation, and confirming calls the presenter with the current child's student and
 * school ids. The presenter answers through three Success overloads. The first takes a result
 * object, which is posted on EventBus before the screen closes. The second takes an InCardMode
 * reply with the original request values, and its dialog can lead to replaceCard. The third
 * reports that the rebinding succeeded and offers the real-name verification page.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityAddcardBinding;
import com.ixvemex.parents.event.DialogEvent;
import com.ixvemex.parents.mvp.contract.ScanCodeContract;
import com.ixvemex.parents.mvp.model.InCardMode;
import com.ixvemex.parents.mvp.presenter.ScanCodePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.dialog.CardDialog;
import com.ixvemex.parents.ui.dialog.CardSuccessDialog;
import com.ixvemex.parents.ui.dialog.InCardDialog;
import com.ixvemex.parents.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;

public class AddcardActivity extends BaseMvpActivity<ScanCodePresenter, ActivityAddcardBinding> implements ScanCodeContract.View {

    int type;//0 增加 1更换
    String studentName;
    String studentId;
    private int payremind;

    @Override
    public void initComponent() {
        titleBar.setTitle("手动添加");
        // Defaults to -1 when absent; any value other than 1 takes the add path on confirm.
        type = getIntent().getIntExtra("type", -1);
        studentName = getIntent().getStringExtra("studentName");
        studentId = getIntent().getStringExtra("studentId");
        // Carried unchanged into the DialogEvent and is -1 when the caller sent none.
        payremind = getIntent().getIntExtra("payType",-1);

        mBind.linearAdd.setOnClickListener(view -> {
            String card = mBind.edImei.getText().toString().trim();
            String cardIccid = mBind.edIccid.getText().toString().trim();
            String phone = mBind.edPhone.getText().toString().trim();

            // Only IMEI and ICCID are required; the phone is not checked, so it may be sent empty.
            if (TextUtils.isEmpty(card) || card.length() == 0) {
                toastShow("请输入学生证IMEI");
                return;
            } else if (TextUtils.isEmpty(cardIccid) || cardIccid.length() == 0) {
                toastShow("请输入学生证ICCID");
                return;
            }
            CardDialog.showDialog(AddcardActivity.this, card, cardIccid, type, studentName, new CardDialog.DialogClickListener() {
                @Override
                public void click() {
                    // The ids come from the currently selected child through MyUtils, not from the
                    // studentId extra, which is only forwarded in the event.
                    String childUserId = MyUtils.ChildInfo().getStudentId();
                    String schoolId = MyUtils.ChildInfo().getSchoolId();
                    if (type == 1) {
                        mPresenter.changeCardValid(childUserId, card, phone, cardIccid, schoolId);
                    } else {
                        mPresenter.addCard(childUserId, card, phone, cardIccid, schoolId);
                    }
                }

                @Override
                public void cancal() {
                }
            });

        });
    }


    @Override
    public void Success(Object o) {
        // A null result leaves the screen open and shows nothing.
        if (o != null) {
            EventBus.getDefault().post(new DialogEvent(o,payremind,studentName,studentId));
            finish();
        }

    }

    @Override
    public void Success(InCardMode success, String childUserId, String card, String phone, String cardIccid, String schoolId) {
        if (success != null) {
            InCardDialog.showDialog(AddcardActivity.this, success.getTitle(), success.getMessage(), new InCardDialog.DialogClickListener() {
                @Override
                public void click() {
                    // Resends the values captured from the earlier request, adding the type taken
                    // from the reply.
                    mPresenter.replaceCard(childUserId, card, phone, cardIccid, schoolId, success.getType());
                }

                @Override
                public void cancal() {
                }
            });

        }
    }

    @Override
    public void Success(InCardMode success, int cardAPPType) {
        CardSuccessDialog.showDialog(AddcardActivity.this, "换绑成功", success.getMessage(), cardAPPType, new CardSuccessDialog.DialogClickListener() {
            @Override
            public void click() {
                // Confirming opens the verification page and closes this screen; cancelling only
                // closes it.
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
    public void Fail(String errorMsg) {
        // Hides any loading dialog still open from the request before showing the error.
        hideLoading();
        toastShow(errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcard;
    }

}
