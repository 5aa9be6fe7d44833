package com.solbetor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solbetor.stubs.newbackend.NewBackend;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test support: the backend stand-in the program talks to, and waiting for the program's async work. */
public final class NewProgram {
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

  /** Runs the main looper until the condition holds (network answers arrive on other threads). */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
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

  public static String text(View root, int id) {
    View view = root.findViewById(id);
    return view == null ? null : ((TextView) view).getText().toString();
  }
}
