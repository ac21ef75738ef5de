/*
 * Drives the growth tab of Home, and the screens it opens, under Robolectric against the seeded
 * server that AppTest provides. Most tests first pick a session and a current child through p3 or
 * child. These write the token, the child record, its id and its school id into SPUtils before
 * Home opens. dashboard then opens Home and waits until the growth fragment names the expected
 * child, and keeps the activity in the home field so growth can find the fragment later.
 * Assertions read view texts, toasts, dialog texts and the intents that the taps start.
 */
package com.ixvemex.parents;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.ui.activity.AddcardActivity;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.ixvemex.parents.ui.activity.HandcardActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.RankingDetailActivity;
import com.ixvemex.parents.ui.activity.RemindListdActivity;
import com.ixvemex.parents.ui.activity.ScanCodeActivity;
import com.ixvemex.parents.ui.activity.StepNumberActivity;
import com.ixvemex.parents.ui.activity.StudentCardActivity;
import com.ixvemex.parents.ui.activity.SuperClassActivity;
import com.ixvemex.parents.ui.brand.MoreActivity;
import com.ixvemex.parents.ui.dialog.BootDialog;
import com.ixvemex.parents.ui.dialog.RealNameDialog;
import com.ixvemex.parents.ui.fragment.GrowthFragment;
import com.ixvemex.parents.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12–19, the growth tab. Parent p3 (session "t3") has 陈小雨 (fee due, no watch), 陈小雷 (no
 * watch, factory 8), 陈小雪 (factory 6 watch, switched off, 11 reminders), 陈小晨 (watch). No seeded
 * watch is in service (fees unpaid): a test that needs one pays for it with watchInService.
 */
public class GrowthTest extends AppTest {
    /**
     * Assigned by dashboard and by tests that open Home directly, and read by growth, so growth
     * only finds a fragment after one of those has run in the same test.
     */
    private HomeActivity home;

    /**
     * The token is stored before child runs, so the child list that child searches is the one
     * belonging to session t3.
     */
    private static void p3(String studentId) {
        SPUtils.put(Constant.TOKEN, "t3");
        child(studentId);
    }

    /** Makes the child the current one, stored as the me tab stores it. */
    private static void child(String studentId) {
        // Scans every child of the current parent. If no child has the id, nothing is written and
        // the previous choice stays. If two children shared an id, the last match would win.
        for (ChildinfoMode.ChildBaseInfoBean c : parentHomePage().getContent().getChildBaseInfo()) {
            if (c.getStudentId().equals(studentId)) {
                SPUtils.putSerializableEntity(Constant.CHILDINFO, c);
                SPUtils.put(Constant.CHILDID, c.getStudentId());
                SPUtils.put(Constant.SCHOOLID, c.getSchoolId());
            }
        }
    }

    /** Opens Home and waits until the growth tab shows this child. */
    private View dashboard(String name) {
        // A null intent starts Home plainly. The await checks both that the fragment view exists
        // and that it shows this name, because a dashboard still showing another child would make
        // every later assertion read the wrong data.
        home = open(HomeActivity.class, null);
        await(() -> growth() != null && name.equals(text(growth(), R.id.tv_child_name)));
        return growth();
    }

    private View growth() {
        // Returns null until the GrowthFragment view exists, which is why dashboard tests it for
        // null before reading the child's name.
        return fragmentView(home, GrowthFragment.class);
    }

    @Test
    public void dashboardShowsTheChildsWatch() throws IOException {
        // Paid for before the session is set, because no seeded watch is in service and an unpaid
        // watch would not show as online.
        watchInService("s30");
        p3("s30");
        View g = dashboard("陈小晨");
        assertEquals("IMEI：869000000000030", text(g, R.id.tv_imei));
        assertEquals("4321", text(g, R.id.tv_step_num));
        assertEquals("电量66", text(g, R.id.tv_electricity));
        assertEquals("在线", text(g, R.id.tv_start));
        assertEquals("今日已走4321步", text(g, R.id.tv_message));
        assertEquals("步数", text(g, R.id.tv_brand));
        assertEquals("09:30", text(g, R.id.tv_time));
        // With a watch bound, the add-watch row is hidden, and this watch has no temperature row.
        assertEquals(View.GONE, g.findViewById(R.id.re_add).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.Lintempture).getVisibility());
        // Closed before the other parent is chosen, so the next dashboard call opens a new Home
        // that loads the new child.
        close(home);
        // 13800000004's children (no readings yet) show the defaults; 赵小地's watch has a temperature row
        SPUtils.put(Constant.TOKEN, "t4");
        child("s7");
        g = dashboard("赵小地");
        // Compared in this order: status, battery, steps, temperature. With no readings, each one
        // falls back to its default text.
        assertEquals(Arrays.asList("未激活", "电量0", "0", "未测体温"), Arrays.asList(text(g, R.id.tv_start),
                text(g, R.id.tv_electricity), text(g, R.id.tv_step_num), text(g, R.id.tv_tempture)));
    }

    @Test
    public void entriesWaitForTheFirstDashboard() throws IOException {
        startOwnServer();
        // Points the app at loopback port 1 for the rest of the test, so the dashboard request
        // never yields data.
        System.setProperty("parents.server", "http://127.0.0.1:1");
        home = open(HomeActivity.class, null);
        // Taps the watch menu, the steps entry and the call entry in turn. Without a loaded
        // dashboard none of them may start an activity, which the null check below confirms.
        for (int id : new int[] {R.id.re_show, R.id.re_stepnumber, R.id.lin_call}) growth().findViewById(id).performClick();
        assertNull(nextStarted(home));
    }

    @Test
    public void bindingAWatchByHandShowsOnServerAndOnTheDashboard() {
        p3("s4");
        grant(Manifest.permission.CAMERA);
        View g = dashboard("陈小雷");
        // This child has no watch, so the add row is visible and leads to the hand-entry screen,
        // which receives the student id.
        assertEquals(View.VISIBLE, g.findViewById(R.id.re_add).getVisibility());
        g.findViewById(R.id.re_add).performClick();
        HandcardActivity hand = follow(home, HandcardActivity.class);
        assertEquals("s4", hand.getIntent().getStringExtra("studentId"));
        EditText imei = hand.findViewById(R.id.ed_IMEI), iccid = hand.findViewById(R.id.ed_ICCID);
        // An IMEI containing a letter is refused first. The corrected fifteen-digit IMEI passes,
        // and the empty ICCID is refused next. Each refusal only shows a toast and leaves the
        // screen open.
        imei.setText("86900000000004A");
        hand.findViewById(R.id.te_determine).performClick();
        assertEquals("请输入正确的IMEI号", lastToast());
        imei.setText("869000000000048");
        hand.findViewById(R.id.te_determine).performClick();
        assertEquals("请输入正确的ICCID号", lastToast());
        iccid.setText("89860000000000000048");
        hand.findViewById(R.id.te_determine).performClick();
        // The hand screen finishes only after the bind request succeeds, so the card is read from
        // the server after that point.
        await(hand::isFinishing);
        assertEquals("869000000000048", dashboardOf("s4").getCard());
        // Back on Home: the bind result dialog, and the dashboard reloaded on resume.
        assertTrue(latestDialogTexts().contains("请为陈小雷缴费，缴费后即可使用学生证"));
        controller(home).pause().resume();
        // The await is needed because the reload triggered by the resume completes after resume
        // returns.
        await(() -> "IMEI：869000000000048".equals(text(growth(), R.id.tv_imei)));
        // unpaid, so bound but not in service
        assertEquals("未激活", text(growth(), R.id.tv_start));
    }

    @Test
    public void bindingWaitsForTheFeeToBePaid() {
        p3("s3");
        grant(Manifest.permission.CAMERA);
        View g = dashboard("陈小雨");
        // For a child whose fee is due, the add row opens a fee reminder instead of a binding
        // screen. settle lets the dialog appear before its texts are read.
        g.findViewById(R.id.re_add).performClick();
        settle();
        List<String> seen = latestDialogTexts();
        assertTrue(seen.toString(), seen.contains("缴费提醒") && seen.contains("绑定学生证前请为陈小雨缴费"));
        // Choosing to pay starts the student-card payment screen with the id under the key
        // "childid". The card stays empty on the server because nothing was bound.
        tapInLatestDialog("立即缴费");
        Intent intent = nextStarted(home, StudentCardActivity.class);
        assertEquals("s3", intent.getStringExtra("childid"));
        assertTrue(dashboardOf("s3").getCard().isEmpty());
    }

    @Test
    public void scanAndManualEntryCheckWhatTheyRead() {
        signIn();
        child("s1");
        grant(Manifest.permission.CAMERA);
        // Type 0 opens the scanner for a first binding. The replacement test below uses type 1.
        Intent bind = intentFor(ScanCodeActivity.class)
                .putExtra("type", 0).putExtra("studentName", "张小明").putExtra("studentId", "s1").putExtra("payType", 1);
        ScanCodeActivity scan = open(ScanCodeActivity.class, bind);
        QRCodeView camera = scan.findViewById(R.id.zxingview);
        // An empty decode result only asks for the right code. Text that is not a watch code at
        // all, further down, is reported as invalid instead.
        camera.onPreviewFrameDecoded("");
        assertEquals("请扫描相应的二维码", lastToast());
        // A code holding an IMEI and an ICCID separated by "::" after the bracketed prefix is
        // accepted, and it opens a confirm dialog that shows the IMEI and the child's name.
        camera.onPreviewFrameDecoded("[qxueyun]861234567890777::89860000000000000777");
        View card = latestDialogWindow();
        assertEquals("IMEI：861234567890777", text(card, R.id.tv_imei));
        assertEquals("确定此设备与张小明绑定？", text(card, R.id.tvContent));
        tapText(card, "确认");
        // The server refuses because this child already has a watch, and the scanner stays open
        // instead of finishing.
        await(() -> "该学生已绑定学生证，请使用换卡".equals(lastToast()));
        assertFalse(scan.isFinishing());
        camera.onPreviewFrameDecoded("hello");
        assertEquals("无效的二维码", lastToast());

        // Manual entry checks the IMEI before the ICCID, one toast per tap, and asks for
        // confirmation only when both are filled.
        scan.findViewById(R.id.tv_manual_add).performClick();
        AddcardActivity add = follow(scan, AddcardActivity.class);
        add.findViewById(R.id.linear_add).performClick();
        assertEquals("请输入学生证IMEI", lastToast());
        ((EditText) add.findViewById(R.id.ed_imei)).setText("861234567890123");
        add.findViewById(R.id.linear_add).performClick();
        assertEquals("请输入学生证ICCID", lastToast());
        ((EditText) add.findViewById(R.id.ed_iccid)).setText("89860000000000000001");
        add.findViewById(R.id.linear_add).performClick();
        tapInLatestDialog("确认");
        // This IMEI and ICCID pair is already bound, so the refusal keeps the add screen open.
        await(() -> "该学生证已被绑定".equals(lastToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void scannedCodesWithoutASecondFieldAreInvalid() {
        signIn();
        grant(Manifest.permission.CAMERA);
        ScanCodeActivity scan = open(ScanCodeActivity.class, intentFor(ScanCodeActivity.class).putExtra("type", 0).putExtra("studentId", "s1"));
        QRCodeView camera = scan.findViewById(R.id.zxingview);
        // One code has the prefix but no second field, and the other ends in a comma with nothing
        // after it. The toast shadow is reset each time so the assertion sees this code's toast
        // rather than the previous one.
        for (String code : new String[]{"[qxueyun]861234567890777", "861234567890777,"}) {
            ShadowToast.reset();
            camera.onPreviewFrameDecoded(code);
            assertEquals("无效的二维码", lastToast());
        }
    }

    @Test
    public void replacingTheWatchMovesTheBindingToTheNewImei() {
        signIn();
        grant(Manifest.permission.CAMERA);
        Intent change = intentFor(ScanCodeActivity.class)
                .putExtra("type", 1).putExtra("studentName", "张小明").putExtra("studentId", "s1");
        ScanCodeActivity scan = open(ScanCodeActivity.class, change);
        // The finally block binds the child back to the seeded card on the shared server, even
        // when an assertion fails. The more-menu test expects that card.
        try {
            ((QRCodeView) scan.findViewById(R.id.zxingview)).onPreviewFrameDecoded("861234567890999,89860000000000000999");
            // The replacement goes through three dialogs: next step, a confirm that names the new
            // IMEI, and a success notice. Acknowledging the notice finishes the scanner.
            tapInLatestDialog("下一步");
            await(() -> latestDialogTexts().contains("换卡提醒"));
            assertTrue(latestDialogTexts().contains("确定将张小明的学生证更换为861234567890999吗？原学生证将解除绑定"));
            tapInLatestDialog("确定");
            await(() -> latestDialogTexts().contains("换绑成功"));
            tapInLatestDialog("我知道了");
            assertTrue(scan.isFinishing());
            assertEquals("861234567890999", dashboardOf("s1").getCard());
        } finally {
            RetrofitHelper.getApiStores().replaceCard(requestBody("childUserId", "s1", "card", "861234567890123",
                    "cardIccid", "89860000000000000001")).blockingFirst();
        }
    }

    @Test
    public void oneTapCallDialsTheWatch() throws IOException {
        watchInService("s30");
        p3("s30");
        grant(Manifest.permission.CALL_PHONE);
        View g = dashboard("陈小晨");
        g.findViewById(R.id.lin_call).performClick();
        // The dialog appears only after a request, so the wait checks both that a dialog exists
        // and that it shows the watch's number.
        await(() -> latestDialog() != null && latestDialogTexts().contains("孩子电话"));
        assertTrue(latestDialogTexts().contains("14700000030"));
        tapInLatestDialog("确定");
        // Confirming starts ACTION_CALL with a tel: uri, a direct call rather than the dialer,
        // which is why CALL_PHONE is granted above.
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:14700000030", dial.getDataString());
    }

    /**
     * A switched-off factory-6 watch: temperature on the dashboard, the power-on dialogs for a call
     * (Unicom SIM, 1020), and the vendor's H5 page instead of the More menu.
     */
    @Test
    public void switchedOffVendorWatch() throws IOException {
        watchInService("s5");
        // The child's isActive field is overwritten after paying, so the dashboard shows the watch
        // as offline, as asserted below.
        payInTest(ownServer, "children", "studentId", "s5", "isActive", "3");
        p3("s5");
        View g = dashboard("陈小雪");
        assertEquals("离线", text(g, R.id.tv_start));
        assertEquals("37.6", text(g, R.id.tv_tempture));
        assertEquals("【SOS】", text(g, R.id.tv_message_title));
        g.findViewById(R.id.lin_call).performClick();
        // For this watch the call tap first asks whether the watch is on. Confirming that leads to
        // the real-name dialog, not to a call.
        await(() -> latestDialog() instanceof BootDialog);
        assertTrue(latestDialogTexts().containsAll(Arrays.asList("请确保学生证已开机！", "我已开机")));
        tapInLatestDialog("我已开机");
        assertTrue(latestDialog() instanceof RealNameDialog);
        // The watch menu opens a web page. Its type extra carries the factory number and its url
        // ends with the IMEI as a query parameter.
        g.findViewById(R.id.re_show).performClick();
        Intent web = awaitNextStarted(home);
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("学生证", web.getStringExtra("title"));
        assertEquals("6", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("url").endsWith("?imei=869000000000065"));
    }

    /** From the start (the seed as it is) 张小明's unpaid watch is expired: neither More nor a call opens. */
    @Test
    public void unpaidWatchesOpenNoWatchFunction() {
        signIn();
        View g = dashboard("张小明");
        assertEquals("已过期", text(g, R.id.tv_start));
        // An expired watch blocks both paths: the menu only toasts, the call only shows a dialog,
        // and no activity starts.
        g.findViewById(R.id.re_show).performClick();
        assertEquals("该学生证已过期，请续费后使用", lastToast());
        g.findViewById(R.id.lin_call).performClick();
        await(() -> latestDialogTexts().contains("学生证未激活或已过期"));
        assertNull(nextStarted(home));
    }

    @Test
    public void moreMenuOpensForOtherFactories() throws IOException {
        watchInService("s1");
        signIn();
        View g = dashboard("张小明");
        g.findViewById(R.id.re_show).performClick();
        // A paid watch of another factory opens MoreActivity, which receives the whole dashboard
        // model as the "info" extra.
        Intent more = nextStarted(home, MoreActivity.class);
        assertEquals("861234567890123", ((GrowthMode) more.getSerializableExtra("info")).getCard());
    }

    @Test
    public void olderRemindersListEndsAfterTheLastPage() {
        signIn();
        // Tapping the reminder strip opens the older reminders. The footer text appears once the
        // last page has loaded.
        dashboard("张小明").findViewById(R.id.ll_scroll).performClick();
        RemindListdActivity list = follow(home, RemindListdActivity.class);
        View rows = list.findViewById(R.id.list_recycle);
        await(() -> texts(rows).contains("没有更多数据了"));
        assertTrue(texts(rows).containsAll(Arrays.asList("今日已走3560步", "学生证电量低于20%，请及时充电")));
        ((RecyclerView) rows).getChildAt(0).performClick();
        nextStarted(list, StepNumberActivity.class);
    }

    @Test
    public void olderRemindersLoadTheNextPageOnScroll() {
        // This child's reminders come as a page of 10 and then a page holding the eleventh.
        // Another scroll finds nothing more and shows the footer.
        p3("s5");
        dashboard("陈小雪").findViewById(R.id.ll_scroll).performClick();
        RemindListdActivity list = follow(home, RemindListdActivity.class);
        RecyclerView rows = list.findViewById(R.id.list_recycle);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> adapter.getData().size() == 10);
        // Scrolling to the last item is what asks for the next page.
        rows.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> adapter.getData().size() == 11);
        rows.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> texts(rows).contains("没有更多数据了"));
    }

    @Test
    public void stepsOpenTheClassRanking() {
        signIn();
        dashboard("张小明").findViewById(R.id.re_stepnumber).performClick();
        StepNumberActivity steps = follow(home, StepNumberActivity.class);
        RecyclerView days = steps.findViewById(R.id.list_recycle);
        await(() -> texts(days).contains("昨日步数8200步，班级第2名"));
        // The first day's row opens that day's class ranking, which lists classmates with their
        // step counts.
        days.getChildAt(0).performClick();
        RankingDetailActivity ranking = follow(steps, RankingDetailActivity.class);
        assertEquals("张小明", text(ranking, R.id.tv_name));
        View list = ranking.findViewById(R.id.ranling_list);
        await(() -> texts(list).containsAll(Arrays.asList("王小红", "9100", "张小明", "8200")));
    }

    @Test
    public void activationHelpOpensTheHelpPage() {
        signIn();
        dashboard("张小明").findViewById(R.id.img_hlep).performClick();
        AgentWebActivity web = follow(home, AgentWebActivity.class);
        assertEquals("激活帮助", web.getIntent().getStringExtra("title"));
        WebView view = web.getMAgentWeb().getWebCreator().getWebView();
        // The help entry loads Constant.Help directly, as the web view's last loaded url shows.
        assertEquals(Constant.Help, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void helpPageGetsTheCameraOnlyOnItsOwnSite() {
        AgentWebActivity web = open(AgentWebActivity.class, intentFor(AgentWebActivity.class).putExtra("url", Constant.Help));
        WebChromeClient chrome = shadowOf(web.getMAgentWeb().getWebCreator().getWebView()).getWebChromeClient();
        // Two fake requests: one from the https origin of the help page's own host, and one from
        // another host. Only the first should be granted.
        Asked own = new Asked("https://" + Uri.parse(Constant.Help).getHost() + "/"), other = new Asked("https://elsewhere.test/");
        chrome.onPermissionRequest(own);
        chrome.onPermissionRequest(other);
        assertEquals("granted", own.answer);
        assertEquals("denied", other.answer);
    }

    /** A page's request for the camera, answered by the screen. */
    private static class Asked extends PermissionRequest {
        final Uri origin;
        String answer;

        Asked(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override public Uri getOrigin() { return origin; }
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { answer = "granted"; }
        @Override public void deny() { answer = "denied"; }
    }

    @Test
    public void learningEntriesOpenTheSuperClass() throws IOException {
        startOwnServer();
        // Sets this parent's VIP expiry 90 days ahead. The first entry then goes to the web page,
        // while for the session switched to below it opens SuperClassActivity.
        payInTest(ownServer, "parents", "userId", "p1", "vipExpireTime", LocalDate.now().plusDays(90).toString());
        signIn();
        RecyclerView entries = dashboard("张小明").findViewById(R.id.main_recyc_view);
        await(() -> texts(entries).size() == 2);
        // The second entry is the one named by q_shine_again. It only shows a coming-soon toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.q_shine_again), texts(entries).get(1));
        entries.getChildAt(1).findViewById(R.id.rou_img).performClick();
        assertEquals("敬请期待", lastToast());
        Intent[] opened = new Intent[1];
        // The first tap may come before the entry's target has loaded, so the tap repeats until a
        // started intent carries a url. The one-element array holds the intent because a lambda
        // can only capture effectively final variables.
        await(() -> {
            entries.getChildAt(0).findViewById(R.id.rou_img).performClick();
            opened[0] = nextStarted(home);
            return opened[0].getStringExtra("url") != null;
        });
        Intent vip = opened[0];
        assertEquals(AgentWebActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(vip.getStringExtra("url").endsWith("#/superclass?userId=p1"));
        close(home);

        // Home was closed first, so this dashboard is a new Home for the other session.
        p3("s3");
        RecyclerView other = dashboard("陈小雨").findViewById(R.id.main_recyc_view);
        await(() -> other.getChildCount() == 2);
        other.getChildAt(0).findViewById(R.id.rou_img).performClick();
        nextStarted(home, SuperClassActivity.class);
    }
}
