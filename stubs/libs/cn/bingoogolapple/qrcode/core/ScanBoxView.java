// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core): the scan frame drawn over the camera
// preview, with the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * d);
        paint.setColor(Color.WHITE);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText != null ? tipText : "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a plain square outline and the tip text, unlike BGAQRCode, whose scan box
        // also draws a dimmed mask, corner marks and a moving scan line.
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, paint);
        StaticLayout tip = new StaticLayout(tipText, tipPaint, (int) Math.max(1, side),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(left, top + side + tipPaint.getTextSize());
        tip.draw(canvas);
        canvas.restore();
    }
}
