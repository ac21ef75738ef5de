/*
 * Shows a menu of a child card's features and opens the matching screen for each entry. It takes a
 * GrowthMode from the "info" extra and relabels the alarm entry when its factory is not "1". It
 * then wires the click handlers and calls questemore for the card. Handlers pass the card id, the
 * student id or the whole GrowthMode as extras, and the entries whose behaviour depends on the
 * device branch on getFactory.
 */
package com.ixvemex.parents.ui.brand;

import android.Manifest;
import android.os.Bundle;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityMoreBinding;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.MorePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 更多功能
 */

public class MoreActivity extends BaseMvpActivity<MorePresenter, ActivityMoreBinding> {

    /**
     * Card details from the intent. Every handler reads them, so they must be set before OnClick
     * runs, which is the order initComponent uses.
     */
    GrowthMode response;
    @Override
    public void initComponent() {
        titleBar.setTitle("更多功能");
         // The extra must be present. It is dereferenced at once through getFactory().equals,
         // which throws if the extra or its factory is null.
         response= (GrowthMode) getIntent().getSerializableExtra("info");
        if(!response.getFactory().equals("1")){
            mBind.tvAlarm.setText("时间管理");
        }
        OnClick();
        mPresenter.questemore(Arrays.asList(response.getCard()));
    }

    void OnClick(){
        // All handlers share one Bundle that is never cleared. Extras put by an earlier tap, such
        // as "info" after the kinship entry, are still in it when a later entry launches its
        // screen.
        Bundle bundle=new Bundle();
        mBind.tvTracking.setOnClickListener(v -> {
           // Tracking asks for both fine and coarse location. Only when every requested permission
           // is granted does it refresh via questemore and open the tracking screen with the
           // student id; a partial grant shows a toast asking for them.
           XXPermissions.with(this)
                   .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                   .request(new OnPermissionCallback() {
                       @Override
                       public void onGranted(List<String> permissions, boolean all) {
                           if (all) {
                               mPresenter.questemore(Arrays.asList(response.getCard()));
                               bundle.putString("childUserId",response.getStudentId());
                               RxActivityTool.skipActivity(mContext, TrackingActivity.class,bundle);
                           }else{
                               RxToast.showToast("请允许相关权限");
                           }
                       }
                   });

        });

        mBind.tvHistory.setOnClickListener(v -> {
            bundle.putString("childUserId",response.getStudentId());
            RxActivityTool.skipActivity(mContext, HistoryActivity.class,bundle);
        });

        // The kinship and SOS entries open the same family phone screen with the same extra.
        mBind.tvKinship.setOnClickListener(v -> {
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, FamilyPhoneActivity.class,bundle);
        });

        mBind.tvSos.setOnClickListener(v -> {
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, FamilyPhoneActivity.class,bundle);
        });

        mBind.tvEquipment.setOnClickListener(v -> {
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, EquipmentActivity.class,bundle);
        });

        // Reminders open with no extras of their own; the Bundle is not passed.
        mBind.tvRemind.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, RemindActivity.class);
        });

        mBind.tvTiming.setOnClickListener(v -> {
            bundle.putString("card",response.getCard());
            RxActivityTool.skipActivity(mContext, TimingActivity.class,bundle);
        });

        mBind.tvQuiettime.setOnClickListener(v -> {
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, QuietTimeActivity.class,bundle);
        });

        mBind.tvSosrecord.setOnClickListener(v -> {
            // SOS records also open without the shared Bundle.
            RxActivityTool.skipActivity(mContext, SOSRecordActivity.class);
        });

        mBind.tvClasscard.setOnClickListener(v -> {
            bundle.putString("childUserId",response.getStudentId());
            bundle.putString("card",response.getCard());
            RxActivityTool.skipActivity(mContext, AddAfenceActivity.class,bundle);
        });

        mBind.tvInterval.setOnClickListener(v -> {
            // Passes the card under "cards", the key LocationIntervalActivity reads.
            bundle.putString("cards",response.getCard());
            RxActivityTool.skipActivity(mContext, LocationIntervalActivity.class,bundle);
        });

        mBind.tvVoiceCall.setOnClickListener(v -> {
            // Cards with factory "1" open the call record screen. Others pass the device phone
            // number to DialogUtils.Call.
            if(response.getFactory().equals("1")){
                bundle.putSerializable("info",response);
                RxActivityTool.skipActivity(mContext, VoiceCallRecordActivity.class, bundle);
            }else{
                DialogUtils.Call(mContext,response.getDevicePhone());
            }
        });

        mBind.tvVoiceChat.setOnClickListener(v -> {
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, AudioRecordActivity.class,bundle);
        });

        // Opens the same alarm screen whichever label initComponent set.
        mBind.tvAlarm.setOnClickListener(v -> {
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, AlarmActivity.class,bundle);
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }
}
