/*
 * Shows a wheel of child names, starts it on the entry matching a given name, and on the detail
 * button sends the selected label and the student id at the same index to a callback. Position is
 * shared by the wheel listener and the detail handler, and it indexes both mList and the input
 * list, which line up one to one. Cancel, detail and a release above the panel all dismiss the
 * window.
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
import com.ixvemex.parents.mvp.model.ChildinfoMode;

import java.util.ArrayList;
import java.util.List;

public class SelectorClassPopWin extends PopupWindow {

    List<String> mList = new ArrayList<>();
    private View view;
    private TextView btn_cancel;
    private TextView tv_detail;
    private LoopView loopView;
    private OnSelectedListener listener;
    /**
     * 选中的位置
     */
    private int Position;
    private String childName;

    public SelectorClassPopWin(Context context, List<ChildinfoMode.ChildBaseInfoBean> list, String childName) {
        this.view = LayoutInflater.from(context).inflate(R.layout.selector_student_pop, null);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        loopView = (LoopView) view.findViewById(R.id.loopView);
        this.childName = childName;

        //取消按钮
        btn_cancel.setOnClickListener(view -> dismiss());
        //孩子名字列表
        for (int i = 0; i < list.size(); i++) {
            // Each label gets two trailing spaces; selector trims both sides, so a childName of
            // "Lee" still matches "Lee  ".
            mList.add(list.get(i).getStudentName() + "  ");
        }
        loopView.setItems(mList);

        // The preselection is set before the listener is attached, so it becomes the value used if
        // the user never scrolls.
        Position = selector(mList, this.childName);
        loopView.setCurrentPosition(Position);
        loopView.setListener(index -> {
            if (!TextUtils.isEmpty(mList.get(index))) {
                Position = index;
            }
        });

        //详情按钮
        tv_detail.setOnClickListener(view -> {
            // The label passed on keeps its two trailing spaces.
            if (listener != null && !TextUtils.isEmpty(mList.get(Position))) {
                listener.getData(mList.get(Position), list.get(Position).getStudentId());
            }
            dismiss();
        });


        //设置外部可点击
        this.setOutsideTouchable(true);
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

    /**
     * A null listener makes the detail button close the window without reporting.
     */
    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        this.listener = selectedListener;
    }

    /**
     * Returns the index of the last entry whose trimmed text equals the trimmed childName, or 0
     * when nothing matches.
     */
    private int selector(List<String> mList, String childName) {

        int Position = 0;

        for (int i = 0; i < mList.size(); i++) {

            if (childName.trim().equals(mList.get(i).trim())) {
                Position = i;
            }

        }

        return Position;
    }

    //点击按钮事件回调
    public interface OnSelectedListener {
        /**
         * str is the wheel label and strId is the student id at the same index.
         */
        void getData(String str, String strId);
    }
}
