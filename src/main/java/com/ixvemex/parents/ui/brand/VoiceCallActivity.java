/*
 * Shows an in-progress voice call with the child's name and a running mm:ss timer. initComponent
 * reads the GrowthMode passed under "info", which must be present, and starts the counter after
 * one interval. The counter reschedules itself on the time label while called is 0; hanging up
 * sets called to 1, asks the presenter to end the call for the card and closes the screen.
 */
package com.ixvemex.parents.ui.brand;

import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityVoiceCallBinding;
import com.ixvemex.parents.mvp.contract.VoiceCallContract;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.VoiceCallPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

public class VoiceCallActivity extends BaseMvpActivity<VoiceCallPresenter, ActivityVoiceCallBinding> implements VoiceCallContract.View {
    /**
     * 0 while the call is live; set to 1 on hang-up so the counter's next run stops rescheduling.
     */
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

    /**
     * Adds one second to the shown call time every calling_time ms until the call is hung up.
     */
    Runnable counter = new Runnable() {
        @Override
        public void run() {
            if (called == 0) {
                time++;
                // Elapsed seconds become minutes and seconds, each padded to two digits, so 75
                // shows "01:15".
                mBind.tvTime.setText(String.format("%02d:%02d", time / 60, time % 60));
                mBind.tvTime.postDelayed(this, calling_time);
            }
        }
    };

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        cardName = response.getStudentName();
        card = response.getCard();
        mBind.tvName.setText(cardName);
        mBind.tvTime.postDelayed(counter, calling_time);
        mBind.tvHangup.setOnClickListener(v -> {
            called = 1;
            mPresenter.callRemove(card);
            finish();
        });
    }

    @Override
    public void Success(Object data) {
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }
}
