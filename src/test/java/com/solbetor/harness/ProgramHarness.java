package com.solbetor.harness;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * The host's part of a start under Robolectric: the Application (from the manifest, or the one that the
 * subclass's package names in robolectric.properties) is made by Robolectric; this starts the program's launcher
 * activity and, through {@link Host}, each activity and service that the app starts in turn, replays the UI steps
 * of the file named by -Dsteps, and prints what the screen shows after each step (and saves it as a PNG in
 * -Dscreens, by default target/screens). Steps, one a line: {@code type <view id> <text>} (a key at a time),
 * {@code tap <view id or text>} (not when disabled; also an item of an open popup menu), {@code hold <view>} (a long
 * press), {@code enter <field>} (the keyboard's action key), {@code swipe <view> left|right|up|down} (a finger slid
 * across the screen), {@code finger} (the enrolled finger on the fingerprint prompt), {@code back}, {@code allow},
 * {@code wait <ms>} (of the app's clock); a view shared by rows takes its place: {@code tap Change [2]}; a # that
 * begins a line or follows a space starts a comment.
 * The app's own classes do all the rest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public abstract class ProgramHarness {

    private final Host host = new Host();

    /** The launcher's class name starts with this prefix (the manifest holds both programs' launchers). */
    protected abstract String launcherPrefix();

    @Test
    public void run() throws Exception {
        // The device has a fingerprint sensor with an enrolled finger and a screen lock, and lets the app use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        host.start(launcherIntent());
        host.settle(2000);  // the start's own requests (protection token, features) come back
        show("start");
        String steps = System.getProperty("steps");
        if (steps == null) {
            return;
        }
        int n = 0;
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.replaceAll("(^|\\s)#.*", "").trim();  // a # that begins the line or follows a space
            if (line.isEmpty()) {
                continue;
            }
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "type":
                    host.type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "tap":
                    if (!host.tap(line.substring(4).trim())) {
                        System.out.println("  (disabled: not tapped)");
                    }
                    break;
                case "hold":
                    if (!host.hold(line.substring(5).trim())) {
                        System.out.println("  (disabled or no long press: not held)");
                    }
                    break;
                case "enter":
                    host.enter(line.substring(6).trim());
                    break;
                case "swipe":
                    host.swipe(line.substring(6, line.lastIndexOf(' ')).trim(), line.substring(line.lastIndexOf(' ') + 1));
                    break;
                case "finger":  // the enrolled finger on the sensor, while the system's fingerprint prompt shows
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                    break;
                case "back":
                    host.back();
                    break;
                case "allow":  // the system's permission prompt, answered yes
                    host.allow();
                    break;
                case "wait":
                    host.settle(Long.parseLong(w[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            host.settle(200);
            show(++n + " " + line);
        }
    }

    private Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.startsWith(launcherPrefix())) {
                return new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        throw new IllegalStateException("no launcher activity " + launcherPrefix() + "* in the manifest");
    }

    private void show(String title) throws Exception {
        System.out.print("== screen after " + title + ": "
                + (host.current() == null ? "- (the program has finished its last activity)" : host.current().getClass().getSimpleName())
                + "\n" + host.screen());
        File png = host.savePng(new File(System.getProperty("screens", "target/screens")), title);
        if (png != null) {
            System.out.println("  (saved " + png + ")");
        }
    }
}
