/*
 * Binds one payment record row: student name, phone, amount with a 元 suffix, and the pay status
 * text. Only the status "成功" shows the pay time in expireTime and colors the status with the theme
 * color. Any other status hides the time and colors the status red. chargeType gets its text and
 * background when present, but it ends up hidden for every row.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.PayrecordMode;
import com.ixvemex.parents.utils.MyUtils;

import java.util.List;

/**
 * 支付记录
 */
public class PayRecordAdapter extends BaseQuickAdapter<PayrecordMode.ResultBean, BaseViewHolder> {

    public PayRecordAdapter(int layoutResId, List<PayrecordMode.ResultBean> beans) {
        super(layoutResId, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrecordMode.ResultBean items) {
        helper.setText(R.id.studentName, items.getStudentName());
        if (items.getChargeType() != null) {
            helper.setText(R.id.chargeType, items.getChargeType());
            helper.getView(R.id.chargeType).setBackground(mContext.getResources().getDrawable(R.drawable.shape_pay_type_7));
        }
        helper.getView(R.id.chargeType).setVisibility(View.GONE);
        helper.setText(R.id.phone, items.getPhone());
        // Concatenating with "" makes the amount a string before MyUtils.subZeroAndDot receives
        // it.
        helper.setText(R.id.money, MyUtils.subZeroAndDot("" + items.getMoney()) + "元");
        // Calls equals on the status, so every record needs a non-null payStatus.
        if (items.getPayStatus().equals("成功")) {
            helper.getView(R.id.expireTime).setVisibility(View.VISIBLE);
            helper.setText(R.id.expireTime, items.getPayTime());
            helper.setTextColor(R.id.payStatus, mContext.getResources().getColor(R.color.the_theme_color));
        } else {
            helper.getView(R.id.expireTime).setVisibility(View.GONE);
            helper.setTextColor(R.id.payStatus, mContext.getResources().getColor(R.color.the_red_color));
        }
        helper.setText(R.id.payStatus, "" + items.getPayStatus());
    }

}
