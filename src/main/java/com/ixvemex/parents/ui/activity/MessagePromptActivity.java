/*
 * Settings screen with switches for push reminders, ringtone and vibration, each saved in SPUtils
 * as "0" for on and "1" for off. initComponent restores the switches from those keys and
 * onCheckedChanged writes them back. The reminder switch also stops or restarts MobPush. A missing
 * value reads as on for reminders but off for ringtone and vibration, because the first test looks
 * for "1" and the other two look for "0".
 */
package com.ixvemex.parents.ui.activity;

import com.lbb.mvplibrary.base.BasePresenter;
import com.mob.pushsdk.MobPush;
import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityMessagePromptBinding;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.SPUtils;

public class MessagePromptActivity extends BaseMvpActivity<BasePresenter, ActivityMessagePromptBinding> implements SwitchButton.OnCheckedChangeListener {
    @Override
    public void initComponent() {
        titleBar.setTitle("消息提示");

        mBind.switchButton1.setOnCheckedChangeListener(this);
        mBind.switchButton2.setOnCheckedChangeListener(this);
        mBind.switchButton3.setOnCheckedChangeListener(this);
        mBind.switchButton4.setOnCheckedChangeListener(this);

        // An empty default is not "1", so reminders show as on until they are turned off.
        if (SPUtils.get("IS_REMIND", "").equals("1")) {
            mBind.switchButton1.setChecked(false);
        } else {
            mBind.switchButton1.setChecked(true);
        }
        if (SPUtils.get("IS_RINGTONE", "").equals("0")) {
            mBind.switchButton2.setChecked(true);
        } else {
            mBind.switchButton2.setChecked(false);
        }
        if (SPUtils.get("IS_VIBRATE", "").equals("0")) {
            mBind.switchButton3.setChecked(true);
        } else {
            mBind.switchButton3.setChecked(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_prompt;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Dispatches by view id; each branch sets the new state on the switch again and writes "0"
        // when on and "1" when off.
        switch (view.getId()) {
            case R.id.switch_button1:
                if (view.isChecked()) {
                    mBind.switchButton1.setChecked(true);
                    // Push is restarted only if it was stopped, so switching on while push is
                    // already running changes just the stored flag.
                    if (MobPush.isPushStopped()) {
                        MobPush.restartPush();
                    }
                    SPUtils.put("IS_REMIND", "0");
                } else {
                    mBind.switchButton1.setChecked(false);
                    SPUtils.put("IS_REMIND", "1");
                    MobPush.stopPush();
                }
                break;
            case R.id.switch_button2:

                if (view.isChecked()) {
                    mBind.switchButton2.setChecked(true);
                    SPUtils.put("IS_RINGTONE", "0");
                } else {
                    mBind.switchButton2.setChecked(false);
                    SPUtils.put("IS_RINGTONE", "1");
                }
                break;
            case R.id.switch_button3:
                if (view.isChecked()) {
                    mBind.switchButton3.setChecked(true);
                    SPUtils.put("IS_VIBRATE", "0");
                } else {
                    mBind.switchButton3.setChecked(false);
                    SPUtils.put("IS_VIBRATE", "1");
                }
                break;
        }
    }
}
