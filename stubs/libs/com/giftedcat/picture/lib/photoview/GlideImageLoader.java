// Stand-in for giftedcat picture lib (com.giftedcat.picture.lib.photoview): loads a viewer page's
// picture with Glide and says when it is done.
package com.giftedcat.picture.lib.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageLoader {

    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    /** Shows {@code placeholder} until the picture at {@code source} is in {@code target}, then runs {@code done}. */
    public void showImage(String source, ImageView target, Drawable placeholder, final Runnable done) {
        Glide.with(context).load(source).placeholder(placeholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean first) {
                done.run();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource ds, boolean first) {
                done.run();
                return false;
            }
        }).into(target);
    }
}
