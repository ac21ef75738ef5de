/*
 * Lets a parent buy and use a paid course membership. Purchasable plans are loaded from the
 * presenter into a horizontal list, one plan is tracked as selected, and the parent's expiry state
 * is shown. Each time the screen resumes it fetches the expiry status and the H5 course URL again,
 * so returning from payment refreshes both. The three Success overloads fill vipConfigsList and
 * vipConfig, vipConfigInfo, and url. The click handlers read these: paying needs a selected plan,
 * and entering the course needs expiry status "1".
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivitySuperClassBinding;
import com.ixvemex.parents.mvp.contract.VipConfigContract;
import com.ixvemex.parents.mvp.model.VipConfig;
import com.ixvemex.parents.mvp.model.VipConfigInfo;
import com.ixvemex.parents.mvp.presenter.VipConfigPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.VipConfigAdapter;
import com.ixvemex.parents.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SuperClassActivity extends BaseMvpActivity<VipConfigPresenter, ActivitySuperClassBinding> implements VipConfigContract.View {

    /**
     * Backing list handed to the adapter through setNewData; the isSelect flag on each entry
     * decides which item is highlighted.
     */
    List<VipConfig> vipConfigsList = new ArrayList<>();
    VipConfig vipConfig;
    VipConfigAdapter vipConfigAdapter;
    /**
     * Index of the chosen plan, starting at 0 so the first plan is preselected after the first
     * load; it is reapplied when the list reloads, so it is expected to fit the new list.
     */
    int selectPosition = 0;
    /**
     * Starts empty rather than null so the equals check in Success(String) never runs on null.
     */
    String url = "";
    VipConfigInfo vipConfigInfo;

    @Override
    public void initComponent() {
        titleBar.setTitle("超级课堂");

        mBind.tvPay.setOnClickListener(view -> {
            // vipConfig stays null until the list loads at least one parsed entry, so before that
            // paying only shows a prompt.
            if (vipConfig == null) {
                toastShow("请选择支付金额");
                return;
            }
            Bundle bundle = new Bundle();
            // goodsType 2 is also passed to the record screen below, so both screens refer to the
            // same kind of purchase.
            bundle.putInt("goodsType", 2);
            bundle.putSerializable("vipConfig", vipConfig);
            RxActivityTool.skipActivity(mContext, PayActivity.class, bundle);
        });

        mBind.tvRecord.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsType", 2);
            RxActivityTool.skipActivity(mContext, PayrecordListActivity.class, bundle);
        });

        mBind.tvGo.setOnClickListener(v -> {
            // Only expiry status "1", which displays a real expiry date, opens the course; a
            // missing info object or status "0" or "2" shows the tips dialog with the current URL
            // instead.
            if (vipConfigInfo == null || !"1".equals(vipConfigInfo.getVipExpireStatus())) {
                DialogUtils.showTips(mContext, url);
                return;
            }
            goLearn();
        });

        mBind.ivGo.setOnClickListener(v -> {
            if (vipConfigInfo == null || !"1".equals(vipConfigInfo.getVipExpireStatus())) {
                DialogUtils.showTips(mContext, url);
                return;
            }
            goLearn();
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.listRecycle.setLayoutManager(manager);
        vipConfigAdapter = new VipConfigAdapter(R.layout.item_vipconfig);
        // Every flag is cleared before the tapped entry is marked, so after a tap one plan is
        // highlighted and vipConfig matches it.
        vipConfigAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (VipConfig vipConfig : vipConfigsList) {
                vipConfig.isSelect = false;
            }
            selectPosition = position;
            vipConfigsList.get(selectPosition).isSelect = true;
            vipConfigAdapter.notifyDataSetChanged();
            vipConfig = vipConfigsList.get(selectPosition);
        });
        mBind.listRecycle.setAdapter(vipConfigAdapter);

        // Plans are fetched once per creation, while status and URL are fetched again in onResume.
        mPresenter.getVipConfig();
    }

    void goLearn() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "超级课堂");
        bundle.putString("url", url);
        bundle.putString("type", "6");
        RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_super_class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getVipExpireByParent();
        mPresenter.getSuperClassH5Url();
    }

    @Override
    public void Success(VipConfigInfo vipConfigInfo) {
        this.vipConfigInfo = vipConfigInfo;

        // A null info leaves the labels as they were; a null status hides the date line, and a
        // status other than 0, 1 or 2 shows the line with its previous text.
        if (vipConfigInfo != null) {
            if (vipConfigInfo.getVipExpireStatus() != null) {
                mBind.tvTime.setVisibility(View.VISIBLE);
                if (vipConfigInfo.getVipExpireStatus().equals("0")) {
                    mBind.tvTime.setText("到期日：已过期");
                    mBind.tvPay.setText("立即续费");
                } else if (vipConfigInfo.getVipExpireStatus().equals("1")) {
                    mBind.tvTime.setText("到期日：" + vipConfigInfo.getVipExpireTime());
                    mBind.tvPay.setText("立即续费");
                } else if (vipConfigInfo.getVipExpireStatus().equals("2")) {
                    mBind.tvTime.setText("到期日：未开通");
                    mBind.tvPay.setText("立即开通");
                }
            } else {
                mBind.tvTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void Success(String url) {
        // An empty or unchanged URL keeps the previous value, so a blank reply after an earlier
        // valid URL does not wipe it.
        if (!TextUtils.isEmpty(url) && !this.url.equals(url)) {
            this.url = url;
        }
    }

    @Override
    public void Success(List<String> listUrl) {
        // Each string is a JSON-encoded plan parsed with Gson, and entries that parse to null are
        // skipped. With a null or empty list the backing list is cleared, but the adapter gets no
        // new data and vipConfig keeps its last value.
        vipConfigsList.clear();
        if (listUrl != null && listUrl.size() > 0) {
            for (int i = 0; i < listUrl.size(); i++) {
                VipConfig vipConfig = new Gson().fromJson(listUrl.get(i), VipConfig.class);
                if (vipConfig != null) {
                    vipConfigsList.add(vipConfig);
                }
            }

            if (vipConfigsList.size() > 0) {
                // Reapplies the last chosen index so a reload keeps the same plan selected; for
                // example, choosing the third plan and then reloading marks index 2 again.
                vipConfigsList.get(selectPosition).isSelect = true;
                vipConfig = vipConfigsList.get(selectPosition);
            }
            vipConfigAdapter.setNewData(vipConfigsList);
            for (int i = 0; i < vipConfigsList.size(); i++) {
                Log.d(TAG, "Success: " + vipConfigsList.get(i).toString());
            }
        }
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }

}
