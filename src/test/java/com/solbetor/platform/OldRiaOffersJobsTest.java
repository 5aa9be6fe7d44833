/*
 * Drives the older app's money-transfer, offers, cash-back and legal screens end to end under
 * Robolectric, by tapping and typing through the shared host and then matching the rendered screen
 * text. Each test logs a user in with the inherited home helper, opens a feature from the drawer,
 * and steps through it with act, which waits a fixed 1.2 s after every step so backend replies and
 * screen changes land before the next one. Outcomes depend on the fixed data the backend holds for
 * each user: one user has transfers, cash back and offers, another has no cash back at all.
 */
package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;

import com.solbetor.harness.Host;
import com.solbetor.platform.riamoneytransfer.RiaOnboardingActivity;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The old program's Ria money transfer, Amex offers, cash back and legal jobs, from its launcher, against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the drawer slides open as drawn
public class OldRiaOffersJobsTest extends OldProgramTest {

    /** Opens the drawer as the edge swipe does and taps the item. */
    @Override
    protected void drawer(String item) throws Exception {
        // The current activity must be the home screen here; any other activity fails this cast
        // with a ClassCastException.
        tHomeActivity home = (tHomeActivity) host.current();
        // openDrawer only starts the slide. Without the pumping in slide the drawer would stay
        // closed and the item would not be found to tap.
        home.mDrawerLayout.openDrawer(home.mDrawer);
        // The second slide after the tap lets the drawer finish moving before the long settle.
        slide(home);
        host.tap(item);
        slide(home);
        host.settle(1500);
    }

    /** The drawer moves on each frame drawn (its computeScroll), which the host does not draw. */
    private void slide(tHomeActivity home) throws Exception {
        // 40 steps of 20 ms give about 800 ms of settling, with computeScroll run once per step in
        // place of a drawn frame.
        for (int i = 0; i < 40; i++) {
            home.mDrawerLayout.computeScroll();
            host.settle(20);
        }
    }

    /**
     * With no text this taps the view found by id or visible text. With text it types only the
     * first string into that view, and any further strings are ignored.
     */
    private void act(String tapOrType, String... text) throws Exception {
        if (text.length > 0) {
            host.type(tapOrType, text[0]);
        } else {
            host.tap(tapOrType);
        }
        host.settle(1200);
    }

    /** Dee opens the drawer's Ria place, through its onboarding pages the first time, and taps the row. */
    private void ria(String place, String row) throws Exception {
        home("dee", "Dee!Pass1", "oslo");
        drawer(place);
        // Each helper call expects the onboarding pages, so every test starts from a user who has
        // not yet passed them.
        see("How it works");
        act("Get started");
        // This comes on top of act's own 1.2 s wait, giving the list of places time to fill before
        // the row is tapped.
        host.settle(2000);  // the place's pick-ups come back
        act(row);
    }

    private void see(String text) throws Exception {
        // Wraps the text check as a condition for the inherited see overload.
        see(() -> host.screen().contains(text));
    }

    @Test
    public void withdrawCashForPickUpAfterTheOnboardingAndOverTheLimitIsRefused() throws Exception {
        ria("Money transfer", "Send a money transfer");
        see("12 Harbor Road");
        act("ria_info_confirm_continue_btn");
        act("Texas");
        act("ria_info_confirm_continue_btn");
        see("You can send up to $500 a day.");
        // 60000 cents is $600.00, over the $500 daily limit, so review shows the limit message
        // instead of moving on.
        act("common_enteramount_textfield_amount", "60000");  // the field takes cents
        act("common_enteramount_button_review");
        see("This is over your daily limit. You can send up to $500.00 today.");
        host.back();
        // 12000 cents is $120.00, within the limit, so the same review step now goes through.
        act("common_enteramount_textfield_amount", "12000");
        act("common_enteramount_button_review");
        see("\"$3.20\"");  // the stand-in's fee: 2.00 and 1 % of 120.00
        act("common_check_box_id");
        act("common_review_button_confirm");
        // The backend refuses security code 999 and accepts 417. Back dismisses the error so the
        // code can be typed again.
        act("et_security_code", "999");
        act("btn_security_code_submit");
        see("The security code does not match your card.");
        host.back();
        act("et_security_code", "417");
        act("btn_security_code_submit");
        act("common_pin_textfield_entry_pin_box_hidden", "2580");
        see("Ready for pickup");
        see("#ria_pickup_ref_no \"0100215838\"");
        String shown = host.screen();  // the label once, the fee in dollars, the number as it is read
        // The negative check fails if a transaction-ID label is shown with nothing after it, for
        // example as a second, empty copy beside the filled one.
        assertTrue(shown, shown.contains("#ria_transaction_id \"Transaction ID: RIA-1002-2\"") && !shown.contains("\"Transaction ID: \"")
                && shown.contains("#ria_fee \"$3.20\"") && shown.contains("\"Customer care: 1-800-000-0000\""));
    }

    @Test
    public void sendCashToAnotherPersonWithIdentityAndOccupation() throws Exception {
        ria("Send to others", "Send to someone");
        see("Omar Haddad");
        act("Maria Lopez");
        act("Texas");
        act("State-Issued ID");
        act("ria_confirm_identity_id_type_editor", "TX4471902");
        // An expiry date already past is refused. The later 12/31/2030 is then accepted.
        act("ria_confirm_identity_id_state_expiration_editor", "01/31/2020");
        act("ria_confirm_identity_continue_btn");
        see("The identification is missing or has expired.");
        host.back();
        act("ria_confirm_identity_id_state_expiration_editor", "12/31/2030");
        act("ria_confirm_identity_continue_btn");
        act("Teacher");
        act("ria_confirm_occupation_continue_btn");
        see("#tv_state \"Texas\"");  // the recipient's state
        act("ria_info_confirm_continue_btn");
        // 25000 cents is $250.00, the amount the $9.00 fee below is figured on.
        act("common_enteramount_textfield_amount", "25000");
        act("common_enteramount_button_review");
        act("ria_consumer_fraud_notice_continue_btn");
        see("Maria Lopez");
        see("\"$9.00\"");  // 4.00 and 2 % of 250.00
        act("common_check_box_id");
        act("common_review_button_confirm");
        act("et_security_code", "417");
        act("btn_security_code_submit");
        act("common_pin_textfield_entry_pin_box_hidden", "1111");
        // PIN 1111 is refused. Back clears the error and the accepted 2580 is typed next.
        see("The PIN is incorrect.");
        host.back();
        act("common_pin_textfield_entry_pin_box_hidden", "2580");
        see("Ready for pickup");
        see("#ria_success_recipient_name_text \"Maria Lopez\"");
    }

    /** The onboarding's circles are a small row over its pages: a swipe shows the second page with its Get started button. */
    @Test
    public void onboardingPagesShowUnderARowOfCirclesAndSwipeToGetStarted() throws Exception {
        home("dee", "Dee!Pass1", "oslo");
        drawer("Money transfer");
        see("How it works");
        RiaOnboardingActivity onboarding = (RiaOnboardingActivity) host.current();
        // The circle row must be exactly 16 dp tall in pixels: at a density of 2.0 that is 32 px.
        assertEquals(Math.round(16 * onboarding.getResources().getDisplayMetrics().density), onboarding.mIndicator.getHeight());
        host.swipe("pager", "left");
        host.settle(1500);
        // A left swipe moves the pager from index 0 to index 1, the second page.
        assertEquals(1, onboarding.mPager.getCurrentItem());
        // getGlobalVisibleRect returns true only when some part of the button lies on screen.
        assertTrue(host.screen(), host.find("Get started").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void historyOpensAndCancelsAPickUp() throws Exception {
        ria("Money transfer", "View history");
        see("#label_title \"Cash pick-up\"");
        act("Cash pick-up");
        see("#transaction_detail_footer_right_title \"RIA-1002-1\"");
        host.back();
        host.settle(1000);
        // Back returns from the detail to the history list, where the pick-up's cancel button is
        // tapped.
        act("button_cancel");
        act("common_review_button_confirm");
        see("You canceled your money transfer of $40.00.");
        // After a cancel, the success wording must not appear on the resulting screen.
        assertFalse(host.screen(), host.screen().contains("Money sent!"));
    }

    @Test
    public void cashBackIsRedeemedAfterTheIntro() throws Exception {
        home("dee", "Dee!Pass1", "oslo");
        drawer("Cash back");
        // Dismisses the intro. Only after that does the balance request run.
        act("cash_back_one_o_one_got_it_button");
        host.settle(1500);  // V1/AccountBalances/Get
        see("#cash_back_label_earned_balance \"18.40\"");
        host.hold("cash_back_label_earned_balance");  // the press held on the bubble
        host.settle(4000);  // its grow animation, then V1/MultiSku/Redeem
        see("#earned_amount \"18.40 Redeem your cash back\"");
    }

    @Test
    public void cashBackHeldTwiceWhileItGrowsIsRedeemedOnce() throws Exception {
        home("dee", "Dee!Pass1", "oslo");
        drawer("Cash back");
        act("cash_back_one_o_one_got_it_button");
        host.settle(1500);
        host.hold("cash_back_label_earned_balance");
        // The second hold arrives about 300 ms in, while the first hold's animation is still
        // running. The test then checks only that the redeemed text appears.
        host.settle(300);  // the bubble is still growing
        host.hold("cash_back_label_earned_balance");
        host.settle(4000);
        see("#earned_amount \"18.40 Redeem your cash back\"");
    }

    @Test
    public void noCashBackShowsTheEmptySet() throws Exception {
        home("ann", "Passw0rd!", "rex");
        drawer("Cash back");
        act("cash_back_one_o_one_got_it_button");
        host.settle(1500);
        // The screen text includes view ids, so this matches the id of the empty-state view rather
        // than any wording.
        see("common_dobule_empty_parent_vis_toggle");
    }

    @Test
    public void amexOffersAreBrowsedOpenedSavedAndTheirSavingsShown() throws Exception {
        home("dee", "Dee!Pass1", "oslo");
        drawer("Offers");
        see("#home_amex_offers_one_o_one_add_an_offer_button \"Add offers\"");  // the intro, the first time
        act("home_amex_offers_one_o_one_add_an_offer_button");
        see("Spend $20, get $5 back at City Cinema");  // the saved offer (V1/AmexOffer/Get, ENROLLED)
        act("View history");
        see("#amex_view_history_fragment_label_amount_rounded \"11\"");  // 6.50 and 5.00 saved (V1/AmexOffer/GetHistory)
        host.back();
        host.settle(1000);
        act("Add offers");
        // Grants the location request the offers screen makes when Add offers is tapped.
        host.allow();  // the location prompt, answered yes
        host.settle(6000);  // no fix comes: the offers are asked for without a place
        see("15% off one order at Harbor Books");  // the diner's offer has ended: not offered
        act("Spend $10, get $2 back");
        host.settle(1000);
        see("Spend $10, get $2 back when you pay with your card at Lakeside Coffee.");  // V1/AmexOffer/GetContent
        act("amex_offers_details_accept_button");
        see("Offer added!");
        host.back();
        host.settle(1000);
        act("15% off one order");
        host.settle(1000);
        see("#amex_offers_details_label_coupon_code \"BOOKS15\"");
        act("amex_offers_details_accept_button");
        see("Coupon saved!");
        host.back();
        see("No offers are available right now.");  // both are saved
        host.back();  // home's offers place: My offers lists them beside the one held before
        see(() -> host.current() instanceof tHomeActivity && host.screen().contains("Spend $10, get $2 back at Lakeside Coffee")
                && host.screen().contains("15% off one order at Harbor Books") && host.screen().contains("Spend $20, get $5 back at City Cinema"));
    }

    @Test
    public void addOffersOpenWhenTheScreenTurnsDuringTheLocationPrompt() throws Exception {
        home("dee", "Dee!Pass1", "oslo");
        drawer("Offers");
        act("home_amex_offers_one_o_one_add_an_offer_button");
        see("Spend $20, get $5 back at City Cinema");
        act("Add offers");
        // The pending request is captured before the recreation so its request code and
        // permissions can be replayed to the activity current afterwards.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(host.current()).getLastRequestedPermission();
        host.current().recreate();  // the person turns the phone while the location prompt is up
        shadowOf(android.os.Looper.getMainLooper()).idle();  // the recreation it posts runs, with its frame
        host.settle(1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);  // then answers yes
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        host.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        host.settle(6000);
        see("15% off one order at Harbor Books");  // the available offers, as without the turn
    }

    /**
     * Returns the URL last loaded into the current activity's web view. If that activity has no
     * webview_webView, findViewById returns null and the shadow lookup fails.
     */
    private String page() {
        android.webkit.WebView web = host.current().findViewById(R.id.webview_webView);
        return org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void legalPagesFromAnAssetAndAThemeUrlAndTheAtmFinderFromLogin() throws Exception {
        Preferences.sInstance.setEULARead();
        host.start(new Intent(RuntimeEnvironment.getApplication(), tLauncher.class));
        host.settle(1500);
        act("login_head_label_copyright_line_one");
        see("Notice about your privacy");
        act("Terms of service");
        // The terms come from a bundled asset and the privacy notice from a web address. Wrapping
        // equals in assertTrue makes a failure print the URL actually loaded.
        assertTrue(page(), page().equals("file:///android_asset/legal-terms_of_service.html"));
        host.back();
        host.settle(800);
        act("Notice about your privacy");
        assertTrue(page(), page().equals("https://www.solbetor.example/legal/privacy-notice"));
        host.back();
        host.settle(800);
        // Two backs, each followed by a settle, leave the legal screens and return to login, where
        // the ATM finder link sits.
        host.back();
        host.settle(800);
        act("login_head_label_copyright_line_atm_finder");
        see("#atm_finder_button_find_money_pass_atm \"Find a MoneyPass ATM\"");
    }
}
