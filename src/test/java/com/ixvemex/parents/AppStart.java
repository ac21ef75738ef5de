package com.ixvemex.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): launches the launcher activity as Android would, then each activity the app
 * starts in turn, and prints what every screen shows. Run once on a clean install (it stops at the
 * first-start agreement) and once with a stored login (it goes on to the home screen).
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        System.out.println("== clean install");
        run();
        System.out.println("== with a stored login");
        signIn();
        run();
    }

    private void run() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int step = 0; step < 6 && intent != null; step++) {
            Class<? extends Activity> type = activityClass(intent);
            Dialog before = latestDialog();
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            System.out.println("[" + type.getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
            Dialog dialog = latestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
            }
            intent = nextStarted(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
