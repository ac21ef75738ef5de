/*
 * Shows an update prompt whose title is the version name prefixed with "V" and whose body is the
 * given content. The data-bound layout is inflated in the constructor and attached in onCreate. In
 * forced mode the close button is hidden and the dialog cannot be cancelled. Button taps go to the
 * listener set with setOnClickListeners.
 */
package com.ixvemex.parents.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxui.view.dialog.RxDialog;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.DialgUpdateBinding;

public class UpdateDialog extends RxDialog {
    private Context mContext;
    private DialgUpdateBinding mBind;
    private OnClickListener onClickListener;
    private boolean ForcedUpgrade;
    private String versioenName;
    private String Content;

    public UpdateDialog(Context context, boolean isForcedUpgrade, String versionName, String content) {
        super(context);
        mContext = context;
        ForcedUpgrade = isForcedUpgrade;
        versioenName = versionName;
        Content = content;
        // Inflated with no parent so the binding exists before onCreate, which sets its root as
        // the content view and only then fills in the texts.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        intData();

    }

    private void intData() {

        mBind.tvTitle.setText("V" + versioenName);
        mBind.tvDescription.setText(Content);
        if (ForcedUpgrade) {
            mBind.ibClose.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            mBind.ibClose.setVisibility(View.VISIBLE);
            setCancelable(true);
        }
        // The listener is read at tap time, so it may be set before or after show(). Taps with no
        // listener registered do nothing.
        mBind.btnUpdate.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.btnUpdate();
            }
        });
        mBind.ibClose.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.ibClose();
            }
        });
    }

    public void setOnClickListeners(OnClickListener clickListener) {
        this.onClickListener = clickListener;
    }


    /***更新与关闭监听器*/
    public interface OnClickListener {

        void btnUpdate();

        void ibClose();


    }

    private int getLayoutId() {
        return R.layout.dialg_update;
    }

}
