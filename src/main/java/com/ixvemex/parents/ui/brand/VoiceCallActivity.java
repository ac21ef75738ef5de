package com.ixvemex.parents.ui.brand;

import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityVoiceCallBinding;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.VoiceCallPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

/**
 * Opened by VoiceCallRecordActivity with a GrowthMode under "info" once the call request returns
 * "1" and microphone permission is granted.
 */
public class VoiceCallActivity extends BaseMvpActivity<VoiceCallPresenter, ActivityVoiceCallBinding> {
    int called=0;
    int calling_time = 1000;
    int time = 0;
    GrowthMode response;
    String cardName;
    String id;
    String card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_call;
    }

    @Override
    public void initComponent() {

    }
}
