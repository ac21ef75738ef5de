/*
 * Gives fragments a context captured at attach, a short toast and one lazily built loading dialog,
 * which is dismissed when the fragment is destroyed.
 */
package com.lbb.mvplibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment counterpart of BaseActivity: mContext from onAttach, a toast and a loading dialog.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    private ProgressDialog mDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null until the fragment attaches, so toastShow must not be called before then.
        mContext = context;
    }

    public void toastShow(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // The dialog is built on the host activity, so a detached or finishing host makes this a
        // no-op.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity());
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
    public void onDestroy() {
        hideDialog();
        super.onDestroy();
    }
}
