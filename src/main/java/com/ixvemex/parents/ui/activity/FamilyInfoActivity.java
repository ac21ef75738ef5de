/*
 * Shows one child's family: photo, name, member count and a list of members. The child id arrives
 * under "childid", and the data is requested again on every onResume, so changes made in
 * AddFamilyActivity or MembersActivity show up on return. Both of those screens receive the child
 * id and the list of relations kept by Success.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityFamilyInfoBinding;
import com.ixvemex.parents.mvp.contract.FamilyInfoContract;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;
import com.ixvemex.parents.mvp.presenter.FamilyInfoPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.FamliyInfoAdapter;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：家庭信息
 */
public class FamilyInfoActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityFamilyInfoBinding> implements FamilyInfoContract.View {

    FamliyInfoAdapter mAdapter;
    List<FamilyInfoMode.FamilyParentsBean> mList = new ArrayList<>();
    /**
     * Relation of each member, in the same order as mList; passed to the add and member screens as
     * "ReList".
     */
    List<String> relationList = new ArrayList<>();
    String childId;

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        mBind.imgFinsh.setOnClickListener(view -> finish());
        childId = getIntent().getStringExtra("childid");
        mBind.famliyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FamliyInfoAdapter(R.layout.item_famliyinfo, mList);
        mBind.famliyRecyclerview.setAdapter(mAdapter);

        mBind.lineAddFamliy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("childid", childId);
            // The cast holds because relationList is created as an ArrayList and never reassigned.
            bundle.putStringArrayList("ReList", (ArrayList<String>) relationList);
            RxActivityTool.skipActivity(mContext, AddFamilyActivity.class, bundle);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped member is passed whole, together with the child id and every current
            // relation.
            bundle.putSerializable("FamilyParents",mList.get(position));
            bundle.putString("childid", childId);
            bundle.putStringArrayList("ReList", (ArrayList<String>) relationList);
            RxActivityTool.skipActivity(mContext, MembersActivity.class, bundle);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestFamily(childId);
    }

    @Override
    public void Success(FamilyInfoMode familyInfoMo) {
        if (familyInfoMo != null) {
            PhotoUtils.CircleCr(mContext,familyInfoMo.getChildImage(),mBind.imgChildPhoto);
            mBind.tvChildName.setText(familyInfoMo.getChildUserName()+"的家庭");
            // The count uses the full size of getFamilyParents, so a family with no members reads
            // as 0.
            mBind.tvFamilyNumber.setText(familyInfoMo.getFamilyParents().size()+"位家庭成员");
            // With no members the previous lists stay as they were; only a non-empty result
            // replaces both lists.
            if (familyInfoMo.getFamilyParents().size() > 0) {
                if (mList != null) mList.clear();
                if (relationList != null) relationList.clear();
                // relationList is rebuilt in step with mList, one relation per family member.
                for (int i = 0; i < familyInfoMo.getFamilyParents().size(); i++) {
                    relationList.add(familyInfoMo.getFamilyParents().get(i).getRelation());
                }
                mList.addAll(familyInfoMo.getFamilyParents());
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_info;
    }
}
