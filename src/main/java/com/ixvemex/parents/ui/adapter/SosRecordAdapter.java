/*
 * Holds a list of strings but binds nothing from them, so each row shows its layout as inflated.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SosRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SosRecordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
