/*
 * Builds a full-screen dimmed popup that names the receiving contact and previews the shared
 * page's title and tag-free text before sending. The caller supplies the contact, the share model
 * and the listener for the send button. Cancel and a tap outside the card close the popup here,
 * while sending and closing after the send are left to that listener.
 */
package com.ixvemex.parents.ui.pop;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.parents.R;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.utils.HtmlUtils;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

/**
 * Confirmation before sharing to a contact: who receives it and what is shared. 发送 goes to the
 * caller's listener, which closes the popup once the message is sent.
 */
public class SharePopWin extends PopupWindow {
    private View view;

    public SharePopWin(Activity activity, View.OnClickListener clickListener, ContactItemBean bean, WxshareMode wxshareMode) {
        this.view = LayoutInflater.from(activity).inflate(R.layout.share_pop, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvShareTitle = view.findViewById(R.id.tv_share_title);
        TextView tvShareContent = view.findViewById(R.id.tv_share_content);

        // 备注优先，其次昵称，最后账号
        String name = bean.getRemark();
        // Empty covers both null and "", so a blank remark falls through to the nickname.
        if (TextUtils.isEmpty(name)) {
            name = bean.getNickname();
        }
        if (TextUtils.isEmpty(name)) {
            name = bean.getId();
        }
        tvName.setText("发送给：" + name);
        // With no share model, the title and content keep whatever the layout sets.
        if (wxshareMode != null) {
            tvShareTitle.setText(wxshareMode.getTitle());
            tvShareContent.setText(HtmlUtils.delHTMLTag(wxshareMode.getContent()));
        }

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_send).setOnClickListener(clickListener);

        this.setOutsideTouchable(true);
        // A release outside the centred card closes the popup.
        this.view.setOnTouchListener((v, motionEvent) -> {
            // The card's bounds are relative to its parent and the event's coordinates to the root
            // view, so the two match when the card sits directly in the root.
            View card = this.view.findViewById(R.id.pop_layout);
            Rect rect = new Rect(card.getLeft(), card.getTop(), card.getRight(), card.getBottom());
            if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    && !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                dismiss();
            }
            // Returning true consumes every touch, so nothing under the popup receives it.
            return true;
        });

        this.setContentView(this.view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }
}
