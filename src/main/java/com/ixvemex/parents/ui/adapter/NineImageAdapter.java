/*
 * Turns a list of image URLs into ImageViews on demand. getItemCount gives how many pictures there
 * are. getView builds a new centre-cropped view for one position and starts loading its URL with
 * Glide, using the options and transition the caller supplied.
 */
package com.ixvemex.parents.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixvemex.parents.R;

import java.util.List;

/**
 * Pictures of a NineGridView: one ImageView per URL, loaded with the caller's Glide options.
 */
public class NineImageAdapter {
    private final Context mContext;
    private final RequestOptions mRequestOptions;
    private final DrawableTransitionOptions mDrawableTransitionOptions;
    private final List<String> mImageBeans;

    public NineImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions drawableTransitionOptions, List<String> imageBeans) {
        this.mContext = context;
        this.mRequestOptions = requestOptions;
        this.mDrawableTransitionOptions = drawableTransitionOptions;
        this.mImageBeans = imageBeans;
    }

    public int getItemCount() {
        // A null list counts as no pictures, yet getView still needs a non-null list and a
        // position below this count.
        return mImageBeans == null ? 0 : mImageBeans.size();
    }

    /**
     * A new view showing the picture at position.
     */
    public ImageView getView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The light grey background fills the cell while the picture loads; error_picture replaces
        // it if loading fails.
        imageView.setBackgroundColor(0xFFEEEEEE);
        Glide.with(mContext).load(mImageBeans.get(position))
                .apply(mRequestOptions)
                .error(R.mipmap.error_picture)
                .transition(mDrawableTransitionOptions)
                .into(imageView);
        return imageView;
    }
}
