package com.ixvemex.parents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hjq.bar.TitleBar;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ParentsServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 53–65 and 74: the Me tab and the child services behind it. They rewrite the parent, the
 * family, habits and reports, so each test talks to a server of its own (same seed).
 */
public class MeTest extends AppTest {
    private ParentsServer own;
    private final Map<Activity, Intent> startedBy = new HashMap<>();
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void ownServer() throws Exception {
        own = ParentsServer.start(0);
        System.setProperty("parents.server", own.url());
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void sharedServer() throws Exception {
        System.setProperty("parents.server", server.url());
        own.stop();
        // the Me tab keeps the chosen child's index in a static: leave the first child chosen
        Field chosen = MeFragment.class.getDeclaredField("selectorChile");
        chosen.setAccessible(true);
        chosen.set(null, 0);
    }

    @Test
    public void meTabShowsTheProfileAndTheChosenChildDrivesTheOtherTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.navigationBar);
        tabs.getChildAt(3).performClick();
        await(() -> fragment(home, MeFragment.class) != null && rows(fragment(home, MeFragment.class), R.id.list_child) == 2);
        View me = fragment(home, MeFragment.class);
        assertEquals("张伟", text(me, R.id.tv_user_name));
        assertEquals("张小明", text(me, R.id.tv_child_name));
        assertEquals("中企号:20001", text(me, R.id.tv_child_code));
        assertEquals(View.GONE, me.findViewById(R.id.re_habit).getVisibility());
        row(me.findViewById(R.id.list_child), 1).performClick();
        assertEquals("张小红", text(me, R.id.tv_child_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.re_habit).getVisibility());
        assertEquals("s2", SPUtils.get(Constant.CHILDID, ""));
        tabs.getChildAt(0).performClick();
        await(() -> "张小红".equals(text(fragment(home, GrowthFragment.class), R.id.tv_child_name)));
    }

    @Test
    public void avatarIsUploadedAndSavedToTheProfile() throws Exception {
        Activity personal = start(PersonalActivity.class, null);
        await(() -> "张伟".equals(text(personal, R.id.person_name)));
        Activity image = open(personal, personal.findViewById(R.id.person_photo));
        File png = photo("me.png");
        pickFromAlbum(image, png);
        await(() -> "修改成功".equals(lastToast()));
        String url = profile().getImage();
        assertTrue(url, url.endsWith("/me.png"));
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);
    }

    @Test
    public void displayNameMustNotBeEmptyAndIsChanged() {
        SPUtils.put(Constant.USERNAME, "张伟");
        Activity personal = start(PersonalActivity.class, null);
        Activity nick = open(personal, personal.findViewById(R.id.rv_nickname));
        assertEquals("张伟", text(nick, R.id.m_edt_nickname));
        type(nick, R.id.m_edt_nickname, "  ");
        titleBar(nick).getRightView().performClick();
        assertEquals("姓名不能为空", lastToast());
        type(nick, R.id.m_edt_nickname, "张大伟");
        titleBar(nick).getRightView().performClick();
        await(() -> "修改成功".equals(lastToast()) && nick.isFinishing());
        assertEquals("张大伟", SPUtils.get(Constant.USERNAME, ""));
        controllers.get(personal).pause().resume();
        await(() -> "张大伟".equals(text(personal, R.id.person_name)));
    }

    @Test
    public void myQrCodeCarriesMyImIdAndIsSaved() throws Exception {
        Activity personal = start(PersonalActivity.class, null);
        await(() -> "张伟".equals(text(personal, R.id.person_name)));
        Activity qr = open(personal, personal.findViewById(R.id.re_qr_code));
        assertEquals("中企号:10001", text(qr, R.id.tv_q_account));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.my_rq_code)).getDrawable()).getBitmap();
        int w = code.getWidth(), h = code.getHeight();
        int[] pixels = new int[w * h];
        code.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals("10001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
        // the gallery takes the picture in memory (a real file descriptor cannot be closed here)
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver gallery = shadowOf(qr.getContentResolver());
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        qr.findViewById(R.id.img_download).performClick();
        popup().getContentView().findViewById(R.id.tv_download).performClick();
        settle();
        assertEquals("图片已保存到相册", lastToast());
        assertEquals("Pictures", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(saved.size() > 0);
    }

    @Test
    public void childDetailsShowAndTheChildPhotoIsChanged() throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("child", profile().getChildBaseInfo().get(0));
        Activity child = start(ChildpersonalActivity.class, extras);
        assertEquals(Arrays.asList("张小明", "20001", "实验小学", "一年级1班"), Arrays.asList(text(child, R.id.person_name),
                text(child, R.id.person_qxh), text(child, R.id.person_school), text(child, R.id.person_class)));
        Activity image = open(child, child.findViewById(R.id.person_photo));
        pickFromAlbum(image, photo("kid.png"));
        await(() -> "修改成功".equals(lastToast()));
        String url = profile().getChildBaseInfo().get(0).getChildImage();
        assertTrue(url, url.endsWith("/kid.png"));
        image.findViewById(R.id.img_left).performClick();
        back(image, child);
        // the photo screen opens again on the new picture
        child.findViewById(R.id.person_photo).performClick();
        assertEquals(url, nextStarted(child).getStringExtra("ImgPhoto"));
    }

    @Test
    public void familyMembersAreListed() {
        Activity family = start(FamilyInfoActivity.class, extras("childid", "s1"));
        await(() -> rows(family, R.id.famliy_recyclerview) == 2);
        assertEquals("张小明的家庭", text(family, R.id.tv_child_name));
        assertEquals("2位家庭成员", text(family, R.id.tv_family_number));
        assertTrue(texts(row(family.findViewById(R.id.famliy_recyclerview), 1)).containsAll(Arrays.asList("妈妈", "李芳")));
    }

    @Test
    public void familyMemberIsAddedWithARelationNotTaken() {
        Activity family = start(FamilyInfoActivity.class, extras("childid", "s1"));
        await(() -> rows(family, R.id.famliy_recyclerview) == 2);
        Activity add = open(family, family.findViewById(R.id.line_add_famliy));
        RecyclerView form = add.findViewById(R.id.list_add_famliy);
        row(form, 0).findViewById(R.id.lin_selector).performClick();
        PopupWindow relations = popup();
        View grid = relations.getContentView().findViewById(R.id.relation_list);
        row(grid, 1).performClick();
        assertTrue("妈妈 is taken", relations.isShowing());
        row(grid, 3).performClick();
        assertFalse(relations.isShowing());
        settle();
        assertEquals("奶奶", text(row(form, 0), R.id.tv_relation));
        ((EditText) row(form, 0).findViewById(R.id.ed_name)).setText("王芳");
        ((EditText) row(form, 0).findViewById(R.id.ed_phone)).setText("13700000009");
        // a further row left empty is dropped
        add.findViewById(R.id.tv_add).performClick();
        add.findViewById(R.id.tv_immediately_add).performClick();
        await(add::isFinishing);
        controllers.get(family).pause().resume();
        await(() -> rows(family, R.id.famliy_recyclerview) == 3);
        assertEquals("3位家庭成员", text(family, R.id.tv_family_number));
        assertTrue(texts(row(family.findViewById(R.id.famliy_recyclerview), 2)).containsAll(Arrays.asList("奶奶", "王芳")));
    }

    @Test
    public void memberDetailsChangeMyRelationAndInviteOthersBySms() {
        Activity family = start(FamilyInfoActivity.class, extras("childid", "s1"));
        await(() -> rows(family, R.id.famliy_recyclerview) == 2);
        Activity mine = open(family, row(family.findViewById(R.id.famliy_recyclerview), 0));
        assertEquals(View.GONE, mine.findViewById(R.id.LinaerCon).getVisibility());
        mine.findViewById(R.id.re_alter_relation).performClick();
        View grid = popup().getContentView().findViewById(R.id.relation_list);
        row(grid, 1).performClick();
        row(grid, 2).performClick();
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定修改关系为爷爷吗？"));
        click(ask.getWindow().getDecorView(), "确定");
        await(() -> "爷爷".equals(text(mine, R.id.tv_between)));
        controllers.get(family).pause().resume();
        await(() -> texts(row(family.findViewById(R.id.famliy_recyclerview), 0)).contains("爷爷"));

        Activity mum = open(family, row(family.findViewById(R.id.famliy_recyclerview), 1));
        assertEquals(View.GONE, mum.findViewById(R.id.img5).getVisibility());
        mum.findViewById(R.id.lin_SMS).performClick();
        Intent sms = nextStarted(mum);
        assertEquals("smsto:13900000002", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("李芳您好") && body.endsWith("https://download.example/dist/index.html#/loginh5?type=2"));
    }

    @Test
    public void healthReportNeedsEachPhotoSectionThenShowsAsReported() throws Exception {
        Activity list = start(HealthListAct.class, extras(Constant.CHILDID, "s1"));
        RecyclerView reports = list.findViewById(R.id.recycler_view);
        await(() -> rows(list, R.id.recycler_view) == 3);
        assertEquals("未上报", text(row(reports, 0), R.id.commit_status));
        Activity report = open(list, row(reports, 0));
        report.findViewById(R.id.submit).performClick();
        assertEquals("请上传全家的行程码", lastToast());
        pick(report, add(report, R.id.rv_xingcheng), photo("trip1.png"), photo("trip2.png"));
        report.findViewById(R.id.submit).performClick();
        assertEquals("请上传全家的健康码", lastToast());
        pick(report, add(report, R.id.rv_jiankang), photo("health.png"));
        report.findViewById(R.id.submit).performClick();
        await(() -> "提交成功".equals(lastToast()) && report.isFinishing());
        back(report, list);
        await(() -> "已上报".equals(text(row(reports, 0), R.id.commit_status)));

        Activity detail = open(list, row(reports, 0));
        assertEquals(HealthReportDetailAct.class, detail.getClass());
        assertEquals(2, rows(detail, R.id.rv_xingcheng));
        assertEquals(1, rows(detail, R.id.rv_jiankang));
        Activity again = open(detail, detail.findViewById(R.id.submit));
        pick(again, add(again, R.id.rv_xingcheng), photo("trip3.png"));
        pick(again, add(again, R.id.rv_jiankang), photo("health2.png"));
        again.findViewById(R.id.submit).performClick();
        await(() -> "提交成功".equals(lastToast()) && again.isFinishing());
        back(again, detail);
        assertEquals(1, rows(detail, R.id.rv_xingcheng));
        // a report that has not started only shows the task
        Activity task = open(list, row(reports, 2));
        assertEquals("未开始", text(task, R.id.submit));
    }

    @Test
    public void habitIsAddedEditedAndDeleted() {
        Activity list = start(HabitListAct.class, extras(Constant.CHILDID, "s2"));
        await(() -> rows(list, R.id.list_recycle) == 2);
        Activity add = open(list, titleBar(list).getRightView());
        titleBar(add).getRightView().performClick();
        assertEquals("请输入习惯名称", lastToast());
        row(add.findViewById(R.id.rv_tags), 2).performClick();
        assertEquals("锻炼身体", text(add, R.id.et_name));
        titleBar(add).getRightView().performClick();
        assertEquals("请设置养成周期", lastToast());
        Activity period = open(add, add.findViewById(R.id.ll_period));
        titleBar(period).getRightView().performClick();
        assertEquals("请选择开始日期", lastToast());
        period.findViewById(R.id.ll_start_date).performClick();
        click(latestDialog().getWindow().getDecorView(), "确定");
        titleBar(period).getRightView().performClick();
        assertEquals("请设置打卡天数", lastToast());
        period.findViewById(R.id.ll_days).performClick();
        Dialog days = latestDialog();
        ((EditText) days.findViewById(R.id.et_days)).setText("10");
        days.findViewById(R.id.tv_confirm).performClick();
        titleBar(period).getRightView().performClick();
        await(period::isFinishing);
        back(period, add);
        // every day is a check-in day, so the 10th falls 9 days from today
        assertEquals(LocalDate.now() + " 至 " + LocalDate.now().plusDays(9), text(add, R.id.tv_period));
        titleBar(add).getRightView().performClick();
        await(add::isFinishing);
        back(add, list);
        RecyclerView habits = list.findViewById(R.id.list_recycle);
        await(() -> rows(list, R.id.list_recycle) == 3);
        assertEquals("锻炼身体", text(row(habits, 0), R.id.tv_title));

        Activity detail = open(list, row(habits, 2).findViewById(R.id.content));
        Activity edit = open(detail, titleBar(detail).getRightView());
        assertEquals("早睡早起", text(edit, R.id.et_name));
        type(edit, R.id.et_award, "两本新书");
        titleBar(edit).getRightView().performClick();
        await(edit::isFinishing);
        back(edit, detail);
        assertEquals("两本新书", text(detail, R.id.tv_award));
        assertEquals("周一、周三、周五", text(detail, R.id.tv_week));
        detail.onBackPressed();
        back(detail, list);
        assertEquals("两本新书", text(row(habits, 2), R.id.tv_award));

        row(habits, 0).findViewById(R.id.iv_delete).performClick();
        await(() -> rows(list, R.id.list_recycle) == 2);
        Activity again = start(HabitListAct.class, extras(Constant.CHILDID, "s2"));
        await(() -> rows(again, R.id.list_recycle) == 2);
        assertEquals("每天阅读", text(row(again.findViewById(R.id.list_recycle), 0), R.id.tv_title));
    }

    @Test
    public void temperatureReportShowsTheMonthAndTheReadingsByDay() {
        Bundle extras = extras("childid", "s1");
        extras.putString("childName", "张小明");
        Activity report = start(CwMenuActivity.class, extras);
        await(() -> rows(report, R.id.recycler_view) == 5);
        assertEquals("张小明", text(report, R.id.tv_student_name));
        assertEquals("高于37.3", text(report, R.id.tv_split2));
        // yesterday's high reading belongs to this month unless today is the 1st
        int month = LocalDate.now().getDayOfMonth() > 1 ? 3 : 2;
        assertEquals(month + "", text(report, R.id.tv_total));
        assertEquals(month - 2 + "", text(report, R.id.tv_high));
        assertTrue(texts(row(report.findViewById(R.id.recycler_view), 0)).contains(LocalDate.now().toString()));
    }

    @Test
    public void feedbackNeedsTextAndPhoneAndGoesWithPhotos() throws Exception {
        Activity help = start(HelpFeedbackActivity.class, null);
        help.findViewById(R.id.re_phone).performClick();
        View call = popup().getContentView();
        assertEquals("0000-00000000", text(call, R.id.tv_phone));
        call.findViewById(R.id.tv_download).performClick();
        assertEquals("tel:0000-00000000", nextStarted(help).getDataString());

        View send = help.findViewById(R.id.linear_feedback);
        send.performClick();
        assertEquals("反馈内容必填", lastToast());
        type(help, R.id.ed_release_con, "收不到到校提醒");
        Thread.sleep(500); // taps closer than 500 ms are ignored
        send.performClick();
        assertEquals("手机号必填", lastToast());
        type(help, R.id.ed_phone, PHONE);
        pick(help, add(help, R.id.rv_relase), photo("screen.png"));
        assertEquals(2, rows(help, R.id.rv_relase));
        send.performClick();
        await(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("感谢您的反馈，我们将尽快\n处理！"));
        click(latestDialog().getWindow().getDecorView(), "确定");
        assertTrue(help.isFinishing());
    }

    @Test
    public void watchIsSwitchedOffForTheChosenDays() {
        Activity modes = start(DisableActivity.class, null);
        RecyclerView cards = modes.findViewById(R.id.tcard_gallview);
        await(() -> rows(modes, R.id.tcard_gallview) == 1);
        assertEquals("张小明", text(row(cards, 0), R.id.tvName));
        assertEquals(2, rows(modes, R.id.m_recycer_view));
        row(cards, 0).findViewById(R.id.tvOpen).performClick();
        PopupWindow days = popup();
        wheel(days.getContentView().findViewById(R.id.loopView), 2);
        days.getContentView().findViewById(R.id.tvOK).performClick();
        await(() -> "关闭成功".equals(lastToast()) && text(row(cards, 0), R.id.tvOpen).startsWith("4天23小时"));
        // a watch that is off cannot be switched off again
        row(cards, 0).findViewById(R.id.tvOpen).performClick();
        assertSame(days, popup());
    }

    @Test
    public void attendanceFollowsTheChosenChild() {
        ChildinfoMode me = profile();
        SPUtils.putSerializableEntity(Constant.CHILDINFO, me.getChildBaseInfo().get(0));
        Bundle extras = new Bundle();
        extras.putSerializable("child", me);
        Activity attendance = start(ChildAttendanceAct.class, extras);
        await(() -> rows(attendance, R.id.list_recycle) == 3);
        assertEquals("张小明", titleBar(attendance).getRightView().getText().toString());
        assertTrue(texts(row(attendance.findViewById(R.id.list_recycle), 0)).containsAll(Arrays.asList("入校", "正常入校")));
        titleBar(attendance).getRightView().performClick();
        View children = popup().getContentView();
        wheel(children.findViewById(R.id.loopView), 1);
        children.findViewById(R.id.tv_detail).performClick();
        await(() -> rows(attendance, R.id.list_recycle) == 0);
        assertEquals("张小红", titleBar(attendance).getRightView().getText().toString().trim());
    }

    // ---------------------------------------------------------------- helpers

    private Activity start(Class<? extends Activity> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        return launch(intent);
    }

    /** Taps the view and starts the screen it asks for, as the system would. */
    private Activity open(Activity from, View tap) {
        tap.performClick();
        settle();
        return launch(nextStarted(from));
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) {
        try {
            ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), parcel(intent)).setup();
            startedBy.put(c.get(), intent);
            controllers.put(c.get(), c);
            settle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a closed screen's result to the screen that opened it. */
    private void back(Activity done, Activity to) {
        assertTrue(done.isFinishing());
        Intent result = shadowOf(done).getResultIntent();
        shadowOf(to).receiveResult(startedBy.get(done), shadowOf(done).getResultCode(), result == null ? null : parcel(result));
        settle();
    }

    /** A copy, as another screen gets it on a device (extras are not shared objects). */
    private static Intent parcel(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** Opens the photo screen's menu, chooses the album and picks the image. */
    private static void pickFromAlbum(Activity image, File photo) throws Exception {
        image.findViewById(R.id.img_right).performClick();
        pick(image, popup().getContentView().findViewById(R.id.tv_album), photo);
    }

    /** The add tile of a picture grid. */
    private static View add(Activity screen, int grid) {
        return row(screen.findViewById(grid), 0).findViewById(R.id.iv_add);
    }

    /** Taps the button that opens the picture picker and answers it with these (compressed) images. */
    private static void pick(Activity screen, View button, File... photos) throws Exception {
        Thread.sleep(800); // the picker ignores a second opening within 800 ms
        button.performClick();
        settle();
        Intent picker = nextStarted(screen);
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture"));
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : photos) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressed(true);
            m.setCompressPath(f.getPath());
            picked.add(m);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
    }

    /** A real small PNG. */
    private static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0x3366cc);
        ImageIO.write(img, "png", f);
        return f;
    }

    private static ChildinfoMode profile() {
        return RetrofitHelper.getApiStores().parentHomePage(RetrofitHelper.buildRequestBody(new HashMap<>())).blockingFirst().getContent();
    }

    private static Bundle extras(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    private static View fragment(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static PopupWindow popup() {
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the wheel the given number of rows below its middle one. */
    private static void wheel(View loop, int steps) {
        float y = loop.getHeight() / 2f + steps * Math.max(1f, loop.getHeight() / 5f);
        loop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
    }

    private static TitleBar titleBar(Activity a) {
        return find(a.getWindow().getDecorView(), TitleBar.class);
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void click(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + texts(root));
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static int rows(Activity a, int list) {
        return rows(a.getWindow().getDecorView(), list);
    }

    private static int rows(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
    }

    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
