/*
 * Adapter for a child's growth timeline, where each entry is a step report, a battery alert, an
 * SOS or a fence alert. The type string picks the tag text, its background and which of the two
 * item layouts is shown. Entries with a null type hide the whole card. A fence image is shown
 * whenever the entry has one, whatever its type.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.StringUtils;

import java.util.List;
import java.util.Objects;

public class GrowthAdapter extends BaseQuickAdapter<GrowthMode.ListBean.ResultBean, BaseViewHolder> {
    public GrowthAdapter(int layoutResId, @Nullable List<GrowthMode.ListBean.ResultBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GrowthMode.ListBean.ResultBean item) {
        // A null type collapses the card, so such entries take a row with no visible content.
        if (item.getType() != null) {
            helper.getView(R.id.card_child).setVisibility(View.VISIBLE);
            // Expects at least 16 characters in the form yyyy-MM-dd HH:mm: 8–10 is the day (shown
            // in tv_year), 5–7 the month and 11–16 the clock time. A shorter string throws
            // StringIndexOutOfBoundsException.
            if (item.getTime() != null) {
                helper.setText(R.id.tv_year, item.getTime().substring(8, 10));
                helper.setText(R.id.tv_month, item.getTime().substring(5, 7) + "月");
                helper.setText(R.id.tv_time, item.getTime().substring(11, 16));
            }
            TextView tv_brand = helper.getView(R.id.tv_brand);
            // Type 2 is the step layout: it hides item_one and shows item_two with step count,
            // ranking and message.
            if (Objects.equals(item.getType(), "2")) {
                tv_brand.setText("步数");
                tv_brand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lv));
                helper.getView(R.id.item_one).setVisibility(View.GONE);
                helper.getView(R.id.item_two).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_step_number, item.getStepNum());
                helper.setText(R.id.tv_ranking, item.getRanking());
                // Concatenating with "" makes a null message show as the text null rather than
                // clearing the view.
                helper.setText(R.id.tv_message, item.getMessage() + "");
            } else if (Objects.equals(item.getType(), "1")) {
                tv_brand.setText("告警");
                tv_brand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
                helper.getView(R.id.item_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_two).setVisibility(View.GONE);

                helper.setText(R.id.tv_content, item.getMessage());
                helper.setText(R.id.tv_content_title, "【电量】");
                helper.setTextColor(R.id.tv_content_title, mContext.getResources().getColor(R.color.txt_remind2));
            } else if (Objects.equals(item.getType(), "3")) {
                tv_brand.setText("SOS");
                tv_brand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_hong));
                helper.getView(R.id.item_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_two).setVisibility(View.GONE);

                helper.setText(R.id.tv_content, item.getMessage());
                helper.setText(R.id.tv_content_title, "【SOS】");
                helper.setTextColor(R.id.tv_content_title, mContext.getResources().getColor(R.color.txt_remind3));
            } else if (Objects.equals(item.getType(), "4")) {
                tv_brand.setText("告警");
                tv_brand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
                helper.getView(R.id.item_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_two).setVisibility(View.GONE);
                helper.setText(R.id.tv_content, item.getMessage());
                helper.setText(R.id.tv_content_title, "【围栏】");
                helper.setTextColor(R.id.tv_content_title, mContext.getResources().getColor(R.color.txt_remind4));
            }
            // The alarm image is shown only when the fence image string is non-empty; otherwise it
            // is hidden so recycled rows don't keep an old picture.
            if (!StringUtils.isStrEmpty(item.getFenceImage())) {
                helper.getView(R.id.img_alarm).setVisibility(View.VISIBLE);
                PhotoUtils.pictures(mContext, item.getFenceImage(), (ImageView) helper.getView(R.id.img_alarm));
            } else {
                helper.getView(R.id.img_alarm).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.card_child).setVisibility(View.GONE);
        }
    }
}
