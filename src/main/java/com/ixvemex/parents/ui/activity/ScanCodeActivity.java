/*
 * Drives a QR-code scanner screen whose camera runs from onStart to onStop and whose
 * picked-gallery images are decoded by the same view. Every decoded string lands in
 * onScanQRCodeSuccess, which tries the formats in a fixed order: bracketed-marker codes and
 * comma-separated codes open a CardDialog, prefix or phone-like codes ask the presenter for a
 * contact, and for type 8 or 9 the raw text is posted on the EventBus. Presenter replies come back
 * through the Success and Fail overloads, which open follow-up dialogs or screens, post events, or
 * resume spotting so the user can scan again.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityScanCodeBinding;
import com.ixvemex.parents.event.DialogEvent;
import com.ixvemex.parents.event.TiedcardEvent;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.mvp.contract.ScanCodeContract;
import com.ixvemex.parents.mvp.model.AddMode;
import com.ixvemex.parents.mvp.model.InCardMode;
import com.ixvemex.parents.mvp.presenter.ScanCodePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.dialog.CardDialog;
import com.ixvemex.parents.ui.dialog.CardSuccessDialog;
import com.ixvemex.parents.ui.dialog.InCardDialog;
import com.ixvemex.parents.utils.FileUtil;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PermissionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeActivity extends BaseMvpActivity<ScanCodePresenter, ActivityScanCodeBinding> implements ScanCodeContract.View, QRCodeView.Delegate {

    /**
     * Request code for the gallery picker; onActivityResult decodes the returned image only when
     * this code matches.
     */
    private static final int RESULT_IMAGE =100;
    /**
     * Screen mode from the "type" extra, -1 when absent; it decides whether manual entry is
     * offered, which presenter call a card dialog makes, and whether the type-8/9 branch is
     * reachable.
     */
    private int type;
    /**
     * Read from the "payType" extra (-1 if absent) and only relayed, to AddcardActivity and inside
     * DialogEvent.
     */
    private int payremind;
    private String studentName,studentId;
    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initComponent() {
       NavigationbarColor = 2;

        mBind.imgLeft.setOnClickListener(v -> finish());
        // The picker opens only when PermissionUtil.checkPermission returns true; otherwise the
        // tap does nothing here.
        mBind.imgRight.setOnClickListener(v -> {

            if (PermissionUtil.checkPermission(this)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, RESULT_IMAGE);
            }

        });


        type = getIntent().getIntExtra("type", -1);
        payremind = getIntent().getIntExtra("payType", -1);

        studentName = getIntent().getStringExtra("studentName");
        studentId = getIntent().getStringExtra("studentId");
        // Manual entry is offered only for type 0 or 1; every other value, including the -1
        // default, hides it.
        if (type == 0 || type == 1) {
            mBind.tvManualAdd.setVisibility(View.VISIBLE);
        } else {
            mBind.tvManualAdd.setVisibility(View.GONE);
        }
        // Forwards the same four extras this screen received, then finishes so going back from
        // AddcardActivity does not return to the scanner.
        mBind.tvManualAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("studentName", studentName);
            bundle.putString("studentId", studentId);
            bundle.putInt("payType", payremind);
            RxActivityTool.skipActivity(mContext, AddcardActivity.class, bundle);
            finish();

        });



        // Without the delegate, neither scan results nor brightness and camera-error callbacks
        // would reach this activity.
        mBind.zxingview.setDelegate(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
        mBind.zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // 开始识别，并在扫到二维码有回调
        mBind.zxingview.startSpotAndShowRect();

    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop so the preview is released while the activity
        // is still in a valid state.
        mBind.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBind.zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * The checks run in order and the first match wins, so a code with both the marker and a comma
     * goes to the marker branch, and the type-8/9 branch is reached only when no earlier pattern
     * matched.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {



        if (result == null || "".equals(result)){
            RxToast.normal("请扫描相应的二维码");
            return;
        }


        if (result.contains("[qxueyun]")){


            // Drops the first nine characters, the length of the marker, then splits on "::"; with
            // the marker at the start, "[qxueyun]A::B" gives ["A", "B"], and fewer than two parts
            // is rejected.
            final String str[] = result.substring(9).split("::");
            if (str.length < 2) {
                RxToast.normal("无效的二维码");
                return;
            }
            // Returns without opening a second dialog while one is already showing.
            if (CardDialog.getDialog() != null && CardDialog.getDialog().isShowing()) {

                return;
            }
            CardDialog.showDialog(this, str[0], str[1], type, studentName, new CardDialog.DialogClickListener() {
                @Override
                public void click() {


                    // schoolId is null when no child info is stored; the presenter receives it as
                    // is.
                    String schoolId =  MyUtils.ChildInfo()!=null? MyUtils.ChildInfo().getSchoolId():null;
                    // Type 1 changes the existing card binding; any other type adds a new card
                    // with the same arguments.
                    if (type == 1) {
                        mPresenter.changeCardValid(studentId, str[0], "", str[1],schoolId);
                    } else {

                        mPresenter.addCard(studentId, str[0], "", str[1],schoolId);

                    }

                }

                @Override
                public void cancal() {

                    // Cancelling resumes recognition so the user can scan another code.
                    mBind.zxingview.startSpot();
                }
            });
        }
        else if (result.contains(",") ){

            // Only the first two comma fields are used: "A,B,C" yields card A and B, and C is
            // ignored.
            final String strs[] = result.split(",");
            if (strs.length < 2) {
                RxToast.normal("无效的二维码");
                return;
            }
            if (CardDialog.getDialog() != null && CardDialog.getDialog().isShowing()) {
                return;
            }
            CardDialog.showDialog(this, strs[0], strs[1], type, studentName, new CardDialog.DialogClickListener() {
                @Override
                public void click() {

                    String schoolId =  MyUtils.ChildInfo()!=null? MyUtils.ChildInfo().getSchoolId():null;

                    if (type == 1) {
                        mPresenter.changeCardValid(studentId, strs[0], "", strs[1],schoolId);
                    } else {

                        mPresenter.addCard(studentId, strs[0], "", strs[1],schoolId);

                    }

                }

                @Override
                public void cancal() {
                    mBind.zxingview.startSpot();
                }
            });
        }
        else if (result.startsWith("p") || result.startsWith("t") ||(result.startsWith("1")&&result.length()==11)){
            // Matches text starting with "p" or "t", or an 11-character string starting with "1";
            // the reply arrives in Success(List).
            mPresenter.requestAddMore(result);

        }

        else if (type ==8 || type ==9){

            // Codes longer than 19 characters are rejected, so 20 fails and 19 passes; accepted
            // text is posted with the current type and the screen closes.
            if (result.length()>19){
                RxToast.normal("无效的二维码");
                return;
            }
            EventBus.getDefault().post(new TiedcardEvent(result,type));
            finish();

        }

        else {


            // Recognition is stopped and the box hidden; nothing in this method restarts it.
            RxToast.normal("无效的二维码");
            mBind.zxingview.stopSpotAndHiddenRect();
        }









    }

    /**
     * 环境光线强弱改变时回调，光线过暗时提示打开闪光灯
     * @param isDark 是否是暗亮
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-light hint is appended at most once, and removed by cutting the text at its
        // first occurrence, which restores the original tip.
        String tipText = mBind.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mBind.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBind.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Recognition restarts whether or not an image was picked, including when the picker was
        // cancelled.
        mBind.zxingview.startSpotAndShowRect(); //开始识别

        if (requestCode == RESULT_IMAGE && resultCode == RESULT_OK && data != null) {


            Uri uri = data.getData();


            // The content Uri is turned into a file path because decodeQRCode takes a path; its
            // decoded text comes back through the delegate as a camera scan does.
            String imgPath = FileUtil.getImageAbsolutePath(ScanCodeActivity.this, uri);
            mBind.zxingview.decodeQRCode(imgPath);


        }

    }

    /**
     * A null list is ignored; an empty list shows a hint and returns, with recognition not
     * restarted here.
     */
    @Override
    public void Success(List<AddMode> list) {
        if (list != null) {
            if (list.size()==0){
                RxToast.normal("请扫描相应的二维码");
                return;
            }
            ChatInfo contactInfo = new ChatInfo();

                // Only the first entry is used, and its qcode becomes the chat contact id.
                contactInfo.setId(list.get(0).getQcode());


            Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
            // The activity is started from the application context, which is not an Activity, so
            // the new-task flag is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("content", contactInfo);

            MyApp.getInstance().startActivity(intent);
            finish();

        }
    }

    @Override
    public void Success(Object data) {

         // Hands the presenter result, together with payType, studentName and studentId, to
         // subscribers, then closes the scanner.
         EventBus.getDefault().post(new DialogEvent(data,payremind,studentName,studentId));
        finish();
    }

    @Override
    public void Success(InCardMode response, String childUserId, String card, String phone, String cardIccid, String schoolId) {

        // Recognition pauses while the replace-card dialog is up; cancel resumes it, and a null
        // response leaves it paused.
        mBind.zxingview.stopSpot();

        if (response!=null){

            InCardDialog.showDialog(this, response.getTitle(), response.getMessage(), new InCardDialog.DialogClickListener() {
                @Override
                public void click() {

                   // Passes the response type along with the original arguments so the presenter
                   // can replace the card.
                   mPresenter.replaceCard(childUserId, card, phone, cardIccid, schoolId,response.getType());

                }

                @Override
                public void cancal() {
                    mBind.zxingview.startSpot();

                }
            });

        }
    }

    @Override
    public void Success(InCardMode mode, int cardAPPType) {

        // Both buttons finish the scanner; confirm first opens the help page in AgentWebActivity.
        CardSuccessDialog.showDialog(mActivity, "换绑成功", mode.getMessage(), cardAPPType, new CardSuccessDialog.DialogClickListener() {
            @Override
            public void click() {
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
    public void Fail(String message) {
        // Clears the loading indicator, shows the message and resumes recognition so a failed
        // request does not leave the scanner idle.
        hideLoading();
        toastShow(message);
        mBind.zxingview.startSpot();
    }



}
