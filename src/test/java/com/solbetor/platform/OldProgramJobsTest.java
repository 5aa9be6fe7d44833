/*
 * Checks the launcher's deep-link hand-off, a full login to home with its pending and completed
 * transactions, logout followed by the quick balance, two refused logins and the crash report.
 * Every test except the deep-link one builds on OldProgramTest's launch, logIn and answer steps
 * and waits on the screen text through see. crashIsSentToTheErrorLog reads the backend's errorLogs
 * list directly.
 */
package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.solbetor.harness.Host;
import com.solbetor.platform.home.Account;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's jobs from its launcher, against the backend stand-in that R.string.PROD names. */
public class OldProgramJobsTest extends OldProgramTest {

    @Test
    public void launcherHandsTheDeepLinkToLogin() {
        // The launcher gets this link as its own intent; it must start the quick-balance login and
        // pass the link's activity query value along as the "activity" extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("serve://launch?activity=mobilecheckcapture"))
                .setClass(RuntimeEnvironment.getApplication(), tLauncher.class);
        // setup() runs the activity through create, start and resume, so the launcher has started
        // the login by the next line.
        Robolectric.buildActivity(tLauncher.class, link).setup();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(tLoginActivityQuickBalance.class.getName(), login.getComponent().getClassName());
        assertEquals("mobilecheckcapture", login.getStringExtra("activity"));
    }

    @Test
    public void logInShowsHomeWithBalanceAndTransactionsThenLogsOut() throws Exception {
        logIn("ann", "Passw0rd!");
        see(() -> host.screen().contains("What was the name of your first pet?"));
        answer("rex");
        assertTrue(host.current() instanceof tHomeActivity);
        // Either formatting of the balance passes, with or without the thousands separator.
        see(() -> host.screen().contains("1,250.75") || host.screen().contains("1250.75"));
        Account shown = ((tHomeActivity) host.current()).getHomeAccInfoFragmentInstance().mDisplayedAccount;
        // Checks the model behind the screen first, the shown account's first pending transaction,
        // and then that its title is also on screen.
        assertEquals("Money request from Bob", shown.getCurrentPendingTransactions().get(0).getTitle());
        see(() -> host.screen().contains("\"Money request from Bob\""));

        assertTrue(host.tap("view_completed_transactions_button"));
        host.settle(2000);
        see(() -> host.screen().contains("\"Completed transactions\"") && host.screen().contains("\"Coffee shop\""));

        ((CIMPBaseActivity) host.current()).logoutUser();
        host.settle(2000);
        // After logout the login activity must be on top; the message names the activity that is
        // there if not.
        assertTrue(String.valueOf(host.current()), host.current() instanceof tLoginActivityQuickBalance);

        // Quick balance on the login screen, with the device token of that login: the settings switch is on, and
        // the widget's completed swipe ends in onQuickBalanceClicked.
        Preferences.sInstance.setQuickBalance(true);
        ((tLoginActivityQuickBalance) host.current()).onQuickBalanceClicked();
        // Up to 30 waits of 100 ms, 3 s in all, stay inside the 5 s the widget is shown.
        for (int i = 0; i < 30 && !host.screen().contains("\"75\""); i++) {
            host.settle(100);  // read it while it shows: the widget closes itself 5 s later
        }
        // The widget shows the 1,250.75 balance as the two texts "1250" and "75".
        see(() -> host.screen().contains("\"1250\"") && host.screen().contains("\"75\""));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        logIn("ann", "");
        // A dialog appears and the security question never does, so the empty password is refused
        // before any question is asked.
        assertNotNull("a dialog refuses the empty password", host.topDialog());
        assertFalse(host.screen().contains("What was the name of your first pet?"));
    }

    @Test
    public void wrongAnswerShowsTheServersError() throws Exception {
        logIn("ann", "Passw0rd!");
        answer("max");
        see(() -> host.screen().contains("The answer to your security question is incorrect."));
        // A wrong answer keeps the user on the login activity.
        assertTrue(host.current() instanceof tLoginActivityQuickBalance);
    }

    @Test
    public void crashIsSentToTheErrorLog() throws Exception {
        // The exception travels to the receiver as a serializable extra of the intent.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ExceptionReceiver.class)
                .putExtra(ExceptionReceiver.EXCEPTION, new IllegalStateException("boom")));
        host.settle(2000);
        // Exactly one entry after a 2 s settle: the crash is reported once.
        assertEquals(1, backend.errorLogs.size());
    }
}
