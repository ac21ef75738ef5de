/*
 * Shows the signed-in parent's profile and a horizontal strip of their children, and sends taps on
 * the profile cards to other screens for the currently chosen child. Each onResume asks the
 * presenter for the account and child data. Success stores the reply, refills the adapter's list,
 * marks one child as selected and passes it to getChildInfo, which caches that child's ids in
 * SPUtils and fills the child header. The selected index is a static field, so a later instance
 * reuses it on the next load, and it falls back to 0 when the list has shrunk. Several cards read
 * childBaseInfoBean and do nothing while it is still null, that is, before a load that returned at
 * least one child.
 */
package com.ixvemex.parents.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.FragmentMeBinding;
import com.ixvemex.parents.mvp.contract.MeContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.MePresenter;
import com.ixvemex.parents.net.base.BaseMvpFragment;
import com.ixvemex.parents.ui.activity.ChildAttendanceAct;
import com.ixvemex.parents.ui.activity.ChildpersonalActivity;
import com.ixvemex.parents.ui.activity.CwMenuActivity;
import com.ixvemex.parents.ui.activity.DisableActivity;
import com.ixvemex.parents.ui.activity.FamilyInfoActivity;
import com.ixvemex.parents.ui.activity.HelpFeedbackActivity;
import com.ixvemex.parents.ui.activity.LoginActivity;
import com.ixvemex.parents.ui.activity.MyDynamicActivity;
import com.ixvemex.parents.ui.activity.PersonalActivity;
import com.ixvemex.parents.ui.activity.ScanCodeActivity;
import com.ixvemex.parents.ui.activity.SettingActivity;
import com.ixvemex.parents.ui.activity.StudentCardActivity;
import com.ixvemex.parents.ui.activity.campus.CampuscardActivity;
import com.ixvemex.parents.ui.activity.habit.HabitListAct;
import com.ixvemex.parents.ui.activity.health.HealthListAct;
import com.ixvemex.parents.ui.adapter.ChildNameAdapter;
import com.ixvemex.parents.utils.ButtonUtils;
import com.ixvemex.parents.utils.PermissionUtil;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseMvpFragment<MePresenter, FragmentMeBinding> implements MeContract.View {
    /**
     * Request code passed when PersonalActivity is started for a result.
     */
    private int INFO_CODE = 100;
    /**
     * Latest full reply from Success; stays null until the first successful load.
     */
    ChildinfoMode childinfoMode;
    /**
     * Child that the cards act on; only getChildInfo assigns it.
     */
    ChildinfoMode.ChildBaseInfoBean childBaseInfoBean;
    ChildNameAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<ChildinfoMode.ChildBaseInfoBean> mList = new ArrayList<>();
    /**
     * Static, so the chosen child index is shared by every instance of this fragment and survives
     * recreation while the process lives.
     */
    private static int selectorChile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initComponent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.listChild.setLayoutManager(linearLayoutManager);
        mAdapter = new ChildNameAdapter(R.layout.item_child_name, mList);
        mBind.listChild.setAdapter(mAdapter);
        mBind.rePerson.setOnClickListener(v -> {
            // Drops a second tap on the same view id that comes in too quickly, so the page is not
            // opened twice.
            if (!ButtonUtils.isFastDoubleClick(R.id.re_person)) {
                startActivityForResult(new Intent(getActivity(), PersonalActivity.class), INFO_CODE);
            }
        });
        mBind.cradSetting.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, SettingActivity.class);
        });
        mBind.cardFamliy.setOnClickListener(v -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("childid", childBaseInfoBean.getStudentId());
                RxActivityTool.skipActivity(mContext, FamilyInfoActivity.class, bundle);
            }
        });
        mBind.imgZxing.setOnClickListener(v -> {
            //申请相机权限
            XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        RxActivityTool.skipActivity(mContext, ScanCodeActivity.class);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Only a permanent denial hands the refused permissions to PermissionUtil; an
                    // ordinary denial just returns without feedback.
                    if (never) {
                        PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                    }
                }
            });

        });
        mBind.reletiveMyDt.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, MyDynamicActivity.class);
        });
        mBind.ReHealth.setOnClickListener(v -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                // This card uses Constant.CHILDID as its key, while the family, cewen, campus-card
                // and student-card cards put the id under the literal "childid".
                bundle.putString(Constant.CHILDID, childBaseInfoBean.getStudentId());
                RxActivityTool.skipActivity(mContext, HealthListAct.class, bundle);
            }

        });
        mBind.reHabit.setOnClickListener(v -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.CHILDID, childBaseInfoBean.getStudentId());
                RxActivityTool.skipActivity(mContext, HabitListAct.class, bundle);
            }

        });
        mBind.reletiveCewen.setOnClickListener(v -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("childid", childBaseInfoBean.getStudentId());
                bundle.putString("childName", childBaseInfoBean.getStudentName());
                RxActivityTool.skipActivity(mContext, CwMenuActivity.class, bundle);
            }
        });
        mBind.reHelp.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, HelpFeedbackActivity.class);
        });
        mBind.reDisable.setOnClickListener(v -> {
            // Depends on the whole reply rather than the selected child, so it is ignored until
            // the first Success.
            if (childinfoMode == null) {
                return;
            }
            if (childinfoMode.isShowClassModel()) {
                RxActivityTool.skipActivity(mContext, DisableActivity.class);
            } else {
                RxToast.normal("您的孩子暂未绑定学生证");
            }

        });
        mBind.relatvieCartoon.setOnClickListener(v -> {
            // Also requires a student id, so the target page never gets a null "childid".
            if (childBaseInfoBean != null && childBaseInfoBean.getStudentId() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("childid", childBaseInfoBean.getStudentId());
                RxActivityTool.skipActivity(mContext, CampuscardActivity.class, bundle);
            }
        });
        mBind.tvDetails.setOnClickListener(v -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                // Passes the whole selected child bean as a Serializable instead of just its id.
                bundle.putSerializable("child", childBaseInfoBean);
                RxActivityTool.skipActivity(mContext, ChildpersonalActivity.class, bundle);
            }
        });
        mBind.reStudentcard.setOnClickListener(v -> {
            if (childBaseInfoBean != null && childBaseInfoBean.getStudentId() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("childid", childBaseInfoBean.getStudentId());
                RxActivityTool.skipActivity(mContext, StudentCardActivity.class, bundle);
            }
        });
        mBind.ReAttendance.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // There is no null check here, so before the first load the bundle carries a null
            // "child".
            bundle.putSerializable("child", childinfoMode);
            RxActivityTool.skipActivity(mContext, ChildAttendanceAct.class, bundle);
        });
        //切换选中的孩子
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag and then sets only the tapped one, so at most one child in the
            // strip is marked selected.
            for (ChildinfoMode.ChildBaseInfoBean childBaseInfoBean : mList) {
                childBaseInfoBean.setSelector(false);
            }
            selectorChile = position;
            mList.get(position).setSelector(true);
            mAdapter.notifyDataSetChanged();
            // The static index is updated first, so the next Success (on resume) keeps this child
            // selected.
            getChildInfo(mAdapter.getData(), position);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on pages opened from here show up when the user
        // returns.
        mPresenter.setClideinfo();
    }

    @Override
    public void Success(ChildinfoMode childinfoModes) {
        childinfoMode = childinfoModes;
        mBind.tvUserName.setText(childinfoModes.getUserName());
        // Shows the value stored under Constant.SCODE, or an empty string if nothing is stored.
        mBind.tvQQ.setText((String) SPUtils.get(Constant.SCODE, ""));
        PhotoUtils.loadImage(mContext, childinfoModes.getImage(), mBind.imgPhoto, 10, "#ffffff", 2);
        SPUtils.put(Constant.PARENTID, childinfoModes.getUserId());
        // If the reply has no children, the list and the selected child stay as they were, and
        // only the refresh below runs.
        if (childinfoModes.getChildBaseInfo() != null && childinfoModes.getChildBaseInfo().size() > 0) {
            if (mList != null) {
                mList.clear();
            }
            // Example: the saved index is 2 and the reply has 2 children (valid indexes 0 and 1),
            // so the index resets to 0 and the first child is selected.
            if ((selectorChile) >= childinfoModes.getChildBaseInfo().size()) {
                selectorChile = 0;
            }
            // The flag is set on the reply's item before the copy, so the adapter sees the
            // selected state after notifyDataSetChanged.
            childinfoModes.getChildBaseInfo().get(selectorChile).setSelector(true);
            mList.addAll(childinfoModes.getChildBaseInfo());
            getChildInfo(childinfoModes.getChildBaseInfo(), selectorChile);

        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the mList field. It makes the child at position current, stores it in
     * SPUtils as a serialized object, its student id and its school id, and fills the header. The
     * position must be valid for the list, or get throws IndexOutOfBoundsException. Both callers
     * keep it in range.
     */
    private void getChildInfo(List<ChildinfoMode.ChildBaseInfoBean> mList, int position) {
        childBaseInfoBean = mList.get(position);
        SPUtils.putSerializableEntity(Constant.CHILDINFO, mList.get(position));
        SPUtils.put(Constant.CHILDID, mList.get(position).getStudentId());
        SPUtils.put(Constant.SCHOOLID, mList.get(position).getSchoolId());
        PhotoUtils.CircleCrborder(mContext, mList.get(position).getChildImage(), mBind.imgChildPhoto);
        mBind.tvChildName.setText(mList.get(position).getStudentName());
        mBind.tvChildSchool.setText(mList.get(position).getSchoolName());
        mBind.tvChildCode.setText("中企号:" + mList.get(position).getExueCode());
        mBind.tvRole.setText(mList.get(position).getRelation());
        // When factory is null, neither row's visibility is touched, so it keeps whatever the
        // previously shown child left.
        if (mList.get(position).getFactory() != null) {
            // Example: factory "8" shows the cewen row and hides the habit row; "11" hides the
            // cewen row and shows the habit row; any other value hides both.
            if (mList.get(position).getFactory().equals("6") || mList.get(position).getFactory().equals("8") || mList.get(position).getFactory().equals("9")) {
                mBind.reletiveCewen.setVisibility(View.VISIBLE);
            } else {
                mBind.reletiveCewen.setVisibility(View.GONE);

            }
            if (mList.get(position).getFactory().equals("11")) {
                mBind.reHabit.setVisibility(View.VISIBLE);
            } else {
                mBind.reHabit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void Fail() {
        // Called when the account check fails: it shows a toast and opens the login page.
        RxToast.showToast("账号验证失败");
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
    }
}
