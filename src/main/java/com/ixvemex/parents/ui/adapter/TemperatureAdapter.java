/*
 * Shows temperature reports grouped into sections: header rows put the section header text in
 * tvTime, and data rows show the report's time, content and a colored result badge.
 */
package com.ixvemex.parents.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.ui.activity.ExamCourseSection;

import java.util.List;

/**
 * 体温播报详情
 */

public class TemperatureAdapter extends BaseSectionQuickAdapter<ExamCourseSection, BaseViewHolder> {


    public TemperatureAdapter( int layoutResId, int sectionHeadResId, List<ExamCourseSection> data) {
        super(layoutResId, sectionHeadResId, data);



    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExamCourseSection item) {
        helper.setText(R.id.tvTime, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCourseSection item) {

        // Takes characters 11 to 15 of the date-time, which is the HH:mm part of a string laid out
        // as a date, a space, then the time. A string shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tvTimes, item.t.getDateTime().substring(11,16));
        helper.setText(R.id.tvTitle, item.t.getContent());
        if (item.t.getResult() != null) {
            helper.setText(R.id.sdvPic, item.t.getResult());
            // Only the exact text "正常" gets the green badge. Any other non-null result gets the
            // blue one. A null result clears the badge.
            if (item.t.getResult().equals("正常")) {
                helper.setBackgroundRes(R.id.sdvPic, R.drawable.shape_round_lv);
            } else {
                helper.setBackgroundRes(R.id.sdvPic, R.drawable.shape_round_lan);
            }
        } else {
            helper.setText(R.id.sdvPic, "").setBackgroundRes(R.id.sdvPic, 0);
        }

    }
}
