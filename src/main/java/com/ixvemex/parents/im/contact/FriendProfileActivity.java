/*
 * Shows a user's profile from the "content" intent extra and handles its buttons for starting a
 * one-to-one chat, deleting the friend and adding the friend. When the extra is a ChatInfo with a
 * class id, the presenter is asked for that user's pictures. The result comes back through Success
 * or Fail.
 */
package com.ixvemex.parents.im.contact;

import android.content.Intent;
import android.text.TextUtils;

import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ContactFriendProfileActivityBinding;
import com.ixvemex.parents.im.chat.ChatActivity;
import com.ixvemex.parents.mvp.contract.FriendProfileContract;
import com.ixvemex.parents.mvp.model.DynamicPicMode;
import com.ixvemex.parents.mvp.presenter.FriendProfilePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.MyApp;

public class FriendProfileActivity extends BaseMvpActivity<FriendProfilePresenter, ContactFriendProfileActivityBinding>
        implements FriendProfileContract.View {
    /**
     * Starts as an empty ChatInfo and is replaced only when the extra is a ChatInfo, so it is
     * never null after initComponent.
     */
    private ChatInfo cInfo;
    @Override
    public void initComponent() {
        titleBar.setTitle("");
        cInfo = new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof ChatInfo) {
            cInfo = (ChatInfo) getIntent().getSerializableExtra("content");
            if (cInfo.getClassId() != null)
                mPresenter.requestImage(cInfo.getId(), cInfo.getClassId());
        }
        // The raw extra goes to the layout unchanged, whether it is a ChatInfo or a
        // ContactItemBean from the contact list.
        mBind.friendProfile.initData(getIntent().getSerializableExtra("content"));
        mBind.friendProfile.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(contact.getId());
                // The chat title falls back from remark to nickname to user id; for example, an
                // empty remark with nickname "Tom" gives "Tom".
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                chatInfo.setChatName(chatName);
                // Any open chat screen is finished first, so the new chat replaces it instead of
                // stacking on top.
                if (ChatActivity.instance != null)
                    ChatActivity.instance.finish();
                Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getInstance().startActivity(intent);
            }

            @Override
            public void onDeleteFriendClick(String userId) {
                RxToast.showToast("删除成功");
                // The open chat screen is closed only when this profile was opened with a
                // one-to-one ChatInfo.
                if (cInfo != null && cInfo.getType() == V2TIMConversation.V2TIM_C2C)
                if (ChatActivity.instance != null)
                    ChatActivity.instance.finish();
            }

            @Override
            public void onAddFriendClick(String userId) {
                // The layout is re-initialised from the same extra so that it refreshes after the
                // add.
                mBind.friendProfile.initData(getIntent().getSerializableExtra("content"));
            }
        });
    }

    @Override
    public void Success(DynamicPicMode modes) {
        // A null result is ignored, and the layout keeps its current pictures.
        if (modes == null) return;
        mBind.friendProfile.setimgaeInfo(modes.getDynamicPic());
    }

    @Override
    public void Fail(String message) {
        RxToast.showToast(message);

    }
    @Override
    public int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }
}
