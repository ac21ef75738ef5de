// Stand-in for LoopView (com.weigan.loopview): a wheel of text items; dragging moves the selection
// one row per item height and the listener hears the index it settles on.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int current;
    private float downY;
    private int downIndex;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> list) {
        items = list != null ? list : new ArrayList<String>();
        current = Math.max(0, Math.min(current, items.size() - 1));
        invalidate();
    }

    public void setListener(OnItemSelectedListener l) {
        listener = l;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            current = position;
            invalidate();
        }
    }

    private float rowHeight() {
        return Math.max(1f, getHeight() / (float) VISIBLE_ROWS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (paint.getTextSize() * 2.2f * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float midY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, midY - row / 2, getWidth(), midY - row / 2, paint);
        canvas.drawLine(0, midY + row / 2, getWidth(), midY + row / 2, paint);
        for (int off = -VISIBLE_ROWS / 2; off <= VISIBLE_ROWS / 2; off++) {
            int i = current + off;
            if (i < 0 || i >= items.size()) continue;
            paint.setColor(off == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            float y = midY + off * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(i), getWidth() / 2f, y, paint);
        }
    }

    /**
     * Dragging here moves whole rows, with no fling or inertia, and the index is reported when the
     * finger lifts; LoopView itself scrolls smoothly, keeps turning after a fling and reports once
     * the wheel comes to rest.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (items.isEmpty()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downIndex = current;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int moved = Math.round((downY - e.getY()) / rowHeight());
                int next = Math.max(0, Math.min(items.size() - 1, downIndex + moved));
                if (next != current) {
                    current = next;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(downY - e.getY()) < rowHeight() / 3) {
                    // a tap above or below the middle row steps to the row tapped
                    int step = Math.round((e.getY() - getHeight() / 2f) / rowHeight());
                    current = Math.max(0, Math.min(items.size() - 1, current + step));
                    invalidate();
                }
                if (listener != null) listener.onItemSelected(current);
                return true;
            default:
                return true;
        }
    }
}
