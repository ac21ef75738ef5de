/*
 * Lets the user set a daily power-on time, power-off time, an on/off switch and repeat days for
 * one device card, and can also force a shutdown. initComponent wires the title bar, two
 * hour-and-minute pickers and the repeat screen, then asks configPresenter for the saved plan,
 * which Success(List) parses back into the same widgets. Saving reads those widgets plus the
 * shared selectorrepeat list and sends two dash-joined plan strings through mPresenter.
 * selectorrepeat is written by onActivityResult or by Success(List) and read when saving.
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
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityTimingBinding;
import com.ixvemex.parents.mvp.contract.AiContract;
import com.ixvemex.parents.mvp.contract.CardConfigContract;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.SeleetorRepeatMode;
import com.ixvemex.parents.mvp.presenter.AiPresenter;
import com.ixvemex.parents.mvp.presenter.CardConfigPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimingActivity extends BaseMvpActivity<AiPresenter, ActivityTimingBinding> implements AiContract.View, CardConfigContract.View {

    /**
     * Request code for RepeatActivity; onActivityResult only accepts a result whose request code
     * equals this value.
     */
    private int repeat = 100;
    private TimePickerView pvTime;
    private TimePickerView pvCustomTime;
    /**
     * Day entries in order, each carrying a label and an isSelect flag; null until the repeat
     * screen returns or a saved config is parsed.
     */
    List<SeleetorRepeatMode> selectorrepeat;
    /**
     * Second presenter, attached to this view by hand, that loads the saved config; mPresenter
     * handles saving and forced shutdown.
     */
    CardConfigPresenter configPresenter;
    String card;
    @Override
    public int getLayoutId() {
        return R.layout.activity_timing;
    }

    @Override
    public void initComponent() {
        configPresenter = new CardConfigPresenter();
        configPresenter.attachView(this);
        card = getIntent().getStringExtra("card");
        titleBar.setTitle("定时开关机");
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
                // Builds "time-status-3-days" for start and stop; with 05:00, 10:00, the switch on
                // and no day list this gives "05:00-1-3-1111111" and "10:00-1-3-1111111".
                List<String> cards=new ArrayList<>();
                cards.add(card);
                String time1 = mBind.tvOpenTime.getText().toString();
                String time2 = mBind.tvTurnTime.getText().toString();
                String status1 = "";
                String status2 = "";
                // One switch drives both the power-on and power-off status, so the two strings
                // always carry the same status digit.
                if (mBind.switchButton1.isChecked()) {
                    status1 = "1";
                    status2 = "1";
                } else {
                    status1 = "0";
                    status2 = "0";
                }
                StringBuilder start = new StringBuilder("");
                StringBuilder stop = new StringBuilder("");
                start.append(time1).append("-").append(status1).append("-").append(3).append("-");
                stop.append(time2).append("-").append(status2).append("-").append(3).append("-");
                // With no day list every one of the seven days is marked; otherwise one digit is
                // appended per entry in list order, 1 when selected.
                if (selectorrepeat == null || selectorrepeat.size() == 0) {
                    start.append("1111111");
                    stop.append("1111111");
                } else {
                    for (int i = 0; i < selectorrepeat.size(); i++) {
                        if (selectorrepeat.get(i).isSelect) {
                            start.append("1");
                            stop.append("1");
                        } else {
                            start.append("0");
                            stop.append("0");
                        }
                    }
                }
                mPresenter.powerOffPlan(cards,start.toString(),stop.toString());
            }
        });
        initopen();
        initclose();
        mBind.reBoot.setOnClickListener(v -> pvTime.show());
        mBind.reShutdown.setOnClickListener(v -> pvCustomTime.show());
        mBind.reRepeat.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectorrepeat", (Serializable) selectorrepeat);
            RxActivityTool.skipActivityForResult(TimingActivity.this, RepeatActivity.class, bundle, repeat);
        });
        mBind.linearMandatory.setOnClickListener(v -> showdialog());
        // Asks for the saved config of this card; Success(List) fills the widgets once it arrives.
        configPresenter.getCardConfig(card,"5");
    }
    /**
     * Shows a confirm dialog; only the confirm button sends the forced-shutdown request, for this
     * one card, and both buttons close the dialog.
     */
    private void showdialog() {
        RxDialogSureCancel sureCancel = new RxDialogSureCancel(mContext);
        sureCancel.getTitleView().setTextSize(17);
        sureCancel.getCancelView().setTextSize(15);
        sureCancel.setTitle("提示");
        sureCancel.getTitleView().setTextColor(mContext.getResources().getColor(R.color.text_gray_2));
        sureCancel.setContent("确定要强制关机吗？");
        sureCancel.setSureListener(v1 -> {
            List<String> list=new ArrayList<>();
            list.add(card);
            mPresenter.requestpower(list);
            sureCancel.cancel();
        });
        sureCancel.setCancelListener(v -> sureCancel.cancel());
        sureCancel.show();
    }
    //时间选择器
    private void initopen() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBind.tvOpenTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    private void initclose() {
        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBind.tvTurnTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Formats only hour and minute in 24-hour form, matching the time field of the plan string, so
     * a pick at 7:05 pm shows "19:05".
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == repeat && resultCode == RESULT_OK) {
            // Takes the edited day list back from the repeat screen, replacing the one passed in;
            // it must come under the "ClassData" key.
            selectorrepeat = (List<SeleetorRepeatMode>) data.getExtras().getSerializable("ClassData");
            if (selectorrepeat != null) {
                // isall stays true when every entry is selected, and also when the list is empty;
                // both cases show the every-day label instead of joined day names.
                boolean isall = true;
                String week = "";
                for (int j = 0; j < selectorrepeat.size(); j++) {
                    if (selectorrepeat.get(j).isSelect) {
                        week = week + selectorrepeat.get(j).getWeeks();
                    } else {
                        isall = false;
                    }
                }
                if (isall) {
                    mBind.tvRepeat.setText("每日");
                } else {
                    mBind.tvRepeat.setText(week);
                }
            }
        }
    }

    @Override
    public void Success(List<CardConfig> cardConfigList) {
        if (cardConfigList!=null&&cardConfigList.size()>0){
            String contence=cardConfigList.get(0).getContent();//05:00-1-3-1111111,10:00-1-3-1111111
            // Parses only content holding both a dash and a comma; anything else leaves the
            // widgets unchanged.
            if (contence.contains("-")&&contence.contains(",")){
                String[] split = contence.split(",");
                String start=split[0];
                String stop=split[1];
                // Field 0 is the time, field 1 the status and field 3 the day digits; only the
                // start part's status and days are used, and the stop part gives just its time.
                String[] startarrays = start.split("-");
                String[] stoparrays = stop.split("-");

                mBind.tvOpenTime.setText(startarrays[0]);
                mBind.tvTurnTime.setText(stoparrays[0]);
                if (startarrays[1].equals("1")){
                    mBind.switchButton1.setChecked(true);
                }else {
                    mBind.switchButton1.setChecked(false);
                }
                selectorrepeat = new ArrayList<>();
                boolean isall = true;
                StringBuilder week = new StringBuilder("");
                // Rebuilds selectorrepeat with one entry per digit, labelled by TimeUtils.getDay2
                // for that index; "1111111" gives seven selected entries and the every-day label.
                for (int j = 0; j < startarrays[3].length(); j++) {
                    SeleetorRepeatMode entity = new SeleetorRepeatMode();
                    entity.setWeeks(TimeUtils.getDay2(j));
                    if ("1".equals("" + startarrays[3].charAt(j))) {
                        entity.setSelect(true);
                        week.append(entity.getWeeks());
                    } else {
                        entity.setSelect(false);
                        isall = false;
                    }
                    selectorrepeat.add(entity);
                }
                if (isall) {
                    mBind.tvRepeat.setText("每日");
                } else {
                    mBind.tvRepeat.setText(week.toString());
                }
            }
        }
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);

    }

    @Override
    public void Success() {

    }
}
