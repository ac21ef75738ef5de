/*
 * Lets the user create or edit a quiet-time period for one card, then sends it through the
 * presenter's updateQuietTime. The period has start and end times from two hour-minute pickers,
 * repeat days from RepeatActivity, and a remark from QuietTimeAddInfoActivity. When a CardConfig
 * arrives in the intent, initData fills the form from its content string "start-end-days", and
 * saving rebuilds that same string shape. onActivityResult collects the two child screens' results
 * and tells them apart by the request codes in repeat and info. Success or Fail from the presenter
 * closes the progress dialog, and Success also finishes the screen.
 */
package com.ixvemex.parents.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityQuietTimeAddBinding;
import com.ixvemex.parents.mvp.contract.CardConfigContract;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.SeleetorRepeatMode;
import com.ixvemex.parents.mvp.presenter.CardConfigPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuietTimeAddActivity extends BaseMvpActivity<CardConfigPresenter, ActivityQuietTimeAddBinding>  implements CardConfigContract.View {

    /**
     * Request codes for the repeat-day and remark screens; onActivityResult matches returned
     * results against these two values.
     */
    private int repeat = 100;
    private int info = 101;
    private TimePickerView pvTime;

    private TimePickerView pvCustomTime;

    /**
     * One entry per day, in the order of the characters of the days mask. It stays null until an
     * existing config is loaded or the repeat screen returns, and saving treats null or empty as
     * every day selected.
     */
    List<SeleetorRepeatMode> selectorrepeat;

    /**
     * Existing configuration when editing, or null for a new entry; this decides the id and status
     * sent on save and which success message is shown.
     */
    CardConfig cardConfig;
    String card;

    @Override
    public void initComponent() {
        // The form is filled from the config only when one was passed, before the title bar and
        // pickers are set up.
        cardConfig = (CardConfig) getIntent().getSerializableExtra("cardConfig");
        if (cardConfig != null) {
            initData();
        }
        card = getIntent().getStringExtra("card");
        titleBar.setTitle("静音时段");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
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
                List<String> IMEIList = new ArrayList<>();
                IMEIList.add(card);

                String remark = mBind.tvInfo.getText().toString();
                String openTime = mBind.tvOpenTime.getText().toString();
                String closeTime = mBind.tvTurnTime.getText().toString();
                // The pickers write zero-padded 24-hour "HH:mm" text, so comparing the strings
                // orders the times, e.g. "07:05" sorts before "21:30"; an end time equal to the
                // start passes this check.
                if (closeTime.compareTo(openTime) < 0) {
                    toastShow("结束时间要大于开始时间");
                    return;
                }
                // Builds "start-end-mask", e.g. "08:00-12:00-0111110" when only the second through
                // sixth days are selected.
                String deadline = openTime + "-" + closeTime + "-";
                if (selectorrepeat == null || selectorrepeat.size() == 0) {
                    //全部选择状态
                    deadline += "1111111";
                } else {
                    //动态处理
                    for (int i = 0; i < selectorrepeat.size(); i++) {
                        if (selectorrepeat.get(i).isSelect) {
                            deadline += "1";
                        } else {
                            deadline += "0";
                        }
                    }
                }

                // With a seven-day list this matches only when no day is selected, since the times
                // part cannot contain seven zeros.
                if (deadline.contains("0000000")) {
                    toastShow("最少选择一天");
                    return;
                }

                showDialog();
                // New entries send an empty id and status "1"; edits keep the existing config's id
                // and status.
                String remainConfigId = "";
                String enclosureStatus = "1";
                if (cardConfig != null) {
                    remainConfigId = cardConfig.getRemainConfigId();
                    enclosureStatus = cardConfig.getEnclosureStatus();
                }
                mPresenter.updateQuietTime(IMEIList, deadline, remainConfigId, enclosureStatus
                        , remark);

            }
        });

        initopen();
        initclose();
        // pvTime and pvCustomTime are built by initopen and initclose just above, so they exist
        // before either click can fire.
        mBind.tvOpenTime.setOnClickListener(v -> {
            pvTime.show();
        });

        mBind.tvTurnTime.setOnClickListener(v -> {
            pvCustomTime.show();
        });
        mBind.reRepeat.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the current selections, possibly null, so the repeat screen can show them;
            // that screen builds seven fresh days when given none.
            bundle.putSerializable("selectorrepeat", (Serializable) selectorrepeat);
            RxActivityTool.skipActivityForResult(QuietTimeAddActivity.this, RepeatActivity.class, bundle, repeat);
        });
        // The remark row and the remark text both open the same editor, seeded with the saved
        // description when editing.
        mBind.reInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (cardConfig!=null){
                bundle.putString("desc",cardConfig.getEnclosureDesc());
            }
            RxActivityTool.skipActivityForResult(QuietTimeAddActivity.this, QuietTimeAddInfoActivity.class, bundle, info);
        });
        mBind.tvInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (cardConfig!=null){
                bundle.putString("desc",cardConfig.getEnclosureDesc());
            }
            RxActivityTool.skipActivityForResult(QuietTimeAddActivity.this, QuietTimeAddInfoActivity.class, bundle, info);
        });
    }

    private void initData() {

        // Splitting "08:00-12:00-1000001" gives start, end and mask, and the last part is read as
        // the mask. That example selects the first and last days, and tvRepeat shows those day
        // names joined, or "每日" when every character is "1". Names come from TimeUtils.getDay2 by
        // index.
        String[] content = cardConfig.getContent().split("-");
        mBind.tvOpenTime.setText(content[0]);
        mBind.tvTurnTime.setText(content[1]);
        mBind.tvInfo.setText(cardConfig.getEnclosureDesc());
        selectorrepeat = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        boolean isAllSelect = true;
        for (int i = 0; i < content[content.length-1].length(); i++) {
            SeleetorRepeatMode seleetorRepeatMode = new SeleetorRepeatMode();
            seleetorRepeatMode.setWeeks(TimeUtils.getDay2(i));
            if ("1".equals(""+(content[content.length-1].charAt(i)))){
                seleetorRepeatMode.setSelect(true);
                stringBuilder.append(seleetorRepeatMode.getWeeks());
            }else {
                seleetorRepeatMode.setSelect(false);
                isAllSelect = false;
            }
            selectorrepeat.add(seleetorRepeatMode);
        }
        if (isAllSelect){
            mBind.tvRepeat.setText("每日");
        }else {
            mBind.tvRepeat.setText(stringBuilder.toString());
        }
    }

    private void initopen() {
        // The type flags enable only the hour and minute columns, shown as a dialog; a selection
        // replaces the start time text.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                mBind.tvOpenTime.setText(getTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    private void initclose() {
        // Same hour-minute dialog as the start picker, but a selection replaces the end time text.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                mBind.tvTurnTime.setText(getTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示

        Log.d("getTime()", "choice date millis: " + date.getTime());

        // Keeps only 24-hour hour and minute, the form the string comparison on save depends on.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == repeat && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Replaces the selection list with the one returned and rebuilds the label the same
            // way initData does.
            selectorrepeat = (List<SeleetorRepeatMode>) bundle.getSerializable("ClassData");
            if (selectorrepeat != null) {
                String title = "";
                boolean isAllSelect = true;
                for (int i = 0; i < selectorrepeat.size(); i++) {
                    if (selectorrepeat.get(i).isSelect) {
                        title = title + selectorrepeat.get(i).getWeeks();
                    } else {
                        isAllSelect = false;
                    }
                }
                if (isAllSelect) {
                    mBind.tvRepeat.setText("每日");
                } else {
                    mBind.tvRepeat.setText(title);
                }
            }
        } else if (requestCode == info && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The remark returned under "info" replaces the shown text, which is what save reads
            // as the remark.
            mBind.tvInfo.setText(bundle.getString("info"));
        }
    }

    @Override
    public void Success() {
        hideDialog();
        // The message depends on whether an existing config was being edited.
        if (cardConfig != null) {
            toastShow("修改成功");
        } else {
            toastShow("添加成功");
        }
        finish();
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        toastShow(msg);
    }

    /**
     * Part of the view contract; this screen does nothing with a config list.
     */
    @Override
    public void Success(List<CardConfig> cardConfigList) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time_add;
    }
}
