/*
 * Adapter for device silent-mode cards, one per child, showing the name, school, status text and a
 * toggle label. Silent state 0 shows a 关闭 label; any other state shows the remaining seconds
 * through TimeUtils.setTime. On every bind the card's width and margins are recomputed from the
 * current item count, so one card spans the list while several become fixed-width cards.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.NotDisModo;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.List;
import java.util.Objects;

public class DisableAdapter extends BaseQuickAdapter<NotDisModo, BaseViewHolder> {
    /**
     * Holds the list reference given to the constructor; the binding code reads getData() instead.
     */
    List<NotDisModo> modos;
    /**
     * Overwritten on each bind, so it refers only to the last bound row's label.
     */
    TextView textView;
    public DisableAdapter(int layoutResId, @Nullable List<NotDisModo> data) {
        super(layoutResId, data);
        this.modos = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, NotDisModo item) {
        textView = helper.getView(R.id.tvOpen);
        // The size is read from the adapter's current data, so it follows adds, removals and
        // replaced lists at bind time.
        setlayoutmargin(helper.getView(R.id.mian_moshi),getData().size());
        // State 0 gets a white rounded background, theme-coloured text and the 关闭 label; every
        // other value is drawn as the active state.
        if (item.getDeviceSilentState() == 0) {
            helper.getView(R.id.tvOpen).setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_15));
            helper.setTextColor(R.id.tvOpen, mContext.getResources().getColor(R.color.the_theme_color));
            helper.setImageResource(R.id.imgDiStart, R.mipmap.icon_disable_no);
            helper.setText(R.id.tvOpen, "   关闭   ");
        } else {
            // With no remaining seconds the label is not set, so it keeps whatever text the
            // recycled view already had.
            if (!Objects.isNull(item.getCloseRemainSeconds())) {
                helper.setText(R.id.tvOpen, TimeUtils.setTime(item.getCloseRemainSeconds()));
            }
            helper.getView(R.id.tvOpen).setBackground(null);
            helper.setTextColor(R.id.tvOpen, mContext.getResources().getColor(R.color.white));
            helper.setImageResource(R.id.imgDiStart, R.mipmap.icon_disable_off);
        }
        // Clicks on the label go to the adapter's child-click listener, which owns the actual
        // toggle.
        helper.addOnClickListener(R.id.tvOpen);

        helper.setText(R.id.tvStart, "状态: " + item.getStatus());

        helper.setText(R.id.tvName, item.getStudentName());
        helper.setText(R.id.tv_schoolinfo, item.getSchoolName());


    }


    /**
     * The root view's params must be RecyclerView.LayoutParams or the cast throws. With several
     * cards each is 335dp wide with no right margin. A single card gets a 10dp right margin and
     * its layout's own full width.
     */
    private void setlayoutmargin(View view, int size) {
        if (size!=1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), 0, 0);
            layoutParams.width = MyUtils.dp2px(335);
            view.setLayoutParams(layoutParams);
        }else {

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), MyUtils.dp2px(10), 0);
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }
    }


}
