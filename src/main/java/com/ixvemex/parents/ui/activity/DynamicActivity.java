/*
 * Shows a paged list of school news and opens a tapped item in DetailWebviewActivity with its URL
 * and share data. Pull-to-refresh sets isClear and requests page 1. The adapter's load-more clears
 * isClear and requests the page held in page. Success replaces or appends the list according to
 * that flag, then either advances page or ends paging.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityDynamicBinding;
import com.ixvemex.parents.mvp.contract.DynamicContract;
import com.ixvemex.parents.mvp.model.DynamicMode;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.mvp.presenter.DynamicPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.DynamicAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：学校动态
 */
public class DynamicActivity extends BaseMvpActivity<DynamicPresenter, ActivityDynamicBinding> implements DynamicContract.View {

    List<DynamicMode.ListBean> dynamicList = new ArrayList<>();
    /**
     * True for a first load or refresh, false for load more; Success reads it to decide whether to
     * replace or append.
     */
    private boolean isClear = true;
    DynamicAdapter mAdapter;
    /**
     * Next page to request on load more; it only advances in Success, so after a failed load more
     * the same page is requested again.
     */
    int page = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("官方动态");
        //创建adapter
        mBind.DyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicAdapter(R.layout.item_dynamic, dynamicList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.DyRecyclerView);
        mBind.DyRecyclerView.setAdapter(mAdapter);
        // Each tap builds a WxshareMode from the item, so the detail screen shows its share icon.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            //点击跳转消息详情
            bundle.putString("url", mAdapter.getData().get(position).getClientAccessUrl());
            WxshareMode mode = new WxshareMode();
            mode.setTitle(mAdapter.getData().get(position).getInformationSubject());
            mode.setContent(mAdapter.getData().get(position).getRemoveHtmlInformationContent());
            mode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            mode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            bundle.putSerializable("share", mode);
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);
        });

        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // finishRefresh is called as soon as the request is issued, not when Success or Fail
            // arrives.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // The refresh layout's own load-more stays off, so paging runs only through the adapter's
        // load-more listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    private void initData() {
        if (isClear) {
            mPresenter.SetDynamic("1", "10");
        } else {
            mPresenter.SetDynamic(page + "", "10");
        }
    }

    @Override
    public void Success(DynamicMode dynamicModo) {
        if (dynamicModo != null && dynamicModo.getList() != null) {
            if (isClear) {
                page = 1;
                dynamicList.clear();
                if (dynamicModo.getList().size() > 0) {
                    dynamicList.addAll(dynamicModo.getList());
                }
            } else {
                if (dynamicModo.getList().size() > 0) {
                    mAdapter.addData(dynamicModo.getList());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // With totalPage 3, a refresh loads page 1 and page becomes 2. The next load more asks
            // for 2 and page becomes 3. The one after asks for 3 and then calls loadMoreEnd.
            if (page < dynamicModo.getTotalPage()) {
                mAdapter.setEnableLoadMore(true);
                page++;
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (isClear) {
            // On a refresh a missing body or list empties the screen, so the empty view shows;
            // on a load more it ends paging.
            dynamicList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
        if (mAdapter != null) {
            // Marks the pending load more as failed; page is unchanged, so the next attempt asks
            // for the same page.
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }
}
