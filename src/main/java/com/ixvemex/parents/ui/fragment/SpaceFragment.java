/*
 * Shows a paged feed of posts with pull-to-refresh, load-more, likes, comments, deletion and
 * profile links, and keeps the local list in step with the server's replies. User actions go to
 * SpacePresenter, and the presenter reports back through the SpaceContract.View callbacks, which
 * edit the adapter's data in place and redraw. An item click first records the row's position, its
 * like list and its isLike flag in fields. The later like and delete callbacks read those fields,
 * so they act on the row that was clicked most recently. The fields page and isClear decide
 * whether a response replaces the list or is appended to it.
 */
package com.ixvemex.parents.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.FragmentSpaceBinding;
import com.ixvemex.parents.im.contact.FriendProfileActivity;
import com.ixvemex.parents.mvp.contract.SpaceContract;
import com.ixvemex.parents.mvp.presenter.SpacePresenter;
import com.ixvemex.parents.net.base.BaseMvpFragment;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.ixvemex.parents.ui.activity.DynamicActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.ReleaseActivity;
import com.ixvemex.parents.ui.adapter.SpaceListAdapter;
import com.ixvemex.parents.ui.dialog.CommentDialog;
import com.ixvemex.parents.ui.pop.LikePopupWindow;
import com.ixvemex.parents.utils.CommonUtils;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.EmptyViewUtil;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.view.CommentsViews;
import com.ixvemex.parents.view.OnPraiseOrCommentClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SpaceFragment extends BaseMvpFragment<SpacePresenter, FragmentSpaceBinding> implements
        SpaceContract.View {
    /**
     * Next page to request on load-more; success() resets it to 1 on a clearing load and advances
     * it while more pages remain.
     */
    private int page = 1;
    /**
     * True when the next response should replace the list (first load, pull-to-refresh, or after
     * posting); false when it should be appended (load-more).
     */
    private boolean isClear = true;
    List<SpaceListBean.ListBean> splist = new ArrayList<>();
    SpaceListAdapter mAdapter;
    /**
     * Like list of the row clicked last; UpLink() only edits the list when this is non-null.
     */
    private List<SpaceListBean.ListBean.LikePersonListBean> likeBean;
    /**
     * Created once and reused across rows; onDestroy() clears it so a later instance builds a
     * fresh popup.
     */
    private LikePopupWindow likePopupWindow;
    /**
     * Row index recorded at the last item child click; the like and delete callbacks depend on it.
     */
    private int mPosition;
    /**
     * The clicked row's isLike flag as it was before the action; UpLink() branches on this old
     * value.
     */
    private boolean isLike;
    ActivityResultLauncher<Intent> launcher;

    @Override
    protected void initComponent() {
        // Registration must come during setup, because AndroidX requires result launchers to be
        // registered before the fragment is started.
        onActivityResultApi();
        mBind.nextDynamic.setOnClickListener(v -> {
            RxActivityTool.skipActivity(mContext, DynamicActivity.class);
        });
        mBind.imgRelease.setOnClickListener(v -> {
            launcher.launch(new Intent(getActivity(), ReleaseActivity.class));
        });
        mBind.linEcampus.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("title", getString(R.string.xiaoyuan));
            // The page address is the fixed prefix with the stored school id appended, or with an
            // empty string when no id is saved.
            bundle.putString("url", Constant.Exiaoyuan + SPUtils.get(Constant.SCHOOLID, ""));
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class,bundle);
        });

        //加载刷新监听
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The spinner is stopped as soon as the request is issued, not when the response
            // arrives in success().
            mBind.listSmartrefresh.finishRefresh();
        });
        // Paging comes from the adapter's own load-more, so the refresh layout's load-more is
        // turned off.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        //动态列表
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // The host must be HomeActivity, or this cast throws a ClassCastException.
        mAdapter = new SpaceListAdapter(R.layout.item_space_list, ((HomeActivity) getActivity()).isImgeWacher(), splist);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        },mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // These values are captured before the switch, so UpLink() and Success(int) can later
            // refer to this row.
            mPosition = position;
            likeBean = new ArrayList<>(0);
            likeBean = mAdapter.getData().get(position).getLikePersonList();
            isLike = Objects.requireNonNull(mAdapter.getItem(position)).isIsLike();
            switch (view.getId()) {
                case R.id.img_space_photo:
                case R.id.tv_space_name:
                    // A profile is opened only for posts written by someone other than the stored
                    // user.
                    if (!mAdapter.getData().get(position).getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
                        getUserInfo(mAdapter.getData().get(position).getCode(),mAdapter.getData().get(position).getClassId());
                    }
                    break;
                case R.id.iv_edit:
                    showLikePopupWindow(view, position, adapter.getData());
                    break;
                case R.id.tv_delete:
                    DialogUtils.deleteCircleDialog(mContext, mPresenter, position, adapter.getData());
                    break;
            }
        });

        mAdapter.setOnCommitListener(new SpaceListAdapter.OnCommitListener() {
            @Override
            public void initcomments(String classid, String weike_student_listID, String pid, String type, String clientUserType
                    , String content, String commentType, String authorCommentID, String replyAuthorID, int position) {
                mPresenter.comments(classid, weike_student_listID, pid, type, clientUserType, content, commentType, authorCommentID, replyAuthorID, position);
            }

            @Override
            public void deletecomments(CommentsViews des, String dynCommID, int gPosition, int cPosition) {
                mPresenter.deletecomment(des, dynCommID, gPosition, cPosition);
            }
        });

        // While the comment bar is showing, a touch on the list only hides it and is consumed, so
        // the list does not react to that touch.
        mBind.listRecycle.setOnTouchListener((v, event) -> {
            if (mBind.llComment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });
        initData();
    }

    /**
     * A clearing load always asks for page "1" with page size "10"; otherwise it asks for the
     * current page counter.
     */
    private void initData() {
        if (isClear) {
            mPresenter.init("1", "10", Constant.clientUserType);
        } else {
            mPresenter.init("" + page, "10", Constant.clientUserType);
        }
    }

    private void showLikePopupWindow(View view, int item, List<SpaceListBean.ListBean> data) {
        MyUtils.getCoordinateY(view);
        view.getHeight();
        // The popup keeps the isLike value it was built with, and the setTextView(isLike) call
        // below refreshes its label for each row.
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, isLike);
        }
        // The listener is replaced on every call so that its actions use the row and data list
        // from this call.
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // The request carries only the post's class id and pid; the list is updated later
                // in Success(0) through UpLink().
                mPresenter.givelike(Constant.clientUserType, data.get(item).getClassId(), data.get(item).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                CommentDialog comt_dailog = new CommentDialog(mContext);
                comt_dailog.getWindow().setGravity(Gravity.BOTTOM);//底部
                // A dim amount of 0 keeps the screen behind the bottom-anchored dialog undimmed.
                comt_dailog.getWindow().setDimAmount(0);
                comt_dailog.show();
                comt_dailog.setOnCommitListener((etComment, sendView) -> {
                    // A top-level comment: type "1", commentType "1", the post's pid as the author
                    // comment id, and the post owner's user id as the reply target.
                    mPresenter.comments(data.get(item).getClassId(), data.get(item).getStudentParentName(), data.get(item).getPid()
                            , "1", Constant.clientUserType, etComment.getText().toString(), "1", data.get(item).getPid(), data.get(item).getUserId(), item);
                    comt_dailog.dismiss();
                });
            }
        }).setTextView(isLike).setCurrentPosition(item);
        // Tapping the same anchor again closes an open popup instead of showing it a second time.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(view);
        }
    }

    public void updateEditTextBodyVisible(int visibility) {
        mBind.llComment.setVisibility(visibility);
        // VISIBLE focuses the bar and opens the keyboard, and GONE closes the keyboard; INVISIBLE
        // changes only the visibility.
        if (View.VISIBLE == visibility) {
            mBind.llComment.requestFocus();
            CommonUtils.showSoftInput(mBind.etComment.getContext(), mBind.etComment);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(mBind.etComment.getContext(), mBind.etComment);
        }
    }

    @Override
    public void success(SpaceListBean bean) {
        hideLoading();
        // A null response or a null list clears the feed; an empty list keeps the current rows on
        // load-more and empties them on a clearing load.
        if (bean != null && bean.getList() != null) {
            if (isClear) {
                splist.clear();
                page = 1;
                if (bean.getList().size() > 0) {
                    splist.addAll(bean.getList());
                }
            } else {
                if (bean.getList().size() > 0) {
                    mAdapter.addData(bean.getList());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // Paging trace with totalPage 3: a refresh sets page to 1 and then to 2; load-more
            // asks for 2 and moves to 3; load-more asks for 3, and since 3 < 3 is false, loading
            // stops.
            if (page < bean.getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            splist.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Success(int Code) {
        // Code 0 applies the like toggle and code 2 removes the post at mPosition; any other code
        // is ignored.
        if (Code == 0) {
            UpLink();
        } else if (Code == 2) {
            splist.remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            // The rows after the removed one shift up, so they are rebound to give their listeners
            // the new indexes; nothing is rebound when the last row was removed.
            if (splist.size() > 0 && mPosition != splist.size()) {
                mAdapter.notifyItemRangeChanged(mPosition, splist.size() - mPosition);
            }
        }
    }

    @Override
    public void Fail(String message) {
        hideLoading();
        toastShow(message);
        if (mAdapter != null) {
            // Load-more is marked as failed so the user can try again, and the refresh spinner is
            // stopped in case a refresh was running.
            mAdapter.loadMoreFail();
        }
        mBind.listSmartrefresh.finishRefresh();
    }

    @Override
    public void Success(String type, String weikeStudentListID, String content, int position, String pid) {
        // Type "1" is a comment on the post, authored under the post owner's name. Any other type
        // is a reply whose author and authorId come from the weikeStudentListID and pid arguments.
        if (type.equals("1")) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean commentDtoListBean = new SpaceListBean.ListBean.CommentDtoListBean();
            commentDtoListBean.setPid(pid);
            commentDtoListBean.setCommentType("1");
            commentDtoListBean.setAuthor(data.get(position).getStudentParentName());
            commentDtoListBean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            commentDtoListBean.setContent(content);
            commentDtoListBean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            // The comment is appended in the local list without a reload; position is the row
            // index the presenter passed back.
            data.get(position).getCommentDtoList().add(commentDtoListBean);
        } else {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            SpaceListBean.ListBean.CommentDtoListBean commentDtoListBean = new SpaceListBean.ListBean.CommentDtoListBean();
            commentDtoListBean.setPid(pid);
            commentDtoListBean.setCommentType("2");
            commentDtoListBean.setAuthor(weikeStudentListID);
            commentDtoListBean.setAuthorId(pid);
            commentDtoListBean.setCommenter((String) SPUtils.get(Constant.USERNAME, ""));
            commentDtoListBean.setContent(content);
            commentDtoListBean.setCreatorId((String) SPUtils.get(Constant.USERID, ""));
            data.get(position).getCommentDtoList().add(commentDtoListBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void UpLink() {
        if (likeBean != null) {
            List<SpaceListBean.ListBean> data = mAdapter.getData();
            // Branches on the flag captured at click time. When it was true, the stored user is
            // added at the front of the like list and the flag becomes false. When it was false,
            // the user's entries are removed and the flag becomes true.
            if (isLike) {
                //点赞
                SpaceListBean.ListBean.LikePersonListBean likePersonListBean = new SpaceListBean.ListBean.LikePersonListBean();
                likePersonListBean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                likePersonListBean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).getLikePersonList().add(0, likePersonListBean);
                data.get(mPosition).setIsLike(false);
            } else {
                //取消点赞
                Iterator<SpaceListBean.ListBean.LikePersonListBean> iterator = data.get(mPosition).getLikePersonList()
                        .iterator();
                List<SpaceListBean.ListBean.LikePersonListBean> likePersonList=new ArrayList<>();
                // Every entry whose userId equals the stored user id is dropped, and the row's
                // list is then replaced by the list of remaining entries.
                while(iterator.hasNext()) {
                    SpaceListBean.ListBean.LikePersonListBean listBean = iterator.next();
                    if (listBean.getUserId().equals(SPUtils.get(Constant.USERID, ""))){
                        iterator.remove();
                    }else {
                        likePersonList.add(listBean);
                    }
                }
                SpaceListBean.ListBean.LikePersonListBean likePersonListBean = new SpaceListBean.ListBean.LikePersonListBean();
                likePersonListBean.setUserId((String) SPUtils.get(Constant.USERID, ""));
                likePersonListBean.setAndStudentRelation((String) SPUtils.get(Constant.USERNAME, ""));
                data.get(mPosition).setIsLike(true);
                data.get(mPosition).setLikePersonList(likePersonList);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void DeleteSuccess(CommentsViews des, int groupPosition, int cPosition) {
        // Removes comment cPosition from post groupPosition, then redraws both the nested comment
        // view and the outer list.
        splist.get(groupPosition).getCommentDtoList().remove(cPosition);
        des.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    private void onActivityResultApi() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK from the launched screen reloads the feed from page 1; a cancel
            // leaves the list unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                page = 1;
                isClear = true;
                initData();
            }
        });
    }

    private void getUserInfo(String id,String classId) {
        ChatInfo chatInfo=new ChatInfo();
        chatInfo.setId(id);
        chatInfo.setClassId(classId);
        // The activity is started from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is needed; the ChatInfo goes under the "content" extra.
        Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", chatInfo);
        MyApp.getInstance().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here keeps it from outliving the fragment's window.
        if (likePopupWindow != null) {
            likePopupWindow.dismiss();
            likePopupWindow = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_space;
    }
}
