// Stand-in for NCalendar (com.necer.calendar): a one-month grid that marks the checked dates,
// pages month by month (arrows, or a sideways swipe when scrolling is enabled) and reports the shown
// month with its checked dates ("yyyy-MM-dd" strings) to the listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MonthCalendar extends View {

    public enum DateChangeBehavior { INITIALIZE, PAGE, API }

    public interface OnCalendarMultipleChangedListener {
        void onCalendarChange(MonthCalendar calendar, int year, int month, List<String> currPagerCheckedList,
                              List<String> totalCheckedList, DateChangeBehavior behavior);
    }

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> checked = new LinkedHashSet<>();
    private final Calendar month = Calendar.getInstance();
    private CheckModel checkMode = CheckModel.SINGLE;
    private boolean scrollEnable = true;
    private OnCalendarMultipleChangedListener listener;
    private float downX;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        format.setLenient(false);
        month.set(Calendar.DAY_OF_MONTH, 1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public CheckModel getCheckMode() { return checkMode; }

    public void setCheckMode(CheckModel mode) { checkMode = mode; }

    public boolean isScrollEnable() { return scrollEnable; }

    public void setScrollEnable(boolean enable) { scrollEnable = enable; }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener l) { listener = l; }

    public void toLastPager() { page(-1); }

    public void toNextPager() { page(1); }

    /** Shows the month of the given "yyyy-MM-dd" date. */
    public void setInitializeDate(String date) {
        month.setTime(parse(date));
        month.set(Calendar.DAY_OF_MONTH, 1);
        changed(DateChangeBehavior.INITIALIZE);
    }

    /** Marks the given "yyyy-MM-dd" dates; with SINGLE only the last one stays checked. */
    public void setCheckedDates(List<String> dates) {
        checked.clear();
        for (String d : dates) {
            if (checkMode == CheckModel.SINGLE) checked.clear();
            checked.add(format.format(parse(d)));
        }
        changed(DateChangeBehavior.API);
    }

    private void page(int step) {
        month.add(Calendar.MONTH, step);
        changed(DateChangeBehavior.PAGE);
    }

    private java.util.Date parse(String date) {
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
    }

    private void changed(DateChangeBehavior behavior) {
        invalidate();
        if (listener == null) return;
        String prefix = String.format(Locale.US, "%04d-%02d-", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        List<String> page = new ArrayList<>();
        for (String d : checked) if (d.startsWith(prefix)) page.add(d);
        listener.onCalendarChange(this, month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1,
                page, new ArrayList<>(checked), behavior);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A tap on a day does nothing in this stub; only a sideways swipe pages. NCalendar checks
        // the tapped date and reports it to the listener.
        if (!scrollEnable) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX) > getWidth() / 4f) {
            page(e.getX() < downX ? 1 : -1);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 6f;
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        String prefix = String.format(Locale.US, "%04d-%02d-", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        for (int day = 1; day <= days; day++) {
            int cell = lead + day - 1;
            float x = (cell % 7 + 0.5f) * cw, y = (cell / 7 + 0.5f) * ch;
            boolean on = checked.contains(prefix + String.format(Locale.US, "%02d", day));
            if (on) {
                paint.setColor(Color.parseColor("#1E88E5"));
                canvas.drawCircle(x, y, Math.min(cw, ch) * 0.4f, paint);
            }
            paint.setColor(on ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
