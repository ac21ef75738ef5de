/*
 * Shows a paged list of reminders for the child passed in under the "info" extra. Pull-to-refresh
 * and the adapter's load-more both call initData. isClear tells Success whether to replace the
 * rows or append them, and page holds the next page to ask for. Success also handles an inactive
 * response, an empty result and the last page. Tapping a row of type "2" opens StepNumberActivity
 * with the most recent response.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityRemind3Binding;
import com.ixvemex.parents.mvp.contract.GrowthContract;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.VipConfigInfo;
import com.ixvemex.parents.mvp.presenter.GrowthPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.GrowthAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RemindListdActivity extends BaseMvpActivity<GrowthPresenter, ActivityRemind3Binding> implements GrowthContract.View {

    GrowthMode IntentChildInfo;
    /**
     * The last response received, null until the first Success; it is what the step screen is
     * given.
     */
    GrowthMode response;

    List<GrowthMode.ListBean.ResultBean> mList = new ArrayList<>();
    GrowthAdapter mAdapter;
    /**
     * The next page for load-more. Success resets it to 1 on a refresh and raises it while more
     * pages remain.
     */
    private int page = 1;
    /**
     * Set by whichever trigger fires before the request and read later in Success to choose
     * between replacing and appending.
     */
    private boolean isClear = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind3;
    }

    @Override
    public void initComponent() {
        //标题栏名称
        titleBar.setTitle("更多提醒");
        IntentChildInfo = (GrowthMode) getIntent().getSerializableExtra("info");


        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData(true);
            // The refresh indicator is closed as soon as the request is issued, not when the
            // response arrives.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData(false);
        });
        // Turns off the refresh layout's own footer, so paging is driven only by the adapter
        // listener below.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        //设置为只需要上拉加载
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GrowthAdapter(R.layout.item_slot_list, mList);
        mAdapter.setEnableLoadMore(true);//1.开启加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData(false);
        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);

        Onclick();

        initData(true);
    }

    private void Onclick() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            //是步数
            if (mAdapter.getData().get(position).getType().equals("2")) {
                bundle.putSerializable("info", response);
                RxActivityTool.skipActivity(mContext, StepNumberActivity.class, bundle);
            } else if (mAdapter.getData().get(position).getType().equals("4")) {
            }
        });
    }


    private void initData(boolean refresh) {
        // Without the "info" extra no request is sent and the list stays empty.
        if (IntentChildInfo != null) {
            // A refresh always asks for page "1" with ten rows; load-more asks for the current
            // page.
            if (refresh) {
                mPresenter.request(IntentChildInfo.getStudentId(), IntentChildInfo.getClassId(), "1", "10");
            } else {
                mPresenter.request(IntentChildInfo.getStudentId(), IntentChildInfo.getClassId(), page + "", "10");
            }

        }
    }

    @Override
    public void h5Success(String result) {

    }

    @Override
    public void Success(GrowthMode mode) {

        if (mode != null) {
            response = mode;
            if (mode.getList() != null && mode.getList().getResult() != null) {
                // When isActive is "0", the list stays as it is and paging ends.
                if (!mode.getIsActive().equals("0")) {
                    if (isClear) {
                        page = 1;
                        // On a refresh the page counter and rows are reset before the first page
                        // is filled in.
                        mList.clear();
                        if (mode.getList().getResult().size() > 0) {
                            mList.addAll(mode.getList().getResult());
                        }
                    } else {
                        if (mode.getList().getResult().size() > 0) {
                            mAdapter.addData(mode.getList().getResult());
                        }
                    }
                    // Needed because mList.addAll changes the list without telling the adapter.
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                    mBind.listSmartrefresh.finishLoadmore();
                    // Example: totalPage 3. Refresh loads page 1, so page becomes 2. Load-more
                    // asks for 2, so page becomes 3. Load-more asks for 3; 3 < 3 fails, so loading
                    // ends.
                    if (page < mode.getList().getPageMap().getTotalPage()) {
                        page++;
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    mAdapter.loadMoreEnd();
                }
            } else if (isClear) {
                // A null list or result clears the rows and shows the empty view; on a load more
                // it ends paging.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_reminder), R.mipmap.img_gengduo);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void vipSuccess(VipConfigInfo data) {

    }

    @Override
    public void activatSuccess(String data) {

    }
}
