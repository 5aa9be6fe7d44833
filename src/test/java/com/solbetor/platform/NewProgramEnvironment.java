package com.solbetor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Priority;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs before each test's application is made. Robolectric makes a new ServePlatformApplication for
 * every test in one process, and its onCreate initializes WorkManager, which may happen once a
 * process: WorkManager's process-wide instances are dropped, as a new process would have none. The
 * backend stand-in is started in process (once), unless -Dserve.api.url names one, before the
 * application reads that URL setting.
 *
 * <p>It also ends every test, of either program. A plugin has no hook after a test, so it is a shadow
 * provider too, whose reset Robolectric calls after each test, before its own resets (by @Priority), while
 * the test's activities, application and main looper are still there. It lets the app's work that the test
 * started finish: calls on OkHttp's dispatchers, coroutines on Dispatchers.IO, the SDK's and the app's
 * executors, background loopers and threads, and what they post to the main looper, until all have stayed
 * idle for QUIET_ROUNDS rounds (the old program's tests call it first in their @After, before they close the
 * program's activities and drop its sticky events, as a late answer may post new ones). Else a late answer ran in the next test (in its set-up, before its
 * application exists, a posted LiveData value threw), or a late call reached that test's reset stand-in.
 */
@Priority(Integer.MAX_VALUE)
public class NewProgramEnvironment implements TestEnvironmentLifecyclePlugin, ShadowProvider {
  /** How long the app's work may go on after a test, and for how many rounds of 20 ms it must stay idle. */
  private static final long DRAIN_MILLIS = 30_000;
  private static final int QUIET_ROUNDS = 4;

  @Override
  public void onSetupApplicationState() {
    try {
      if (!NewProgram.EXTERNAL_BACKEND) NewProgram.backend();
      Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl");
      for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
        Field field = impl.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
      }
    } catch (ReflectiveOperationException | IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void reset(ClassTracker classTracker) {
    finishAppWork();
  }

  /** Runs the main looper until the app's work is done and it stays idle (a test base calls it before its own clean-up). */
  public static void finishAppWork() {
    if (Looper.getMainLooper() == null) return;
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    long end = System.currentTimeMillis() + DRAIN_MILLIS;
    main.idle();
    for (int quiet = 0; quiet < QUIET_ROUNDS; ) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
      boolean posted = !main.isIdle();
      main.idle();
      List<String> busy = busyThreads();
      quiet = posted || !busy.isEmpty() ? 0 : quiet + 1;
      if (quiet == 0 && System.currentTimeMillis() > end) {
        throw new IllegalStateException("the app's work still runs " + DRAIN_MILLIS + " ms after the test: " + busy);
      }
    }
  }

  /**
   * The app's threads that are at work: a pool's, coroutine scheduler's or background looper's worker, or
   * a thread running the app's code, that is not waiting for its next task.
   */
  private static List<String> busyThreads() {
    List<String> busy = new ArrayList<>();
    for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
      Thread thread = entry.getKey();
      if (thread == Thread.currentThread()) continue;
      boolean worker = false;
      boolean waitingForWork = false;
      for (StackTraceElement frame : entry.getValue()) {
        String name = frame.getClassName() + "." + frame.getMethodName();
        worker |= name.equals("java.util.concurrent.ThreadPoolExecutor$Worker.run")
            || name.equals("kotlinx.coroutines.scheduling.CoroutineScheduler$Worker.run")
            || name.equals("java.util.concurrent.ForkJoinWorkerThread.run")
            || name.equals("android.os.Looper.loop")
            || name.startsWith("com.solbetor.") && !name.startsWith("com.solbetor.stubs.");
        waitingForWork |= name.equals("java.util.concurrent.ThreadPoolExecutor.getTask")
            || name.equals("kotlinx.coroutines.scheduling.CoroutineScheduler$Worker.park")
            || name.equals("java.util.concurrent.ForkJoinPool.awaitWork")
            || name.equals("okhttp3.internal.concurrent.TaskRunner.awaitTaskToRun")
            || name.equals("android.os.MessageQueue.next");
      }
      Thread.State state = thread.getState();
      waitingForWork &= state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING;
      if (worker && !waitingForWork && thread.isAlive()) busy.add(thread.getName() + " " + describe(entry.getValue()));
    }
    return busy;
  }

  private static String describe(StackTraceElement[] stack) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < Math.min(stack.length, 12); i++) sb.append("\n    at ").append(stack[i]);
    return sb.toString();
  }

  @Override
  public String[] getProvidedPackageNames() {
    return new String[0];
  }

  @Override
  public Collection<Map.Entry<String, String>> getShadows() {
    return Collections.emptyList();
  }
}
