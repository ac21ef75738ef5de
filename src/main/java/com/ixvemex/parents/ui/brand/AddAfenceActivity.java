/*
 * Manages the electronic fences of a watch. On start it loads the child's tracking data and the
 * card's fence rows, and every change request answers through Success, which reloads the rows.
 * Toggling a switch and deleting after confirmation both call editElectricFenceStatus, with action
 * 1 or 2. Adding a fence sends the stored school id with the last position. The adapter is built
 * with this activity, and isIseditor exposes the edit flag to it.
 */
package com.ixvemex.parents.ui.brand;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityAddAfenceBinding;
import com.ixvemex.parents.mvp.contract.ClassBrandContract;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.TrckingMode;
import com.ixvemex.parents.mvp.presenter.ClassBrandPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.AfenceAdapter;
import com.ixvemex.parents.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子围栏: the fences of the watch passed as "card". Each can be switched on or off; in edit mode
 * they can be deleted. A new fence is centred on the child's last reported position.
 */
public class AddAfenceActivity extends BaseMvpActivity<ClassBrandPresenter, ActivityAddAfenceBinding> implements ClassBrandContract.View {

    /**
     * remainType of the fence rows among the card's settings.
     */
    private static final int FENCE_TYPE = 3;
    /**
     * Radius in metres of a new fence.
     */
    private static final int RADIUS = 500;

    AfenceAdapter afenceAdapter;
    /**
     * The backing list handed to AfenceAdapter; ListSuccess edits it in place and then notifies.
     */
    List<AddAfenceMode> list = new ArrayList<>();
    String childUserId;
    String card;
    /**
     * Edit mode: delete buttons instead of switches. The right title reads 完成 then, 编辑 otherwise.
     */
    boolean iseditor = false;
    /**
     * Null until Childinfo delivers the tracking data; until then the add button only shows a
     * toast.
     */
    TrckingMode location;

    @Override
    public void initComponent() {
        childUserId = getIntent().getStringExtra("childUserId");
        card = getIntent().getStringExtra("card");
        titleBar.setTitle("电子围栏");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("编辑");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                iseditor = !iseditor;
                titleBar.setRightTitle(iseditor ? "完成" : "编辑");
                // A redraw is enough: only the rows' look depends on the edit flag, and the data
                // does not change.
                afenceAdapter.notifyDataSetChanged();
            }
        });

        afenceAdapter = new AfenceAdapter(R.layout.item_afence, list, this);
        afenceAdapter.setOnItemClickListener(new AfenceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isChecked, int enclosureNo, int position) {
                // Only the fence number is sent, not the list position. The same call with 2
                // deletes (see showDelete); here 1 goes with the new switch state, 1 for checked
                // and 0 for unchecked.
                mPresenter.editElectricFenceStatus(String.valueOf(enclosureNo), 1, isChecked ? 1 : 0);
            }
        });
        afenceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                showDelete(afenceAdapter.getData().get(position));
            }
        });
        mBind.rvAfence.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvAfence.setAdapter(afenceAdapter);
        mBind.tvAdd.setOnClickListener(v -> {
            // Latitude and longitude are checked one by one, since the tracking response can hold
            // either as null.
            if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
                toastShow("未查询到位置信息");
                return;
            }
            // The first argument is left empty for a new fence; the centre is the last reported
            // position and the radius is RADIUS.
            mPresenter.editElectricFence("", (String) SPUtils.get(Constant.SCHOOLID, ""), location.getLatitude(), location.getLongitude(), RADIUS);
        });
        // Both loads start together, so the fence list can arrive before or after the position.
        mPresenter.Request(childUserId);
        mPresenter.listCardRemainConfig(card, FENCE_TYPE);
    }

    private void showDelete(AddAfenceMode mode) {
        RxDialogSureCancel sureCancel = new RxDialogSureCancel(mContext);
        sureCancel.setTitle("提示");
        sureCancel.setContent("确定要删除" + mode.getEnclosureDesc() + "吗？");
        sureCancel.setSureListener(v -> {
            // Action 2 is sent with status 0, and the dialog closes right after sending, before
            // the server answers.
            mPresenter.editElectricFenceStatus(String.valueOf(mode.getEnclosureNo()), 2, 0);
            sureCancel.cancel();
        });
        sureCancel.setCancelListener(v -> sureCancel.cancel());
        sureCancel.show();
    }

    public boolean isIseditor() {
        return iseditor;
    }

    @Override
    public void Childinfo(TrckingMode trckingModes) {
        location = trckingModes;
    }

    @Override
    public void ListSuccess(List<AddAfenceMode> result) {
        // Cleared first, so a null result empties the list instead of keeping stale rows.
        list.clear();
        if (result != null) {
            list.addAll(result);
        }
        afenceAdapter.notifyDataSetChanged();
    }

    /**
     * Any change reloads the list, so it shows the fences as the server keeps them.
     */
    @Override
    public void Success(BaseMode baseMode) {
        mPresenter.listCardRemainConfig(card, FENCE_TYPE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_afence;
    }
}
