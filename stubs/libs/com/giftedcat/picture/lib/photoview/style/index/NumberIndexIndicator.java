// Stand-in for giftedcat picture lib (com.giftedcat.picture.lib.photoview.style.index): a "2/5" text
// at the top of the viewer.
package com.giftedcat.picture.lib.photoview.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NumberIndexIndicator {

    private TextView text;

    public void attach(FrameLayout parent) {
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        int top = Math.round(24 * parent.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = top;
        parent.addView(text, lp);
    }

    public void onShow(int position, int count) {
        if (text != null) text.setText((position + 1) + "/" + count);
    }
}
