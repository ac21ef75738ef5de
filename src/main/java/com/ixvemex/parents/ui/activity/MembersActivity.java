/*
 * Shows one family member passed in through the intent and lets the user message, invite or
 * relabel them. The member bean, the relation choices and the child id come from extras; the bean
 * is used at once, so the "FamilyParents" extra must be present. One invitation text built from
 * the member's name and phone serves both the SMS row and the WeChat share. Changing the relation
 * is offered only when the logged-in user is that member: the choice opens a popup, goes through
 * DialogUtils to the presenter, and Success shows it once the presenter confirms.
 */
package com.ixvemex.parents.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.view.RxToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityMembersBinding;
import com.ixvemex.parents.mvp.contract.FamilyInfoContract;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;
import com.ixvemex.parents.mvp.presenter.FamilyInfoPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.pop.AddFamilyPopWinTwo;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PermissionUtil;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.SPUtils;

import java.util.List;

public class MembersActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityMembersBinding> implements FamilyInfoContract.View {
    FamilyInfoMode.FamilyParentsBean familyParentsBean;
    AddFamilyPopWinTwo addFamilyPopWin;
    /**
     * Invitation text built once in initComponent and shared by the SMS and share actions.
     */
    String invitecontent;
    List<String> selectRelation;
    String childId;
    /**
     * Relation picked in the popup, held until the presenter calls Success so the label changes
     * only after the update is confirmed.
     */
    String checkedValues;

    @Override
    public void initComponent() {
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setTitle("家庭成员");
        familyParentsBean = (FamilyInfoMode.FamilyParentsBean) getIntent().getSerializableExtra("FamilyParents");
        selectRelation = getIntent().getStringArrayListExtra("ReList");
        childId = getIntent().getStringExtra("childid");
        PhotoUtils.CircleCr(mContext, familyParentsBean.getImage(), mBind.imgPhoto);
        mBind.tvName.setText(familyParentsBean.getParentName());
        mBind.tvBetween.setText(familyParentsBean.getRelation());
        mBind.tvPhone.setText(familyParentsBean.getPhone());
        invitecontent = familyParentsBean.getParentName() + "您好，快登陆智校通，一起守护孩子，您的账号为" +
                familyParentsBean.getPhone() + "，如无密码可在软件中找回，" +
                "下载地址：" + "https://download.example/dist/index.html#/loginh5?type=2";
        String userId = (String) SPUtils.get(Constant.USERID, "");
        // The contact row is hidden when the member's phone equals the stored login phone, that
        // is, when the member is the logged-in user.
        if (!TextUtils.equals(familyParentsBean.getPhone(), (String) SPUtils.get(Constant.PHONE, ""))) {
            mBind.LinaerCon.setVisibility(View.VISIBLE);
        } else {
            mBind.LinaerCon.setVisibility(View.GONE);
        }
        // Relabelling is wired only when the stored user id is non-empty and equals the member's
        // parent id; otherwise no click listener is set and the arrow icon is hidden.
        if (userId.length() > 0 && userId.equals(familyParentsBean.getParentId())) {


            mBind.reAlterRelation.setOnClickListener(view -> {
                showPopFormBottom();
            });
            mBind.img5.setVisibility(View.VISIBLE);
        } else {
            mBind.img5.setVisibility(View.GONE);
        }

        mBind.linSMS.setOnClickListener(view -> {
            MyUtils.CallSMS(mContext, familyParentsBean.getPhone(), invitecontent);
        });
        // Asks for the camera permission first and shares the invitation to WeChat only when every
        // requested permission is granted; a permanent denial opens the permission screen, a plain
        // denial does nothing.
        mBind.linRelation.setOnClickListener(view -> {
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                ShareAction shareAction = new ShareAction(MembersActivity.this);
                                shareAction.withText(invitecontent);
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                                shareAction.setCallback(umShareListener);
                                shareAction.share();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                PermissionUtil.startPermissionActivity(mContext, permissions, "相关权限被拒绝");
                            }
                        }
                    });


        });
    }

    public void showPopFormBottom() {
        // Builds a new popup on each call from the relation list and centres it over the root
        // layout.
        addFamilyPopWin = new AddFamilyPopWinTwo(this, selectRelation, "");
        addFamilyPopWin.showAtLocation((View) findViewById(R.id.lin_main),
                Gravity.CENTER, 0, 0);
        addFamilyPopWin.setListener(relation -> {//回来  展示
            // Stored before the request is made so that Success can display it.
            checkedValues = relation;
            DialogUtils.relationship(mContext, mPresenter, childId, familyParentsBean.getParentId(), relation);
        });
    }

    @Override
    public void Success() {
        mBind.tvBetween.setText(checkedValues);
    }

    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);

    }

    /**
     * Reports the share outcome as a toast; onStart is left empty.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            RxToast.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            RxToast.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            RxToast.showToast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_members;
    }
}
