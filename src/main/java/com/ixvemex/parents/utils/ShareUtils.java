/*
 * Turns a page shared inside the app into a custom instant message. The share fields are copied
 * into a ShareMode, turned into UTF-8 JSON, and sent to one contact or one group through
 * V2TIMManager. Empty input and the send result both come back through the caller's ShareCallBack.
 */
package com.ixvemex.parents.utils;

import com.google.gson.Gson;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

import java.nio.charset.Charset;

/**
 * 站内分享：把链接作为聊天消息发给好友
 */
public class ShareUtils {

    public interface ShareCallBack {
        void onShareSuccess(String message);

        void onShareError(String message);
    }

    /**
     * Sends the shared page to the contact, or to the group from the group list, as a custom
     * message whose data is the ShareMode (title, text, picture, link) as JSON, the form the chat
     * opens in DetailWebviewActivity.
     */
    public static void shareIm(ContactItemBean bean, WxshareMode wxshareMode, ShareCallBack callBack) {
        // callBack is used here without a null check, so it must be given.
        if (bean == null || wxshareMode == null) {
            callBack.onShareError("分享内容为空");
            return;
        }
        ShareMode shareMode = new ShareMode();
        shareMode.setText(wxshareMode.getTitle());
        shareMode.setDesc(HtmlUtils.delHTMLTag(wxshareMode.getContent()));
        shareMode.setIcon(wxshareMode.getPicture());
        shareMode.setLink(wxshareMode.getUrl());
        byte[] data = new Gson().toJson(shareMode).getBytes(Charset.forName("UTF-8"));
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                callBack.onShareSuccess("分享成功");
            }

            @Override
            public void onError(int code, String desc) {
                // The desc text from the SDK is shown to the user after the fixed prefix.
                callBack.onShareError("分享失败：" + desc);
            }
        };
        // The contact entry's id is a group id or a user id depending on isGroup, which picks the
        // group send or the one-to-one send; groups go at normal priority.
        if (bean.isGroup()) {
            V2TIMManager.getInstance().sendGroupCustomMessage(data, bean.getId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, sent);
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(data, bean.getId(), sent);
        }
    }
}
