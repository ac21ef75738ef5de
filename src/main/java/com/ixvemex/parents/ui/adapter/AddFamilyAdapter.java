/*
 * Binds each relation string into tv_relation and colours it by whether it appears in the list
 * given as the third constructor argument. A listed string is shown in text_gray_9, except "其他",
 * which gets text_gray_2 like any string not in the list.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;

import java.util.List;

public class AddFamilyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> jiaList;

    public AddFamilyAdapter(int id, List<String> data, List<String> list) {
        super(id, data);
        jiaList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_relation, item);
        TextView relation = helper.getView(R.id.tv_relation);
        // jiaList must not be null, and contains() matches by equals(), so the comparison is exact
        // and case-sensitive.
        if (jiaList.contains(item)) {
            if (item.equals("其他")) {
                relation.setTextColor(mContext.getResources().getColor(R.color.text_gray_2));
            } else {
                relation.setTextColor(mContext.getResources().getColor(R.color.text_gray_9));
            }
        } else {
            relation.setTextColor(mContext.getResources().getColor(R.color.text_gray_2));
        }
    }
}
