/*
 * Shows a loading dialog that cannot be cancelled by the back key or an outside touch, with a
 * frame animation that runs while it is shown. show starts the animation before showing, and
 * dismiss stops it before dismissing. setWidthHeight can resize the window to two-thirds of the
 * screen width with a content-based height.
 */
package com.ixvemex.parents.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxui.view.dialog.RxDialog;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.DialogHuabeiLoadBinding;
import com.ixvemex.parents.utils.ScreenUtils;

/**
 * describe：花呗加载弹框
 */
public class HuaBeiLoadDialog extends RxDialog {
    private final DialogHuabeiLoadBinding mBind;

    public HuaBeiLoadDialog(Context context) {
        super(context);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        initData();
    }

    private void initData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setWidthHeight() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For a screen 1080 pixels wide this gives 2 * 1080 / 3 = 720; multiplying first keeps
        // integer division from rounding down before the product is taken.
        lp.width = (2 * ScreenUtils.getScreenWidth()) / 3;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    public void show() {
        // The ivLoading drawable in the layout must be an AnimationDrawable or this cast fails.
        // The binding exists from construction, so this already works on the first show.
        AnimationDrawable animationDrawable = (AnimationDrawable) mBind.ivLoading.getDrawable();
        animationDrawable.start();
        super.show();
    }

    @Override
    public void dismiss() {
        AnimationDrawable animationDrawable = (AnimationDrawable) mBind.ivLoading.getDrawable();
        animationDrawable.stop();
        super.dismiss();
    }

    private int getLayoutId() {
        return R.layout.dialog_huabei_load;
    }

}
