/*
 * Displays the parent's profile and links to screens for changing the avatar, nickname, QR code
 * and login password. onResume asks the presenter for the profile each time the screen appears, so
 * edits made on those screens show on return. Success stores the result for the click handlers to
 * pass on.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityPersonalBinding;
import com.ixvemex.parents.mvp.contract.PersonalContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.PersonalPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.StringUtils;

/**
 * 个人资料
 */
public class PersonalActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonalBinding> implements PersonalContract.View {
    /**
     * Null until the first Success; the QR code handler passes it on as is.
     */
    ChildinfoMode childinfoMode;

    @Override
    public void initComponent() {
        titleBar.setTitle("个人资料");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Reports RESULT_OK on back so the caller can refresh.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
            }
        });
        mBind.personPhoto.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The image URL is passed only when non-empty. No childUserId extra is set, so
            // PersonImageActivity saves a new upload to the parent's profile.
            if (childinfoMode != null && !StringUtils.isEmpty(childinfoMode.getImage())) {
                bundle.putString("ImgPhoto", childinfoMode.getImage());
            }
            RxActivityTool.skipActivity(mContext, PersonImageActivity.class, bundle);
        });
        mBind.rvNickname.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, NicknameActivity.class);
        });
        mBind.reQrCode.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", childinfoMode);
            RxActivityTool.skipActivity(mContext, MyQrCodeActivity.class, bundle);
        });
        mBind.reLoginPassword.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("New", "直接设置密码");
            RxActivityTool.skipActivity(mContext, NewPasswordAct.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.personinfo();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void Success(ChildinfoMode childinfoMode) {
        // Stored even when null, in which case the photo handler sends no image and the QR screen
        // receives null.
        this.childinfoMode = childinfoMode;
        if (childinfoMode != null) {
            mBind.personName.setText(childinfoMode.getUserName());
            PhotoUtils.CircleCrImg(mContext, childinfoMode.getImage(), mBind.personPhoto);
            mBind.personQxh.setText(childinfoMode.getExueCode());
            mBind.personSjh.setText(childinfoMode.getPhone());
            // The address text is left unchanged when the profile has no regions.
            if (childinfoMode.getRegions() != null)
                mBind.personAddress.setText(childinfoMode.getRegions());

        }
    }

    @Override
    public void LoginFail(String error) {

    }
}
