/*
 * Builds a feedback form with a text field, a phone field, up to four attached images and a button
 * that shows a service phone number. Picked images are compressed by PictureSelector, and their
 * paths fill mSelectList, which NineGridAdapter shows in a three-column grid. On submit, a
 * non-empty first entry means images are attached: the presenter uploads them through setPicUrl
 * and calls back ImgSuccess with their URLs, which then sends the feedback. Otherwise the feedback
 * is sent at once with a null image list. HlepSuccess shows a confirmation dialog that can't be
 * dismissed and that closes the screen when confirmed.
 */
package com.ixvemex.parents.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityHelpFeedbackBinding;
import com.ixvemex.parents.mvp.contract.HlepFeedbackContract;
import com.ixvemex.parents.mvp.presenter.HelpFeedbackPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.ViewExtKt;
import com.ixvemex.parents.ui.adapter.NineGridAdapter;
import com.ixvemex.parents.ui.pop.ServicePhonePopWin;
import com.ixvemex.parents.utils.EdputUtils;
import com.ixvemex.parents.utils.GlideEngine;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter, ActivityHelpFeedbackBinding> implements HlepFeedbackContract.View {
    private int Two = 2;
    ServicePhonePopWin servicePhonePopWin;
    NineGridAdapter adapter;
    /**
     * Paths shown by the grid adapter. After a pick it holds the compressed paths plus one
     * empty-string entry whenever fewer than picNum paths are present.
     */
    List<String> mSelectList = new ArrayList<>();
    /**
     * The picker's own selection. It is passed back through selectionData so that reopening the
     * picker shows the earlier picks as selected.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<File> files = new ArrayList<>();
    /**
     * Limit shared by the adapter and the picker's maxSelectNum, so both stop at four images.
     */
    int picNum = 4;

    @Override
    public void initComponent() {
        titleBar.setTitle("帮助与反馈");
        mBind.rvRelase.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineGridAdapter(this, mSelectList, mBind.rvRelase);
        adapter.setMaxSize(picNum);
        mBind.rvRelase.setAdapter(adapter);
        adapter.setOnAddPicturesListener(() -> {
            pickImage();
        });
        // The number popup is shown only when CALL_PHONE is granted. If it is denied permanently,
        // the user is sent to the permission screen; a one-time denial does nothing.
        mBind.rePhone.setOnClickListener(v ->
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    showPopFormBottom("0000-00000000");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    PermissionUtil.startPermissionActivity(mContext, permissions, getString(R.string.call_denied));
                                }
                            }
                        }));
        // Repeated taps within 500 ms are passed to ViewExtKt.clickNoRepeat. The lambda returns
        // null because the Kotlin callback expects a Unit result.
        ViewExtKt.clickNoRepeat(mBind.linearFeedback, 500L, v -> {
            if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString())) {
                RxToast.showToast("反馈内容必填");
                return null;
            }
            if (TextUtils.isEmpty(mBind.edPhone.getText().toString())) {
                RxToast.showToast("手机号必填");
                return null;
            }

            // An empty first entry means no image path was added, so the text is sent without
            // uploading.
            if (!TextUtils.isEmpty(mSelectList.get(0))) {
                mPresenter.setPicUrl(mSelectList);
            } else {
                // Sends the form with a null image list. The first argument, "2", and the client
                // user type are the same values that ImgSuccess sends.
                mPresenter.requestFeedback("2", Constant.clientUserType, MyUtils.getAppVersionName(mActivity), mBind.edReleaseCon.getText().toString(), null, mBind.edPhone.getText().toString());
            }
            return null;
        });
        // Links the content field to the counter view tvNumberWord with 300 as the limit.
        EdputUtils.addTextOne(mBind.edReleaseCon, mBind.tvNumberWord, 300);

    }

    /**
     * 客服电话
     */
    public void showPopFormBottom(String PhoneNum) {
        servicePhonePopWin = new ServicePhonePopWin(this, PhoneNum);
        //设置PopupWindow显示在中央
        servicePhonePopWin.showAtLocation((android.view.View) findViewById(R.id.lin_main),
                Gravity.CENTER, 0, 0);


    }

    /**
     * 选择图片
     */
    private void pickImage() {
        //图片权限
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The gallery opens only when storage and camera are both granted.
                        // Compression is switched on because onActivityResult keeps only
                        // compressed paths.
                        if (all) {
                            PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .maxSelectNum(picNum)

                                    .selectionData(selectList)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            PermissionUtil.startPermissionActivity(mContext, permissions, getString(R.string.device_was_denied));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The list is rebuilt from the full picker result each time, not appended to.
                    // Example: two compressed picks give [p1, p2, ""], and four picks give four
                    // paths with no empty entry.
                    mSelectList.clear();
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia media = selectList.get(i);
                            if (media != null) {
                                // Media that was not compressed is skipped, so the grid can hold
                                // fewer paths than were picked.
                                if (media.isCompressed()) {
                                    mSelectList.add(media.getCompressPath());
                                }
                            }
                        }
                    }
                    if (mSelectList.size() < picNum) {
                        mSelectList.add("");
                    }
                    // The adapter holds the same list instance, so changing mSelectList in place
                    // and then notifying refreshes the grid.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void ImgSuccess(List<FileLoadBean> data) {
        List<String> picList = new ArrayList<>();
        // Keeps the upload order: each returned FileLoadBean gives its access URL at the same
        // position.
        for (int i = 0; i < data.size(); i++) {
            picList.add(data.get(i).getAccessUrl());
        }
        mPresenter.requestFeedback("2", Constant.clientUserType, MyUtils.getAppVersionName(mActivity), mBind.edReleaseCon.getText().toString(), picList, mBind.edPhone.getText().toString());
    }

    @Override
    public void HlepSuccess() {
        // Cancellation is turned off, so the only way out is the confirm button, which closes the
        // dialog and then the activity.
        RxDialogSure rxDialogSure = new RxDialogSure(mContext);
        rxDialogSure.getContentView().setText("感谢您的反馈，我们将尽快\n处理！");
        rxDialogSure.getSureView().setTextColor(mContext.getResources().getColor(R.color.the_theme_color));
        rxDialogSure.getSureView().setOnClickListener(v -> {
            rxDialogSure.cancel();
            finish();
        });
        rxDialogSure.setCancelable(false);
        rxDialogSure.show();
    }


    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

    /**
     * 移除照片
     */
    public void remove(int index) {
        if (selectList != null) {
            selectList.remove(index);
        }
    }
}
