// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): a FrameLayout around one scrolling
// child. Dragging down while the child is at its top (or up while it is at its bottom, when load-more is
// enabled) pulls the child along; releasing past a threshold starts a refresh (or load-more) and calls the
// listener. autoRefresh()/autoLoadmore() start them from code; finishRefresh()/finishLoadmore() end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final int threshold;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    /** Starts a refresh as if the user had pulled down; false when one is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as if the user had pulled up; false when disabled or busy. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) return false;
        loading = true;
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        settle();
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void settle() {
        View content = content();
        if (content != null) content.animate().translationY(0).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) dragging = true;
                else if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) dragging = true;
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - downY) * DRAG_RATE;
                if (offset < 0 && !enableLoadmore) offset = 0;
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
                float pulled = content.getTranslationY();
                dragging = false;
                // The content is parked at the threshold first; a listener that finishes at once moves it back.
                if (pulled >= threshold && !refreshing && !loading) {
                    content.setTranslationY(threshold);
                    autoRefresh();
                } else if (-pulled >= threshold && enableLoadmore && !refreshing && !loading) {
                    content.setTranslationY(-threshold);
                    autoLoadmore();
                } else {
                    settle();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
            default:
                return true;
        }
    }
}
