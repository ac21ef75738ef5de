package com.ixvemex.parents.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.NotDisModo;
import com.ixvemex.parents.mvp.model.SeleetorRepeatMode;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one do-not-disturb time slot with its delete button and repeat days.
 */
public class DisTimeAdapter extends BaseQuickAdapter<NotDisModo.CardRemainConfigDtoListBean, BaseViewHolder> {

    public DisTimeAdapter(int layoutResId, @Nullable List<NotDisModo.CardRemainConfigDtoListBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final NotDisModo.CardRemainConfigDtoListBean item) {
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.enclosureDesc, item.getEnclosureDesc());
        // Content is read as dash-separated parts: split[0] and split[1] are the start and end
        // times, and the last part is the day mask. Fewer than two parts throws here.
        String[] split = item.getContent().split("-");
        helper.setText(R.id.tv_time, split[0] + " - " + split[1]);
        // stays 1 only when every day of the week is selected
        int everyDay = 1;
        List<SeleetorRepeatMode> modeList = new ArrayList<>();
        StringBuilder day = new StringBuilder("");
        String dayMask = split[split.length - 1];
        // Each mask character j maps to TimeUtils.getDay(j), and only "1" selects that day. A mask
        // "1100000" lists just the first two day names. An empty mask leaves everyDay at 1 and shows 每日.
        for (int j = 0; j < dayMask.length(); j++) {
            SeleetorRepeatMode mode = new SeleetorRepeatMode();
            mode.setWeeks(TimeUtils.getDay(j));
            if ("1".equals(dayMask.charAt(j) + "")) {
                mode.setSelect(true);
                day.append(mode.getWeeks());
            } else {
                mode.setSelect(false);
                everyDay = 0;
            }
            modeList.add(mode);
        }
        if (everyDay != 0) {
            helper.setText(R.id.tv_day, "每日");
        } else {
            helper.setText(R.id.tv_day, day.toString());

        }

    }

}
