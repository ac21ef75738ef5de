/*
 * Adapter that lists child names, one row per child info bean, and marks the selected child by
 * colour. Selection lives in each bean's own flag, so the code that changes a selection must
 * update the beans and refresh the adapter for the colours to change.
 */
package com.ixvemex.parents.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import java.util.List;

public class ChildNameAdapter extends BaseQuickAdapter<ChildinfoMode.ChildBaseInfoBean, BaseViewHolder> {
    public ChildNameAdapter(int layoutResId, @Nullable List<ChildinfoMode.ChildBaseInfoBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, ChildinfoMode.ChildBaseInfoBean item) {
        helper.setText(R.id.tv_child_names,item.getStudentName());
        // Both branches set the colour on every bind, so a recycled row never keeps the previous
        // child's highlight.
        if (item.isSelector()){
            helper.setTextColor(R.id.tv_child_names,mContext.getResources().getColor(R.color.the_theme_color));
        }else {
            helper.setTextColor(R.id.tv_child_names,mContext.getResources().getColor(R.color.shop_pic_color));
        }
    }

}
