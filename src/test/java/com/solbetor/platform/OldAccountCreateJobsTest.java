package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's account list: its create entries (sub-account, reserve, smart purse), from the launcher, against the stand-in. */
public class OldAccountCreateJobsTest extends OldProgramTest {

    @Before
    public void realSpinnerSelection() {
        // A device's spinner tells its listener of a new selection after it is laid out, and only when it changed;
        // Robolectric's ShadowAbsSpinner calls the listener at once on each setSelection unless told to behave as the device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private void toHome(String user, String password, String answer) throws Exception {
        logIn(user, password);
        answer(answer);
        host.tap("continueOnboarding");
        host.settle(500);
        see(() -> host.current() instanceof tHomeActivity);
    }

    /** Picks the account list's entry and, on its create screen, the button; says what the leave-the-app dialog asks. */
    private String create(String entry, String button) throws Exception {
        host.tap(entry);  // from the action bar's account list
        host.tap(button);
        host.find("OK");
        return host.screen();
    }

    /** OK on the leave-the-app dialog: the app asks the system to show the website's page (a browser's part, not the app's). */
    private Intent leave() throws Exception {
        host.tap("OK");
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(host.current()).getNextStartedActivity();
        host.settle(500);
        return page;
    }

    /** The browser's part: the website's page, as the stand-in serves it on its own port. */
    private static String site(Intent page) throws Exception {
        String html = new String(new java.net.URL(page.getDataString()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        return html.replaceAll("<[^>]*>", "");
    }

    @Test
    public void createEntriesOfTheAccountListSendThePersonToTheWebsite() throws Exception {
        toHome("kim", "Aspen!77", "elm");
        String shown = create("Create a sub-account", "home_empty_create_subaccount_button");
        assertTrue(shown, shown.contains("leaving the app to learn more about sub-accounts"));
        Intent page = leave();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("sub-accounts", site(page));

        shown = create("Create a reserve", "home__empty_reserve_account_create_reserve_button");
        assertTrue(shown, shown.contains("leaving the app to learn more about reserves"));
        assertEquals("reserve", site(leave()));

        shown = create("Purse", "Learn more");  // a purse the server holds with no funds yet
        assertTrue(shown, shown.contains("leaving the app for an outside website"));
        assertEquals(host.current().getString(R.string.sp_savings_catcher_url), leave().getDataString());
    }

    @Test
    public void aLevelTwoAccountMayNotCreateAndKeepsItsAccount() throws Exception {
        toHome("jon", "Birch!55", "oak");
        host.tap("Create a reserve");  // level 2: the entry is listed, but the account may not use it yet
        host.find("Activate");
        assertTrue(host.screen(), host.screen().contains("Activate your card to use this feature.")
                && host.screen().contains("#text1 \"Main account\"") && !host.screen().contains("create_reserve_button"));
    }
}
