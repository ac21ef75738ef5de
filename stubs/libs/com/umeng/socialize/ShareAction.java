// Stand-in for Umeng share (com.umeng.socialize): hands the text or web page to Android's share
// sheet (ACTION_SEND) and reports to the listener: onStart, then onResult once the sheet is open,
// or onError when no app can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private String text;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Umeng, which hands the content to WeChat itself, this opens Android's share sheet,
     * calls onResult as soon as the sheet opens rather than after the share completes, and never
     * calls onCancel.
     */
    public void share() {
        if (listener != null) listener.onStart(platform);
        StringBuilder body = new StringBuilder();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (web != null) {
            if (!TextUtils.isEmpty(web.getTitle())) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                body.append(web.getTitle()).append('\n');
            }
            if (!TextUtils.isEmpty(web.getDescription())) body.append(web.getDescription()).append('\n');
            body.append(web.getUrl());
        }
        if (!TextUtils.isEmpty(text)) {
            if (body.length() > 0) body.append('\n');
            body.append(text);
        }
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        String title = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? "分享到朋友圈" : "分享给微信好友";
        try {
            activity.startActivity(Intent.createChooser(send, title));
            if (listener != null) listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(platform, e);
        }
    }
}
