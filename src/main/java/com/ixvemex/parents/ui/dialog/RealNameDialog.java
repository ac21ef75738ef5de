/*
 * Shows a confirm and cancel dialog on RxDialog with an optional head image. The binding is
 * inflated in the constructor, so setContentImg works before show. onCreate attaches the binding
 * and routes both buttons to the OnClickListener, which is checked for null on each click; the
 * buttons never dismiss the dialog themselves.
 */
package com.ixvemex.parents.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxui.view.dialog.RxDialog;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.DialogRealNameBinding;

public class RealNameDialog extends RxDialog {
    private Context mContext;
    private OnClickListener onClickListener;
    private DialogRealNameBinding mBind;

    public RealNameDialog(Context context) {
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
     * May be set before or after show, because the handlers read this field at click time.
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
        // A value of -1 skips the change and keeps the layout's own image.
        if (img != -1) {
            mBind.imgHead.setImageResource(img);
        }
    }


    private int getLayoutId() {
        return R.layout.dialog_real_name;
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

}
