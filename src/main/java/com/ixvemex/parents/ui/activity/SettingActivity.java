/*
 * Settings screen that shows the app version and cache size and wires rows for logout, about,
 * cache clearing, version checking and message prompts. Logout is delegated to DialogUtils with
 * this activity and the presenter. Cache clearing goes through a popup whose listener clears the
 * cache and redisplays the size. A version check goes to the presenter, and VersionSuccess either
 * reports the app as current or hands the result to DialogUtils.AppUptate; startUpdate and
 * removeSp hold download setup and the session keys to clear.
 */
package com.ixvemex.parents.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivitySettingBinding;
import com.ixvemex.parents.mvp.contract.SettingContract;
import com.ixvemex.parents.mvp.model.VersionMode;
import com.ixvemex.parents.mvp.presenter.SettingPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.ViewExtKt;
import com.ixvemex.parents.ui.pop.ClearCachePopWin;
import com.ixvemex.parents.utils.CacheUtil;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;

/**
 * 设置
 */

public class SettingActivity extends BaseMvpActivity<SettingPresenter, ActivitySettingBinding> implements SettingContract.View {


    /**
     * Download manager kept by startUpdate after it starts the APK download.
     */
    private DownloadManager manager;
    /**
     * Replaced on each showPopFormBottom call; the click listener dismisses whichever popup was
     * created last.
     */
    ClearCachePopWin clearCachePopWin;

    @Override
    public int getLayoutId() {

        return R.layout.activity_setting;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("设置");
        mBind.tvVersionName.setText(MyUtils.getAppVersionName(mContext));
        // 500 is passed as the interval argument of clickNoRepeat; the lambda returns null because
        // the Kotlin callback returns Unit, and Java must supply a value for it.
        ViewExtKt.clickNoRepeat(mBind.reExit, 500, view -> {
            DialogUtils.LogoutDialog(mContext,getResources().getColor(R.color.black),SettingActivity.this,mPresenter);
            return null;
        });


        mBind.reAbout.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, AboutActivity.class));


        ViewExtKt.clickNoRepeat(mBind.reCache,500,view -> {
            showPopFormBottom(view);return null;
        });

        mBind.reVersion.setOnClickListener(v -> {

            mPresenter.VersionChecking(Constant.clientUserType, "2", MyUtils.getAppVersionName(mContext));


        });

        mBind.rePrompt.setOnClickListener(v -> {

            RxActivityTool.skipActivity(mContext, MessagePromptActivity.class);

        });


        // If reading the cache size throws, the trace is printed and the label keeps its layout
        // text.
        try {
            mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));


        } catch (Exception e) {


            e.printStackTrace();
        }




    }


    /**
     * A new popup is built each time and shown centred over R.id.lin_main; the view argument is
     * not used.
     */
    public  void  showPopFormBottom( View view) {

        clearCachePopWin = new ClearCachePopWin(SettingActivity.this, onClickListener);
        clearCachePopWin.showAtLocation((View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);

    }

    /**
     * Only the popup's tv_download view triggers clearing; clicks on other views are ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            if (v.getId() == R.id.tv_download) {


                CacheUtil.clearAllCache(mContext);
                clearCachePopWin.dismiss();
                RxToast.showToast("清除成功");
                try {
                    mBind.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));


                } catch (Exception e) {


                    e.printStackTrace();
                }

            }



        }
    };
    @Override
    public void Success() {

    }

    @Override
    public void VersionSuccess(VersionMode mode) {

        if (mode != null) {
            // An empty value or "0" means no update is needed; any other value, for example "1",
            // opens the update dialog. A null mode does nothing.
            if (TextUtils.isEmpty(mode.getForceUpdate()) || mode.getForceUpdate().equals("0")) {
                toastShow("已是最新版本");
            }else {
                DialogUtils.AppUptate(mContext,null,false,mode);
            }
        }
    }


    /**
     * Builds the download configuration and starts a fixed-name APK download with the version
     * details from mode.
     */
    private void startUpdate(VersionMode mode) {

        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置对话框按钮的点击监听
                .setButtonClickListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                        // Any dialog button press removes the stored token.
                        SPUtils.remove(mContext, Constant.TOKEN);
                    }
                });

        //强制更新
        if (mode.getForceUpdate().equals("1"))
        {
            // Forced upgrade only when the flag is exactly "1"; other non-empty values give an
            // optional upgrade.
            configuration.setForcedUpgrade(true);
        }else {
            configuration.setForcedUpgrade(false);
        }


        manager = DownloadManager.getInstance(this);
        manager.setApkName("Qxueyun_Parents.apk")
                .setApkUrl(mode.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(mode.getVersionCode())
                .setApkVersionName(mode.getVersionName())
                .setApkDescription(mode.getUpdateContent().replace("\n","\n"))
                .download();
    }

    /**
     * Stores null for the child info and removes the token, user, phone, name, IM, child and
     * school keys, so no previous login data remains.
     */
    public void removeSp() {
        SPUtils.putSerializableEntity(Constant.CHILDINFO,null);
        SPUtils.remove(mContext, Constant.TOKEN);
        SPUtils.remove(mContext, Constant.USERID);
        SPUtils.remove(mContext, Constant.PHONE);
        SPUtils.remove(mContext, Constant.USERNAME);
        SPUtils.remove(mContext, Constant.IM_USERID);
        SPUtils.remove(mContext,Constant.CHILDID);
        SPUtils.remove(mContext,Constant.SCHOOLID);

    }


}
