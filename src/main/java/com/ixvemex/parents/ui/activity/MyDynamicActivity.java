/*
 * Shows a paged feed of posts: another user's when the intent's "content" extra is a ChatInfo with
 * an id, otherwise the signed-in user's own. The refresh layout and the adapter's load-more footer
 * both call initData, which asks SpacePresenter for a page; success then merges that page into
 * splist and advances page. Likes, comments and deletions go to the presenter, and its callbacks
 * patch the loaded items in place instead of reloading. mPosition, likeBean and isLike are
 * captured on each item-child click and read later by Success(int) and UpLink, so a click must
 * come before its like or delete result.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityMyDynamicBinding;
import com.ixvemex.parents.mvp.contract.SpaceContract;
import com.ixvemex.parents.mvp.presenter.SpacePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.MyDymicAdapter;
import com.ixvemex.parents.ui.adapter.SpaceListAdapter;
import com.ixvemex.parents.ui.dialog.CommentDialog;
import com.ixvemex.parents.ui.pop.LikePopupWindow;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.GlideSimpleTarget;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.view.CommentsViews;
import com.ixvemex.parents.view.OnPraiseOrCommentClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyDynamicActivity extends BaseMvpActivity<SpacePresenter, ActivityMyDynamicBinding> implements SpaceContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {

    MyDymicAdapter   mAdapter;
    /**
     * Next page to request on load more. After a refresh, success resets it to 1 and then raises
     * it while pages remain. With totalPage 3 it becomes 2 after the refresh and 3 after the first
     * load more, then stays at 3 and loading ends.
     */
    private  int  page=1;
    /**
     * True when the next response should replace the list (refresh) and false when it should be
     * appended (load more); each trigger sets it before calling initData.
     */
    private   boolean isClear=true;
    List<SpaceListBean.ListBean> splist = new ArrayList<>();
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;
    private  boolean  isLike;
    private    LikePopupWindow  likePopupWindow;
    /**
     * Selects whose feed is shown: a non-null id selects another user's feed, a null id the user's
     * own.
     */
    private  ChatInfo cInfo ;
    /**
     * Index of the item last clicked; Success(int) and UpLink apply like and delete results to
     * this index.
     */
    private  int  mPosition;
    @Override
    public void initComponent() {
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this);

        // The pull indicator is closed straight away rather than when the response arrives; the
        // list itself changes only in success.
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear =true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear =false;
            initData();
        });
        // Paging is driven by the adapter's own load-more footer, not by the refresh layout.
        mBind.listSmartrefresh.setEnableLoadmore(false);
         // Starts as an empty ChatInfo so that initData can call getId() when no extra is passed;
         // the null id then selects the user's own feed.
         cInfo =new ChatInfo();
        if (getIntent().getSerializableExtra("content") instanceof  ChatInfo){
             cInfo=(ChatInfo) getIntent().getSerializableExtra("content");
        }
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new  MyDymicAdapter(R.layout.item_space_list,mBind.imageWatcher,splist,cInfo);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter,getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
         mAdapter.setEnableLoadMore(true);
         mAdapter.setOnLoadMoreListener(() -> {
             isClear =false;
             initData();
         },mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        // Records the clicked item's index, like list and like state before acting, because like
        // and delete results come back later through Success(int) with no position of their own.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            likeBean = new ArrayList<>(0);
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            isLike = mAdapter.getItem(position).isIsLike();
            switch (view.getId()) {
            case R.id.iv_edit:
                showLikePopupWindow(view, position, adapter.getData());
                break;
                case  R.id.tv_delete:
                    DialogUtils.deleteCircleDialog(mContext, mPresenter, position, adapter.getData());
                break;
            }

        });
       // Comments posted or deleted from inside an item go straight to the presenter; the results
       // arrive in Success(String, ...) and DeleteSuccess.
       mAdapter.setOnCommitListener(new SpaceListAdapter.OnCommitListener() {
           @Override
           public void initcomments(final String classId, final String parentName, final String pid, final String type, final String userType, final String content, final String replyType, final String replyPid, final String userId, final int position) {
               mPresenter.comments( classId, parentName, pid,  type, userType, content, replyType,replyPid,userId,position);

           }

           @Override
           public void deletecomments( CommentsViews views, final String pid, final int position, int commentPosition) {
               mPresenter.deletecomment( views,pid, position, commentPosition);
           }
       } );
        initData();
    }

    /**
     * Requests a page of 10 items. A refresh always asks for page "1" and a load more asks for the
     * current page value. The title is set on each request to match the feed being loaded.
     */
    private void initData() {
        if (cInfo.getId()!=null){
            titleBar.setTitle("他人动态");
            if (isClear){
                mPresenter.othersinit(cInfo.getId(),cInfo.getClassId(),"1","10");
            }else {
                mPresenter.othersinit(cInfo.getId(),cInfo.getClassId(),page+"","10");
            }
        }else {
            titleBar.setTitle("我的动态");
            if (isClear){
                mPresenter.Myinit("1","10", Constant.clientUserType);
            }else {
                mPresenter.Myinit(page+"","10", Constant.clientUserType);
            }

        }

    }
    /**
     * Shows or hides the like/comment popup next to the clicked view. The popup is built only
     * once, so its first like state comes from whichever item opened it first. On every call
     * setTextView refreshes that state and the listener is rebound, so clicks act on the current
     * position.
     */
    private void showLikePopupWindow(final View view, final int position, final List<SpaceListBean.ListBean> data) {
        int coordinateY = MyUtils.getCoordinateY(view);
        int height = view.getHeight();
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, data.get(position).isIsLike());
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int i) {
                // The result comes back through Success(0), which toggles the like locally for
                // mPosition.
                mPresenter.givelike("1",data.get(position).getClassId(),data.get(position).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int i) {

                 CommentDialog dialog=new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0.0f);
                dialog.show();
                // Sends a top-level comment with type "1" and replyType "1", using the post's own
                // pid as replyPid; Success(String, ...) then appends it locally.
                dialog.setOnCommitListener((content,view) ->
                { mPresenter.comments( data.get(position).getClassId(), data.get(position).getStudentParentName(), data.get(position).getPid(),  "1", Constant.clientUserType, content.getText().toString(), "1",data.get(position).getPid(), data.get(position).getUserId(),position);

                    dialog.dismiss();
                });
            }
        }).setTextView(data.get(position).isIsLike()).setCurrentPosition(position);
        // Tapping the same edit button again closes the popup instead of reopening it.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }
    }


    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleTarget(lc));
    }

    @Override
    public void success(SpaceListBean bean) {
        // A null bean or null list empties the feed on a refresh and ends paging on a load more.
        if (bean!=null&&bean.getList()!=null){
            // On a refresh, page is reset to 1 before the total check, so a one-page result
            // (totalPage 1) ends loading at once.
            if (isClear){
                page=1;
                splist.clear();
                if (bean.getList().size() > 0) splist.addAll(bean.getList());
            }else {
                // On load more the new items are appended through the adapter's addData.
                if (bean.getList().size() > 0) mAdapter.addData(bean.getList());

            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // Compares the page just handled with totalPage; afterwards page holds the next page
            // to fetch.
            if (page<bean.getTotalPage()){
                page++;
                mAdapter.setEnableLoadMore(true);
            }else{
                mAdapter.loadMoreEnd();
            }
        }else if (isClear){
            splist.clear();
            mAdapter.notifyDataSetChanged();
        }else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void Success(int code) {
        if (code==0){
            UpLink();
        }else if (code==2){
            splist.remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            // Items after the removed one move up a position, so they are rebound. For 5 posts and
            // mPosition 1, the list drops to 4 and positions 1 to 3 are refreshed; nothing is
            // rebound when the last item was removed.
            if (splist.size()>0&&mPosition!=splist.size()){
                mAdapter.notifyItemRangeChanged(mPosition,splist.size()-mPosition);
            }
        }

    }




    @Override
    public void Success(String type, String name, String content,int position ,String pid) {

        if(type.equals("1")){
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean=new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(pid);
            bean.setCommentType("1");
            bean.setAuthor(data.get(position).getStudentParentName());
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME,""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID,""));
            data.get(position).getCommentDtoList().add(bean);
        }else {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean bean=new SpaceListBean.ListBean.CommentDtoListBean();
            bean.setPid(pid);
            bean.setCommentType("2");
            bean.setAuthor(name);
            bean.setAuthorId(pid);
            bean.setCommenter((String) SPUtils.get(Constant.USERNAME,""));
            bean.setContent(content);
            bean.setCreatorId((String) SPUtils.get(Constant.USERID,""));
            data.get(position).getCommentDtoList().add(bean);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void Fail(String e) {
        toastShow(e);
        if (mAdapter!=null){
            mAdapter.loadMoreFail();
        }
    }

    //去刷新点赞
    private void UpLink() {

        // Applies a like result to the post at mPosition using the isLike value captured at click
        // time; nothing in the data changes if no click has set likeBean. When isLike was true,
        // the current user is put first in the like list and the flag is cleared. Otherwise every
        // entry with the current user id is dropped, the remaining entries become the new list and
        // the flag is set.
        if (likeBean != null) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            if (isLike) {
                //点赞
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).getLikePersonList().add(0,bean);
                data.get(mPosition).setIsLike(false);
            } else {
                //取消点赞
                Iterator<SpaceListBean.ListBean.LikePersonListBean> iterator = data.get(mPosition).getLikePersonList().iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean next = iterator.next();
                    // Matches entries against the user id cached under Constant.USERID.
                    if (next.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
                        iterator.remove();
                    } else {
                        list.add(next);
                    }

                }
                SpaceListBean.ListBean.LikePersonListBean bean = new SpaceListBean.ListBean.LikePersonListBean();
                bean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                bean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).setIsLike(true);
                data.get(mPosition).setLikePersonList(list);
            }

        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri url, int pos) {
    }

    @Override
    public void DeleteSuccess(CommentsViews views, int position, int commentPosition) {
        splist.get(position).getCommentDtoList().remove(commentPosition);
        views.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }
}
