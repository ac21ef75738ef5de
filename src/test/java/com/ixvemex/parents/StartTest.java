/*
 * Drives the splash screen through its start paths. On the first start an agreement dialog is
 * shown, and its link, accept and cancel buttons are each checked. Later starts go to the login or
 * home screen depending on whether a session is stored. The version check can block the start,
 * force an update or offer an optional one. Each test opens SplashActivity afresh and reads the
 * intent it starts next, so the "is_one_start" flag and the stored token must be set before
 * opening.
 */
package com.ixvemex.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.ui.activity.BlacklistActivity;
import com.ixvemex.parents.ui.activity.SplashActivity;
import com.ixvemex.parents.ui.activity.WelcomeGuideActivity;
import com.ixvemex.parents.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 1 and 2: the first-start agreement, then the version check and auto-login.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksForTheAgreementThenOpensTheGuideOrCloses() {
        // Asking the package manager for the launch intent proves SplashActivity is the screen the
        // launcher would start, and the test then opens it with that very intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = open(SplashActivity.class, launch);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(latestDialogTexts().toString().contains("同意"));
        TextView terms = dialog.findViewById(R.id.tv_agreement_content);
        Spanned text = (Spanned) terms.getText();
        // The link has no view id, so it is found as the first ClickableSpan in the agreement
        // text. Clicking it must start a screen whose "url" extra is Constant.agreement.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(Constant.agreement, nextStarted(splash).getStringExtra("url"));
        dialog.findViewById(R.id.bt_agreement_confirm).performClick();
        Activity welcome = follow(splash, WelcomeGuideActivity.class);
        // Accepting clears the first-start flag. The default of true passed to get means a missing
        // key would still count as a first start.
        assertFalse((boolean) SPUtils.get("is_one_start", true));
        assertTrue(splash.isFinishing());
        // the guide carries on to the login page, as no one is signed in
        welcome.findViewById(R.id.tv_start).performClick();
        assertTrue(nextStarted(welcome).getComponent().getClassName().endsWith("LoginActivity"));

        // Setting the flag back brings the dialog again. Cancel must finish the splash and start
        // nothing.
        SPUtils.put("is_one_start", true);
        Activity again = open(SplashActivity.class, null);
        latestDialog().findViewById(R.id.bt_agreement_cancel).performClick();
        assertTrue(again.isFinishing());
        assertNull(nextStarted(again));
    }

    @Test
    public void laterStartsGoToLoginOrHomeBySession() {
        SPUtils.put("is_one_start", false);
        assertTrue(nextScreenName(open(SplashActivity.class, null)).endsWith(".LoginActivity"));
        server.block(200, "成功"); // a version answer without content goes on all the same
        assertTrue(nextScreenName(open(SplashActivity.class, null)).endsWith(".LoginActivity"));
        // With a session stored, the same splash goes to the home screen instead of login.
        signIn();
        assertTrue(nextScreenName(open(SplashActivity.class, null)).endsWith(".HomeActivity"));
        // a blocked start (432 "12") opens the blacklist screen with the seconds to wait
        server.block(432, "12");
        Activity blocked = open(SplashActivity.class, null);
        Intent next = awaitNextStarted(blocked);
        // The blocked answer can arrive after the splash has already moved on to home. When the
        // first start is HomeActivity, the test waits for a second start, which must be the
        // blacklist screen with "time" set to "12".
        if (next.getComponent().getClassName().endsWith(".HomeActivity")) next = awaitNextStarted(blocked);
        assertEquals(BlacklistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("time"));
    }

    @Test
    public void forcedUpdateHoldsTheStartAndOptionalOneCanBeClosed() throws Exception {
        startOwnServer();
        signIn();
        // Version "9.9.9" is published with "1". The dialog that follows has no close button and
        // ignores back, which is the forced case.
        ownServer.release("1", "9.9.9", new byte[]{1});
        Activity splash = open(SplashActivity.class, null);
        await(() -> latestDialog() != null && latestDialog().isShowing());
        Dialog forced = latestDialog();
        assertEquals("V9.9.9", ((TextView) forced.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.ib_close).getVisibility());
        // Back is pressed and queued work is settled. The forced dialog must still show, and the
        // splash must not have moved on.
        forced.onBackPressed();
        settle();
        assertTrue(forced.isShowing());
        assertNull(nextStarted(splash));

        ownServer.release("-1", "9.9.9", new byte[]{1});
        // Removing the token makes the optional path end at login, not home.
        SPUtils.remove(RuntimeEnvironment.getApplication(), Constant.TOKEN);
        Activity offered = open(SplashActivity.class, null);
        // The condition demands a dialog other than the forced one, so the first half's dialog
        // cannot satisfy the wait.
        await(() -> latestDialog() != forced && latestDialog().isShowing());
        latestDialog().findViewById(R.id.ib_close).performClick();
        assertTrue(nextScreenName(offered).endsWith(".LoginActivity"));
        // once closed the optional offer is not made again
        assertTrue(nextScreenName(open(SplashActivity.class, null)).endsWith(".LoginActivity"));
        // The latest dialog is not showing, so no new offer was shown on this start.
        assertFalse(latestDialog().isShowing());
    }
}
