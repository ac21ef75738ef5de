/*
 * Shows one campus card per student with one of two layouts chosen by itemType. Type 1 shows the
 * name and balance, plus an open action unless bindCardPattern is 0. Type 2 also shows the card
 * number and today's and yesterday's spending. It shows an open action when schoolCardStatus is 1;
 * otherwise it shows a status icon, freeze for 2 and loss for 3. For any other status the icon
 * keeps whatever background the view already had. Items with any other itemType are not bound.
 * Both layouts pass the total item count to setlayoutmargin.
 */
package com.ixvemex.parents.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.CampuscardMode;
import com.ixvemex.parents.utils.MyUtils;

import java.util.List;

public class CampusCardAdapter extends BaseMultiItemQuickAdapter<CampuscardMode, BaseViewHolder> {
    List<CampuscardMode> modes;

    public CampusCardAdapter(List<CampuscardMode> data) {
        super(data);
        modes = data;
        addItemType(1, R.layout.item_capuscard_one);
        addItemType(2, R.layout.item_capuscard_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampuscardMode item) {
        switch (item.getItemType()) {
            case 1:
                // setGone(id, false) hides lineOpen when bindCardPattern is 0; any other value
                // shows it.
                if (item.getBindCardPattern() == 0) {
                    helper.setGone(R.id.lineOpen, false);
                } else {
                    helper.setGone(R.id.lineOpen, true);
                }
                setlayoutmargin(helper.getView(R.id.campus_one), modes.size());
                helper.setText(R.id.studentName, item.getStudentName());
                helper.setText(R.id.accountMoney, item.getAccountMoney() + "");
                // The open action is reported through the item-child click listener.
                helper.addOnClickListener(R.id.lineOpen);
                break;
            case 2:
                if (item.getSchoolCardStatus() == 1) {
                    // Status 1 shows the open action and hides the icon; other statuses reverse
                    // this.
                    helper.setGone(R.id.tvOpen, true).setGone(R.id.Moneyimgview, false);
                } else {
                    helper.setGone(R.id.tvOpen, false).setGone(R.id.Moneyimgview, true);
                    if (item.getSchoolCardStatus() == 2) {
                        helper.getView(R.id.Moneyimgview).setBackground(mContext.getResources().getDrawable(R.mipmap.icon_freeze));
                    } else if (item.getSchoolCardStatus() == 3) {
                        helper.getView(R.id.Moneyimgview).setBackground(mContext.getResources().getDrawable(R.mipmap.icon_lossof));
                    }

                }

                setlayoutmargin(helper.getView(R.id.campus_two), modes.size());
                helper.setText(R.id.studentName_two, item.getStudentName());
                helper.setText(R.id.accountMoney_two, item.getAccountMoney() + "");
                // The card number is formatted as "校园卡：" followed by getSchoolCardNo().
                helper.setText(R.id.schoolCardNo, String.format("校园卡：%s", item.getSchoolCardNo()));
                helper.setText(R.id.todayConsumer, item.getTodayConsumer() + "");
                helper.setText(R.id.yesterdayConsumer, item.getYesterdayConsumer() + "");
                helper.addOnClickListener(R.id.tvOpen);
                break;
        }


    }


    /**
     * view must be the item root, because its LayoutParams are cast to RecyclerView.LayoutParams.
     * With more than one card, it gets 10dp left, top and bottom margins, no right margin, and a
     * fixed width of 335dp. A single card gets 10dp on all four sides, and its width is left as it
     * was.
     */
    private void setlayoutmargin(View view, int size) {
        if (size != 1) {
            RecyclerView.LayoutParams myLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            myLayoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), 0, MyUtils.dp2px(10));
            myLayoutParams.width = MyUtils.dp2px(335);
            view.setLayoutParams(myLayoutParams);
        } else {
            RecyclerView.LayoutParams myLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            myLayoutParams.setMargins(MyUtils.dp2px(10), MyUtils.dp2px(10), MyUtils.dp2px(10), MyUtils.dp2px(10));
            view.setLayoutParams(myLayoutParams);
        }
    }
}
