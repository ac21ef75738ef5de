/*
 * Adapter that shows class notices, each with class name, teacher name, optional text, an image, a
 * read-state badge and a relative publish time. Clicks on the image and on the badge are not
 * handled here. They are registered as child clicks and reach whatever child-click listener the
 * owning screen sets on the adapter. A helper also turns a list of image address strings into Uri
 * objects for previewing.
 */
package com.ixvemex.parents.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.ClassNoticeMode;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.TimeUtils;
import com.ixvemex.parents.view.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

public class ClassInfornAdapter extends BaseQuickAdapter<ClassNoticeMode.ResultBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only ever points at the most recently bound row's text view.
     */
    private ExpandTextView tvContent;
    /**
     * Context passed by the caller, used for the notice image; the round class icon uses the base
     * adapter's own mContext instead.
     */
    Context mcontext;

    public ClassInfornAdapter(Context context, int layoutResId, ImageWatcher imageWatcher, @Nullable List<ClassNoticeMode.ResultBean> data) {
        super(layoutResId, data);
        this.mcontext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassNoticeMode.ResultBean item) {
        ImageView imgClassIcon = helper.getView(R.id.img_info_photo);
        helper.setText(R.id.class_name,item.getClassName());
        helper.setText(R.id.teacherNickName,item.getTeacherNickName());
        tvContent = helper.getView(R.id.tv_content);
        // Empty or null content hides the text view, and each branch also resets visibility so
        // recycled rows stay correct.
        if (TextUtils.isEmpty(item.getContent())){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }

        PhotoUtils.pictures(mcontext, item.getAccessUrl(), (ImageView) helper.getView(R.id.img_accessurl));
        // Registers both views as child-click sources, so taps on them reach the adapter's
        // child-click listener with this row's position.
        helper.addOnClickListener(R.id.img_accessurl);
        helper.addOnClickListener(R.id.tv_start);

        PhotoUtils.Rounded(mContext, R.drawable.default_class_icon, imgClassIcon);

        // Read notices get a grey label on a light background; unread ones get white text on the
        // theme-coloured background.
        if (item.isHasRead()){
            helper.setText(R.id.tv_start,"已读");
            helper.setTextColor(R.id.tv_start,mContext.getResources().getColor(R.color.text_gray_9));
            helper.getView(R.id.tv_start).setBackground(mContext.getResources().getDrawable(R.drawable.shape_f1_5));
        }else {
            helper.setText(R.id.tv_start,"未读");
            helper.setTextColor(R.id.tv_start,mContext.getResources().getColor(R.color.White));
            helper.getView(R.id.tv_start).setBackground(mContext.getResources().getDrawable(R.drawable.shape_theme_5));
        }
        helper.setText(R.id.tv_release_time, TimeUtils.getTimeFormatText(item.getPublishTime()));
    }
    /**
     * Returns a new list, empty for a null or empty input, with one parsed Uri per string in input
     * order; Uri.parse does not check that a string is a valid address.
     */
    public List<Uri> getImageUriList(List<String> previewImgList) {
        List<Uri> uriList = new ArrayList<>();
        if (previewImgList != null && previewImgList.size() > 0) {
            for (String item : previewImgList) {
                uriList.add(Uri.parse(item));
            }
        }
        return uriList;
    }



}
