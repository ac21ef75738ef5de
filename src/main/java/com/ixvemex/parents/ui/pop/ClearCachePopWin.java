/*
 * Shows a full-screen confirmation popup. The cancel button closes it, while the confirm view,
 * tv_download, runs the listener the caller passes in. The popup does not close itself on confirm,
 * so that listener must call dismiss if the popup should close. Releasing a touch above pop_layout
 * also closes it.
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

public class ClearCachePopWin extends PopupWindow {

    private Context mContext;
    private View view;
    private TextView btn_cancel; // 取消
    private TextView tv_download;

    public ClearCachePopWin(Context context, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.clear_cache_pop, null);

        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        tv_download = (TextView) view.findViewById(R.id.tv_download);

        //取消按钮
        btn_cancel.setOnClickListener(v -> dismiss());
        //确认按钮交给调用方处理
        tv_download.setOnClickListener(onClickListener);

        this.setOutsideTouchable(true);
        // Dismisses only on ACTION_UP above pop_layout's top, for example with the top at 900 and
        // a release at 300. Returning true claims ACTION_DOWN, so the root keeps receiving the
        // gesture and sees the ACTION_UP.
        view.setOnTouchListener((v, event) -> {
            int height = view.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }

            return true;
        });

        // 设置弹出窗体的View
        this.setContentView(view);
        // 控件最大高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 控件最大宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // 设置动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

    }
}
