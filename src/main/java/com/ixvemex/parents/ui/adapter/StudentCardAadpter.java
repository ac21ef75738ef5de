/*
 * Binds student card records into one of three item layouts, chosen by each record's item type: 0
 * is a bound card with an expiry date and status, 1 is an unbound card, and 2 is a card not yet
 * activated. The constructor registers the three layouts and keeps the passed list as modes. On
 * each bind, convert sizes the item's root view through setlayoutmargin using that list's length,
 * fills the photo and text fields, and registers one child click target per type for the host
 * screen to handle.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.List;

public class StudentCardAadpter extends BaseMultiItemQuickAdapter<CardinfoMode, BaseViewHolder> {
     /**
      * The list given to the constructor. Only its size is read, to choose between the single-card
      * and multi-card layout.
      */
     List<CardinfoMode>modes;
    public StudentCardAadpter(List<CardinfoMode> data) {
        super(data);
        this.modes=data;
        // These type numbers must match the values CardinfoMode.getItemType returns, because
        // convert switches on the same numbers.
        addItemType(0, R.layout.item_student_card);
        addItemType(1, R.layout.item_nobinding);
        addItemType(2, R.layout.item_noactivation);
    }
    @Override
    protected void convert(BaseViewHolder holder, CardinfoMode item) {
        // Every type first resizes its own root view, so all cards in a list share one sizing
        // rule. For example, with two cards each gets a 335dp width, and with one card it fills
        // the row.
        switch (item.getItemType()) {
            case 0:
                setlayoutmargin(holder.getView(R.id.main_one),modes.size());
                PhotoUtils.CircleCr(mContext, item.getPic(), (ImageView) holder.getView(R.id.img_zero_photo));
                holder.setText(R.id.tv_zero_name, item.getStudentName());
                holder.setText(R.id.tv_zero_card, "IMEI：" + item.getCardNo());
                holder.setText(R.id.tv_zero_phone, "手机号：" + item.getPhone());
                holder.setText(R.id.tv_zero_school, item.getSchoolName());
                  holder.setText(R.id.tv_zero_time, "到期日：" + item.getExpireTime());
                // Only the exact string "0" shows the expired status, and every other value shows
                // activated. A null expire status throws here, because equals is called on it.
                if (item.getExpireStatus().equals("0")) {
                    holder.setText(R.id.tv_zero_start, "状态：已过期");
                } else {
                    holder.setText(R.id.tv_zero_start, "状态：已激活");
                }
                // The click goes to the base adapter's child-click listener, where the host tells
                // the card-change icon apart by its view id.
                holder.addOnClickListener(R.id.img_change_card);

                break;
            case 1:
                setlayoutmargin(holder.getView(R.id.mian_two),modes.size());
                PhotoUtils.CircleCr(mContext, item.getPic(), (ImageView) holder.getView(R.id.img_one_photo));
                holder.setText(R.id.tv_one_name, item.getStudentName());
                // Any charge pattern other than 1 shows the bind icon and hides the text. Pattern
                // 1 hides the icon and shows the payment state instead, for example "未缴费" when
                // payStatus is false.
                if(1!=item.getChargePattern()){
                    holder.setVisible(R.id.img_go_bind,true).setVisible(R.id.TvgoBind,false);
                }else {
                    if(item.isPayStatus()){
                        holder.setText(R.id.TvgoBind,"已缴费");
                    }else {
                        holder.setText(R.id.TvgoBind,"未缴费");
                    }
                    holder.setVisible(R.id.img_go_bind,false).setVisible(R.id.TvgoBind,true);
                }
                // The listener is registered in both branches, including when the icon has just
                // been hidden.
                holder.addOnClickListener(R.id.img_go_bind);
                break;
            case 2:
                    setlayoutmargin(holder.getView(R.id.mian_three),modes.size());
                    PhotoUtils.CircleCr(mContext, item.getPic(), (ImageView) holder.getView(R.id.img_two_photo));
                    holder.setText(R.id.tv_two_name, item.getStudentName());
                    holder.setText(R.id.tv_two_card, "IMEI：" + item.getCardNo());
                    holder.setText(R.id.tv_two_phone, "手机号：" + item.getPhone());
                    holder.setText(R.id.tv_two_school, item.getSchoolName());
                    holder.addOnClickListener(R.id.img_go_activate);
                break;

        }
    }

    /**
     * The view must be the item's root view, since its params are cast to
     * RecyclerView.LayoutParams. A single card gets 10dp margins on the left, top and right and the
     * full width. With more than one card, each gets a fixed 335dp width and no right margin.
     */
    private void setlayoutmargin(View view, int size) {
              if(size==1) {
                  RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                  layoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), MyUtils.dp2px(10), 0);
                  layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                  view.setLayoutParams(layoutParams);
              }else {
                  RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                  layoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), 0, 0);
                  layoutParams.width=MyUtils.dp2px(335);
                  view.setLayoutParams(layoutParams);
              }
    }
}
