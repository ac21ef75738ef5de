/*
 * Lists class notices in pages of ten, with pull-to-refresh and the adapter's load-more. Opening
 * the screen stores 0 under "classcount" and the current time under "message_time". The isClear
 * flag tells Success whether to replace the list or append to it, and page tracks the next page to
 * fetch. Tapping an item's start view sends a read request and marks the item read locally.
 * Tapping its image opens it in the ImageWatcher overlay, which loads pictures through this
 * activity's Glide-based load method.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityClassInformBinding;
import com.ixvemex.parents.mvp.contract.ClassInformContract;
import com.ixvemex.parents.mvp.model.ClassNoticeMode;
import com.ixvemex.parents.mvp.presenter.ClassInformPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.ClassInfornAdapter;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.GlideSimpleTarget;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassInformActivity extends BaseMvpActivity<ClassInformPresenter, ActivityClassInformBinding>
        implements ClassInformContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    ClassInfornAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; a refresh clears and refills it.
     */
    List<ClassNoticeMode.ResultBean> resultBeans = new ArrayList<>();

    /**
     * Set by each trigger just before initData: true means the next response replaces the list,
     * false means it is appended.
     */
    private boolean isClear = true;
    /**
     * Next page to request on load-more; Success advances it only while pages remain.
     */
    int page = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("班级通知");
        // Opening the list resets the stored unread count and records the time the notices were
        // viewed.
        SPUtils.put("classcount", 0);
        SPUtils.put("message_time", TimeUtils.getStringDate());
        mBind.classRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassInfornAdapter(mContext, R.layout.item_classinform, mBind.imageWatcher, resultBeans);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        // Appends the next page through the adapter's own load-more, which is the paging path in
        // use.
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.classRecyclerView);
        mBind.classRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_start:
                    mPresenter.RequestInfo(mAdapter.getData().get(position).getNoticeId());
                    // The item is marked read right away, before the read request returns, so the
                    // list updates at once.
                    mAdapter.getData().get(position).setHasRead(true);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.img_accessurl:
                    // The watcher is configured again on every image tap, offset by the status bar
                    // height so the overlay lines up under a translucent status bar.
                    mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
                    mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
                    mBind.imageWatcher.setOnPictureLongPressListener(this);
                    mBind.imageWatcher.setLoader(this);
                    ImageView imageView = (ImageView) view;
                    SparseArray<ImageView> sparseArray = new SparseArray<>();
                    // Only the tapped image is registered, at index 0, so the viewer shows just
                    // this one picture with no paging.
                    sparseArray.put(0, imageView);
                    List<String> imgList = new ArrayList<>();
                    imgList.add(mAdapter.getData().get(position).getAccessUrl());
                    mBind.imageWatcher.show(imageView, sparseArray, MyUtils.getImageUriList(imgList));

                    break;
                default:
                    break;
            }
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The refresh indicator is closed as soon as the request is sent, not when the
            // response arrives.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // SmartRefresh's own load-more is turned off, so paging runs through the adapter listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    /**
     * 网络数据请求
     */
    private void initData() {
        // A refresh always asks for page 1; a load-more asks for the current page value. Both use
        // the "family" type and a page size of 10.
        if (isClear) {
            mPresenter.SetClassInfo("family", "1", "10");
        } else {
            mPresenter.SetClassInfo("family", page + "", "10");
        }
    }

    @Override
    public void onPictureLongPress(ImageView iv, Uri uri, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_inform;
    }

    @Override
    public void Success(ClassNoticeMode classNoticeMode) {
        // With 3 total pages, a refresh resets page to 1 and replaces the list, then 1 < 3 makes
        // page 2. A load-more then fetches page 2 and appends it, making page 3. The next one
        // fetches page 3, and since 3 < 3 fails, loadMoreEnd stops further loading.
        if (classNoticeMode != null && classNoticeMode.getResult() != null) {
            if (isClear) {
                page = 1;
                resultBeans.clear();
                // An empty first page leaves resultBeans cleared, so the adapter shows its empty
                // view.
                if (classNoticeMode.getResult().size() > 0) {
                    resultBeans.addAll(classNoticeMode.getResult());
                    mAdapter.setNewData(resultBeans);
                }
            } else {
                if (classNoticeMode.getResult().size() > 0) {
                    mAdapter.addData(classNoticeMode.getResult());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            if (page < classNoticeMode.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null response or null result list empties the shown list.
            resultBeans.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Fail(String mes) {
        toastShow(mes);
        // loadMoreFail lets the user retry the failed page; the null check covers a failure
        // arriving when the adapter does not exist.
        if (mAdapter != null)
            mAdapter.loadMoreFail();
    }

    /**
     * Glide decodes the URI as a bitmap, and GlideSimpleTarget passes it to ImageWatcher's
     * callback.
     */
    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleTarget(callback));
    }
}
