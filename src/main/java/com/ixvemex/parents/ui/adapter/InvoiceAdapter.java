/*
 * Adapter for phone-card top-up payments that can be chosen for an invoice. Each row shows phone,
 * student, charge type with amount, pay time and a fixed 电话卡充值 label. The item's selector flag
 * picks the check icon, so the code that toggles selection must change the bean and refresh the
 * row.
 */
package com.ixvemex.parents.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.InvoiceListMode;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.List;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceListMode, BaseViewHolder> {
    public InvoiceAdapter(int layoutResId, @Nullable List<InvoiceListMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceListMode item) {
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_name, item.getStudentName());
        // Charge type and amount are joined by two spaces and followed by 元; a type of 月费 with
        // money 30 shows 月费  30元.
        helper.setText(R.id.tv_pay_number,item.getChargeType()+"  "+item.getMoney()+
        	"元");
        helper.setText(R.id.tv_pay_time, item.getPayTime());
        helper.setText(R.id.tv_pay_state,"电话卡充值");
        // Both icons are loaded explicitly, so a recycled row always reflects its current item's
        // selection.
        if (item.isSelector()){
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_one,(ImageView) helper.getView(R.id.img_selector));
        }else {
            PhotoUtils.pictures(mContext,R.mipmap.icon_release_two,(ImageView) helper.getView(R.id.img_selector));

        }

    }
}
