/*
 * Shows an editable list of family entries, one ParentsBean per row, with a relation label and
 * name and phone fields. Each field writes every edit straight back into its row's bean through a
 * TextWatcher kept in the field's tag. The beans therefore hold the typed values while rows scroll
 * and views are reused. addData and removeData change the constructor's list directly and then
 * notify, so they rely on it being the list the adapter displays.
 */
package com.ixvemex.parents.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.AddFamliyMode;

import java.util.List;

public class AddFamliyAdapter extends BaseQuickAdapter<AddFamliyMode.ParentsBean, BaseViewHolder> {
    List<AddFamliyMode.ParentsBean> mList;
    String Familyname, Familyphone;

    public AddFamliyAdapter(int layoutResId, List<AddFamliyMode.ParentsBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFamliyMode.ParentsBean item) {
        // Taps on the relation selector reach the adapter's item-child click listener, which
        // receives the row position.
        helper.addOnClickListener(R.id.lin_selector);
        EditText mFamilyName = helper.getView(R.id.ed_name);

        helper.setText(R.id.tv_relation, item.getRelation());

        EditText mFamilyPhone = helper.getView(R.id.ed_phone);

        if (!TextUtils.isEmpty(item.getRelation())) {
        }
        int layoutPosition = helper.getLayoutPosition();
        Familyname = mFamilyName.getText().toString();
        Familyphone = mFamilyPhone.getText().toString();


        // A reused row view drops the watcher of the row it showed before (kept in its tag), then
        // shows this row's text.
        mFamilyName.removeTextChangedListener((TextWatcher) mFamilyName.getTag());
        // This runs after the old watcher is removed and before the new one is added. Otherwise
        // the previous row's bean would be overwritten with this row's text.
        mFamilyName.setText(item.getUserName());
        // The new watcher captures this row's item, and it is stored in the tag so the next bind
        // of this view can find and remove it.
        mFamilyName.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the full current text, not a delta, so the bean always
                // matches the field.
                item.setUserName(s.toString());
            }
        });
        mFamilyName.addTextChangedListener((TextWatcher) mFamilyName.getTag());

        // The phone field follows the same remove, set, attach order as the name field, for the
        // same reason.
        mFamilyPhone.removeTextChangedListener((TextWatcher) mFamilyPhone.getTag());
        mFamilyPhone.setText(item.getPhone());
        mFamilyPhone.setTag(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPhone(s.toString());
            }
        });
        mFamilyPhone.addTextChangedListener((TextWatcher) mFamilyPhone.getTag());
    }

    /**
     * Appends a bean with empty strings rather than nulls for all three fields, so binding and
     * TextUtils checks see "". Notifying at getItemCount() - 1 targets the new last row; for
     * example, 2 rows become 3 and insertion is reported at index 2.
     */
    public void addData() {
        AddFamliyMode.ParentsBean parent = new AddFamliyMode.ParentsBean();
        parent.setUserName("");
        parent.setPhone("");
        parent.setRelation("");
        mList.add(parent);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * i must be a valid index into the list, or remove() throws IndexOutOfBoundsException. The
     * full refresh after notifyItemRemoved rebinds the remaining rows so their layout positions
     * are current.
     */
    public void removeData(int i) {
        mList.remove(i);
        notifyItemRemoved(i);
        notifyDataSetChanged();
    }


}
