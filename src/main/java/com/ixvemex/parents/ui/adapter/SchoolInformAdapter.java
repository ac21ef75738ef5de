/*
 * Shows each school notice with its image, publish date, subject and school name. The list comes
 * from the constructor.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.SchoolNotiveMode;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.List;

public class SchoolInformAdapter extends BaseQuickAdapter<SchoolNotiveMode.ListBean, BaseViewHolder> {


    public SchoolInformAdapter(int layoutResId, List<SchoolNotiveMode.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolNotiveMode.ListBean item) {
        // The same access URL is loaded twice: plainly into img_accessUrl and rounded into
        // img_school_photo.
        PhotoUtils.pictures(mContext,item.getAccessUrl(),(ImageView)helper.getView(R.id.img_accessUrl));
        PhotoUtils.Rounded(mContext,item.getAccessUrl(),(ImageView)helper.getView(R.id.img_school_photo));
        // The raw publish date goes through TimeUtils.getTimeFormatText before display.
        helper.setText(R.id.tv_publishDate, TimeUtils.getTimeFormatText(item.getPublishDate()));
        helper.setText(R.id.tv_noticeSubject, item.getNoticeSubject());
        helper.setText(R.id.tv_schoolName, item.getSchoolName());
    }
}
