/*
 * Shows a comment input dialog whose views are bound by ButterKnife and whose send button hands
 * the EditText to an OnCommitListener. setBean must come before the first show, because onCreate
 * reads the bean only once, to set a reply hint. A back press cancels the dialog, and text changes
 * decide whether send is clickable. Sending neither clears nor dismisses anything here, so that is
 * left to the listener.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;

public class CommentDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_send)
    TextView tvsend;

    SpaceListBean.ListBean.CommentDtoListBean bean;

    public void setBean(SpaceListBean.ListBean.CommentDtoListBean bean) {
        this.bean = bean;
    }

    public CommentDialog(Context context) {
        this(context, R.style.inputDialog);
    }

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.comment_dialog_layout);
        // Binds through CommentDialog_ViewBinding, which uses the window's decor view, so it must
        // run after setContentView or the required views are not found.
        ButterKnife.bind(this);
        initListener();

    }

    private void initListener() {
        etComment.requestFocus();

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first event of a back press (repeat count 0) cancels, and returning
                // false still lets the default key handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    cancel();
                }
                return false;
            }
        });
        if (null != bean) {
            etComment.setHint("回复" + bean.getCommenter());
        }
        tvsend.setOnClickListener(this);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or null text makes send non-clickable, and any character makes it
                // clickable again.
                if (!TextUtils.isEmpty(s)) {
                    tvsend.setClickable(true);
                } else {
                    tvsend.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }

    private OnCommitListener listener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if (listener != null) {
                    // The listener gets the EditText itself, so it can read or change the typed
                    // text, along with the clicked view.
                    listener.onCommit(etComment, view);
                }
                break;
            default:
                break;
        }


    }


    public interface OnCommitListener {
        public void onCommit(EditText etComment, View view);
    }
}
