/*
 * Counts down on a TextView used as a get-code button. Each tick keeps it unclickable and shows
 * the seconds left, and the finish restores the text and makes it clickable again.
 */
package com.ixvemex.parents.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点，显示剩余秒数；结束后可重新获取
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    /**
     * @param millisInFuture    total time in ms, e.g. 60000
     * @param countDownInterval tick in ms, e.g. 1000
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Rounds up: 59001 ms left shows 60, and 1 ms left shows 1.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
    }
}
