/*
 * Shows a one-item delete menu centred over a long-pressed view. The caller sets the listener and
 * the row position, then calls showPopupWindow with the row as anchor. A tap on delete reports
 * that position.
 */
package com.ixvemex.parents.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvemex.parents.R;

/**
 * "删除会话" menu shown over a long-pressed conversation. The listener gets the position set by
 * setCurrentPosition.
 */
public class SessionWindow extends PopupWindow {
    private final View mContentView;
    private OnDeleteClickListener mListener;
    /**
     * Starts at 0 and keeps the last value set, so it must be set before each show.
     */
    private int mCurrentPosition;

    /**
     * Receives the position stored by setCurrentPosition, not one derived from the anchor.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public SessionWindow(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_session, null);
        // The caller dismisses after deleting.
        mContentView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteClick(mCurrentPosition);
            }
        });

        this.setContentView(mContentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the background set below, these let a touch outside or the back key
        // dismiss the window.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public SessionWindow setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mListener = listener;
        // Returns this so setup can be chained.
        return this;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    /**
     * Shows the menu centred over the anchor.
     */
    public void showPopupWindow(View anchor) {
        // The content has not been laid out before the first show, so it is measured here to get
        // its size; otherwise the measured size would be 0.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // For example, an anchor at x 100 with width 300 and a menu 120 wide give x = 100 + 90 =
        // 190. A menu wider than the anchor starts left of it.
        int x = location[0] + (anchor.getWidth() - mContentView.getMeasuredWidth()) / 2;
        int y = location[1] + (anchor.getHeight() - mContentView.getMeasuredHeight()) / 2;
        // NO_GRAVITY makes x and y absolute screen coordinates, matching getLocationOnScreen.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
