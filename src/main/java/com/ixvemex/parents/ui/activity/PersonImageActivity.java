/*
 * Shows the current avatar and lets the user replace it with a cropped, compressed photo from the
 * camera or gallery, or save it to the device. The top-right button first requests camera and
 * storage access, then opens a bottom popup whose buttons are handled by onClickListener; each
 * photo path checks its own storage permission before starting PictureSelector. The picked file
 * goes through onActivityResult and getPicPath to the presenter's upload. ImgSuccess then shows
 * the new URL and saves it either on the child named by childUserId or on the parent's profile.
 * Back returns the latest URL to the caller with result code 2.
 */
package com.ixvemex.parents.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.databinding.ActivityPersonImageBinding;
import com.ixvemex.parents.mvp.contract.PersonalContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.PersonalPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.pop.PersonPhotoPopWin;
import com.ixvemex.parents.utils.GlideEngine;
import com.ixvemex.parents.utils.PermissionUtil;
import com.ixvemex.parents.utils.PhotoUtils;

import java.io.File;
import java.util.List;

/**
 * 个人头像
 */
public class PersonImageActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonImageBinding> implements PersonalContract.View {
    /**
     * Holds the URL received in the intent and is overwritten by each successful upload; it is
     * returned on back and used by the save button.
     */
    String ImgUrl;
    /**
     * When set, uploads are saved to this child's record; when null, the parent's profile is
     * updated instead.
     */
    String childUserId;
    PersonPhotoPopWin personPhotoPopWin;
    /**
     * Starts empty and changes only when the picker returns a compressed file.
     */
    String mPhotoPath = "";
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    @Override
    public void initComponent() {
        NavigationbarColor=2;
        mBind.imgLeft.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("ImgUrl", ImgUrl);
            // Result code 2 with the "ImgUrl" extra lets the caller pick up the changed avatar.
            setResult(2, intent);
            finish();
        });
        mBind.tvCenter.setText("个人头像");
        mBind.imgRight.setOnClickListener(view -> {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The popup opens only when every requested permission is granted; a
                            // partial grant does nothing.
                            if (all) {
                                showPopFormBottom(view);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Only a permanent denial sends the user to the permission settings
                            // screen via PermissionUtil.
                            if (never) {
                                PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                            }
                        }
                    });
        });
        ImgUrl = getIntent().getStringExtra("ImgPhoto");
        childUserId = getIntent().getStringExtra("childUserId");
        // Without an "ImgPhoto" extra, the default user icon is shown.
        if (ImgUrl != null) {
            PhotoUtils.pictures(mContext, ImgUrl, mBind.imgPhoto);
        } else {
            PhotoUtils.pictures(mContext, R.drawable.default_user_icon, mBind.imgPhoto);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // If read access is missing, it is requested and the gallery opens later from
                // onRequestPermissionsResult; the popup is dismissed either way.
                case R.id.tv_album:
                    //先判断有没有权限
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        gotoPhoto();
                    }
                    personPhotoPopWin.dismiss();
                    break;
                // The camera path checks write access instead of read access.
                case R.id.tv_pictures:
                    //先判断有没有权限
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        gotoCamera();
                    }
                    personPhotoPopWin.dismiss();
                    break;
                // Saves whatever URL ImgUrl currently holds, either the one passed in or the last
                // uploaded one.
                case R.id.tv_save:
                    PhotoUtils.downloadPhoto(mContext, ImgUrl);
                    personPhotoPopWin.dismiss();
                    break;
            }
        }
    };

    public void showPopFormBottom(View view) {
        // A new popup is built on each call, so personPhotoPopWin refers to the one the click
        // listener dismisses.
        personPhotoPopWin = new PersonPhotoPopWin(this, onClickListener);
        //显示窗口
        personPhotoPopWin.showAtLocation((View) findViewById(R.id.re_img), Gravity.CENTER, 0, 0);
    }


    private void gotoCamera() {
        // Both pickers use the same crop and compression settings and allow one image; only the
        // source and the request code differ, and both codes lead to getPicPath.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())  //全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())  //外部传入图片加载引擎
                .isEnableCrop(true)     //裁剪
                .isCompress(true)       //压缩
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .maxSelectNum(1)        // 最大图片选择数量
                .forResult(PictureConfig.REQUEST_CAMERA);        //结果回调onActivityResult code
    }


    private void gotoPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())  //全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())  //外部传入图片加载引擎
                .isEnableCrop(true)     //裁剪
                .isCompress(true)       //压缩
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .maxSelectNum(1)        // 最大图片选择数量
                .forResult(PictureConfig.CHOOSE_REQUEST);        //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:     //拍照返回
                case PictureConfig.CHOOSE_REQUEST:     //相册选图返回
                    getPicPath(data);
                    break;
            }
        }
    }

    private void getPicPath(Intent data) {
        // Only the first item is used, matching maxSelectNum(1); an empty list leaves everything
        // unchanged.
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        if (mediaList.size() > 0) {
            LocalMedia localMedia = mediaList.get(0);
            // The compressed path is the one uploaded; if the item is not compressed, mPhotoPath
            // keeps its previous value.
            if (localMedia.isCompressed()) {
                mPhotoPath = localMedia.getCompressPath();
            }
            if (mPhotoPath != null) {
                File file = new File(mPhotoPath);
                // The upload goes to the presenter, which reports back through ImgSuccess.
                mPresenter.setPicUrl(file);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case READ_EXTERNAL_STORAGE_REQUEST_CODE: {
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoPhoto();
                } else {
                    // 权限被拒绝，提示用户
                    Toast.makeText(this, "你没有开启权限", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void LoginFail(String error) {

    }

    @Override
    protected boolean isVisibleTitle() {
        // The layout provides its own header (imgLeft, tvCenter, imgRight), so the base title bar
        // is hidden.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_image;
    }

    @Override
    public void Success(ChildinfoMode childinfoMode) {
        // Called after the modify request stores the new URL.
        RxToast.showToast("修改成功");
    }

    @Override
    public void ImgSuccess(FileLoadBean fileLoadBean) {
        // The avatar is shown from the uploaded URL at once, before the profile update completes.
        ImgUrl = fileLoadBean.getAccessUrl();
        PhotoUtils.pictures(mContext, ImgUrl, mBind.imgPhoto);
        if (childUserId != null) {
            mPresenter.ModifyPic(childUserId, fileLoadBean.getAccessUrl());
        } else {
            mPresenter.Modifyparents("family", null, fileLoadBean.getAccessUrl());
        }
    }
}
