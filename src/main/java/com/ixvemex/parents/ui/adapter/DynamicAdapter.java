/*
 * Adapter for news items, showing each item's subject, a formatted creation time and a cover image
 * loaded from its address.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.DynamicMode;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicMode.ListBean, BaseViewHolder> {
    public DynamicAdapter(int layoutResId, @Nullable List<DynamicMode.ListBean> data) {
        super(layoutResId, data);


    }

    @Override

    protected void convert(BaseViewHolder helper, DynamicMode.ListBean item) {
        helper.setText(R.id.tv_intheme,item.getInformationSubject());
        // The raw creation time is passed through TimeUtils.getTimeFormatText rather than shown as
        // it arrives.
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getCreateDate()));
        PhotoUtils.pictures(mContext,item.getAccessUrl(),(ImageView) helper.getView(R.id.img_accessurl));
    }
}
