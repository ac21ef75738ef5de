/*
 * Shows each student card in a horizontally scrolling gallery, with the selected card's time
 * entries listed underneath. The cards are fetched through NotDisPresenter on every onResume and
 * arrive in Success(List). When the gallery helper reports a new position, the time list switches
 * to that card and SelectorItem records it. Tapping tvOpen on a card whose silent state is 0 opens
 * DisablePopWin, and a successful closeDeviceState lands in Success(), which fetches the cards
 * again. A one-second CountDownTimer counts each card's closeRemainSeconds down locally and is
 * cancelled in onDestroy.
 */
package com.ixvemex.parents.ui.activity;

import android.os.CountDownTimer;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.tcardgralleryview.CardScaleHelper;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityDisableBinding;
import com.ixvemex.parents.mvp.contract.NotDisContract;
import com.ixvemex.parents.mvp.model.NotDisModo;
import com.ixvemex.parents.mvp.presenter.NotDisPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.DisTimeAdapter;
import com.ixvemex.parents.ui.adapter.DisableAdapter;
import com.ixvemex.parents.ui.pop.DisablePopWin;
import com.ixvemex.parents.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：学生证模式
 */
public class DisableActivity extends BaseMvpActivity<NotDisPresenter, ActivityDisableBinding> implements NotDisContract.View {

    CardScaleHelper mCardScaleHelper;
    DisableAdapter mAdapter;
    /**
     * Backing list of the card gallery; Success clears and refills it before handing it to the
     * adapter.
     */
    List<NotDisModo> mlist = new ArrayList<>();
    /**
     * Backing list for the time adapter, filled from the selected card's
     * getCardRemainConfigDtoList.
     */
    List<NotDisModo.CardRemainConfigDtoListBean> Timermlist = new ArrayList<>();

    private DisTimeAdapter timeAdapter;

    //选中的位置
    private int SelectorItem = 0;

    @Override
    public void initComponent() {
        titleBar.setTitle("学生证模式");
        setmAdapter();

        // The empty view belongs to the time list, so it shows when the selected card has no time
        // entries.
        EmptyViewUtil.setEmptyRecord(mContext, timeAdapter, getString(R.string.empty_notdis), R.mipmap.notdis_empty);

        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        // Receives a card position from the gallery helper; nothing happens while the card list is
        // empty.
        mCardScaleHelper.attachToRecyclerView(mBind.tcardGallview, position -> {

            if (mAdapter.getData().size() > 0) {
                SelectorItem = position;
                Timermlist.clear();
                // A card without time entries passes null to setNewData instead of keeping the
                // previous card's entries.
                if (mAdapter.getData().get(position).getCardRemainConfigDtoList() != null) {
                    timeAdapter.setNewData(mAdapter.getData().get(position).getCardRemainConfigDtoList());
                } else {
                    timeAdapter.setNewData(null);
                }
                timeAdapter.notifyDataSetChanged();
            }


        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvOpen) {
                // Only a card whose getDeviceSilentState is 0 opens the dialog; taps on cards in
                // any other state are ignored.
                if (mAdapter.getData().get(position).getDeviceSilentState() == 0) {
                    disablePopWin = new DisablePopWin(mContext);
                    disablePopWin.showAtLocation((android.view.View) findViewById(R.id.main_lin), Gravity.CENTER, 0, 0);
                    // The value picked in the dialog is sent with the school, class and student
                    // ids of the tapped card.
                    disablePopWin.OnClickListener(value ->
                        mPresenter.closeDeviceState(mAdapter.getData().get(position).getSchoolId(),
                            mAdapter.getData().get(position).getClassId(),
                            mAdapter.getData().get(position).getStudentId(),
                            value));
                }
            }
        });
        setDownTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the cards each time the screen returns to the foreground, not
        // only on first start.
        mPresenter.selectNotDisturbTimeList();
    }

    private void setmAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBind.tcardGallview.setLayoutManager(manager);
        mAdapter = new DisableAdapter(R.layout.item_disable, mlist);
        mBind.tcardGallview.setAdapter(mAdapter);

        LinearLayoutManager timeManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBind.mRecycerView.setLayoutManager(timeManager);
        timeAdapter = new DisTimeAdapter(R.layout.item_distime, Timermlist);
        mBind.mRecycerView.setAdapter(timeAdapter);
    }

    @Override
    public void Success(List<NotDisModo> list) {
        if (list != null) {
            // A response that is non-null but empty keeps the cards already shown; only a
            // non-empty list replaces them.
            if (list.size() > 0) {
                mlist.clear();
                Timermlist.clear();
                mlist.addAll(list);
                mAdapter.setNewData(mlist);
                // Keeps SelectorItem, so the same position stays selected after a reload, or the
                // last card when the list has grown shorter.
                SelectorItem = Math.min(SelectorItem, list.size() - 1);
                // Time entries come from the card at the kept position. For example, with
                // SelectorItem 3 and a new list of two cards, the entries of card 1 are shown.
                if (list.get(SelectorItem).getCardRemainConfigDtoList() != null
                    && list.get(SelectorItem).getCardRemainConfigDtoList().size() > 0) {
                    Timermlist.addAll(list.get(SelectorItem).getCardRemainConfigDtoList());
                    timeAdapter.setNewData(Timermlist);
                } else {
                    timeAdapter.setNewData(null);
                }
            }
            mAdapter.notifyDataSetChanged();
            timeAdapter.notifyDataSetChanged();
        }

    }
    CountDownTimer countDownTimer;
    private void setDownTimer() {
        // Runs for 302,400,000 ms (84 hours) and ticks every 1000 ms, so the countdown advances
        // once per second while the screen stays open within that span.
        countDownTimer = new CountDownTimer(302400000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick lowers every positive closeRemainSeconds by one, never below zero, and
                // redraws all cards; a card at 5 reaches 0 after five ticks and then stays there.
                for (NotDisModo modo : mAdapter.getData()) {
                    if (modo.getCloseRemainSeconds() > 0) {
                        modo.setCloseRemainSeconds(Math.max(0L, (modo.getCloseRemainSeconds() - 1)));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    DisablePopWin disablePopWin;
    /**
     * Called after a close request succeeds; the cards are fetched again so the new state and
     * remaining time come from the presenter.
     */
    @Override
    public void Success() {
        //关闭成功
        mPresenter.selectNotDisturbTimeList();
        RxToast.normal("关闭成功");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from updating the adapter after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disable;
    }
}
