/*
 * Lets the user choose which weekdays a setting repeats on and returns the list. It starts from
 * the list passed as "selectorrepeat", or seven unselected days from Sunday to Saturday when that
 * is null or empty. Tapping a row toggles that day in place. Save returns the whole list under
 * "ClassData" with RESULT_OK, while back finishes without a result.
 */
package com.ixvemex.parents.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BasePresenter;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityRepeatBinding;
import com.ixvemex.parents.mvp.model.SeleetorRepeatMode;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.RepeatAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepeatActivity extends BaseMvpActivity<BasePresenter, ActivityRepeatBinding> {
    RepeatAdapter mAdapter;
    List<SeleetorRepeatMode> datas = new ArrayList<>();
    /**
     * Sunday comes first; the quiet-time screen builds its days mask in list order, so index i
     * here becomes character i of that mask.
     */
    String[] weekNames = new String[]{"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};

    @Override
    public void initComponent() {

        // A non-empty list passed in is used as it stands, keeping its own names and selections.
        datas = (List<SeleetorRepeatMode>) getIntent().getSerializableExtra("selectorrepeat");
        if (datas == null || datas.size() == 0) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            for (int i = 0; i < weekNames.length; i++) {
                SeleetorRepeatMode seleetorRepeatMode = new SeleetorRepeatMode();
                seleetorRepeatMode.setWeeks(weekNames[i]);
                seleetorRepeatMode.setSelect(false);
                datas.add(seleetorRepeatMode);
            }
        }
        titleBar.setTitle("重复");

        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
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

                Intent intent = getIntent();//获取启动当前Activity的Intent对象
                Bundle bundle = new Bundle();//创建Bundle对象
                // Returns the list the adapter edited, unselected days included, so the caller can
                // rebuild the full seven-character mask.
                bundle.putSerializable("ClassData", (Serializable) datas);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);//设置回传结果和代表该结果的常量，intent是启动当前Activity的Intent
                finish();

            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBind.rvRelaseList.setLayoutManager(layoutManager);
        mAdapter = new RepeatAdapter(R.layout.item_repeat, datas);

        mBind.rvRelaseList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // isSelect and switchs are flipped together, 1 for selected and 0 for not, and
            // notifyDataSetChanged redraws every row.
            if (datas.get(position).isSelect) {
                datas.get(position).isSelect = false;
                mAdapter.notifyDataSetChanged();
                datas.get(position).setSwitchs(0);
            } else {
                datas.get(position).isSelect = true;
                datas.get(position).setSwitchs(1);
                mAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repeat;
    }


}
