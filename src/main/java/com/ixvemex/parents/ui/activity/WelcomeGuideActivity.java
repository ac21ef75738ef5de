package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lbb.mvplibrary.base.BaseActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.utils.SPUtils;

/**
 * Guide shown once, after the agreement is accepted on the first start. Its button carries on
 * with the start: the login page without a stored token, home with one.
 */
public class WelcomeGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            String token = (String) SPUtils.get(Constant.TOKEN, "");
            if (TextUtils.isEmpty(token)) {
                RxActivityTool.skipActivity(mContext, LoginActivity.class);
            } else {
                RxActivityTool.skipActivity(mContext, HomeActivity.class);
            }
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            finish();
        });
    }
}
