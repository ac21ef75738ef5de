package com.ixvemex.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.utils.MD5Util;
import com.ixvemex.parents.utils.SPUtils;
import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.RequestBody;
import server.ParentsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one server stand-in per run, on loopback, that the app reaches through
 * the parents.server setting, and the steps the tests share: opening screens as the system does,
 * finding and tapping what a person sees, asking the server through the app's own API.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc123456";
    protected static ParentsServer server;
    /** A server of the test's own (same seed), for tests that change what the shared one keeps. */
    protected ParentsServer ownServer;
    private final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();
    private final Map<Activity, Intent> openedWith = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ParentsServer.start(0);
            System.setProperty("parents.server", server.url());
        }
    }

    /** Points the app at a fresh server of this test's own until the test ends. */
    public void startOwnServer() throws IOException {
        ownServer = ParentsServer.start(0);
        System.setProperty("parents.server", ownServer.url());
    }

    @After
    public void closeScreensAndOwnServer() {
        for (Activity screen : new ArrayList<>(controllers.keySet())) {
            close(screen);
        }
        if (ownServer != null) {
            System.setProperty("parents.server", server.url());
            ownServer.stop();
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

    // ---------------------------------------------------------------- the server, through the app's own API

    /** A JSON body for a request through the app's own API. */
    public static RequestBody requestBody(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RetrofitHelper.buildRequestBody(map);
    }

    /** The server's answer to a password login of the seeded parent. */
    public static BasicResponse<LoginMode> login(String password) {
        return RetrofitHelper.getApiStores().getLogin(requestBody("userAccount", PHONE,
                "password", MD5Util.md5Password(password + "exueyun"), "loginType", "0")).blockingFirst();
    }

    /**
     * Logs in through the app's own ApiStores and stores the session as LoginActivity does.
     */
    public static LoginMode signIn() {
        LoginMode mode = login(PASSWORD).getContent();
        SPUtils.put(Constant.TOKEN, mode.getToken());
        SPUtils.put(Constant.USERID, mode.getUserId());
        SPUtils.put(Constant.SCHOOLID, mode.getSchoolId());
        SPUtils.put(Constant.PHONE, mode.getPhone());
        SPUtils.put(Constant.IM_USERID, mode.getScode());
        SPUtils.put(Constant.IM_USERSIG, mode.getUserSign());
        SPUtils.put("is_one_start", false);
        return mode;
    }

    /** The server's answer to the stored session's home page request (the parent and the children). */
    public static BasicResponse<ChildinfoMode> parentHomePage() {
        return RetrofitHelper.getApiStores().parentHomePage(requestBody()).blockingFirst();
    }

    /** The child's watch dashboard as the server keeps it. */
    public static GrowthMode dashboardOf(String studentId) {
        return RetrofitHelper.getApiStores().showHomePageData(requestBody("studentId", studentId)).blockingFirst().getContent();
    }

    // ---------------------------------------------------------------- screens

    /**
     * Test code alone makes a purchase paid: it sets a field of a record in the stand-in's state
     * (table "parents", "children" or "orders", the record found by its id field).
     */
    public static void payInTest(ParentsServer target, String table, String idKey, String id, String field, Object value) {
        for (JsonElement record : stateOf(target).getAsJsonArray(table)) {
            if (id.equals(record.getAsJsonObject().get(idKey).getAsString())) {
                record.getAsJsonObject().add(field, new Gson().toJsonTree(value));
            }
        }
    }

    /** The stand-in's state in memory, which test code alone reads or changes directly. */
    public static JsonObject stateOf(ParentsServer target) {
        try {
            Field state = ParentsServer.class.getDeclaredField("db");
            state.setAccessible(true);
            return (JsonObject) state.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test code alone puts the child's watch in service on the test's own server: fee paid, online, a year to run. */
    public void watchInService(String studentId) throws IOException {
        if (ownServer == null) startOwnServer();
        payInTest(ownServer, "children", "studentId", studentId, "payStatus", true);
        payInTest(ownServer, "children", "studentId", studentId, "isActive", "2");
        payInTest(ownServer, "children", "studentId", studentId, "expireTime", LocalDate.now().plusYears(1).toString());
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent the activity started next, checked to be for this screen. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        Intent next = nextStarted(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the activity starts another screen and returns the intent it used. */
    public static Intent awaitNextStarted(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity);
    }

    /** The class of the screen the activity opens next, once it has opened one. */
    public static String nextScreenName(Activity activity) {
        return awaitNextStarted(activity).getComponent().getClassName();
    }

    /** The intent of the next screen started anywhere in the app, checked to be this screen. */
    public static Intent startedInApp(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    public static Intent intentFor(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts the screen with a copy of the intent (as another screen gets it on a device) and lets it settle. */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent == null ? null : parcelled(intent)).setup();
        controllers.put(controller.get(), controller);
        openedWith.put(controller.get(), intent);
        settle();
        return controller.get();
    }

    /** Opens the screen the activity has just started, checking that it is the expected one. */
    public <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, nextStarted(from, screen));
    }

    /** Opens the screen the activity has just started, with the intent it used. */
    @SuppressWarnings("unchecked")
    public Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        try {
            return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and opens the screen it starts. */
    public Activity tapAndFollow(Activity from, View view) {
        view.performClick();
        settle();
        return follow(from);
    }

    public Activity tapAndFollow(Activity from, int viewId) {
        return tapAndFollow(from, from.findViewById(viewId));
    }

    /** The controller of a screen opened here, to pause and resume it. */
    public ActivityController<?> controller(Activity screen) {
        return controllers.get(screen);
    }

    /** Pauses, stops and destroys a screen opened here. */
    public void close(Activity screen) {
        ActivityController<?> controller = controllers.remove(screen);
        if (controller != null && !screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Hands a closed screen's result to the screen that opened it. */
    public void returnResult(Activity done, Activity caller) {
        assertTrue(done.isFinishing());
        Intent result = shadowOf(done).getResultIntent();
        shadowOf(caller).receiveResult(openedWith.get(done), shadowOf(done).getResultCode(), result == null ? null : parcelled(result));
        settle();
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The view of a fragment the screen hosts, or null. */
    public static View fragmentView(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /** Taps the pictures button and answers the picker it opens with these (compressed) images. */
    public static void pickPhotos(Activity screen, View button, File... photos) throws InterruptedException {
        Thread.sleep(800); // the picker ignores a second opening within 800 ms
        button.performClick();
        settle();
        Intent picker = nextStarted(screen);
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture"));
        List<LocalMedia> picked = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setCompressed(true);
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
    }

    /** A real small PNG. */
    public static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0x3366cc);
        ImageIO.write(image, "png", file);
        return file;
    }

    // ---------------------------------------------------------------- what a person sees

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static View latestDialogWindow() {
        return latestDialog().getWindow().getDecorView();
    }

    /** The texts of the latest dialog, or none when there is no dialog. */
    public static List<String> latestDialogTexts() {
        return latestDialog() == null ? new ArrayList<>() : texts(latestDialogWindow());
    }

    public static PopupWindow latestPopup() {
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static View windowOf(Activity screen) {
        return screen.getWindow().getDecorView();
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

    public static String text(View root, int id) {
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(windowOf(screen), id);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The first visible text view showing exactly this text, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing exactly this label, as a finger on it would. */
    public static void tapText(View root, String label) {
        View view = viewWithText(root, label);
        if (view == null) throw new AssertionError("no " + label + " in " + texts(root));
        tap(view);
    }

    public static void tapInLatestDialog(String label) {
        tapText(latestDialogWindow(), label);
    }

    /** Clicks the view, or its nearest clickable parent, as a finger on it would, and lets the app settle. */
    public static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** The first view of the type in the tree, or null. */
    public static <T> T firstOfType(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOfType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every visible view of the type in the tree, in order. */
    public static <T> List<T> visibleOfType(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(visibleOfType(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    public static TitleBar titleBar(Activity screen) {
        return firstOfType(windowOf(screen), TitleBar.class);
    }

    public static void tapTitleRight(Activity screen) {
        titleBar(screen).getRightView().performClick();
        settle();
    }

    // ---------------------------------------------------------------- lists

    /** The number of items the list (found by id under root) holds. */
    public static int rowCount(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
    }

    public static int rowCount(Activity screen, int listId) {
        return rowCount(windowOf(screen), listId);
    }

    /** The row of the list at this position, laid out as on a phone. */
    public static View rowAt(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View rowAt(Activity screen, int listId, int position) {
        return rowAt(screen.findViewById(listId), position);
    }

    /** The list row (of the innermost list under root) that shows the text, or null. */
    public static View rowWith(View root, String text) {
        if (!(root instanceof ViewGroup) || root.getVisibility() != View.VISIBLE) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            View found = rowWith(child, text);
            if (found != null) return found;
            if (root instanceof RecyclerView && texts(child).toString().contains(text)) return child;
        }
        return null;
    }

    /** Waits for a list row under root that shows the text. */
    public static View awaitRow(View root, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = rowWith(root, text)) != null);
        return found[0];
    }
}
