/*
 * Adapter for family phone contacts with an SOS switch per row. Binding sets the name, number and
 * switch state from the item's hasSos value. A per-row listener sends switch changes back to the
 * owning FamilyPhoneActivity through upSos, together with that row's user id. Name taps are
 * forwarded as child clicks.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.FamilyPhoneMode;
import com.ixvemex.parents.ui.brand.FamilyPhoneActivity;

import java.util.List;

public class FamilyPhoneAdapter extends BaseQuickAdapter<FamilyPhoneMode, BaseViewHolder> {
    /**
     * Reassigned on every bind; it only holds the last bound row's switch.
     */
    private SwitchButton sosSwitch;
    FamilyPhoneActivity activity;
    public FamilyPhoneAdapter(int layoutResId, @Nullable List<FamilyPhoneMode> data, FamilyPhoneActivity activity) {
        super(layoutResId, data);
        this.activity = activity;

    }

    @Override

    protected void convert(BaseViewHolder helper, FamilyPhoneMode item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
        TextView textView = helper.getView(R.id.tv_1);
        sosSwitch = helper.getView(R.id.switch_button2);
        // Only the exact string "1" counts as SOS on; a null value throws here because equals is
        // called on it.
        if (item.getHasSos().equals("1")) {
            sosSwitch.setChecked(true);
            textView.setTextColor(mContext.getResources().getColor(R.color.the_theme_color));
        } else {
            sosSwitch.setChecked(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.clr_999999));
        }
        helper.addOnClickListener(R.id.tv_name);
        // A new listener replaces the previous one on each bind, so a recycled switch reports for
        // its current item; it sends "1" when checked and "0" otherwise.
        sosSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (view.isChecked()) {
                    activity.upSos(item.getUserId(), "1");
                } else {
                    activity.upSos(item.getUserId(), "0");
                }
            }
        });

    }
}
