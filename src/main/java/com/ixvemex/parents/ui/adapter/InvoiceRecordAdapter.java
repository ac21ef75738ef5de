/*
 * Adapter for past invoice requests, showing each record's receipt amount and creation time as
 * text.
 */
package com.ixvemex.parents.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.InvoicceRecordMode;

import java.util.List;

public class InvoiceRecordAdapter extends BaseQuickAdapter<InvoicceRecordMode.ListBean, BaseViewHolder> {
    public InvoiceRecordAdapter(int layoutResId, @Nullable List<InvoicceRecordMode.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicceRecordMode.ListBean item) {
        // Concatenating with "" turns any value into text, and a null shows as null.
        helper.setText(R.id.receiptAmount,item.getReceiptAmount()+"");
        helper.setText(R.id.createTime,item.getCreateTime()+"");

    }
}
