/*
 * Wraps Glide requests for avatars, rounded pictures and plain pictures, plus a download that
 * saves to the gallery. Each loader builds one RequestOptions: a transform for the shape and an
 * error drawable shown when the load fails. BorderTransformation crops, rounds and draws the
 * border on a bitmap from Glide's pool. It also gives Glide the keys it needs to cache each
 * variant separately.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvemex.parents.R;
import com.tamsiree.rxkit.view.RxToast;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide helpers for the app's pictures. Avatars fall back to the default user icon and other
 * pictures to the error picture.
 */
public class PhotoUtils {

    //圆形头像
    public static void CircleCr(Context context, String url, ImageView imageView) {
        // Glide shows the error drawable on failure and, with no fallback set, for a null url.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .error(R.drawable.default_user_icon))
                .into(imageView);
    }

    //圆形头像，加载中也显示默认头像
    public static void CircleCrImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.default_user_icon)
                        .error(R.drawable.default_user_icon))
                .into(imageView);
    }

    //圆形头像带白色描边
    public static void CircleCrborder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .transform(new BorderTransformation(-1, Color.WHITE, MyUtils.dp2px(2)))
                        .error(R.drawable.default_user_icon))
                .into(imageView);
    }

    //圆角
    public static void Rounded(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(MyUtils.dp2px(6)))
                        .error(R.mipmap.error_picture))
                .into(imageView);
    }

    public static void Rounded(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(MyUtils.dp2px(6))))
                .into(imageView);
    }

    //普通图片
    public static void pictures(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().error(R.mipmap.error_picture))
                .into(imageView);
    }

    public static void pictures(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Rounded picture with a border.
     *
     * @param radius corner radius in dp
     * @param color  border colour, e.g. "#ffffff"
     * @param border border width in dp
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius, String color, int border) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, before the
        // request starts; radius and border are turned from dp to pixels.
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .transform(new BorderTransformation(MyUtils.dp2px(radius), Color.parseColor(color), MyUtils.dp2px(border)))
                        .error(R.drawable.default_user_icon))
                .into(imageView);
    }

    /**
     * Downloads the picture and saves it to the gallery.
     */
    public static void downloadPhoto(Context context, String url) {
        // Glide delivers these callbacks on the main thread, so saveFile runs there.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    SaveNetPhotoUtils.saveFile(context, resource);
                } catch (IOException e) {
                    // Only an IOException from saving is caught and shown as a toast.
                    RxToast.normal("保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                RxToast.normal("图片下载失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * The address Glide loads for a stored picture url; a null url gives "".
     */
    public static String geturl(String url) {
        // Surrounding whitespace is trimmed.
        return url == null ? "" : url.trim();
    }

    /**
     * Centre-crops the picture into a rounded rectangle (radius &lt; 0: a circle) and draws a
     * border of the given colour inside its edge.
     */
    private static class BorderTransformation extends BitmapTransformation {
        /**
         * The id ties the cache keys to this class.
         */
        private static final String ID = "com.ixvemex.parents.utils.PhotoUtils.BorderTransformation";
        private final int radius;
        private final int color;
        private final int border;

        BorderTransformation(int radius, int color, int border) {
            this.radius = radius;
            this.color = color;
            this.border = border;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int w = outWidth;
            int h = outHeight;
            // A negative radius draws a circle, so the output becomes a square of the shorter
            // side: 300×200 gives 200×200 with radius 100.
            if (radius < 0) {
                w = h = Math.min(outWidth, outHeight);
            }
            Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, w, h);
            // The result comes from Glide's pool and is marked as having alpha, so the cut-off
            // corners stay transparent.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the cropped picture only inside the rounded rectangle drawn next.
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, w, h);
            float r = radius < 0 ? w / 2f : radius;
            canvas.drawRoundRect(rect, r, r, paint);
            if (border > 0) {
                Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeWidth(border);
                stroke.setColor(color);
                // A stroke is centred on its path, so insetting by half its width keeps it inside
                // the bitmap: a 6 px border on 200 px gives a rect from 3 to 197 and radius 97.
                float half = border / 2f;
                rect.inset(half, half);
                canvas.drawRoundRect(rect, Math.max(0, r - half), Math.max(0, r - half), stroke);
            }
            // Detaching the canvas leaves the result bitmap free to hand back to Glide.
            canvas.setBitmap(null);
            // The crop bitmap is returned to the pool only when centerCrop made a new one; the
            // input stays owned by Glide.
            if (cropped != toTransform) {
                pool.put(cropped);
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Two transformations are equal exactly when radius, colour and border match, which
            // lets Glide reuse cached results for the same look.
            if (!(o instanceof BorderTransformation)) return false;
            BorderTransformation other = (BorderTransformation) o;
            return radius == other.radius && color == other.color && border == other.border;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: it mixes the same three fields with the class id.
            return ID.hashCode() + radius * 31 + color * 17 + border;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The disk cache key includes the class id and all three values, so different borders
            // never share a cached file.
            messageDigest.update((ID + radius + "," + color + "," + border).getBytes(Charset.forName("UTF-8")));
        }
    }
}
