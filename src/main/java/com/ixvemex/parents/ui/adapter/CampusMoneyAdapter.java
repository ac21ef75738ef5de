/*
 * Shows top-up amount tiles in three styles. A start value of 2 or 3 gives a gray, inactive style
 * whether or not the tile is selected. Otherwise a selected tile gets the theme background with
 * white text, and an unselected one gets a light background with dark text.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.CampusMoenyMode;

import java.util.List;

public class CampusMoneyAdapter extends BaseQuickAdapter<CampusMoenyMode, BaseViewHolder> {
    private List<CampusMoenyMode> campusMode;

    public CampusMoneyAdapter(int layoutResId, List<CampusMoenyMode> data) {
        super(layoutResId, data);
        campusMode = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CampusMoenyMode item) {
        // Every ".00" substring is removed before "元" is appended, so "50.00" shows as "50元" and
        // "50.50" stays "50.50元". getMoney() must not be null.
        helper.setText(R.id.tv_pay_number, item.getMoney().replace(".00", "") + "元");

        // Checking start first means these two states override any selection.
        if (item.getStart() == 2 || item.getStart() == 3) {
            helper.setTextColor(R.id.tv_pay_number, mContext.getResources().getColor(R.color.text_gray_9));
            helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(R.drawable.shape_f1_5));
        } else if (item.isSelector()) {
            helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(R.drawable.shape_theme_5));
            helper.setTextColor(R.id.tv_pay_number, mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(R.drawable.shape_f1_5));
            helper.setTextColor(R.id.tv_pay_number, mContext.getResources().getColor(R.color.text_gray_2));
        }
    }


}
