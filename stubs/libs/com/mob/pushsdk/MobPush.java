// Stand-in for MobPush SDK (com.mob.pushsdk): plain stand-in that lets the app's code run; keeps a registration id
// (made once per process), the stopped flag and the added receivers. No push service is reached:
// deliverNotify / deliverOpened hand a message to the receivers (what the service would do when a
// notification arrives or is tapped); nothing arrives while push is stopped.
package com.mob.pushsdk;

import android.content.Context;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static String registrationId;
    private static volatile boolean stopped;

    public static void getRegistrationId(MobPushCallback<String> callback) {
        synchronized (MobPush.class) {
            if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onCallback(registrationId);
    }

    public static boolean isPushStopped() {
        return stopped;
    }

    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) receivers.add(receiver);
    }

    /** A notification arrives; returns false (nothing delivered) while push is stopped. */
    public static boolean deliverNotify(Context context, MobPushNotifyMessage message) {
        if (stopped) return false;
        for (MobPushReceiver r : receivers) r.onNotifyMessageReceive(context, message);
        return true;
    }

    /** The user taps a delivered notification. */
    public static void deliverOpened(Context context, MobPushNotifyMessage message) {
        for (MobPushReceiver r : receivers) r.onNotifyMessageOpenedReceive(context, message);
    }
}
