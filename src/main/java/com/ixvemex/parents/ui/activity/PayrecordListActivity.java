/*
 * Shows a paged list of payment records fetched through the presenter and lets the user reopen
 * unpaid ones for payment. Pull-to-refresh, onResume and the adapter's load-more callback each set
 * isClear and call initData, which asks for page 1 when clearing and otherwise for the stored
 * page. Success then either replaces or appends the rows and moves page forward. Tapping a row
 * marked as awaiting payment packs it into a Bundle and opens PayActivity, and the title bar's
 * right button opens the invoice list.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityPayrecordListBinding;
import com.ixvemex.parents.mvp.contract.PayrecordContract;
import com.ixvemex.parents.mvp.model.PayrecordMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.mvp.presenter.PayrecordPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.activity.invoice.InvoiceListAct;
import com.ixvemex.parents.ui.adapter.PayRecordAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录
 */
public class PayrecordListActivity extends BaseMvpActivity<PayrecordPresenter, ActivityPayrecordListBinding> implements PayrecordContract.View {
    PayRecordAdapter mAdapter;
    /**
     * Next page to request on load-more; Success resets it to 1 on a clearing load and then
     * increments it while more pages remain.
     */
    private int page = 1;                  //默认为1
    /**
     * True means the next response replaces the list (refresh, resume); false means it is appended
     * (load-more).
     */
    private boolean isClear = true;
    List<PayrecordMode.ResultBean> mList = new ArrayList<>();
    int goodsType = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("缴费记录");
        titleBar.setRightTitle("开发票");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) { }

            @Override
            public void onRightClick(View v) {
                RxActivityTool.skipActivity(mContext, InvoiceListAct.class);
            }
        });
        // Passed unchanged to every RequestCost call; defaults to 1 when the caller sets no extra.
        goodsType = getIntent().getIntExtra("goodsType", 1);
        mBind.recoreList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PayRecordAdapter(R.layout.item_pay_record, mList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_shuju), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        // The adapter's own load-more drives paging; the refresh layout's load-more is switched
        // off below, so extra pages are requested through this callback.
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.recoreList);
        mBind.recoreList.setAdapter(mAdapter);
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // Ends the refresh animation right after issuing the request, without waiting for
            // Success or fail.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        mBind.listSmartrefresh.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows whose status text equals "待支付" react to a tap; other rows do nothing.
            if (mAdapter.getData().get(position).getPayStatus().equals("待支付")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("PayrecordMode", mAdapter.getData().get(position));
                // For charge types 3 and 5, a single selected StudentPayMode carrying the
                // installment amount is also passed as "listPay". modes is cleared first so
                // repeated taps never send earlier entries.
                if (mAdapter.getData().get(position).getChargeTypeValue() == 3
                        || mAdapter.getData().get(position).getChargeTypeValue() == 5) {
                    if (modes != null) {
                        modes.clear();
                    }
                    StudentPayMode mode = new StudentPayMode();
                    mode.setSelect(true);
                    mode.setChargeType(mAdapter.getData().get(position).getChargeTypeValue());
                    mode.setInstallmentMoney("" + mAdapter.getData().get(position).getInstallmentMoney());
                    modes.add(mode);
                    bundle.putSerializable("listPay", modes);
                }
                RxActivityTool.skipActivity(mContext, PayActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume refreshes statuses after returning from
        // PayActivity or the invoice screen.
        isClear = true;
        initData();
    }


    private void initData() {
        if (isClear) {
            mPresenter.RequestCost(1, 10, goodsType);
        } else {
            mPresenter.RequestCost(page, 10, goodsType);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_payrecord_list;
    }

    @Override
    public void Success(PayrecordMode mode) {
        if (mode != null && mode.getResult() != null) {
            // Example with totalPage 3: a clearing load sets page to 1 and then bumps it to 2.
            // Load-more requests page 2 and bumps it to 3. Requesting page 3 leaves page at 3,
            // which equals totalPage, so loadMoreEnd stops further paging.
            if (isClear) {
                page = 1;
                mList.clear();
                if (mode.getResult().size() > 0) {
                    mList.addAll(mode.getResult());
                }
            } else {
                if (mode.getResult().size() > 0) {
                    mAdapter.addData(mode.getResult());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            if (page < mode.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null response or null result empties the list instead of keeping the old rows.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reused holder for the payment items handed to PayActivity; it is cleared before each use in
     * the click handler.
     */
    ArrayList<StudentPayMode> modes = new ArrayList<>();

    @Override
    public void fail(String error) {
        toastShow(error);
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }
}
