/*
 * Binds a simpler payment card that keeps no selection state. Its price comes from getChargeMoney,
 * not the original amount; it is passed through MyUtils.subZeroAndDot and shown with a ￥ prefix.
 * The charge type name and tips are shown below it.
 */
package com.ixvemex.parents.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.utils.MyUtils;

import java.util.List;

public class PayCardNewAdapter extends BaseQuickAdapter<StudentPayMode, BaseViewHolder> {

    public PayCardNewAdapter(int layoutResId, @Nullable List<StudentPayMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPayMode items) {
        helper.setText(R.id.tv_pay_number, "￥" + MyUtils.subZeroAndDot("" + items.getChargeMoney()));
        helper.setText(R.id.tv_charge_type_name,items.getChargeTypeName());
        helper.setText(R.id.tv_tips,items.getTips());
    }
}
