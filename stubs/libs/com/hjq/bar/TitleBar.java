// Stand-in for TitleBar (com.hjq.bar): a horizontal bar with a left (back) view, a centred title and a right
// view, all TextViews; icons are shown as compound drawables and clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Lays out three TextViews in a row: the left and right views share the leftover width equally,
 * and the title wraps its content between them and is shown on one line, ellipsized at the end. A
 * tap on any of the three goes to the listener's matching callback, and icons are set as start or
 * end compound drawables.
 */
public class TitleBar extends LinearLayout implements View.OnClickListener {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    /**
     * Only this constructor exists, so the bar can be built only in code; the library also has the
     * View constructors that take an AttributeSet, which layout XML inflation needs.
     */
    public TitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        int pad = (int) (12 * density);
        leftView = newText(context, Gravity.CENTER_VERTICAL | Gravity.START, pad);
        titleView = newText(context, Gravity.CENTER, pad);
        rightView = newText(context, Gravity.CENTER_VERTICAL | Gravity.END, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(leftView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(rightView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setLeftIcon(new BackArrow((int) (20 * density)));
    }

    private TextView newText(Context context, int gravity, int pad) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        view.setPadding(pad, 0, pad, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF222222);
        view.setCompoundDrawablePadding(pad / 3);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) listener.onLeftClick(v);
        else if (v == titleView) listener.onTitleClick(v);
        else if (v == rightView) listener.onRightClick(v);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int stringId) {
        setTitle(getResources().getString(stringId));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
    }

    public void setRightColor(int color) {
        rightView.setTextColor(color);
    }

    public void setRightSize(int unit, float size) {
        rightView.setTextSize(unit, size);
    }

    public void setRightIcon(int drawableId) {
        setRightIcon(ContextCompat.getDrawable(getContext(), drawableId));
    }

    public void setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setLeftIcon(int drawableId) {
        setLeftIcon(ContextCompat.getDrawable(getContext(), drawableId));
    }

    public void setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    /** The default back icon: a stroked chevron pointing left. */
    private static final class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrow(int size) {
            this.size = size;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 10f);
            paint.setColor(0xFF222222);
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect b = getBounds();
            Path path = new Path();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.15f);
            path.lineTo(b.left + b.width() * 0.3f, b.centerY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
