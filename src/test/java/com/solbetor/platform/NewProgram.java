package com.solbetor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.widgets.ServeEditText;
import com.solbetor.stubs.newbackend.NewBackend;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test support: the backend stand-in, the program's start, typing, and waiting for async work. */
public final class NewProgram {
  /** A backend URL given from outside (-Dserve.api.url=...): runs then use that server. */
  public static final boolean EXTERNAL_BACKEND = System.getProperty("serve.api.url") != null;
  private static NewBackend backend;

  private NewProgram() {
  }

  /** The stand-in, started once (its URL is the setting serve.api.url) and reset for each test. */
  public static synchronized NewBackend backend() throws IOException {
    if (backend == null) {
      backend = NewBackend.start(0);
      System.setProperty("serve.api.url", backend.baseUrl());
    }
    backend.reset();
    return backend;
  }

  public static MainActivity start() {
    forgetEarlierSnackbars();
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * Material's SnackbarManager is one static object for the whole test JVM: a snack bar of an earlier test that never
   * ended (its time-out went with that test's looper) would hold back this test's snack bars. A new process has none.
   */
  private static void forgetEarlierSnackbars() {
    try {
      java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
      manager.setAccessible(true);
      manager.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Starts with the EULA already accepted and waits for the login screen. */
  public static MainActivity startAtLogin() {
    ApplicationProvider.getApplicationContext().getSharedPreferences("serve_platform", 0)
        .edit().putBoolean("eula_accepted", true).commit();
    MainActivity activity = start();
    waitFor(() -> activity.findViewById(R.id.login_button) != null);
    return activity;
  }

  /** Runs the main looper until the condition holds (network answers arrive on other threads). */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Types into a text field of a ServeEditText one character at a time, as a person does. */
  public static void type(Activity activity, int serveEditTextId, String text) {
    TextView field = ((ServeEditText) activity.findViewById(serveEditTextId)).getView().textInputEditText;
    for (char c : text.toCharArray()) {
      field.append(String.valueOf(c));
    }
  }

  /** Everything the window shows as text, dialogs and snack bars included. */
  public static String screenText(Activity activity) {
    StringBuilder sb = new StringBuilder();
    collect(activity.getWindow().getDecorView(), sb);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), sb);
    return sb.toString();
  }

  /**
   * Clicks the view showing [text] (in a dialog over the activity while one shows, as on a device; else in the activity),
   * or the row that holds it, once it shows and is enabled, as a person can tap it; then lets the screen settle.
   */
  public static void tap(Activity activity, String text) {
    View[] view = new View[1];
    try {
      waitFor(() -> (view[0] = clickable(shown(activity, text))) != null && view[0].isEnabled());
    } catch (AssertionError e) {
      throw new AssertionError("nothing enabled shows " + text + " in\n" + screenText(activity));
    }
    view[0].performClick();
    waitFor(() -> true);
  }

  private static View clickable(View view) {
    while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    return view;
  }

  private static View shown(Activity activity, String text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return find((dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView(), text);
  }

  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  public static boolean shows(Activity activity, String text) {
    return screenText(activity).contains(text);
  }

  private static void collect(View view, StringBuilder sb) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
    }
  }
}
