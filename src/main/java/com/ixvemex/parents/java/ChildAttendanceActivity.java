/*
 * Shows a paged attendance list for one child, fetched through the presenter and shown by an
 * adapter over mList. The student comes from MyUtils.ChildInfo() when a child extra is present,
 * and a bottom popup switches students when that extra lists more than one child. The first load,
 * pull-to-refresh and a student switch set isClear, so Success replaces the list starting from
 * page 1. Adapter load-more clears the flag, so Success appends the next page instead.
 */
package com.ixvemex.parents.java;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityChildAttendanceBinding;
import com.ixvemex.parents.mvp.contract.ChildAttendanceContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.childAttendanceMode;
import com.ixvemex.parents.mvp.presenter.ChildAttendancePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.ChildAttendanceAdapter;
import com.ixvemex.parents.ui.pop.SelectorClassPopWin;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ChildAttendanceActivity extends BaseMvpActivity<ChildAttendancePresenter, ActivityChildAttendanceBinding>
    implements ChildAttendanceContract.View {

  SelectorClassPopWin popWin;// 选择班级
  ChildinfoMode childinfoMode;
  String studentId;
  private String studentName;
  ChildAttendanceAdapter mAdapter;


  /**
   * True makes initData request page 1 and Success replace mList; false makes them fetch the
   * current page and append.
   */
  private boolean isClear = true;
  /**
   * One-based page for the next request; Success advances it after each response while pages
   * remain.
   */
  private int page = 1;
  List<childAttendanceMode.ResultBean> mList = new ArrayList<>();

  @Override public int getLayoutId() {

    return R.layout.activity_child_attendance;
  }

  @Override public void initComponent() {

    childinfoMode = (ChildinfoMode) getIntent().getSerializableExtra("child");
    titleBar.setTitle("孩子考勤");
    if (childinfoMode != null) {
      if (MyUtils.ChildInfo() != null && !"".equals(MyUtils.ChildInfo())) {
        studentId = MyUtils.ChildInfo().getStudentId();
        titleBar.setRightTitle(MyUtils.ChildInfo().getStudentName() + " ");
        studentName = MyUtils.ChildInfo().getStudentName();
      }
      if (childinfoMode.getChildBaseInfo().size() > 1) titleBar.setRightIcon(R.mipmap.icon_botton_up);
    }
    titleBar.setRightColor(mContext.getResources().getColor(R.color.text_gray_2));
    titleBar.setRightSize(TypedValue.COMPLEX_UNIT_SP, 16);

    titleBar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override public void onLeftClick(View v) {
        finish();
      }

      @Override public void onTitleClick(View v) {

      }

      @Override public void onRightClick(View v) {

        if (childinfoMode != null && childinfoMode.getChildBaseInfo().size() > 1) showPopFormBottom();
      }
    });

    mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
      isClear = true;
      initData();
      // Ends the refresh animation at once, before the response arrives.
      mBind.listSmartrefresh.finishRefresh();
    });
    mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
      isClear = false;
      initData();
    });
    // Load-more on the refresh layout is off; paging runs through the adapter's load-more listener
    // below.
    mBind.listSmartrefresh.setEnableLoadmore(false);

    mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new ChildAttendanceAdapter(R.layout.item_attendances, mList);
    EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_acttdance),
        R.mipmap.img_empty_dynamic);
    mAdapter.setEnableLoadMore(true);
    mAdapter.setOnLoadMoreListener(() -> {
      isClear = false;
      initData();
    }, mBind.listRecycle);
    mBind.listRecycle.setAdapter(mAdapter);

    initData();
  }

  private void initData() {

    if (isClear) page = 1;
    // Requests pages of 10 rows; studentId stays null if no child info was found in initComponent.
    mPresenter.Request(page, 10, studentId);
  }

  public void showPopFormBottom() {
    popWin = new SelectorClassPopWin(mContext, childinfoMode.getChildBaseInfo(), studentName);
    popWin.showAtLocation((View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    // The lambda parameters shadow the fields, so this. is needed to store the picked student
    // before reloading from page 1.
    popWin.setOnSelectedListener((studentName, studentId) -> {
      titleBar.setRightTitle(studentName);
      this.studentId = studentId;
      this.studentName = studentName;
      isClear = true;
      initData();
    });
  }

  @Override public void Success(childAttendanceMode mode) {

    if (mode != null && mode.getResult() != null) {
      if (isClear) {
        page = 1;
        mList.clear();
        if (mode.getResult().size() > 0) mList.addAll(mode.getResult());
      } else {
        // Appends through the adapter; mList was handed to the adapter, so the clear branch edits
        // it directly and then notifies.
        if (mode.getResult().size() > 0) mAdapter.addData(mode.getResult());
      }
      mAdapter.notifyDataSetChanged();
      mAdapter.loadMoreComplete();
      mBind.listSmartrefresh.finishLoadmore();

      // With totalPage 3, the first load leaves page at 2 and enables load-more, page 2's response
      // leaves it at 3, and page 3's response ends paging because 3 is not below 3.
      if (page < mode.getPageMap().getTotalPage()) {
        page += 1;
        mAdapter.setEnableLoadMore(true);
      } else {
        mAdapter.loadMoreEnd();
      }
    } else if (isClear) {
      // On a refresh a null response or result empties the list so the empty view shows; on a
      // load more it ends paging.
      mList.clear();
      mAdapter.notifyDataSetChanged();
    } else {
      mAdapter.loadMoreEnd();
    }
  }
}
