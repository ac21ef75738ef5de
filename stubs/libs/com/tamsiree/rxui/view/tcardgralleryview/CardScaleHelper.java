// Stand-in for RxTool (com.tamsiree.rxui.view.tcardgralleryview): turns a horizontal RecyclerView into a card
// gallery that snaps one card to the centre, shrinks the cards beside it, and reports the position of the card
// a swipe settles on.
package com.tamsiree.rxui.view.tcardgralleryview;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tamsiree.rxkit.interfaces.OnDoIntListener;

public class CardScaleHelper {
    private static final float SIDE_SCALE = 0.9f;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private OnDoIntListener listener;
    private int currentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView view, OnDoIntListener listener) {
        this.listener = listener;
        if (recyclerView != view) {
            recyclerView = view;
            snapHelper.attachToRecyclerView(view);
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) settled();
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    scaleChildren();
                }
            });
        }
        view.scrollToPosition(currentItemPos);
        view.post(this::scaleChildren);
    }

    private void settled() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        View snap = lm == null ? null : snapHelper.findSnapView(lm);
        if (snap == null) return;
        int position = lm.getPosition(snap);
        if (position != RecyclerView.NO_POSITION && position != currentItemPos) {
            currentItemPos = position;
            if (listener != null) listener.doSomething(position);
        }
    }

    /** Cards shrink linearly with their distance from the centre, down to SIDE_SCALE one card away. */
    private void scaleChildren() {
        if (recyclerView == null) return;
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getWidth() == 0) continue;
            float offset = Math.min(1f, Math.abs(child.getLeft() + child.getWidth() / 2f - center) / child.getWidth());
            float scale = 1f - (1f - SIDE_SCALE) * offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
