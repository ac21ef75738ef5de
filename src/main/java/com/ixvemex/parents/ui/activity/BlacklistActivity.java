/*
 * Shows a blocking screen chosen by the "code" intent extra. Code 432 shows a rate-limit countdown
 * whose length comes from the "time" extra, and the screen closes itself when the countdown ends.
 * Any other code shows a login restriction notice with tappable phone numbers and a button that
 * calls the index endpoint and closes the screen only if that call succeeds. The back button does
 * nothing, and the timer is cancelled in onDestroy.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lbb.mvplibrary.base.BaseActivity;
import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.BaseMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlacklistActivity extends BaseActivity {
    ImageView imageView;
    TextView times, Tvcontent, tvLogin;
    /**
     * Status code from the intent; a missing extra gives 0, which takes the restriction branch
     * rather than the countdown.
     */
    int code;
    /**
     * Remaining wait in whole seconds, passed as a string and parsed only in the 432 branch.
     */
    String content;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        imageView = findViewById(R.id.img_one);
        times = findViewById(R.id.tv_one);
        Tvcontent = findViewById(R.id.tv_content);
        tvLogin=findViewById(R.id.tv_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        code = getIntent().getIntExtra("code", 0);
        content = getIntent().getStringExtra("time");
        // The listener is set in both branches, but the button is only visible outside the 432
        // branch.
        tvLogin.setOnClickListener(view -> refresh());
        if (code == 432) {
            tvLogin.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.icon_black_one);
            times.setVisibility(View.VISIBLE);
            Tvcontent.setText("操作太过频繁，请等待倒计时再次尝试");
            try {
                // The countdown length in milliseconds is the parsed seconds times 1000, e.g. "90"
                // gives 90000 ms with a tick each second. A null or non-numeric value throws
                // NumberFormatException, which is caught below, so no timer starts and the screen
                // stays without a countdown.
                timer = new CountDownTimer(Integer.parseInt(content) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the activity closes, returning to whatever
                        // screen started it.
                        finish();
                    }
                };
                timer.start();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_black_two);
            times.setVisibility(View.INVISIBLE);
            // The mask is set before setText so the phone numbers in the text become tappable
            // links.
            Tvcontent.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            Tvcontent.setText("因多次出现违规操作，您被限制登录本平台\n如有疑问请联系官方客服人员\n固话：010-12345678\n手机号：13800000000");
        }
    }

    /**
     * Formats the remaining time as minutes and seconds, dropping whole days and hours: 3725000 ms
     * is 1 h 2 min 5 s, giving hour 1, minute 2, second 5 and the text "2:05". Minutes are not
     * zero-padded.
     */
    private void setTime(long millis) {
        if (millis > 0) {
            long day = millis / (24 * 60 * 60 * 1000);
            long dayRemainder = millis - day * 24 * 60 * 60 * 1000;
            long hour = (dayRemainder) / (60 * 60 * 1000);
            long minute = (dayRemainder - hour * 60 * 60 * 1000) / (60 * 1000);
            long minuteRemainder = dayRemainder - hour * 60 * 60 * 1000 - minute * 60 * 1000;
            long second = minuteRemainder / 1000;
            // A leading 0 keeps seconds two digits wide, e.g. 5 becomes "05".
            if (second < 10) {
                times.setText(minute + ":" + 0 + second);
            } else {
                times.setText(minute + ":" + second);
            }
        } else {
            times.setText("00:00");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to this activity's views and stops onFinish
        // from calling finish on a destroyed activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * The empty body, which skips super, swallows the back button, so the screen can only be left
     * through the countdown or a successful refresh.
     */
    @Override
    public void onBackPressed() {
    }

    private void refresh() {
        // The request runs on a new thread and its result is handled on the main thread. Success
        // closes the screen, and both failure callbacks show the same toast asking the user to
        // contact customer service.
        RetrofitHelper.getApiStores()
                .index()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        RxToast.showToast("请联系客服人员");
                    }

                    @Override
                    public void onFail(int code, String message) {
                        RxToast.showToast("请联系客服人员");
                    }
                });
    }
}
