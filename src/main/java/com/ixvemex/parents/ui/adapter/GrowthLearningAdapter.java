/*
 * Adapter for the growth-learning entry cards, where each data string is a page address. The first
 * position shows the super-class card. Any other position shows a second card that only displays a
 * toast when tapped. Tapping the first card opens a web page when the VIP config marks the
 * membership with status "1", and otherwise opens the super-class screen.
 */
package com.ixvemex.parents.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.VipConfigInfo;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.ixvemex.parents.ui.activity.SuperClassActivity;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.List;

public class GrowthLearningAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * May be null; a null config is treated the same as a non-VIP user when the first card is
     * tapped.
     */
    VipConfigInfo configInfo;

    public GrowthLearningAdapter(int layoutResId, @Nullable List<String> data, VipConfigInfo configInfo) {
        super(layoutResId, data);
        this.configInfo = configInfo;

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The card's picture and text depend only on its position, not on the string item.
        if (helper.getLayoutPosition()==0) {
            PhotoUtils.pictures(mContext, R.mipmap.img_chaojiketang, (ImageView) helper.getView(R.id.rou_img));
            helper.setText(R.id.tv_explain, mContext.getResources().getString(R.string.q_super_class));

        } else {
            PhotoUtils.pictures(mContext, R.mipmap.img_zaisi, (ImageView) helper.getView(R.id.rou_img));
            helper.setText(R.id.tv_explain, mContext.getResources().getString(R.string.q_shine_again));
        }
        // The position is read again when the tap happens, so the branch follows where the row is
        // at that moment.
        helper.getView(R.id.rou_img).setOnClickListener(view -> {
            if (helper.getLayoutPosition()==0) {
                // The web page gets the title 超级课堂, type 6 and this row's string as its url.
                if (configInfo != null && configInfo.getVipExpireStatus().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "超级课堂");
                    bundle.putString("url", item);
                    bundle.putString("type", "6");
                    RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
                } else {
                    RxActivityTool.skipActivity(mContext, SuperClassActivity.class);
                }
            }else {
                RxToast.showToast("敬请期待");
            }
        });


    }

}
