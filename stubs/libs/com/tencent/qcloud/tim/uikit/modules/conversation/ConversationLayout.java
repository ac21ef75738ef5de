// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.conversation): plain stand-in that lets the app's code run; a title
// bar over the list of conversations kept in ImMemoryStore. initDefault(String) (customised)
// shows those whose title or id contains the text; "" shows all.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.ImMemoryStore;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private String filter = "";

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("会话");
        conversationList = new ConversationListLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void initDefault() {
        initDefault("");
    }

    public void initDefault(String text) {
        filter = text == null ? "" : text;
        List<ConversationInfo> infos = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (ImMemoryStore.Conversation c : ImMemoryStore.conversations) {
            String title = c.title == null ? c.id : c.title;
            if (!filter.isEmpty() && !title.contains(filter) && !c.id.contains(filter)) continue;
            infos.add(new ConversationInfo(c.id, title, c.group));
            rows.add(c.messages.isEmpty() ? title : title + "  " + c.messages.get(c.messages.size() - 1));
        }
        conversationList.setData(infos, rows);
    }

    /**
     * In this stub, deleting only drops the conversation from ImMemoryStore and redraws with the
     * last filter. TUIKit's version deletes it through its conversation manager and the IM SDK.
     */
    public void deleteConversation(int position, ConversationInfo info) {
        ImMemoryStore.removeConversation(info.getId());
        initDefault(filter);
    }
}
