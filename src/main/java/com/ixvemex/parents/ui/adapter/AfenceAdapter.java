/*
 * Lists fence entries with their description and either an on/off switch or, in the activity's
 * editor mode, delete and arrow icons. The mode is read from the activity on every bind, so
 * changing it takes effect only when rows are rebound. Each switch starts checked only when
 * enclosureStatus is "1". A toggle is reported to the registered OnItemClickListener with the new
 * state, the entry's enclosure number and the row's layout position.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.ui.brand.AddAfenceActivity;

import java.util.List;

public class AfenceAdapter extends BaseQuickAdapter<AddAfenceMode, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;
    private AddAfenceActivity activity;

    public interface OnItemClickListener {
        /**
         * position is the holder's layout position at the moment of the toggle, not the position
         * captured at bind time.
         */
        void onItemClick(boolean isChecked, int enclosureNo, int position);
    }

    public AfenceAdapter(int layoutResId, List<AddAfenceMode> data, AddAfenceActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddAfenceMode item) {

        helper.setText(R.id.tv_content, item.getEnclosureDesc());

        SwitchButton switchButton = helper.getView(R.id.switch_button1);

        if (activity.isIseditor()) {
            helper.getView(R.id.img_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_right).setVisibility(View.VISIBLE);
            switchButton.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_delete).setVisibility(View.GONE);
            helper.getView(R.id.img_right).setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
        }
        // Delete clicks are registered in both modes, although the icon is visible only in editor
        // mode.
        helper.addOnClickListener(R.id.img_delete);


        // getEnclosureStatus() must not be null; any value other than "1" leaves the switch
        // unchecked.
        if (item.getEnclosureStatus().equals("1")) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }


        // The listener is replaced on every bind, so a reused switch reports the item it currently
        // shows.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // setOnItemClickListener must have been called before the user toggles a switch,
                // or this throws NullPointerException.
                onItemClickListener.onItemClick(isChecked, item.getEnclosureNo(), helper.getLayoutPosition());
            }
        });


    }

    public void setOnItemClickListener(AfenceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
