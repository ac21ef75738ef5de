package com.ixvemex.parents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 43-52: the class circle on the home screen's space tab.
 */
public class SpaceTest extends AppTest {
    private HomeActivity home;
    private RecyclerView feed;

    /** Signs in as LoginActivity does, opens the home screen and taps its space tab. */
    private void openSpace() {
        SPUtils.put(Constant.USERNAME, signIn().getParentName());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        tap(find(home.findViewById(R.id.navigationBar), "空间"));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpaceFragment) feed = f.getView().findViewById(R.id.list_recycle);
        }
        await(() -> feed.getAdapter().getItemCount() > 1);
    }

    private List<SpaceListBean.ListBean> posts() {
        return ((BaseQuickAdapter<SpaceListBean.ListBean, ?>) feed.getAdapter()).getData();
    }

    /** The listed post whose text starts so, or null. */
    private SpaceListBean.ListBean post(String text) {
        for (SpaceListBean.ListBean p : posts()) {
            if (p.getDynamicContent().startsWith(text)) return p;
        }
        return null;
    }

    /** Scrolls the list to that post and returns its row, or null when no post shows the text. */
    private View row(String text) {
        int i = posts().indexOf(post(text));
        if (i < 0) return null;
        feed.scrollToPosition(i);
        settle();
        return feed.getLayoutManager().findViewByPosition(i);
    }

    /** The innermost visible view showing exactly this text. */
    private static View find(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return texts(root).size() == 1 && texts(root).contains(text) ? root : null;
    }

    /** Clicks the view, or its nearest clickable parent, as a finger on it would. */
    private static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types into the comment dialog that is open and sends. */
    private static void send(String text) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        tap(dialog.findViewById(R.id.tv_send));
    }

    /** A JSON body for a request through the app's own API. */
    private static RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return RetrofitHelper.buildRequestBody(map);
    }

    private static void publish(String content) {
        RetrofitHelper.getApiStores().userDynamic(body("clientUserType", "1", "dynamicContent", content,
                "classResDtos", Collections.singletonList(Collections.singletonMap("classId", "c1")))).blockingFirst();
    }

    /** The post as the server now holds it, or null when it is gone. */
    private static SpaceListBean.ListBean onServer(String pid) {
        SpaceListBean bean = RetrofitHelper.getApiStores().queryDynamicById(body("dynamicId", pid)).blockingFirst().getContent();
        return bean == null ? null : bean.getList().get(0);
    }

    @Test
    public void job43_feedRefreshesPagesToTheEndAndOpensOthersProfiles() {
        openSpace();
        for (int i = 0; i < 10; i++) publish("分页" + i);
        assertNull(row("分页9"));
        ((SmartRefreshLayout) home.findViewById(R.id.list_smartrefresh)).autoRefresh();
        await(() -> row("分页9") != null);
        assertNull(row("本周五下午家长会"));
        await(() -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return texts(feed).contains("没有更多数据了");
        });
        tap(row("本周五下午家长会").findViewById(R.id.img_space_photo));
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("30001", ((ChatInfo) profile.getSerializableExtra("content")).getId());
    }

    @Test
    public void job44_likeThenUnlikeAPost() {
        openSpace();
        tap(row("本周五下午家长会").findViewById(R.id.iv_edit));
        tap(popup().getContentView().findViewById(R.id.tv_praise));
        await(() -> texts(row("本周五下午家长会")).contains("♥ 张伟"));
        assertTrue(onServer("d1").getLikePersonList().stream().anyMatch(l -> l.getUserId().equals("p1")));
        tap(row("本周五下午家长会").findViewById(R.id.iv_edit));
        assertEquals("取消", ((TextView) popup().getContentView().findViewById(R.id.tv_praise)).getText().toString());
        tap(popup().getContentView().findViewById(R.id.tv_praise));
        await(() -> !texts(row("本周五下午家长会")).contains("♥ 张伟"));
        assertFalse(onServer("d1").getLikePersonList().stream().anyMatch(l -> l.getUserId().equals("p1")));
    }

    @Test
    public void job45_commentOnAPostAndReplyToAComment() {
        openSpace();
        tap(row("本周五下午家长会").findViewById(R.id.iv_edit));
        tap(popup().getContentView().findViewById(R.id.tv_comment));
        send("好的");
        await(() -> texts(row("本周五下午家长会")).contains("张伟：好的"));
        tap(find(row("本周五下午家长会"), "张小明妈妈：收到，准时到"));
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
        RetrofitHelper.getApiStores().addComment(body("dynamicId", "d3", "content", "先留个言", "commentType", "1")).blockingFirst();
        openSpace();
        tap(find(row("今天学校运动会"), "张小明爸爸：先留个言"));
        tap(popup().getContentView().findViewById(R.id.menu_delete));
        await(() -> !texts(row("今天学校运动会")).contains("张小明爸爸：先留个言"));
        for (SpaceListBean.ListBean.CommentDtoListBean c : onServer("d3").getCommentDtoList()) {
            assertFalse(c.getContent().equals("先留个言"));
        }
    }

    @Test
    public void job47_deleteMyPostAfterConfirming() {
        signIn();
        publish("这条要删掉");
        openSpace();
        assertEquals(View.GONE, row("本周五下午家长会").findViewById(R.id.tv_delete).getVisibility());
        String pid = post("这条要删掉").getPid();
        tap(row("这条要删掉").findViewById(R.id.tv_delete));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("是否删除动态？"));
        tap(find(latestDialog().getWindow().getDecorView(), "确定"));
        await(() -> post("这条要删掉") == null);
        assertNull(onServer(pid));
    }

    @Test
    public void job48_postADynamicWithAPhotoToAClass() throws Exception {
        openSpace();
        tap(home.findViewById(R.id.img_release));
        Intent compose = nextStarted(home);
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, compose).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(release.findViewById(R.id.iv_add));
        File photo = File.createTempFile("spring", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        shadowOf(release).receiveResult(nextStarted(release), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ((EditText) release.findViewById(R.id.ed_release_con)).setText("春游照片");
        tap(release.findViewById(R.id.rv_selector_class));
        Intent pick = nextStarted(release);
        ReleaseClassActivity classes = Robolectric.buildActivity(ReleaseClassActivity.class, pick).setup().get();
        await(() -> find(classes.getWindow().getDecorView(), "一年级1班") != null);
        tap(find(classes.getWindow().getDecorView(), "一年级1班"));
        tap(find(classes.getWindow().getDecorView(), "完成"));
        shadowOf(release).receiveResult(pick, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("已选择1个班级", ((TextView) release.findViewById(R.id.tv_class_name)).getText().toString());
        tap(release.findViewById(R.id.btn_relase));
        await(release::isFinishing);
        assertEquals("发布成功", lastToast());
        shadowOf(home).receiveResult(compose, shadowOf(release).getResultCode(), null);
        await(() -> post("春游照片") != null);
        assertEquals(View.VISIBLE, row("春游照片").findViewById(R.id.line_pic).getVisibility());
        assertTrue(onServer(post("春游照片").getPid()).getPicUrlList().contains("/files/"));
    }

    @Test
    public void job48_releaseAsksForContentThenClassAndIgnoresADoubleTap() throws InterruptedException {
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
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

    @Test
    public void job49_readOfficialNews() {
        openSpace();
        tap(find(feed.getRootView(), "班级动态"));
        DynamicActivity news = Robolectric.buildActivity(DynamicActivity.class, nextStarted(home)).setup().get();
        await(() -> find(news.getWindow().getDecorView(), "秋季防流感小贴士") != null);
        tap(find(news.getWindow().getDecorView(), "秋季防流感小贴士"));
        DetailWebviewActivity detail = Robolectric.buildActivity(DetailWebviewActivity.class, nextStarted(news)).setup().get();
        WebView web = detail.findViewById(R.id.m_webview);
        assertEquals("https://static.example/prod_dist/index.html#/news/in1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void job50_openECampusOfTheSchool() {
        openSpace();
        tap(find(feed.getRootView(), "e校园"));
        AgentWebActivity campus = Robolectric.buildActivity(AgentWebActivity.class, nextStarted(home)).setup().get();
        WebView web = campus.mAgentWeb.getWebCreator().getWebView();
        assertEquals(Constant.Exiaoyuan + "sc1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void job51_detailOfOnePostReloadsAfterLikeCommentAndDelete() {
        signIn();
        publish("详情页的动态");
        String pid = RetrofitHelper.getApiStores().queryMyDynamic(body("pageNo", "1", "pageSize", "10")).blockingFirst().getContent().getList().get(0).getPid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceDetailActivity.class).putExtra("dynamicId", pid);
        SpaceDetailActivity detail = Robolectric.buildActivity(SpaceDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        await(() -> texts(screen).contains("详情页的动态"));
        tap(detail.findViewById(R.id.iv_edit));
        tap(popup().getContentView().findViewById(R.id.tv_praise));
        await(() -> texts(screen).contains("♥ 张小明爸爸"));
        tap(detail.findViewById(R.id.iv_edit));
        tap(popup().getContentView().findViewById(R.id.tv_comment));
        send("写得好");
        await(() -> texts(screen).contains("张小明爸爸：写得好"));
        tap(detail.findViewById(R.id.tv_delete));
        tap(find(latestDialog().getWindow().getDecorView(), "确定"));
        await(() -> "动态已删除".equals(lastToast()));
        assertNull(onServer(pid));
    }

    @Test
    public void job52_myPostsAndAnotherParentsPosts() {
        signIn();
        publish("我自己的动态");
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        feed = mine.findViewById(R.id.list_recycle);
        await(() -> post("我自己的动态") != null);
        assertTrue(texts(mine.getWindow().getDecorView()).contains("我的动态"));
        for (SpaceListBean.ListBean p : posts()) assertEquals("p1", p.getUserId());

        ChatInfo other = new ChatInfo();
        other.setId("10002");
        other.setClassId("c1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDynamicActivity.class).putExtra("content", other);
        MyDynamicActivity theirs = Robolectric.buildActivity(MyDynamicActivity.class, intent).setup().get();
        feed = theirs.findViewById(R.id.list_recycle);
        await(() -> post("今天学校运动会") != null);
        assertTrue(texts(theirs.getWindow().getDecorView()).contains("他人动态"));
        assertEquals(1, posts().size());
        assertEquals(View.GONE, row("今天学校运动会").findViewById(R.id.tv_delete).getVisibility());
    }
}
