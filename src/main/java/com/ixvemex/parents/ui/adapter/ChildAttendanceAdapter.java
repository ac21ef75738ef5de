/*
 * Lists attendance records with a formatted time, the extraOne text and a type badge. Type "0"
 * shows "入校" on shape_round_lv, and type "1" shows "离校" on shape_round_lan. Any other type leaves
 * the badge as the reused view last had it.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.childAttendanceMode;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.List;

public class ChildAttendanceAdapter extends BaseQuickAdapter<childAttendanceMode.ResultBean, BaseViewHolder> {
    public ChildAttendanceAdapter(int layoutResId, List<childAttendanceMode.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, childAttendanceMode.ResultBean item) {
        helper.setText(R.id.tvTime, TimeUtils.getStringTitleDate(item.getAttendanceTime()));
        helper.setText(R.id.tvContent, item.getExtraOne());
        // getType() must not be null, because equals is called on it.
        if (item.getType().equals("0")) {
            helper.setText(R.id.tvType, "入校");
            helper.getView(R.id.tvType).setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lv));
        } else if (item.getType().equals("1")) {
            helper.setText(R.id.tvType, "离校");
            helper.getView(R.id.tvType).setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
        }
    }
}
