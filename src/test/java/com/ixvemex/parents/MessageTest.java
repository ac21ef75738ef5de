/*
 * Drives the message tab, its notice screens and the IM screens through Robolectric, using helpers
 * inherited from AppTest such as open, settle, await, startedInApp and latestPopup. Before each
 * test, the user is signed in with code 10001, the static ImMemoryStore collections are emptied
 * and TUIKit is logged in as that user. Each test then seeds SharedPreferences counters or store
 * data, opens a screen and taps through it. It checks badges and row texts, the intents each tap
 * starts and their extras, and what the store holds afterwards. Most tests seed before opening the
 * screen they check.
 */
package com.ixvemex.parents;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.im.activity.GroupListActivity;
import com.ixvemex.parents.im.activity.NewFriendActivity;
import com.ixvemex.parents.im.activity.SearchActivity;
import com.ixvemex.parents.im.chat.ChatActivity;
import com.ixvemex.parents.im.contact.AddressBookActivity;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.im.menu.AddMoreActivity;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.ui.activity.ClassInformActivity;
import com.ixvemex.parents.ui.activity.DetailWebviewActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.SchoolInformActivity;
import com.ixvemex.parents.ui.activity.SpaceDetailActivity;
import com.ixvemex.parents.ui.activity.SystemMessageActivity;
import com.ixvemex.parents.ui.activity.campus.CampuscardActivity;
import com.ixvemex.parents.ui.activity.campus.StatementActivity;
import com.ixvemex.parents.ui.fragment.MessageFragment;
import com.ixvemex.parents.utils.SPUtils;
import com.tencent.imsdk.v2.ImMemoryStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 33-42: the message tab, its notices, and the IM screens (up to the IM stand-in).
 */
public class MessageTest extends AppTest {

    /**
     * Runs before every test so that each one starts from the same signed-in user and an empty IM
     * store.
     */
    @Before
    public void signInWithIm() {
        signIn();
        SPUtils.put(Constant.SCODE, "10001");
        // The store collections are static, so clearing them here keeps friends, applications and
        // conversations from leaking between tests.
        ImMemoryStore.friends.clear();
        ImMemoryStore.applications.clear();
        ImMemoryStore.conversations.clear();
        // Login comes after the clears and uses the same id stored under SCODE, so the app and the
        // IM side agree on user 10001.
        TUIKit.login("10001", "sig-10001", null);
    }

    /** Taps list row i as a finger would (the row views are laid out first). */
    private static void tapRow(ListView list, int i) {
        // populateItems lays out the rows so that getChildAt(i) returns a real view; without it
        // the child would be null and the click would carry no row view.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(i), i, i);
    }

    /**
     * Seeds group g1 (the true flag) and a one-to-one chat with 10002; job38 expects the
     * later-added 10002 as row 0.
     */
    private static void conversations() {
        ImMemoryStore.addMessage("g1", true, "一年级1班家长群", "明天见");
        ImMemoryStore.addMessage("10002", false, "李芳", "你好");
    }

    /**
     * Set by messageTab so that job33 can reach the navigation bar and the activity controller
     * after the tab opens.
     */
    private HomeActivity home;

    /** Opens the home screen and taps its message tab. */
    private View messageTab() {
        home = open(HomeActivity.class, null);
        ((ViewGroup) home.findViewById(R.id.navigationBar)).getChildAt(1).performClick();
        settle();
        return fragmentView(home, MessageFragment.class);
    }

    @Test
    public void job33_badgesAddNoticesSinceTheStoredTime() {
        // message_time marks the last check; putting it at the end of the day before yesterday
        // makes everything from yesterday on count as new.
        SPUtils.put("message_time", LocalDate.now().minusDays(2) + " 23:59:59");
        SPUtils.put("systemcount", 3);
        // The pending application is what makes tv_friend visible at the later check, and the
        // unread message from 10002 feeds the tab total.
        ImMemoryStore.applications.add(new V2TIMFriendApplication("10002", 1));
        ImMemoryStore.addMessage("10002", false, "李芳", "你好");
        View tab = messageTab();
        TextView sys = tab.findViewById(R.id.tv_message1), school = tab.findViewById(R.id.tv_message2), cls = tab.findViewById(R.id.tv_message3);
        await(() -> sys.getVisibility() == View.VISIBLE);
        // 3 stored plus the 2 system messages of today and yesterday; 1 school notice since then.
        assertEquals("5", sys.getText().toString());
        assertEquals("1", school.getText().toString());
        // The class badge can be hidden when there is nothing to show, so a hidden view counts as
        // 0 instead of having its text parsed.
        int classes = cls.getVisibility() == View.VISIBLE ? Integer.parseInt(cls.getText().toString()) : 0;
        // Tab total trace: 5 system plus 1 school plus 1 unread chat gives 7, plus whatever the
        // class badge shows.
        View messageTab = ((ViewGroup) home.findViewById(R.id.navigationBar)).getChildAt(1);
        // The unread chat message counts too, until its chat is opened.
        assertTrue(texts(messageTab).contains(String.valueOf(7 + classes)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_friend).getVisibility());
        // Tapping row 0 starts ChatActivity, and opening it with that intent is what lowers the
        // later tab total from 7 to 6 plus classes.
        tapRow(firstOfType(tab.findViewById(R.id.conversation_layout), ListView.class), 0);
        open(ChatActivity.class, startedInApp(ChatActivity.class));

        // The next visit asks only since the last answer: nothing is added twice. IM errors toast.
        TUIKit.logout(null);
        // After logout the IM list request fails; pause then resume reruns the tab's refresh, so
        // the failure toast appears.
        controller(home).pause().resume();
        await(() -> "好像列表信息获取失败".equals(lastToast()));
        settle();
        // The system badge stays 5, not 7, because the second refresh asks only since the time
        // saved by the first.
        assertEquals("5", sys.getText().toString());
        assertTrue(texts(messageTab).contains(String.valueOf(6 + classes)));
    }

    @Test
    public void job34_systemMessagesPageAndRouteByType() {
        // Opening the screen must reset the stored count; reading with -1 as the default makes a
        // missing key fail the check instead of passing.
        SPUtils.put("systemcount", 5);
        SystemMessageActivity screen = open(SystemMessageActivity.class, intentFor(SystemMessageActivity.class));
        assertEquals(0, (int) SPUtils.get("systemcount", -1));
        RecyclerView list = screen.findViewById(R.id.sys_recycler_view);
        // Each message type routes its detail button differently: consumption goes to
        // StatementActivity, low balance goes to CampuscardActivity with the child id, and a
        // comment goes to SpaceDetailActivity with the dynamic id.
        awaitRow(list, "张小明在食堂消费12.00元").findViewById(R.id.re_detail).performClick();
        startedInApp(StatementActivity.class);
        rowWith(list, "张小明的校园卡余额不足60元").findViewById(R.id.re_detail).performClick();
        assertEquals("s1", startedInApp(CampuscardActivity.class).getStringExtra("childid"));
        rowWith(list, "张小明妈妈评论了你的动态").findViewById(R.id.re_detail).performClick();
        assertEquals("d3", startedInApp(SpaceDetailActivity.class).getStringExtra("dynamicId"));

        // 13 messages: scrolling to the end loads page 2, then the list says it has no more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 14 items are the 13 messages plus the footer row at position 13, which the next scroll
        // brings into view.
        await(() -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(13);
        awaitRow(list, "没有更多数据了");
        View plain = rowWith(list, "系统维护通知12");
        // A plain system notice has no linked space, so its re_space area is GONE.
        assertEquals(View.GONE, plain.findViewById(R.id.re_space).getVisibility());
    }

    @Test
    public void job35_schoolNoticeOpensItsPageWithShareData() {
        SPUtils.put("schoolcount", 2);
        SchoolInformActivity screen = open(SchoolInformActivity.class, intentFor(SchoolInformActivity.class));
        // Opening the screen clears schoolcount to 0, the same as the other notice screens.
        assertEquals(0, (int) SPUtils.get("schoolcount", -1));
        RecyclerView list = screen.findViewById(R.id.school_recycler_view);
        awaitRow(list, "秋季运动会安排");
        // The row's click builds the detail url from notice id n2 and passes the title as share
        // data, which the page's menu in job36 depends on.
        rowWith(list, "国庆放假通知").performClick();
        Intent detail = startedInApp(DetailWebviewActivity.class);
        assertEquals("https://static.example/prod_dist/index.html#/notice/n2", detail.getStringExtra("url"));
        assertEquals("国庆放假通知", ((WxshareMode) detail.getSerializableExtra("share")).getTitle());
    }

    @Test
    public void job36_noticePageIsCopiedSharedOrSentToAFriend() {
        // The content is HTML; the shared text must drop the tags but keep the words and the url.
        WxshareMode share = new WxshareMode();
        share.setTitle("国庆放假通知");
        share.setContent("<p>10月1日至7日放假</p>");
        share.setUrl("https://static.example/prod_dist/index.html#/notice/n2");
        Intent intent = intentFor(DetailWebviewActivity.class).putExtra("url", share.getUrl()).putExtra("share", share);
        DetailWebviewActivity page = open(DetailWebviewActivity.class, intent);
        TitleBar bar = titleBar(page);

        // Each right-button tap opens a fresh popup, so every action needs its own tap; copying
        // also dismisses the popup.
        bar.getRightView().performClick();
        latestPopup().getContentView().findViewById(R.id.share_copy).performClick();
        assertEquals("复制成功", lastToast());
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.getUrl(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(latestPopup().isShowing());

        bar.getRightView().performClick();
        latestPopup().getContentView().findViewById(R.id.share_wx).performClick();
        // The share goes through a system chooser, so the text intent is read back out of its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("10月1日至7日放假") && text.contains(share.getUrl()) && !text.contains("<p>"));
        assertEquals("分享成功", lastToast());

        bar.getRightView().performClick();
        // Sending to a friend opens the address book with fromType 1 and the share data, which is
        // the picking mode exercised in job39.
        latestPopup().getContentView().findViewById(R.id.share_friend).performClick();
        Intent book = startedInApp(AddressBookActivity.class);
        assertEquals(1, book.getIntExtra("fromType", 0));
        assertEquals(share.getUrl(), ((WxshareMode) book.getSerializableExtra("share")).getUrl());

        // Without share data there is no share menu.
        DetailWebviewActivity plain = open(DetailWebviewActivity.class, intentFor(DetailWebviewActivity.class).putExtra("url", share.getUrl()));
        assertEquals(View.GONE, titleBar(plain).getRightView().getVisibility());
    }

    @Test
    public void job37_classNoticeIsMarkedReadOnTheServer() {
        // classcount is cleared on open, just like the other two counters.
        SPUtils.put("classcount", 1);
        ClassInformActivity screen = open(ClassInformActivity.class, intentFor(ClassInformActivity.class));
        assertEquals(0, (int) SPUtils.get("classcount", -1));
        RecyclerView list = screen.findViewById(R.id.class_recycler_view);
        View row = awaitRow(list, "明天请带好美术用品。");
        // Two notices are listed: one already read, and one unread that this test marks.
        assertTrue(texts(rowWith(list, "本周作业已发布，请家长督促完成。")).contains("已读"));
        TextView state = row.findViewById(R.id.tv_start);
        assertEquals("未读", state.getText().toString());
        // Tapping the unread label sends the read mark to the server; settle waits for the reply
        // before the row is checked again.
        state.performClick();
        settle();
        assertTrue(texts(rowWith(list, "明天请带好美术用品。")).contains("已读"));

        // Opened again, the list comes from the server, which now has it read.
        ClassInformActivity again = open(ClassInformActivity.class, intentFor(ClassInformActivity.class));
        RecyclerView list2 = again.findViewById(R.id.class_recycler_view);
        assertTrue(texts(awaitRow(list2, "明天请带好美术用品。")).contains("已读"));

        // Another parent of the class (13800000004) has not read it.
        SPUtils.put(Constant.TOKEN, "t4");
        ClassInformActivity other = open(ClassInformActivity.class, intentFor(ClassInformActivity.class));
        assertTrue(texts(awaitRow(other.findViewById(R.id.class_recycler_view), "明天请带好美术用品。")).contains("未读"));
    }

    @Test
    public void job38_conversationOpensChatAndLongPressDeletesIt() {
        conversations();
        View tab = messageTab();
        ListView list = firstOfType(tab.findViewById(R.id.conversation_layout), ListView.class);
        // Rows render as name, two spaces, last message; row 0 is 10002, the one added last.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李芳  你好", list.getAdapter().getItem(0));

        tapRow(list, 0);
        ChatInfo chat = (ChatInfo) startedInApp(ChatActivity.class).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("10002", chat.getId());
        assertEquals(V2TIMConversation.V2TIM_C2C, chat.getType());
        assertEquals("李芳", chat.getChatName());

        // The long press is invoked through the listener directly on row 1, group g1; deleting it
        // must close the popup, drop the row and remove the conversation from the store.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        latestPopup().getContentView().findViewById(R.id.tv_delete).performClick();
        assertFalse(latestPopup().isShowing());
        assertEquals(1, list.getAdapter().getCount());
        assertNull(ImMemoryStore.conversation("g1"));
    }

    @Test
    public void job39_addressBookListsAndSharesToAFriend() {
        ImMemoryStore.addFriend("10002", "李芳");
        ImMemoryStore.applications.add(new V2TIMFriendApplication("30001", 1));
        AddressBookActivity book = open(AddressBookActivity.class, intentFor(AddressBookActivity.class));
        ListView rows = ((ContactLayout) book.findViewById(R.id.contact_layout)).getContactListView().getListView();
        // The contact list starts with fixed entries: row 0 is new friends, row 1 is groups, and
        // friends begin at row 2.
        assertEquals("新的朋友", rows.getAdapter().getItem(0));
        tapRow(rows, 0);
        NewFriendActivity friends = open(NewFriendActivity.class, startedInApp(NewFriendActivity.class));
        ListView asking = friends.findViewById(R.id.new_friend_list);
        assertEquals("30001  请求添加你为好友", asking.getAdapter().getItem(0));
        // 加为好友 on the asker's profile accepts: the request is gone.
        tapRow(asking, 0);
        tapText(windowOf(open(FriendProfileActivity.class, startedInApp(FriendProfileActivity.class))), "加为好友");
        // Pause and resume reload the request list, which must be empty once the request has been
        // accepted.
        controller(friends).pause().resume();
        assertEquals(0, asking.getAdapter().getCount());
        tapRow(rows, 1);
        startedInApp(GroupListActivity.class);
        tapRow(rows, 2);
        assertEquals("10002", ((ContactItemBean) startedInApp(FriendProfileActivity.class).getSerializableExtra("content")).getId());

        // Share mode (from a notice page): a friend gets the page as a chat message.
        WxshareMode share = new WxshareMode();
        share.setTitle("国庆放假通知");
        share.setUrl("https://static.example/prod_dist/index.html#/notice/n2");
        AddressBookActivity picker = open(AddressBookActivity.class,
                intentFor(AddressBookActivity.class).putExtra("fromType", 1).putExtra("share", share));
        ListView people = ((ContactLayout) picker.findViewById(R.id.contact_layout)).getContactListView().getListView();
        // In share mode row 0 is the group entry and the friend moves to row 1, with no
        // new-friends row.
        assertEquals("群聊", people.getAdapter().getItem(0));
        tapRow(people, 1);
        View sheet = latestPopup().getContentView();
        assertTrue(texts(sheet).contains("发送给：李芳"));
        sheet.findViewById(R.id.tv_send).performClick();
        assertEquals("分享成功", lastToast());
        // The share sent to 10002 is the first message in that conversation, and it embeds the
        // url.
        assertTrue(ImMemoryStore.conversation("10002").messages.get(0).contains(share.getUrl()));

        // In the chat the page shows as its title, and a tap opens it.
        ChatInfo chat = new ChatInfo();
        chat.setId("10002");
        ChatActivity talk = open(ChatActivity.class, intentFor(ChatActivity.class).putExtra(Constant.CHAT_INFO, chat));
        ListView said = firstOfType(windowOf(talk), ListView.class);
        // The chat lists the share by its title; tapping it passes a ShareMode whose link is the
        // page url.
        assertEquals("国庆放假通知", said.getAdapter().getItem(0));
        tapRow(said, 0);
        assertEquals(share.getUrl(), ((ShareMode) startedInApp(DetailWebviewActivity.class).getSerializableExtra("shareMode")).getLink());

        // A group from 群聊 gets it as a group message, not as a chat with a person of the group's id.
        ImMemoryStore.addMessage("g1", true, "一年级1班家长群", "明天见");
        tapRow(people, 0);
        GroupListActivity groups = open(GroupListActivity.class, startedInApp(GroupListActivity.class));
        tapRow(firstOfType(windowOf(groups), ListView.class), 0);
        latestPopup().getContentView().findViewById(R.id.tv_send).performClick();
        assertEquals(2, ImMemoryStore.conversations.size());
        assertTrue(ImMemoryStore.conversation("g1").messages.get(1).contains(share.getUrl()));
    }

    @Test
    public void job40_findAFriendByPhoneAndAddThem() {
        AddMoreActivity add = open(AddMoreActivity.class, intentFor(AddMoreActivity.class));
        // The screen shows the user's own id, 10001, taken from SCODE.
        assertTrue(texts(windowOf(add)).contains("我的中企号：10001"));
        EditText search = add.findViewById(R.id.edit_search);
        // An unknown number only toasts and starts nothing; a known number starts the profile for
        // user 10002.
        search.setText("19999999999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "暂无数据".equals(lastToast()));

        search.setText("13900000002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits on the application's started-activity queue because the search answers
        // asynchronously.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = startedInApp(FriendProfileActivity.class);
        assertEquals("10002", ((ChatInfo) profile.getSerializableExtra("content")).getId());

        FriendProfileActivity person = open(FriendProfileActivity.class, profile);
        // Adding puts 10002 in the store's friends, and the page then offers sending a message
        // instead.
        tapText(windowOf(person), "加为好友");
        assertTrue(ImMemoryStore.friend("10002") != null);
        assertTrue(viewWithText(windowOf(person), "发送消息") != null);
    }

    @Test
    public void job41_profileShowsPhotosOpensChatAndDeletes() {
        ImMemoryStore.addFriend("30001", "王老师");
        ChatInfo info = new ChatInfo();
        info.setId("30001");
        info.setClassId("c1");
        FriendProfileActivity person = open(FriendProfileActivity.class, intentFor(FriendProfileActivity.class).putExtra("content", info));
        View root = windowOf(person);
        HorizontalScrollView photos = firstOfType(root, HorizontalScrollView.class);
        // A profile opened with class c1 loads two photos into the horizontal strip, so the test
        // waits until both are visible.
        await(() -> visibleOfType(photos, ImageView.class).size() == 2);

        tapText(root, "发送消息");
        ChatInfo chat = (ChatInfo) startedInApp(ChatActivity.class).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("30001", chat.getId());
        assertEquals("王老师", chat.getChatName());

        // Deleting removes 30001 from the store, and the page then offers adding again.
        tapText(root, "删除好友");
        assertEquals("删除成功", lastToast());
        assertNull(ImMemoryStore.friend("30001"));
        assertTrue(viewWithText(root, "加为好友") != null);
    }

    @Test
    public void job42_searchFindsChatsByName() {
        conversations();
        SearchActivity search = open(SearchActivity.class, intentFor(SearchActivity.class).putExtra(Constant.SEARCH_TYPE, 0));
        ListView list = firstOfType(search.findViewById(R.id.conversation_layout), ListView.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("家长群");
        assertEquals(1, list.getAdapter().getCount());
        tapRow(list, 0);
        ChatInfo group = (ChatInfo) startedInApp(ChatActivity.class).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("g1", group.getId());
        assertEquals(V2TIMConversation.V2TIM_GROUP, group.getType());

        // From the address book a person opens the profile.
        SearchActivity people = open(SearchActivity.class, intentFor(SearchActivity.class).putExtra(Constant.SEARCH_TYPE, 1));
        ((EditText) people.findViewById(R.id.edit_search)).setText("李");
        tapRow(firstOfType(people.findViewById(R.id.conversation_layout), ListView.class), 0);
        assertEquals("10002", ((ChatInfo) startedInApp(FriendProfileActivity.class).getSerializableExtra("content")).getId());
        // A friend with no chat yet is found by name too.
        ImMemoryStore.addFriend("30001", "王老师");
        ((EditText) people.findViewById(R.id.edit_search)).setText("王");
        tapRow(firstOfType(people.findViewById(R.id.contact_list), ListView.class), 0);
        assertEquals("30001", ((ContactItemBean) startedInApp(FriendProfileActivity.class).getSerializableExtra("content")).getId());
    }
}
