// Stand-in for RxTool (com.tamsiree.rxui.view.dialog): a message dialog with a title, a content text and one
// confirm button that closes it unless the caller gives the button its own listener.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSure extends RxDialog {
    private final TextView contentView;
    private final TextView sureView;

    public RxDialogSure(Context context) {
        super(context);
        LinearLayout card = card();
        TextView titleView = text("提示", 17, 0xFF222222, true);
        contentView = text("", 15, 0xFF555555, false);
        sureView = text("确定", 16, 0xFF222222, false);
        sureView.setOnClickListener(v -> cancel());
        card.addView(titleView);
        card.addView(contentView);
        card.addView(divider(false));
        card.addView(sureView);
        setContentView(card);
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }
}
