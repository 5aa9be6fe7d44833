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
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.stubs.oldbackend.OldBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's jobs from its launcher, against the backend stand-in: the steps a person takes, shared by its tests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public abstract class OldProgramTest {

    protected OldBackend backend;
    protected final Host host = new Host();

    @Before
    public void startBackend() throws Exception {
        backend = new OldBackend(OldBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        try {
            NewProgramEnvironment.finishAppWork();  // late answers reach the screens they were asked for, before these go
            host.close();
            EventBus.getDefault().removeAllStickyEvents();  // a new process starts without them
        } finally {
            backend.stop();
        }
    }

    /** Starts the launcher with the EULA read and waits for the login form. */
    protected void launch() throws Exception {
        Preferences.sInstance.setEULARead();
        host.start(new Intent(RuntimeEnvironment.getApplication(), tLauncher.class));
        host.settle(1500);
        awaitLoginForm();
    }

    protected void awaitLoginForm() throws Exception {
        assertTrue(String.valueOf(host.current()), host.current() instanceof tLoginActivityQuickBalance);
        // the intro animation keeps the form off until it ends; read on the screen, where a fingerprint prompt may cover it
        Pattern enabled = Pattern.compile("#login_head_button_login \"[^\"\n]*\"\n");  // not "(disabled)"
        for (int i = 0; i < 100 && !enabled.matcher(host.screen()).find(); i++) {
            host.settle(100);
        }
    }

    protected void logIn(String user, String password) throws Exception {
        launch();
        host.type("login_head_textfield_email", user);
        host.type("login_head_textfield_password", password);
        host.tap("login_head_button_login");
        host.settle(1500);
    }

    protected void answer(String answer) throws Exception {
        host.type("login_entersecurityanswer_textfield_answer", answer);
        host.tap("login_entersecurityanswer_button_continue");
        host.settle(2500);
    }

    /** Logs in and answers the security question (home's first-time overlay is another job): home. */
    protected void home(String user, String password, String answer) throws Exception {
        Preferences.sInstance.setHomeOboardingComplete();
        logIn(user, password);
        answer(answer);
        see(() -> host.current() instanceof tHomeActivity);
    }

    protected void homeAsAnn() throws Exception {
        logIn("ann", "Passw0rd!");
        answer("rex");
        see(() -> host.current() instanceof tHomeActivity);
    }

    /** Waits (up to 15 s of the app's work) until the condition on the screen holds, then asserts it. */
    protected void see(BooleanSupplier shown) throws Exception {
        for (int i = 0; i < 150 && !shown.getAsBoolean(); i++) {
            host.settle(100);
        }
        assertTrue(host.screen(), shown.getAsBoolean());
    }

    protected void step(String what) throws Exception {
        host.settle(1200);
    }

    protected void tapStep(String key) throws Exception {
        host.tap(key);
        step("tap " + key);
    }

    protected void backStep() throws Exception {
        host.back();
        step("back");
    }

    protected void settings() throws Exception {
        shadowOf(host.current()).clickMenuItem(R.id.settings);
        step("settings");
    }

    /** Opens the home drawer (the person's swipe) and taps its row with that label. */
    protected void drawer(String label) throws Exception {
        tHomeActivity home = (tHomeActivity) host.current();
        home.mDrawerLayout.openDrawer(home.mDrawer, false);
        host.settle(500);
        for (int i = 0; i < home.mDrawerNavigationItems.size(); i++) {
            if (label.equals(home.mDrawerNavigationItems.get(i).getName())) {
                home.mDrawerList.performItemClick(null, i, i);  // the drawer slides closed, then the row's screen opens
            }
        }
        step("drawer " + label);
    }

    /** The views showing that text in the window on top (a dialog or popup takes the taps while it is open). */
    protected List<View> shown(String text) {
        List<View> found = new ArrayList<>();
        for (View root : host.top()) {
            collect(root, text, found);
        }
        return found;
    }

    /** Taps the n-th (from 0) view showing that text, as rows of one list share their ids. */
    protected void tapNth(String text, int n) throws Exception {
        shown(text).get(n).performClick();
        step("tap " + text + " #" + n);
    }

    /** The row of a list (AdapterView) that shows that text. */
    protected View row(String text) {
        View row = shown(text).get(0);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the row of a list (AdapterView) that shows that text. */
    protected void tapRow(String text) throws Exception {
        View row = row(text);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        step("row " + text);
    }

    private static void collect(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }
}
