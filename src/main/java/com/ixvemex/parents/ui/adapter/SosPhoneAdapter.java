/*
 * Binds each SOS contact row to two editable fields whose text watchers write every edit straight
 * back into the row's SosPhoneMode. The item list therefore holds what the user typed, without a
 * separate save step. Each watcher is kept in its EditText's tag, so the next bind of a recycled
 * view can remove it before attaching watchers for the new item. Taps on lin_selector reach the
 * child-click listener.
 */
package com.ixvemex.parents.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.SosPhoneMode;

public class SosPhoneAdapter extends BaseQuickAdapter<SosPhoneMode, BaseViewHolder> {


    public SosPhoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SosPhoneMode item) {
        helper.addOnClickListener(R.id.lin_selector);
        EditText ed_name = helper.getView(R.id.ed_name);
        EditText ed_phone = helper.getView(R.id.ed_phone);
        // A reused row view drops the watchers of the row it showed before (kept in their tags)
        // before it shows this row's text.
        ed_name.removeTextChangedListener((TextWatcher) ed_name.getTag());
        ed_phone.removeTextChangedListener((TextWatcher) ed_phone.getTag());
        // Text is set after the old watchers are removed and before the new ones are added.
        // Setting it therefore neither writes into the previous item nor fires this item's
        // watchers.
        helper.setText(R.id.ed_name, item.getRelation())
                .setText(R.id.ed_phone, item.getPhone())
                .setText(R.id.tv_num, (helper.getLayoutPosition() + 1) + "");
        // Stored in the tag so the next bind can find this exact watcher and remove it.
        ed_name.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the relation on the item captured for this bind.
                item.setRelation(s.toString());
            }
        });
        ed_name.addTextChangedListener((TextWatcher) ed_name.getTag());
        ed_phone.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the phone number on the item captured for this bind.
                item.setPhone(s.toString());
            }
        });
        ed_phone.addTextChangedListener((TextWatcher) ed_phone.getTag());
    }
}
