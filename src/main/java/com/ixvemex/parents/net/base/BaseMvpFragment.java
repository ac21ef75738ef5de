/*
 * Base fragment that builds its presenter from the subclass's first generic argument, inflates a
 * data-bound layout once and keeps the root view for reuse, and turns server error codes into
 * navigation or toasts. The presenter is created in onAttach, before any view exists, and detached
 * in onDestroy. On the first onCreateView the subclass hooks run in this order: initComponent,
 * then createEventHandlers, then loadData. Later view recreations return the kept root without
 * running them again.
 */
package com.ixvemex.parents.net.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lbb.mvplibrary.base.BaseFragment;
import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.ui.activity.LoginActivity;
import com.ixvemex.parents.utils.MyUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpFragment<P extends BasePresenter, VB extends ViewDataBinding> extends BaseFragment implements BaseView {

	protected String TAG = getClass().getSimpleName();
	protected P mPresenter;
	protected VB mBind;

	/**
	 * Kept across view recreation and non-null after the first onCreateView, which is why the
	 * hooks run only once per fragment instance.
	 */
	protected View mRootView;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Runs on every attach and replaces any earlier presenter with a fresh instance. The same
		// rules as the activity base apply: only the direct generic superclass is read, a
		// no-argument constructor is needed, and failures are printed with mPresenter left null.
		if (this instanceof BaseView) {
			Type superclass = getClass().getGenericSuperclass();
			if (superclass instanceof ParameterizedType) {
				ParameterizedType pt = (ParameterizedType) superclass;
				if (pt.getActualTypeArguments().length > 0) {
					Class<P> presenterCls = (Class<P>) pt.getActualTypeArguments()[0];
					try {
						mPresenter = presenterCls.newInstance();
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (null != mPresenter) {
						mPresenter.attachView(this);
					}
				}
			}
		}

	}

	protected abstract int getLayoutId();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (mRootView != null) {
			Log.i(TAG, "onCreateView: 不为空 ");
			//因为复用了mRootView，所以需要先把它从以前的也就是上一次的parent中删除，然后让它重新被添加
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null)
				parent.removeView(mRootView);
		} else {
			Log.i(TAG, "onCreateView: 为空");
			// Calls the two-argument overload below, which fills mBind, so initComponent and the
			// later hooks can use the binding.
			mRootView = onCreateView(inflater, savedInstanceState);
			initComponent();
			createEventHandlers();
			loadData(savedInstanceState);
		}
		Log.i(TAG, "onCreateView: ");
		mRootView.setClickable(true);//防止穿透 调用根部 防止出现onClick双击导致出现问题
		return mRootView;
	}

	protected abstract void initComponent();

	protected void createEventHandlers() {
	}

	protected View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
		// Inflated with no parent and attachToRoot false; the fragment container attaches the
		// returned root itself.
		mBind = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
		// Assigns this fragment to a layout binding variable and runs pending bindings at once, so
		// bound values are in place before the root is returned.
		mBind.setVariable(30, this);
		mBind.executePendingBindings();
		return mBind.getRoot();
	}

	protected void loadData(Bundle savedInstanceState) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPresenter != null)
			mPresenter.detachView();
	}

	@Override
	public void showLoading() {
		showDialog();
	}

	@Override
	public void hideLoading() {
		hideDialog();
	}

	@Override
	public void showError(int errorCode, String errorMsg) {
		// Same mapping as the activity base, except that 435 is ignored here and shows no toast.
		switch (errorCode) {
			case 401: {
				RxActivityTool.skipActivity(mContext, LoginActivity.class);
				MyUtils.logout(mContext);
				break;
			}
			case 431:
			case 432:
				Intent intent = new Intent("com.ixvemex.parents.ui.activity.BlacklistActivity");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("time", errorMsg);
				intent.putExtra("code",errorCode);
				mContext.startActivity(intent);
				break;
			case 435:
				break;
			default:
				toastShow(errorMsg);
		}

	}

}
