/*
 * Wires a PagerSnapHelper and one scroll listener onto the list. Every scroll step rescales the
 * visible cards by how far they are from the list's centre. Each return to idle asks the snap
 * helper which card is centred and reports it when it differs from the stored position.
 * setCurrentItemPos seeds that stored position, and attachToRecyclerView scrolls to it and
 * schedules a first scaling pass, so the order is set the position, then attach.
 */
package com.ixvemex.parents.utils;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card gallery for a horizontal RecyclerView: one card snaps to the centre, the cards beside it
 * are drawn smaller, and the listener hears the position of each card a swipe settles on.
 */
public class RecycViewScaleHelper {
    /**
     * Scale of a card one card-width away from the centre.
     */
    private static final float SIDE_SCALE = 0.85f;

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;
    private OnPageChangeListener mListener;
    private int mCurrentItemPos;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * The card to show first; set before attachToRecyclerView.
     */
    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(RecyclerView recyclerView, OnPageChangeListener listener) {
        this.mListener = listener;
        // Attaching to the same list again only swaps the listener and scrolls again; this guard
        // keeps a second scroll listener and a second snap attach off that list.
        if (mRecyclerView != recyclerView) {
            mRecyclerView = recyclerView;
            mSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onSettled();
                    }
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    scaleCards();
                }
            });
        }
        recyclerView.scrollToPosition(mCurrentItemPos);
        // Posted so it runs after the next layout, when the children exist and have widths; called
        // directly here it would find no laid-out cards to scale.
        recyclerView.post(this::scaleCards);
    }

    private void onSettled() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Settling on the card already stored, or on NO_POSITION, sends nothing, so the listener
        // hears each change of card once.
        if (position != RecyclerView.NO_POSITION && position != mCurrentItemPos) {
            mCurrentItemPos = position;
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
        }
    }

    private void scaleCards() {
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            // Cards not yet laid out are skipped, which also keeps the division below from
            // dividing by zero.
            if (child.getWidth() == 0) {
                continue;
            }
            // Distance from the centre in card widths: a 300 px card whose centre sits 150 px from
            // the list centre gives 0.5.
            float distance = Math.abs(child.getLeft() + child.getWidth() / 2f - center) / child.getWidth();
            // Falls linearly from 1.0 at the centre to SIDE_SCALE at one card width: 0.5 gives 1 -
            // 0.15 × 0.5 = 0.925, and any card farther away stays at 0.85.
            float scale = 1f - (1f - SIDE_SCALE) * Math.min(1f, distance);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
