package com.ixvemex.parents.ui.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;

/**
 * @Description 解决EditText被软键盘遮挡问题
 */

public class CustomGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private Context mContext;
    private View mRootView;
    private View mScrollToView;

    public CustomGlobalLayoutListener(Context context, View rootView, View scrollToView) {
        mContext = context;
        mRootView = rootView;
        mScrollToView = scrollToView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = mRootView.getRootView().getHeight();
        // The gap between the root view's full height and the bottom of the visible frame counts
        // as a keyboard only above 100 px. A smaller gap scrolls the view back to 0.
        int heightDifference = screenHeight - r.bottom;
        if (heightDifference > 100) {
            //说明在输入
            int[] location = new int[2];
            mScrollToView.getLocationInWindow(location);
            // This is how far the target's bottom edge sits below the visible bottom. For example,
            // 1500 - 1200 gives 300, and a 30dp margin is added on top. A target already well above
            // the keyboard scrolls nothing.
            int scrollTo = location[1] + mScrollToView.getHeight() - r.bottom;
            mRootView.scrollTo(0, Math.max(0, scrollTo + Utils.dip2px(mContext, 30)));
        } else {
            //说明没在输入
            mRootView.scrollTo(0, 0);
        }
    }
}
