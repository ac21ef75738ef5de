/*
 * Shows each repeat option as a weekday label with a check mark that is visible only while the
 * item's isSelect is true.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.SeleetorRepeatMode;

import java.util.List;

public class RepeatAdapter extends BaseQuickAdapter<SeleetorRepeatMode, BaseViewHolder> {
    public RepeatAdapter(int layoutResId, List<SeleetorRepeatMode> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SeleetorRepeatMode item) {
        helper.setText(R.id.tv_week, item.getWeeks());
        // Both branches set the visibility, so a recycled row never keeps the mark from the item
        // it showed before.
        if(item.isSelect){
            helper.getView(R.id.img_selector).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img_selector).setVisibility(View.GONE);
        }
    }
}
