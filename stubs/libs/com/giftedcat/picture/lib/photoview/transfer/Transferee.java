// Stand-in for giftedcat picture lib (com.giftedcat.picture.lib.photoview.transfer): a full-screen
// dialog that pages through the configured pictures (empty paths skipped), opening on the tapped
// one; a tap closes it.
package com.giftedcat.picture.lib.photoview.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a full-screen black dialog whose ViewPager2 pages through the configured paths, skipping
 * null or empty ones and stopping at max when max is above zero, and opens it on the page of the
 * last kept path whose source index is at or below nowThumbnailIndex. Each page starts from the
 * thumbnail already on screen in the bound RecyclerView, hands the path to the image loader, and
 * dismisses the dialog when tapped. Unlike the library, which animates seamlessly from the
 * thumbnail to the full picture, this stub simply shows and dismisses the dialog.
 */
public class Transferee {

    private final Context context;
    private TransferConfig config;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show() {
        final List<String> paths = new ArrayList<>();
        final List<Integer> sourceIndex = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < config.sourceImageList.size(); i++) {
            String p = config.sourceImageList.get(i);
            if (p == null || p.isEmpty()) continue;
            if (config.max > 0 && paths.size() >= config.max) break;
            if (i <= config.nowThumbnailIndex) start = paths.size();
            paths.add(p);
            sourceIndex.add(i);
        }
        if (paths.isEmpty()) return;

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(context);
        if (!config.justLoadHitImage) pager.setOffscreenPageLimit(paths.size());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                while (page.getChildCount() > 1) page.removeViewAt(1);
                ImageView iv = (ImageView) page.getChildAt(0);
                iv.setOnClickListener(v -> dialog.dismiss());
                final View progress = config.progressIndicator != null ? config.progressIndicator.attach(page) : null;
                Drawable thumb = thumbnail(sourceIndex.get(position));
                if (config.imageLoader != null) {
                    config.imageLoader.showImage(paths.get(position), iv, thumb, () -> {
                        if (progress != null) progress.setVisibility(View.GONE);
                    });
                } else {
                    iv.setImageDrawable(thumb);
                    if (progress != null) progress.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(root);
            config.indexIndicator.onShow(start, paths.size());
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    config.indexIndicator.onShow(position, paths.size());
                }
            });
        }
        pager.setCurrentItem(start, false);
        dialog.setContentView(root);
        dialog.show();
    }

    /** The thumbnail already shown in the bound RecyclerView for that list position, if any. */
    private Drawable thumbnail(int index) {
        if (config.recyclerView == null) return null;
        RecyclerView.ViewHolder vh = config.recyclerView.findViewHolderForAdapterPosition(index);
        View v = vh != null ? vh.itemView.findViewById(config.imageId) : null;
        return v instanceof ImageView ? ((ImageView) v).getDrawable() : null;
    }
}
