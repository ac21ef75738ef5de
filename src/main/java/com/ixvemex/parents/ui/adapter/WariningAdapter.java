/*
 * Pinned-header list of temperature records. addItemTypes maps the header and data types to their
 * layouts, and convert fills each row by its view type. Header rows show the group name. Data rows
 * show the time, content and result badge. When the RecyclerView passed in uses a staggered grid,
 * data rows also get a random height from 100 to under 200 dp, stored per layout position so
 * rebinding keeps the same height.
 */
package com.ixvemex.parents.ui.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.PinnedHeaderEntity;
import com.ixvemex.parents.mvp.model.TemperatureNoticeMode;

import java.util.List;

public class WariningAdapter extends BaseHeaderAdapter<PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean>> {
    /**
     * Heights in px keyed by layout position. A value of 0 means no height has been chosen yet.
     */
    private SparseIntArray mRandomHeights;
    /**
     * Only used to check which layout manager the list uses.
     */
    private RecyclerView recyclerView;

    public WariningAdapter(List<PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean>> data, RecyclerView mRecyclerView) {
        super(data);
        recyclerView = mRecyclerView;
    }

    @Override
    protected void addItemTypes() {
        addItemType(TYPE_HEADER, R.layout.item_temperature_header);
        addItemType(TYPE_DATA, R.layout.item_temperature_content);
    }
    @Override
    protected void convert(BaseViewHolder helper, PinnedHeaderEntity<TemperatureNoticeMode.ListBean.DataBean> item) {
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tvTime, item.getPinnedHeaderName());

                break;
            case TYPE_DATA:
                int position = helper.getLayoutPosition();

                // staggered grids get a random height per position, kept across rebinds
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

                    if (mRandomHeights == null) {
                        // Created on the first staggered bind, with the item count at that time as
                        // its initial capacity. SparseIntArray grows past that capacity as needed.
                        mRandomHeights = new SparseIntArray(getItemCount());
                    }
                    // get returns 0 for a missing key. For example, Math.random() = 0.37 gives
                    // 137dp, which at density 2 becomes 274px.
                    if (mRandomHeights.get(position) == 0)
                        mRandomHeights.put(position, dip2px(mContext, (int) (100 + Math.random() * 100)));

                    ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                    layoutParams.height = mRandomHeights.get(position);
                    helper.itemView.setLayoutParams(layoutParams);
                }

                // Same HH:mm extraction as the section adapter, characters 11 to 15 of the
                // date-time. A shorter string throws.
                helper.setText(R.id.tvTimes, item.getData().getDateTime().substring(11,16));
                helper.setText(R.id.tvTitle, item.getData().getContent());
                if (item.getData().getResult() != null) {
                    helper.setText(R.id.sdvPic, item.getData().getResult());
                    // "正常" gets the green badge and any other result gets the blue one. A null
                    // result skips this block.
                    if (item.getData().getResult().equals("正常")) {
                        helper.setBackgroundRes(R.id.sdvPic, R.drawable.shape_round_lv);
                    } else {
                        helper.setBackgroundRes(R.id.sdvPic, R.drawable.shape_round_lan);
                    }
                }
                break;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 150dp at density
     * 1.5 gives 225.5, which becomes 225.
     */
    private int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
