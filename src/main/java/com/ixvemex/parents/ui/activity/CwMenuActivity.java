/*
 * Shows one child's temperature report, using the "childid" and "childName" extras. On start it
 * requests a monthly summary with the split threshold and the normal, high and total counts, which
 * goes to the TemperatureYueMode overload of Success. It also requests the first page of readings,
 * which goes to the TemperatureNoticeMode overload. Readings are grouped by date and flattened
 * into header and data entries that WariningAdapter shows under pinned date headers. Refresh
 * replaces the list and the adapter's load-more appends to it, with isClear and page working the
 * same way as in the class notice list.
 */
package com.ixvemex.parents.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityCwMenuBinding;
import com.ixvemex.parents.mvp.contract.TemperatureContract;
import com.ixvemex.parents.mvp.model.ItemInfoBean;
import com.ixvemex.parents.mvp.model.PinnedHeaderEntity;
import com.ixvemex.parents.mvp.model.TemperatureNoticeMode;
import com.ixvemex.parents.mvp.model.TemperatureYueMode;
import com.ixvemex.parents.mvp.presenter.TemperaturePersenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.BaseHeaderAdapter;
import com.ixvemex.parents.ui.adapter.WariningAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CwMenuActivity extends BaseMvpActivity<TemperaturePersenter, ActivityCwMenuBinding> implements TemperatureContract.View {
    WariningAdapter mAdapter;
    private String childId;
    private String childName;
    private View noData;
    private int page = 1;
    private List<ItemInfoBean> mDatas;

    private boolean isClear = true;

    List<ExamCourseSection> beanList = new ArrayList<>();
    /**
     * Flattened list shared with the adapter: headers carry a date name and no item, and data
     * entries carry a reading and no name.
     */
    List<PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean>> mList = new ArrayList<>();

    @Override
    public void initComponent() {
        titleBar.setTitle("测温报告");

        childId = getIntent().getStringExtra("childid");

        childName=getIntent().getStringExtra("childName");
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The refresh indicator closes as soon as the request is sent; a refresh reloads only
            // the readings, not the monthly summary.
            mBind.listSmartrefresh.finishRefresh();
        });

        // SmartRefresh's own load-more is off, so paging goes only through the adapter listener
        // below.
        mBind.listSmartrefresh.setEnableLoadmore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBind.recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new WariningAdapter(mList, mBind.recyclerView);
        mBind.recyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        // item type 1 marks the pinned date headers
        mBind.recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(BaseHeaderAdapter.TYPE_HEADER)
                .create());

        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.recyclerView);

        // The monthly summary is requested once here and is not requested again on refresh.
        mPresenter.getTemperatureReportByMonth(childId);

        initData();

    }

    /**
     * 网络数据请求
     */
    private void initData() {
        // A refresh always asks for page 1 of 10 readings; a load-more asks for the current page.
        if (isClear) {
            mPresenter.getTemperatureNoticeByStudent(childId, 1, 10);
        } else {
            mPresenter.getTemperatureNoticeByStudent(childId, page, 10);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cw_menu;
    }

    private List<ExamCourseSection> initList(List<TemperatureNoticeMode.ListBean> temperatureNoticeModes) {
        List<ExamCourseSection> mList = new ArrayList<>();
        if (temperatureNoticeModes.size() == 0) return mList;
        for (int i = 0; i < temperatureNoticeModes.size(); i++) {
            mList.add(new ExamCourseSection(true, temperatureNoticeModes.get(i).getDate()));
            if (temperatureNoticeModes.get(i).getData().size() != 0)
                for (int j = 0; j < temperatureNoticeModes.get(i).getData().size(); j++) {
                    mList.add(new ExamCourseSection(temperatureNoticeModes.get(i).getData().get(j)));
                }
        }
        return mList;
    }

    @Override
    public void Success(TemperatureYueMode data) {
        if (data != null) {
            // The same split value labels both bounds, for example "低于37.3" and "高于37.3".
            mBind.tvSplit1.setText("低于" + data.getSplit());
            mBind.tvSplit2.setText("高于" + data.getSplit());
            mBind.tvStudentName.setText(childName);
            // Appending "" turns the numeric counts into text.
            mBind.tvNormal.setText(data.getNormal()+"");
            mBind.tvHigh.setText(data.getHigh()+"");
            mBind.tvTotal.setText(data.getTotal()+"");
        }
    }

    @Override
    public void Success(TemperatureNoticeMode temperatureNoticeModes) {
        if (temperatureNoticeModes != null && temperatureNoticeModes.getList().size() > 0) {
            // Flattening two dates with 2 and 1 readings gives 5 entries: header, reading,
            // reading, header, reading.
            List<PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean>> list = new ArrayList<>();
            for (int i = 0; i < temperatureNoticeModes.getList().size(); i++) {
                list.add(new PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean>(null, BaseHeaderAdapter.TYPE_HEADER, temperatureNoticeModes.getList().get(i).getDate()));
                for (TemperatureNoticeMode.ListBean.DataBean item : temperatureNoticeModes.getList().get(i).getData()) {
                    list.add(new PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean>(item, BaseHeaderAdapter.TYPE_DATA, null));
                }
            }

            if (isClear) {
                page = 1;
                mList.clear();
                if (temperatureNoticeModes.getList().size() > 0) {
                    mList.addAll(list);
                }
            } else {
                if (temperatureNoticeModes.getList().size() > 0) {
                    // drop the first header when that date is already shown
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getItemType() == BaseHeaderAdapter.TYPE_HEADER) {
                            if (list.get(0).getPinnedHeaderName().equals(mAdapter.getData().get(i).getPinnedHeaderName())) {
                                list.remove(0);
                            }
                        }
                    }
                    mAdapter.addData(list);
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();

            // page moves forward only while it is below the response's total page count; reaching
            // it calls loadMoreEnd so no further pages are requested.
            if (page < temperatureNoticeModes.getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // This branch also runs for a load-more response, so an empty or null later page shows
            // the empty view and replaces the adapter's data with a new empty list.
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_cewen), R.mipmap.cewen_empty);
            mAdapter.setNewData(new ArrayList<>());
        }
    }
}
