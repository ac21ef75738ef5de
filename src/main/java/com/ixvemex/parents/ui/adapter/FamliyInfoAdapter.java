/*
 * Adapter for the family members of a child, showing each parent's photo as a circle, the relation
 * and the parent's name.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.List;

public class FamliyInfoAdapter extends BaseQuickAdapter<FamilyInfoMode.FamilyParentsBean, BaseViewHolder> {
    public FamliyInfoAdapter(int layoutResId, @Nullable List<FamilyInfoMode.FamilyParentsBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoMode.FamilyParentsBean item) {
        // The image address from the item is loaded and cropped to a circle by PhotoUtils into the
        // row's photo view.
        PhotoUtils.CircleCrImg(mContext, item.getImage(), (ImageView) helper.getView(R.id.img_item_photo));
        helper.setText(R.id.tv_relation,item.getRelation());
        helper.setText(R.id.tv_parents_name,item.getParentName());
    }
}
