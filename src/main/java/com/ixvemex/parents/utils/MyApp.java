package com.ixvemex.parents.utils;

import android.app.Application;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.jpush.MyMobPushReceiver;
import com.mob.pushsdk.MobPush;
import com.tamsiree.rxkit.RxTool;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application. Third-party SDKs are set up only after the user has accepted the agreement
 * (SplashActivity calls initialize() then), or at start when that was done before.
 */
public class MyApp extends Application {
    private static MyApp instance;
    private MyMobPushReceiver pushReceiver;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxTool.init(this);
        if (!(boolean) SPUtils.get(Constant.IS_ONE_START, true)) {
            initialize();
            AddMobPush();
        }
    }

    /**
     * 初始化第三方SDK: Umeng, IM.
     */
    public static void initialize() {
        UMConfigure.init(instance, UMConfigure.DEVICE_TYPE_PHONE, "");
        TUIKit.init(instance, 0);
    }

    /**
     * Registers the app's push receiver, once.
     */
    public void AddMobPush() {
        if (pushReceiver == null) {
            pushReceiver = new MyMobPushReceiver();
            MobPush.addPushReceiver(pushReceiver);
        }
    }
}
