package com.solbetor.harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the device does for a program under Robolectric: starts the activities and services that the app starts,
 * runs its main looper while its background work goes on, and lets a person read the screen, type and tap.
 */
public class Host {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    private int startId;
    /** An activity started for a result: who started it and under which request code; then the results to hand back. */
    private final java.util.Map<Activity, Object[]> forResult = new java.util.HashMap<>();
    private final List<Object[]> results = new ArrayList<>();

    /** Starts the activity over the one on top, which is paused and stopped, as a device does. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!started.isEmpty() && !stopped.contains(started.get(started.size() - 1))) {
            stopped.add(started.get(started.size() - 1).pause().stop());
        }
        started.add(Robolectric.buildActivity(type, delivered(intent)).setup());
        settle(200);
        return current();
    }

    /** The intent as the started activity gets it on a device: its extras went through a Parcel. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(RuntimeEnvironment.getApplication().getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Lets the main looper and the app's background work run for ms of the app's clock, starting what the app starts.
     * While it waits a frame comes each 15 ms as the clock moves, as on a device (not at once, with the clock pushed
     * on, each time a view asks for one: an endless animation then kept one wait from ending).
     */
    @SuppressWarnings("unchecked")
    public void settle(long ms) throws Exception {
        long start = SystemClock.uptimeMillis(), wallStart = System.currentTimeMillis();
        do {
            ShadowChoreographer.setPaused(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));  // the clock moves as it does on a device: frames are drawn, timers fire
            draw();
            ShadowChoreographer.setPaused(false);  // between waits a frame comes at once, as Robolectric has it (a recreated activity wants one)
            if (ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis()) {  // the frame asked for last comes now
                ShadowSystemClock.advanceBy(Duration.ofMillis(ShadowChoreographer.getNextVsyncTime() - SystemClock.uptimeMillis()));
            }
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(type, service).create().startCommand(0, ++startId);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = started.size() - 1; next == null && i >= 0; i--) {
                next = shadowOf(started.get(i).get()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                Activity caller = current();  // the one on top asked for it
                org.robolectric.shadows.ShadowActivity.IntentForResult asked = caller == null ? null
                        : shadowOf(caller).peekNextStartedActivityForResult();
                boolean forIt = asked != null && asked.intent.filterEquals(next);
                if (forIt) {
                    shadowOf(caller).getNextStartedActivityForResult();
                }
                Activity child = start(next);
                if (forIt) {
                    forResult.put(child, new Object[] {caller, asked.requestCode});
                }
            }
            // The app's clock runs no faster than the wall's, so that its background work (an answer) has the time too.
            Thread.sleep(Math.max(1, SystemClock.uptimeMillis() - start - (System.currentTimeMillis() - wallStart)));
        } while (SystemClock.uptimeMillis() < start + ms);
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                if (!stopped.remove(c)) {
                    c.pause().stop();
                }
                Object[] asked = forResult.remove(c.get());
                if (asked != null) {  // its result goes back to the activity that asked for it, through a Parcel
                    Intent data = shadowOf(c.get()).getResultIntent();
                    results.add(new Object[] {asked[0], asked[1], shadowOf(c.get()).getResultCode(), data == null ? null : delivered(data)});
                }
                c.destroy();
            }
        }
        started.removeIf(c -> c.get().isDestroyed());
        if (!started.isEmpty() && stopped.remove(started.get(started.size() - 1))) {
            started.get(started.size() - 1).restart();
            for (Object[] r : results) {
                shadowOf((Activity) r[0]).callOnActivityResult((Integer) r[1], (Integer) r[2], (Intent) r[3]);
            }
            results.clear();
            started.get(started.size() - 1).resume().visible();  // its window shows again and is laid out
        }
    }

    /**
     * Draws each window whose views changed, as a device does for a frame (Robolectric's windows have no surface to
     * draw on): a scroller's step (a drawer's slide, a fling) and a view's animation move on at their time.
     */
    private void draw() {
        for (View root : roots()) {
            if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** Ends the program's activities, as the end of its process does (static registrations such as EventBus go). */
    public void close() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (!stopped.contains(c)) {
                c.pause().stop();
            }
            c.destroy();
        }
        started.clear();
        stopped.clear();
        // NineOldAndroids keeps its running animations in static lists; a new process starts without them.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
    }

    public Activity current() {
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    public Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The windows on the screen, the one on top first: a popup (an overflow or popup menu, a drop-down), a dialog, the activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(current().getWindowManager())).getViews();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View w = windows.get(i);
                int type = w.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) w.getLayoutParams()).type : 0;
                if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                        && w.isAttachedToWindow() && w.getVisibility() == View.VISIBLE) {
                    roots.add(w);
                }
            }
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The window that takes a person's touches and keys: the popup or dialog on top alone, else the activity's. */
    public List<View> top() {
        List<View> roots = roots();
        return roots.isEmpty() ? roots : roots.subList(0, 1);
    }

    /** Clears the field (or the field inside a compound view such as the new program's ServeEditText), then types the text a key at a time. */
    public void type(String key, String text) {
        EditText field = editText(find(key));
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** Taps the view, unless it is disabled; says whether it was tapped. */
    public boolean tap(String key) {
        if (pick(key)) {
            return true;
        }
        View target = find(key);
        for (View row = target; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView && !target.hasOnClickListeners()) {  // a list row: the list takes the tap
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                return target.isEnabled() && list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
            if (row.getParent() instanceof RecyclerView && !target.isClickable()) {  // a recycler's row: the row takes a tap on its label
                return row.isEnabled() && row.performClick();
            }
        }
        return target.isEnabled() && target.performClick();
    }

    /** A long press on the view, as a finger held on it gives: its own long-click listener; says whether it was pressed. */
    public boolean hold(String key) {
        View target = find(key);
        return target.isEnabled() && target.performLongClick();
    }

    /** The keyboard's action key (Go, Search, Next, Done ...) on the field: the action its input connection tells the keyboard. */
    public void enter(String key) {
        EditText field = editText(find(key));
        EditorInfo info = new EditorInfo();
        field.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    /**
     * A finger put down on the view near its side away from the direction and slid across the screen to near its edge
     * in the direction (left, right, up, down) within 0.2 s, lifted there: touch events through the view's window, so
     * that its parents may take the gesture as on a device (a pull to refresh, a scroll, a fling).
     */
    public void swipe(String key, String direction) throws Exception {
        View target = find(key);
        View root = target.getRootView();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        float dx = 0, dy = 0;
        switch (direction) {
            case "left": x = Math.min(root.getWidth(), at[0] + target.getWidth()) - target.getWidth() * 0.1f; dx = root.getWidth() * 0.05f - x; break;
            case "right": x = Math.max(0, at[0]) + target.getWidth() * 0.1f; dx = root.getWidth() * 0.95f - x; break;
            case "up": y = Math.min(root.getHeight(), at[1] + target.getHeight()) - target.getHeight() * 0.1f; dy = root.getHeight() * 0.05f - y; break;
            case "down": y = Math.max(0, at[1]) + target.getHeight() * 0.1f; dy = root.getHeight() * 0.95f - y; break;
            default: throw new IllegalArgumentException("swipe " + key + " left|right|up|down, not " + direction);
        }
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            settle(20);
            touch(root, down, i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x + dx * i / 10, y + dy * i / 10);
        }
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** An entry of a spinner on the screen that shows no view with that text: picked from its drop-down. */
    private boolean pick(String key) {
        List<View> shown = new ArrayList<>();
        for (View root : top()) {
            collect(root, key, shown);
        }
        List<Spinner> spinners = new ArrayList<>();
        for (View root : top()) {
            spinners(root, spinners);
        }
        for (Spinner spinner : shown.isEmpty() ? spinners : List.<Spinner>of()) {
            for (int i = 0; i < spinner.getCount(); i++) {
                View row = spinner.getAdapter().getDropDownView(i, null, spinner);  // the row the person reads
                if (key.equals(String.valueOf(spinner.getItemAtPosition(i)))
                        || row instanceof TextView && key.equals(((TextView) row).getText().toString())) {
                    spinner.setSelection(i);
                    return true;
                }
            }
        }
        return false;
    }

    private static void spinners(View v, List<Spinner> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof Spinner) {
            out.add((Spinner) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                spinners(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText inner = editText(((ViewGroup) v).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The person allows what the app's last permission request asks for: granted, and the answer handed to the activity. */
    public void allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];  // all PERMISSION_GRANTED (0)
        current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.cancel();
        } else {
            current().onBackPressed();
        }
    }

    /**
     * The view with that id, else the one showing that text, in the window on top (a dialog or popup takes the steps
     * while it is open, as on a device): a clickable one first (a button before a title); waits up to 10 s for it,
     * then (up to 1 s) until it has stood still and laid out for 0.1 s, as a person does before a tap.
     */
    public View find(String key) {
        String asked = key;
        Matcher nth = Pattern.compile("(.*) \\[(\\d+)]").matcher(key);  // "Change [2]": the second of them
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        key = nth.matches() ? nth.group(1) : key;
        List<View> matches = new ArrayList<>();
        for (int i = 0; i < 100 && matches.size() < n; i++) {
            if (i > 0) {
                try {
                    settle(100);  // the app's background work (a picture, an answer) is still on its way
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            matches.clear();
            for (View root : top()) {
                collect(root, key, matches);
            }
        }
        if (matches.size() < n) {
            throw new IllegalArgumentException("no view with id or text '" + key + "' on the screen" + (n > 1 ? " (" + n + ")" : "")
                    + (roots().size() > 1 ? " (a dialog or popup on top takes the steps)" : ""));
        }
        if (n > 1) {
            matches = matches.subList(n - 1, n);
        }
        int[] was = new int[2], at = new int[2];
        matches.get(0).getLocationOnScreen(was);
        for (int i = 0, still = 0; i < 50 && still < 5; i++) {  // a person waits until it stands still (a drawer's row, once the drawer is open)
            try {
                settle(20);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            matches.get(0).getLocationOnScreen(at);
            still = Arrays.equals(was, at) && !matches.get(0).getRootView().isLayoutRequested() ? still + 1 : 0;
            was = at.clone();
        }
        if (!matches.get(0).isAttachedToWindow()) {  // the screen showed it anew meanwhile (a list's new adapter): the one shown now
            return find(asked);
        }
        for (View v : matches) {
            if (key.equals(idName(v)) || v.isClickable()) {
                return v;
            }
        }
        View c = matches.get(0);
        while (!c.isClickable() && !(c.getParent() instanceof AdapterView) && c.getParent() instanceof View) {
            c = (View) c.getParent();
        }
        return c.isClickable() || c.getParent() instanceof AdapterView ? c : matches.get(0);
    }

    private void collect(View v, String key, List<View> matches) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.equals(((TextView) v).getText().toString()))
                || key.equals(String.valueOf(v.getContentDescription()))) {  // an icon by what it says to a screen reader
            matches.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), key, matches);
            }
        }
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

    /** The visible views of the windows on the screen: class, #id, text, checked, disabled; one a line. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            print(root, out, 1);
        }
        return out.toString();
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

    /** Saves the activity's window, with a dialog that is showing drawn over its middle, as a PNG. */
    public File savePng(File dir, String name) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return null;
        }
        View root = roots.get(roots.size() - 1);
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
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
        File file = new File(dir, name.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return file;
    }
}
