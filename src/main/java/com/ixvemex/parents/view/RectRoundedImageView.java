/*
 * Draws an ImageView's content clipped to a shape whose top two corners are rounded and whose
 * bottom corners are square. onDraw does not cap the radius. It clips only when width and height
 * both exceed radiusSize, and otherwise draws unclipped.
 */
package com.ixvemex.parents.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.liteav.trtcaudiocalldemo.ui.audiolayout.Utils;

/**
 * 矩形圆角
 */
public class RectRoundedImageView extends ImageView {

    private int radiusSize = Utils.dip2px(getContext(), 10f);

    public RectRoundedImageView(Context context) {
        super(context, null);
    }

    public RectRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RectRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * 设置圆角半径
     */
    public void setRadiusSize(int size) {
        // Stores the size after Utils.dip2px and calls invalidate so the next onDraw uses it.
        this.radiusSize = Utils.dip2px(getContext(), size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(getWidth() > radiusSize && getHeight() > radiusSize) {
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            // The bottom corners stay square because these quadTo calls put their control and end
            // points on the corner or on the bottom edge, so they trace straight lines.
            path.lineTo(getWidth(), getHeight());
            path.quadTo(getWidth(), getHeight(), getWidth(), getHeight());
            path.lineTo(getWidth(), getHeight());
            path.quadTo(0, getHeight(), 0, getHeight());
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
