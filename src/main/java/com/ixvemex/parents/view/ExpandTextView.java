/*
 * Stacks the post text over a toggle label, both built in code. setText lays the text out with no
 * line limit, then after layout counts its lines; past MAX_LINES it shows the toggle and folds the
 * text to four lines. Each tap on the toggle flips isExpand and applies the line limit and label
 * again through showState.
 */
package com.ixvemex.parents.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvemex.parents.R;

/**
 * Post text folded to MAX_LINES lines, with a 全文/收起 switch under it when the text is longer.
 */
public class ExpandTextView extends LinearLayout {
    private static final int MAX_LINES = 4;

    private final TextView contentText;
    private final TextView textPlus;
    private boolean isExpand;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setLineSpacing(0, 1.2f);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textPlus = new TextView(context);
        textPlus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textPlus.setTextColor(context.getResources().getColor(R.color.the_theme_color));
        textPlus.setPadding(0, 4, 0, 4);
        textPlus.setVisibility(GONE);
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textPlus.setOnClickListener(v -> {
            isExpand = !isExpand;
            showState();
        });
    }

    /**
     * New text always starts folded; the switch appears once the laid-out text turns out to be
     * longer than MAX_LINES.
     */
    public void setText(String text) {
        isExpand = false;
        textPlus.setVisibility(GONE);
        // The limit is lifted first so getLineCount measures the full text; if it were still
        // folded from a previous text, it would never report more than MAX_LINES.
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(text);
        // Posted because the line count is known only after layout; read right away it would be 0.
        contentText.post(() -> {
            // Text of four lines or fewer leaves the toggle hidden and the text unlimited.
            if (contentText.getLineCount() > MAX_LINES) {
                textPlus.setVisibility(View.VISIBLE);
                showState();
            }
        });
    }

    private void showState() {
        contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_LINES);
        textPlus.setText(isExpand ? "收起" : "全文");
    }
}
