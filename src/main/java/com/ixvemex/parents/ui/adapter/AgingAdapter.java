/*
 * Shows payment plans and highlights the selected one. Only chargeType 3 (12 instalments) and 5
 * (24 instalments) show the instalment block, which holds the per-instalment amount and the fee
 * per instalment. Every other type hides the block. The isSelect flag on the item switches the
 * block's background and text colours between theme and gray.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.utils.MyUtils;

import java.util.List;

public class AgingAdapter extends BaseQuickAdapter<StudentPayMode, BaseViewHolder> {

    public AgingAdapter(int layoutResId, List<StudentPayMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPayMode item) {

        if (item.getChargeType() == 3 || item.getChargeType() == 5) {
            helper.getView(R.id.lin_fenqi).setVisibility(View.VISIBLE);

            if (item.getChargeType() == 5) {
                // For example, chargeType 5 renders "￥" + the amount from MyUtils.subZeroAndDot +
                // " x 24期"; type 3 uses the same pattern with 12.
                helper.setText(R.id.tv_message1, String.format("￥%s x 24期", MyUtils.subZeroAndDot(item.getInstallmentMoney())));
            } else if (item.getChargeType() == 3) {
                helper.setText(R.id.tv_message1, String.format("￥%s x 12期", MyUtils.subZeroAndDot(item.getInstallmentMoney())));
            }

            // The fee is inserted as returned, without passing through subZeroAndDot as the amount
            // does.
            helper.setText(R.id.tv_message2, String.format("含手续费￥%s/期", item.getTransactionFee()));
        } else {
            helper.getView(R.id.lin_fenqi).setVisibility(View.GONE);
        }


        // Selection styling is applied even when the block is hidden, so a reused view is always
        // reset.
        if (item.isSelect) {
            helper.getView(R.id.lin_fenqi).setBackgroundResource(R.drawable.shape_pay_bg_10);
            helper.setTextColor(R.id.tv_message2, mContext.getResources().getColor(R.color.the_theme_color));
            helper.setTextColor(R.id.tv_message1, mContext.getResources().getColor(R.color.the_theme_color));
        } else {
            helper.getView(R.id.lin_fenqi).setBackgroundResource(R.drawable.shape_pay_green_10);
            helper.setTextColor(R.id.tv_message1, mContext.getResources().getColor(R.color.text_gray_3));
            helper.setTextColor(R.id.tv_message2, mContext.getResources().getColor(R.color.text_gray_6));
        }
    }
}
