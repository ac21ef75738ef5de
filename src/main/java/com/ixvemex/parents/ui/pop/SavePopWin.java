/*
 * Full-screen popup with a download row and a cancel row; the caller's listener handles the
 * download tap, and cancel or a release above the panel closes it.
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

public class SavePopWin extends PopupWindow {
    private View view;
    private TextView btn_cancel;
    private Context mContext;
    private TextView tv_download;


    public SavePopWin(Context context, View.OnClickListener clickListener) {
        this.view = LayoutInflater.from(context).inflate(R.layout.save_pop, null);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        tv_download = (TextView) view.findViewById(R.id.tv_download);

        //取消按钮
        btn_cancel.setOnClickListener(view -> dismiss());
        // The caller's listener runs without an automatic dismiss, so it must close the window
        // itself if required.
        tv_download.setOnClickListener(clickListener);

        //设置外部可点击
        this.setOutsideTouchable(true);
        // On ACTION_UP, a y above pop_layout's top means the release was outside the panel, so the
        // window closes; returning true consumes all touches on the root.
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
