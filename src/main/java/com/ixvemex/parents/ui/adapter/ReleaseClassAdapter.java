/*
 * Shows each selectable class as a row with a fixed default icon, the class name and a selection
 * mark chosen by the item's isSelect flag.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.RelaseClassMode;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.List;

public class ReleaseClassAdapter extends BaseQuickAdapter<RelaseClassMode, BaseViewHolder> {
    public ReleaseClassAdapter(int layoutResId, List<RelaseClassMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelaseClassMode item) {
        // Every row gets the same default drawable; no per-class image is read.
        PhotoUtils.Rounded(mContext,R.drawable.default_class_icon,(ImageView)helper.getView(R.id.img_release_class));
        helper.setText(R.id.tv_class_name,item.getClassName());
        // Flipping isSelect on the item and rebinding the row swaps between the two release icons.
        if(!item.isSelect){
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_one,(ImageView)helper.getView(R.id.img_selector_class));
        }else {
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_two,(ImageView)helper.getView(R.id.img_selector_class));
        }

    }
}
