// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.chat): plain stand-in that lets the app's code run; title bar, the
// text messages of the chat kept in ImMemoryStore, and an input with a send button. Sending adds
// the text to that conversation (creating it) and puts it at the top of the conversation list.
// Opening a chat (setChatInfo) reads its messages. setOnCustomMessageDrawListener (customised) lets
// the app show a message's data its own way and hear taps on it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.ImMemoryStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ArrayAdapter<String> adapter;
    private final EditText input;
    private ChatInfo chatInfo;
    private OnCustomMessageDrawListener drawListener;
    private final List<String> shown = new ArrayList<>();

    public interface OnCustomMessageDrawListener {
        /** The text shown for the message's data. */
        String onDraw(String data);

        void onClick(String data);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        ListView messages = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        messages.setAdapter(adapter);
        messages.setOnItemClickListener((parent, view, position, id) -> {
            if (drawListener != null) drawListener.onClick(shown.get(position));
        });
        LinearLayout inputRow = new LinearLayout(context);
        input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || chatInfo == null || chatInfo.getId() == null) return;
            ImMemoryStore.sendMessage(chatInfo.getId(), chatInfo.getType() == V2TIMConversation.V2TIM_GROUP,
                    chatInfo.getChatName(), text);
            input.setText("");
            refresh();
        });
    }

    public void initDefault() {
        refresh();
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleBar.setTitle(info.getChatName() != null ? info.getChatName() : info.getId());
        ImMemoryStore.markRead(info.getId());
        refresh();
    }

    public void setOnCustomMessageDrawListener(OnCustomMessageDrawListener listener) {
        drawListener = listener;
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    private void refresh() {
        adapter.clear();
        shown.clear();
        ImMemoryStore.Conversation c = chatInfo == null || chatInfo.getId() == null
                ? null : ImMemoryStore.conversation(chatInfo.getId());
        if (c != null) shown.addAll(c.messages);
        for (String data : shown) adapter.add(drawListener == null ? data : drawListener.onDraw(data));
    }
}
