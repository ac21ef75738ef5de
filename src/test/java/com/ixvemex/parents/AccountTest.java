/*
 * Drives the login, password, blacklist, settings and push screens under Robolectric by clicking
 * and typing into views. Each test then checks the last toast, the next started screen, the stored
 * preferences and the answers of the per-test server. Helpers such as open, type, await, follow
 * and lastToast come from AppTest. The private helpers at the end fill the password face, submit a
 * new password and build push messages.
 */
package com.ixvemex.parents;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.ui.activity.BlacklistActivity;
import com.ixvemex.parents.ui.activity.LoginActivity;
import com.ixvemex.parents.ui.activity.MessagePromptActivity;
import com.ixvemex.parents.ui.activity.NewPasswordAct;
import com.ixvemex.parents.ui.activity.SettingActivity;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.wxapi.WXEntryActivity;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3–11, 77 and 78: signing in and out, passwords, blocking, settings, pushes. Passwords and
 * sessions change here, so each test talks to a server of its own (same seed).
 */
public class AccountTest extends AppTest {

    @Before
    public void ownServer() throws Exception {
        startOwnServer();
    }

    /**
     * The code is read back from the server's record for this phone, and the consent box must be
     * ticked before login. A working session is then shown by a 200 from the home page request.
     */
    @Test
    public void smsCodeLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.m_edt_account, PHONE);
        click(login, R.id.tv_auth_code);
        await(() -> "验证码已发送".equals(lastToast()));
        // The button turns into a countdown as soon as the send succeeds.
        assertEquals("60秒后重新获取", text(login, R.id.tv_auth_code));
        type(login, R.id.m_edt_auth_code, ownServer.lastSmsCode(PHONE));
        click(login, R.id.LincheckBox);
        click(login, R.id.m_btn_login);
        await(() -> "登录成功".equals(lastToast()));
        assertTrue(nextScreenName(login).endsWith(".HomeActivity"));
        // the stored session is one the server knows
        assertEquals(200, parentHomePage().getCode());
        assertEquals("10001", SPUtils.get(Constant.IM_USERID, ""));
    }

    /**
     * A wrong password must give the server's message as the only toast and start no screen. Only
     * then does the right password log in.
     */
    @Test
    public void passwordLogsInAndAWrongOneShowsTheServersMessage() {
        LoginActivity login = passwordFace(PHONE, "abc999999");
        click(login, R.id.LincheckBox);
        click(login, R.id.m_btn_login2);
        await(() -> "账号或密码错误".equals(lastToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(nextStarted(login));
        type(login, R.id.m_edt_password2, PASSWORD);
        click(login, R.id.m_btn_login2);
        await(() -> "登录成功".equals(lastToast()));
        assertTrue(nextScreenName(login).endsWith(".HomeActivity"));
        assertEquals(200, parentHomePage().getCode());
        // the next visit finds the account and consent filled in; the password is kept nowhere
        LoginActivity again = open(LoginActivity.class, null);
        assertEquals(PHONE, text(again, R.id.m_edt_account2));
        assertEquals("", text(again, R.id.m_edt_password2));
        assertEquals("", SPUtils.get(Constant.PASSWORD, ""));
        assertTrue(((CheckBox) again.findViewById(R.id.check_box_y)).isChecked());
    }

    /**
     * Each local check fires its own toast: empty number, a ten-digit number, missing consent and
     * empty password. The login button stays disabled until both account and code are typed.
     */
    @Test
    public void loginChecksItsInputs() {
        LoginActivity login = open(LoginActivity.class, null);
        assertFalse(login.findViewById(R.id.m_btn_login).isEnabled());
        click(login, R.id.tv_auth_code);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.m_edt_account, "1380000000");
        click(login, R.id.tv_auth_code);
        assertEquals("请输入11位手机号", lastToast());
        type(login, R.id.m_edt_account, PHONE);
        type(login, R.id.m_edt_auth_code, "123456");
        assertTrue(login.findViewById(R.id.m_btn_login).isEnabled());
        click(login, R.id.m_btn_login);
        assertEquals("请先阅读并勾选用户协议和隐私政策", lastToast());
        LoginActivity pwd = passwordFace(PHONE, "");
        click(pwd, R.id.m_btn_login2);
        assertEquals("请输入密码", lastToast());
        // no check let a request through
        settle();
        // No code is recorded for the phone, which shows that no SMS request reached the server.
        assertNull(ownServer.lastSmsCode(PHONE));
    }

    /**
     * On the retrieve screen the code goes into the field with id m_edt_password. After the reset,
     * abc123456 gets 500 and the new password gets 200.
     */
    @Test
    public void forgottenPasswordIsResetBySms() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.m_tv_forgetpassword);
        Activity retrieve = follow(login);
        type(retrieve, R.id.m_edt_account, PHONE);
        click(retrieve, R.id.tv_auth_code);
        await(() -> "验证码发送成功".equals(lastToast()));
        type(retrieve, R.id.m_edt_password, ownServer.lastSmsCode(PHONE));
        click(retrieve, R.id.m_btn_next);
        await(() -> "验证成功".equals(lastToast()));
        Activity reset = follow(retrieve);
        newPassword(reset, "new123456");
        assertTrue(nextScreenName(reset).endsWith(".LoginActivity"));
        assertEquals(500, login("abc123456").getCode());
        assertEquals(200, login("new123456").getCode());
    }

    /**
     * Checks the retrieve screen's inputs, then opens the reset screen directly with the account
     * and code it would normally pass on, to check the password rules.
     */
    @Test
    public void resetChecksItsInputs() {
        Activity retrieve = open(LoginActivity.class, null);
        click(retrieve, R.id.m_tv_forgetpassword);
        retrieve = follow(retrieve);
        click(retrieve, R.id.m_btn_next);
        assertEquals("请输入手机号", lastToast());
        type(retrieve, R.id.m_edt_account, "23800000001");
        click(retrieve, R.id.tv_auth_code);
        // A number starting with 2 fails the local phone check.
        assertEquals("请输入合法的手机号码", lastToast());
        type(retrieve, R.id.m_edt_account, PHONE);
        click(retrieve, R.id.m_btn_next);
        assertEquals("请输入验证码", lastToast());
        type(retrieve, R.id.m_edt_password, "000000");
        click(retrieve, R.id.m_btn_next);
        await(() -> "验证码错误".equals(lastToast()));
        Intent intent = new Intent().putExtra("useraccount", PHONE).putExtra("sendcode", "000000");
        NewPasswordAct reset = open(NewPasswordAct.class, intent);
        type(reset, R.id.m_edt_password_one, "abcdefgh");
        type(reset, R.id.m_edt_password_two, "abcdefgh");
        click(reset, R.id.m_btn_submit);
        // Eight letters and no digits fail the password format.
        assertEquals("请填写正确格式的新密码", lastToast());
        type(reset, R.id.m_edt_password_one, "abc12345");
        type(reset, R.id.m_edt_password_two, "abc12346");
        click(reset, R.id.m_btn_submit);
        assertEquals("两次密码输入不一致", lastToast());
    }

    /**
     * Opened with the extra New, the reset screen changes the password of the signed-in account.
     * Afterwards only the new password logs in.
     */
    @Test
    public void passwordIsChangedWhileSignedIn() {
        signIn();
        Activity change = open(NewPasswordAct.class, new Intent().putExtra("New", "修改密码"));
        newPassword(change, "xyz123456");
        assertTrue(nextScreenName(change).endsWith(".LoginActivity"));
        assertEquals(500, login(PASSWORD).getCode());
        assertEquals(200, login("xyz123456").getCode());
    }

    /**
     * With the stored token replaced, submitting must end with the token and the IM user id
     * cleared and the login screen started.
     */
    @Test
    public void expiredSessionLeadsToLoginAndIsCleared() {
        signIn();
        SPUtils.put(Constant.TOKEN, "expired");
        Activity change = open(NewPasswordAct.class, new Intent().putExtra("New", "修改密码"));
        type(change, R.id.m_edt_password_one, "xyz123456");
        type(change, R.id.m_edt_password_two, "xyz123456");
        click(change, R.id.m_btn_submit);
        await(() -> "".equals(SPUtils.get(Constant.TOKEN, "")));
        assertTrue(nextScreenName(change).endsWith(".LoginActivity"));
        assertEquals("", SPUtils.get(Constant.IM_USERID, ""));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        signIn();
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.re_exit);
        // Logout waits for confirmation in a dialog.
        tapInLatestDialog("确定");
        assertTrue(nextScreenName(settings).endsWith(".LoginActivity"));
        assertTrue(settings.isFinishing());
        // Each session key is checked on its own, with the key as the assertion message so that a
        // failure names it.
        for (String key : new String[]{Constant.TOKEN, Constant.USERID, Constant.IM_USERID}) {
            assertEquals(key, "", SPUtils.get(key, ""));
        }
    }

    /**
     * A 432 answer with time 5 must start BlacklistActivity with that time. The blacklist screen
     * is then run on its own with the same intent.
     */
    @Test
    public void tooManyRequestsShowTheCountdownThenClose() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.m_edt_account, PHONE);
        ownServer.block(432, "5");
        click(login, R.id.tv_auth_code);
        Intent blocked = awaitNextStarted(login);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BlacklistActivity.class.getName(), app.getPackageManager().resolveActivity(blocked, 0).activityInfo.name);
        assertEquals("5", blocked.getStringExtra("time"));
        Activity black = open(BlacklistActivity.class, blocked);
        assertTrue(texts(windowOf(black)).contains("操作太过频繁，请等待倒计时再次尝试"));
        // Back is ignored while the countdown runs.
        black.onBackPressed();
        assertFalse(black.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two of the five seconds the label reads about 0:03. The range allows for where the
        // timer ticks.
        assertTrue(text(black, R.id.tv_one).matches("0:0[1-3]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Six seconds in all is past the five-second countdown, and the screen closes itself.
        assertTrue(black.isFinishing());
    }

    /**
     * A 431 with no time: the first tap on tv_login meets the block and only toasts. The second
     * tap gets a normal answer, and the screen closes.
     */
    @Test
    public void bannedScreenRetriesUntilTheServerAnswers() {
        Activity black = open(BlacklistActivity.class, new Intent().putExtra("code", 431).putExtra("time", ""));
        ownServer.block(431, "");
        click(black, R.id.tv_login);
        await(() -> "请联系客服人员".equals(lastToast()));
        assertFalse(black.isFinishing());
        click(black, R.id.tv_login);
        await(black::isFinishing);
    }

    /**
     * Push starts on. Switching it off stores IS_REMIND as 1 and stops MobPush, and switching the
     * ringtone stores IS_RINGTONE as 0. A new screen reads the switches back from these values,
     * and switching push on again stores 0 and leaves MobPush no longer stopped.
     */
    @Test
    public void messagePromptSwitchesAreKept() {
        MessagePromptActivity prompt = open(MessagePromptActivity.class, null);
        SwitchButton push = prompt.findViewById(R.id.switch_button1);
        assertTrue(push.isChecked());
        push.toggle();
        ((SwitchButton) prompt.findViewById(R.id.switch_button2)).toggle();
        settle();
        assertEquals("1", SPUtils.get("IS_REMIND", ""));
        assertEquals("0", SPUtils.get("IS_RINGTONE", ""));
        assertTrue(MobPush.isPushStopped());
        MessagePromptActivity again = open(MessagePromptActivity.class, null);
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_button1)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button2)).isChecked());
        ((SwitchButton) again.findViewById(R.id.switch_button1)).toggle();
        settle();
        assertEquals("0", SPUtils.get("IS_REMIND", ""));
        assertFalse(MobPush.isPushStopped());
    }

    @Test
    public void settingsOpenAboutPagesAndClearTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 2048-byte file in the cache directory makes the size label non-zero before clearing.
        File cached = new File(app.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = open(SettingActivity.class, null);
        assertFalse("0K".equals(text(settings, R.id.tv_cache)));
        click(settings, R.id.re_cache);
        // The clear action sits in a popup window, not a dialog.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.tv_download).performClick();
        assertEquals("清除成功", lastToast());
        assertFalse(cached.exists());
        assertEquals("0K", text(settings, R.id.tv_cache));

        click(settings, R.id.re_about);
        Activity about = follow(settings);
        // Each about link starts a page screen carrying a title and the URL from Constant.
        click(about, R.id.tv_xieyi);
        Intent page = nextStarted(about);
        assertEquals("用户协议", page.getStringExtra("title"));
        assertEquals(Constant.agreement, page.getStringExtra("url"));
        click(about, R.id.tv_yinsi);
        assertEquals(Constant.privacy, nextStarted(about).getStringExtra("url"));
    }

    @Test
    public void versionCheckInSettingsDownloadsTheUpdate() throws Exception {
        SettingActivity settings = open(SettingActivity.class, null);
        byte[] apk = "PK-new-app".getBytes("UTF-8");
        // the installed version (1.8.6) is no update
        ownServer.release("-1", "1.8.6", apk);
        click(settings, R.id.re_version);
        await(() -> "已是最新版本".equals(lastToast()));
        // A higher version opens the update dialog, with that version in its description.
        ownServer.release("-1", "9.9.9", apk);
        click(settings, R.id.re_version);
        await(() -> latestDialog() != null && latestDialog().isShowing());
        assertEquals("版本 9.9.9 更新说明", ((TextView) latestDialog().findViewById(R.id.tv_description)).getText().toString());
        // Update downloads the server's bytes to SBC_cloud_Parents.apk in the files directory. The
        // test waits for the full length, compares the bytes and expects ISUPDATE set to false.
        latestDialog().findViewById(R.id.btn_update).performClick();
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SBC_cloud_Parents.apk");
        await(() -> target.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
        assertFalse((boolean) SPUtils.get(Constant.ISUPDATE, true));
    }

    /**
     * Each tapped push opens the screen paired with its type string in routes, and c_5, a type
     * with no route, opens nothing. An arriving push raises badge_count, and opening one sets it
     * to 0.
     */
    @Test
    public void tappedPushOpensTheScreenOfItsType() {
        Application app = RuntimeEnvironment.getApplication();
        MyApp.getInstance().AddMobPush();
        String[][] routes = {{"p_1", "DynamicActivity"}, {"t_3", "SystemMessageActivity"}, {"p_5", "ClassInformActivity"},
                {"t_6", "SchoolInformActivity"}, {"x_9", "HomeActivity"}};
        for (String[] route : routes) {
            // Clearing first means the next started activity can only come from this delivery.
            shadowOf(app).clearNextStartedActivities();
            MobPush.deliverOpened(app, push(route[0]));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertTrue(route[0], opened.getComponent().getClassName().endsWith("." + route[1]));
        }
        shadowOf(app).clearNextStartedActivities();
        MobPush.deliverOpened(app, push("c_5"));
        assertNull(shadowOf(app).getNextStartedActivity());
        MobPush.deliverNotify(app, push("p_1"));
        int shown = (int) SPUtils.get("badge_count", 0);
        assertTrue(shown > 0);
        MobPush.deliverOpened(app, push("p_1"));
        assertEquals(0, SPUtils.get("badge_count", -1));
        // receivers of earlier tests' apps stay registered: the next arrival counts as the first one did
        MobPush.deliverNotify(app, push("p_1"));
        assertEquals(shown, SPUtils.get("badge_count", -1));
    }

    /**
     * WXEntryActivity must be declared so the intent resolves, and it must finish during setup.
     */
    @Test
    public void weChatCallbackScreenStartsAndCloses() {
        Intent callback = new Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity.class.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(callback, 0));
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get().isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private LoginActivity passwordFace(String phone, String password) {
        // Switches the login screen to its password face and checks that this face is showing
        // before filling it.
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.m_tv_password);
        assertEquals(View.VISIBLE, login.findViewById(R.id.linear_password).getVisibility());
        type(login, R.id.m_edt_account2, phone);
        type(login, R.id.m_edt_password2, password);
        return login;
    }

    /**
     * Types the same password into both fields and waits for the success toast, so callers can
     * check the next screen right away.
     */
    private static void newPassword(Activity screen, String password) {
        type(screen, R.id.m_edt_password_one, password);
        type(screen, R.id.m_edt_password_two, password);
        click(screen, R.id.m_btn_submit);
        await(() -> "设置成功，请重新登录".equals(lastToast()));
    }

    private static void click(Activity a, int id) {
        // performClick runs the click listener directly, without touch events.
        a.findViewById(id).performClick();
    }

    private static MobPushNotifyMessage push(String type) {
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        // The one-entry map is copied into a HashMap so the message holds a mutable map.
        message.setExtrasMap(new HashMap<>(Collections.singletonMap("type", type)));
        return message;
    }
}
