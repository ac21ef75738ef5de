/*
 * Shows photo thumbnails as square ImageView cells of itemSize pixels, loading each string through
 * PhotoUtils.geturl with Glide, center-cropped, decoded at the cell size, cross-faded in, and
 * falling back to an error picture.
 */
package com.ixvemex.parents.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixvemex.parents.R
import com.ixvemex.parents.utils.PhotoUtils

class HealthReportDetailAdapter(data: List<String>, private val itemSize: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_health_detail_photo, data) {


    /**
     * 缩略图设置
     */
    private val mRequestOptions: RequestOptions = RequestOptions().centerCrop().override(itemSize, itemSize)
    /**
     * Both option objects are built once and reused on every bind.
     */
    private val mDrawableTransitionOptions: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
    override fun convert(helper: BaseViewHolder, item: String) {
        // Size is set on every bind so recycled cells stay square at itemSize.
        val layoutParams = helper.itemView.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        helper.itemView.layoutParams=layoutParams
        // The cast requires the item layout's root to be an ImageView.
        Glide.with(helper.itemView.context).load(PhotoUtils.geturl(item)).
                error(R.mipmap.error_picture).
                apply(mRequestOptions).
                transition(mDrawableTransitionOptions).
                into(helper.itemView as ImageView)
        println("+")
    }


}
