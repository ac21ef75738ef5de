/*
 * Builds one styled text from a post's liker list: a heart, then each liker's name joined by
 * full-width commas. The heart and the names take the theme colour, and the commas keep the
 * default dark grey.
 */
package com.ixvemex.parents.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;

import java.util.List;

/**
 * The likers of a post on one line: "♥ 名字，名字".
 */
public class PraiseListView extends AppCompatTextView {

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#333333"));
    }

    public void setDatas(List<SpaceListBean.ListBean.LikePersonListBean> datas) {
        int color = getResources().getColor(R.color.the_theme_color);
        // The heart is index 0, so the span 0..1 colours only it and not the trailing space.
        SpannableStringBuilder builder = new SpannableStringBuilder("♥ ");
        builder.setSpan(new ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (i > 0) {
                    builder.append("，");
                }
                int start = builder.length();
                String name = datas.get(i).getAndStudentRelation();
                // A null name still gets its comma slot and is appended as empty text. A null list
                // shows only the heart.
                builder.append(name == null ? "" : name);
                builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
