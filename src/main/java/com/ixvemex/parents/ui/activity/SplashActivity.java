/*
 * Runs the app's launch sequence. onCreate registers for EventBus, makes the status bar
 * translucent and posts a LOGIN message 100 ms later. On first launch the handler shows the
 * agreement dialog; confirming it initialises the push SDK and opens the welcome guide, while
 * cancelling closes every activity. On later launches a version check runs, and it either shows an
 * update dialog or falls through to login(). login() sends users without a token to the login
 * screen; otherwise it signs into TUIKit and opens HomeActivity or redirects an offline push
 * message. Two error-event types jump to BlacklistActivity, and onDestroy clears pending messages
 * and unregisters from EventBus.
 */
package com.ixvemex.parents.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.lbb.mvplibrary.app.AppManager;
import com.lbb.mvplibrary.base.BaseActivity;
import com.lbb.mvplibrary.base.ErrorEvent;
import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.lbb.mvplibrary.retrofit.ResponseObserver;
import com.mob.pushsdk.MobPush;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.im.thirdpush.OfflineMessageDispatcher;
import com.ixvemex.parents.mvp.model.VersionMode;
import com.ixvemex.parents.ui.dialog.AgreementDialog;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.MyApp;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before the LOGIN message is handled.
     */
    private static final int SPLASH_TIME = 100;// 启动页显示时间
    /**
     * Simple name of the runtime class, taken from the instance.
     */
    private String TAG = SplashActivity.this.getClass().getSimpleName();
    private ImageView ImgBg;
    private DownloadManager manager;
    /**
     * The only message code the handler reacts to.
     */
    private static final int LOGIN = 0x2;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage can show dialogs.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN:
                    // Defaults to true, so a fresh install shows the agreement; only onConfirm
                    // writes false.
                    boolean isOneStart = (boolean) SPUtils.get("is_one_start", true);
                    if (true == isOneStart) {// 第一次启动先显示协议弹窗
                        showAgreementDialog();
                    } else {
                        // Sends the client user type, app type "2" and the installed version name;
                        // every non-dialog outcome of this check ends in login().
                        VersionChecking(Constant.clientUserType, "2", MyUtils.getAppVersionName(mActivity));
                    }
                    break;
            }
        }
    };


    private void loginIM() {
        String imUserId = (String) SPUtils.get(Constant.IM_USERID, "");
        String imUserSig = (String) SPUtils.get(Constant.IM_USERSIG, "");

        // Push is restarted when it is stopped, unless the saved IS_REMIND setting is "1".
        if (MobPush.isPushStopped() && !SPUtils.get("IS_REMIND", "").equals("1")) {
            MobPush.restartPush();
        }
        // Uses the stored IM id and signature, which are empty strings if they were never saved.
        TUIKit.login(imUserId, imUserSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // When the launch intent carries an offline push message, the app goes to that
                // message's target and finishes without opening HomeActivity.
                OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
                if (bean != null) {
                    OfflineMessageDispatcher.redirect(bean);// 消息离线推送
                    finish();
                    return;
                }
                RxActivityTool.skipActivity(SplashActivity.this, HomeActivity.class);
                SplashActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Any IM login failure sends the user to the login screen, whatever the error
                // code.
                startToLoginActivity();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity);
        // Must be paired with the unregister in onDestroy so the bus holds no reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        String blessforme = new String(
                " ......................阿弥陀佛......................\n" +
                        "                       _oo0oo_                      \n" +
                        "                      o8888888o                     \n" +
                        "                      88\" . \"88                     \n" +
                        "                      (| -_- |)                     \n" +
                        "                      0\\  =  /0                     \n" +
                        "                   ___/‘---’\\___                   \n" +
                        "                  .' \\|       |/ '.                 \n" +
                        "                 / \\\\|||  :  |||// \\                \n" +
                        "                / _||||| -卍-|||||_ \\               \n" +
                        "               |   | \\\\\\  -  /// |   |              \n" +
                        "               | \\_|  ''\\---/''  |_/ |              \n" +
                        "               \\  .-\\__  '-'  ___/-. /              \n" +
                        "             ___'. .'  /--.--\\  '. .'___            \n" +
                        "         .\"\" ‘<  ‘.___\\_<|>_/___.’>’ \"\".          \n" +
                        "       | | :  ‘- \\‘.;‘\\ _ /’;.’/ - ’ : | |        \n" +
                        "         \\  \\ ‘_.   \\_ __\\ /__ _/   .-’ /  /        \n" +
                        "    =====‘-.____‘.___ \\_____/___.-’___.-’=====     \n" +
                        "                       ‘=---=’                      \n" +
                        "                                                    \n" +
                        "....................佛祖保佑 ,永无BUG...................");
        Log.d("null", blessforme);
        // The translucent status flag is applied only on KITKAT and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The delayed message is removed in onDestroy, so it cannot fire after the activity is
        // gone.
        mHandler.sendEmptyMessageDelayed(LOGIN, SPLASH_TIME);
    }

    /**
     * 跳转到登录页面
     */
    private void startToLoginActivity() {
        // Finishing the splash here keeps Back on the login screen from returning to it.
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        finish();
    }

    // 拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back so the launch sequence cannot be interrupted; every other key keeps its
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds the request body from a three-entry map. The caller passes the version name, not a
     * numeric code, under "versionCode".
     */
    private void VersionChecking(String clientType, String appType, String versionCode) {
        Map<String, String> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("appType", appType);
        map.put("versionCode", versionCode);
        // The request runs on a new thread while results arrive on the main thread, because the
        // callbacks open dialogs or activities.
        RetrofitHelper.getApiStores().checkVersion(RetrofitHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<VersionMode>(null) {
                    @Override
                    public void onSuccess(BasicResponse<VersionMode> response) {
                        // Any path that shows no update dialog ends in login(), including a null
                        // response or content and both failure callbacks.
                        if (response != null && response.getContent() != null) {
                            // A forceUpdate of "1" shows a forced update dialog. A value of "-1"
                            // shows an optional one only when the server version name differs from
                            // the installed one and ISUPDATE (default true) is still set. Any
                            // other value, such as "0", logs in directly.
                            if (!StringUtils.isStrEmpty(response.getContent().getForceUpdate())) {
                                if (response.getContent().getForceUpdate().equals("1")) {
                                    DialogUtils.AppUptate(mActivity, SplashActivity.this, true, response.getContent());
                                } else if (response.getContent().getForceUpdate().equals("-1")) {
                                    if (!response.getContent().getVersionName().equals(MyUtils.getAppVersionName(mActivity))) {
                                        if ((boolean) SPUtils.get(Constant.ISUPDATE, true)) {
                                            DialogUtils.AppUptate(mActivity, SplashActivity.this, false, response.getContent());
                                        } else {
                                            login();
                                        }
                                    } else {
                                        login();
                                    }
                                } else {
                                    login();
                                }
                            } else {
                                login();
                            }
                        } else {
                            login();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        login();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        login();
                    }
                });
    }


    /**
     * Downloads the APK from the update URL under a fixed file name, as a forced upgrade with
     * notification progress and automatic jump to install. The version code is set to the
     * installed code plus one, and literal backslash-n pairs in the update text become real line
     * breaks, so "a\nb" shows on two lines.
     */
    private void startUpdate(VersionMode data) {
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
                //设置强制更新
                .setForcedUpgrade(true)
                //设置对话框按钮的点击监听
                .setButtonClickListener(which ->
                        SPUtils.remove(mActivity, Constant.TOKEN)
                );


        // Kept in a field so the same download manager instance stays referenced by the activity.
        manager = DownloadManager.getInstance(this);
        manager.setApkName("SBC_cloud_Parents.apk")
                .setApkUrl(data.getUpdateUrl())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(MyUtils.getAppVersionCode(mActivity) + 1)
                .setApkVersionName(data.getVersionName())
                .setApkDescription(data.getUpdateContent().replace("\\n", "\n"))
                .download();
    }

    /**
     * 同意协议 dialog
     */
    private void showAgreementDialog() {
        AgreementDialog agreementDialog = new AgreementDialog(this);
        agreementDialog.setOnAgreementListener(new AgreementDialog.OnAgreementListener() {
            @Override
            public void onCancel() {
                try {
                    agreementDialog.dismiss();
                    // Declining closes every activity tracked by AppManager; any exception is only
                    // printed.
                    AppManager.getInstance().killAllActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirm() {
                agreementDialog.dismiss();
                // Third-party SDKs and MobPush start only after consent, and the flag is cleared
                // so later launches skip the dialog.
                MyApp.initialize();//调用第三方SDK
                MyApp.getInstance().AddMobPush();
                SPUtils.put("is_one_start", false);
                // A first run goes to the welcome guide rather than the login check.
                RxActivityTool.skipActivity(mActivity, WelcomeGuideActivity.class);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
            }
        });
        agreementDialog.show();
    }


    public void login() {
        String token = (String) SPUtils.get(Constant.TOKEN, "");
        // A missing token, read as the "" default, sends the user to the login screen; otherwise
        // IM login decides the next screen.
        if (TextUtils.isEmpty(token) || "".equals(token)) {
            startToLoginActivity();
        } else {
            loginIM();
        }
    }

    /**
     * Receives every posted object on the main thread and acts only on ErrorEvent instances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object o) {
        if (o instanceof ErrorEvent) {
            ErrorEvent event = (ErrorEvent) o;
            // Only these two event types open BlacklistActivity, passing the event content as
            // "time" and its type as "code"; all other types are ignored.
            if (event.type == 0X1AF || event.type == 0x1B0) {
                Bundle bundle = new Bundle();
                bundle.putString("time", event.content);
                bundle.putInt("code", event.type);
                RxActivityTool.skipActivity(this, BlacklistActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, including the delayed LOGIN.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
