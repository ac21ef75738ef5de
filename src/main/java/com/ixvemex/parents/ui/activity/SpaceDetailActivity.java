/*
 * Shows one class-space post, whose id arrives as the "dynamicId" intent extra. initComponent sets
 * up the ImageWatcher full-screen viewer with this activity as its loader and long-press listener,
 * then asks the presenter for the post. Success binds the first list entry to the avatar, name,
 * text, time, nine-image grid, likers and comments. It also wires the like, comment, reply and
 * delete actions to presenter calls. StateSuccess requests the same id again, so each call
 * rebuilds the screen from fresh data. The post id, the cached like popup and the isLike flag are
 * the only state shared across these callbacks.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivitySpaceDetailBinding;
import com.ixvemex.parents.mvp.contract.SpaceDetailContract;
import com.ixvemex.parents.mvp.presenter.SpaceDetailPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.NineImageAdapter;
import com.ixvemex.parents.ui.dialog.CommentDialog;
import com.ixvemex.parents.ui.pop.LikePopupWindow;
import com.ixvemex.parents.utils.GlideSimpleTarget;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.StringUtils;
import com.ixvemex.parents.utils.TimeUtils;
import com.ixvemex.parents.view.OnPraiseOrCommentClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceDetailActivity extends BaseMvpActivity<SpaceDetailPresenter, ActivitySpaceDetailBinding> implements SpaceDetailContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    /**
     * Post id read once from the intent; StateSuccess reuses it for each reload.
     */
    private String dynamicId;
    /**
     * Created on the first tap of the edit icon and reused afterwards; it is built with the isLike
     * value of that first tap.
     */
    private LikePopupWindow likePopupWindow;
    /**
     * Refreshed from the post on each tap of the edit icon, before the popup is configured, so the
     * popup shows the current like state.
     */
    private boolean isLike;

    @Override
    public void initComponent() {
        titleBar.setTitle("动态详情");
        // Null if the extra is absent; the value goes to the presenter unchanged.
        dynamicId = getIntent().getStringExtra("dynamicId");

        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext)); // 如果是沉浸式状态栏需要设置一个状态栏高度
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture); // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        // Registering the activity as loader makes the viewer fetch every full-size picture
        // through load() below.
        mBind.imageWatcher.setLoader(this);
        mPresenter.RequestSpace(dynamicId);
    }


    @Override
    public void Success(SpaceListBean data) {
        // Every field comes from index 0 of the returned list, so the response must carry the post
        // as its first entry; an empty list throws IndexOutOfBoundsException here.
        PhotoUtils.CircleCrImg(mContext, data.getList().get(0).getPic(), mBind.imgSpacePhoto);
        // When the author id equals the saved user id, the locally stored user name is shown
        // instead of the parent name from the server.
        if (data.getList().get(0).getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
            mBind.tvSpaceName.setText((String) SPUtils.get(Constant.USERNAME, ""));
        } else {
            mBind.tvSpaceName.setText(data.getList().get(0).getStudentParentName());
        }
        if (TextUtils.isEmpty(data.getList().get(0).getDynamicContent())) {
            mBind.tvContent.setVisibility(View.GONE);
        } else {
            mBind.tvContent.setVisibility(View.VISIBLE);
            mBind.tvContent.setText(data.getList().get(0).getDynamicContent());
        }

        //点赞
        mBind.ivEdit.setOnClickListener(v -> {
            // Set before the popup is built because showLikePopupWindow passes isLike into the
            // popup's text.
            isLike = Objects.requireNonNull(data.getList().get(0)).isIsLike();
            showLikePopupWindow(v, data);
        });

        // Deletion always goes through a confirmation dialog first.
        mBind.tvDelete.setOnClickListener(v -> {
            deleteCircleDialog(data);
        });


        //发布时间
        mBind.tvCreateDate.setText(TimeUtils.getTimeFormatText(data.getList().get(0).getCreateDate()));

        //图片
        int imgWidth = 80;
        int imgHeight = 120;
        // A grid holding a single picture draws it at 80 by 120 instead of the grid cell size.
        mBind.layoutNine.setSingleImageSize(imgWidth, imgHeight);
        // The picture URLs arrive as one string; StringORlist turns it into a list, and the
        // adapter is attached only when that list has at least one entry.
        if (!StringUtils.isStrEmpty(data.getList().get(0).getPicUrlList())) {
            mBind.linePic.setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(data.getList().get(0).getPicUrlList()).size() > 0) {
                mBind.layoutNine.setAdapter(new NineImageAdapter(mContext, new RequestOptions().centerCrop(), DrawableTransitionOptions.withCrossFade(), MyUtils.StringORlist(data.getList().get(0).getPicUrlList())));
                mBind.layoutNine.setOnImageClickListener((position, view) -> {
                    // The tapped view, all grid views and the matching URI list go to the viewer,
                    // so it can open at the tapped thumbnail and page through the rest.
                    mBind.imageWatcher.show((ImageView) view, mBind.layoutNine.getImageViews(), getImageUriList(MyUtils.StringORlist(data.getList().get(0).getPicUrlList())));
                });
            }
        } else {
            mBind.linePic.setVisibility(View.GONE);
        }
        // The likers row is hidden when nobody liked the post.
        if (data.getList().get(0).getLikePersonList().size() > 0) {
            mBind.lineLink.setVisibility(View.VISIBLE);
            mBind.rvLike.setDatas(data.getList().get(0).getLikePersonList());
        } else {
            mBind.lineLink.setVisibility(View.GONE);
        }

        //评论
        if (data.getList().get(0).getCommentDtoList().size() > 0) {
            mBind.rvComment.setVisibility(View.VISIBLE);
            mBind.rvComment.setList(data.getList().get(0).getCommentDtoList());
            // Tapping a comment opens a reply dialog. The position picks the comment whose
            // commenter and creatorId become the reply target, and the reply is sent with review
            // type "2".
            mBind.rvComment.setOnCommentListener((position, v, extra) -> {
                //回复评论
                CommentDialog dialog = new CommentDialog(mContext);
                // Bottom-aligned with no dimming, so the post stays visible behind the input.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0f);
                dialog.setBean(v);
                dialog.show();
                dialog.setOnCommitListener((textview, view) -> {
                    initcomments(data.getList().get(0).getClassId(),
                            data.getList().get(0).getCommentDtoList().get(position).getCommenter(),
                            data.getList().get(0).getPid(), "1",
                            Constant.clientUserType, textview.getText().toString(), "2",
                            data.getList().get(0).getPid(),
                            data.getList().get(0).getCommentDtoList().get(position).getCreatorId());
                    dialog.dismiss();
                });
            });
            // Called after both the list and the listener are set so the comment view redraws with
            // the new data.
            mBind.rvComment.notifyDataSetChanged();
        } else {
            mBind.rvComment.setVisibility(View.GONE);
        }
        // Runs after the likers and comments sections have been bound, since it depends on the
        // sizes of both lists.
        initVisibility(data);
    }

    @Override
    public void StateSuccess() {
        // Reloads the same post so the likes, comments and visibility rules are all rebuilt from
        // the server.
        mPresenter.RequestSpace(dynamicId);
    }

    /**
     * Null or empty input gives an empty list; each URL is parsed in order, so URI indices match
     * grid positions.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> sList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String imgUrl : list
            ) {
                sList.add(Uri.parse(imgUrl));
            }
        }
        return sList;
    }

    private void initVisibility(SpaceListBean data) {
        // The shared likes-and-comments block hides only when both lists are empty. madeView shows
        // only when both are non-empty; for example, 2 likes and 0 comments show the block but
        // hide madeView.
        if (data.getList().get(0).getLikePersonList().size() == 0 && data.getList().get(0).getCommentDtoList().size() == 0) {
            mBind.lineLinkComm.setVisibility(View.GONE);
        } else {
            mBind.lineLinkComm.setVisibility(View.VISIBLE);
        }
        if (data.getList().get(0).getLikePersonList().size() > 0 && data.getList().get(0).getCommentDtoList().size() > 0) {
            mBind.madeView.setVisibility(View.VISIBLE);
        } else {
            mBind.madeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Loads the picture as a bitmap through Glide using the URI's string form.
        // GlideSimpleTarget wraps the viewer's callback to deliver the result.
        Glide.with(context).asBitmap().load(uri.toString()).into(new GlideSimpleTarget(lc));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_detail;
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
        // 预览时图片长按事件，不做处理
    }


    /**
     * Passes all nine arguments unchanged, in the same order, to the presenter's comments call.
     */
    public void initcomments(String sessionId, String toId, String id, String type,
                             String clientType, String content, String reveiwType, String reviewId,
                             String userId) {
        mPresenter.comments(sessionId, toId, id, type,
                clientType, content, reveiwType, reviewId, userId);
    }

    private void showLikePopupWindow(View v, SpaceListBean data) {
        int y = MyUtils.getCoordinateY(v);
        int measuredHeight = v.getHeight();//v的宽高是已经测量好了的，可以直接获取
        // Only the first call creates the popup; later calls update its text through
        // setTextView(isLike) below.
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(mContext, isLike);
        }
        // The listener is replaced on every call, so the callbacks always use the data from the
        // latest Success.
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // Sends the like with type "1", the class id and the post pid, then closes the
                // popup.
                mPresenter.givelike("1", data.getList().get(0).getClassId(), data.getList().get(0).getPid());
                likePopupWindow.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                //评论动态
                CommentDialog dialog = new CommentDialog(mContext);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setDimAmount(0f);
                dialog.show();
                dialog.setOnCommitListener((textview, view) -> {
                    // A comment on the post itself targets the author's name and user id and uses
                    // review type "1", while replies use "2".
                    mPresenter.comments(data.getList().get(0).getClassId(),
                            data.getList().get(0).getStudentParentName(),
                            data.getList().get(0).getPid(), "1", Constant.clientUserType,
                            textview.getText().toString(), "1", data.getList().get(0).getPid(),
                            data.getList().get(0).getUserId());
                    dialog.dismiss();
                });
            }
        }).setTextView(isLike).setCurrentPosition(0);

        // A second tap while the popup is open closes it instead of showing it again.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            likePopupWindow.showPopupWindow(v);
        }
    }

    private void deleteCircleDialog(SpaceListBean data) {
        RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mContext);
        dialogSureCancel.setContent("是否删除动态？");
        // Confirming sends the delete for the post pid and closes the dialog; cancelling only
        // closes it.
        dialogSureCancel.setSureListener(v -> {
            mPresenter.deleteDymic(data.getList().get(0).getPid());
            dialogSureCancel.cancel();
        });
        dialogSureCancel.setCancelListener(v -> dialogSureCancel.cancel());
        dialogSureCancel.show();
    }
}
