/*
 * Edits one line of text and returns it to the caller under "info" with RESULT_OK. The text starts
 * from the "desc" extra when one is given. When a GrowthMode in the "info" extra has a factory
 * other than "1", the screen switches to a reminder-phrase mode with a 30-character input filter
 * and a live counter.
 */
package com.ixvemex.parents.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BasePresenter;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityQuietTimeAddInfoBinding;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.EdputUtils;

public class QuietTimeAddInfoActivity extends BaseMvpActivity<BasePresenter, ActivityQuietTimeAddInfoBinding> {

    GrowthMode response;
    String desc;

    @Override
    public void initComponent() {
        // A null GrowthMode keeps the plain label mode with no length limit.
        response = (GrowthMode) getIntent().getSerializableExtra("info");

        titleBar.setTitle("标签");
        if (response != null && !response.getFactory().equals("1")) {
            titleBar.setTitle("提醒语");
            mBind.edInfo.setHint("请用一句话提醒孩子该做的事情，会在学生证语音播放");
            mBind.edInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mBind.tvNum.setVisibility(View.VISIBLE);
            EdputUtils.addTextOne(mBind.edInfo, mBind.tvNum, 30);
        }
        desc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(desc)) {
            mBind.edInfo.setText(desc);
        }
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                String str = mBind.edInfo.getText().toString().trim();
                // Only in reminder mode is the trimmed text limited to 30 characters.
                if (response != null && !response.getFactory().equals("1")) {
                    if (str.length() > 30) {
                        toastShow("最多添加30个字符");
                        return;
                    }
                }
                // The launching intent carries the result back. QuietTimeAddActivity, for example,
                // reads the "info" string in its onActivityResult.
                Intent intent = getIntent();//获取启动当前Activity的Intent对象
                Bundle bundle = new Bundle();//创建Bundle对象
                bundle.putSerializable("info", str);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);//设置回传结果和代表该结果的常量，intent是启动当前Activity的Intent
                finish();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time_add_info;
    }
}
