// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2 / TUIKit): plain stand-in that lets the app's code run; the in-memory state
// the IM service would hold: the logged-in user, friends, friend applications and conversations
// with their text messages, a received one unread until its chat is opened. Shared by the V2TIM
// and TUIKit stand-ins; tests may fill it directly.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

public final class ImMemoryStore {
    public static final int ERR_INVALID_LOGIN = 1;
    public static final int ERR_NOT_LOGGED_IN = 2;

    public static final class Friend {
        public final String id;
        public String nickname;
        public String remark;

        public Friend(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }
    }

    public static final class Conversation {
        public final String id;
        public final boolean group;
        public String title;
        public final List<String> messages = new CopyOnWriteArrayList<>();
        public int unread;

        public Conversation(String id, boolean group, String title) {
            this.id = id;
            this.group = group;
            this.title = title;
        }
    }

    static volatile String loginUser;
    public static final List<Friend> friends = new CopyOnWriteArrayList<>();
    public static final List<V2TIMFriendApplication> applications = new CopyOnWriteArrayList<>();
    /** Most recent first. */
    public static final List<Conversation> conversations = new CopyOnWriteArrayList<>();
    /** Told the unread total whenever it changes (the TUIKit stand-in's ConversationManagerKit). */
    public static volatile IntConsumer unreadListener;

    public static Friend friend(String id) {
        for (Friend f : friends) {
            if (f.id.equals(id)) return f;
        }
        return null;
    }

    public static void addFriend(String id, String nickname) {
        if (friend(id) == null) friends.add(new Friend(id, nickname));
    }

    public static void removeFriend(String id) {
        Friend f = friend(id);
        if (f != null) friends.remove(f);
    }

    public static Conversation conversation(String id) {
        for (Conversation c : conversations) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    /** A received message: added as one sent, and unread until its chat is opened. */
    public static void addMessage(String id, boolean group, String title, String text) {
        sendMessage(id, group, title, text).unread++;
        unreadChanged();
    }

    /**
     * Adds a text message to the conversation (created if new; a group's and a person's with the
     * same id are two) and moves it to the top.
     */
    public static Conversation sendMessage(String id, boolean group, String title, String text) {
        Conversation c = conversation(id);
        if (c == null || c.group != group) {
            c = new Conversation(id, group, title);
        } else {
            conversations.remove(c);
        }
        c.messages.add(text);
        conversations.add(0, c);
        return c;
    }

    public static void markRead(String id) {
        Conversation c = conversation(id);
        if (c != null) c.unread = 0;
        unreadChanged();
    }

    public static int unreadTotal() {
        int total = 0;
        for (Conversation c : conversations) total += c.unread;
        return total;
    }

    private static void unreadChanged() {
        IntConsumer listener = unreadListener;
        if (listener != null) listener.accept(unreadTotal());
    }

    public static void removeConversation(String id) {
        Conversation c = conversation(id);
        if (c != null) conversations.remove(c);
        unreadChanged();
    }
}
