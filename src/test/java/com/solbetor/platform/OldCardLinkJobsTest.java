package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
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

/** The old program's card and bank linking jobs (credit card, debit card with its micro-authorization, bank trial deposits), from its launcher, against the backend stand-in. */
public class OldCardLinkJobsTest extends OldProgramTest {

    @Test
    public void linkACreditCardByItsScan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        homeAsAnn();
        settings();
        tapStep("Cards");
        tapNth("Link", 2);  // the credit card row
        android.app.Activity add = host.current();
        host.tap("linkcard_scan_text");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // The card.io scan is a device step: the host gives back the result the code asked for, a scanned card.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra(
                io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT, new io.card.payment.CreditCard("378282246310005", 0, 0, null, null, null)));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();  // the scan screen stays the device's
        step("scanned");
        String number = ((TextView) host.find("linkcard_entry_textfield_cardnumber")).getText().toString().replace(" ", "");
        assertEquals("378282246310005", number);
    }
}
