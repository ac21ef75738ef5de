/*
 * Supplies PictureSelector with one shared Glide-backed image loader for its preview, folder
 * covers and grid thumbnails. Preview loads go through a bitmap target, so the picture's size can
 * pick between a normal image view and a scalable view for long pictures. They also report the
 * start and end of loading to the selector's callback. Folder and grid loads downscale and crop to
 * fixed pixel sizes.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ixvemex.parents.R;

/**
 * Glide image loader handed to PictureSelector (.imageEngine(GlideEngine.createGlideEngine())).
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    //预览图片
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview that shows a long picture in the scalable view and any other in the image view.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loading as a bitmap makes the width and height known before anything is shown.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The callback is optional; when given, each show-loading call is matched by a
                // hide on success or failure.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // MediaUtils decides from the bitmap's width and height. A long picture hides the
                // image view and shows the scalable one; any other picture does the reverse.
                boolean longImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
                }
                imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
                if (longImg && longImageView != null) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // Double-tap zoom animates over 100 ms around the centre, and the minimum
                    // scale fills the view in both directions, so a long picture opens at full
                    // width.
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // cachedBitmap hands over the decoded bitmap instead of a source to decode
                    // again.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    //相册目录封面
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Cropping comes before the 8 px rounding so the corners are cut from the visible 180×180
        // square.
        Glide.with(context).load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.error_picture)
                .into(imageView);
    }

    //相册列表缩略图
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells load at 200×200 px, with the error picture as placeholder while loading.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.mipmap.error_picture)
                .into(imageView);
    }
}
