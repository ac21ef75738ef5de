/*
 * Hosts a single IM conversation in the UI kit's ChatLayout. initComponent reads the ChatInfo and
 * closes at once if there is none; otherwise it sets up the layout and hooks custom messages.
 * onDraw and onClick both run a message through shareModeOf, so a message counts as a shared page
 * only when it parses as JSON with a link. The static instance is set on create and cleared on
 * destroy, but only while it still points at this screen.
 */
package com.ixvemex.parents.im.chat;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ChatActivityBinding;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.activity.DetailWebviewActivity;
import com.ixvemex.parents.utils.MyApp;

/**
 * One chat, given as the "chatInfo" extra. In a one-to-one chat the right icon opens the other
 * person's profile, which may close this screen through instance. A shared page (ShareUtils'
 * ShareMode JSON) shows as its title and opens in DetailWebviewActivity.
 */
public class ChatActivity extends BaseMvpActivity<BasePresenter, ChatActivityBinding> {

    /**
     * The chat screen now open, or null.
     */
    public static ChatActivity instance;
    private ChatInfo mChatInfo;

    @Override
    public void initComponent() {
        // Set before the null check, so a screen that finishes at once still takes over instance
        // until its own onDestroy sets it to null.
        instance = this;
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra(Constant.CHAT_INFO);
        if (mChatInfo == null) {
            finish();
            return;
        }
        mBind.chatLayout.initDefault();
        mBind.chatLayout.setChatInfo(mChatInfo);
        mBind.chatLayout.setOnCustomMessageDrawListener(new ChatLayout.OnCustomMessageDrawListener() {
            @Override
            public String onDraw(String data) {
                ShareMode shareMode = shareModeOf(data);
                // Plain text is drawn as it is, and a share is drawn as its text.
                return shareMode == null ? data : shareMode.getText();
            }

            @Override
            public void onClick(String data) {
                ShareMode shareMode = shareModeOf(data);
                // Tapping plain text does nothing.
                if (shareMode == null) return;
                Intent intent = new Intent(MyApp.getInstance(), DetailWebviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("shareMode", shareMode);
                MyApp.getInstance().startActivity(intent);
            }
        });
        TitleBarLayout titleBarLayout = mBind.chatLayout.getTitleBar();
        titleBarLayout.setLeftIcon(R.drawable.icon_back_all);
        titleBarLayout.setOnLeftClickListener(v -> finish());
        // Group chats get no right icon, so the profile button exists only in one-to-one chats.
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            titleBarLayout.setRightIcon(R.drawable.default_user_icon);
            titleBarLayout.setOnRightClickListener(v -> {
                Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", mChatInfo);
                MyApp.getInstance().startActivity(intent);
            });
        }
    }

    /**
     * The shared page a message carries, or null for a plain text.
     */
    private static ShareMode shareModeOf(String data) {
        try {
            // Gson returns null for empty input, and a parsed object whose link is null also
            // counts as plain text. Text that is not a JSON object fails to parse and is caught
            // below.
            ShareMode shareMode = new Gson().fromJson(data, ShareMode.class);
            return shareMode != null && shareMode.getLink() != null ? shareMode : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer chat may already have replaced this one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected boolean isVisibleTitle() {
        // ChatLayout draws its own title bar, so the base screen's bar is hidden.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }
}
