/*
 * Covers login variants and home in the old program for several people. The jobs are fingerprint
 * login, paging, refresh, account switching, search, a gallery photo, acting on pending
 * transactions, timeouts, pended and locked accounts, PIN reset and the drawer. Helpers here do
 * the device's part: pull sends raw touch events, fingerAccepted drives the fingerprint prompt's
 * callback, and finishFlow hands a flow's result back to home. Most tests start with toHome. The
 * wait helpers poll the screen without failing, so a later assertion is what reports a timeout.
 */
package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.solbetor.harness.Host;
import com.solbetor.platform.home.Account;
import com.solbetor.platform.login.AccountLockedPendingActivity;
import com.solbetor.platform.utils.FileUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.dialogutils.BiometricDialogFragment;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.stubs.oldbackend.HomeLoginRoutes;
import com.solbetor.stubs.oldbackend.OldBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's home and login jobs beyond the first path, from its launcher, against the backend stand-in. */
public class OldHomeLoginJobsTest extends OldProgramTest {

    /**
     * Password first, then the security-answer screen, then home. Each step waits for the screen
     * it needs instead of using a fixed delay.
     */
    private void logIn(String user, String password, String answer) throws Exception {
        host.type("login_head_textfield_email", user);
        host.type("login_head_textfield_password", password);
        host.tap("login_head_button_login");
        awaitScreen("#login_entersecurityanswer_textfield_answer");
        host.type("login_entersecurityanswer_textfield_answer", answer);
        host.tap("login_entersecurityanswer_button_continue");
        awaitHome();
    }

    private void awaitScreen(String shown) throws Exception {
        // Polls every 100 ms for up to 100 tries, about 10 seconds. It returns quietly if the text
        // never shows, and the caller's next step then fails on the missing field.
        for (int i = 0; i < 100 && !host.screen().contains(shown); i++) {
            host.settle(100);
        }
    }

    /** Home has started and shown the account's first page. */
    private void awaitHome() throws Exception {
        // Both conditions must hold: home is the current activity and its list_view is on screen.
        // A further 500 ms settle follows whether or not the loop found them.
        for (int i = 0; i < 100 && !(host.current() instanceof tHomeActivity && host.screen().contains("#list_view")); i++) {
            host.settle(100);
        }
        host.settle(500);
    }

    /** The device has a fingerprint and a screen lock, and lets the app use them. */
    private static void deviceWithFingerprint() {
        // Grants the biometric permission, reports the fingerprint feature present and marks the
        // keyguard secure, all through Robolectric shadows. These settings last for the rest of
        // the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    /** The host's part of the fingerprint prompt: the finger on the sensor is the enrolled one. */
    private void fingerAccepted() throws Exception {
        BiometricDialogFragment prompt = null;
        // Looks for the prompt by its fragment tag on whichever activity is current, every 100 ms
        // and at most 30 times (about 3 seconds).
        for (int i = 0; i < 30 && prompt == null; i++) {
            host.settle(100);
            prompt = (BiometricDialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                    .findFragmentByTag(BiometricDialogFragment.FRAGMENT_TAG);
        }
        assertNotNull("the fingerprint prompt is up", prompt);
        // Success is reported straight to the prompt's own inner callback with a null result, in
        // place of a sensor reading. A null prompt has already failed the assertion above.
        prompt.new BiometricPromptAuthenticationCallback().onAuthenticationSucceeded(null);
        host.settle(1000);
    }

    @Test
    public void fingerprintLogsInAndAStaleTokenTurnsItOff() throws Exception {
        launch();
        logIn("eve", "Tulip!88", "lyon");
        see(() -> host.current() instanceof tHomeActivity);
        // Settings' enrollment left the fingerprint on, with the token the server gave this device.
        deviceWithFingerprint();
        // These preferences are set only after the first login, so the password path runs first
        // and fingerprint login applies from the next logout on.
        Preferences.sInstance.setFingerprintAuth(true);
        Preferences.sInstance.setFingerprintToken("fp-1002-1");
        ((CIMPBaseActivity) host.current()).logoutUser();
        host.settle(2000);
        awaitLoginForm();
        fingerAccepted();
        awaitHome();
        see(() -> host.current() instanceof tHomeActivity);
        // 842.10 is eve's balance as home shows it after the fingerprint login.
        see(() -> host.screen().contains("842.10"));

        // A token the server no longer knows: the server's 344017 turns fingerprint login off.
        Preferences.sInstance.setFingerprintToken("fp-1002-0");
        ((CIMPBaseActivity) host.current()).logoutUser();
        host.settle(2000);
        awaitLoginForm();
        fingerAccepted();
        // No wait for home here: with the token refused, the quick-balance login activity stays
        // current. The preference turns off and the stored token becomes empty.
        assertTrue(host.current() instanceof tLoginActivityQuickBalance);
        see(() -> !Preferences.sInstance.isFingerprintAuthSettingsEnabled());
        assertEquals("", Preferences.sInstance.getFingerprintToken());
    }

    private tHomeActivity home() {
        return (tHomeActivity) host.current();
    }

    private Account shown() {
        // Reads the account that home's info fragment is displaying, so the assertions check its
        // loaded transaction lists rather than the text on screen.
        return home().getHomeAccInfoFragmentInstance().mDisplayedAccount;
    }

    /** The person picks the account from the action bar's account list. */
    private void switchTo(int position) throws Exception {
        ((Spinner) find(home().getWindow().getDecorView(), Spinner.class)).setSelection(position);
        // The spinner used is the first visible one in home's window, found depth-first by find.
        // The 2 s settle gives the picked account's data time to load.
        host.settle(2000);
    }

    private void search(String text) throws Exception {
        host.tap("action_search");
        host.settle(300);
        // search_src_text is the search view's text field, present once the search action has
        // opened it.
        host.type("search_src_text", text);
        host.enter("search_src_text");  // the keyboard's search key
        host.settle(1000);
    }

    @Test
    public void homeOnboardsPagesRefreshesAndSwitchesAccounts() throws Exception {
        launch();
        logIn("eve", "Tulip!88", "lyon");
        // What BackgroundSDKProcessor fetched after login is where the code reads it.
        assertTrue(home().getServeData().getCheckCapabilities().canChecKWriting());
        assertFalse(home().getServeData().getCheckCapabilities().canRemoteDepositeCapture());
        // First-time onboarding overlay: two pages, then done for good.
        see(() -> host.screen().contains("#next_onboarding"));
        host.tap("next_onboarding");
        host.settle(300);
        host.tap("tutorial_done_onboarding");
        see(() -> !host.screen().contains("onboarding"));  // the overlay fades out
        assertTrue(Preferences.sInstance.isHomeOnboardingComplete());

        scrollToEnd();
        host.tap("view_completed_transactions_button");
        host.settle(2000);
        scrollToEnd();  // the next pages come, page by page
        host.settle(2500);
        // After the second scroll and its paging, 22 completed transactions are held, and the last
        // one sits at index 21.
        assertEquals(22, shown().getCurrentCompletedTransactions().size());
        assertEquals("E-24", shown().getCurrentCompletedTransactions().get(21).getTransactionID());

        // pull drags down on the activity display to start a refresh.
        pull("fragment_my_activity_display");
        host.settle(2000);
        see(() -> !host.screen().contains("#header_loading_parent"));  // the refresh ends
        // The refresh empties the completed list to 0 and loads the 3 pending transactions again.
        assertEquals(0, shown().getCurrentCompletedTransactions().size());  // reloaded from the first page
        assertEquals(3, shown().getCurrentPendingTransactions().size());

        // Positions 1 and 2 each show a different account's name, balance and transactions. Back
        // at 0, the money request shows and the "Schedule a transfer" header does not.
        switchTo(1);
        see(() -> host.screen().contains("\"Tom Moss\"") && host.screen().contains("$35.50")
                && host.screen().contains("\"Allowance from Eve\""));
        switchTo(2);
        see(() -> host.screen().contains("\"Rainy day\"") && host.screen().contains("$310.00")
                && host.screen().contains("\"Monthly move to reserve\""));
        switchTo(0);  // the reserve's header goes with it
        see(() -> host.screen().contains("\"Money request from Dan\"") && !host.screen().contains("Schedule a transfer"));
    }

    @Test
    public void searchFindsTransactionsAndACustomPhotoFromTheGalleryIsKept() throws Exception {
        launch();
        logIn("eve", "Tulip!88", "lyon");
        host.tap("continueOnboarding");
        host.settle(300);
        // The first search matches only Dan's request. Back closes the search before the second
        // one starts.
        search("dan");
        see(() -> host.screen().contains("\"Money request from Dan\"") && !host.screen().contains("Payment to Gus"));
        host.back();
        host.settle(500);
        search("gus");  // a second search shows its own matches
        see(() -> host.screen().contains("\"Payment to Gus\"") && !host.screen().contains("Money request from Dan"));
        host.back();
        host.settle(500);

        // The storage permission is granted before the custom-photo button is tapped, so the
        // gallery path runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("common_pullrefresh_button_customphoto");
        host.settle(500);
        // The chooser is a list, so its row is tapped through tapRow, which falls back to the item
        // click.
        tapRow("custom_image_chooser_list", "Choose Photo");
        host.settle(500);
        // The host's part: the gallery hands back a picture made here, and the crop app keeps it whole.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        // A 40×30 PNG filled with one color. PNG is lossless, so the kept photo's pixel can be
        // compared exactly with the fill.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult matches the earlier ACTION_PICK request by its intent and delivers
        // RESULT_OK with the file's URI, as the gallery would.
        shadowOf(home()).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // Retries every 100 ms. A NullPointerException is taken to mean the crop request has not
        // been started yet, and it is rethrown on the 151st try.
        for (int i = 0; ; i++) {  // the crop app is asked once the picture is copied
            host.settle(100);
            try {
                shadowOf(home()).receiveResult(new Intent("com.android.camera.action.CROP")
                        .setDataAndType(FileProvider.getUriForFile(home(), "com.solbetor.platform.fileprovider",
                                FileUtils.getTemporaryFileLocationCustomPhoto(home())), "image/*"), Activity.RESULT_OK, new Intent());
                break;
            } catch (NullPointerException notYetAsked) {
                if (i == 150) {
                    throw notYetAsked;
                }
            }
        }
        // The kept photo's path is built from the account's name and the user, here "Main account"
        // and eve.
        String photo = FileUtils.getCustomPhotoFile(home(), "Main account", "eve").getPath();
        Bitmap kept = null;
        // Polls every 100 ms until decodeFile returns a bitmap. An exception while the file is
        // only partly written is retried, and the 151st such exception fails the test.
        for (int i = 0; kept == null; i++) {  // once the app has written it whole
            host.settle(100);
            try {
                kept = BitmapFactory.decodeFile(photo);
            } catch (RuntimeException partlyWritten) {
                if (i == 150) {
                    throw partlyWritten;
                }
            }
        }
        assertEquals(40, kept.getWidth());
        assertEquals(0xff3366cc, kept.getPixel(5, 5));
    }

    /**
     * Worked example: the drag starts 50 px below the view's top edge and makes 30 moves of 40 px,
     * 16 ms apart. It lifts at y+1200 after 31×16 = 496 ms, so the finger travels 1200 px.
     */
    private void pull(String key) throws Exception {
        View v = host.find(key);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + 50;
        long t = SystemClock.uptimeMillis();
        // The events go to the window's decor view, so ordinary touch dispatch reaches the
        // pull-to-refresh view.
        View root = host.current().getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
            // Settling after each move lets it be handled before the next one arrives.
            host.settle(20);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 31 * 16, MotionEvent.ACTION_UP, x, y + 1200, 0));
    }

    private void toHome() throws Exception {
        // eve is the default person; the three-argument form serves tests that need ann.
        toHome("eve", "Tulip!88", "lyon");
    }

    private void toHome(String user, String password, String answer) throws Exception {
        launch();
        logIn(user, password, answer);
        host.tap("continueOnboarding");
        host.settle(300);
    }

    /** From the row's action button, through memo and review (and PIN when asked) to the server. */
    private void act(String button, String memo, String pin) throws Exception {
        // The row's action button opens the flow. The memo may be empty, and a null pin means no
        // PIN is typed.
        host.tap(button);
        host.settle(1500);
        host.type("pay_a_bill_textfield_entermemo", memo);
        host.tap("pay_a_bill_enteramount_button_review");
        host.settle(1000);
        host.tap("common_review_button_confirm");
        host.settle(1500);
        if (pin != null) {
            host.type("common_pin_textfield_entry_pin_box_hidden", pin);
            host.settle(2000);
        }
    }

    /** The person scrolls the transaction list to its end. */
    private void scrollToEnd() throws Exception {
        ListView list = (ListView) host.find("list_view");
        list.setSelection(list.getCount() - 1);
        host.settle(300);
    }

    /** Done on the confirmation; the host hands the flow's result back to home, as the device does. */
    private void finishFlow() throws Exception {
        // The flow activity is kept before the tap, while it is still current. Its intent, result
        // code and result intent are then handed to home through Robolectric's receiveResult, as
        // the device would hand them over.
        Activity flow = host.current();
        host.tap("common_confirm_image_success");
        host.settle(500);
        shadowOf(home()).receiveResult(flow.getIntent(), shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        host.settle(2000);
        // Home's list is scrolled back to the top only when it is shown, so the next row-button
        // tap finds rows near the top.
        if (host.screen().contains("#list_view")) {
            ((ListView) host.find("list_view")).setSelection(0);
            host.settle(300);
        }
    }

    private void backHome() throws Exception {
        // Backs out one screen at a time until home is current, with no limit on the number of
        // tries.
        while (!(host.current() instanceof tHomeActivity)) {
            host.back();
            host.settle(500);
        }
        host.settle(1500);
        ((ListView) host.find("list_view")).setSelection(0);  // back at the top of the list
        host.settle(300);
    }

    @Test
    public void billPayDetailsAndPayingAMoneyRequestWithThePin() throws Exception {
        toHome();
        scrollToEnd();
        host.tap("view_completed_transactions_button");
        host.settle(2000);
        tapRow("list_view", "City Power bill");
        host.settle(2500);
        // The bill payment's details show its delivery status and a masked number ending 7003.
        see(() -> host.screen().contains("Delivered") && host.screen().contains("****7003"));
        backHome();

        act("Pay", "Lunch money", "1111");  // a wrong PIN: the server refuses, nothing is paid
        see(() -> host.screen().contains("The PIN you entered is incorrect."));
        host.back();
        host.settle(300);
        // 1357 is eve's PIN on the server.
        host.type("common_pin_textfield_entry_pin_box_hidden", "1357");
        host.settle(2000);
        // Worked number: 842.10 less the $25.00 paid leaves 817.10.
        see(() -> host.screen().contains("You sent $25.00 to dan@mail.example.")
                && host.screen().contains("Your available balance is $817.10."));
        finishFlow();
        // Once the flow's result is back, home shows the new balance and the paid request is gone
        // from the list.
        see(() -> host.screen().contains("817.10") && !host.screen().contains("Money request from Dan"));
    }

    @Test
    public void changeDeclineAcceptAndCancelPendingTransactions() throws Exception {
        toHome();
        host.tap("Change amount");
        host.settle(1500);
        // 1800 cents is $18.00, the changed amount.
        host.type("common_enteramount_textfield_amount", "1800");
        host.tap("common_enteramount_button_review");
        host.settle(1000);
        host.type("pay_a_bill_textfield_entermemo", "Half of it");
        host.tap("pay_a_bill_enteramount_button_review");
        host.settle(1000);
        host.tap("common_review_button_confirm");
        host.settle(1500);
        host.type("common_pin_textfield_entry_pin_box_hidden", "1357");
        host.settle(2000);
        see(() -> host.screen().contains("$18.00 from dan@mail.example."));
        finishFlow();
        see(() -> host.screen().contains("-18.00"));

        // Decline, Accept and Cancel payment each run through act with no PIN. finishFlow returns
        // to home after each one.
        act("Decline", "Not this time", null);
        see(() -> host.screen().contains("You declined the request for $18.00"));
        finishFlow();
        act("Accept", "Thanks Ivy", null);
        see(() -> host.screen().contains("Your available balance is $882.10."));
        finishFlow();
        act("Cancel payment", "Wrong person", null);
        see(() -> host.screen().contains("You canceled the $60.00 you sent to gus@mail.example."));
        finishFlow();
        see(() -> host.screen().contains("882.10") && !host.screen().contains("Money request from Dan")
                && !host.screen().contains("Payment to Gus") && !host.screen().contains("Money from Ivy"));
        // With no pending rows left, the tap goes to the visible text "View completed
        // transactions", which loads the completed list into the shown account.
        host.tap("View completed transactions");  // none pending: the empty set offers them
        see(() -> !shown().getCurrentCompletedTransactions().isEmpty());
    }

    @Test
    public void idleTimeOutAndAnEndedSessionReturnToLogin() throws Exception {
        toHome();
        // idleFor moves the main looper's clock forward five minutes and runs whatever was posted
        // for that span, so the idle timeout fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));  // five idle minutes on the device's clock
        host.settle(2000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof tLoginActivityQuickBalance);

        awaitLoginForm();
        logIn("eve", "Tulip!88", "lyon");
        // The next request after the server ends the sessions is the pull-to-refresh, and that
        // sends the app back to login.
        HomeLoginRoutes.endSessions(backend, "eve");  // the server ends the session
        pull("fragment_my_activity_display");
        host.settle(2500);
        assertTrue(String.valueOf(host.current()), host.current() instanceof tLoginActivityQuickBalance);
    }

    @Test
    public void aPendedAccountShowsItsScreen() throws Exception {
        launch();
        host.type("login_head_textfield_email", "fay");
        host.type("login_head_textfield_password", "Maple#21");
        host.tap("login_head_button_login");
        awaitScreen("#login_entersecurityanswer_textfield_answer");
        host.type("login_entersecurityanswer_textfield_answer", "beetle");
        host.tap("login_entersecurityanswer_button_continue");
        host.settle(3000);
        // fay's answer is accepted, but the login ends on the pending-account screen rather than
        // home.
        assertTrue(String.valueOf(host.current()), host.current() instanceof AccountLockedPendingActivity);
        see(() -> host.screen().contains("Account under review"));
    }

    @Test
    public void theWrongPasswordAlertTakesTheStepsUntilItsOkIsTapped() throws Exception {
        launch();
        host.type("login_head_textfield_email", "fay");
        // "Maple21" lacks the "#" of the password that later gets past the form.
        host.type("login_head_textfield_password", "Maple21");
        host.tap("login_head_button_login");
        see(() -> host.screen().contains("The username or password is incorrect."));
        // the form under the alert takes no keys, as on a device: the step finds no field
        Exception covered = assertThrows(IllegalArgumentException.class,
                () -> host.type("login_head_textfield_password", "Maple#21"));
        // The message prefix is checked so that a different failure inside type cannot pass for
        // the covered field.
        assertTrue(covered.getMessage(), covered.getMessage().startsWith("no view with id or text 'login_head_textfield_password'"));
        host.tap("OK");
        host.settle(300);
        host.type("login_head_textfield_password", "Maple#21");
        host.tap("login_head_button_login");
        // The security question is next, and no dialog is left on top.
        see(() -> host.screen().contains("What was your first car?") && host.topDialog() == null);
    }

    /** Pays the money request up to its PIN screen and takes its forgot-PIN link. */
    private void forgotPin() throws Exception {
        host.tap("Pay");
        host.settle(1500);
        host.tap("pay_a_bill_enteramount_button_review");
        host.settle(1000);
        host.tap("common_review_button_confirm");
        host.settle(1500);
        // No memo is typed on this path, unlike in act; the forgot link is on the PIN screen.
        host.tap("common_pin_entry_button_forgot_pin");
        host.settle(2000);
    }

    private void newPin(String answer, String pin) throws Exception {
        host.type("forgot_pin_textfield_answer", answer);
        host.tap("forgot_pin_button_continue");
        host.settle(1500);
        host.type("common_pin_textfield_entry_pin_box_hidden", pin);
        host.settle(1000);
        // The same PIN is typed a second time into the same hidden box to confirm it.
        host.type("common_pin_textfield_entry_pin_box_hidden", pin);  // confirmed
        host.settle(2000);
    }

    @Test
    public void forgotPinFromThePinScreenSetsANewPin() throws Exception {
        toHome();
        forgotPin();
        see(() -> host.screen().contains("In what city were you born?"));
        newPin("paris", "2468");  // a wrong answer: the server keeps the PIN and the question comes back
        see(() -> host.screen().contains("The answer to your security question is incorrect.")
                && host.screen().contains("#forgot_pin_textfield_answer"));
        // HomeLoginRoutes.pin reads eve's PIN on the server, which shows the wrong answer left
        // 1357 unchanged.
        assertEquals("1357", HomeLoginRoutes.pin(backend, "eve"));
        host.back();
        host.settle(300);
        // "Lyon" differs from the login answer "lyon" only in case, and it is accepted.
        newPin("Lyon", "2468");
        see(() -> host.screen().contains("Your PIN was changed."));
        assertEquals("2468", HomeLoginRoutes.pin(backend, "eve"));
    }

    /**
     * Opens the drawer (a swipe or the action bar's menu button on a device; Robolectric draws no frames, so the drawer's
     * slide never runs) and taps its item; the drawer closes at once instead of sliding.
     */
    @Override
    protected void drawer(String item) throws Exception {
        // The drawer is opened and closed with animation off, through home's own drawer fields.
        // The result of host.tap is not asserted here.
        home().mDrawerLayout.openDrawer(home().mDrawer, false);
        host.settle(300);
        host.tap(item);
        home().mDrawerLayout.closeDrawer(home().mDrawer, false);
        host.settle(1500);
    }

    @Test
    public void drawerItemsAndContactReachTheirPlaces() throws Exception {
        toHome("ann", "Passw0rd!", "rex");
        drawer("Notifications");
        see(() -> host.screen().contains("#fragment_source_selection_list_view"));
        drawer("ATM finder");
        see(() -> host.screen().contains("#atm_finder_button_find_money_pass_atm"));
        drawer("Cash load locations");
        see(() -> host.screen().contains("\"Convenience store\"") && host.screen().contains("\"Pharmacy\""));
        drawer("Legal and privacy");
        assertTrue(String.valueOf(host.current()), host.current() instanceof com.solbetor.platform.wrapper.tLegalActivity);
        host.back();
        host.settle(1500);
        // Contact is an options-menu item, so it is clicked through the activity's shadow by its
        // menu id.
        shadowOf(home()).clickMenuItem(R.id.contact);
        host.settle(1500);
        assertTrue(String.valueOf(host.current()), host.current() instanceof com.solbetor.platform.contactus.ContactUsActivity);
    }

    @Test
    public void searchAfterSwitchingToTheSubAccount() throws Exception {
        toHome();
        // The search runs on the account at spinner position 1.
        switchTo(1);
        search("arcade");  // a completed one: not loaded until asked for
        see(() -> host.screen().contains("No transactions match your search."));
        host.back();
        host.settle(500);
        search("allowance");
        see(() -> host.screen().contains("\"Allowance from Eve\"") && !host.screen().contains("Money request from Dan"));
    }

    @Test
    public void forgotSecurityAnswerFromThePinScreenMailsTheReset() throws Exception {
        toHome();
        forgotPin();
        // The reset link on the forgot-PIN answer screen opens the security-question reset.
        host.tap("forgot_pin_label_reset_security_question");
        host.settle(2500);
        // The answer screen's reset link: the reset goes to the account's own e-mail, which the code fills in and locks.
        see(() -> host.screen().contains("#common_servetextfield_textfield_email \"eve@mail.example.com\" (disabled)"));
        host.tap("forgot_entrypage_button_submit");
        host.settle(2000);
        see(() -> host.screen().contains("#common_confirm_label_title"));
    }

    @Test
    public void theFeeSummaryOpensFromHome() throws Exception {
        toHome("ann", "Passw0rd!", "rex");
        // The fee summary section opens its own activity, which lists the fee amounts.
        host.tap("home__fee_summary_section");  // API/V1/GetFeeSummary
        host.settle(2000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof com.solbetor.platform.cfpb.FeeSummaryActivity);
        see(() -> host.screen().contains("$2.50") && host.screen().contains("$12.50"));
    }

    @Test
    public void aLockedAccountShowsItsScreen() throws Exception {
        launch();
        // Passwords Cedar#40 to Cedar#44 are five wrong tries. Any error alert is dismissed so the
        // next try can type.
        for (int i = 0; i < 5; i++) {  // the server locks the account after five wrong passwords
            host.type("login_head_textfield_email", "ivo");
            host.type("login_head_textfield_password", "Cedar#4" + i);
            host.tap("login_head_button_login");
            host.settle(1500);
            if (host.topDialog() != null) {
                host.topDialog().dismiss();  // the error alert
            }
        }
        host.type("login_head_textfield_password", "Cedar#45");
        host.tap("login_head_button_login");
        host.settle(2500);
        assertTrue(String.valueOf(host.current()), host.current() instanceof AccountLockedPendingActivity);
        see(() -> host.screen().contains("Your account is locked"));
    }

    /** A tap on the list's row that shows the text, scrolling down to it (an AdapterView's row answers through its item click). */
    private void tapRow(String list, String text) throws Exception {
        AdapterView<?> rows = (AdapterView<?>) host.find(list);
        // Each window starts one less than the visible row count after the last, so it repeats the
        // previous window's last row. With 10 rows showing it steps 9; with one or none it still
        // steps 1, so the loop ends.
        for (int from = 0; from < rows.getCount(); from += Math.max(1, rows.getChildCount() - 1)) {
            rows.setSelection(from);
            host.settle(200);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (shows(rows.getChildAt(i), text)) {
                    // Child i of the visible children sits at adapter position first-visible + i.
                    int position = rows.getFirstVisiblePosition() + i;
                    // A row with its own click listener takes performClick. When performClick
                    // returns false, the adapter's item click is fired with the row's position and
                    // id instead.
                    if (!rows.getChildAt(i).performClick()) {
                        rows.performItemClick(rows.getChildAt(i), position, rows.getItemIdAtPosition(position));
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no row '" + text + "' in " + list);
    }

    private static boolean shows(View v, String text) {
        // The whole text must match exactly, so "Pay" does not match "Pay a bill". Children are
        // searched depth-first.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static View find(View v, Class<?> type) {
        // isShown is false when the view or any ancestor is not visible, so hidden instances are
        // passed over and the first visible one in depth-first order is returned.
        if (type.isInstance(v) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
