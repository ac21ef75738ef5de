/*
 * Shows a confirm and cancel dialog on RxDialog with an optional image and text. The binding is
 * inflated in the constructor, so setContentImg and setContentText can be called before the dialog
 * is shown. onCreate attaches the binding root and wires both buttons to the OnClickListener,
 * which is read on each click and may be null.
 */
package com.ixvemex.parents.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxui.view.dialog.RxDialog;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.DialogBootBinding;

/**
 * describe：开机弹窗
 */
public class BootDialog extends RxDialog {
    private Context mContext;
    private OnClickListener onClickListener;
    private DialogBootBinding mBind;

    public BootDialog(Context context) {
        super(context);
        mContext = context;
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        intData();
    }

    private void intData() {
        mBind.tvSure.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onConfirm();
            }
        });
        mBind.tvCancle.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCancel();
            }
        });
    }


    /**
     * The button handlers shown here do not dismiss the dialog, so the listener set here has to do
     * that.
     */
    public void setOnClickListeners(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * 内容图片
     *
     * @param img ：图片源
     */
    public void setContentImg(int img) {
        // A value of -1 means no image: the image already in the layout is kept.
        if (img != -1) {
            mBind.imgview.setImageResource(img);
        }
    }


    /**
     * text
     *
     * @param contentText ：文本的值
     */
    public void setContentText(String contentText) {
        // A null text leaves the layout's text unchanged.
        if (contentText != null) {
            mBind.content.setText(contentText);
        }
    }

    /**
     * text
     *
     * @param contentText ：文本的值
     */
    public void setConfirmText(String contentText) {
        if (contentText != null) {
            mBind.tvCancle.setText(contentText);
        }
    }

    private int getLayoutId() {
        return R.layout.dialog_boot;
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

}
