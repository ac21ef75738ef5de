/*
 * Base screen for the app's data-bound activities. It wires a presenter to the view, turns server
 * error codes into navigation or toasts, and reports page resume and pause to the Umeng analytics
 * agent. initPresenter builds the presenter by reflection from the subclass's first type argument
 * and attaches it to this view, and onDestroy detaches it. Presenters report loading and errors
 * through the BaseView callbacks implemented here.
 */
package com.ixvemex.parents.net.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.lbb.mvplibrary.base.DataBindingActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.umeng.analytics.MobclickAgent;
import com.ixvemex.parents.ui.activity.LoginActivity;
import com.ixvemex.parents.utils.MyUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpActivity<P extends BasePresenter, B extends ViewDataBinding> extends DataBindingActivity<B> implements BaseView {

    /**
     * Null until initPresenter builds a presenter, and left null if the presenter class cannot be
     * found or instantiated.
     */
    public P mPresenter = null;

    @Override
    protected void initPresenter() {
        if (this instanceof BaseView) {
            // Reads the type arguments of the direct superclass only, so a class declared as
            // extends BaseMvpActivity<SomePresenter, SomeBinding> gets a presenter, while a
            // subclass of that class sees a plain Class here and keeps mPresenter null.
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) superclass;
                if (pt.getActualTypeArguments().length > 0) {
                    Class<P> presenterCls = (Class<P>) pt.getActualTypeArguments()[0];
                    try {
                        // Needs an accessible no-argument constructor; any failure is only printed
                        // and leaves mPresenter null, so attachView below is skipped.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view when the activity is destroyed; this step is
        // skipped when no presenter was built.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // A 401 opens the login screen and then calls MyUtils.logout. A 431 or 432 opens the
        // screen registered for the BlacklistActivity action, passing the error message as the
        // "time" extra and the code as "code". Any other code is shown as a toast.
        switch (errorCode) {
            case 401: {
                RxActivityTool.skipActivity(mContext, LoginActivity.class);
                MyUtils.logout(mContext);
                break;
            }
            case 431:
            case 432:
                Intent intent = new Intent("com.ixvemex.parents.ui.activity.BlacklistActivity");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an
                // activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("time", errorMsg);
                intent.putExtra("code",errorCode);
                mContext.startActivity(intent);
                break;
            default:
                toastShow(errorMsg);
        }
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
