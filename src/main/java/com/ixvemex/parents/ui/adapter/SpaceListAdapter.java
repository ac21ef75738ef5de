/*
 * Binds class-space posts: author, text, time, a nine-image grid that opens the shared
 * ImageWatcher viewer, a like list and a comment list. Tapping a comment written by the user
 * stored under Constant.USERID opens a delete popup that calls OnCommitListener.deletecomments.
 * Tapping anyone else's comment opens a CommentDialog, whose submit calls
 * OnCommitListener.initcomments. With no listener set through setOnCommitListener, the popup and
 * dialog just close. Taps on edit, delete, name and avatar reach the base adapter's child-click
 * listener.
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

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcher;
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

public class SpaceListAdapter extends BaseQuickAdapter<SpaceListBean.ListBean, BaseViewHolder> {

    /**
     * These options and the transition below are passed to every NineImageAdapter: centre crop
     * with a cross-fade.
     */
    private RequestOptions mRequestOptions = new RequestOptions().centerCrop();
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    /**
     * Overwritten on each bind, so it holds the content view of the row bound most recently.
     */
    private  ExpandTextView tvContent;
    public SpaceListAdapter(int layoutResId, ImageWatcher imageWatcher, List<SpaceListBean.ListBean> data) {
        super(layoutResId, data);
        this.imageWatcher = imageWatcher;
    }
    /**
     * Set by the constructor and used by every image click to open the viewer.
     */
    private ImageWatcher imageWatcher;
    private  OnCommitListener onCommitListener;
    /**
     * The delete popup created most recently. Its delete button dismisses whatever popup this
     * field holds at the time of the tap.
     */
    private PopupWindow mPopupWindow;


    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean.ListBean item) {

        // The delete action is shown only on the current user's own posts.
        if (item.isIsMyDynamic()){
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        }

        PhotoUtils.CircleCrImg(mContext, item.getPic(), (ImageView) helper.getView(R.id.img_space_photo));
        // The post's user id must not be null. Own posts show the locally saved USERNAME instead
        // of the name sent with the post.
        if(item.getUserId().equals(SPUtils.get(Constant.USERID,""))){
            helper.setText(R.id.tv_space_name, (String) SPUtils.get(Constant.USERNAME,""));
        }else {
            helper.setText(R.id.tv_space_name, item.getStudentParentName());
        }
        helper.setText(R.id.tv_class_name, item.getNickName());
         tvContent = helper.getView(R.id.tv_content);
        // Null or empty text hides the content view so it takes no space.
        if(TextUtils.isEmpty(item.getDynamicContent())){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getDynamicContent());
        }
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_space_name);
        helper.addOnClickListener(R.id.img_space_photo);
        helper.setText(R.id.tv_createDate, TimeUtils.getTimeFormatText(item.getCreateDate()));

        NineGridView mNineGridView = helper.getView(R.id.layout_nine);
        mNineGridView.setSingleImageSize(80, 120);
        // The pictures area appears when the raw URL string is not empty. A grid adapter is
        // attached only if MyUtils.StringORlist yields at least one URL.
        if (!StringUtils.isStrEmpty(item.getPicUrlList())) {
            helper.getView(R.id.line_pic).setVisibility(View.VISIBLE);
            if (MyUtils.StringORlist(item.getPicUrlList()).size() > 0) {
                mNineGridView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, MyUtils.StringORlist(item.getPicUrlList())));
                mNineGridView.setOnImageClickListener((position, view) -> {
                    // The clicked view, all grid image views and URIs in the same order go to the
                    // viewer. The URI list is rebuilt from the item on each click.
                    imageWatcher.show((ImageView) view, mNineGridView.getImageViews(), getImageUriList(MyUtils.StringORlist(item.getPicUrlList())));
                });
            }
        } else {
            helper.getView(R.id.line_pic).setVisibility(View.GONE);
        }
        // The like and comment lists must be non-null; only their sizes pick which sections show.
        if (item.getLikePersonList().size() > 0) {
            PraiseListView praiseListView = helper.getView(R.id.rv_like);
            helper.getView(R.id.line_link).setVisibility(View.VISIBLE);
            praiseListView.setDatas(item.getLikePersonList());
        } else {
            helper.getView(R.id.line_link).setVisibility(View.GONE);
        }
        if (item.getCommentDtoList().size() > 0) {
            CommentsViews mCommentsViews = helper.getView(R.id.rv_comment);
            mCommentsViews.setVisibility(View.VISIBLE);
            mCommentsViews.setList(item.getCommentDtoList());
            // Here position indexes the post's comment list, not the adapter.
            mCommentsViews.setOnCommentListener((position, bean, comment) -> {
                // A comment is the user's own when its creator id equals the saved USERID. Only
                // then is the delete popup offered instead of a reply.
                if (item.getCommentDtoList().get(position).getCreatorId().equals(SPUtils.get(Constant.USERID,""))) {
                    showDeletePopWindow(mCommentsViews, item.getCommentDtoList().get(position).getPid(), helper.getLayoutPosition(), position);
                } else {
                    CommentDialog dialog = new CommentDialog(mContext);
                    // The reply dialog is pinned to the bottom with no dimming behind it.
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.getWindow().setDimAmount(0f);
                    dialog.setBean(bean);
                    dialog.show();
                    dialog.setOnCommitListener((view, text) -> {
                        if(onCommitListener!=null){
                            // Arguments map by order onto initcomments' parameters. The literal
                            // "1" becomes type, clientUserType becomes commendType, "2" becomes
                            // reportId, the post pid becomes reportType, and the comment's creator
                            // becomes reportUserId.
                            onCommitListener.initcomments(item.getClassId(),
                                    item.getCommentDtoList().get(position).getCommenter(),
                                    item.getCommentDtoList().get(position).getPid(),
                                    "1",
                                    Constant.clientUserType,
                                    view.getText().toString(),
                                    "2",
                                    item.getPid(),
                                    item.getCommentDtoList().get(position).getCreatorId(),helper.getLayoutPosition()
                            );
                        }

                        // The dialog closes whether or not a listener received the comment.
                        dialog.dismiss();
                    });
                }
            });
            // Redraws the comment view after its list and tap listener are replaced for this bind.
            mCommentsViews.notifyDataSetChanged();
        } else {
            helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        }
        // Runs last, after the like and comment sections have been shown or hidden.
        initVisibility(helper, item);
    }

    /**
     * Null or empty input gives an empty list. Otherwise each string is parsed with Uri.parse,
     * keeping order.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> imageUriList = new ArrayList<>();
        int length = list != null ? list.size() : 0;
        if (list != null && length > 0) {
            for (String s : list) {
                imageUriList.add(Uri.parse(s));
            }
        }
        return imageUriList;
    }



    /**
     * 设置View是否显示
     *
     * @param helper
     * @param item
     */
    private void initVisibility(BaseViewHolder helper, SpaceListBean.ListBean item) {
        // The wrapper around likes and comments is hidden only when both lists are empty.
        if (item.getLikePersonList().size() == 0 && item.getCommentDtoList().size() == 0) {
            helper.getView(R.id.line_link_comm).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_link_comm).setVisibility(View.VISIBLE);
        }
        // made_view is shown only when both likes and comments are present.
        if (item.getLikePersonList().size() > 0 && item.getCommentDtoList().size() > 0) {
            helper.getView(R.id.made_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.made_view).setVisibility(View.GONE);
        }
    }

    /**
     * The host implements this to send a reply (initcomments) or remove an own comment
     * (deletecomments). The adapter calls it only when it is not null.
     */
    public interface OnCommitListener {
        void initcomments(String classId, String userId, String commentId,
                          String type, String commendType, String comment,
                          String reportId, String reportType, String reportUserId, int position);
        //删除评论
        void deletecomments(CommentsViews commentsViews, String commentId, int itemPosition, int commentPosition);
    }

    /**
     * Without this call, submits and deletes only close their dialog or popup.
     */
    public void setOnCommitListener( OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * 删除评论的对话框
     *
     * @param mCommentsViews 触发PopupWindow显示的view
     * @param commentId
     * @param itemPosition
     */
    private void showDeletePopWindow(CommentsViews mCommentsViews, String commentId, int itemPosition, int position) {
        // itemPosition is the row position and position is the comment index. They reach
        // deletecomments in that order.
        View contentView = getPopupWindowContentView(mCommentsViews, commentId, itemPosition, position);
        // The popup is sized to its content and created focusable.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background, together with setOutsideTouchable below, lets a touch outside
        // close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // Only index 1 of the computed position is used, passed as the fourth argument of
        // showAsDropDown. The x offset is 0 and the y offset is -40.
        int[] location = PopupWindowUtil.calculatePopWindowPos(mCommentsViews, contentView, 0, 0);
        //显示PopupWindow
        mPopupWindow.showAsDropDown(mCommentsViews, 0, -40, location[1]);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * 获取PopupWindow的View
     *
     * @param commentId
     * @param itemPosition
     * @return
     */
    private View getPopupWindowContentView(CommentsViews mCommentsViews, String commentId, int itemPosition, int position) {
        // Inflated without a parent because the PopupWindow supplies the container.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);

        // The comment id and both positions are captured when the popup is built. Delete sends
        // them to deletecomments, then dismisses the current popup.
        View.OnClickListener listener = (view) -> {
            if(onCommitListener!=null){
                onCommitListener.deletecomments(mCommentsViews,commentId, itemPosition, position);
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.menu_delete).setOnClickListener(listener);

        return contentView;
    }
}
