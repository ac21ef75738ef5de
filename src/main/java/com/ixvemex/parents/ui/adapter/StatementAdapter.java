/*
 * Shows account records in two layouts chosen by each item's getItemType. Type 4 is a spending
 * record with a "-" amount and a goods summary. Type 3 is a payment record with a "+" amount whose
 * status text picks the colour and whether a time is shown. Items of any other type get no fields
 * set in convert.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.PayrecordMode;

import java.util.List;

public class StatementAdapter extends BaseMultiItemQuickAdapter<PayrecordMode.ResultBean, BaseViewHolder> {

    public StatementAdapter(List<PayrecordMode.ResultBean> data) {
        super(data);
        // Each item's getItemType must return 4 or 3 to match a registered layout.
        addItemType(4, R.layout.item_statment);
        addItemType(3, R.layout.item_pay_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrecordMode.ResultBean item) {
        switch (item.getItemType()) {
            case 4:
                helper.setText(R.id.czcard, item.getCard());
                helper.setText(R.id.czstudentName, item.getStudentName());
                // For example, money "12.5" is shown as "-12.5元".
                helper.setText(R.id.czmoney, "-" + item.getMoney() + "元");
                helper.setText(R.id.czchargeType, item.getChargeType());
                // A null goods list leaves the text empty. With two or more goods each entry ends
                // in "; ", e.g. A×2 and B×1 give "A*2; B*1; ". A single entry gives "A*2".
                String goodtitle = "";
                PayrecordMode.ResultBean.GoodsBean goodsBean;
                if(item.getGoodsList()!=null){
                    for (int i = 0; i < item.getGoodsList().size(); i++) {
                        if(item.getGoodsList().size()>1){
                            goodsBean = item.getGoodsList().get(i);
                            goodtitle = goodtitle + goodsBean.getGoodsName() + "*" + goodsBean.getGoodsAmount()+"; ";
                        }else {
                            goodsBean = item.getGoodsList().get(i);
                            goodtitle = goodtitle + goodsBean.getGoodsName() + "*" + goodsBean.getGoodsAmount();
                        }
                    }
                }
                helper.setText(R.id.czgoodlist, goodtitle);
                helper.setText(R.id.czpayTime, item.getPayTime());
                break;

            case 3:
                helper.setText(R.id.studentName, item.getStudentName());
                helper.setText(R.id.chargeType, item.getChargeType());
                // Payments are shown with a "+" prefix, e.g. "+30元".
                helper.setText(R.id.money, "+" + item.getMoney() + "元");
                helper.setText(R.id.phone, item.getPhone());
                helper.setText(R.id.expireTime, item.getExpireTime());
                helper.setText(R.id.payStatus, item.getPayStatus());
                // The chip background and blue text are set on every bind, so recycled views do
                // not keep another style.
                helper.getView(R.id.chargeType).setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_7));
                helper.setTextColor(R.id.chargeType, mContext.getResources().getColor(R.color.text_color_blue));
                // getPayStatus must not be null. "成功" shows the expireTime view filled with
                // payTime instead of the expiry set above, in the theme colour. "待支付" hides it in
                // blue. Any other status hides it in red.
                if (item.getPayStatus().equals("成功")) {
                    helper.getView(R.id.expireTime).setVisibility(View.VISIBLE);
                    helper.setText(R.id.expireTime, item.getPayTime());
                    helper.setTextColor(R.id.payStatus, mContext.getResources().getColor(R.color.the_theme_color));
                } else if (item.getPayStatus().equals("待支付")) {
                    helper.getView(R.id.expireTime).setVisibility(View.GONE);
                    helper.setTextColor(R.id.payStatus, mContext.getResources().getColor(R.color.blue_content_color));
                } else {
                    helper.getView(R.id.expireTime).setVisibility(View.GONE);
                    helper.setTextColor(R.id.payStatus, mContext.getResources().getColor(R.color.the_red_color));
                }
                break;
        }

    }
}
