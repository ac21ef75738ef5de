/*
 * Shows school notices in a paged list of ten per request, with the response either replacing or
 * extending the list depending on isClear. Opening the screen records the current time under
 * "message_time" and resets "schoolcount" in SPUtils. Pull-to-refresh and the adapter's load-more
 * listener both call initData, which picks the page from isClear and page. Tapping an item opens
 * DetailWebviewActivity with the notice's URL and share data.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivitySchoolInformBinding;
import com.ixvemex.parents.mvp.contract.SchoolInformContract;
import com.ixvemex.parents.mvp.model.SchoolNotiveMode;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.mvp.presenter.SchoolInformPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.SchoolInformAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolInformActivity extends BaseMvpActivity<SchoolInformPresenter, ActivitySchoolInformBinding> implements SchoolInformContract.View {

    SchoolInformAdapter mAdapter ;
    /**
     * True means the next response replaces the list; it starts true so the first load fetches
     * page 1.
     */
    private boolean isClear = true;
    /**
     * Next page to request on load-more; Success updates it after each response.
     */
    int page=1;

    List<SchoolNotiveMode.ListBean> modeList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_school_inform;
    }

    @Override
    public void initComponent() {

        titleBar.setTitle("学校通知");
        // The current time and a zero count are stored when the screen opens.
        SPUtils.put("message_time", TimeUtils.getStringDate());

        SPUtils.put("schoolcount",0);



        mBind.schoolRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolInformAdapter(R.layout.item_schoolinfo, modeList);

        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
        //加载更多监听
        mAdapter.setEnableLoadMore(true);
        // Load-more switches to append mode before requesting, so the response is added rather
        // than replacing the list.
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();

        }, mBind.schoolRecyclerView);

        mBind.schoolRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Builds share data from the tapped notice, and its client URL is also passed separately
        // as "url".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            WxshareMode mode = new WxshareMode();
            mode.setTitle(mAdapter.getData().get(position).getNoticeSubject());
            mode.setContent(mAdapter.getData().get(position).getRemoveHtmlNoticeContent());
            mode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            mode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            bundle.putSerializable("share", mode);
            bundle.putString("url", mAdapter.getData().get(position).getClientAccessUrl());

            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);


        });

        // The refresh indicator ends right after the request is sent, without waiting for the
        // response.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });

        // The refresh layout's own load-more is disabled, so paging goes only through the
        // adapter's listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);

        initData();
    }

    /**
     * With totalPage 3, a refresh sets page to 1 and then 2; load-more fetches 2 and sets 3;
     * fetching 3 gives 3 < 3 false, so loadMoreEnd stops paging.
     */
    @Override
    public void Success(SchoolNotiveMode mode) {

        if (mode!=null && mode.getList()!=null) {


            if (isClear) {
                page =1;

                // Clears before adding, so a refresh with an empty list leaves the screen empty.
                modeList.clear();
                if (mode.getList().size()>0){
                    modeList.addAll(mode.getList());
                }

            } else {

                if (mode.getList().size()>0) {
                    mAdapter.addData(mode.getList());
                }
            }



            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();

            if (page < mode.getTotalPage()) {
                page = page + 1;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();

            }
        }else {
            // A null response or list clears the list in both modes.
            modeList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String message) {

        toastShow(message);
        if (mAdapter != null) {
            // page is unchanged on failure, so the next load-more requests the same page.
            mAdapter.loadMoreFail();


        }
    }

    /**
     * Refresh always asks for page "1" with size "10"; load-more asks for the current page.
     */
    private void initData() {
        if (isClear) {
            mPresenter.RequestSchool("1","10",Constant.clientUserType);
        } else {
            mPresenter.RequestSchool(""+page,"10",Constant.clientUserType);
        }
    }



}
