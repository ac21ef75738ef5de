package com.lbb.mvplibrary.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.TitleBar;
import com.lbb.mvplibrary.app.AppManager;

/**
 * Base of every screen: context fields, a toast, a loading dialog and registration with
 * AppManager for as long as the activity lives.
 */
public class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Set by DataBindingActivity when the screen shows a title; null otherwise.
     */
    protected TitleBar titleBar;
    /**
     * 2 gives the screen a black navigation bar (camera and picture screens).
     */
    protected int NavigationbarColor;

    private ProgressDialog mDialog;
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NavigationbarColor == 2) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * Back twice within two seconds closes the app.
     */
    public void exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            toastShow("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().killAllActivity();
        }
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        if (isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
            mDialog.setCanceledOnTouchOutside(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
