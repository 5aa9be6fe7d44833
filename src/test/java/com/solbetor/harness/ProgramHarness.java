package com.solbetor.harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a start under Robolectric: the Application (from the manifest, or the one that the
 * subclass's package names in robolectric.properties) is made by Robolectric; this starts the program's launcher
 * activity, starts each activity that the app starts in turn, replays the UI steps of the file named by
 * -Dsteps, and prints what the screen shows after each step (and saves it as a PNG in -Dscreens, by default
 * target/screens). Steps, one a line: {@code type <view id> <text>} (a key at a time), {@code tap <view id or text>} (not when disabled), {@code back},
 * {@code wait <ms>}; # starts a comment. The app's own classes do all the rest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public abstract class ProgramHarness {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** The launcher's class name starts with this prefix (the manifest holds both programs' launchers). */
    protected abstract String launcherPrefix();

    @Test
    public void run() throws Exception {
        launch(launcherIntent());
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
                    EditText field = (EditText) find(w[1]);
                    field.setText("");
                    for (char c : (w.length > 2 ? w[2] : "").toCharArray()) {
                        field.append(String.valueOf(c));
                    }
                    break;
                case "tap":
                    View target = find(line.substring(4).trim());
                    if (target.isEnabled()) {
                        target.performClick();
                    } else {
                        System.out.println("  (disabled: not tapped)");
                    }
                    break;
                case "back":
                    Dialog dialog = topDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    } else {
                        current().onBackPressed();
                    }
                    break;
                case "wait":
                    settle(Long.parseLong(w[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            settle(200);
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

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(type, intent).setup());
        settle(200);
    }

    /** Lets the main looper and the app's background work run for about ms, starting what the app starts. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                launch(next);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        started.removeIf(c -> c.get().isFinishing() || c.get().isDestroyed());
        if (started.isEmpty()) {
            System.out.println("(the program has finished its last activity)");
        }
    }

    private Activity current() {
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(0, dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** The view with that id, else the one showing that text: a clickable one first (a button before a title). */
    private View find(String key) {
        List<View> matches = new ArrayList<>();
        for (View root : roots()) {
            collect(root, key, matches);
        }
        if (matches.isEmpty()) {
            throw new IllegalArgumentException("no view with id or text '" + key + "' on the screen");
        }
        for (View v : matches) {
            if (key.equals(idName(v)) || v.isClickable()) {
                return v;
            }
        }
        return clickable(matches.get(0));
    }

    private void collect(View v, String key, List<View> matches) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.equals(((TextView) v).getText().toString()))) {
            matches.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), key, matches);
            }
        }
    }

    /** A label inside a clickable row or menu item is tapped through that row. */
    private static View clickable(View v) {
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) {
            c = (View) c.getParent();
        }
        return c.isClickable() ? c : v;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String title) throws Exception {
        StringBuilder out = new StringBuilder("== screen after ").append(title).append(": ")
                .append(current() == null ? "-" : current().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (View root : roots) {
            print(root, out, 1);
        }
        System.out.print(out);
        if (!roots.isEmpty()) {
            savePng(roots, title);
        }
    }

    private static void print(View v, StringBuilder out, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        String text = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            text = t.getText().length() > 0 ? t.getText().toString()
                    : t.getHint() != null ? "(hint) " + t.getHint() : null;
        }
        if (id != null || (text != null && !text.isEmpty())) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (v instanceof CompoundButton) {
                out.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            }
            if (!v.isEnabled()) {
                out.append(" (disabled)");
            }
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), out, depth + 1);
            }
        }
    }

    /** The activity's window, with a dialog that is showing drawn over its middle. */
    private static void savePng(List<View> roots, String title) throws Exception {
        View root = roots.get(roots.size() - 1);
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (roots.size() > 1) {
            View dialog = roots.get(0);
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File file = new File(dir, title.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("  (saved " + file + ")");
    }
}
