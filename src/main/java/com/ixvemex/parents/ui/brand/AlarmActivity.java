package com.ixvemex.parents.ui.brand;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityAlarmBinding;
import com.ixvemex.parents.mvp.contract.AlarmContract;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.presenter.AlarmPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.AlarmAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 闹钟 (factory "1") or 时间管理 (other factories): the alarms of the watch of the child passed as
 * "info". A new alarm rings every day at the picked time; in edit mode a tap on a row changes its
 * time and the delete button removes it.
 */
public class AlarmActivity extends BaseMvpActivity<AlarmPresenter, ActivityAlarmBinding> implements AlarmContract.View {

    /**
     * remainType of the alarm rows among the card's settings.
     */
    private static final String ALARM_TYPE = "2";
    AlarmAdapter alarmAdapter;
    GrowthMode response;
    boolean isEdit = false;
    String label;

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        boolean isAlarm = "1".equals(response.getFactory());
        label = isAlarm ? "闹钟" : "提醒";
        titleBar.setTitle(isAlarm ? "闹钟" : "时间管理");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        // Hidden until a non-empty list arrives.
        titleBar.setRightTitle("");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                isEdit = !isEdit;
                titleBar.setRightTitle(isEdit ? "完成" : "编辑");
                alarmAdapter.setEdit(isEdit);
            }
        });

        // The rows share the quiet-period row layout, whose ids AlarmAdapter binds.
        alarmAdapter = new AlarmAdapter(R.layout.item_quiet_time);
        alarmAdapter.setType(response.getFactory());
        alarmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CardConfig cardConfig = alarmAdapter.getData().get(position);
            if (view.getId() == R.id.iv_del) {
                mPresenter.delAlarm(response.getCard(), cardConfig.getRemainConfigId());
            } else if (view.getId() == R.id.tv_switch) {
                String status = "1".equals(cardConfig.getEnclosureStatus()) ? "0" : "1";
                mPresenter.updateAlarm(response.getCard(), cardConfig.getContent(), cardConfig.getRemainConfigId(), status, cardConfig.getEnclosureDesc());
            }
        });
        alarmAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isEdit) return;
            CardConfig cardConfig = alarmAdapter.getData().get(position);
            pickTime((date, v) -> {
                // Only the time before the first "-" changes; the weekday mask stays.
                String content = cardConfig.getContent();
                String mask = content != null && content.contains("-") ? content.substring(content.indexOf("-")) : "-1111111";
                mPresenter.updateAlarm(response.getCard(), getTime(date) + mask, cardConfig.getRemainConfigId(), cardConfig.getEnclosureStatus(), cardConfig.getEnclosureDesc());
            });
        });
        mBind.rlTime.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlTime.setNestedScrollingEnabled(false);
        mBind.rlTime.setAdapter(alarmAdapter);
        // An empty remainConfigId adds a row.
        mBind.tvAdd.setOnClickListener(v -> pickTime((date, v1) ->
                mPresenter.updateAlarm(response.getCard(), getTime(date) + "-1111111", "", "1", label)));
        showDialog();
        mPresenter.getCardConfig(response.getCard(), ALARM_TYPE);
    }

    private void pickTime(OnTimeSelectListener listener) {
        new TimePickerBuilder(this, listener)
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private String getTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    @Override
    public void Success(List<CardConfig> data) {
        hideDialog();
        if (data != null && data.size() > 0) {
            titleBar.setRightTitle(isEdit ? "完成" : "编辑");
            alarmAdapter.setNewData(data);
        } else {
            // The last row is gone: edit mode ends and the button hides.
            isEdit = false;
            titleBar.setRightTitle("");
            alarmAdapter.setEdit(false);
            alarmAdapter.setNewData(null);
        }
    }

    /**
     * Add, change, switch and delete all reload the list from the server.
     */
    @Override
    public void Success() {
        mPresenter.getCardConfig(response.getCard(), ALARM_TYPE);
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm;
    }
}
