// Stand-in for giftedcat picture lib (com.giftedcat.picture.lib.photoview.style.progress): a spinner
// in the middle of a viewer page while its picture loads.
package com.giftedcat.picture.lib.photoview.style.progress;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressBarIndicator {

    /** Adds a spinner to the page and returns it; hide it when the picture is in. */
    public View attach(FrameLayout page) {
        ProgressBar bar = new ProgressBar(page.getContext());
        page.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }
}
