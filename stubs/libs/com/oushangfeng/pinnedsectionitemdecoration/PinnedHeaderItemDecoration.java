// Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration): draws, over the top of
// the list, a copy of the section header (rows of the given view type) that the first visible row belongs to;
// the next header pushes it up as it arrives.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;
    private RecyclerView.ViewHolder pinned;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.headerType = builder.headerType;
    }

    /**
     * The pinned header is only drawn here and takes no touches. In the library's decoration, taps
     * on the pinned header can reach a header click listener.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) return;
        int headerPos = first;
        while (headerPos >= 0 && (headerPos >= adapter.getItemCount() || adapter.getItemViewType(headerPos) != headerType)) headerPos--;
        if (headerPos < 0) return;

        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (pinned == null || pinned.getItemViewType() != headerType) pinned = adapter.createViewHolder(parent, headerType);
        if (headerPos != pinnedPosition || pinned.itemView.getWidth() != width) {
            adapter.bindViewHolder(pinned, headerPos);
            pinnedPosition = headerPos;
            View view = pinned.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        View header = pinned.itemView;
        int offset = 0;
        // The next header row, when it reaches the pinned one, pushes it up.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && pos < adapter.getItemCount() && adapter.getItemViewType(pos) == headerType) {
                if (child.getTop() < header.getHeight()) offset = child.getTop() - header.getHeight();
                break;
            }
        }
        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final int headerType;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
