package com.ixvemex.parents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.ui.brand.MoreActivity;
import com.ixvemex.parents.ui.brand.VoiceCallActivity;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ParentsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 20–32: the watch's "More functions", each opened from MoreActivity with the GrowthMode the
 * Growth tab passes as "info". These jobs switch the watch off and rewrite its settings, so each
 * test talks to a server of its own (same seed) and the shared one stays as seeded.
 */
public class WatchTest extends AppTest {
    private ParentsServer own;
    private GrowthMode info;

    @Before
    public void ownServer() throws Exception {
        own = ParentsServer.start(0);
        System.setProperty("parents.server", own.url());
        signIn();
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", "s1");
        info = RetrofitHelper.getApiStores().showHomePageData(RetrofitHelper.buildRequestBody(map)).blockingFirst().getContent();
    }

    @After
    public void sharedServer() {
        System.setProperty("parents.server", server.url());
        own.stop();
    }

    @Test
    public void locateNowShowsTheWatchOnTheMap() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity map = open(more(), R.id.tv_tracking).get();
        await(() -> texts(root(map)).contains("在线"));
        List<String> seen = texts(root(map));
        assertTrue(seen.toString(), seen.contains("地址：杭州市西湖区实验小学") && seen.contains("80%"));
        // opening More asked the watch for a fresh fix, so the time is no longer the seeded one
        assertTrue(text(map, R.id.tv_location_time).startsWith("定位时间：" + LocalDate.now()));
        assertNotEquals("定位时间：" + LocalDate.now() + " 08:00:00", text(map, R.id.tv_location_time));
        BaiduMap baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        assertEquals(30.2741, ((MarkerOptions) baidu.getOverlays().get(0)).getPosition().latitude, 1e-9);
        assertEquals(18f, baidu.getMapStatus().zoom, 0f);
    }

    @Test
    public void trackReplaysTodaysPoints() throws Exception {
        Activity history = open(more(), R.id.tv_history).get();
        history.findViewById(R.id.btn_repair).performClick();
        history.findViewById(R.id.tv_start_time).performClick();
        pick(23, 59);
        history.findViewById(R.id.btn_next).performClick();
        assertEquals("结束时间要大于开始时间", lastToast());
        // the seeded track is from this morning: ask up to the end of the day, whatever the hour now
        history.findViewById(R.id.tv_start_time).performClick();
        pick(0, 0);
        history.findViewById(R.id.tv_end_time).performClick();
        pick(23, 59);
        history.findViewById(R.id.btn_next).performClick();
        assertTrue(text(history, R.id.tite_time2).startsWith("结束：" + LocalDate.now() + " 23:59:"));
        BaiduMap baidu = ((MapView) history.findViewById(R.id.bmapView)).getMap();
        await(() -> ((ProgressBar) history.findViewById(R.id.progressbar)).getMax() == 2);
        history.findViewById(R.id.img_play).performClick();
        settle();
        assertEquals(2, ((ProgressBar) history.findViewById(R.id.progressbar)).getProgress());
        assertEquals(120.1551, ((MarkerOptions) baidu.getOverlays().get(0)).getPosition().longitude, 1e-9);
    }

    @Test
    public void familyNumberIsAddedSwitchedToSosAndRemoved() throws Exception {
        MoreActivity more = more();
        Activity phones = open(more, R.id.tv_kinship).get();
        await(() -> rows(phones, R.id.rv_phone) == 1);
        type(phones, R.id.ed_name, "外婆");
        type(phones, R.id.ed_phone, "13700000003");
        phones.findViewById(R.id.tv_add).performClick();
        await(() -> "添加成功".equals(lastToast()) && rows(phones, R.id.rv_phone) == 2);
        ((SwitchButton) row(phones, R.id.rv_phone, 1).findViewById(R.id.switch_button2)).setChecked(true);
        settle();

        Activity again = open(more, R.id.tv_sos).get();
        await(() -> rows(again, R.id.rv_phone) == 2);
        assertEquals("13700000003", ((TextView) row(again, R.id.rv_phone, 1).findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(((SwitchButton) row(again, R.id.rv_phone, 1).findViewById(R.id.switch_button2)).isChecked());
        row(again, R.id.rv_phone, 1).findViewById(R.id.tv_name).performClick();
        assertTrue(texts(root(latestDialog())).contains("确定要删除外婆的号码吗？"));
        click(root(latestDialog()), "确定");
        await(() -> "删除成功".equals(lastToast()) && rows(again, R.id.rv_phone) == 1);
    }

    @Test
    public void familyNumberFormChecks() throws Exception {
        Activity phones = open(more(), R.id.tv_kinship).get();
        await(() -> rows(phones, R.id.rv_phone) == 1);
        type(phones, R.id.ed_phone, "13700000003");
        phones.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入名称", lastToast());
        type(phones, R.id.ed_name, "外婆");
        type(phones, R.id.ed_phone, "1370000000");
        phones.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入11位手机号", lastToast());
        type(phones, R.id.ed_phone, "13900000002");
        phones.findViewById(R.id.tv_add).performClick();
        await(() -> "请输入未添加过的手机号".equals(lastToast()));
    }

    @Test
    public void deviceInfoAndRestart() throws Exception {
        Activity device = open(more(), R.id.tv_equipment).get();
        await(() -> texts(root(device)).contains("IMEI：861234567890123"));
        assertEquals("在线", text(device, R.id.tv_state));
        device.findViewById(R.id.tv_restart).performClick();
        assertTrue(texts(root(latestDialog())).contains("确定要重启设备吗？"));
        click(root(latestDialog()), "确定");
        await(() -> "重启指令已发送".equals(lastToast()));
    }

    @Test
    public void alertSwitchIsKeptOnTheServer() throws Exception {
        MoreActivity more = more();
        Activity remind = open(more, R.id.tv_remind).get();
        await(() -> ((SwitchButton) remind.findViewById(R.id.switch_button1)).isChecked());
        assertFalse(((SwitchButton) remind.findViewById(R.id.switch_button4)).isChecked());
        remind.findViewById(R.id.tv_button4).performClick();
        await(() -> "设置成功".equals(lastToast()));

        Activity again = open(more, R.id.tv_remind).get();
        await(() -> ((SwitchButton) again.findViewById(R.id.switch_button4)).isChecked());
        assertTrue(texts(root(again)).contains("电子围栏提醒"));
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button1)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button2)).isChecked());
    }

    @Test
    public void powerPlanIsSavedInTheWatchEncoding() throws Exception {
        MoreActivity more = more();
        ActivityController<?> timing = open(more, R.id.tv_timing);
        Activity t = timing.get();
        await(() -> "每周一每周二每周三每周四每周五".equals(text(t, R.id.tv_repeat)));
        t.findViewById(R.id.re_boot).performClick();
        pick(6, 30);
        // weekends added in RepeatActivity (Sunday first), which hands the days back
        Activity repeat = open(t, R.id.re_repeat).get();
        row(repeat, R.id.rv_relase_list, 0).performClick();
        row(repeat, R.id.rv_relase_list, 6).performClick();
        titleRight(repeat);
        returnResult(t, repeat);
        assertEquals("每日", text(t, R.id.tv_repeat));
        titleRight(t);
        await(() -> "设置成功".equals(lastToast()));
        assertEquals("06:30-1-3-1111111,22:00-1-3-1111111", config("5"));

        Activity again = open(more, R.id.tv_timing).get();
        await(() -> "06:30".equals(text(again, R.id.tv_open_time)));
    }

    @Test
    public void forcedShutdownTakesTheWatchOffline() throws Exception {
        Activity timing = open(more(), R.id.tv_timing).get();
        timing.findViewById(R.id.linear_mandatory).performClick();
        assertTrue(texts(root(latestDialog())).contains("确定要强制关机吗？"));
        click(root(latestDialog()), "确定");
        await(() -> "强制关机成功".equals(lastToast()));
        // seen through the app: locating fails, and a call finds nobody
        MoreActivity more = more();
        assertEquals("张小明的学生证不在线", lastToast());
        Activity call = open(more, R.id.tv_voice_call).get();
        call.findViewById(R.id.ll_call).performClick();
        await(() -> "对方未在线".equals(lastToast()));
    }

    @Test
    public void quietPeriodsAreAddedEditedToggledAndDeleted() throws Exception {
        MoreActivity more = more();
        ActivityController<?> list = open(more, R.id.tv_quiettime);
        Activity q = list.get();
        await(() -> rows(q, R.id.rl_time) == 2);

        Activity add = open(q, R.id.tv_add).get();
        add.findViewById(R.id.tv_turn_time).performClick();
        pick(7, 0);
        titleRight(add);
        assertEquals("结束时间要大于开始时间", lastToast());
        add.findViewById(R.id.tv_turn_time).performClick();
        pick(9, 0);
        Activity repeat = open(add, R.id.re_repeat).get();
        titleRight(repeat);
        returnResult(add, repeat);
        titleRight(add);
        assertEquals("最少选择一天", lastToast());
        repeat = open(add, R.id.re_repeat).get();
        row(repeat, R.id.rv_relase_list, 6).performClick();
        titleRight(repeat);
        returnResult(add, repeat);
        titleRight(add);
        await(() -> "添加成功".equals(lastToast()) && add.isFinishing());

        list.pause().resume();
        await(() -> rows(q, R.id.rl_time) == 3);
        assertEquals("08:00 - 09:00", ((TextView) row(q, R.id.rl_time, 2).findViewById(R.id.tv_time)).getText().toString());
        row(q, R.id.rl_time, 0).findViewById(R.id.tv_switch).performClick();
        await(() -> !((SwitchButton) row(q, R.id.rl_time, 0).findViewById(R.id.switch_button)).isChecked());

        titleRight(q);
        Activity edit = open(q, row(q, R.id.rl_time, 2)).get();
        edit.findViewById(R.id.tv_open_time).performClick();
        pick(8, 30);
        titleRight(edit);
        await(() -> "修改成功".equals(lastToast()));
        row(q, R.id.rl_time, 1).findViewById(R.id.iv_del).performClick();
        await(() -> rows(q, R.id.rl_time) == 2);

        Activity again = open(more, R.id.tv_quiettime).get();
        await(() -> rows(again, R.id.rl_time) == 2);
        assertFalse(((SwitchButton) row(again, R.id.rl_time, 0).findViewById(R.id.switch_button)).isChecked());
        assertEquals("08:30 - 09:00", ((TextView) row(again, R.id.rl_time, 1).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("08:30-09:00-0000001", config("1").split(";")[1]);
    }

    @Test
    public void sosRecordsScreenListsItsRows() throws Exception {
        Activity sos = open(more(), R.id.tv_sosrecord).get();
        assertEquals(3, rows(sos, R.id.sos_list));
    }

    @Test
    public void fenceIsAddedSwitchedOffAndDeleted() throws Exception {
        MoreActivity more = more();
        Activity fence = open(more, R.id.tv_classcard).get();
        fence.findViewById(R.id.tv_add).performClick();
        await(() -> rows(fence, R.id.rv_afence) == 1);
        assertEquals("杭州市西湖区实验小学（半径500米）", ((TextView) row(fence, R.id.rv_afence, 0).findViewById(R.id.tv_content)).getText().toString());
        ((SwitchButton) row(fence, R.id.rv_afence, 0).findViewById(R.id.switch_button1)).setChecked(false);
        settle();

        Activity again = open(more, R.id.tv_classcard).get();
        await(() -> rows(again, R.id.rv_afence) == 1);
        assertFalse(((SwitchButton) row(again, R.id.rv_afence, 0).findViewById(R.id.switch_button1)).isChecked());
        titleRight(again);
        row(again, R.id.rv_afence, 0).findViewById(R.id.img_delete).performClick();
        click(root(latestDialog()), "确定");
        await(() -> rows(again, R.id.rv_afence) == 0);
    }

    @Test
    public void locationIntervalIsSaved() throws Exception {
        MoreActivity more = more();
        Activity interval = open(more, R.id.tv_interval).get();
        await(() -> "设置学生证每5分钟上传一次位置数据".equals(text(interval, R.id.tv_content)));
        View bar = interval.findViewById(R.id.seekbar4);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f, 0));
        assertEquals("设置学生证每30分钟上传一次位置数据", text(interval, R.id.tv_content));
        titleRight(interval);
        await(() -> "设置成功".equals(lastToast()) && interval.isFinishing());

        Activity again = open(more, R.id.tv_interval).get();
        await(() -> "设置学生证每30分钟上传一次位置数据".equals(text(again, R.id.tv_content)));
    }

    @Test
    public void voiceCallOpensTheCallScreenWhenTheWatchIsOnline() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        Activity call = open(more(), R.id.tv_voice_call).get();
        call.findViewById(R.id.ll_call).performClick();
        await(() -> {
            Intent next = nextStarted(call);
            return next != null && next.getComponent().getClassName().equals(VoiceCallActivity.class.getName());
        });
    }

    @Test
    public void voiceMessageIsRecordedAndListed() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        Activity chat = open(more(), R.id.tv_voice_chat).get();
        await(() -> rows(chat, R.id.rv_audio) == 1);
        View talk = chat.findViewById(R.id.tv_record);
        hold(talk, 0);
        assertEquals("说话时间太短", lastToast());
        hold(talk, 1200);
        await(() -> rows(chat, R.id.rv_audio) == 2);
        assertEquals("1''", ((TextView) row(chat, R.id.rv_audio, 0).findViewById(R.id.audio_time_tv)).getText().toString());
    }

    @Test
    public void alarmIsSetListedAndDeleted() throws Exception {
        Activity alarm = open(more(), R.id.tv_alarm).get();
        await(() -> rows(alarm, R.id.rl_time) == 1);
        alarm.findViewById(R.id.tv_add).performClick();
        pick(6, 45);
        await(() -> rows(alarm, R.id.rl_time) == 2);
        View added = row(alarm, R.id.rl_time, 1);
        assertEquals("06:45", ((TextView) added.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("每日", ((TextView) added.findViewById(R.id.tv_day)).getText().toString());
        titleRight(alarm);
        row(alarm, R.id.rl_time, 1).findViewById(R.id.iv_del).performClick();
        await(() -> rows(alarm, R.id.rl_time) == 1);
    }

    // ---------------------------------------------------------------- helpers

    private MoreActivity more() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("info", info);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        settle();
        return more;
    }

    private static ActivityController<?> open(Activity from, int id) throws Exception {
        return open(from, from.findViewById(id));
    }

    /** Taps the view and starts the screen it asks for, as the system would. */
    @SuppressWarnings("unchecked")
    private static ActivityController<?> open(Activity from, View view) throws Exception {
        view.performClick();
        settle();
        Intent next = nextStarted(from);
        ActivityController<?> c = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        settle();
        return c;
    }

    /** Hands the finished screen's result back to the one that started it for a result. */
    private static void returnResult(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static int rows(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData().size();
    }

    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void titleRight(Activity a) {
        find(root(a), TitleBar.class).getRightView().performClick();
        settle();
    }

    /** Sets the hour and minute columns of the open time picker and confirms. */
    private static void pick(int hour, int minute) {
        View picker = root(latestDialog());
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker, NumberPicker.class, columns);
        columns.get(columns.size() - 2).setValue(hour);
        columns.get(columns.size() - 1).setValue(minute);
        click(picker, "确定");
        settle();
    }

    private static void click(View root, String label) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView t : all) {
            if (label.contentEquals(t.getText())) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + texts(root));
    }

    /** Presses the talk button for the given milliseconds (the screen measures them on the wall clock). */
    private static void hold(View button, long millis) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    private static String config(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("card", "861234567890123");
        map.put("remainType", type);
        StringBuilder b = new StringBuilder();
        for (CardConfig c : RetrofitHelper.getApiStores().getCardConfig(RetrofitHelper.buildRequestBody(map)).blockingFirst().getContent()) {
            b.append(b.length() > 0 ? ";" : "").append(c.getContent());
        }
        return b.toString();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out.get(0);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
