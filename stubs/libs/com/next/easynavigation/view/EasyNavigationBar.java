// Stand-in for EasyNavigationBar (com.next.easynavigation.view): a bottom bar of tabs built from the
// titles it is given; a tap selects the tab and turns the ViewPager2.
package com.next.easynavigation.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    private static final int NORMAL_TEXT = Color.parseColor("#666666");
    private static final int SELECT_TEXT = Color.parseColor("#1E88E5");

    private String[] titles = new String[0];
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private ViewPager2 viewPager;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public EasyNavigationBar titleItems(String[] titleItems) { titles = titleItems; return this; }

    public EasyNavigationBar fragmentList(List<Fragment> list) { fragments = list; return this; }

    public EasyNavigationBar fragmentManager(FragmentManager fm) { fragmentManager = fm; return this; }

    /** The pager that shows the fragments; taps turn it and swipes select the tab. */
    public EasyNavigationBar viewPager(ViewPager2 pager) { viewPager = pager; return this; }

    /** Lays out one tab per title and selects the first. */
    public EasyNavigationBar build() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            View tab = makeTab(titles[i]);
            tab.setOnClickListener(v -> selectTab(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (viewPager != null && fragments != null && fragmentManager != null) {
            viewPager.setAdapter(new FragmentStateAdapter(fragmentManager, findOwner(getContext()).getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (position < titles.length) selectTab(position);
                }
            });
        }
        if (titles.length > 0) selectTab(0);
        return this;
    }

    public void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = i == position;
            FrameLayout tab = (FrameLayout) getChildAt(i);
            ((TextView) tab.getChildAt(0)).setTextColor(on ? SELECT_TEXT : NORMAL_TEXT);
            tab.setSelected(on);
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position, false);
    }

    /** Shows the count as a red badge on the tab (99+ above 99); 0 or less hides it. */
    public void setMsgPointCount(int position, int count) {
        if (position < 0 || position >= getChildCount()) return;
        TextView badge = (TextView) ((FrameLayout) getChildAt(position)).getChildAt(1);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /**
     * Tabs in this stub show only the title text and a badge. EasyNavigationBar's tabs also show
     * the normal and selected icons that are passed to it.
     */
    private View makeTab(String title) {
        Context c = getContext();
        FrameLayout tab = new FrameLayout(c);
        TextView text = new TextView(c);
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setGravity(Gravity.CENTER);
        tab.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(c);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable red = new GradientDrawable();
        red.setColor(Color.RED);
        red.setCornerRadius(dp(8));
        badge.setBackground(red);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.leftMargin = dp(22);
        lp.topMargin = dp(2);
        tab.addView(badge, lp);
        return tab;
    }

    private static LifecycleOwner findOwner(Context c) {
        while (!(c instanceof LifecycleOwner) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return (LifecycleOwner) c;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
