// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.component): plain stand-in that lets the app's code run; a bar with a left
// icon, a title and a right icon that report their clicks.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView title;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenUtil.dip2px(44);
        leftIcon = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        rightIcon = new ImageView(context);
        addView(leftIcon, new LayoutParams(size, size));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightIcon, new LayoutParams(size, size));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}
