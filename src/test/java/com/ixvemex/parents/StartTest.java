package com.ixvemex.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.ui.activity.SplashActivity;
import com.ixvemex.parents.ui.activity.WelcomeGuideActivity;
import com.ixvemex.parents.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ParentsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 and 2: the first-start agreement, then the version check and auto-login.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheAgreementFromTheLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        settle();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).toString().contains("同意"));
    }

    @Test
    public void agreeingOpensTheGuideAndDecliningCloses() {
        Activity splash = splash();
        TextView terms = latestDialog().findViewById(R.id.tv_agreement_content);
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(Constant.agreement, nextStarted(splash).getStringExtra("url"));
        latestDialog().findViewById(R.id.bt_agreement_confirm).performClick();
        Intent guide = nextStarted(splash);
        assertEquals(WelcomeGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse((boolean) SPUtils.get("is_one_start", true));
        assertTrue(splash.isFinishing());
        // the guide carries on to the login page, as no one is signed in
        Activity welcome = Robolectric.buildActivity(WelcomeGuideActivity.class, guide).setup().get();
        welcome.findViewById(R.id.tv_start).performClick();
        assertTrue(nextStarted(welcome).getComponent().getClassName().endsWith("LoginActivity"));

        SPUtils.put("is_one_start", true);
        Activity again = splash();
        latestDialog().findViewById(R.id.bt_agreement_cancel).performClick();
        assertTrue(again.isFinishing());
        assertNull(nextStarted(again));
    }

    @Test
    public void laterStartsGoToLoginOrHomeBySession() {
        SPUtils.put("is_one_start", false);
        assertTrue(started(splash()).endsWith(".LoginActivity"));
        signIn();
        assertTrue(started(splash()).endsWith(".HomeActivity"));
    }

    @Test
    public void forcedUpdateHoldsTheStartAndOptionalOneCanBeClosed() throws Exception {
        ParentsServer own = ParentsServer.start(0);
        System.setProperty("parents.server", own.url());
        try {
            signIn();
            own.release("1", "9.9.9", new byte[]{1});
            Activity splash = splash();
            await(() -> latestDialog() != null && latestDialog().isShowing());
            Dialog forced = latestDialog();
            assertEquals("V9.9.9", ((TextView) forced.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(View.GONE, forced.findViewById(R.id.ib_close).getVisibility());
            forced.onBackPressed();
            settle();
            assertTrue(forced.isShowing());
            assertNull(nextStarted(splash));

            own.release("-1", "9.9.9", new byte[]{1});
            SPUtils.remove(RuntimeEnvironment.getApplication(), Constant.TOKEN);
            Activity offered = splash();
            await(() -> latestDialog() != forced && latestDialog().isShowing());
            latestDialog().findViewById(R.id.ib_close).performClick();
            assertTrue(started(offered).endsWith(".LoginActivity"));
            // once closed the optional offer is not made again
            assertTrue(started(splash()).endsWith(".LoginActivity"));
            assertFalse(latestDialog().isShowing());
        } finally {
            System.setProperty("parents.server", server.url());
            own.stop();
        }
    }

    private static Activity splash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        return splash;
    }

    /** The class of the screen the activity opens next, once it has opened one. */
    private static String started(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity).getComponent().getClassName();
    }
}
