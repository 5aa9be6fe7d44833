package com.solbetor.harness.old;

import com.solbetor.harness.ProgramHarness;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old program: BaseApplication (robolectric.properties beside this class) and its launcher, wrapper.tLauncher. */
@RunWith(RobolectricTestRunner.class)
public class OldProgramStart extends ProgramHarness {
    @Override
    protected String launcherPrefix() {
        return "com.solbetor.platform.wrapper.";
    }
}
