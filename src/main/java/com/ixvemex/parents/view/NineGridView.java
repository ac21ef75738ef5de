/*
 * Lays out an adapter's picture views: one picture at a fixed dp size, two or more in square cells
 * a third of the usable width wide, in two columns for exactly four and three otherwise.
 * setAdapter rebuilds the children and mImageViews together. onMeasure and onLayout repeat the
 * same cell arithmetic, so a change to one must be matched in the other.
 */
package com.ixvemex.parents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvemex.parents.ui.adapter.NineImageAdapter;

/**
 * Picture grid of a post: one picture at the single-image size, four in two columns, any other
 * count in rows of three square cells.
 */
public class NineGridView extends ViewGroup {
    private final int mSpacing;
    private int mSingleWidth;
    private int mSingleHeight;
    private OnImageClickListener mOnImageClickListener;
    private final SparseArray<ImageView> mImageViews = new SparseArray<>();

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(4);
        mSingleWidth = dp(120);
        mSingleHeight = dp(120);
    }

    /**
     * Size of a lone picture, in dp.
     */
    public void setSingleImageSize(int width, int height) {
        mSingleWidth = dp(width);
        mSingleHeight = dp(height);
        requestLayout();
    }

    public void setAdapter(NineImageAdapter adapter) {
        removeAllViews();
        mImageViews.clear();
        // Each view's index is captured for its click. The listener is read at click time, so it
        // may be set before or after the adapter.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            ImageView imageView = adapter.getView(i);
            imageView.setOnClickListener(v -> {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(position, v);
                }
            });
            mImageViews.put(i, imageView);
            addView(imageView);
        }
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    /**
     * The picture views keyed by their position in the adapter's list.
     */
    public SparseArray<ImageView> getImageViews() {
        return mImageViews;
    }

    private int columns(int count) {
        return count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // An unspecified width falls back to the screen width so the cells still get a size.
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(mSingleWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mSingleHeight, MeasureSpec.EXACTLY));
            height = mSingleHeight;
        } else if (count > 1) {
            int cell = cellSize(width);
            // Ceiling division: 7 pictures in three columns give (7 + 2) / 3 = 3 rows, and 4
            // pictures in two columns give (4 + 1) / 2 = 2 rows.
            int rows = (count + columns(count) - 1) / columns(count);
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            // With cell 352 and spacing 12, two rows are 2·352 + 12 = 716 pixels. With no children
            // the height is only the padding.
            height = rows * cell + (rows - 1) * mSpacing;
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Always divides by three, so the two-column block of four pictures uses the same cell size as
     * a three-column row. Example: width 1080, no padding and spacing 12 give (1080 − 24) / 3 =
     * 352.
     */
    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - 2 * mSpacing) / 3;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (count == 1) {
            getChildAt(0).layout(left, top, left + mSingleWidth, top + mSingleHeight);
            return;
        }
        int cell = cellSize(r - l);
        int columns = columns(count);
        for (int i = 0; i < count; i++) {
            int x = left + (i % columns) * (cell + mSpacing);
            int y = top + (i / columns) * (cell + mSpacing);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest: 4dp at density 3 gives (int)(12 + 0.5) = 12.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
