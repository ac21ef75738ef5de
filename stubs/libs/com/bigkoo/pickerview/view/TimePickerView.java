// Stand-in for Android-PickerView (com.bigkoo.pickerview.view): a dialog of number columns for the
// chosen date fields; "确定" hands the picked date (kept inside the range) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final NumberPicker[] columns = new NumberPicker[6];
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) dialog = createDialog();
        Calendar start = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int v = start.get(FIELDS[i]);
            columns[i].setValue(i == 1 ? v + 1 : v);
        }
        fitDays();
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(options.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> d.dismiss());
        TextView submit = button("确定");
        submit.setOnClickListener(v -> {
            d.dismiss();
            // The listener gets the tapped 确定 text view, unlike the library, which passes the view
            // that was handed to show(View).
            if (options.listener != null) options.listener.onTimeSelect(picked().getTime(), v);
        });
        bar.addView(cancel);
        bar.addView(new View(options.context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        String[] units = {"年", "月", "日", "时", "分", "秒"};
        // Only the year column takes its bounds from the range; months and days keep their full
        // span, unlike the library, whose columns narrow at the range's first and last month and
        // day. Here a date outside the range is only moved to the nearest bound when it is
        // confirmed.
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] bounds = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = new NumberPicker(options.context);
            p.setMinValue(bounds[i][0]);
            p.setMaxValue(bounds[i][1]);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (i < 2) p.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            columns[i] = p;
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            if (shown) {
                wheels.addView(p);
                TextView unit = new TextView(options.context);
                unit.setText(units[i]);
                unit.setTextColor(Color.DKGRAY);
                wheels.addView(unit);
            }
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setContentView(root);
        Window w = d.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(options.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        return d;
    }

    private TextView button(String text) {
        TextView t = new TextView(options.context);
        t.setText(text);
        t.setTextColor(Color.parseColor("#1E88E5"));
        t.setTextSize(16);
        int pad = Math.round(12 * options.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** Keeps the day column within the length of the picked month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        columns[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int v = columns[i].getValue();
            c.set(FIELDS[i], i == 1 ? v - 1 : v);
        }
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        return c;
    }
}
