/*
 * Lets a user compose a post of text, up to nine pictures and one or more target classes, then
 * publish it through the presenter. Pictures come from the gallery once storage and camera
 * permissions are granted. Their compressed paths go into mSelectList, which the nine-grid adapter
 * shares. Classes come back from ReleaseClassActivity as the serializable "ClassData" list.
 * Publishing validates the text and classes first. Without pictures it calls setRelease directly.
 * With pictures it calls setPicUrl, and ImgSuccess then calls setRelease with the uploaded URLs.
 * On success it sets RESULT_OK and finishes.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.ClassResBean;
import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityReleaseBinding;
import com.ixvemex.parents.mvp.contract.ReleaseContract;
import com.ixvemex.parents.mvp.model.RelaseClassMode;
import com.ixvemex.parents.mvp.presenter.ReleasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.ViewExtKt;
import com.ixvemex.parents.ui.adapter.NineGridAdapter;
import com.ixvemex.parents.utils.EdputUtils;
import com.ixvemex.parents.utils.GlideEngine;
import com.ixvemex.parents.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class ReleaseActivity extends BaseMvpActivity<ReleasePresenter, ActivityReleaseBinding> implements ReleaseContract.View {
    List<String> mSelectList = new ArrayList<>();
    /**
     * Request code for the class picker, matched again in onActivityResult.
     */
    private int CLASSID = 100;

    NineGridAdapter adapter;
    List<RelaseClassMode> Mydata;


    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    public void initComponent() {

        mBind.rvRelase.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineGridAdapter(this, mSelectList, mBind.rvRelase);
        adapter.setMaxSize(9);
        mBind.rvRelase.setAdapter(adapter);
        adapter.setOnAddPicturesListener(() -> pickImage());
        mBind.tvCancel.setOnClickListener(view -> finish());
        // The 500 ms argument throttles repeated taps on publish. The lambda returns null because
        // the Kotlin function type expects a Unit result.
        ViewExtKt.clickNoRepeat(mBind.btnRelase, 500L, view -> {
            ReleaseDynamic();
            return null;
        });

        mBind.rvSelectorClass.setOnClickListener(view -> {
            RxActivityTool.skipActivityForResult(this, ReleaseClassActivity.class, CLASSID);
        });
        //绑定输入框和字数显示
        EdputUtils.addTextOne(mBind.edReleaseCon, mBind.tvNumberWord, 500);
    }

    /**
     * The LocalMedia items from the last gallery pick. They are passed back as selectionData so
     * the gallery reopens with them preselected, and each new result replaces them.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    //打开相册选择照片
    private void pickImage() {
        //权限处理
        XXPermissions.with(ReleaseActivity.this)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The gallery opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .isPreviewImage(true)
                                    .isGif(false)
                                    .maxSelectNum(9)// 最大图片选择数量 int
                                    .selectionData(selectList)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial leads to the permission helper; an ordinary
                        // denial just returns.
                        if (never) {
                            PermissionUtil.startPermissionActivity(mContext, permissions, getString(R.string.device_was_denied));
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图片
            if (resultCode == RESULT_OK) {
                // Cleared first so a new result replaces the previous pictures instead of
                // appending to them.
                mSelectList.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        // Items without a compressed path are skipped, so mSelectList can hold
                        // fewer paths than selectList has items.
                        if (media != null && media.getCompressPath() != null)
                            mSelectList.add(media.getCompressPath());
                    }
                }
                // For example, three pictures give four entries: three paths and one trailing
                // empty string. Nine pictures get no extra entry.
                if (mSelectList.size() < 9) //添加默认图片
                    mSelectList.add("");
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == CLASSID && resultCode == RESULT_OK) { //选择班级成功
            Bundle bundle = data.getExtras();
            Mydata = (List<RelaseClassMode>) bundle.getSerializable("ClassData"); //取出数据
            // An empty result still replaces Mydata but leaves the label unchanged, so ClassList
            // returns nothing and publishing is refused.
            if (Mydata != null && Mydata.size() > 0) {
                mBind.tvClassName.setText("已选择" + Mydata.size() + "个班级");
            }
        }
    }

    @Override
    public void success(String result) {
        RxToast.showToast("发布成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void Fail(String Msg) {
        RxToast.showToast(Msg);
    }

    @Override
    public void ImgSuccess(List<FileLoadBean> result) {
        List<String> pathList = new ArrayList<>();
        // Keeps the upload results in order, taking only each access URL.
        for (int i = 0; i < result.size(); i++) { //重新构造picpath数据
            pathList.add(result.get(i).getAccessUrl());
        }

        mPresenter.setRelease(Constant.clientUserType, mBind.edReleaseCon.getText().toString(), pathList, ClassList());
    }

    /**
     * Rebuilds the request objects from Mydata on every call and returns an empty list when no
     * class has been chosen.
     */
    private List<ClassResBean.ClassBean> ClassList() {
        List<ClassResBean.ClassBean> mlist = new ArrayList<>();
        if (Mydata != null) {
            for (int i = 0; i < Mydata.size(); i++) {
                ClassResBean.ClassBean mode = new ClassResBean.ClassBean();
                mode.setClassId(Mydata.get(i).getClassId());
                mode.setStudentId(Mydata.get(i).getStudentId());
                mode.setClassName(Mydata.get(i).getClassName());
                mlist.add(mode);
            }
        }
        return mlist;
    }

    private void ReleaseDynamic() {
        if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString())) {
            RxToast.showToast("请输入发布内容");
            return;
        }
        if (ClassList().size() == 0) {
            RxToast.showToast("请选择发布班级");
            return;
        }

        // The list counts as having no pictures when it is empty or its first entry is the empty
        // string, which is what happens when only the trailing entry is present.
        if (mSelectList.size() == 0 || TextUtils.isEmpty(mSelectList.get(0)))
            mPresenter.setRelease(Constant.clientUserType, mBind.edReleaseCon.getText().toString(), null, ClassList());
        else
            mPresenter.setPicUrl(mSelectList);
    }

    /**
     * Keeps selectList, the gallery preselection, in step with a removed picture. A null list or
     * an out-of-range position is ignored.
     */
    public void remove(int position) {
        if (selectList == null || position >= selectList.size()) return;
        selectList.remove(position);
    }
}
