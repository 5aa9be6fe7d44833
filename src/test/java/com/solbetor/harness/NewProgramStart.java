package com.solbetor.harness;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new program: the manifest's Application (ServePlatformApplication) and its launcher, ui.MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewProgramStart extends ProgramHarness {
    @Override
    protected String launcherPrefix() {
        return "com.solbetor.platform.ui.";
    }
}
