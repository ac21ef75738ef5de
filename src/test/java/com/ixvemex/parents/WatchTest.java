/*
 * Tests the watch screens opened from MoreActivity for child "s1". Before each test, s1's watch is
 * paid up on the test's own server, the parent signs in, and s1's dashboard record is kept in
 * info. more() passes info as the "info" extra to MoreActivity. A test taps through a screen and
 * uses await until the server's answer shows as a toast, a row or a text. It then checks the saved
 * result by reopening the screen from the same MoreActivity, or by asking the server directly
 * through config or inCall.
 */
package com.ixvemex.parents;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.ui.brand.MoreActivity;
import com.ixvemex.parents.ui.brand.VoiceCallActivity;
import com.ixvemex.parents.ui.brand.VoiceCallRecordActivity;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 20–32: the watch's "More functions", each opened from MoreActivity with the GrowthMode the
 * Growth tab passes as "info". These jobs switch the watch off and rewrite its settings, so each
 * test talks to a server of its own (same seed), where test code pays for 张小明's watch (the seeded
 * one is expired), and the shared one stays as seeded.
 */
public class WatchTest extends AppTest {
    /**
     * Dashboard record of child "s1", read once per test and handed to each MoreActivity that
     * more() opens.
     */
    private GrowthMode info;

    @Before
    public void ownServer() throws Exception {
        // The watch is put in service before signing in and reading the dashboard. The info the
        // screens receive therefore describes a paid watch, not the expired seed.
        watchInService("s1");
        signIn();
        info = dashboardOf("s1");
    }

    @Test
    public void locateNowShowsTheWatchOnTheMap() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity map = tapAndFollow(more(), R.id.tv_tracking);
        // Waits for the online status. The address, battery and time checks that follow read that
        // same loaded window.
        await(() -> texts(windowOf(map)).contains("在线"));
        List<String> seen = texts(windowOf(map));
        assertTrue(seen.toString(), seen.contains("地址：杭州市西湖区实验小学") && seen.contains("80%"));
        // opening More asked the watch for a fresh fix, so the time is no longer the seeded one
        assertTrue(text(map, R.id.tv_location_time).startsWith("定位时间：" + LocalDate.now()));
        assertNotEquals("定位时间：" + LocalDate.now() + " 08:00:00", text(map, R.id.tv_location_time));
        BaiduMap baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // Overlay 0 is the watch marker. Its latitude must match the seeded 30.2741 to within
        // 1e-9, and the zoom must be exactly 18.
        assertEquals(30.2741, ((MarkerOptions) baidu.getOverlays().get(0)).getPosition().latitude, 1e-9);
        assertEquals(18f, baidu.getMapStatus().zoom, 0f);
    }

    @Test
    public void aFixWithoutCoordinatesKeepsTheLastPoint() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity map = tapAndFollow(more(), R.id.tv_tracking);
        await(() -> texts(windowOf(map)).contains("在线"));
        // Sets s1's longitude to null on this test's server, so the refresh below gets a fix
        // without coordinates.
        payInTest(ownServer, "children", "studentId", "s1", "longitude", null);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // The camera is first moved to (0,0) at zoom 12. If the screen simply left the map alone,
        // the target and zoom checks after the refresh would fail.
        baidu.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(0, 0), 12f));
        map.findViewById(R.id.tv_refresh).performClick();
        settle();
        assertEquals(30.2741, ((MarkerOptions) baidu.getOverlays().get(0)).getPosition().latitude, 1e-9);
        assertEquals(30.2741, baidu.getMapStatus().target.latitude, 1e-9);
        assertEquals(18f, baidu.getMapStatus().zoom, 0f);
    }

    @Test
    public void trackReplaysTodaysPoints() throws Exception {
        Activity history = tapAndFollow(more(), R.id.tv_history);
        // Only the start is set, to 23:59, with the end left as it was. The next click must be
        // refused with a toast before any track is shown.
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
        // The end label echoes the chosen 23:59 with today's date. The seconds are not checked.
        assertTrue(text(history, R.id.tite_time2).startsWith("结束：" + LocalDate.now() + " 23:59:"));
        BaiduMap baidu = ((MapView) history.findViewById(R.id.bmapView)).getMap();
        // A maximum of 2 means the track came back with two points. Playing must run the bar to 2
        // and leave the marker on the last point's longitude, 120.1551.
        await(() -> ((ProgressBar) history.findViewById(R.id.progressbar)).getMax() == 2);
        history.findViewById(R.id.img_play).performClick();
        settle();
        assertEquals(2, ((ProgressBar) history.findViewById(R.id.progressbar)).getProgress());
        assertEquals(120.1551, ((MarkerOptions) baidu.getOverlays().get(0)).getPosition().longitude, 1e-9);
    }

    @Test
    public void familyNumberIsAddedSwitchedToSosAndRemoved() throws Exception {
        MoreActivity more = more();
        Activity phones = tapAndFollow(more, R.id.tv_kinship);
        // The seeded list holds one number. Adding must give the "添加成功" toast and a second row.
        await(() -> rowCount(phones, R.id.rv_phone) == 1);
        type(phones, R.id.ed_name, "外婆");
        type(phones, R.id.ed_phone, "13700000003");
        phones.findViewById(R.id.tv_add).performClick();
        await(() -> "添加成功".equals(lastToast()) && rowCount(phones, R.id.rv_phone) == 2);
        ((SwitchButton) rowAt(phones, R.id.rv_phone, 1).findViewById(R.id.switch_button2)).setChecked(true);
        settle();

        // The SOS screen lists the same numbers. The new one must be in row 1 with its switch on.
        Activity again = tapAndFollow(more, R.id.tv_sos);
        await(() -> rowCount(again, R.id.rv_phone) == 2);
        assertEquals("13700000003", text(rowAt(again, R.id.rv_phone, 1), R.id.tv_phone));
        assertTrue(((SwitchButton) rowAt(again, R.id.rv_phone, 1).findViewById(R.id.switch_button2)).isChecked());
        // Tapping the name asks for confirmation that names the contact. Confirming deletes the
        // number and brings the list back to one row.
        rowAt(again, R.id.rv_phone, 1).findViewById(R.id.tv_name).performClick();
        assertTrue(latestDialogTexts().contains("确定要删除外婆的号码吗？"));
        tapInLatestDialog("确定");
        await(() -> "删除成功".equals(lastToast()) && rowCount(again, R.id.rv_phone) == 1);
    }

    @Test
    public void familyNumberFormChecks() throws Exception {
        Activity phones = tapAndFollow(more(), R.id.tv_kinship);
        await(() -> rowCount(phones, R.id.rv_phone) == 1);
        // The checks run in order. The name is tested first, then the length: "1370000000" has 10
        // digits. These two toasts come at once, so they are asserted without waiting.
        type(phones, R.id.ed_phone, "13700000003");
        phones.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入名称", lastToast());
        type(phones, R.id.ed_name, "外婆");
        type(phones, R.id.ed_phone, "1370000000");
        phones.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入11位手机号", lastToast());
        // The duplicate is refused only after the server answers, hence await. So 13900000002 must
        // already be on this child's list.
        type(phones, R.id.ed_phone, "13900000002");
        phones.findViewById(R.id.tv_add).performClick();
        await(() -> "请输入未添加过的手机号".equals(lastToast()));
    }

    @Test
    public void deviceInfoAndRestart() throws Exception {
        MoreActivity more = more();
        Activity device = tapAndFollow(more, R.id.tv_equipment);
        // The IMEI line shows once the device reply has loaded, so the state read next comes from
        // the server.
        await(() -> texts(windowOf(device)).contains("IMEI：861234567890123"));
        assertEquals("在线", text(device, R.id.tv_state));
        device.findViewById(R.id.tv_restart).performClick();
        assertTrue(latestDialogTexts().contains("确定要重启设备吗？"));
        tapInLatestDialog("确定");
        await(() -> "重启指令已发送".equals(lastToast()));
        // a restart keeps the watch's settings
        Activity quietTimes = tapAndFollow(more, R.id.tv_quiettime);
        // Both seeded quiet periods are still listed after the restart.
        await(() -> rowCount(quietTimes, R.id.rl_time) == 2);
    }

    @Test
    public void alertSwitchIsKeptOnTheServer() throws Exception {
        MoreActivity more = more();
        Activity remind = tapAndFollow(more, R.id.tv_remind);
        // Switch 1 turning on shows that the alert settings have loaded. Switch 4 starts off.
        await(() -> ((SwitchButton) remind.findViewById(R.id.switch_button1)).isChecked());
        assertFalse(((SwitchButton) remind.findViewById(R.id.switch_button4)).isChecked());
        // The tap goes to the label row, not the switch itself. The "设置成功" toast shows the change
        // was sent.
        remind.findViewById(R.id.tv_button4).performClick();
        await(() -> "设置成功".equals(lastToast()));

        // Reopening from the same MoreActivity loads the settings again. Switch 4 being on proves
        // it was saved, and switches 1 and 2 must be unchanged.
        Activity again = tapAndFollow(more, R.id.tv_remind);
        await(() -> ((SwitchButton) again.findViewById(R.id.switch_button4)).isChecked());
        assertTrue(texts(windowOf(again)).contains("电子围栏提醒"));
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button1)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button2)).isChecked());
    }

    @Test
    public void powerPlanIsSavedInTheWatchEncoding() throws Exception {
        MoreActivity more = more();
        Activity timing = tapAndFollow(more, R.id.tv_timing);
        // The seeded plan repeats Monday to Friday. The wait ensures it has loaded before anything
        // is changed.
        await(() -> "每周一每周二每周三每周四每周五".equals(text(timing, R.id.tv_repeat)));
        timing.findViewById(R.id.re_boot).performClick();
        // Sets the first time of the plan to 06:30, which becomes the first entry saved below.
        pick(6, 30);
        // weekends added in RepeatActivity (Sunday first), which hands the days back
        Activity repeat = tapAndFollow(timing, R.id.re_repeat);
        rowAt(repeat, R.id.rv_relase_list, 0).performClick();
        rowAt(repeat, R.id.rv_relase_list, 6).performClick();
        tapTitleRight(repeat);
        returnResult(repeat, timing);
        // Rows 0 and 6 are added to the five weekdays, giving all seven, and the label must
        // collapse to "每日".
        assertEquals("每日", text(timing, R.id.tv_repeat));
        tapTitleRight(timing);
        await(() -> "设置成功".equals(lastToast()));
        // Reads the plan back from the server. Each entry ends in one digit per day, so all seven
        // set gives 1111111 on both the 06:30 and the 22:00 entries.
        assertEquals("06:30-1-3-1111111,22:00-1-3-1111111", config("5"));

        Activity again = tapAndFollow(more, R.id.tv_timing);
        // Reopening must show the saved 06:30 as the open time.
        await(() -> "06:30".equals(text(again, R.id.tv_open_time)));
    }

    @Test
    public void forcedShutdownTakesTheWatchOffline() throws Exception {
        Activity timing = tapAndFollow(more(), R.id.tv_timing);
        timing.findViewById(R.id.linear_mandatory).performClick();
        assertTrue(latestDialogTexts().contains("确定要强制关机吗？"));
        tapInLatestDialog("确定");
        // After the shutdown, a fresh MoreActivity is opened. Its own locate request now fails
        // with the toast naming the child as offline.
        await(() -> "强制关机成功".equals(lastToast()));
        // seen through the app: locating fails, and a call finds nobody
        MoreActivity more = more();
        assertEquals("张小明的学生证不在线", lastToast());
        Activity call = tapAndFollow(more, R.id.tv_voice_call);
        call.findViewById(R.id.ll_call).performClick();
        // A call to a watch that is off must end in the "对方未在线" toast.
        await(() -> "对方未在线".equals(lastToast()));
    }

    @Test
    public void quietPeriodsAreAddedEditedToggledAndDeleted() throws Exception {
        MoreActivity more = more();
        Activity quietTimes = tapAndFollow(more, R.id.tv_quiettime);
        await(() -> rowCount(quietTimes, R.id.rl_time) == 2);

        Activity add = tapAndFollow(quietTimes, R.id.tv_add);
        // The start is left at its default, which the new row later shows as 08:00. An end of
        // 07:00 is therefore refused.
        add.findViewById(R.id.tv_turn_time).performClick();
        pick(7, 0);
        tapTitleRight(add);
        assertEquals("结束时间要大于开始时间", lastToast());
        add.findViewById(R.id.tv_turn_time).performClick();
        pick(9, 0);
        Activity repeat = tapAndFollow(add, R.id.re_repeat);
        // Confirming the repeat screen with no day picked hands back an empty choice. Saving is
        // then refused with "最少选择一天".
        tapTitleRight(repeat);
        returnResult(repeat, add);
        tapTitleRight(add);
        assertEquals("最少选择一天", lastToast());
        repeat = tapAndFollow(add, R.id.re_repeat);
        // Only row 6 (Saturday in the Sunday-first list) is picked. That is why the saved days
        // below read 0000001.
        rowAt(repeat, R.id.rv_relase_list, 6).performClick();
        tapTitleRight(repeat);
        returnResult(repeat, add);
        tapTitleRight(add);
        await(() -> "添加成功".equals(lastToast()) && add.isFinishing());

        // Pausing and resuming the list screen brings in the new period. It must appear as row 2
        // with 08:00 - 09:00.
        controller(quietTimes).pause().resume();
        await(() -> rowCount(quietTimes, R.id.rl_time) == 3);
        assertEquals("08:00 - 09:00", text(rowAt(quietTimes, R.id.rl_time, 2), R.id.tv_time));
        // Tapping tv_switch turns the first period off. The wait ends when its switch shows off.
        rowAt(quietTimes, R.id.rl_time, 0).findViewById(R.id.tv_switch).performClick();
        await(() -> !((SwitchButton) rowAt(quietTimes, R.id.rl_time, 0).findViewById(R.id.switch_button)).isChecked());

        // The title's right button is tapped before editing a row or tapping a delete icon, here
        // and in the other list tests.
        tapTitleRight(quietTimes);
        Activity edit = tapAndFollow(quietTimes, rowAt(quietTimes, R.id.rl_time, 2));
        edit.findViewById(R.id.tv_open_time).performClick();
        pick(8, 30);
        tapTitleRight(edit);
        await(() -> "修改成功".equals(lastToast()));
        // Deleting row 1, the second seeded period, leaves the first seeded one (now off) and the
        // edited one.
        rowAt(quietTimes, R.id.rl_time, 1).findViewById(R.id.iv_del).performClick();
        await(() -> rowCount(quietTimes, R.id.rl_time) == 2);

        Activity again = tapAndFollow(more, R.id.tv_quiettime);
        await(() -> rowCount(again, R.id.rl_time) == 2);
        assertFalse(((SwitchButton) rowAt(again, R.id.rl_time, 0).findViewById(R.id.switch_button)).isChecked());
        assertEquals("08:30 - 09:00", text(rowAt(again, R.id.rl_time, 1), R.id.tv_time));
        // config("1") joins the periods with ";". The second must be the edited 08:30-09:00 with
        // only Saturday set.
        assertEquals("08:30-09:00-0000001", config("1").split(";")[1]);
    }

    @Test
    public void quietPeriodsAreDeletedOneReplyAtATime() throws Exception {
        Activity quietTimes = tapAndFollow(more(), R.id.tv_quiettime);
        await(() -> rowCount(quietTimes, R.id.rl_time) == 2);
        String second = text(rowAt(quietTimes, R.id.rl_time, 1), R.id.tv_time);
        tapTitleRight(quietTimes);
        rowAt(quietTimes, R.id.rl_time, 0).findViewById(R.id.iv_del).performClick();
        // The second delete is tapped before the first reply arrives. Only the first may take
        // effect, leaving the former second period as the only row, and the server must hold one
        // period.
        rowAt(quietTimes, R.id.rl_time, 1).findViewById(R.id.iv_del).performClick();
        settle();
        assertEquals(1, rowCount(quietTimes, R.id.rl_time));
        assertEquals(second, text(rowAt(quietTimes, R.id.rl_time, 0), R.id.tv_time));
        assertEquals(1, config("1").split(";").length);
    }

    @Test
    public void sosRecordsScreenListsItsRows() throws Exception {
        Activity sos = tapAndFollow(more(), R.id.tv_sosrecord);
        // The three rows are present right after opening, with no wait.
        assertEquals(3, rowCount(sos, R.id.sos_list));
    }

    @Test
    public void fenceIsAddedSwitchedOffAndDeleted() throws Exception {
        MoreActivity more = more();
        Activity fence = tapAndFollow(more, R.id.tv_classcard);
        fence.findViewById(R.id.tv_add).performClick();
        // Add creates a fence straight away. The wait is for its row, which describes the school
        // with a radius of 500 meters.
        await(() -> rowCount(fence, R.id.rv_afence) == 1);
        assertEquals("杭州市西湖区实验小学（半径500米）", text(rowAt(fence, R.id.rv_afence, 0), R.id.tv_content));
        ((SwitchButton) rowAt(fence, R.id.rv_afence, 0).findViewById(R.id.switch_button1)).setChecked(false);
        settle();

        Activity again = tapAndFollow(more, R.id.tv_classcard);
        await(() -> rowCount(again, R.id.rv_afence) == 1);
        assertFalse(((SwitchButton) rowAt(again, R.id.rv_afence, 0).findViewById(R.id.switch_button1)).isChecked());
        tapTitleRight(again);
        rowAt(again, R.id.rv_afence, 0).findViewById(R.id.img_delete).performClick();
        tapInLatestDialog("确定");
        await(() -> rowCount(again, R.id.rv_afence) == 0);
    }

    @Test
    public void locationIntervalIsSaved() throws Exception {
        MoreActivity more = more();
        Activity interval = tapAndFollow(more, R.id.tv_interval);
        await(() -> "设置学生证每5分钟上传一次位置数据".equals(text(interval, R.id.tv_content)));
        View bar = interval.findViewById(R.id.seekbar4);
        // A lone ACTION_UP at the bar's far right moves it to the end, which the label shows as 30
        // minutes before anything is saved.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f, 0));
        assertEquals("设置学生证每30分钟上传一次位置数据", text(interval, R.id.tv_content));
        tapTitleRight(interval);
        // Saving must confirm with a toast and close the screen. Reopening must show the 30
        // minutes loaded from the server.
        await(() -> "设置成功".equals(lastToast()) && interval.isFinishing());

        Activity again = tapAndFollow(more, R.id.tv_interval);
        await(() -> "设置学生证每30分钟上传一次位置数据".equals(text(again, R.id.tv_content)));
    }

    @Test
    public void voiceCallShowsTheChildCountsTheTimeAndHangsUp() throws Exception {
        watchInService("s1");
        grant(Manifest.permission.RECORD_AUDIO);
        Activity record = tapAndFollow(more(), R.id.tv_voice_call);
        record.findViewById(R.id.ll_call).performClick();
        // Robolectric does not open a started activity by itself. The call screen is therefore
        // opened with the intent that the record screen started.
        Activity call = open(VoiceCallActivity.class, awaitNextStarted(record));
        assertEquals("张小明", text(call, R.id.tv_name));
        assertTrue(inCall());
        settle();
        assertEquals("00:02", text(call, R.id.tv_time));
        // Hanging up must finish the screen. The server must then drop the call, which is checked
        // through inCall.
        tapText(windowOf(call), "挂断");
        assertTrue(call.isFinishing());
        await(() -> !inCall());
    }

    @Test
    public void callWithoutABoundWatchClosesTheLoadingDialog() {
        // Opened without info, so no watch is bound. The call must toast "未绑定设备" and dismiss the
        // loading dialog rather than leave it up.
        Activity record = open(VoiceCallRecordActivity.class, intentFor(VoiceCallRecordActivity.class));
        record.findViewById(R.id.ll_call).performClick();
        assertEquals("未绑定设备", lastToast());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void voiceMessageIsRecordedAndListed() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        Activity chat = tapAndFollow(more(), R.id.tv_voice_chat);
        await(() -> rowCount(chat, R.id.rv_audio) == 1);
        View talk = chat.findViewById(R.id.tv_record);
        hold(talk, 0);
        assertEquals("说话时间太短", lastToast());
        // A 0 ms press is refused as too short. A 1200 ms press is kept and shown as 1'' in row 0,
        // so the newest message is listed first.
        hold(talk, 1200);
        await(() -> rowCount(chat, R.id.rv_audio) == 2);
        assertEquals("1''", text(rowAt(chat, R.id.rv_audio, 0), R.id.audio_time_tv));
    }

    @Test
    public void alarmIsSetListedAndDeleted() throws Exception {
        Activity alarm = tapAndFollow(more(), R.id.tv_alarm);
        await(() -> rowCount(alarm, R.id.rl_time) == 1);
        alarm.findViewById(R.id.tv_add).performClick();
        // The new alarm is taken straight from the picker and appended as row 1, repeating every
        // day by default.
        pick(6, 45);
        await(() -> rowCount(alarm, R.id.rl_time) == 2);
        View added = rowAt(alarm, R.id.rl_time, 1);
        assertEquals("06:45", text(added, R.id.tv_time));
        assertEquals("每日", text(added, R.id.tv_day));
        tapTitleRight(alarm);
        rowAt(alarm, R.id.rl_time, 1).findViewById(R.id.iv_del).performClick();
        await(() -> rowCount(alarm, R.id.rl_time) == 1);
    }

    // ---------------------------------------------------------------- helpers

    private MoreActivity more() {
        // Each call opens a new MoreActivity for s1. The tests use this to reopen screens and read
        // what was saved.
        return open(MoreActivity.class, intentFor(MoreActivity.class).putExtra("info", info));
    }

    /** Sets the hour and minute columns of the open time picker and confirms. */
    private static void pick(int hour, int minute) {
        List<NumberPicker> columns = visibleOfType(latestDialogWindow(), NumberPicker.class);
        // The hour and minute are the last two NumberPicker columns. Any columns before them are
        // left as they are.
        columns.get(columns.size() - 2).setValue(hour);
        columns.get(columns.size() - 1).setValue(minute);
        tapInLatestDialog("确定");
    }

    /** Presses the talk button for the given milliseconds (the screen measures them on the wall clock). */
    private static void hold(View button, long millis) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // Both events carry down time t, and the up event's time is t + millis. The sleep makes
        // the same span pass on the wall clock, which the screen measures.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** Whether the server keeps a call open to the first child's watch. */
    private boolean inCall() {
        // Reads children[0].inCall from the state of this test's own server.
        return stateOf(ownServer).getAsJsonArray("children").get(0).getAsJsonObject().get("inCall").getAsBoolean();
    }

    private static String config(String type) {
        StringBuilder b = new StringBuilder();
        // Blocks on the first answer for the card with IMEI 861234567890123. The contents are
        // joined with ";", so two entries give "a;b" and none give an empty string. "5" is used
        // for the power plan and "1" for quiet periods.
        for (CardConfig c : RetrofitHelper.getApiStores().getCardConfig(requestBody("card", "861234567890123", "remainType", type)).blockingFirst().getContent()) {
            b.append(b.length() > 0 ? ";" : "").append(c.getContent());
        }
        return b.toString();
    }
}
