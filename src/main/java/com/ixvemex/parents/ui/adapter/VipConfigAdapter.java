/*
 * Lays out each VIP price option as a cell one third as wide as the screen less dp2px(66). It
 * shows the current price, and shows the struck-through original price and a discount badge only
 * when the current price is lower. The background reflects the item's isSelect flag, which is read
 * again on every bind.
 */
package com.ixvemex.parents.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.VipConfig;
import com.ixvemex.parents.utils.MsStringUtils;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.ScreenUtils;

public class VipConfigAdapter extends BaseQuickAdapter<VipConfig, BaseViewHolder> {

    public VipConfigAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipConfig item) {
        RelativeLayout rlAll = helper.getView(R.id.rl_all);
        // If the screen is 1080px wide and dp2px(66) gives 198, each cell is (1080 - 198) / 3 =
        // 294px wide, in integer division.
        int screenWidth = ScreenUtils.getScreenWidth() - MyUtils.dp2px(66);
        ViewGroup.LayoutParams allLayoutParams = rlAll.getLayoutParams();
        allLayoutParams.width = screenWidth / 3;
        allLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rlAll.setLayoutParams(allLayoutParams);

        // The inner type layout gets the same width as the outer cell, so the selection background
        // fills the whole cell.
        LinearLayout llAll1 = helper.getView(R.id.rel_type);
        int screenWidth1 = ScreenUtils.getScreenWidth() - MyUtils.dp2px(66);
        ViewGroup.LayoutParams all1LayoutParams = llAll1.getLayoutParams();
        all1LayoutParams.width = screenWidth1 / 3;
        all1LayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llAll1.setLayoutParams(all1LayoutParams);

        helper.setText(R.id.tv_chargeTypes, item.getDesc());
        // The price is turned into a string before subZeroAndDot formats it, and the result is
        // shown with no currency sign.
        helper.setText(R.id.tv_pay_number, "" + MyUtils.subZeroAndDot("" + item.getPresentPrice()));
        // An equal or higher current price counts as no discount, so both the original price and
        // the badge are hidden.
        if (MsStringUtils.str2double(item.getPresentPrice()) >= MsStringUtils.str2double(item.getOriginalPrice())) {
            helper.getView(R.id.tv_original).setVisibility(View.GONE);
            helper.getView(R.id.img_preferential).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_original).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_preferential).setVisibility(View.VISIBLE);
            TextView tv_original = helper.getView(R.id.tv_original);
            // Strike-through is added to the paint's other flags.
            tv_original.getPaint().setFlags(tv_original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
            tv_original.setText("原价￥" + MyUtils.subZeroAndDot("" + item.getOriginalPrice()));
        }
        //选中背景色
        if (item.isSelect) {
            helper.getView(R.id.rel_type).setBackground(mContext.getResources().getDrawable(R.drawable.shape_pay_bg_10));
        } else {
            helper.getView(R.id.rel_type).setBackground(mContext.getResources().getDrawable(R.drawable.shape_selector_pay_type_10));
        }
    }

}
