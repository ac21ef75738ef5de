/*
 * Shows where a child was between two times and replays the track on a Baidu map. On open it
 * queries today from midnight up to now. Success turns the answer into the points list and shows
 * the first point. The play button then steps through points with a Handler, posting the play
 * runnable every STEP ms and advancing index and the progress bar. The time panel edits only its
 * two texts; btnNext checks them, commits them to startTime and endTime, and queries again. Each
 * query cancels a running replay before points are replaced.
 */
package com.ixvemex.parents.ui.brand;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityHistoryBinding;
import com.ixvemex.parents.mvp.contract.HistoryContract;
import com.ixvemex.parents.mvp.model.HistoryMode;
import com.ixvemex.parents.mvp.presenter.HistoryPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 历史轨迹: the track of the child passed as "childUserId" between two times, replayed point by
 * point on the map. The time panel (linRepair) opens from btnRepair.
 */
public class HistoryActivity extends BaseMvpActivity<HistoryPresenter, ActivityHistoryBinding> implements HistoryContract.View {

    /**
     * Milliseconds between two points of the replay.
     */
    private static final long STEP = 500;
    /**
     * One pattern serves display, parsing in pickTime and the text comparison in btnNext, so all
     * three stay consistent.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Created with the activity on the main thread, so the replay runs on the UI thread and may
     * touch views and the map.
     */
    private final Handler handler = new Handler();
    private BaiduMap mBaiduMap;
    private BitmapDescriptor bitmap;
    String childUserId;
    /**
     * The range of the track on the map; the panel's texts become it only on btnNext.
     */
    String startTime, endTime;
    List<LatLng> points = new ArrayList<>();
    /**
     * Position of the next point the replay will show.
     */
    int index;

    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            // Guards against a run posted after the list became shorter or empty.
            if (index >= points.size()) return;
            showPoint(index);
            index++;
            mBind.progressbar.setProgress(index);
            // Points are rescheduled only while some remain. For example, with 3 points the runs
            // show points 0, 1 and 2; progress ends at 3, equal to the max, and no further run is
            // posted.
            if (index < points.size()) {
                handler.postDelayed(this, STEP);
            }
        }
    };

    @Override
    public void initComponent() {
        titleBar.setTitle("历史轨迹");
        childUserId = getIntent().getStringExtra("childUserId");
        mBaiduMap = mBind.bmapView.getMap();
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_loaction_child);
        // The first query covers today up to now.
        Calendar calendar = Calendar.getInstance();
        // Taken before the calendar is moved back to midnight.
        endTime = format.format(calendar.getTime());
        // Milliseconds are left as they are; the pattern does not print them.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startTime = format.format(calendar.getTime());
        mBind.tvStartTime.setText(startTime);
        mBind.tvEndTime.setText(endTime);
        mBind.linRepair.setVisibility(View.GONE);

        mBind.btnRepair.setOnClickListener(v -> mBind.linRepair.setVisibility(View.VISIBLE));
        mBind.btnCancel.setOnClickListener(v -> {
            // Cancel restores the committed range, so edits in the panel are thrown away.
            mBind.tvStartTime.setText(startTime);
            mBind.tvEndTime.setText(endTime);
            mBind.linRepair.setVisibility(View.GONE);
        });
        mBind.tvStartTime.setOnClickListener(v -> pickTime(mBind.tvStartTime));
        mBind.tvEndTime.setOnClickListener(v -> pickTime(mBind.tvEndTime));
        mBind.btnNext.setOnClickListener(v -> {
            String start = mBind.tvStartTime.getText().toString();
            String end = mBind.tvEndTime.getText().toString();
            // Both texts come from the same format, so they compare as text.
            if (end.compareTo(start) <= 0) {
                toastShow("结束时间要大于开始时间");
                return;
            }
            startTime = start;
            endTime = end;
            mBind.linRepair.setVisibility(View.GONE);
            query();
        });
        mBind.imgPlay.setOnClickListener(v -> {
            if (points.isEmpty()) {
                toastShow("该时间段内没有轨迹");
                return;
            }
            // Each tap replays from the first point.
            handler.removeCallbacks(play);
            index = 0;
            mBind.progressbar.setProgress(0);
            handler.post(play);
        });
        query();
    }

    private void query() {
        // Stops a replay of the old track before Success replaces points.
        handler.removeCallbacks(play);
        mBind.titeTime1.setText("开始：" + startTime);
        mBind.titeTime2.setText("结束：" + endTime);
        mPresenter.questhistory(childUserId, startTime, endTime, false);
    }

    private void pickTime(TextView target) {
        Calendar date = Calendar.getInstance();
        try {
            // The picker opens at the time currently shown in the field.
            date.setTime(format.parse(target.getText().toString()));
        } catch (Exception e) {
            // An unreadable text starts the picker at now.
        }
        // The last flag hides the seconds column; only the target text changes, and the committed
        // range is untouched until btnNext.
        new TimePickerBuilder(this, (Date d, View v) -> target.setText(format.format(d)))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(date)
                .isDialog(true)
                .build()
                .show();
    }

    /**
     * One marker at the given point, with the map centred on it.
     */
    private void showPoint(int i) {
        // Clearing first leaves exactly one marker on the map.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(new MarkerOptions().position(points.get(i)).icon(bitmap));
        // Zoom 16 is applied each step, so the map follows the child.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(points.get(i), 16f));
    }

    @Override
    public void Success(List<HistoryMode> mode, boolean isLoadMore) {
        // The old track is dropped even when the new answer is null or empty.
        points.clear();
        if (mode != null) {
            for (HistoryMode m : mode) {
                // Points without both coordinates are skipped.
                if (m.getLatitude() != null && m.getLongitude() != null) {
                    // Latitude and longitude arrive as strings and are parsed to doubles here.
                    points.add(new LatLng(Double.valueOf(m.getLatitude()), Double.valueOf(m.getLongitude())));
                }
            }
        }
        // The max is the point count, so the bar is full once the last point is shown.
        mBind.progressbar.setMax(points.size());
        mBind.progressbar.setProgress(0);
        mBaiduMap.clear();
        if (points.isEmpty()) {
            toastShow("该时间段内没有轨迹");
        } else {
            showPoint(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBind.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBind.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending replay steps are removed before the map view is destroyed.
        handler.removeCallbacks(play);
        super.onDestroy();
        // Forwarding the lifecycle to the MapView, as in onResume and onPause, is what the Baidu
        // map SDK requires.
        mBind.bmapView.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }
}
