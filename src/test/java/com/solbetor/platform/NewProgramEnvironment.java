package com.solbetor.platform;

import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs before each test's application is made. Robolectric makes a new ServePlatformApplication for
 * every test in one process, and its onCreate initializes WorkManager, which may happen once a
 * process: WorkManager's process-wide instances are dropped, as a new process would have none. The
 * backend stand-in is started in process (once), unless -Dserve.api.url names one, before the
 * application reads that URL setting.
 */
public class NewProgramEnvironment implements TestEnvironmentLifecyclePlugin {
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
}
