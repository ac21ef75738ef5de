/*
 * Edits the user's display name. The field starts with the cached USERNAME, and the title bar's
 * right button submits the trimmed text through PersonalPresenter.Modifyparents with "family" as
 * the first argument. The Success callback updates the cache and closes the screen, and the left
 * button closes without saving.
 */
package com.ixvemex.parents.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityNicknameBinding;
import com.ixvemex.parents.mvp.contract.PersonalContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.PersonalPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.SPUtils;

public class NicknameActivity extends BaseMvpActivity<PersonalPresenter, ActivityNicknameBinding> implements PersonalContract.View {
    @Override
    public void initComponent() {
        titleBar.setTitle("修改姓名");
        titleBar.setRightTitle("完成");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        mBind.mEdtNickname.setText((String) SPUtils.get(Constant.USERNAME,""));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) { }

            @Override
            public void onRightClick(View v) {
                // Text that is empty after trimming, such as "   ", shows a toast and sends
                // nothing.
                if (!TextUtils.isEmpty(mBind.mEdtNickname.getText().toString().trim())) {
                    mPresenter.Modifyparents("family",mBind.mEdtNickname.getText().toString().trim(), null);
                } else {
                    RxToast.showToast("姓名不能为空");
                }
            }
        });
    }

    @Override
    public void Success(ChildinfoMode mode) {
        RxToast.showToast("修改成功");
        // The local cache changes only after the server confirms. It stores the trimmed text the
        // server got, so " Li " is sent and saved as "Li".
        SPUtils.put(Constant.USERNAME,mBind.mEdtNickname.getText().toString().trim());
        finish();
    }

    @Override
    public void LoginFail(String e) { }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }


}
