/*
 * Shows a post's comments as a vertical stack of TextViews, rebuilt from scratch on each
 * notifyDataSetChanged. Callers set the list and the listener, then call notifyDataSetChanged;
 * setList alone changes nothing on screen. Each line is one SpannableStringBuilder with the names
 * in the theme colour and the rest in dark grey. Its click handler carries the index and the bean
 * it was built from.
 */
package com.ixvemex.parents.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;

import java.util.List;

/**
 * Comments of a post, one line each: "张三：内容" for a comment on the post (commentType "1"),
 * "张三 回复 李四：内容" for a reply ("2"). Tapping a line reports its index and comment.
 */
public class CommentsViews extends LinearLayout {
    /**
     * Held by reference, so changes to the caller's list appear only after the next
     * notifyDataSetChanged.
     */
    private List<SpaceListBean.ListBean.CommentDtoListBean> mDatas;
    private OnCommentListener mListener;

    public interface OnCommentListener {
        /**
         * @param view the tapped line
         */
        void onItemClick(int position, SpaceListBean.ListBean.CommentDtoListBean bean, View view);
    }

    public CommentsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<SpaceListBean.ListBean.CommentDtoListBean> list) {
        mDatas = list;
    }

    public void setOnCommentListener(OnCommentListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the lines from the list given to setList.
     */
    public void notifyDataSetChanged() {
        // Old lines are removed first, so calling this again never duplicates them; a null list
        // leaves the view empty.
        removeAllViews();
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            addView(getView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View getView(final int position) {
        final SpaceListBean.ListBean.CommentDtoListBean bean = mDatas.get(position);
        int nameColor = getResources().getColor(R.color.the_theme_color);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, bean.getCommenter(), nameColor);
        // Only type "2" adds the replied-to author; any other type, null included, shows as a
        // plain comment.
        if ("2".equals(bean.getCommentType())) {
            builder.append(" 回复 ");
            appendName(builder, bean.getAuthor(), nameColor);
        }
        builder.append("：");
        // A null content becomes empty text, so the line ends at the colon.
        builder.append(bean.getContent() == null ? "" : bean.getContent());

        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        // The padding is in raw pixels, not dp.
        textView.setPadding(0, 6, 0, 6);
        textView.setText(builder);
        // position and bean are captured when the line is built; if the list changes without a
        // rebuild, a tap reports the old pair.
        textView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position, bean, v);
            }
        });
        return textView;
    }

    private static void appendName(SpannableStringBuilder builder, String name, int color) {
        int start = builder.length();
        // A null name appends nothing, and the span is then empty.
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
