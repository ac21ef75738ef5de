/*
 * Binds one feed post per row: avatar, poster name, text, a picture grid that opens in the
 * ImageWatcher, a like list and a comment list, then sets the divider rows from both lists.
 * Tapping a comment goes one of two ways: a delete popup for the user's own comment, or a reply
 * dialog for anyone else's. Both ways report through the listener given to setOnCommitListener.
 * The popup is kept in mPopupWindow so that its delete handler can dismiss it before calling
 * deletecomments. Whether the delete button shows depends only on the chatInfo passed to the
 * constructor.
 */
package com.ixvemex.parents.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.ui.dialog.CommentDialog;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.PopupWindowUtil;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.StringUtils;
import com.ixvemex.parents.utils.TimeUtils;
import com.ixvemex.parents.view.CommentsViews;
import com.ixvemex.parents.view.ExpandTextView;
import com.ixvemex.parents.view.NineGridView;
import com.ixvemex.parents.view.PraiseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈图片
 */
public class MyDymicAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {
    /**
     * Read on every bind: a null id shows the delete button and any other id hides it, so the
     * constructor must get a non-null chatInfo.
     */
    ChatInfo chatInfo;
    private RequestOptions mRequestOptions = new RequestOptions().centerCrop();
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    /**
     * Shared viewer for all rows; a grid tap passes it the tapped view, every image view of that
     * grid and the matching URIs.
     */
    private ImageWatcher imageWatcher;
    private ExpandTextView tvContent;
    /**
     * Holds only the latest delete popup; the handler built in getPopupWindowContentView dismisses
     * whichever one is stored here.
     */
    private PopupWindow mPopupWindow;
    /**
     * Receives both reply and delete requests from comment taps; while it is null, the dialog and
     * popup still close but nothing is reported.
     */
    private SpaceListAdapter.OnCommitListener onCommitListener;

    public void setOnCommitListener(SpaceListAdapter.OnCommitListener mOnCommitListener) {
        this.onCommitListener = mOnCommitListener;
    }

    public MyDymicAdapter(int layoutResId, ImageWatcher imageWatcher, @Nullable List<SpaceListBean.ListBean> data, ChatInfo chatInfo) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
        this.chatInfo = chatInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean.ListBean items) {
        helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        PhotoUtils.CircleCrImg(mContext, items.getPic(), (ImageView) helper.getView(R.id.img_space_photo));
        // For the user's own posts, the name stored locally under USERNAME replaces the parent
        // name from the server.
        if (items.getUserId().equals(SPUtils.get(Constant.USERID, ""))) {
            helper.setText(R.id.tv_space_name, (String) SPUtils.get(Constant.USERNAME, ""));
        } else {
            helper.setText(R.id.tv_space_name, items.getStudentParentName());
        }
        helper.setText(R.id.tv_class_name, items.getNickName());
        tvContent = helper.getView(R.id.tv_content);


        if (TextUtils.isEmpty(items.getDynamicContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(items.getDynamicContent());
        }
        helper.addOnClickListener(R.id.iv_edit);
        // This overrides the visibility set at the top of convert, so the delete button depends
        // only on chatInfo.
        if (chatInfo.getId() != null) {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_createDate, TimeUtils.getTimeFormatText(items.getCreateDate()));
        NineGridView nineGridView = helper.getView(R.id.layout_nine);
        nineGridView.setSingleImageSize(80, 120);
        // The pictures arrive as one string that MyUtils.StringORlist turns into a list; the grid
        // adapter is set only when that list has entries.
        if (!StringUtils.isStrEmpty(items.getPicUrlList())) {
            helper.getView(R.id.line_pic).setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(items.getPicUrlList()).size() > 0) {
                nineGridView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, MyUtils.StringORlist(items.getPicUrlList())));
                // The listener parses the URL string again on each tap, so the URIs match what the
                // grid was built from.
                nineGridView.setOnImageClickListener((position, view) -> {
                    imageWatcher.show((ImageView) view, nineGridView.getImageViews(), getImageUriList(MyUtils.StringORlist(items.getPicUrlList())));
                });
            }
        } else {
            helper.getView(R.id.line_pic).setVisibility(View.GONE);
        }
        //点赞列表
        if (items.getLikePersonList().size() > 0) {
            PraiseListView mPraiseListView = helper.getView(R.id.rv_like);
            helper.getView(R.id.line_link).setVisibility(View.VISIBLE);

            mPraiseListView.setDatas(items.getLikePersonList());

        } else {
            helper.getView(R.id.line_link).setVisibility(View.GONE);
        }
        //评论消息
        if (items.getCommentDtoList().size() > 0) {
            CommentsViews mCommentList = helper.getView(R.id.rv_comment);
            mCommentList.setVisibility(View.VISIBLE);
            mCommentList.setList(items.getCommentDtoList());

            mCommentList.setOnCommentListener((position, commentBean, commentText) -> {

                // A comment whose creatorId equals the stored USERID opens the delete popup, and
                // any other comment opens the reply dialog. In both cases the post's row position
                // is read at tap time, not bind time.
                if (items.getCommentDtoList().get(position).getCreatorId().equals(SPUtils.get(Constant.USERID, ""))) {
                    showDeletePopWindow(mCommentList, items.getCommentDtoList().get(position).getPid(), helper.getLayoutPosition(), position);
                } else {
                    CommentDialog commentDialog = new CommentDialog(mContext);
                    // The reply dialog sits at the bottom of the screen without dimming the feed.
                    commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                    commentDialog.getWindow().setDimAmount(0.0f);
                    commentDialog.setBean(commentBean);
                    commentDialog.show();
                    commentDialog.setOnCommitListener((content, dialog) -> {
                        if (onCommitListener != null) {
                            // The reply names the tapped comment's commenter as the one answered
                            // and its pid as the root. It also passes this post's class id and
                            // pid, the tapped comment's creator id and the row position. The type
                            // "1", the target type "2" and Constant.clientUserType are passed
                            // unchanged.
                            onCommitListener.initcomments(items.getClassId(), items.getCommentDtoList().get(position).getCommenter(), items.getCommentDtoList().get(position).getPid(), "1",
                                    Constant.clientUserType, content.getText().toString(), "2", items.getPid(), items.getCommentDtoList().get(position).getCreatorId(), helper.getLayoutPosition());
                        }
                        commentDialog.dismiss();
                    });

                }
            });
            // The comment view is refreshed only after its list and tap listener are in place.
            mCommentList.notifyDataSetChanged();
        } else {
            helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        }

        // The dividers depend on both lists, so they are set after the like and comment sections.
        initVisibility(helper, items);
    }

    /**
     * Keeps the order of the URLs so that the index of the tapped image matches. A null or empty
     * input gives an empty list.
     */
    public List<Uri> getImageUriList(List<String> imageResUrl) {
        List<Uri> mImageList = new ArrayList<>();
        if (imageResUrl != null && imageResUrl.size() > 0) {
            for (String url : imageResUrl) {
                mImageList.add(Uri.parse(url));
            }
        }
        return mImageList;
    }

    private void initVisibility(BaseViewHolder helper, SpaceListBean.ListBean items) {
        // The like/comment container shows when either list has entries; made_view shows only when
        // both do. Example: 2 likes and 0 comments show the container and hide the divider.
        if (items.getLikePersonList().size() == 0 && items.getCommentDtoList().size() == 0) {
            helper.getView(R.id.line_link_comm).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_link_comm).setVisibility(View.VISIBLE);
        }
        //显示分割线
        if (items.getLikePersonList().size() > 0 && items.getCommentDtoList().size() > 0) {
            helper.getView(R.id.made_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.made_view).setVisibility(View.GONE);
        }
    }

    private void showDeletePopWindow(CommentsViews mCommentList, String pid, int itemPosition, int position) {

        View contentView = getPopupWindowContentView(mCommentList, pid, itemPosition, position);
        // The last argument makes the popup focusable from creation; the ColorDrawable with no
        // color gives it a transparent background.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] pos = PopupWindowUtil.calculatePopWindowPos(mCommentList, contentView, 0, 0);
        // Drops the popup below the comment list, 40 px up. The second value from PopupWindowUtil
        // is passed as the gravity argument.
        mPopupWindow.showAsDropDown(mCommentList, 0, -40, pos[1]);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * The delete handler captures the comment id, the row position and the comment index from the
     * tap that opened the popup. It dismisses the popup first and then asks the listener to
     * delete.
     */
    private View getPopupWindowContentView(CommentsViews mCommentList, String id, int itemPosition, int position) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);
        View.OnClickListener listener = v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                if (onCommitListener != null) {
                    onCommitListener.deletecomments(mCommentList, id, itemPosition, position);
                }
            }
        };
        contentView.findViewById(R.id.menu_delete).setOnClickListener(listener);
        return contentView;
    }

    /**
     * 用于点赞评论监听
     */
    public interface OnCommitListener {
        /**
         * Its parameters match, in order, the values the reply dialog sends.
         */
        void initcomments(String cid, String responseName, String rootPid, String type, String clientUserType, String content, String
                targetType, String dynamicPid, String creatorId, int position);

        /**
         * Gets the comment view along with the row and comment indexes, so the caller can update
         * that list in place.
         */
        void deletecomments(CommentsViews mCommentList, String id, int dynamicsposition, int position);
    }
}
