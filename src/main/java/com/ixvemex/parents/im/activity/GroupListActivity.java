/*
 * Lists the user's IM groups and acts on a tap in one of two ways. initComponent reads "fromType"
 * and the share payload from the intent once. The click listener then either passes the tapped
 * group to share or builds a group ChatInfo and starts ChatActivity. onResume reloads the group
 * list each time the screen comes back to the front, so groups joined or left elsewhere show up.
 */
package com.ixvemex.parents.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.GroupListActivityBinding;
import com.ixvemex.parents.im.chat.ChatActivity;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.pop.SharePopWin;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.ShareUtils;

/**
 * 群聊: the groups this user is in. A tap opens the group's chat, or, when opened for sharing
 * ("fromType" 1 with "share"), shares the page to that group.
 */
public class GroupListActivity extends BaseMvpActivity<BasePresenter, GroupListActivityBinding> {

    SharePopWin sharePopWin;
    WxshareMode wxshareMode;
    int fromType;

    @Override
    public void initComponent() {
        titleBar.setTitle("群聊");
        // Any value other than 1, including the default 0 when the extra is missing, makes a tap
        // open the chat.
        fromType = getIntent().getIntExtra(Constant.FROM_TYPE, 0);
        // Null when the screen was opened without a share payload; it is passed unchanged to
        // SharePopWin and ShareUtils.
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        mBind.groupList.setOnItemClickListener((position, bean) -> {
            if (fromType == 1) {
                share(bean);
                return;
            }
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            chatInfo.setId(bean.getId());
            // A group with no name shows its id as the chat title.
            chatInfo.setChatName(TextUtils.isEmpty(bean.getNickname()) ? bean.getId() : bean.getNickname());
            Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
            intent.putExtra(Constant.CHAT_INFO, chatInfo);
            // Starting an activity from the application context, which is not an activity, needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.getInstance().startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBind.groupList.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }

    /**
     * Same share popup as the address book's.
     */
    private void share(ContactItemBean bean) {
        // Ignores a tap while a popup is already showing, so repeated taps don't stack popups.
        if (sharePopWin != null && sharePopWin.isShowing())
            return;
        sharePopWin = new SharePopWin(GroupListActivity.this, v -> {
            // The popup's click runs the share. On success the popup closes and the returned
            // message is shown; on an error the popup stays open and nothing is shown.
            ShareUtils.shareIm(bean, wxshareMode, new ShareUtils.ShareCallBack() {
                @Override
                public void onShareSuccess(String message) {
                    sharePopWin.dismiss();
                    toastShow(message);
                }

                @Override
                public void onShareError(String message) {

                }
            });
        }, bean, wxshareMode);
        sharePopWin.showAtLocation(mBind.groupList, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_list_activity;
    }
}
