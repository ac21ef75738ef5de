package com.ixvemex.parents.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.parents.R;
import com.ixvemex.parents.view.OnPraiseOrCommentClickListener;

/**
 * Like / comment bar that opens to the left of a post's action button. The listener gets the
 * position set by setCurrentPosition.
 */
public class LikePopupWindow extends PopupWindow {
    private final View mContentView;
    private final TextView tvPraise;
    private OnPraiseOrCommentClickListener mListener;
    private int mCurrentPosition;

    /**
     * @param isLike the post's isLike flag: true while the user can still like it
     */
    public LikePopupWindow(Context context, boolean isLike) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_like, null);
        tvPraise = mContentView.findViewById(R.id.tv_praise);
        TextView tvComment = mContentView.findViewById(R.id.tv_comment);
        setTextView(isLike);

        // The caller dismisses after a like.
        tvPraise.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPraiseClick(mCurrentPosition);
            }
        });
        // The bar closes before the comment input opens.
        tvComment.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCommentClick(mCurrentPosition);
            }
        });

        this.setContentView(mContentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    public LikePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * "赞" while the post can be liked, "取消" once it is.
     */
    public LikePopupWindow setTextView(boolean isLike) {
        tvPraise.setText(isLike ? "赞" : "取消");
        return this;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    /**
     * Shows the bar left of the anchor, centred on it vertically.
     */
    public void showPopupWindow(View anchor) {
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] - mContentView.getMeasuredWidth() - 10;
        int y = location[1] + (anchor.getHeight() - mContentView.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
