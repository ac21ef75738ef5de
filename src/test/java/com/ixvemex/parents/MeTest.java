/*
 * Exercises the Me tab of Home and the child services reached from it under Robolectric. Before
 * each test, a server of the test's own is started, the parent signs in, and camera and storage
 * permissions are granted. After each test, the static child index in MeFragment is reset by
 * reflection, so no test inherits another test's chosen child. Tests tap views, follow started
 * activities and hand results back with AppTest helpers. They then check the outcome on screen,
 * through parentHomePage, or in the server's JSON state.
 */
package com.ixvemex.parents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.HealthListMode;
import com.ixvemex.parents.ui.activity.ChildAttendanceAct;
import com.ixvemex.parents.ui.activity.ChildpersonalActivity;
import com.ixvemex.parents.ui.activity.CwMenuActivity;
import com.ixvemex.parents.ui.activity.DisableActivity;
import com.ixvemex.parents.ui.activity.FamilyInfoActivity;
import com.ixvemex.parents.ui.activity.HelpFeedbackActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.PersonalActivity;
import com.ixvemex.parents.ui.activity.habit.HabitListAct;
import com.ixvemex.parents.ui.activity.health.HealthListAct;
import com.ixvemex.parents.ui.activity.health.HealthReportDetailAct;
import com.ixvemex.parents.ui.fragment.GrowthFragment;
import com.ixvemex.parents.ui.fragment.MeFragment;
import com.ixvemex.parents.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 53–65 and 74: the Me tab and the child services behind it. They rewrite the parent, the
 * family, habits and reports, so each test talks to a server of its own (same seed).
 */
public class MeTest extends AppTest {
    @Before
    public void ownServer() throws Exception {
        // Started before signIn, so the sign-in and every later request go to this test's server.
        startOwnServer();
        signIn();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void firstChildChosen() throws Exception {
        // the Me tab keeps the chosen child's index in a static: leave the first child chosen
        Field chosen = MeFragment.class.getDeclaredField("selectorChile");
        // setAccessible is needed because the field is private, and set takes a null target
        // because the field is static.
        chosen.setAccessible(true);
        chosen.set(null, 0);
    }

    @Test
    public void meTabShowsTheProfileAndTheChosenChildDrivesTheOtherTabs() {
        HomeActivity home = open(HomeActivity.class, null);
        ViewGroup tabs = home.findViewById(R.id.navigationBar);
        // Child 3 of the navigation bar opens the Me tab and child 0 the growth tab, as the
        // fragment lookups after each tap show.
        tabs.getChildAt(3).performClick();
        // Waits for both the fragment and its two-row child list, because the list is filled only
        // after the profile arrives.
        await(() -> fragmentView(home, MeFragment.class) != null && rowCount(fragmentView(home, MeFragment.class), R.id.list_child) == 2);
        View me = fragmentView(home, MeFragment.class);
        assertEquals("张伟", text(me, R.id.tv_user_name));
        assertEquals("张小明", text(me, R.id.tv_child_name));
        assertEquals("中企号:20001", text(me, R.id.tv_child_code));
        assertEquals(View.GONE, me.findViewById(R.id.re_habit).getVisibility());
        // Choosing the second child changes the shown name and code, reveals the habit row, and
        // stores the child's id. The growth tab then follows that id.
        rowAt(me.findViewById(R.id.list_child), 1).performClick();
        assertEquals("张小红", text(me, R.id.tv_child_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.re_habit).getVisibility());
        assertEquals("s2", SPUtils.get(Constant.CHILDID, ""));
        tabs.getChildAt(0).performClick();
        await(() -> "张小红".equals(text(fragmentView(home, GrowthFragment.class), R.id.tv_child_name)));
    }

    @Test
    public void disableEntryWaitsForTheProfile() {
        // Overrides the server address set up in the before-method with loopback port 1, so the
        // profile never loads and the disable entry must stay inert.
        System.setProperty("parents.server", "http://127.0.0.1:1");
        HomeActivity home = open(HomeActivity.class, null);
        ((ViewGroup) home.findViewById(R.id.navigationBar)).getChildAt(3).performClick();
        settle();
        fragmentView(home, MeFragment.class).findViewById(R.id.re_disable).performClick();
        assertNull(nextStarted(home));
    }

    @Test
    public void avatarIsUploadedAndSavedToTheProfile() throws Exception {
        Activity personal = open(PersonalActivity.class, intentFor(PersonalActivity.class));
        await(() -> "张伟".equals(text(personal, R.id.person_name)));
        Activity image = tapAndFollow(personal, personal.findViewById(R.id.person_photo));
        File png = photo("me.png");
        pickFromAlbum(image, png);
        await(() -> "修改成功".equals(lastToast()));
        // The profile's image url must end with the uploaded file name. The bytes served at that
        // url must equal the file, which shows the server kept the upload unchanged.
        String url = parentHomePage().getContent().getImage();
        assertTrue(url, url.endsWith("/me.png"));
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);
    }

    @Test
    public void displayNameMustNotBeEmptyAndIsChanged() {
        // Stored first because the nickname screen starts from the stored user name.
        SPUtils.put(Constant.USERNAME, "张伟");
        Activity personal = open(PersonalActivity.class, intentFor(PersonalActivity.class));
        Activity nick = tapAndFollow(personal, personal.findViewById(R.id.rv_nickname));
        assertEquals("张伟", text(nick, R.id.m_edt_nickname));
        // A name of only spaces counts as empty.
        type(nick, R.id.m_edt_nickname, "  ");
        tapTitleRight(nick);
        assertEquals("姓名不能为空", lastToast());
        type(nick, R.id.m_edt_nickname, "张大伟");
        tapTitleRight(nick);
        await(() -> "修改成功".equals(lastToast()) && nick.isFinishing());
        assertEquals("张大伟", SPUtils.get(Constant.USERNAME, ""));
        // Resuming reloads the profile, so the new name reaches the personal screen.
        controller(personal).pause().resume();
        await(() -> "张大伟".equals(text(personal, R.id.person_name)));
    }

    @Test
    public void myQrCodeCarriesMyImIdAndIsSaved() throws Exception {
        Activity personal = open(PersonalActivity.class, intentFor(PersonalActivity.class));
        await(() -> "张伟".equals(text(personal, R.id.person_name)));
        Activity qr = tapAndFollow(personal, personal.findViewById(R.id.re_qr_code));
        assertEquals("中企号:10001", text(qr, R.id.tv_q_account));
        // The QR bitmap's pixels are decoded back with ZXing to check the encoded id, rather than
        // comparing images.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.my_rq_code)).getDrawable()).getBitmap();
        int w = code.getWidth(), h = code.getHeight();
        int[] pixels = new int[w * h];
        code.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals("10001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
        // the gallery takes the picture in memory (a real file descriptor cannot be closed here)
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver gallery = shadowOf(qr.getContentResolver());
        // The uri is the external images table plus "/1", the one the shadow resolver is expected
        // to give the first insert, so the saved picture lands in the in-memory stream.
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        qr.findViewById(R.id.img_download).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_download).performClick();
        settle();
        assertEquals("图片已保存到相册", lastToast());
        // The insert asks for the Pictures folder through RELATIVE_PATH.
        assertEquals("Pictures", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(saved.size() > 0);
    }

    @Test
    public void childDetailsShowAndTheChildPhotoIsChanged() throws Exception {
        // The "child" extra is the first child record from the parent home page.
        Activity child = open(ChildpersonalActivity.class, intentFor(ChildpersonalActivity.class).putExtra("child", parentHomePage().getContent().getChildBaseInfo().get(0)));
        assertEquals(Arrays.asList("张小明", "20001", "实验小学", "一年级1班"), Arrays.asList(text(child, R.id.person_name),
                text(child, R.id.person_qxh), text(child, R.id.person_school), text(child, R.id.person_class)));
        Activity image = tapAndFollow(child, child.findViewById(R.id.person_photo));
        pickFromAlbum(image, photo("kid.png"));
        await(() -> "修改成功".equals(lastToast()));
        String url = parentHomePage().getContent().getChildBaseInfo().get(0).getChildImage();
        assertTrue(url, url.endsWith("/kid.png"));
        // Closing the photo screen and returning its result lets the child screen take the new
        // url. Reopening the photo screen then passes that url as "ImgPhoto".
        image.findViewById(R.id.img_left).performClick();
        returnResult(image, child);
        // the photo screen opens again on the new picture
        child.findViewById(R.id.person_photo).performClick();
        assertEquals(url, nextStarted(child).getStringExtra("ImgPhoto"));
    }

    @Test
    public void familyMembersAreListed() {
        Activity family = firstChildsFamily();
        assertEquals("张小明的家庭", text(family, R.id.tv_child_name));
        // The seeded family has two members, and row 1 is the mother.
        assertEquals("2位家庭成员", text(family, R.id.tv_family_number));
        assertTrue(texts(rowAt(family, R.id.famliy_recyclerview, 1)).containsAll(Arrays.asList("妈妈", "李芳")));
    }

    @Test
    public void familyMembersAreAddedWithRelationsNotTaken() {
        Activity family = firstChildsFamily();
        Activity add = tapAndFollow(family, family.findViewById(R.id.line_add_famliy));
        RecyclerView form = add.findViewById(R.id.list_add_famliy);
        // Tapping a taken relation (row 1) leaves the popup open. A free one (row 4) closes it and
        // fills the row's relation after settle.
        rowAt(form, 0).findViewById(R.id.lin_selector).performClick();
        PopupWindow relations = latestPopup();
        View grid = relations.getContentView().findViewById(R.id.relation_list);
        rowAt(grid, 1).performClick();
        assertTrue("妈妈 is taken", relations.isShowing());
        rowAt(grid, 4).performClick();
        assertFalse(relations.isShowing());
        settle();
        assertEquals("外公", text(rowAt(form, 0), R.id.tv_relation));
        member(form, 0, "孙立", "13611112222");
        // tv_add appends another empty member row to the form.
        add.findViewById(R.id.tv_add).performClick();
        rowAt(form, 1).findViewById(R.id.lin_selector).performClick();
        rowAt(latestPopup().getContentView().findViewById(R.id.relation_list), 5).performClick();
        settle();
        member(form, 1, "周兰", "13522223333");
        // a further row without phone and relation is dropped
        add.findViewById(R.id.tv_add).performClick();
        ((EditText) rowAt(form, 2).findViewById(R.id.ed_name)).setText("吴强");
        add.findViewById(R.id.tv_immediately_add).performClick();
        await(add::isFinishing);
        controller(family).pause().resume();
        // The family screen reloads on resume and lists the two new members after the two seeded
        // ones, four in all.
        await(() -> rowCount(family, R.id.famliy_recyclerview) == 4);
        assertEquals("4位家庭成员", text(family, R.id.tv_family_number));
        assertTrue(texts(rowAt(family, R.id.famliy_recyclerview, 2)).containsAll(Arrays.asList("外公", "孙立")));
        assertTrue(texts(rowAt(family, R.id.famliy_recyclerview, 3)).containsAll(Arrays.asList("外婆", "周兰")));
    }

    @Test
    public void typedMemberStaysShownWhenItsRelationIsChosen() {
        Activity family = firstChildsFamily();
        Activity add = tapAndFollow(family, family.findViewById(R.id.line_add_famliy));
        RecyclerView form = add.findViewById(R.id.list_add_famliy);
        // The name and phone are typed before the relation is chosen, so rebinding the row for the
        // relation must keep the typed text.
        member(form, 0, "孙立", "13611112222");
        rowAt(form, 0).findViewById(R.id.lin_selector).performClick();
        rowAt(latestPopup().getContentView().findViewById(R.id.relation_list), 4).performClick();
        settle();
        assertEquals("孙立", text(rowAt(form, 0), R.id.ed_name));
        assertEquals("13611112222", text(rowAt(form, 0), R.id.ed_phone));
    }

    @Test
    public void memberDetailsChangeMyRelationAndInviteOthersBySms() {
        Activity family = firstChildsFamily();
        // Row 0 is the signed-in parent's own entry, where LinaerCon is hidden.
        Activity mine = tapAndFollow(family, rowAt(family, R.id.famliy_recyclerview, 0));
        assertEquals(View.GONE, mine.findViewById(R.id.LinaerCon).getVisibility());
        mine.findViewById(R.id.re_alter_relation).performClick();
        View grid = latestPopup().getContentView().findViewById(R.id.relation_list);
        // Row 1 is taken and does nothing. Row 2 asks to confirm before the relation changes.
        rowAt(grid, 1).performClick();
        rowAt(grid, 2).performClick();
        assertTrue(latestDialogTexts().contains("确定修改关系为爷爷吗？"));
        tapInLatestDialog("确定");
        await(() -> "爷爷".equals(text(mine, R.id.tv_between)));
        // After resume, the family list's first row shows the new relation.
        controller(family).pause().resume();
        await(() -> texts(rowAt(family, R.id.famliy_recyclerview, 0)).contains("爷爷"));

        Activity mum = tapAndFollow(family, rowAt(family, R.id.famliy_recyclerview, 1));
        // On another member's entry img5 is hidden, and the SMS row starts an smsto intent. Its
        // body begins with the member's name and ends with the download link.
        assertEquals(View.GONE, mum.findViewById(R.id.img5).getVisibility());
        mum.findViewById(R.id.lin_SMS).performClick();
        Intent sms = nextStarted(mum);
        assertEquals("smsto:13900000002", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("李芳您好") && body.endsWith("https://download.example/dist/index.html#/loginh5?type=2"));
    }

    @Test
    public void healthReportNeedsEachPhotoSectionThenShowsAsReported() throws Exception {
        Activity list = open(HealthListAct.class, intentFor(HealthListAct.class).putExtra(Constant.CHILDID, "s1"));
        RecyclerView reports = list.findViewById(R.id.recycler_view);
        await(() -> rowCount(list, R.id.recycler_view) == 3);
        assertEquals("未上报", text(rowAt(reports, 0), R.id.commit_status));
        Activity report = tapAndFollow(list, rowAt(reports, 0));
        // Submitting checks the trip-code photos before the health-code photos, one toast per
        // missing section.
        report.findViewById(R.id.submit).performClick();
        assertEquals("请上传全家的行程码", lastToast());
        pickPhotos(report, add(report, R.id.rv_xingcheng), photo("trip1.png"), photo("trip2.png"));
        report.findViewById(R.id.submit).performClick();
        assertEquals("请上传全家的健康码", lastToast());
        pickPhotos(report, add(report, R.id.rv_jiankang), photo("health.png"));
        report.findViewById(R.id.submit).performClick();
        await(() -> "提交成功".equals(lastToast()) && report.isFinishing());
        returnResult(report, list);
        await(() -> "已上报".equals(text(rowAt(reports, 0), R.id.commit_status)));

        // A reported row opens the detail screen instead of the form, and the detail shows two
        // trip photos and one health photo as submitted.
        Activity detail = tapAndFollow(list, rowAt(reports, 0));
        assertEquals(HealthReportDetailAct.class, detail.getClass());
        assertEquals(2, rowCount(detail, R.id.rv_xingcheng));
        assertEquals(1, rowCount(detail, R.id.rv_jiankang));
        // Resubmitting with a single trip photo replaces the earlier two, so the detail counts one
        // after the result comes back.
        Activity again = tapAndFollow(detail, viewWithText(windowOf(detail), "重新提交"));
        pickPhotos(again, add(again, R.id.rv_xingcheng), photo("trip3.png"));
        pickPhotos(again, add(again, R.id.rv_jiankang), photo("health2.png"));
        again.findViewById(R.id.submit).performClick();
        await(() -> "提交成功".equals(lastToast()) && again.isFinishing());
        returnResult(again, detail);
        assertEquals(1, rowCount(detail, R.id.rv_xingcheng));
        // a report that has not started only shows the task
        Activity task = tapAndFollow(list, rowAt(reports, 2));
        // For a report that has not started, the submit button shows that status instead of
        // allowing a submit.
        assertEquals("未开始", text(task, R.id.submit));
    }

    @Test
    public void healthReportsPageOnOnceEach() throws Exception {
        // Adds eight copies of the third seeded report with distinct titles, giving 11 reports,
        // one more than the first page of 10 that the wait below expects.
        JsonArray health = stateOf(ownServer).getAsJsonArray("health");
        for (int i = 0; i < 8; i++) {
            health.add(health.get(2).deepCopy());
            // Index 3 + i is the copy just appended, because the array held three entries before
            // the loop. For example, when i is 0 the copy sits at index 3.
            health.get(3 + i).getAsJsonObject().addProperty("title", "报告" + i);
        }
        HealthListAct list = open(HealthListAct.class, intentFor(HealthListAct.class).putExtra(Constant.CHILDID, "s1"));
        RecyclerView reports = list.findViewById(R.id.recycler_view);
        await(() -> rowCount(list, R.id.recycler_view) == 10);
        // the second page fails once; the retry asks for it again
        System.setProperty("parents.server", "http://127.0.0.1:1");
        reports.scrollToPosition(10);
        await(() -> "加载失败，点击重试".equals(((TextView) rowAt(reports, 10)).getText().toString()));
        // Restored before the retry tap, so the retry reaches this test's server and the eleventh
        // report arrives.
        System.setProperty("parents.server", ownServer.url());
        rowAt(reports, 10).performClick();
        await(() -> rowAt(reports, 10) != null && rowCount(list, R.id.recycler_view) == 11);
        // a report sent from the list reloads it without listing a page twice
        Activity report = tapAndFollow(list, rowAt(reports, 0));
        pickPhotos(report, add(report, R.id.rv_xingcheng), photo("trip.png"));
        pickPhotos(report, add(report, R.id.rv_jiankang), photo("health.png"));
        report.findViewById(R.id.submit).performClick();
        await(() -> "提交成功".equals(lastToast()) && report.isFinishing());
        returnResult(report, list);
        settle();
        // Compares the number of distinct titles with the total. A page listed twice would repeat
        // titles and make the set smaller than the list.
        List<String> titles = new ArrayList<>();
        for (HealthListMode.ResultBean r : list.getMList()) titles.add(r.getTitle());
        assertEquals(titles.toString(), new HashSet<>(titles).size(), titles.size());
    }

    @Test
    public void habitIsAddedEditedAndDeleted() {
        Activity list = open(HabitListAct.class, intentFor(HabitListAct.class).putExtra(Constant.CHILDID, "s2"));
        await(() -> rowCount(list, R.id.list_recycle) == 2);
        Activity add = tapAndFollow(list, titleBar(list).getRightView());
        // The add screen checks the name before the period. The period screen checks the start
        // date before the number of days.
        tapTitleRight(add);
        assertEquals("请输入习惯名称", lastToast());
        // Tag row 2 fills the name field with its text.
        rowAt(add, R.id.rv_tags, 2).performClick();
        assertEquals("锻炼身体", text(add, R.id.et_name));
        tapTitleRight(add);
        assertEquals("请设置养成周期", lastToast());
        Activity period = tapAndFollow(add, add.findViewById(R.id.ll_period));
        tapTitleRight(period);
        assertEquals("请选择开始日期", lastToast());
        period.findViewById(R.id.ll_start_date).performClick();
        // Confirming the date picker without turning it keeps today as the start.
        tapInLatestDialog("确定");
        tapTitleRight(period);
        assertEquals("请设置打卡天数", lastToast());
        period.findViewById(R.id.ll_days).performClick();
        Dialog days = latestDialog();
        ((EditText) days.findViewById(R.id.et_days)).setText("10");
        days.findViewById(R.id.tv_confirm).performClick();
        tapTitleRight(period);
        await(period::isFinishing);
        returnResult(period, add);
        // every day is a check-in day, so the 10th falls 9 days from today
        assertEquals(LocalDate.now() + " 至 " + LocalDate.now().plusDays(9), text(add, R.id.tv_period));
        tapTitleRight(add);
        await(add::isFinishing);
        // The new habit comes back at the top of the list, now three rows long.
        returnResult(add, list);
        RecyclerView habits = list.findViewById(R.id.list_recycle);
        await(() -> rowCount(list, R.id.list_recycle) == 3);
        assertEquals("锻炼身体", text(rowAt(habits, 0), R.id.tv_title));

        Activity detail = tapAndFollow(list, rowAt(habits, 2).findViewById(R.id.content));
        Activity edit = tapAndFollow(detail, titleBar(detail).getRightView());
        assertEquals("早睡早起", text(edit, R.id.et_name));
        type(edit, R.id.et_award, "两本新书");
        tapTitleRight(edit);
        await(edit::isFinishing);
        returnResult(edit, detail);
        assertEquals("两本新书", text(detail, R.id.tv_award));
        // Reopening the edit screen shows the saved award, so the detail passes its updated habit
        // on.
        assertEquals("两本新书", text(tapAndFollow(detail, titleBar(detail).getRightView()), R.id.et_award));
        assertEquals("周一、周三、周五", text(detail, R.id.tv_week));
        // Going back returns a result, which makes the list row show the new award.
        detail.onBackPressed();
        returnResult(detail, list);
        assertEquals("两本新书", text(rowAt(habits, 2), R.id.tv_award));

        // Deleting the first row (the new habit) shrinks the list to two. A new list screen
        // confirms that the server dropped it too.
        rowAt(habits, 0).findViewById(R.id.iv_delete).performClick();
        await(() -> rowCount(list, R.id.list_recycle) == 2);
        Activity again = open(HabitListAct.class, intentFor(HabitListAct.class).putExtra(Constant.CHILDID, "s2"));
        await(() -> rowCount(again, R.id.list_recycle) == 2);
        assertEquals("每天阅读", text(rowAt(again, R.id.list_recycle, 0), R.id.tv_title));
    }

    @Test
    public void temperatureReportShowsTheMonthAndTheReadingsByDay() {
        // 13800000003's 陈小雪 (factory 6) has the 测温 row on the Me tab
        SPUtils.put(Constant.TOKEN, "t3");
        HomeActivity home = open(HomeActivity.class, null);
        ((ViewGroup) home.findViewById(R.id.navigationBar)).getChildAt(3).performClick();
        // This parent has four children, and row 2 is the one with the temperature row.
        await(() -> fragmentView(home, MeFragment.class) != null && rowCount(fragmentView(home, MeFragment.class), R.id.list_child) == 4);
        View me = fragmentView(home, MeFragment.class);
        rowAt(me.findViewById(R.id.list_child), 2).performClick();
        me.findViewById(R.id.reletive_cewen).performClick();
        Activity report = follow(home, CwMenuActivity.class);
        await(() -> rowCount(report, R.id.recycler_view) == 4);
        assertEquals("陈小雪", text(report, R.id.tv_student_name));
        // The report names the high threshold, and it counts three readings with one above it. The
        // first row is dated today.
        assertEquals("高于37.3", text(report, R.id.tv_split2));
        assertEquals("3", text(report, R.id.tv_total));
        assertEquals("1", text(report, R.id.tv_high));
        assertTrue(texts(rowAt(report, R.id.recycler_view, 0)).contains(LocalDate.now().toString()));
    }

    @Test
    public void feedbackNeedsTextAndPhoneAndGoesWithPhotos() throws Exception {
        Activity help = open(HelpFeedbackActivity.class, intentFor(HelpFeedbackActivity.class));
        // Camera is denied before the call so it is clear the call does not depend on it. It is
        // granted again before the photo is picked.
        shadowOf(help.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        grant(Manifest.permission.CALL_PHONE); // the call needs only the phone permission
        help.findViewById(R.id.re_phone).performClick();
        View call = latestPopup().getContentView();
        assertEquals("0000-00000000", text(call, R.id.tv_phone));
        // tv_download in the phone popup is the button that places the call.
        call.findViewById(R.id.tv_download).performClick();
        assertEquals("tel:0000-00000000", nextStarted(help).getDataString());
        grant(Manifest.permission.CAMERA);

        View send = help.findViewById(R.id.linear_feedback);
        send.performClick();
        assertEquals("反馈内容必填", lastToast());
        type(help, R.id.ed_release_con, "收不到到校提醒");
        Thread.sleep(500); // taps closer than 500 ms are ignored
        send.performClick();
        assertEquals("手机号必填", lastToast());
        type(help, R.id.ed_phone, PHONE);
        pickPhotos(help, add(help, R.id.rv_relase), photo("screen.png"));
        // One picked photo plus the add tile makes two rows in the grid.
        assertEquals(2, rowCount(help, R.id.rv_relase));
        send.performClick();
        await(() -> latestDialog() != null && latestDialogTexts().contains("感谢您的反馈，我们将尽快\n处理！"));
        tapInLatestDialog("确定");
        assertTrue(help.isFinishing());
    }

    @Test
    public void feedbackPhotoIsDeletedByALongPressWithoutOpeningTheViewer() throws Exception {
        Activity help = open(HelpFeedbackActivity.class, intentFor(HelpFeedbackActivity.class));
        pickPhotos(help, add(help, R.id.rv_relase), photo("screen.png"));
        View thumb = rowAt(help, R.id.rv_relase, 0).findViewById(R.id.iv_thum);
        // A down at time 0 and an up at 1000 ms, with settle between them, form a long press
        // rather than a tap. That opens the delete popup and not the image viewer.
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        tapText(latestPopup().getContentView(), "删除");
        assertEquals(null, latestDialog());
        // After the delete, only the add tile remains and no dialog is shown.
        assertEquals(1, rowCount(help, R.id.rv_relase));
    }

    @Test
    public void watchIsSwitchedOffForTheChosenDays() throws Exception {
        watchInService("s1");
        Activity modes = open(DisableActivity.class, intentFor(DisableActivity.class));
        RecyclerView cards = modes.findViewById(R.id.tcard_gallview);
        // Only this child has a card, so one card shows, with two mode rows below it.
        await(() -> rowCount(modes, R.id.tcard_gallview) == 1);
        assertEquals("张小明", text(rowAt(cards, 0), R.id.tvName));
        assertEquals(2, rowCount(modes, R.id.m_recycer_view));
        rowAt(cards, 0).findViewById(R.id.tvOpen).performClick();
        PopupWindow days = latestPopup();
        // Picks the wheel entry two rows below the middle before confirming. The card button then
        // shows the time left.
        wheel(days.getContentView().findViewById(R.id.loopView), 2);
        days.getContentView().findViewById(R.id.tvOK).performClick();
        await(() -> "关闭成功".equals(lastToast()) && text(rowAt(cards, 0), R.id.tvOpen).startsWith("4天23小时"));
        // a watch that is off cannot be switched off again
        rowAt(cards, 0).findViewById(R.id.tvOpen).performClick();
        // A switched-off card opens no new popup, so the latest popup is still the earlier one.
        assertSame(days, latestPopup());
    }

    @Test
    public void theTappedCardIsSwitchedOffAndFewerCardsKeepTheScreen() {
        // Gives the second child a card, so the screen shows two cards.
        payInTest(ownServer, "children", "studentId", "s2", "card", "861234567890222");
        Activity modes = open(DisableActivity.class, intentFor(DisableActivity.class));
        RecyclerView cards = modes.findViewById(R.id.tcard_gallview);
        await(() -> rowCount(modes, R.id.tcard_gallview) == 2);
        rowAt(cards, 1).findViewById(R.id.tvOpen).performClick();
        View days = latestPopup().getContentView();
        wheel(days.findViewById(R.id.loopView), 2);
        days.findViewById(R.id.tvOK).performClick();
        await(() -> text(rowAt(cards, 1), R.id.tvOpen).startsWith("4天23小时"));
        // Only the tapped card is switched off, and the first card still offers the switch-off
        // action.
        assertEquals("关闭", text(rowAt(cards, 0), R.id.tvOpen).trim());
        settle(); // back to the phone's width
        cards.smoothScrollToPosition(1);
        // With the switched-off card centred, the mode list is empty.
        await(() -> rowCount(modes, R.id.m_recycer_view) == 0);
        // Removing the second card and resuming reloads the screen with one card, and the mode
        // rows come back.
        payInTest(ownServer, "children", "studentId", "s2", "card", "");
        controller(modes).pause().resume();
        await(() -> rowCount(modes, R.id.m_recycer_view) == 2);
        assertEquals(1, rowCount(modes, R.id.tcard_gallview));
    }

    @Test
    public void attendanceFollowsTheChosenChild() {
        ChildinfoMode me = parentHomePage().getContent();
        SPUtils.putSerializableEntity(Constant.CHILDINFO, me.getChildBaseInfo().get(0));
        // The first child is stored as current, and the whole parent model is passed as "child".
        // The title bar then names that child and the list shows three records.
        Activity attendance = open(ChildAttendanceAct.class, intentFor(ChildAttendanceAct.class).putExtra("child", me));
        await(() -> rowCount(attendance, R.id.list_recycle) == 3);
        assertEquals("张小明", titleBar(attendance).getRightView().getText().toString());
        assertTrue(texts(rowAt(attendance, R.id.list_recycle, 0)).containsAll(Arrays.asList("入校", "正常入校")));
        tapTitleRight(attendance);
        View children = latestPopup().getContentView();
        // Choosing the wheel row below the middle switches to the second child, who has no
        // attendance records.
        wheel(children.findViewById(R.id.loopView), 1);
        children.findViewById(R.id.tv_detail).performClick();
        await(() -> rowCount(attendance, R.id.list_recycle) == 0);
        assertEquals("张小红", titleBar(attendance).getRightView().getText().toString().trim());
    }

    // ---------------------------------------------------------------- helpers

    /** The first child's family screen, once it lists the two seeded members. */
    private Activity firstChildsFamily() {
        Activity family = open(FamilyInfoActivity.class, intentFor(FamilyInfoActivity.class).putExtra("childid", "s1"));
        await(() -> rowCount(family, R.id.famliy_recyclerview) == 2);
        return family;
    }

    /** Types a name and a phone into a row of the add-family form. */
    private static void member(RecyclerView form, int row, String name, String phone) {
        ((EditText) rowAt(form, row).findViewById(R.id.ed_name)).setText(name);
        ((EditText) rowAt(form, row).findViewById(R.id.ed_phone)).setText(phone);
    }

    /** Opens the photo screen's menu, chooses the album and picks the image. */
    private static void pickFromAlbum(Activity image, File photo) throws Exception {
        // img_right opens the photo screen's menu. Its tv_album entry is then tapped by pickPhotos
        // with the file.
        image.findViewById(R.id.img_right).performClick();
        pickPhotos(image, latestPopup().getContentView().findViewById(R.id.tv_album), photo);
    }

    /** The add tile of a picture grid. */
    private static View add(Activity screen, int grid) {
        // Looks for the add tile in the grid's first row.
        return rowAt(screen, grid, 0).findViewById(R.id.iv_add);
    }

    /** Taps the wheel the given number of rows below its middle one. */
    private static void wheel(View loop, int steps) {
        // Steps below the middle by one fifth of the height per row, with at least 1 px per row
        // while the view is unmeasured. For example, a height of 500 and steps 2 give y = 250 + 2
        // × 100 = 450, and a height of 0 gives y = 2.
        float y = loop.getHeight() / 2f + steps * Math.max(1f, loop.getHeight() / 5f);
        // A down and an up at the same point and time make a tap at that row.
        loop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
    }
}
