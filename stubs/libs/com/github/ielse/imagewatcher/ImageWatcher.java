// Stand-in for ImageWatcher (com.github.ielse.imagewatcher): a full-screen overlay that pages through
// the given image uris, fetched through the app's Loader, and hides again on tap or back.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts hidden and, on show, replaces its uri list and jumps without animation to the index under
 * which the tapped view is keyed. Each ViewPager2 page asks the Loader for its uri and drops
 * answers that arrive after the page has been rebound to another uri. A tap or the back key hides
 * the overlay, and a long press goes to the listener. Unlike the library, which zooms the picture
 * out of the tapped thumbnail and back again, this stub only toggles visibility and offers no
 * pinch zoom.
 */
public class ImageWatcher extends FrameLayout {

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager2 pager;
    private final List<Uri> uris = new ArrayList<>();
    private OnPictureLongPressListener longPressListener;
    private Loader loader;
    private int errorImageRes;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setFocusableInTouchMode(true);
        pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Keeps the pictures below a translucent status bar of the given height. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener l) {
        longPressListener = l;
    }

    public void setLoader(Loader l) {
        loader = l;
    }

    /**
     * Opens the watcher on the picture that was tapped. The key under which {@code clicked} sits in
     * {@code imageGroup} is its index in {@code urlList}; an unknown view opens the first picture.
     */
    public boolean show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urlList) {
        if (urlList == null || urlList.isEmpty()) return false;
        int start = 0;
        if (imageGroup != null) {
            int i = imageGroup.indexOfValue(clicked);
            if (i >= 0) start = Math.min(imageGroup.keyAt(i), urlList.size() - 1);
        }
        uris.clear();
        uris.addAll(urlList);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(start, false);
        setVisibility(VISIBLE);
        bringToFront();
        requestFocus();
        return true;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Closes the watcher if it is open; true means the back press was used up. */
    public boolean handleBackPressed() {
        if (!isShowing()) return false;
        setVisibility(GONE);
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShowing()) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(iv) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ImageView iv = (ImageView) holder.itemView;
            final Uri uri = uris.get(position);
            final int pos = position;
            iv.setImageDrawable(null);
            iv.setTag(uri); // a recycled page ignores answers for the picture it showed before
            iv.setOnClickListener(v -> handleBackPressed());
            iv.setOnLongClickListener(v -> {
                if (longPressListener != null) longPressListener.onPictureLongPress(iv, uri, pos);
                return true;
            });
            if (loader == null) return;
            loader.load(getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (iv.getTag() == uri) iv.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (iv.getTag() == uri) iv.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (iv.getTag() != uri) return;
                    if (errorImageRes != 0) iv.setImageResource(errorImageRes);
                    else iv.setImageDrawable(errorDrawable);
                }
            });
        }

        @Override
        public int getItemCount() {
            return uris.size();
        }
    }
}
