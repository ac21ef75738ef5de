/*
 * Shows system messages for the family side in a paged list, asking for ten items per page.
 * Opening the screen stores the current time and sets the stored system count to zero. The isClear
 * flag chooses between reloading page 1 (first load and pull to refresh) and appending the next
 * page (adapter load-more). The page field holds the next page to request, advanced against the
 * totalPage the server reports.
 */
package com.ixvemex.parents.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivitySystemMessageBinding;
import com.ixvemex.parents.mvp.contract.SystemMessageContract;
import com.ixvemex.parents.mvp.model.SystemMessageMode;
import com.ixvemex.parents.mvp.presenter.SystemMessagePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.SystemMessageAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseMvpActivity<SystemMessagePresenter, ActivitySystemMessageBinding> implements SystemMessageContract.View {

    SystemMessageAdapter mAdapter;
    List<SystemMessageMode.ResultBean> resultBeanList = new ArrayList<>();

    private boolean isClear = true;
    int page = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("系统消息");

        // Runs on every open, recording this moment and zeroing the stored count before any
        // messages arrive.
        SPUtils.put("message_time", TimeUtils.getStringDate());
        SPUtils.put("systemcount", 0);

        mBind.sysRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SystemMessageAdapter(mContext, R.layout.item_systemessgae, resultBeanList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.sysRecyclerView);
        mBind.sysRecyclerView.setAdapter(mAdapter);

        // finishRefresh is called straight after the request is sent, so the spinner stops before
        // the response arrives.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });

        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // The layout's own load-more is turned off, leaving paging to the adapter's load-more
        // listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    private void initData() {
        // A reload always asks for page 1; appending asks for page, which Success has already
        // advanced.
        if (isClear) {
            mPresenter.SystemMessage("family", 1, 10, "Android");
        } else {
            mPresenter.SystemMessage("family", page, 10, "Android");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }


    @Override
    public void Success(SystemMessageMode response) {
        if (response != null && response.getResult() != null) {
            // page is reset before the total-page check below, so after a refresh it advances from
            // 1 again.
            if (isClear) {
                page = 1;
                resultBeanList.clear();
                if (response.getResult().size() > 0)
                    resultBeanList.addAll(response.getResult());
            } else {
                if (response.getResult().size() > 0)
                    mAdapter.addData(response.getResult());
            }


            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();

            // Example with totalPage 3: the first load leaves page at 2, the next load-more
            // fetches 2 and leaves 3, and the one after fetches 3 and, since 3 is not below 3,
            // ends load-more.
            if (page < response.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            resultBeanList.clear();
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
        // Marks the load-more footer as failed so the same page can be requested again, since page
        // was not advanced.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }
}
