package com.ixvemex.parents.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvemex.parents.R;

/**
 * Share sheet of a web page: WeChat, Moments, in-app friend, copy link and refresh go to the
 * caller's listener, which closes the sheet.
 */
public class TakePhotoPopWin extends PopupWindow {
    private View view;

    public TakePhotoPopWin(Activity activity, View.OnClickListener clickListener) {
        this.view = LayoutInflater.from(activity).inflate(R.layout.take_photo_pop, null);
        view.findViewById(R.id.share_wx).setOnClickListener(clickListener);
        view.findViewById(R.id.share_pyq).setOnClickListener(clickListener);
        view.findViewById(R.id.share_friend).setOnClickListener(clickListener);
        view.findViewById(R.id.share_copy).setOnClickListener(clickListener);
        view.findViewById(R.id.share_refresh).setOnClickListener(clickListener);
        //取消按钮
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());

        //设置外部可点击
        this.setOutsideTouchable(true);
        // A release above pop_layout's top, on the dimmed area, closes the sheet.
        this.view.setOnTouchListener((v, motionEvent) -> {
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
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        //半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }
}
