/*
 * About screen that shows the installed app version and opens the user agreement or the privacy
 * policy in AgentWebActivity. Both links pass the page title and address in a Bundle under the
 * keys "title" and "url".
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityAboutBinding;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.utils.MyUtils;

public class AboutActivity extends BaseMvpActivity<BasePresenter, ActivityAboutBinding> {
    @Override
    public void initComponent() {
        titleBar.setTitle("关于");
        // The version name is read at runtime through MyUtils, so the text follows the installed
        // build rather than a fixed string.
        mBind.tvVersionNumber.setText("Version " + MyUtils.getAppVersionName(mContext));

        // Each tap builds a new Bundle. The title comes from string resources, so it follows the
        // device language.
        mBind.tvXieyi.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",getResources().getString(R.string.User_agreement));
            bundle.putString("url", Constant.agreement);
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class,bundle);
        });
        mBind.tvYinsi.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",getResources().getString(R.string.Privacy_policy));
            bundle.putString("url", Constant.privacy);
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class,bundle);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

}
