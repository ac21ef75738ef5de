/*
 * Holds one ImageWatcher callback and relays each Glide load event to it; a null callback makes
 * every event a no-op.
 */
package com.ixvemex.parents.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Glide target for ImageWatcher's loader: passes the start, the decoded bitmap or the failure
 * on to the watcher's callback.
 */
public class GlideSimpleTarget extends SimpleTarget<Bitmap> {
    private final ImageWatcher.LoadCallback mLoadCallback;

    public GlideSimpleTarget(ImageWatcher.LoadCallback loadCallback) {
        this.mLoadCallback = loadCallback;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        if (mLoadCallback != null) {
            // The placeholder drawable is passed on as Glide gives it and may be null.
            mLoadCallback.onLoadStarted(placeholder);
        }
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (mLoadCallback != null) {
            // The bitmap is wrapped with the application's resources, so density scaling follows
            // the app's display and MyApp must already be created.
            mLoadCallback.onResourceReady(new BitmapDrawable(MyApp.getInstance().getResources(), resource));
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (mLoadCallback != null) {
            // The error drawable comes from the request and may be null.
            mLoadCallback.onLoadFailed(errorDrawable);
        }
    }
}
