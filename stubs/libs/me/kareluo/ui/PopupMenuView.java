// Stand-in for PopupMenuView (me.kareluo.ui): a popup row of the items of a menu resource, shown
// above (site 0) or below (site 3) the anchor; a tap on an item goes to the listener, and the popup
// closes when the listener returns true.
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupMenuView extends PopupWindow {

    public static final int SITE_TOP = 0;
    public static final int SITE_BOTTOM = 3;

    public interface OnOptionMenuClickListener {
        boolean onOptionMenuClick(int position, MenuItem menu);
    }

    private final LinearLayout row;
    private int site = SITE_TOP;
    private OnOptionMenuClickListener listener;

    public PopupMenuView(Context context, int menuRes, Menu menu) {
        super(context);
        new MenuInflater(context).inflate(menuRes, menu);
        float d = context.getResources().getDisplayMetrics().density;
        row = new LinearLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(4 * d);
        row.setBackground(bg);
        for (int i = 0; i < menu.size(); i++) {
            final int position = i;
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView t = new TextView(context);
            t.setText(item.getTitle());
            t.setTextColor(Color.WHITE);
            t.setPadding((int) (14 * d), (int) (8 * d), (int) (14 * d), (int) (8 * d));
            t.setOnClickListener(v -> {
                if (listener != null && listener.onOptionMenuClick(position, item)) dismiss();
            });
            row.addView(t);
        }
        setContentView(row);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Preferred sides of the anchor, first one used: SITE_TOP or SITE_BOTTOM. */
    public void setSites(int... sites) {
        // Only the first site is ever used, even when the popup does not fit on that side, whereas
        // the library tries each preferred site in turn.
        if (sites != null && sites.length > 0) site = sites[0];
    }

    public void setOnMenuClickListener(OnOptionMenuClickListener l) {
        listener = l;
    }

    public void show(View anchor) {
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - row.getMeasuredWidth()) / 2;
        int y = site == SITE_BOTTOM ? 0 : -(anchor.getHeight() + row.getMeasuredHeight());
        showAsDropDown(anchor, x, y);
    }
}
