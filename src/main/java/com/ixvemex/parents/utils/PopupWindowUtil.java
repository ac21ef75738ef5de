package com.ixvemex.parents.utils;

import android.view.View;

/**
 * Placement of a PopupWindow beside its anchor.
 */
public class PopupWindowUtil {

    /**
     * Screen position for a popup showing contentView next to anchorView: below the anchor when
     * it fits under it, otherwise above it, right-aligned with the anchor. xOff and yOff are
     * added to the result.
     *
     * @return {x, y} in screen coordinates
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView, int xOff, int yOff) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;
        final int screenWidth = anchorView.getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        windowPos[0] = Math.min(anchorLoc[0] + anchorView.getWidth(), screenWidth) - windowWidth;
        windowPos[0] += xOff;
        windowPos[1] += yOff;
        return windowPos;
    }
}
