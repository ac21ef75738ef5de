/*
 * Shows the call screen for one child and starts a voice call to that child's card. The GrowthMode
 * passed under "info" supplies the title and card. Tapping call shows a loading dialog and asks
 * the presenter to call the card; Success or Fail close the dialog. A String result of "1" leads
 * to a microphone permission request, and only full grant opens VoiceCallActivity with the same
 * GrowthMode under "info".
 */
package com.ixvemex.parents.ui.brand;

import android.os.Bundle;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityVoiceCallRecordBinding;
import com.ixvemex.parents.mvp.contract.VoiceCallContract;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.VoiceCallPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

import java.util.List;

public class VoiceCallRecordActivity extends BaseMvpActivity<VoiceCallPresenter,ActivityVoiceCallRecordBinding> implements VoiceCallContract.View{
    GrowthMode response;
    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_call_record;
    }

    @Override
    public void initComponent() {
        response=(GrowthMode) getIntent().getSerializableExtra("info");
        if (response!=null){
            if (response.getStudentName()!=null){
                titleBar.setTitle(response.getStudentName());
            }
        }
        mBind.llCall.setOnClickListener(v -> {
            // The loading dialog opens before the card check. Success or Fail close it, and the
            // no-card branch closes it at once.
            showLoading();
            if (response!=null&&response.getCard()!=null){
                mPresenter.calling(response.getCard());
            }else {
                hideDialog();
                toastShow("未绑定设备");
            }
        });
    }
    @Override
    public void Success(Object result) {
        hideDialog();
        // Results that are not Strings only close the dialog; any String other than "1" shows the
        // not-online message.
        if (result instanceof String){
            if (((String) result).equals("1")){
                XXPermissions.with(this)
                        .permission("android.permission.RECORD_AUDIO")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted;
                                // otherwise the call screen is not opened.
                                if (all){
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("info",response);
                                    RxActivityTool.skipActivity(mContext, VoiceCallActivity.class,bundle);
                                }else {
                                    RxToast.showToast("请开启麦克风录音权限");
                                }
                            }
                        });

            }else {
                toastShow("对方未在线");
            }
        }
    }
    @Override
    public void Fail(String msg) {
        hideDialog();
        toastShow(msg);
    }
}
