package com.solbetor.platform.ui.splash;

import android.app.Activity;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {
  private static NewBackend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = NewProgram.backend();
  }

  @Test
  public void firstStartShowsTheEula() throws Exception {
    NewProgram.backend();
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NewProgram.waitFor(() -> activity.findViewById(R.id.eula_agree_button) != null);
  }
}
