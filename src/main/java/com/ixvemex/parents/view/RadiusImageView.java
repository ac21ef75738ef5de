/*
 * Draws an ImageView's content clipped to a rectangle with four rounded corners. setRadiusSize
 * stores a new radius and calls invalidate. Each onDraw rebuilds the outline from the current
 * size, clips the canvas, then lets ImageView draw inside it.
 */
package com.ixvemex.parents.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;

/**
 * 倒角圆角
 */
public class RadiusImageView extends ImageView {

    /**
     * The default is 10 passed through Utils.dip2px, evaluated during construction.
     */
    private int radiusSize = Utils.dip2px(getContext(), 10f);

    public RadiusImageView(Context context) {
        super(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * 设置圆角半径
     */
    public void setRadiusSize(int size) {
        this.radiusSize = Utils.dip2px(getContext(), size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is capped at half the smaller side, so the corners never overlap.
        int radiusSize = Math.min(this.radiusSize, Math.min(getWidth(), getHeight()) / 2);
        // After the cap, this test fails only for a zero-sized side; a 1-pixel-wide view gets
        // radius 0 and is still clipped.
        if(getWidth() > radiusSize && getHeight() > radiusSize) {
            // Each corner is a quadratic curve with the corner itself as control point: at 200x100
            // with radius 30, the top edge runs from (30,0) to (170,0), then bends to (200,30).
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
