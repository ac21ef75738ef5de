/*
 * Shows a full-screen popup whose wheel lists day counts built from a fixed integer array, and
 * passes the chosen integer to a registered callback when the confirm button is tapped. The wheel
 * listener stores the selected index in position, and the confirm handler uses that index into the
 * same array, so the wheel labels and mList must stay in the same order. Cancel, confirm and a
 * release above the panel all dismiss the window.
 */
package com.ixvemex.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.ixvemex.parents.R;

import java.util.ArrayList;
import java.util.List;

public class DisablePopWin extends PopupWindow {

    /**
     * Day values offered; index i here is wheel item i.
     */
    Integer[] mList = new Integer[]{1, 3, 5, 7};

    /**
     * Index of the current wheel item; it starts at 0, so confirming without scrolling reports 1.
     */
    private int position = 0;

    List<String> selectorList = new ArrayList<>();

    private View view;
    private TextView btn_cancel;
    private TextView tvOK;
    private OnClickListener listener;

    public DisablePopWin(Context context) {
        this.view = LayoutInflater.from(context).inflate(R.layout.pop_disable, null);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        tvOK = (TextView) view.findViewById(R.id.tvOK);
        LoopView loopView = (LoopView) view.findViewById(R.id.loopView);


        //取消按钮
        btn_cancel.setOnClickListener(view -> dismiss());

        // Builds one label per value by appending the unit, e.g. 5 becomes "5天".
        for (int i = 0; i < mList.length; i++) {
            selectorList.add(mList[i] + "天");
        }

        loopView.setItems(selectorList);
        loopView.setListener(index -> {
            // Only a non-empty label updates the index; here every label is non-empty.
            if (!TextUtils.isEmpty(selectorList.get(index))) {
                position = index;
            }
        });

        //确定按钮
        tvOK.setOnClickListener(view -> {
            // With the wheel on index 2, the callback receives 5; with no listener set, confirm
            // only closes the window.
            if (listener != null && mList[position] != null) {
                listener.getData(mList[position]);
            }
            dismiss();
        });

        //设置外部可点击
        this.setOutsideTouchable(true);
        // The root fills the screen, so on ACTION_UP a y above the top of pop_layout means the
        // finger lifted on the dimmed area and the window closes. Returning true consumes every
        // touch the root receives.
        view.setOnTouchListener((view, motionEvent) -> {

            int top = this.view.findViewById(R.id.pop_layout).getTop();
            int y = (int) motionEvent.getY();

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;
        });
        this.setContentView(view);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //获取焦点
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    //点击按钮事件回调
    public interface OnClickListener {
        void getData(int day);
    }

    /**
     * Registers the confirm callback despite the method name; passing null leaves confirm closing
     * the window without reporting.
     */
    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
