/*
 * Exposes the fourteen views of the activity_space_detail layout as public final fields: image
 * views, text views, linear layouts, an image watcher, a nine-grid view, a comments view, a praise
 * list view and one plain View. Instances come from the static inflate overloads, which build a
 * new tree from the layout, or from bind, which wraps a tree already inflated. Each path reaches
 * ViewDataBinding with that layout ID. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.view.CommentsViews;
import com.ixvemex.parents.view.NineGridView;
import com.ixvemex.parents.view.PraiseListView;
import com.ixvemex.parents.R;

public abstract class ActivitySpaceDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageWatcher imageWatcher;

    @NonNull
    public final ImageView imgSpacePhoto;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final NineGridView layoutNine;

    @NonNull
    public final LinearLayout lineLink;

    @NonNull
    public final LinearLayout lineLinkComm;

    @NonNull
    public final LinearLayout linePic;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View madeView;

    @NonNull
    public final CommentsViews rvComment;

    @NonNull
    public final PraiseListView rvLike;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSpaceName;

    /**
     * Parameters follow field order, and the subclass picks each view out of its mapped slot, so
     * imageWatcher arrives first even though it is the last mapped ID.
     */
    protected ActivitySpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageWatcher imageWatcher, ImageView imgSpacePhoto, ImageView ivEdit, NineGridView
            layoutNine, LinearLayout lineLink, LinearLayout lineLinkComm, LinearLayout linePic, View
            madeView, CommentsViews rvComment, PraiseListView rvLike, TextView tvContent, TextView
            tvCreateDate, TextView tvDelete, TextView tvSpaceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageWatcher = imageWatcher;
        this.imgSpacePhoto = imgSpacePhoto;
        this.ivEdit = ivEdit;
        this.layoutNine = layoutNine;
        this.lineLink = lineLink;
        this.lineLinkComm = lineLinkComm;
        this.linePic = linePic;
        this.madeView = madeView;
        this.rvComment = rvComment;
        this.rvLike = rvLike;
        this.tvContent = tvContent;
        this.tvCreateDate = tvCreateDate;
        this.tvDelete = tvDelete;
        this.tvSpaceName = tvSpaceName;
    }

    @NonNull
    public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root; when it is false, the tree stays
        // detached and root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpaceDetailBinding>inflateInternal(inflater, R.layout.activity_space_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ActivitySpaceDetailBinding>inflateInternal(inflater, R.layout.activity_space_detail, null, false, component);
    }

    public static ActivitySpaceDetailBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_space_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the binding lookup which binding to build for the view before the
        // cast.
        return (ActivitySpaceDetailBinding)bind(component, view, R.layout.activity_space_detail);
    }
}
