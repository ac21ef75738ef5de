// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation): plain stand-in that lets the app's code run; tells
// its watchers the unread total of the conversations kept in ImMemoryStore, when added and on every change.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.ImMemoryStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private ConversationManagerKit() {
        ImMemoryStore.unreadListener = total -> {
            for (MessageUnreadWatcher watcher : watchers) watcher.updateUnread(total);
        };
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
            watcher.updateUnread(ImMemoryStore.unreadTotal());
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }
}
