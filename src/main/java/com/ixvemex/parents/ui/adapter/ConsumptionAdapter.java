/*
 * Adapter for the goods lines of a payment record, showing each item's name with its quantity and
 * its unit price.
 */
package com.ixvemex.parents.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.PayrecordMode;

import java.util.List;

public class ConsumptionAdapter extends BaseQuickAdapter<PayrecordMode.ResultBean.GoodsBean, BaseViewHolder> {
    public ConsumptionAdapter(int layoutResId, @Nullable List<PayrecordMode.ResultBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrecordMode.ResultBean.GoodsBean item) {

        // Name and amount are joined with an asterisk, so a name of 笔 with amount 2 shows 笔*2.
        helper.setText(R.id.goodsName,item.getGoodsName()+"*"+item.getGoodsAmount());
        helper.setText(R.id.originalPrice,"单价 "+item.getOriginalPrice()+"元");

    }
}
