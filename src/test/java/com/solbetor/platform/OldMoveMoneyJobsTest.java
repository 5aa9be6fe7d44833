package com.solbetor.platform;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's move-money jobs from its launcher, against the backend stand-in (user ben: sub-account, reserve, PIN 4321). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class OldMoveMoneyJobsTest {

    private OldBackend backend;
    private final Host host = new Host();

    @Before
    public void startBackend() throws Exception {
        backend = new OldBackend(OldBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        host.close();
        backend.stop();
    }

    private void home(String user, String password, String answer) throws Exception {
        Preferences.sInstance.setEULARead();
        Preferences.sInstance.setHomeOboardingComplete();
        host.start(new Intent(RuntimeEnvironment.getApplication(), tLauncher.class));
        host.settle(1500);
        for (int i = 0; i < 100 && !host.find("login_head_button_login").isEnabled(); i++) {
            host.settle(100);  // the intro animation keeps the form off until it ends
        }
        host.type("login_head_textfield_email", user);
        host.type("login_head_textfield_password", password);
        host.tap("login_head_button_login");
        host.settle(1500);
        host.type("login_entersecurityanswer_textfield_answer", answer);
        host.tap("login_entersecurityanswer_button_continue");
        host.settle(2500);
        assertTrue(host.screen(), host.current() instanceof tHomeActivity);
    }

    private void step(String what) throws Exception {
        host.settle(1200);
        System.out.println("== " + what + ": " + host.current().getClass().getSimpleName() + "\n" + host.screen());
    }

    /** Opens home's drawer (a swipe on a device) and taps its row; the drawer closes at once instead of sliding. */
    private void drawer(String row) throws Exception {
        DrawerLayout drawer = host.current().findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        host.settle(300);
        assertTrue(host.tap(row));
        drawer.closeDrawer(GravityCompat.START, false);
        host.settle(1000);
    }

    /** On the transfer screen: picks both accounts, types the amount a cent key at a time, taps the bubble that moves it. */
    private void transfer(String from, String to, String cents) throws Exception {
        host.tap("transfer_head_button_from_account");
        host.settle(300);
        host.tap(from);
        host.settle(300);
        host.tap("transfer_head_button_to_account");
        host.settle(300);
        host.tap(to);
        host.settle(300);
        host.tap("transfer_head_top_label_bubble");
        host.settle(300);
        host.type("common_enteramount_textfield_amount", cents);
        host.tap("common_enteramount_button_review");
        host.settle(300);
        host.tap("transfer_head_bottom_bubble");
        host.settle(1500);
    }

    @Test
    public void transfersMoveMoneyBetweenMainSubAndReserveAndHomeShowsTheBalances() throws Exception {
        home("ben", "Secret#22", "lima");
        drawer("Transfer");
        transfer("Main account", "Cody Ortiz", "2500");
        assertTrue(host.screen(), host.screen().contains("Sub-account balance: $175.00. Main account balance: $2,375.00."));
        host.back();
        host.settle(500);
        drawer("Transfer");
        transfer("Cody Ortiz", "Main account", "1000");  // V3/Money/Request from the sub-account's e-mail
        assertTrue(host.screen(), host.screen().contains("Main account balance: $2,385.00. Cody Ortiz balance: $165.00."));
        host.back();
        host.settle(500);
        drawer("Transfer");
        transfer("Main account", "Rainy day", "10000");
        assertTrue(host.screen(), host.screen().contains("Reserve balance: $400.00. Main account balance: $2,285.00."));
        host.back();
        host.settle(500);
        drawer("Transfer");
        transfer("Rainy day", "Main account", "4000");
        assertTrue(host.screen(), host.screen().contains("Main account balance: $2,325.00. Rainy day balance: $360.00."));
        host.back();
        for (int i = 0; i < 30 && !host.screen().contains("\"$2,325.00\""); i++) {
            host.settle(200);  // home shows what the transfer screen handed back, then what its refresh brings
        }
        assertTrue(host.screen(), host.current() instanceof tHomeActivity && host.screen().contains("\"$2,325.00\""));
    }

    @Test
    public void transferWithoutSubOrReserveAccountShowsTheEmptySet() throws Exception {
        home("ann", "Passw0rd!", "rex");
        drawer("Transfer");
        step("empty set");
        assertTrue(host.screen(), host.screen().contains("common_empty_sets"));
    }
}
