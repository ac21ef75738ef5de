/*
 * Shows the contact list and routes taps on it to other screens in one of two modes chosen by the
 * "fromType" intent extra. In the normal mode the first two rows open the new-friend and
 * group-list screens, and later rows open a friend profile. In share mode (fromType 1), the first
 * row opens the group list carrying the "share" payload, and any other row opens a share popup for
 * that contact. The list is rebuilt from fromType on every resume. The current popup is kept in a
 * field so that only one is shown at a time.
 */
package com.ixvemex.parents.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityAddressBookBinding;
import com.ixvemex.parents.im.activity.GroupListActivity;
import com.ixvemex.parents.im.activity.NewFriendActivity;
import com.ixvemex.parents.im.activity.SearchActivity;
import com.ixvemex.parents.im.menu.AddMoreActivity;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.pop.SharePopWin;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.ShareUtils;

/**
 * 通讯录
 */
public class AddressBookActivity extends BaseMvpActivity<BasePresenter, ActivityAddressBookBinding> {
    private ContactLayout mContactLayout;   // 通讯录面板

    /**
     * Current share popup, kept so that a tap while it is still showing can be ignored.
     */
    SharePopWin sharePopWin;
    WxshareMode wxshareMode;
    /**
     * 0 for the normal contact list and 1 when opened to share the wxshareMode payload; it is read
     * from the intent at the end of initComponent.
     */
    int fromType;

    @Override
    public void initComponent() {
        mContactLayout = findViewById(R.id.contact_layout);
        mContactLayout.getTitleBar().setOnLeftClickListener(v -> finish());
        mContactLayout.getTitleBar().setLeftIcon(R.drawable.icon_back_all);
        mContactLayout.getTitleBar().setRightIcon(R.drawable.add_friend);
        mContactLayout.getTitleBar().setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        mContactLayout.getTitleBar().setOnRightClickListener(v -> {
            Intent intent = new Intent(MyApp.getInstance(), AddMoreActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        });
        // fromType is read only after these listeners are set, which works because this handler
        // reads it only when a row is tapped.
        mContactLayout.getContactListView().setOnItemClickListener((position, bean) -> {
            // In share mode, row 0 forwards the share payload with fromType 1 to the group list so
            // that the share continues there.
            if (fromType == 1) {
                if (position == 0){
                    // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because
                    // Android refuses a start from a non-activity context without it; the same
                    // pattern repeats for each launch below.
                    Intent intent = new Intent(MyApp.getInstance(), GroupListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("share", wxshareMode);
                    bundle.putInt("fromType", 1);
                    intent.putExtras(bundle);
                    MyApp.getInstance().startActivity(intent);
                }else {
                    share(bean);
                }
            } else {
                // Rows 0 and 1 are treated as the two entry rows; from index 2 on, the tapped bean
                // is handed to the profile screen under "content".
                if (position == 0) {
                    // 新的朋友
                    Intent intent = new Intent(MyApp.getInstance(), NewFriendActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getInstance().startActivity(intent);
                } else if (position == 1) {
                    // 群聊
                    Intent intent = new Intent(MyApp.getInstance(), GroupListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getInstance().startActivity(intent);
                } else {
                    Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", bean);
                    MyApp.getInstance().startActivity(intent);
                }
            }
        });
        mContactLayout.getEditSearch().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", 1);
            RxActivityTool.skipActivity(mContext, SearchActivity.class, bundle);
        });

        fromType = getIntent().getIntExtra("fromType", 0);
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        if (fromType == 1){
            // In share mode the add-friend icon is hidden.
            mContactLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
        }
    }

    /**
     * 刷新界面
     */
    private void refreshData() {
        // fromType is passed to the layout so that it builds the list for the current mode.
        mContactLayout.initDefault(fromType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means the list is rebuilt whenever the user comes back from a screen it
        // opened.
        refreshData();
    }

    private void share(ContactItemBean bean){
        // A tap while a popup is still showing is ignored rather than stacking a second popup.
        if (sharePopWin != null && sharePopWin.isShowing())
            return;
        sharePopWin = new SharePopWin(AddressBookActivity.this, v -> {
            ShareUtils.shareIm(bean, wxshareMode,  new ShareUtils.ShareCallBack() {
                @Override
                public void onShareSuccess(String message) {
                    // Only success dismisses the popup; on error it stays open with a toast so the
                    // user can try again.
                    sharePopWin.dismiss();
                    toastShow(message);
                }

                @Override
                public void onShareError(String message) {
                    toastShow(message);
                }
            });
        },bean,wxshareMode);
        sharePopWin.showAtLocation(mContactLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }
}
