package com.solbetor.harness;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start under Robolectric: the Application (from the manifest, or the one that the
 * subclass's package names in robolectric.properties) is made by Robolectric; this starts the program's launcher
 * activity and, through {@link Host}, each activity and service that the app starts in turn, replays the UI steps
 * of the file named by -Dsteps, and prints what the screen shows after each step (and saves it as a PNG in
 * -Dscreens, by default target/screens). Steps, one a line: {@code type <view id> <text>} (a key at a time),
 * {@code tap <view id or text>} (not when disabled), {@code back}, {@code wait <ms>}; # starts a comment.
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
        host.start(launcherIntent());
        host.settle(2000);  // the start's own requests (protection token, features) come back
        show("start");
        String steps = System.getProperty("steps");
        if (steps == null) {
            return;
        }
        int n = 0;
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.replaceAll("#.*", "").trim();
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
