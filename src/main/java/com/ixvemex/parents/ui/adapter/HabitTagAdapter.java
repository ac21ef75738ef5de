/*
 * Binds each habit name string as is to the tv_tag text of an item_habit_tag row; any leading "#"
 * must already be in the string.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;

import java.util.List;

/**
 * Suggested habit names shown as tags, e.g. "#早睡早起".
 */
public class HabitTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HabitTagAdapter(List<String> data) {
        super(R.layout.item_habit_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
