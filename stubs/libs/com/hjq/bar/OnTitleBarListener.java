// Stand-in for TitleBar (com.hjq.bar): the click callbacks of the bar's left, title and right views.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
