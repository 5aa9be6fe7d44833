/*
 * Startup for the application: it initializes the preferences, login-state and location
 * singletons, then installs a process-wide handler for uncaught exceptions. That handler forwards
 * each exception to an activity and then exits. Last, it probes in the background which TLS
 * protocol is negotiated with an API host and hands the result to tracking.
 */
package com.solbetor.platform;

import android.app.Application;
import android.content.Intent;

import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.utils.LocationUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.sdk.transport.PinnedSocketFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class BaseApplication extends Application {

  public static ClassReferenceInterface mClassReference = new ClassReferenceInterface();

  /**
   * Single background thread; onCreate gives it the network probe.
   */
  public Executor mExecutor = Executors.newSingleThreadExecutor();

  @Override
  public void onCreate() {
    super.onCreate();
    Preferences.sInstance.init(this);
    LoginStateManager.sInstance.init();
    LocationUtils.sInstance.init(this);

    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      @Override
      public void uncaughtException(final Thread t, final Throwable e) {
        e.printStackTrace();
        // Starts an activity for the package-specific SEND_EXCEPTION_TO_SERVER action and carries
        // the Throwable as an extra. The flags start it in a new, cleared task.
        Intent intent = new Intent(getPackageName() + ".SEND_EXCEPTION_TO_SERVER");
        intent.putExtra("EXCEPTION", e);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
          startActivity(intent);
        } catch (Exception ex) {
          // noop
        }
        // Exits whether or not the activity could be started. A failed start is swallowed, so the
        // exit always runs.
        System.exit(0);
      }
    });

    // Initializes Omniture Tracking TLS version.
    mExecutor.execute(new Runnable() {
      @Override
      public void run() {
        // Tracking TLS version for omniture
        try {
          // Runs on the executor because Android forbids network I/O on the main thread.
          // getSession performs the handshake, and the protocol it reports is passed to tracking.
          // Any failure skips tracking silently.
          SSLSocket sslSocket = (SSLSocket) PinnedSocketFactory.enableAllTLSProtocolsOnSocket(SSLSocketFactory.getDefault()
              .createSocket("api.mobile-host.example", 443));
          final String protocol = sslSocket.getSession().getProtocol();
          OmnitureUtils.sInstance.initTrackTLSProtocolVersion(protocol);
          sslSocket.close();
        } catch (Throwable throwable) {
          // Do nothing
        }
      }
    });
  }

}
