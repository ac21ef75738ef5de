// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.conversation): plain stand-in that lets the app's code run; a list
// of conversation titles (with the last message) that reports taps and long presses.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout wrapping a ListView of plain text rows, whereas TUIKit's ConversationListLayout is
 * itself a RecyclerView.
 */
public class ConversationListLayout extends FrameLayout {
    private final ArrayAdapter<String> adapter;
    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo info);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo info);
    }

    public ConversationListLayout(Context context) {
        super(context);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (clickListener != null) clickListener.onItemClick(view, position, items.get(position));
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (longClickListener != null) longClickListener.onItemLongClick(view, position, items.get(position));
            return true;
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setData(List<ConversationInfo> infos, List<String> rows) {
        items.clear();
        items.addAll(infos);
        adapter.clear();
        adapter.addAll(rows);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    /** The rows show no avatars. */
    public void setItemAvatarRadius(int radius) {
    }
}
