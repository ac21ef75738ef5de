/*
 * Binds one payment option card with its charge type name, tips and original price. The price is
 * passed through MyUtils.subZeroAndDot and shown with a ￥ prefix. Charge types 3 and 5 hide
 * item_view. The background follows each item's isSelect flag, so the caller changes the flags and
 * refreshes the adapter to move the selection.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.utils.MyUtils;

import java.util.List;

public class PayCardAdapter extends BaseQuickAdapter<StudentPayMode, BaseViewHolder> {

    public PayCardAdapter(int layoutResId, @Nullable List<StudentPayMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPayMode items) {
        helper.setText(R.id.tv_chargeTypes, items.getChargeTypeName());
        // Concatenating with "" turns the tips value into a string, so a null value is shown as
        // "null".
        helper.setText(R.id.tv_original, "" + items.getTips());
        helper.setText(R.id.tv_pay_number, "￥" + MyUtils.subZeroAndDot("" + items.getOriginalChargeMoney()));
        if (items.getChargeType() == 3|| items.getChargeType() == 5) {
            helper.getView(R.id.item_view).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.item_view).setVisibility(View.VISIBLE);
        }

        // Selected cards use shape_pay_bg_10; all other cards use shape_selector_pay_type_10.
        if (items.isSelect) {
            helper.getView(R.id.rel_type).setBackground(mContext.getResources().getDrawable(R.drawable.shape_pay_bg_10));
        } else {
            helper.getView(R.id.rel_type).setBackground(mContext.getResources().getDrawable(R.drawable.shape_selector_pay_type_10));
        }
    }


}
