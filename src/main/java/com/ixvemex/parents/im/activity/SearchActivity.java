/*
 * Runs a live search over the user's conversations and, in address-book mode, over the friend list
 * as well. Each edit restarts the conversation layout's filter with the trimmed text. When
 * searchType is 1, each edit also fetches the whole friend list and keeps the friends whose
 * remark, nickname or id contains that text. A tap on a conversation goes through open, which
 * picks the chat or the profile screen from searchType and the kind of conversation; a tap on a
 * friend row always opens the profile.
 */
package com.ixvemex.parents.im.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityImSearchBinding;
import com.ixvemex.parents.im.chat.ChatActivity;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the chats by name or id as the text is typed. "search_type" 0 (message tab) opens the
 * chat; 1 (address book) opens a person's profile and a group's chat, and also lists the friends
 * whose remark, nickname or id matches, a tap opening the profile.
 */
public class SearchActivity extends BaseMvpActivity<BasePresenter, ActivityImSearchBinding> {

    int searchType;
    private ContactListView friendList;

    @Override
    public void initComponent() {
        titleBar.setTitle("搜索");
        // Defaults to 0 when the extra is missing, so the screen then acts as the message-tab
        // search.
        searchType = getIntent().getIntExtra(Constant.SEARCH_TYPE, 0);
        mBind.conversationLayout.getTitleBar().setVisibility(View.GONE);
        // Starts with an empty filter, which is replaced on each text change.
        mBind.conversationLayout.initDefault("");
        // Filled only by findFriends, which runs only when searchType is 1.
        friendList = findViewById(R.id.contact_list);
        friendList.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes the ContactItemBean built in findFriends as "content", while open passes a
            // ChatInfo under the same key.
            intent.putExtra("content", bean);
            MyApp.getInstance().startActivity(intent);
        });
        mBind.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed so outer spaces don't change the match; for example, " Li "
                // filters with "Li".
                mBind.conversationLayout.initDefault(s.toString().trim());
                if (searchType == 1) {
                    // Each edit fetches the full friend list again and filters it on the device.
                    findFriends(s.toString().trim());
                }
            }
        });
        mBind.conversationLayout.getConversationList().setOnItemClickListener((view, position, info) -> open(info));
    }

    private void findFriends(String text) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> found = new ArrayList<>();
                for (V2TIMFriendInfo friend : friends) {
                    String nickname = friend.getUserProfile().getNickName();
                    // Matching is a case-sensitive substring test, and an empty text matches every
                    // friend because any string contains the empty string.
                    if (contains(friend.getFriendRemark(), text) || contains(nickname, text) || friend.getUserID().contains(text)) {
                        ContactItemBean bean = new ContactItemBean(friend.getUserID());
                        bean.setRemark(friend.getFriendRemark());
                        bean.setNickname(nickname);
                        found.add(bean);
                    }
                }
                // Replaces the rows shown, so an empty result clears the list.
                friendList.setDataSource(found);
            }
        });
    }

    /**
     * A null remark or nickname just fails to match on that field instead of throwing.
     */
    private static boolean contains(String name, String text) {
        return name != null && name.contains(text);
    }

    private void open(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // Whether the conversation is a group decides the conversation type the chat screen opens
        // with.
        chatInfo.setType(info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent;
        // Only a person found in address-book mode goes to the profile. A group in either mode,
        // and any hit in mode 0, opens the chat; for example, searchType 1 with a group hit opens
        // ChatActivity.
        if (searchType == 1 && !info.isGroup()) {
            intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
            intent.putExtra("content", chatInfo);
        } else {
            intent = new Intent(MyApp.getInstance(), ChatActivity.class);
            // ChatActivity reads this extra and closes at once if it is missing.
            intent.putExtra(Constant.CHAT_INFO, chatInfo);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_search;
    }
}
