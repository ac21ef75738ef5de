/*
 * Shows one child's details from the serialized "child" extra. Tapping the photo opens
 * PersonImageActivity with the current image URL and the student id under request code 1. A reply
 * with result code 2 carries the new URL in "ImgUrl", which is stored in childUrl and redrawn as a
 * circular avatar. Later taps pass the newest URL instead of the original one.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityChildpersonalBinding;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.PersonalPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.PhotoUtils;

public class ChildpersonalActivity extends BaseMvpActivity<PersonalPresenter, ActivityChildpersonalBinding> {

    /**
     * Read once in initComponent; every field shown on screen and the photo click depend on it
     * being present.
     */
    ChildinfoMode.ChildBaseInfoBean childBaseInfoBean;

    /**
     * Null until PersonImageActivity returns an image; after that it takes precedence over the
     * bean's original image.
     */
    private String childUrl;

    @Override
    public void initComponent() {
        titleBar.setTitle("孩子详情");
        childBaseInfoBean = (ChildinfoMode.ChildBaseInfoBean) getIntent().getSerializableExtra("child");
        mBind.personPhoto.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The newest uploaded image is preferred, so reopening the viewer shows the current
            // photo and not the stale one from the bean.
            if (childUrl != null && !"".equals(childUrl)) {
                bundle.putString("ImgPhoto", childUrl);
            } else {
                bundle.putString("ImgPhoto", childBaseInfoBean.getChildImage());
            }
            bundle.putString("childUserId", childBaseInfoBean.getStudentId());
            RxActivityTool.skipActivityForResult(this, PersonImageActivity.class, bundle, 1);
        });

        mBind.personName.setText(childBaseInfoBean.getStudentName());
        PhotoUtils.CircleCr(mContext, childBaseInfoBean.getChildImage(), mBind.personPhoto);
        mBind.personQxh.setText(childBaseInfoBean.getExueCode());
        mBind.personSchool.setText(childBaseInfoBean.getSchoolName());
        mBind.personClass.setText(childBaseInfoBean.getClassName());


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 is handled; any other result, such as a cancel, leaves the
        // avatar unchanged.
        if (requestCode == 1 && resultCode == 2) {
            childUrl = data.getStringExtra("ImgUrl");
            // An empty or missing URL keeps the avatar already shown.
            if (childUrl != null && !"".equals(childUrl)) {
                PhotoUtils.CircleCr(mContext, childUrl, mBind.personPhoto);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_childpersonal;
    }

}
