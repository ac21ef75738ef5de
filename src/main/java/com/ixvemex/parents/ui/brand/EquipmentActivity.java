/*
 * Shows one watch's details and lets the user restart it. On open, the presenter is asked for the
 * device data by student id and card, and its answer fills the labels in Success. Confirming the
 * restart dialog sends the card. RestartSuccess then asks for the data again, so the labels show
 * the state after the restart command.
 */
package com.ixvemex.parents.ui.brand;

import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityEquipmentBinding;
import com.ixvemex.parents.mvp.contract.EquipmentContract;
import com.ixvemex.parents.mvp.model.EquipmentMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.EquipmentPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备: the properties of the watch of the child passed as "info", and its restart.
 */
public class EquipmentActivity extends BaseMvpActivity<EquipmentPresenter, ActivityEquipmentBinding> implements EquipmentContract.View {

    /**
     * The child passed as "info"; its student id and card drive both requests.
     */
    GrowthMode response;

    @Override
    public void initComponent() {
        titleBar.setTitle("设备");
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        mBind.tvName.setText(response.getStudentName());
        mBind.tvRestart.setOnClickListener(v -> showdialog());
        // The presenter answers through Success.
        mPresenter.requestFamily(response.getStudentId(), response.getCard());
    }

    private void showdialog() {
        RxDialogSureCancel sureCancel = new RxDialogSureCancel(mContext);
        sureCancel.setTitle("提示");
        sureCancel.setContent("确定要重启设备吗？");
        sureCancel.setSureListener(v -> {
            // restart takes a list of cards; this screen always sends just the one watch.
            List<String> cards = new ArrayList<>();
            cards.add(response.getCard());
            mPresenter.restart(cards);
            // The dialog closes straight after the request, without waiting for the answer.
            sureCancel.cancel();
        });
        sureCancel.setCancelListener(v -> sureCancel.cancel());
        sureCancel.show();
    }

    @Override
    public void Success(EquipmentMode mode) {
        // With a null answer, every label keeps its previous text.
        if (mode == null) return;
        mBind.tvImei.setText("IMEI：" + mode.getCard());
        mBind.tvIccid.setText("ICCID：" + mode.getCardIccid());
        mBind.tvPhone.setText("设备号码：" + mode.getDevicePhone());
        mBind.tvElectricity.setText("电量：" + mode.getElectricity() + "%");
        mBind.tvLocationTime.setText("最近定位：" + mode.getLocationTime());
        // Codes "0" to "4" map to a status label. Any other value keeps the previous text.
        if ("0".equals(mode.getIsActive())) {
            mBind.tvState.setText("未激活");
        } else if ("1".equals(mode.getIsActive())) {
            mBind.tvState.setText("已激活");
        } else if ("2".equals(mode.getIsActive())) {
            mBind.tvState.setText("在线");
        } else if ("3".equals(mode.getIsActive())) {
            mBind.tvState.setText("离线");
        } else if ("4".equals(mode.getIsActive())) {
            mBind.tvState.setText("已过期");
        }
    }

    @Override
    public void RestartSuccess() {
        toastShow("重启指令已发送");
        // Refetches so the labels reflect the device after the command.
        mPresenter.requestFamily(response.getStudentId(), response.getCard());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }
}
