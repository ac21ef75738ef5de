/*
 * Fills each ranking row from a RankingMode: rank, avatar, name and step count, using the list
 * given to the constructor.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.RankingMode;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankingMode, BaseViewHolder> {
    public RankingAdapter(int layoutResId, List<RankingMode> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RankingMode item) {
        helper.setText(R.id.tv_ranking_number,item.getRanking());
        // The avatar source is passed to PhotoUtils.CircleCr together with the row's img_image
        // view.
        PhotoUtils.CircleCr(mContext,item.getImage(),(ImageView)helper.getView(R.id.img_image));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_stepCount,item.getStepCount());

    }
}
