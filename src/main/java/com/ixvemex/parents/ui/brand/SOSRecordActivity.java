/*
 * Shows a vertical list of SOS records through SosRecordAdapter, filled here with the entries "0",
 * "1" and "2".
 */
package com.ixvemex.parents.ui.brand;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lbb.mvplibrary.base.BasePresenter;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivitySosrecordBinding;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.SosRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class SOSRecordActivity extends BaseMvpActivity<BasePresenter, ActivitySosrecordBinding> {
    SosRecordAdapter mAapter;
    List<String> datas = new ArrayList<>();

    @Override
    public void initComponent() {
        titleBar.setTitle("SOS记录");
        // The entries are added before the adapter is built from datas, so no extra refresh is
        // needed.
        for (int i = 0; i < 3; i++) {
            datas.add(""+i);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBind.sosList.setLayoutManager(layoutManager);
        mAapter = new SosRecordAdapter(R.layout.item_sosrecord, datas);
        mBind.sosList.setAdapter(mAapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sosrecord;
    }
}
