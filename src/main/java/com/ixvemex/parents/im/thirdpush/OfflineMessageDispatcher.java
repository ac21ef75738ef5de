/*
 * Turns a tapped notification's intent into a chat to open, in two steps. parseOfflineMessage
 * checks the "ext" JSON and returns null for anything it can't use. redirect takes a non-null
 * result, builds a ChatInfo and starts ChatActivity. redirect does no checks of its own and relies
 * on the ones parseOfflineMessage makes.
 */
package com.ixvemex.parents.im.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.im.chat.ChatActivity;
import com.ixvemex.parents.im.utils.DemoLog;
import com.ixvemex.parents.utils.MyApp;

/**
 * Opens the chat that a tapped offline chat notification points at. The notification's intent
 * carries the message as JSON under "ext": {"chatType":1,"sender":"...","nickname":"..."}.
 */
public class OfflineMessageDispatcher {

    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    /**
     * The chat the intent points at, or null when it carries no usable chat message.
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        // A null intent and an intent without extras both return null here.
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        OfflineMessageBean bean;
        try {
            // Any parse failure is caught, logged and treated as no message, so a bad payload ends
            // in null instead of an exception.
            bean = new Gson().fromJson(ext, OfflineMessageBean.class);
        } catch (Exception e) {
            DemoLog.w(TAG, "parseOfflineMessage: " + e.getMessage());
            return null;
        }
        if (bean == null || TextUtils.isEmpty(bean.getSender())) {
            return null;
        }
        // Only one-to-one (1) and group (2) chats pass. For example, a chatType of 0, or a missing
        // field that leaves it 0, gives null.
        if (bean.getChatType() != V2TIMConversation.V2TIM_C2C && bean.getChatType() != V2TIMConversation.V2TIM_GROUP) {
            return null;
        }
        return bean;
    }

    public static void redirect(OfflineMessageBean bean) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(bean.getChatType());
        chatInfo.setId(bean.getSender());
        // Without a nickname, the sender id becomes the chat title.
        chatInfo.setChatName(TextUtils.isEmpty(bean.getNickname()) ? bean.getSender() : bean.getNickname());
        Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
        intent.putExtra(Constant.CHAT_INFO, chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }
}
