/*
 * Binds each CardConfig to a quiet-period row. The content string is split on "-": the first two
 * parts are shown as start and end, and the last part is read as a seven-character weekday mask
 * that becomes day labels. The enclosure status sets the switch and the text colour. The isEdit
 * flag, changed only through setEdit, decides whether the delete and edit icons or the rl_btn area
 * are visible. Taps on iv_del and tv_switch reach the base adapter's child-click listener.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.utils.TimeUtils;

public class QuietTimeAdapter extends BaseQuickAdapter<CardConfig, BaseViewHolder> {
    /**
     * Read on every bind. Change it through setEdit so that rows already on screen are rebound.
     */
    boolean isEdit;

    public QuietTimeAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every row so the icon set switches at once rather than only on rows scrolled in
        // later.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CardConfig item) {
        // The boolean passed to setGone means visible: true shows the view and false removes it
        // from layout. Edit mode shows both icons and hides rl_btn.
        if (isEdit) {
            helper.setGone(R.id.iv_del, true).setGone(R.id.iv_edit, true).setGone(R.id.rl_btn, false);
        } else {
            helper.setGone(R.id.iv_del, false).setGone(R.id.iv_edit, false).setGone(R.id.rl_btn, true);
        }
        // Content must hold at least one "-", because split[1] is read below. For example,
        // "a-b-1000001" gives start "a", end "b" and mask "1000001".
        String[] split = item.getContent().split("-");

        StringBuilder daysb = new StringBuilder("");

        String dayMask = split[split.length - 1];
        // An all-ones mask gives one every-day label. Any other mask that is not exactly seven
        // characters leaves the day text empty.
        if (dayMask.equals("1111111")) {
            daysb.append("每日");
        } else {
            if (dayMask.length() == 7) {
                for (int i = 0; i < dayMask.length(); i++) {
                    // Each '1' at index i adds TimeUtils.getDay(i) plus a space. "1000001" adds
                    // days 0 and 6 and leaves a trailing space.
                    if ("1".equals(dayMask.charAt(i) + "")) {
                        daysb.append(TimeUtils.getDay(i) + " ");
                    }
                }
            }
        }
        // The title number is the layout position plus one, so it follows display order.
        helper.setText(R.id.tv_item, "静音时段 "+(helper.getLayoutPosition()+1))
                .setText(R.id.tv_time, split[0]+" - "+split[1])
                .setText(R.id.tv_info, item.getEnclosureDesc())
                .setText(R.id.tv_day, daysb.toString());
        SwitchButton switchButton = helper.getView(R.id.switch_button);
        // Status "1" checks the switch and uses clr_333333 for the three text views. Any other
        // value unchecks it and uses clr_999999.
        if (item.getEnclosureStatus().equals("1")) {
            switchButton.setChecked(true);
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.clr_333333))
                    .setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.clr_333333))
                    .setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.clr_333333));
        } else {
            switchButton.setChecked(false);
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.clr_999999))
                    .setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.clr_999999))
                    .setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.clr_999999));
        }
        // Registers the child click so the tap goes to the adapter's item child click listener,
        // not the row click.
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.tv_switch);
    }

}
