/*
 * Lists a child's daily step counts with pull-to-refresh and load-more paging, and opens a ranking
 * screen for a tapped day. Each request goes through the presenter with today's date, a page
 * number and a page size of 10. Success merges the result into mList, which the adapter shares,
 * and replaces or appends according to the isClear flag set just before each request. The page
 * field holds the next page to load and rises only while the server reports more pages.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityStepNumberBinding;
import com.ixvemex.parents.mvp.contract.StepNumberContract;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.StepNumberMode;
import com.ixvemex.parents.mvp.presenter.StepNumberPrester;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.StepNumberAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Daily step counts of the child passed as "info", 10 days per page. A day opens its class
 * ranking.
 */
public class StepNumberActivity extends BaseMvpActivity<StepNumberPrester, ActivityStepNumberBinding> implements StepNumberContract.View {

    GrowthMode response;
    List<StepNumberMode.ResultBean> mList = new ArrayList<>();
    StepNumberAdapter mAdapter;
    /**
     * The next page for load-more. Success resets it to 1 on a refresh and then raises it by one
     * while pages remain.
     */
    private int page = 1;
    /**
     * Tells Success whether the next result replaces the list (refresh) or is appended to it
     * (load-more).
     */
    private boolean isClear = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_step_number;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("步数");
        response = (GrowthMode) getIntent().getSerializableExtra("info");

        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData(true);
            // finishRefresh is called at once rather than when the response comes, so the spinner
            // stops before the data arrives.
            mBind.listSmartrefresh.finishRefresh();
        });
        // Paging runs through the adapter's load-more, as in the reminder list.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StepNumberAdapter(R.layout.item_step_number, mList);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData(false);
        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        // The ranking screen shows the tapped day with the child's photo and name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("stepnumber", mAdapter.getData().get(position));
            bundle.putString("image", response.getImage());
            bundle.putString("name", response.getStudentName());
            RxActivityTool.skipActivity(mContext, RankingDetailActivity.class, bundle);
        });
        initData(true);
    }

    private void initData(boolean refresh) {
        if (response == null) return;
        // A refresh always asks for page 1 and load-more asks for the stored next page; the date
        // is today, formatted by TimeUtils.dateFormat.
        mPresenter.RequestStepnuber(response.getStudentId(), TimeUtils.dateFormat.format(new Date()), refresh ? 1 : page, 10);
    }

    @Override
    public void Success(StepNumberMode mode) {
        if (mode != null && mode.getResult() != null) {
            if (isClear) {
                page = 1;
                mList.clear();
                // mList is the list the adapter was built on, so it is edited in place and then
                // notified.
                mList.addAll(mode.getResult());
            } else {
                mAdapter.addData(mode.getResult());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            // With totalPage 3, a refresh leaves page at 2 and loading page 2 leaves it at 3.
            // Loading page 3 then ends load-more, because 3 is not below 3.
            if (mode.getPageMap() != null && page < mode.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // Checked even when the result is null, so an empty list always gets the empty view.
        if (mList.isEmpty()) {
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_shuju), R.mipmap.img_gengduo);
        }
    }

    @Override
    public void fail(String message) {
        // Takes the load-more footer out of its loading state before the message is shown.
        mAdapter.loadMoreFail();
        toastShow(message);
    }
}
