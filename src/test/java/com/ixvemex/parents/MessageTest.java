package com.ixvemex.parents;

import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    @Before
    public void signInWithIm() {
        signIn();
        SPUtils.put(Constant.SCODE, "10001");
        ImMemoryStore.friends.clear();
        ImMemoryStore.applications.clear();
        ImMemoryStore.conversations.clear();
        TUIKit.login("10001", "sig-10001", null);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static Intent started(Class<?> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The innermost visible view showing exactly this text. */
    private static View view(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = view(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.equals(((TextView) root).getText().toString()) ? root : null;
    }

    private static <T> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static int count(View root, Class<?> type) {
        int n = type.isInstance(root) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += count(((ViewGroup) root).getChildAt(i), type);
        }
        return n;
    }

    /** Taps list row i as a finger would (the row views are laid out first). */
    private static void tapRow(ListView list, int i) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(i), i, i);
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void conversations() {
        ImMemoryStore.addMessage("g1", true, "一年级1班家长群", "明天见");
        ImMemoryStore.addMessage("10002", false, "李芳", "你好");
    }

    private ActivityController<HomeActivity> home;

    /** Opens the home screen and taps its message tab. */
    private View messageTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        ((ViewGroup) home.get().findViewById(R.id.navigationBar)).getChildAt(1).performClick();
        settle();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) return f.getView();
        }
        throw new AssertionError("no message tab");
    }

    @Test
    public void job33_badgesAddNoticesSinceTheStoredTime() {
        SPUtils.put("message_time", LocalDate.now().minusDays(2) + " 23:59:59");
        SPUtils.put("systemcount", 3);
        ImMemoryStore.applications.add(new V2TIMFriendApplication("10002", 1));
        View tab = messageTab();
        TextView sys = tab.findViewById(R.id.tv_message1), school = tab.findViewById(R.id.tv_message2), cls = tab.findViewById(R.id.tv_message3);
        await(() -> sys.getVisibility() == View.VISIBLE);
        // 3 stored plus the 2 system messages of today and yesterday; 1 school notice since then.
        assertEquals("5", sys.getText().toString());
        assertEquals("1", school.getText().toString());
        int classes = cls.getVisibility() == View.VISIBLE ? Integer.parseInt(cls.getText().toString()) : 0;
        View messageTab = ((ViewGroup) home.get().findViewById(R.id.navigationBar)).getChildAt(1);
        assertTrue(texts(messageTab).contains(String.valueOf(6 + classes)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_friend).getVisibility());

        // The next visit asks only since the last answer: nothing is added twice. IM errors toast.
        TUIKit.logout(null);
        home.pause().resume();
        await(() -> "好像列表信息获取失败".equals(lastToast()));
        settle();
        assertEquals("5", sys.getText().toString());
    }

    @Test
    public void job34_systemMessagesPageAndRouteByType() {
        SPUtils.put("systemcount", 5);
        SystemMessageActivity screen = open(SystemMessageActivity.class, intent(SystemMessageActivity.class));
        assertEquals(0, (int) SPUtils.get("systemcount", -1));
        RecyclerView list = screen.findViewById(R.id.sys_recycler_view);
        await(() -> rowWith(list, "张小明在食堂消费12.00元") != null);
        rowWith(list, "张小明在食堂消费12.00元").findViewById(R.id.re_detail).performClick();
        started(StatementActivity.class);
        rowWith(list, "张小明的校园卡余额不足60元").findViewById(R.id.re_detail).performClick();
        assertEquals("s1", started(CampuscardActivity.class).getStringExtra("childid"));
        rowWith(list, "张小明妈妈评论了你的动态").findViewById(R.id.re_detail).performClick();
        assertEquals("d3", started(SpaceDetailActivity.class).getStringExtra("dynamicId"));

        // 13 messages: scrolling to the end loads page 2, then the list says it has no more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(13);
        await(() -> rowWith(list, "没有更多数据了") != null);
        View plain = rowWith(list, "系统维护通知12");
        assertEquals(View.GONE, plain.findViewById(R.id.re_space).getVisibility());
    }

    @Test
    public void job35_schoolNoticeOpensItsPageWithShareData() {
        SPUtils.put("schoolcount", 2);
        SchoolInformActivity screen = open(SchoolInformActivity.class, intent(SchoolInformActivity.class));
        assertEquals(0, (int) SPUtils.get("schoolcount", -1));
        RecyclerView list = screen.findViewById(R.id.school_recycler_view);
        await(() -> rowWith(list, "秋季运动会安排") != null);
        rowWith(list, "国庆放假通知").performClick();
        Intent detail = started(DetailWebviewActivity.class);
        assertEquals("https://static.example/prod_dist/index.html#/notice/n2", detail.getStringExtra("url"));
        assertEquals("国庆放假通知", ((WxshareMode) detail.getSerializableExtra("share")).getTitle());
    }

    @Test
    public void job36_noticePageIsCopiedSharedOrSentToAFriend() {
        WxshareMode share = new WxshareMode();
        share.setTitle("国庆放假通知");
        share.setContent("<p>10月1日至7日放假</p>");
        share.setUrl("https://static.example/prod_dist/index.html#/notice/n2");
        Intent intent = intent(DetailWebviewActivity.class).putExtra("url", share.getUrl()).putExtra("share", share);
        DetailWebviewActivity page = open(DetailWebviewActivity.class, intent);
        TitleBar bar = first(page.getWindow().getDecorView(), TitleBar.class);

        bar.getRightView().performClick();
        popup().getContentView().findViewById(R.id.share_copy).performClick();
        assertEquals("复制成功", lastToast());
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.getUrl(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(popup().isShowing());

        bar.getRightView().performClick();
        popup().getContentView().findViewById(R.id.share_wx).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("10月1日至7日放假") && text.contains(share.getUrl()) && !text.contains("<p>"));
        assertEquals("分享成功", lastToast());

        bar.getRightView().performClick();
        popup().getContentView().findViewById(R.id.share_friend).performClick();
        Intent book = started(AddressBookActivity.class);
        assertEquals(1, book.getIntExtra("fromType", 0));
        assertEquals(share.getUrl(), ((WxshareMode) book.getSerializableExtra("share")).getUrl());

        // Without share data there is no share menu.
        DetailWebviewActivity plain = open(DetailWebviewActivity.class, intent(DetailWebviewActivity.class).putExtra("url", share.getUrl()));
        assertEquals(View.GONE, first(plain.getWindow().getDecorView(), TitleBar.class).getRightView().getVisibility());
    }

    @Test
    public void job37_classNoticeIsMarkedReadOnTheServer() {
        SPUtils.put("classcount", 1);
        ClassInformActivity screen = open(ClassInformActivity.class, intent(ClassInformActivity.class));
        assertEquals(0, (int) SPUtils.get("classcount", -1));
        RecyclerView list = screen.findViewById(R.id.class_recycler_view);
        await(() -> rowWith(list, "明天请带好美术用品。") != null);
        View row = rowWith(list, "明天请带好美术用品。");
        assertTrue(texts(rowWith(list, "本周作业已发布，请家长督促完成。")).contains("已读"));
        TextView state = row.findViewById(R.id.tv_start);
        assertEquals("未读", state.getText().toString());
        state.performClick();
        settle();
        assertTrue(texts(rowWith(list, "明天请带好美术用品。")).contains("已读"));

        // Opened again, the list comes from the server, which now has it read.
        ClassInformActivity again = open(ClassInformActivity.class, intent(ClassInformActivity.class));
        RecyclerView list2 = again.findViewById(R.id.class_recycler_view);
        await(() -> rowWith(list2, "明天请带好美术用品。") != null);
        assertTrue(texts(rowWith(list2, "明天请带好美术用品。")).contains("已读"));
    }

    @Test
    public void job38_conversationOpensChatAndLongPressDeletesIt() {
        conversations();
        View tab = messageTab();
        ListView list = first(tab.findViewById(R.id.conversation_layout), ListView.class);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李芳  你好", list.getAdapter().getItem(0));

        tapRow(list, 0);
        ChatInfo chat = (ChatInfo) started(ChatActivity.class).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("10002", chat.getId());
        assertEquals(V2TIMConversation.V2TIM_C2C, chat.getType());
        assertEquals("李芳", chat.getChatName());

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        popup().getContentView().findViewById(R.id.tv_delete).performClick();
        assertFalse(popup().isShowing());
        assertEquals(1, list.getAdapter().getCount());
        assertNull(ImMemoryStore.conversation("g1"));
    }

    @Test
    public void job39_addressBookListsAndSharesToAFriend() {
        ImMemoryStore.addFriend("10002", "李芳");
        ImMemoryStore.applications.add(new V2TIMFriendApplication("30001", 1));
        AddressBookActivity book = open(AddressBookActivity.class, intent(AddressBookActivity.class));
        ListView rows = ((ContactLayout) book.findViewById(R.id.contact_layout)).getContactListView().getListView();
        assertEquals("新的朋友", rows.getAdapter().getItem(0));
        tapRow(rows, 0);
        NewFriendActivity friends = open(NewFriendActivity.class, started(NewFriendActivity.class));
        assertEquals("30001  请求添加你为好友", ((ListView) friends.findViewById(R.id.new_friend_list)).getAdapter().getItem(0));
        tapRow(rows, 1);
        started(GroupListActivity.class);
        tapRow(rows, 2);
        assertEquals("10002", ((ContactItemBean) started(FriendProfileActivity.class).getSerializableExtra("content")).getId());

        // Share mode (from a notice page): a friend gets the page as a chat message.
        WxshareMode share = new WxshareMode();
        share.setTitle("国庆放假通知");
        share.setUrl("https://static.example/prod_dist/index.html#/notice/n2");
        AddressBookActivity picker = open(AddressBookActivity.class,
                intent(AddressBookActivity.class).putExtra("fromType", 1).putExtra("share", share));
        ListView people = ((ContactLayout) picker.findViewById(R.id.contact_layout)).getContactListView().getListView();
        assertEquals("群聊", people.getAdapter().getItem(0));
        tapRow(people, 1);
        View sheet = popup().getContentView();
        assertTrue(texts(sheet).contains("发送给：李芳"));
        sheet.findViewById(R.id.tv_send).performClick();
        assertEquals("分享成功", lastToast());
        assertTrue(ImMemoryStore.conversation("10002").messages.get(0).contains(share.getUrl()));
    }

    @Test
    public void job40_findAFriendByPhoneAndAddThem() {
        AddMoreActivity add = open(AddMoreActivity.class, intent(AddMoreActivity.class));
        assertTrue(texts(add.getWindow().getDecorView()).contains("我的中企号：10001"));
        EditText search = add.findViewById(R.id.edit_search);
        search.setText("19999999999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "暂无数据".equals(lastToast()));

        search.setText("13900000002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = started(FriendProfileActivity.class);
        assertEquals("10002", ((ChatInfo) profile.getSerializableExtra("content")).getId());

        FriendProfileActivity person = open(FriendProfileActivity.class, profile);
        view(person.getWindow().getDecorView(), "加为好友").performClick();
        assertTrue(ImMemoryStore.friend("10002") != null);
        assertTrue(view(person.getWindow().getDecorView(), "发送消息") != null);
    }

    @Test
    public void job41_profileShowsPhotosOpensChatAndDeletes() {
        ImMemoryStore.addFriend("30001", "王老师");
        ChatInfo info = new ChatInfo();
        info.setId("30001");
        info.setClassId("c1");
        FriendProfileActivity person = open(FriendProfileActivity.class, intent(FriendProfileActivity.class).putExtra("content", info));
        View root = person.getWindow().getDecorView();
        HorizontalScrollView photos = first(root, HorizontalScrollView.class);
        await(() -> count(photos, ImageView.class) == 2);

        view(root, "发送消息").performClick();
        ChatInfo chat = (ChatInfo) started(ChatActivity.class).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("30001", chat.getId());
        assertEquals("王老师", chat.getChatName());

        view(root, "删除好友").performClick();
        assertEquals("删除成功", lastToast());
        assertNull(ImMemoryStore.friend("30001"));
        assertTrue(view(root, "加为好友") != null);
    }

    @Test
    public void job42_searchFindsChatsByName() {
        conversations();
        SearchActivity search = open(SearchActivity.class, intent(SearchActivity.class).putExtra(Constant.SEARCH_TYPE, 0));
        ListView list = first(search.findViewById(R.id.conversation_layout), ListView.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("家长群");
        assertEquals(1, list.getAdapter().getCount());
        tapRow(list, 0);
        ChatInfo group = (ChatInfo) started(ChatActivity.class).getSerializableExtra(Constant.CHAT_INFO);
        assertEquals("g1", group.getId());
        assertEquals(V2TIMConversation.V2TIM_GROUP, group.getType());

        // From the address book a person opens the profile.
        SearchActivity people = open(SearchActivity.class, intent(SearchActivity.class).putExtra(Constant.SEARCH_TYPE, 1));
        ((EditText) people.findViewById(R.id.edit_search)).setText("李");
        tapRow(first(people.findViewById(R.id.conversation_layout), ListView.class), 0);
        assertEquals("10002", ((ChatInfo) started(FriendProfileActivity.class).getSerializableExtra("content")).getId());
    }
}
