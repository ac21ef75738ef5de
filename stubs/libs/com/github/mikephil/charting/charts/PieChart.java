// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): draws the data's slices as arcs
// over maxAngle degrees from rotationAngle, a hole, an optional translucent ring, values/labels and a
// centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws each entry as a slice whose sweep is its share of the summed absolute values times
 * maxAngle, starting at rotationAngle. For example, values 1 and 3 over 360 degrees sweep 90 and
 * 270. Each slice's value and label sit midway between the hole edge and the rim, and the
 * translucent ring, the hole and the centre text are painted over the slices.
 */
public class PieChart extends View {

    /** The description or the legend: only whether it is drawn. */
    public static class Component {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is never read in onDraw, so no description is drawn even when it is enabled, unlike the
     * library, which draws the description text of an enabled description.
     */
    private final Component description = new Component();
    private final Component legend = new Component();
    private final RectF oval = new RectF();
    private PieData data;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float centerTextOffsetX, centerTextOffsetY;
    private boolean drawEntryLabels = true;
    private boolean touchEnabled = true;
    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextSize(dp(12));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(10));
    }

    public PieData getData() { return data; }

    public void setData(PieData data) { this.data = data; invalidate(); }

    public float getMaxAngle() { return maxAngle; }

    /**
     * The library clamps this to the range 90 to 360; this stub stores any value, so a value above
     * 360 makes the slices wrap past a full turn and overlap.
     */
    public void setMaxAngle(float maxAngle) { this.maxAngle = maxAngle; }

    public float getRotationAngle() { return rotationAngle; }

    /**
     * The library normalizes the angle into 0 to 360; here the Java remainder keeps the sign, so
     * -450 becomes -90 rather than 270.
     */
    public void setRotationAngle(float angle) { rotationAngle = angle % 360f; }

    /** Offset of the centre text in dp. */
    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = dp(x);
        centerTextOffsetY = dp(y);
    }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public Component getDescription() { return description; }

    public Component getLegend() { return legend; }

    /** Percent of the chart radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    /** Percent of the chart radius. */
    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setCenterTextColor(int color) { centerPaint.setColor(color); }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { centerText = text != null ? text : ""; }

    /** In dp. */
    public void setCenterTextSize(float size) { centerPaint.setTextSize(dp(size)); }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) return;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = data != null ? data.getDataSet() : null;
        float total = 0;
        if (set != null) for (PieEntry e : set.getEntries()) total += Math.abs(e.getValue());
        if (total > 0) {
            float angle = rotationAngle;
            int i = 0;
            for (PieEntry e : set.getEntries()) {
                float sweep = Math.abs(e.getValue()) / total * maxAngle;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i++));
                canvas.drawArc(oval, angle, sweep, true, paint);
                double mid = Math.toRadians(angle + sweep / 2);
                float r = radius * (1 + holeRadius / 100f) / 2;
                float tx = cx + (float) (r * Math.cos(mid)), ty = cy + (float) (r * Math.sin(mid));
                paint.setColor(set.getValueTextColor());
                canvas.drawText(String.valueOf(e.getValue()), tx, ty, paint);
                if (drawEntryLabels && e.getLabel() != null) {
                    paint.setColor(Color.WHITE);
                    canvas.drawText(e.getLabel(), tx, ty + paint.getTextSize(), paint);
                }
                angle += sweep;
            }
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (centerText.length() > 0) {
            int width = (int) Math.max(1, radius * holeRadius / 100f * 2);
            StaticLayout layout = new StaticLayout(centerText, centerPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f + centerTextOffsetX, cy - layout.getHeight() / 2f + centerTextOffsetY);
            layout.draw(canvas);
            canvas.restore();
        }
        if (legend.isEnabled() && set != null && set.getLabel() != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), cx, getHeight() - paint.descent(), paint);
        }
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }
}
