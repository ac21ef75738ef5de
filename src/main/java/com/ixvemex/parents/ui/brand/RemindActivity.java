/*
 * Shows and toggles three alert switches: SOS, low battery and fence. getRemind loads the current
 * state into Success(RemindMode), which sets the switches and the matching "1"/"0" strings. Each
 * row tap flips one switch and sends all three strings together through update. The strings
 * therefore hold the last loaded or toggled state of each switch.
 */
package com.ixvemex.parents.ui.brand;

import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityRemindBinding;
import com.ixvemex.parents.mvp.contract.RemindContract;
import com.ixvemex.parents.mvp.model.RemindMode;
import com.ixvemex.parents.mvp.model.RemindSetMode;
import com.ixvemex.parents.mvp.presenter.RemindPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

public class RemindActivity extends BaseMvpActivity<RemindPresenter, ActivityRemindBinding> implements RemindContract.View {
    RemindSetMode remindSetMode = new RemindSetMode();
    String lowBattery;
    String sos;
    String fence;

    @Override
    public void initComponent() {

        titleBar.setTitle("提醒设置");
        // The new value is the opposite of the current switch state: unchecked becomes "1",
        // checked becomes "0". It is set before the switch flips.
        mBind.tvButton1.setOnClickListener(v -> {
            if (!mBind.switchButton1.isChecked()) {
                sos = "1";
            } else {
                sos = "0";
            }
            mBind.switchButton1.setChecked(!mBind.switchButton1.isChecked());
            update();
        });
        mBind.tvButton2.setOnClickListener(v -> {
            if (!mBind.switchButton2.isChecked()) {
                lowBattery = "1";
            } else {
                lowBattery = "0";
            }
            mBind.switchButton2.setChecked(!mBind.switchButton2.isChecked());
            update();
        });

        mBind.tvButton4.setOnClickListener(v -> {
            if (!mBind.switchButton4.isChecked()) {
                fence = "1";
            } else {
                fence = "0";
            }
            mBind.switchButton4.setChecked(!mBind.switchButton4.isChecked());
            update();
        });

        mPresenter.getRemind();
    }

    /**
     * All three flags go in every request, so toggling one resends the other two as they currently
     * stand.
     */
    private void update() {
        remindSetMode.setFence(fence);
        remindSetMode.setLowBattery(lowBattery);
        remindSetMode.setSos(sos);
        mPresenter.updateRemind(remindSetMode);
    }

    @Override
    public void Success(RemindMode remindMode) {
        // A null result leaves both the switches and the strings unchanged.
        if (remindMode != null) {
            if (remindMode.isLowBattery()) {
                lowBattery = "1";
            } else {
                lowBattery = "0";
            }
            if (remindMode.isSos()) {
                sos = "1";
            } else {
                sos = "0";
            }
            if (remindMode.isFence()) {
                fence = "1";
            } else {
                fence = "0";
            }
            mBind.switchButton1.setChecked(remindMode.isSos());
            mBind.switchButton2.setChecked(remindMode.isLowBattery());
            mBind.switchButton4.setChecked(remindMode.isFence());
        }
    }

    @Override
    public void Success() {
        toastShow("设置成功");
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind;
    }
}
