/*
 * Binds system messages, switching each row between two panels by message type. The four types
 * space, consumption, balance and arrears show the space panel, with the type label, the text and
 * a detail tap. Every other type shows only the plain system panel. The detail tap opens a screen
 * chosen by the same type, passing the message's sender or message id as an extra.
 */
package com.ixvemex.parents.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.SystemMessageMode;
import com.ixvemex.parents.ui.activity.SpaceDetailActivity;
import com.ixvemex.parents.ui.activity.campus.CampuscardActivity;
import com.ixvemex.parents.ui.activity.campus.StatementActivity;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageMode.ResultBean, BaseViewHolder> {


    Context context;


    public SystemMessageAdapter(Context context, int layoutResId, List<SystemMessageMode.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageMode.ResultBean item) {

        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getMessageTime()));
        // Types are compared as exact strings, and a null type throws on the first equals call.
        if (item.getType().equals("空间")||item.getType().equals("消费")||item.getType().equals("余额")||item.getType().equals("欠费")) {
            helper.getView(R.id.re_space).setVisibility(View.VISIBLE);
            helper.setText(R.id.meagessType, item.getType());
            helper.getView(R.id.re_system).setVisibility(View.GONE);
            helper.setText(R.id.tv_space_message, item.getMessage());
            // The listener is set again on every bind, so a recycled row always opens the screen
            // for its current item.
            helper.getView(R.id.re_detail).setOnClickListener(view -> {
                // Consumption opens the statement screen with no extras. Balance and arrears open
                // the campus card screen with the sender id under "childid". The remaining type,
                // space, opens the space detail screen with the message id under "dynamicId".
                if(item.getType().equals("消费")){
                    RxActivityTool.skipActivity(mContext, StatementActivity.class);
                }else if(item.getType().equals("余额")||item.getType().equals("欠费")){
                    Bundle bundle = new Bundle();
                    bundle.putString("childid", item.getFrom());
                    RxActivityTool.skipActivity(mContext, CampuscardActivity.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("dynamicId", item.getMessageId());
                    RxActivityTool.skipActivity(mContext, SpaceDetailActivity.class, bundle);
                }
            });
        } else {
            // Both panels get their visibility on every bind, because a recycled row may still
            // show the other panel.
            helper.getView(R.id.re_space).setVisibility(View.GONE);
            helper.getView(R.id.re_system).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_system_message, item.getMessage());
        }
    }


}
