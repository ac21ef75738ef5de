package com.ixvemex.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.utils.MD5Util;
import com.ixvemex.parents.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ParentsServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one server stand-in per run, on loopback, that the app reaches through
 * the parents.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc123456";
    protected static ParentsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ParentsServer.start(0);
            System.setProperty("parents.server", server.url());
        }
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from other threads).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through the app's own ApiStores and stores the session as LoginActivity does.
     */
    public static LoginMode signIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("userAccount", PHONE);
        map.put("password", MD5Util.md5Password(PASSWORD + "exueyun"));
        map.put("loginType", "0");
        LoginMode mode = RetrofitHelper.getApiStores().getLogin(RetrofitHelper.buildRequestBody(map)).blockingFirst().getContent();
        SPUtils.put(Constant.TOKEN, mode.getToken());
        SPUtils.put(Constant.USERID, mode.getUserId());
        SPUtils.put(Constant.SCHOOLID, mode.getSchoolId());
        SPUtils.put(Constant.PHONE, mode.getPhone());
        SPUtils.put(Constant.IM_USERID, mode.getScode());
        SPUtils.put(Constant.IM_USERSIG, mode.getUserSign());
        SPUtils.put("is_one_start", false);
        return mode;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The texts a person sees in the view tree.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
