/*
 * Handles push events from the MobPush SDK. Each arriving notification raises an app-icon badge
 * count. A tap on a notification clears the badge and opens a screen chosen by the notification's
 * type string. The static count is shared by the two notification callbacks:
 * onNotifyMessageReceive increments it and pushes it to AppShortCutUtil, and
 * onNotifyMessageOpenedReceive sets both back to zero. The custom message, tag and alias callbacks
 * do nothing.
 */
package com.ixvemex.parents.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.ixvemex.parents.ui.activity.ClassInformActivity;
import com.ixvemex.parents.ui.activity.DynamicActivity;
import com.ixvemex.parents.ui.activity.HomeActivity;
import com.ixvemex.parents.ui.activity.SchoolInformActivity;
import com.ixvemex.parents.ui.activity.SystemMessageActivity;
import com.ixvemex.parents.utils.AppShortCutUtil;
import com.ixvemex.parents.utils.MyApp;

public class MyMobPushReceiver implements MobPushReceiver {
  /**
   * Number of notifications received since the last tap. It is static, so every receiver instance
   * in the process shares it, and it starts at zero whenever the process starts.
   */
  public   static int count;
    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {

    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
        //接收Push通知后，执行相关逻辑代码
        count++;
        // Uses the application-wide context from MyApp, not the callback's context; after three
        // arrivals with no tap, the badge is set to 3.
        AppShortCutUtil.setCount(count, MyApp.getInstance());

    }

    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
        //用户点击Push通知后，执行相关逻辑代码

        AppShortCutUtil.setCount(0,context);
        // Badge and counter reset on any tap, whatever notification was opened, so the next
        // arrival shows 1 again.
        count = 0;
        // The SDK message is written to JSON and parsed back as MobPushMessageMode, which maps
        // fields by name so getExtrasMap().getType() can supply the routing key.
        String msg = JSON.toJSONString(notifyMessage);
        // If parsing fails, or the extras map or its type is null, the Throwable is caught and
        // ignored and no screen opens.
        try {
            MobPushMessageMode mobPushMessageMode = JSON.parseObject(msg, MobPushMessageMode.class);
            // Types are compared by exact, case-sensitive equality, top to bottom, and the first
            // match wins; p_1 and t_1 open DynamicActivity.
            if (mobPushMessageMode.getExtrasMap().getType().equals("p_1")||
                    mobPushMessageMode.getExtrasMap().getType().equals("t_1")) {
                Intent intent = new Intent(context, DynamicActivity.class);
                // The Bundle is empty, so the target screen receives no data from the
                // notification.
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                // NEW_TASK is required because startActivity is called from a non-Activity
                // context; CLEAR_TOP reuses an existing instance by removing activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (mobPushMessageMode.getExtrasMap().getType().equals("p_2")||
                    mobPushMessageMode.getExtrasMap().getType().equals("t_2")||
                    mobPushMessageMode.getExtrasMap().getType().equals("p_3")||
                    mobPushMessageMode.getExtrasMap().getType().equals("t_3")||
                    mobPushMessageMode.getExtrasMap().getType().equals("p_4")||
                    mobPushMessageMode.getExtrasMap().getType().equals("t_4"))
            {
                // Types p_2 through p_4 and t_2 through t_4 all open SystemMessageActivity.
                Intent intent = new Intent(context, SystemMessageActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (mobPushMessageMode.getExtrasMap().getType().equals("p_6")||
                    mobPushMessageMode.getExtrasMap().getType().equals("t_6")
            ){
                // Types p_6 and t_6 open SchoolInformActivity.
                Intent intent = new Intent(context, SchoolInformActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if (mobPushMessageMode.getExtrasMap().getType().equals("p_5")||
                    mobPushMessageMode.getExtrasMap().getType().equals("t_5")){
                    // Types p_5 and t_5 open ClassInformActivity.
                    Intent intent = new Intent(context, ClassInformActivity.class);
                    Bundle bundle =new Bundle();
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
            } else if (mobPushMessageMode.getExtrasMap().getType().equals("c_1")){
                // Types c_1 through c_4 each open HomeActivity without a bundle, exactly as the
                // final else does.
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if (mobPushMessageMode.getExtrasMap().getType().equals("c_2")){
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if (mobPushMessageMode.getExtrasMap().getType().equals("c_3")){
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if(mobPushMessageMode.getExtrasMap().getType().equals("c_4")){
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if (mobPushMessageMode.getExtrasMap().getType().equals("c_5")){
            }else {
                // Type c_5 hits the empty branch above and opens nothing; any unlisted type, such
                // as x_9, lands here and opens HomeActivity.
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        } catch (Throwable t) {

        }

    }

    @Override
    public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
    }

    @Override
    public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
    }

}
