/*
 * Fills each step-count row with steps, rank, message, a formatted time and the champion's
 * circular avatar.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.StepNumberMode;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.List;

public class StepNumberAdapter extends BaseQuickAdapter<StepNumberMode.ResultBean,BaseViewHolder> {

    public StepNumberAdapter(int layoutResId, List<StepNumberMode.ResultBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StepNumberMode.ResultBean item) {
        helper.setText(R.id.tvStep,item.getStepNum());
        helper.setText(R.id.tvRanking,item.getRanking());
        helper.setText(R.id.tv_message,item.getMessage());
        // The raw time goes through TimeUtils.getTimeFormatText before display.
        helper.setText(R.id.tv_publishDate,TimeUtils.getTimeFormatText(item.getTime()));
        // The avatar is loaded from the champion image, not the row owner's.
        PhotoUtils.CircleCr(mContext,item.getChampionImage(),(ImageView)helper.getView(R.id.img_photo));
    }
}
