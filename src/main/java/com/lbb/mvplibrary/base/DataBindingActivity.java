/*
 * Builds a screen's content from a binding layout. The binding is either wrapped under a title bar
 * in a vertical layout or set as the content directly. Subclasses supply the layout id and set up
 * their views in initComponent, which runs after initPresenter so that a presenter created there
 * is already available.
 */
package com.lbb.mvplibrary.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Inflates getLayoutId() into mBind, puts a TitleBar above it unless isVisibleTitle() says no,
 * then runs initPresenter() and initComponent().
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    protected B mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so its root can go into the wrapper or be set as the content
        // either way.
        mBind = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        if (isVisibleTitle()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleBar(this);
            // The left button closes the screen until a subclass sets its own listener.
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onTitleClick(View v) {
                }

                @Override
                public void onRightClick(View v) {
                }
            });
            root.addView(titleBar, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 makes the content fill the space below the title bar.
            root.addView(mBind.getRoot(), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            setContentView(mBind.getRoot());
        }
        initPresenter();
        initComponent();
    }

    protected abstract int getLayoutId();

    protected abstract void initComponent();

    protected void initPresenter() {
    }

    protected boolean isVisibleTitle() {
        return true;
    }
}
