/*
 * Robolectric tests for the class-circle feed on the home screen's space tab and the screens it
 * leads to: paging, likes, comments, deleting, publishing, news, the e-campus page, post detail
 * and per-parent post lists. openSpace sets the home and feed fields, and the post, posts and row
 * helpers read from feed; job52 points feed at a MyDynamicActivity list so the same helpers work
 * there. Posts and comments are seeded through the API before a screen loads, and outcomes are
 * checked against the server through onServer.
 */
package com.ixvemex.parents;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.ixvemex.parents.ui.activity.DetailWebviewActivity;
import com.ixvemex.parents.ui.activity.DynamicActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.MyDynamicActivity;
import com.ixvemex.parents.ui.activity.ReleaseActivity;
import com.ixvemex.parents.ui.activity.ReleaseClassActivity;
import com.ixvemex.parents.ui.activity.SpaceDetailActivity;
import com.ixvemex.parents.ui.fragment.SpaceFragment;
import com.ixvemex.parents.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 43-52: the class circle on the home screen's space tab.
 */
public class SpaceTest extends AppTest {
    /**
     * home and feed are set by openSpace and are only valid after it runs; job52 sets feed itself.
     */
    private HomeActivity home;
    private RecyclerView feed;

    /** Signs in as LoginActivity does, opens the home screen and taps its space tab. */
    private void openSpace() {
        SPUtils.put(Constant.USERNAME, signIn().getParentName());
        home = open(HomeActivity.class, null);
        tapText(home.findViewById(R.id.navigationBar), "空间");
        feed = fragmentView(home, SpaceFragment.class).findViewById(R.id.list_recycle);
        // Waits until the adapter holds more than one item, so that later post lookups see loaded
        // data.
        await(() -> feed.getAdapter().getItemCount() > 1);
    }

    private List<SpaceListBean.ListBean> posts() {
        // The unchecked cast relies on the feed adapter being a BaseQuickAdapter of posts, whose
        // data list is the loaded posts in display order.
        return ((BaseQuickAdapter<SpaceListBean.ListBean, ?>) feed.getAdapter()).getData();
    }

    /** The listed post whose text starts so, or null. */
    private SpaceListBean.ListBean post(String text) {
        for (SpaceListBean.ListBean p : posts()) {
            // Matches on the start of the text and returns the first such post in list order.
            if (p.getDynamicContent().startsWith(text)) return p;
        }
        return null;
    }

    /** Scrolls the list to that post and returns its row, or null when no post shows the text. */
    private View row(String text) {
        // A missing post gives -1 here, so the method returns null before scrolling.
        int i = posts().indexOf(post(text));
        if (i < 0) return null;
        feed.scrollToPosition(i);
        // Scrolling alone doesn't lay out the row, and findViewByPosition returns only children
        // that have been laid out, so settle runs first.
        settle();
        return feed.getLayoutManager().findViewByPosition(i);
    }

    /** Types into the comment dialog that is open and sends. */
    private static void send(String text) {
        // Takes the newest dialog each time, so a reply dialog opened after a comment is the one
        // filled.
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        tap(dialog.findViewById(R.id.tv_send));
    }

    /**
     * Posts to class c1 through the API as client user type "1", without going through the release
     * screen.
     */
    private static void publish(String content) {
        RetrofitHelper.getApiStores().userDynamic(requestBody("clientUserType", "1", "dynamicContent", content,
                "classResDtos", Collections.singletonList(Collections.singletonMap("classId", "c1")))).blockingFirst();
    }

    /** The post as the server now holds it, or null when it is gone. */
    private static SpaceListBean.ListBean onServer(String pid) {
        SpaceListBean bean = RetrofitHelper.getApiStores().queryDynamicById(requestBody("dynamicId", pid)).blockingFirst().getContent();
        // A null content means the post no longer exists; otherwise the single post is the first
        // list entry.
        return bean == null ? null : bean.getList().get(0);
    }

    /**
     * Ten posts published after the feed loads stay hidden until a pull refresh. After that the
     * older seeded post is off the first page, and it only comes back when paging reaches the end
     * of the feed.
     */
    @Test
    public void job43_feedRefreshesPagesToTheEndAndOpensOthersProfiles() {
        openSpace();
        for (int i = 0; i < 10; i++) publish("分页" + i);
        assertNull(row("分页9"));
        ((SmartRefreshLayout) home.findViewById(R.id.list_smartrefresh)).autoRefresh();
        await(() -> row("分页9") != null);
        assertNull(row("本周五下午家长会"));
        await(() -> {
            // Scrolling to the last item on every poll keeps loading the next page until the
            // end-of-data footer shows.
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return texts(feed).contains("没有更多数据了");
        });
        tap(row("本周五下午家长会").findViewById(R.id.img_space_photo));
        Intent profile = startedInApp(FriendProfileActivity.class);
        // Tapping a post's photo opens the author's profile, passed as a ChatInfo in the "content"
        // extra.
        assertEquals("30001", ((ChatInfo) profile.getSerializableExtra("content")).getId());
    }

    /**
     * Liking adds the signed-in name to the row and p1 to the server's like list. The popup's
     * praise item then reads 取消, and tapping it removes both again.
     */
    @Test
    public void job44_likeThenUnlikeAPost() {
        openSpace();
        tap(row("本周五下午家长会").findViewById(R.id.iv_edit));
        tap(latestPopup().getContentView().findViewById(R.id.tv_praise));
        await(() -> texts(row("本周五下午家长会")).contains("♥ 张伟"));
        assertTrue(onServer("d1").getLikePersonList().stream().anyMatch(l -> l.getUserId().equals("p1")));
        tap(row("本周五下午家长会").findViewById(R.id.iv_edit));
        assertEquals("取消", ((TextView) latestPopup().getContentView().findViewById(R.id.tv_praise)).getText().toString());
        tap(latestPopup().getContentView().findViewById(R.id.tv_praise));
        await(() -> !texts(row("本周五下午家长会")).contains("♥ 张伟"));
        assertFalse(onServer("d1").getLikePersonList().stream().anyMatch(l -> l.getUserId().equals("p1")));
    }

    /**
     * Comments on the post, then taps an existing comment to reply. The dialog hint names the
     * person replied to, and the server ends with the comment followed by a type "2" reply whose
     * author field holds that person's name.
     */
    @Test
    public void job45_commentOnAPostAndReplyToAComment() {
        openSpace();
        tap(row("本周五下午家长会").findViewById(R.id.iv_edit));
        tap(latestPopup().getContentView().findViewById(R.id.tv_comment));
        send("好的");
        await(() -> texts(row("本周五下午家长会")).contains("张伟：好的"));
        tapText(row("本周五下午家长会"), "张小明妈妈：收到，准时到");
        assertEquals("回复张小明妈妈", ((EditText) latestDialog().findViewById(R.id.et_comment)).getHint().toString());
        send("我也去");
        await(() -> texts(row("本周五下午家长会")).contains("张伟 回复 张小明妈妈：我也去"));
        List<SpaceListBean.ListBean.CommentDtoListBean> comments = onServer("d1").getCommentDtoList();
        SpaceListBean.ListBean.CommentDtoListBean reply = comments.get(comments.size() - 1);
        assertEquals("好的", comments.get(comments.size() - 2).getContent());
        assertEquals("2", reply.getCommentType());
        assertEquals("张小明妈妈", reply.getAuthor());
    }

    @Test
    public void job46_deleteMyComment() {
        signIn();
        // Seeds a type "1" comment through the API before the feed loads, so the deleted comment
        // is one the parent wrote.
        RetrofitHelper.getApiStores().addComment(requestBody("dynamicId", "d3", "content", "先留个言", "commentType", "1")).blockingFirst();
        openSpace();
        tapText(row("今天学校运动会"), "张小明爸爸：先留个言");
        tap(latestPopup().getContentView().findViewById(R.id.menu_delete));
        await(() -> !texts(row("今天学校运动会")).contains("张小明爸爸：先留个言"));
        for (SpaceListBean.ListBean.CommentDtoListBean c : onServer("d3").getCommentDtoList()) {
            assertFalse(c.getContent().equals("先留个言"));
        }
    }

    /**
     * Another parent's post hides the delete button. Deleting one's own post waits for the
     * confirmation dialog and removes the post from both the feed and the server.
     */
    @Test
    public void job47_deleteMyPostAfterConfirming() {
        signIn();
        publish("这条要删掉");
        openSpace();
        assertEquals(View.GONE, row("本周五下午家长会").findViewById(R.id.tv_delete).getVisibility());
        String pid = post("这条要删掉").getPid();
        tap(row("这条要删掉").findViewById(R.id.tv_delete));
        assertTrue(latestDialogTexts().contains("是否删除动态？"));
        tapInLatestDialog("确定");
        await(() -> post("这条要删掉") == null);
        assertNull(onServer(pid));
    }

    /**
     * Storage and camera permissions are granted before the photo is picked. The class picker
     * returns its choice to the release screen, and the release screen's result goes back to home,
     * which refreshes the feed. The server's picture list for the new post must contain a /files/
     * path.
     */
    @Test
    public void job48_postADynamicWithAPhotoToAClass() throws Exception {
        openSpace();
        tap(home.findViewById(R.id.img_release));
        ReleaseActivity release = follow(home, ReleaseActivity.class);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        pickPhotos(release, release.findViewById(R.id.iv_add), photo("spring.png"));
        ((EditText) release.findViewById(R.id.ed_release_con)).setText("春游照片");
        tap(release.findViewById(R.id.rv_selector_class));
        ReleaseClassActivity classes = follow(release, ReleaseClassActivity.class);
        await(() -> viewWithText(windowOf(classes), "一年级1班") != null);
        tapText(windowOf(classes), "一年级1班");
        tapText(windowOf(classes), "完成");
        returnResult(classes, release);
        assertEquals("已选择1个班级", text(release, R.id.tv_class_name));
        tap(release.findViewById(R.id.btn_relase));
        await(release::isFinishing);
        assertEquals("发布成功", lastToast());
        returnResult(release, home);
        await(() -> post("春游照片") != null);
        assertEquals(View.VISIBLE, row("春游照片").findViewById(R.id.line_pic).getVisibility());
        assertTrue(onServer(post("春游照片").getPid()).getPicUrlList().contains("/files/"));
    }

    /**
     * Two quick taps give one toast, so the second tap is ignored. The 600 ms pause lets the third
     * tap count, and it then reports the missing class.
     */
    @Test
    public void job48_releaseAsksForContentThenClassAndIgnoresADoubleTap() throws InterruptedException {
        ReleaseActivity release = open(ReleaseActivity.class, null);
        View send = release.findViewById(R.id.btn_relase);
        send.performClick();
        send.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请输入发布内容", lastToast());
        ((EditText) release.findViewById(R.id.ed_release_con)).setText("没选班级");
        Thread.sleep(600);
        send.performClick();
        assertEquals("请选择发布班级", lastToast());
    }

    /**
     * Opens official news from the space tab. The detail page loads the news item's url into its
     * web view.
     */
    @Test
    public void job49_readOfficialNews() {
        openSpace();
        tapText(feed.getRootView(), "班级动态");
        DynamicActivity news = follow(home, DynamicActivity.class);
        await(() -> viewWithText(windowOf(news), "秋季防流感小贴士") != null);
        tapText(windowOf(news), "秋季防流感小贴士");
        DetailWebviewActivity detail = follow(news, DetailWebviewActivity.class);
        WebView web = detail.findViewById(R.id.m_webview);
        assertEquals("https://static.example/prod_dist/index.html#/news/in1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The e-campus link loads Constant.Exiaoyuan with the school id sc1 appended.
     */
    @Test
    public void job50_openECampusOfTheSchool() {
        openSpace();
        tapText(feed.getRootView(), "e校园");
        AgentWebActivity campus = follow(home, AgentWebActivity.class);
        WebView web = campus.mAgentWeb.getWebCreator().getWebView();
        assertEquals(Constant.Exiaoyuan + "sc1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Opens the detail screen for a post just published. Like, comment and delete each show up
     * there or reach the server without leaving the screen.
     */
    @Test
    public void job51_detailOfOnePostReloadsAfterLikeCommentAndDelete() {
        signIn();
        publish("详情页的动态");
        String pid = RetrofitHelper.getApiStores().queryMyDynamic(requestBody("pageNo", "1", "pageSize", "10")).blockingFirst().getContent().getList().get(0).getPid();
        SpaceDetailActivity detail = open(SpaceDetailActivity.class, intentFor(SpaceDetailActivity.class).putExtra("dynamicId", pid));
        View screen = windowOf(detail);
        await(() -> texts(screen).contains("详情页的动态"));
        tap(detail.findViewById(R.id.iv_edit));
        tap(latestPopup().getContentView().findViewById(R.id.tv_praise));
        await(() -> texts(screen).contains("♥ 张小明爸爸"));
        tap(detail.findViewById(R.id.iv_edit));
        tap(latestPopup().getContentView().findViewById(R.id.tv_comment));
        send("写得好");
        await(() -> texts(screen).contains("张小明爸爸：写得好"));
        tap(detail.findViewById(R.id.tv_delete));
        tapInLatestDialog("确定");
        await(() -> "动态已删除".equals(lastToast()));
        assertNull(onServer(pid));
    }

    /**
     * The own-posts list shows only p1's posts. Passing another parent's ChatInfo as "content"
     * switches it to that parent's single post, with the delete button hidden.
     */
    @Test
    public void job52_myPostsAndAnotherParentsPosts() {
        signIn();
        publish("我自己的动态");
        MyDynamicActivity mine = open(MyDynamicActivity.class, null);
        feed = mine.findViewById(R.id.list_recycle);
        await(() -> post("我自己的动态") != null);
        assertTrue(texts(windowOf(mine)).contains("我的动态"));
        for (SpaceListBean.ListBean p : posts()) assertEquals("p1", p.getUserId());

        ChatInfo other = new ChatInfo();
        other.setId("10002");
        other.setClassId("c1");
        MyDynamicActivity theirs = open(MyDynamicActivity.class, intentFor(MyDynamicActivity.class).putExtra("content", other));
        feed = theirs.findViewById(R.id.list_recycle);
        await(() -> post("今天学校运动会") != null);
        assertTrue(texts(windowOf(theirs)).contains("他人动态"));
        assertEquals(1, posts().size());
        assertEquals(View.GONE, row("今天学校运动会").findViewById(R.id.tv_delete).getVisibility());
    }
}
