/*
 * Screen for entering several family members for a child and submitting them through
 * AddFamilyPresenter; each row holds a name, a phone number and a relation. It starts with one
 * blank row and adds blank rows on request. On submit it drops incomplete rows and sends the rest
 * with the child id from the intent. Relations are picked in a popup that receives the relations
 * already in use, and that shared list is updated as picks change; a successful submit closes the
 * screen.
 */
package com.ixvemex.parents.ui.activity;

import android.view.Gravity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityAddFamilyBinding;
import com.ixvemex.parents.mvp.contract.AddFamilyContract;
import com.ixvemex.parents.mvp.model.AddFamliyMode;
import com.ixvemex.parents.mvp.presenter.AddFamilyPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.AddFamliyAdapter;
import com.ixvemex.parents.ui.pop.AddFamilyPopWinTwo;
import com.ixvemex.parents.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyActivity extends BaseMvpActivity<AddFamilyPresenter, ActivityAddFamilyBinding> implements AddFamilyContract.View {


    AddFamliyAdapter mAdapter;
    List<AddFamliyMode.ParentsBean> mList;
    /**
     * Relations already taken, passed in under "ReList". The popup receives this list, and each
     * pick adds to it and removes from it.
     */
    List<String> selectRelation;
    AddFamilyPopWinTwo addFamilyPopWin;
    String childId;

    @Override
    public void initComponent() {
        titleBar.setTitle("添加家人");
        childId = getIntent().getStringExtra("childid");
        selectRelation = getIntent().getStringArrayListExtra("ReList");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBind.listAddFamliy.setLayoutManager(layoutManager);
        mList = initData();
        mAdapter = new AddFamliyAdapter(R.layout.item_addfamily, mList);
        mBind.listAddFamliy.setAdapter(mAdapter);
        mBind.listAddFamliy.setItemAnimator(new DefaultItemAnimator());

        //添加一个带列表布局和删除功能
        mBind.tvAdd.setOnClickListener(view -> {
            mAdapter.addData();
            // After the adapter adds a row, scrolling to the last position keeps the new row in
            // view.
            mBind.listAddFamliy.scrollToPosition(mAdapter.getItemCount() - 1);
        });
        //提交获取列表进行遍历有数据就留下无数据全部list删除
        mBind.tvImmediatelyAdd.setOnClickListener(view -> {
            if (mAdapter.getData().size() > 0) {
                // Walks backwards so that removing index i does not shift rows still to be
                // checked. Row 0 is never removed, even if blank: for example, rows [blank,
                // complete, missing phone] become [blank, complete], and that list is sent.
                for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                    if (i != 0 && (StringUtils.isStrEmpty(mAdapter.getData().get(i).getUserName()) || StringUtils.isStrEmpty(mAdapter.getData().get(i).getPhone()) || StringUtils.isStrEmpty(mAdapter.getData().get(i).getRelation()))) {
                        mAdapter.getData().remove(i);
                        mAdapter.notifyItemRemoved(i);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Sends the remaining rows, which can still include an incomplete first row.
                mPresenter.requestFamliy(childId, mAdapter.getData());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.lin_selector) {
                // Passes the row's current relation and its position so the pick can be written
                // back to that same row.
                showPopFormBottom(mAdapter.getData().get(position).getRelation(), position);
            }
        });

        mAdapter.notifyDataSetChanged();

    }

    protected ArrayList<AddFamliyMode.ParentsBean> initData() {
        ArrayList<AddFamliyMode.ParentsBean> list = new ArrayList<>();
        // The loop runs once, giving a single blank row with empty strings rather than nulls, so
        // the emptiness checks on submit see empty values.
        for (int i = 0; i < 1; i++) {
            AddFamliyMode.ParentsBean addFamliyMode = new AddFamliyMode.ParentsBean();
            addFamliyMode.setUserName("");
            addFamliyMode.setPhone("");
            addFamliyMode.setRelation("");
            list.add(addFamliyMode);
        }
        return list;
    }


    @Override
    public void Success() {
        // Reached through the view contract when the submission succeeds; finishing returns to the
        // previous screen.
        finish();
    }


    @Override
    public void Fail(String msg) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_family;

    }

    public void showPopFormBottom(String oldRelation, int position) {
        addFamilyPopWin = new AddFamilyPopWinTwo(this, selectRelation, oldRelation);
        addFamilyPopWin.showAtLocation((android.view.View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
        addFamilyPopWin.setListener(relation -> {
            mAdapter.getData().get(position).setRelation(relation);
            // The new relation is recorded as taken, and the row's previous relation, if listed,
            // is removed once.
            selectRelation.add(relation);
            if (selectRelation.contains(oldRelation)) {
                selectRelation.remove(oldRelation);
            }
            mAdapter.notifyItemChanged(position);
        });
    }
}
