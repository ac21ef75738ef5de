/*
 * Lists alarm or reminder entries. Each entry's content is split on "-": the first part is the
 * time, and the last part is a seven-character day mask that becomes day names. Rows are titled by
 * type and numbered by position. Edit mode swaps the row's buttons. setType must be called before
 * any row binds, because convert calls type.equals. setEdit rebinds every row so the new mode
 * shows at once.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.utils.TimeUtils;

public class AlarmAdapter extends BaseQuickAdapter<CardConfig, BaseViewHolder> {

    boolean isEdit;
    String type;

    public AlarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardConfig item) {

        if (isEdit) {
            // BaseViewHolder.setGone's flag means visible here: edit mode shows iv_del and iv_edit
            // and hides rl_btn, and normal mode does the reverse.
            helper.setGone(R.id.iv_del, true).setGone(R.id.iv_edit, true).setGone(R.id.rl_btn, false);
        } else {
            helper.setGone(R.id.iv_del, false).setGone(R.id.iv_edit, false).setGone(R.id.rl_btn, true);
        }
        // If content has no "-", split returns one element, so the time and the mask are both the
        // whole string.
        String[] split = item.getContent().split("-");
        StringBuilder day = new StringBuilder("");
        String dayMask = split[split.length - 1];
        // An all-ones mask shows "每日". Any other seven-character mask lists TimeUtils.getDay(i)
        // for each '1', each followed by a space; for example, "1010100" gives days 0, 2 and 4. A
        // mask of any other length shows no days.
        if (dayMask.equals("1111111")) day.append("每日");
        else if (dayMask.length() == 7) {
            for (int i = 0; i < dayMask.length(); i++) {
                if ("1".equals("" + dayMask.charAt(i))) {
                    day.append(TimeUtils.getDay(i) + " ");
                }
            }
        }
        // Numbering uses the layout position plus one, so row 0 is titled "闹钟 1" when type is "1"
        // and "提醒 1" otherwise.
        helper.setText(R.id.tv_item, (type.equals("1") ? "闹钟 " : "提醒 ") + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_time, split[0])
                .setText(R.id.tv_info, item.getEnclosureDesc())
                .setText(R.id.tv_day, day.toString());
        SwitchButton switchButton = helper.getView(R.id.switch_button);
        // enclosureStatus must not be null; "1" checks the switch and uses dark text, and any
        // other value unchecks it and uses gray text.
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
        // Only the delete icon and tv_switch report child clicks; the switch itself gets no
        // listener here.
        helper.addOnClickListener(R.id.iv_del, R.id.tv_switch);
    }
}
