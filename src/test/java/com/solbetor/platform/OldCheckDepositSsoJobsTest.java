/*
 * Drives the old program through a check deposit by camera and three SSO web pages, doing the
 * device's part where Robolectric cannot. takePicture hands a JPEG made here to the camera
 * fragment. followSsoLink fetches the page the web view was told to load and gives the chosen link
 * back to the web view's client. Each test logs a person in, walks the drawer to a job and checks
 * where the app ends up. depositCheck has to run before takePicture, because takePicture looks up
 * the camera fragment on whichever activity is current.
 */
package com.solbetor.platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.stubs.oldbackend.OldBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's check deposit by camera, Ingo and SSO web jobs, from its launcher, against the backend stand-in. */
public class OldCheckDepositSsoJobsTest extends OldProgramTest {

    /** The camera's part (a device step): the picture it takes is a small JPEG file made here. */
    private void takePicture(int color) throws Exception {
        // A 640×480 bitmap filled with one color and compressed at JPEG quality 80 gives real
        // image bytes without a camera.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.File file = java.io.File.createTempFile("check", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The fragment is looked up by a tag equal to its simple class name. If the current
        // activity holds no such fragment this is null and the call below throws, so the camera
        // screen must already be up.
        com.solbetor.platform.addmoney.CameraFragment camera = (com.solbetor.platform.addmoney.CameraFragment)
                ((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager()
                        .findFragmentByTag(com.solbetor.platform.addmoney.CameraFragment.class.getSimpleName());
        // The bytes are read before the temp file is deleted, and null goes in as the camera
        // argument.
        camera.onPictureTaken(java.nio.file.Files.readAllBytes(file.toPath()), null);
        file.delete();
        step("picture");
    }

    /**
     * Amounts are typed as cents: "200000" is $2,000.00 and "60000" is $600.00.
     */
    private void depositCheck(String cents) throws Exception {
        drawer("Add money");
        tapRow("Deposit a check");
        host.type("common_enteramount_textfield_amount", cents);
        tapStep("common_enteramount_button_review");
    }

    @Test
    public void depositACheckByCameraThenTheDailyLimitRefusesTheNext() throws Exception {
        // CAMERA is granted before anything runs, so the app's permission check passes when it
        // opens the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        homeAsAnn();
        depositCheck("200000");
        // Each of the two pictures has its own fill color and is followed by its own confirm step.
        takePicture(0xFFE8E4D8);
        tapStep("confirm");
        takePicture(0xFFD8E4E8);
        tapStep("confirm");
        tapStep("common_review_button_confirm");
        see(() -> host.screen().contains("You deposited a check for $2,000.00."));
        backStep();
        // Worked number: the $2,000.00 already deposited plus $600.00 makes $2,600.00, which is
        // above the day's $2,500.00.
        depositCheck("60000");  // $600.00 more: over the stand-in's $2,500.00 a day
        // The velocity check refuses it: the amount entry stays, as the code has it, and no camera opens.
        see(() -> host.screen().contains("#common_enteramount_textfield_amount \"$600.00\""));
    }

    /** The web view's part (Robolectric's loads no page): fetches its URL with its headers and follows the link with that id. */
    private void followSsoLink(String id, String person) throws Exception {
        android.webkit.WebView web = (android.webkit.WebView) host.find("sso_webView");
        // The shadow records the URL and the extra headers of the last loadUrl call. The page is
        // fetched here with those same headers, so the server gets the request the app built.
        String url = shadowOf(web).getLastLoadedUrl();
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The URL must be the local /sso page with a returnurl parameter, and the page must
        // contain the person's name. On failure the message is the page's HTML.
        assertTrue(html, url.startsWith("http://localhost:" + OldBackend.DEFAULT_PORT + "/sso?returnurl=") && html.contains(person));
        // The pattern needs the id attribute followed directly by href, one space apart and in
        // double quotes. An anchor written any other way is not found, and the assertion below
        // fails.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        // A relative href starting with "/" is resolved against the page's URL; an absolute one is
        // used as it is.
        String next = link.group(1).startsWith("/") ? new java.net.URL(new java.net.URL(url), link.group(1)).toString() : link.group(1);
        // The app's WebViewClient gets the first say, as it would on a device. The link is loaded
        // into the web view only when the client declines it.
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next)) {
            web.loadUrl(next);
        }
        step("follow " + id);
    }

    /** Taps a list's header row (its own click listener takes the tap). */
    private void tapHeader(String text) throws Exception {
        // The click goes to the row view itself, not through the list's item click, because the
        // header's own listener handles it.
        row(text).performClick();
        step("header " + text);
    }

    @Test
    public void addAPayeeOnTheSsoPageEndsBackInPayABill() throws Exception {
        homeAsAnn();
        drawer("Pay a bill");
        tapHeader("Add a new payee");
        followSsoLink("end", "Ann Lee");
        see(() -> host.current() instanceof com.solbetor.platform.payabill.PayABillActivity);
    }

    @Test
    public void addARecipientOnTheSsoPageEndsBackInMoneyTransfer() throws Exception {
        Preferences.sInstance.setHomeOboardingComplete();  // home's first-time overlay is another job
        logIn("dee", "Dee!Pass1");
        answer("oslo");
        drawer("Send to others");
        tapStep("Get started");
        tapStep("Send to someone");
        tapHeader("Add a new recipient");
        followSsoLink("end", "Dee Park");
        see(() -> host.current() instanceof com.solbetor.platform.riamoneytransfer.RiaMoneyTransferActivity);
    }

    @Test
    public void replaceCardErrorShowsItsDialogAndItsCancelReturnsHome() throws Exception {
        homeAsAnn();
        drawer("Replace card");
        // The error link leaves the app showing its dialog. After OK closes it, the drawer is
        // opened again for the cancel link.
        followSsoLink("error", "Ann Lee");
        see(() -> host.screen().contains("Something went wrong. Please try again later."));
        tapStep("OK");
        drawer("Replace card");
        followSsoLink("cancel", "Ann Lee");
        see(() -> host.current() instanceof tHomeActivity);
    }
}
