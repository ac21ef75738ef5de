// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.contact): plain stand-in that lets the app's code run; shows a user
// (from a ChatInfo or a ContactItemBean), a strip of their photos (setimgaeInfo, customised) and
// buttons: send message and delete for a friend in ImMemoryStore, add (customised) otherwise.
// Add and delete change the friends kept in ImMemoryStore before the listener hears of it; an add
// also accepts that user's friend application.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.ImMemoryStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class FriendProfileLayout extends LinearLayout {
    private final TextView nameView;
    private final TextView idView;
    private final LinearLayout photos;
    private final Button chatButton;
    private final Button deleteButton;
    private final Button addButton;
    private OnButtonClickListener listener;
    private ContactItemBean contact;

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);

        void onAddFriendClick(String id);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        idView = new TextView(context);
        photos = new LinearLayout(context);
        HorizontalScrollView strip = new HorizontalScrollView(context);
        strip.addView(photos);
        chatButton = button(context, "发送消息");
        deleteButton = button(context, "删除好友");
        addButton = button(context, "加为好友");
        addView(nameView);
        addView(idView);
        addView(strip);
        addView(chatButton);
        addView(deleteButton);
        addView(addButton);
        chatButton.setOnClickListener(v -> {
            if (listener != null) listener.onStartConversationClick(contact);
        });
        deleteButton.setOnClickListener(v -> {
            String id = contact.getId();
            ImMemoryStore.removeFriend(id);
            show();
            if (listener != null) listener.onDeleteFriendClick(id);
        });
        addButton.setOnClickListener(v -> {
            String id = contact.getId();
            ImMemoryStore.addFriend(id, contact.getNickname());
            ImMemoryStore.applications.removeIf(application -> id.equals(application.getUserID()));
            show();
            if (listener != null) listener.onAddFriendClick(id);
        });
        show();
    }

    private static Button button(Context context, String text) {
        Button b = new Button(context);
        b.setText(text);
        return b;
    }

    public void initData(Object data) {
        contact = null;
        if (data instanceof ChatInfo) {
            ChatInfo info = (ChatInfo) data;
            contact = new ContactItemBean(info.getId());
            contact.setNickname(info.getChatName());
        } else if (data instanceof ContactItemBean) {
            contact = (ContactItemBean) data;
        }
        if (contact != null && contact.getId() == null) contact = null;
        if (contact != null) {
            ImMemoryStore.Friend friend = ImMemoryStore.friend(contact.getId());
            if (friend != null) {
                if (contact.getNickname() == null) contact.setNickname(friend.nickname);
                if (contact.getRemark() == null) contact.setRemark(friend.remark);
            }
        }
        show();
    }

    private void show() {
        boolean known = contact != null;
        boolean friend = known && ImMemoryStore.friend(contact.getId()) != null;
        boolean self = known && contact.getId().equals(V2TIMManager.getInstance().getLoginUser());
        nameView.setText(known ? ContactLayout.nameOf(contact) : "");
        idView.setText(known ? contact.getId() : "");
        chatButton.setVisibility(friend ? VISIBLE : GONE);
        deleteButton.setVisibility(friend ? VISIBLE : GONE);
        addButton.setVisibility(known && !friend && !self ? VISIBLE : GONE);
    }

    public void setimgaeInfo(List<String> urls) {
        photos.removeAllViews();
        if (urls == null) return;
        int size = ScreenUtil.dip2px(60);
        for (String url : urls) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photos.addView(image, new LayoutParams(size, size));
            Glide.with(this).load(url).into(image);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
