// Stand-in for RxTool (com.tamsiree.rxui.view): a single-thumb seek bar over 0..100 that snaps to 4 equal cells
// (stops 0, 25, 50, 75, 100) and reports its value to an OnRangeChangedListener.
package com.tamsiree.rxui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RxSeekBar extends View {
    /**
     * Range and cell count are fixed here, and the XML attributes reach only the View constructor,
     * unlike the RxSeekBar of RxTool, which reads its min, max, cells and single or range mode
     * from attributes and can show two thumbs.
     */
    private static final float MIN = 0f, MAX = 100f;
    private static final int CELLS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value = MIN;
    private OnRangeChangedListener listener;

    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RxSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the stop nearest the given value. */
    public void setValue(float value) {
        this.value = snap(value);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, this.value, MAX, false);
    }

    private static float snap(float v) {
        float step = (MAX - MIN) / CELLS;
        float clamped = Math.max(MIN, Math.min(MAX, v));
        return MIN + Math.round((clamped - MIN) / step) * step;
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(float v) {
        float r = radius();
        return getPaddingLeft() + r + (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r) * (v - MIN) / (MAX - MIN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (radius() * 2 + getPaddingTop() + getPaddingBottom()) + 1;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(xOf(MIN), cy, xOf(MAX), cy, paint);
        paint.setColor(0xFF2A9D8F);
        canvas.drawLine(xOf(MIN), cy, xOf(value), cy, paint);
        for (int i = 0; i <= CELLS; i++) canvas.drawCircle(xOf(MIN + i * (MAX - MIN) / CELLS), cy, r / 4, paint);
        canvas.drawCircle(xOf(value), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float r = radius();
                float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
                float raw = width <= 0 ? MIN : MIN + (event.getX() - getPaddingLeft() - r) / width * (MAX - MIN);
                float snapped = snap(raw);
                if (snapped != value || event.getActionMasked() == MotionEvent.ACTION_UP) {
                    value = snapped;
                    invalidate();
                    if (listener != null) listener.onRangeChanged(this, value, MAX, true);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
