/*
 * Shows the user's classes, loaded with getChildrenClassList("1"), and lets them tick several
 * before returning the choice. Mydata holds the chosen items as the same objects that sit in
 * datas, and each item's isSelect flag reflects its state. The right-hand "完成" title puts Mydata
 * under "ClassData" in the launching intent and finishes with RESULT_OK. The title colour is gray
 * while nothing is chosen and the theme colour otherwise. When exactly one class loads, it is
 * preselected.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityReleaseClassBinding;
import com.ixvemex.parents.mvp.contract.ReleaseClassContract;
import com.ixvemex.parents.mvp.model.RelaseClassMode;
import com.ixvemex.parents.mvp.presenter.ReleaseClassPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.ReleaseClassAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReleaseClassActivity extends BaseMvpActivity<ReleaseClassPresenter, ActivityReleaseClassBinding> implements ReleaseClassContract.View {

    List<RelaseClassMode> datas=new ArrayList<>();
    /**
     * The chosen classes, shared by reference with datas; removal uses List.remove(Object), which
     * matches by equals.
     */
    List<RelaseClassMode> Mydata=new ArrayList<>();
    ReleaseClassAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_class;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("选择班级");
        titleBar.setRightTitle("完成");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.text_gray_6));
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
                // The launching intent is reused as the result carrier; ReleaseActivity reads the
                // same "ClassData" key.
                Intent intent=getIntent();
                Bundle bundle=new Bundle();
                bundle.putSerializable("ClassData",(Serializable) Mydata);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });



        //班级列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBind.rvRelaseList.setLayoutManager(layoutManager);
        mAdapter=new ReleaseClassAdapter(R.layout.item_release_class,datas);
        mBind.rvRelaseList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // In this code isSelect true marks a class as not chosen: a tap flips it to
                    // false and adds it, and a tap on a false item flips it back and removes it.
                    if (datas.get(position).isSelect) {//isSelect 为 false 的班级加入已选列表
                        datas.get(position).isSelect = false;
                        mAdapter.notifyDataSetChanged();
                        Mydata.add(datas.get(position));
                        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
                    } else { //移出已选列表
                        datas.get(position).isSelect = true;
                        mAdapter.notifyDataSetChanged();
                        Mydata.remove(datas.get(position));
                        // The colour goes back to gray only when the last chosen class is removed.
                        titleBar.setRightColor(mContext.getResources().getColor(Mydata.isEmpty() ? R.color.text_gray_6 : R.color.the_theme_color));
                    }
                }
        );
        mPresenter.getChildrenClassList("1");
    }

    @Override
    public void Success(List<RelaseClassMode> mList) {
        if (mList != null) {
            datas.addAll(mList);
            // With a single class it is chosen up front, so "完成" can return it without a tap.
            if(datas.size()==1){ //如果一条数据
                datas.get(0).isSelect=false;
                Mydata.add(datas.get(0));
                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Load failures show nothing, and the list stays as it was.
     */
    @Override
    public void Fail(String Msg) {

    }
}
