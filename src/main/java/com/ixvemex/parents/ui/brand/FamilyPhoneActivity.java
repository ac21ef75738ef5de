/*
 * Manages the family numbers of one child's watch. The list is held in mList, which the adapter
 * was given at construction, so Success refills it in place and notifies the adapter. The adapter
 * also gets the activity, which lets it call upSos when an SOS switch changes. Adding, removing
 * and switching each go through the presenter. After an add or a removal the list is requested
 * again, so the screen shows the server's copy.
 */
package com.ixvemex.parents.ui.brand;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityFamilyPhoneBinding;
import com.ixvemex.parents.mvp.contract.FamilyPhoneContract;
import com.ixvemex.parents.mvp.model.FamilyPhoneMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.FamilyPhonePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.FamilyPhoneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲情号码: the numbers the watch of the child passed as "info" may call, each with an SOS switch.
 * A number is added from the form below the list and removed by tapping its name.
 */
public class FamilyPhoneActivity extends BaseMvpActivity<FamilyPhonePresenter, ActivityFamilyPhoneBinding> implements FamilyPhoneContract.View {

    GrowthMode response;
    FamilyPhoneAdapter mAdapter;
    /**
     * Shared with the adapter; it is changed only in place and never replaced, so the adapter
     * keeps seeing it.
     */
    List<FamilyPhoneMode> mList = new ArrayList<>();

    @Override
    public void initComponent() {
        titleBar.setTitle("亲情号码");
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        mAdapter = new FamilyPhoneAdapter(R.layout.item_family_phone, mList, this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on the name asks for removal; clicks on other child views are ignored
            // here.
            if (view.getId() == R.id.tv_name) {
                showRemove(mAdapter.getData().get(position));
            }
        });
        mBind.rvPhone.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvPhone.setAdapter(mAdapter);
        mBind.tvAdd.setOnClickListener(v -> {
            String name = mBind.edName.getText().toString().trim();
            String phone = mBind.edPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                toastShow("请输入名称");
                return;
            }
            // Only the length of the trimmed text is checked: "13812345678" passes, while a
            // 10-character entry such as "1381234567" is rejected.
            if (phone.length() != 11) {
                toastShow("请输入11位手机号");
                return;
            }
            // The presenter answers through finsh on success or onFail with a message.
            mPresenter.addRelations(response.getStudentId(), name, phone);
        });
        mPresenter.showRelationList(response.getStudentId());
    }

    private void showRemove(FamilyPhoneMode mode) {
        RxDialogSureCancel sureCancel = new RxDialogSureCancel(mContext);
        sureCancel.setTitle("提示");
        sureCancel.setContent("确定要删除" + mode.getName() + "的号码吗？");
        sureCancel.setSureListener(v -> {
            // Removal is by the contact's user id, not by the phone number shown.
            mPresenter.removeRelations(response.getStudentId(), mode.getUserId());
            sureCancel.cancel();
        });
        sureCancel.setCancelListener(v -> sureCancel.cancel());
        sureCancel.show();
    }

    /**
     * Called by the adapter when a switch changes; flag is "1" for on, "0" for off.
     */
    public void upSos(String userId, String flag) {
        // The student id comes from this activity; the adapter supplies only the contact and the
        // flag.
        mPresenter.updateSos(response.getStudentId(), userId, flag);
    }

    @Override
    public void Success(List<FamilyPhoneMode> mode) {
        // Cleared before the null check, so a null answer leaves the list empty.
        mList.clear();
        if (mode != null) {
            mList.addAll(mode);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finsh() {
        toastShow("添加成功");
        mBind.edName.setText("");
        mBind.edPhone.setText("");
        // The form is cleared first, then the list is reloaded to include the new number.
        mPresenter.showRelationList(response.getStudentId());
    }

    @Override
    public void RemoveSuccess() {
        toastShow("删除成功");
        mPresenter.showRelationList(response.getStudentId());
    }

    @Override
    public void onFail(String msg) {
        toastShow(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_phone;
    }
}
