/*
 * Shows one student's step count and rank from a StepNumberMode.ResultBean passed in the intent,
 * then loads the full ranking list for that record through the presenter. The header and the
 * request both depend on the "stepnumber" extra; without it, the screen shows only the title and
 * an empty list.
 */
package com.ixvemex.parents.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityRankingDetailBinding;
import com.ixvemex.parents.mvp.contract.StepNumberContract;
import com.ixvemex.parents.mvp.model.RankingMode;
import com.ixvemex.parents.mvp.model.StepNumberMode;
import com.ixvemex.parents.mvp.presenter.StepNumberPrester;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.RankingAdapter;
import com.ixvemex.parents.utils.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingDetailActivity extends BaseMvpActivity<StepNumberPrester, ActivityRankingDetailBinding> implements StepNumberContract.View {

    StepNumberMode.ResultBean resultBean;
    String image, StudentName;
    RankingAdapter mAdapter;
    List<RankingMode> splist = new ArrayList<>();

    @Override
    public void initComponent() {
        titleBar.setTitle("排行榜");
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        // Image and name come as separate extras and are shown only when this bean is present.
        resultBean = (StepNumberMode.ResultBean) getIntent().getSerializableExtra("stepnumber");
        image = getIntent().getStringExtra("image");
        StudentName = getIntent().getStringExtra("name");
        mBind.ranlingList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RankingAdapter(R.layout.item_ranking, splist);
        mBind.ranlingList.setAdapter(mAdapter);

        if (resultBean != null) {
            mBind.tvRankingNumber.setText(resultBean.getRanking());
            mBind.tvStepCount.setText(resultBean.getStepNum());
            PhotoUtils.CircleCrborder(mContext, image, mBind.imgImage);
            mBind.tvName.setText(StudentName);
            // The ranking is fetched by the bean's message id, and results arrive in Success.
            mPresenter.RequestRanking(resultBean.getMessageId());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_detail;
    }

    @Override
    public void Success(List<RankingMode> rankingMode) {
        if (rankingMode != null) {
            // Rows are appended, not replaced; the ranking is requested only from initComponent.
            splist.addAll(rankingMode);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String error) {
        toastShow(error);
    }
}
