/*
 * Full-screen popup that shows a phone number and a dial row; tapping dial hands the number to
 * MyUtils.callPhone and closes the window, while cancel or a release above the panel just closes
 * it.
 */
package com.ixvemex.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.parents.R;
import com.ixvemex.parents.utils.MyUtils;

public class ServicePhonePopWin extends PopupWindow {

    private View view;
    private TextView btn_cancel;
    private TextView tv_phone;
    private Context mContext;
    private TextView tv_download;


    public ServicePhonePopWin(Context context, String phoneNumber) {
        this.view = LayoutInflater.from(context).inflate(R.layout.service_phone_pop, null);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        tv_download = (TextView) view.findViewById(R.id.tv_download);

        //显示手机号
        tv_phone.setText(phoneNumber);
        //取消按钮
        btn_cancel.setOnClickListener(view -> dismiss());
        //拨号
        tv_download.setOnClickListener(view -> {
            // The constructor's context is captured and used for the call, then the popup closes
            // whether or not dialling succeeds.
            MyUtils.callPhone(context, phoneNumber);
            dismiss();
        });

        //设置外部可点击
        this.setOutsideTouchable(true);
        // On ACTION_UP, a y above pop_layout's top means the release was on the dimmed area, so
        // the window closes; returning true consumes every touch on the root.
        this.view.setOnTouchListener((view, motionEvent) -> {

            int top = this.view.findViewById(R.id.pop_layout).getTop();
            int y = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;
        });

        //设置视图
        this.setContentView(this.view);
        //设置弹出窗体的高和宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.take_photo_anim);
    }
}
