// Stand-in for RxTool (com.tamsiree.rxui.view.dialog): a question dialog with a title, a content text and a
// cancel / sure button pair; each button closes it until the caller sets its listener.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        LinearLayout card = card();
        titleView = text("提示", 17, 0xFF222222, true);
        contentView = text("", 15, 0xFF555555, false);
        cancelView = text("取消", 16, 0xFF888888, false);
        sureView = text("确定", 16, 0xFF222222, false);
        cancelView.setOnClickListener(v -> cancel());
        sureView.setOnClickListener(v -> cancel());
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(divider(true));
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        card.addView(titleView);
        card.addView(contentView);
        card.addView(divider(false));
        card.addView(buttons);
        setContentView(card);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSure(String text) {
        sureView.setText(text);
    }

    public void setCancel(String text) {
        cancelView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
