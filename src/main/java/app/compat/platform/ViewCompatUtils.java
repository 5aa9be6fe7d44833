/*
 * Thin static wrappers, each forwarding one call to an Android platform API for views, ad-services
 * signal requests, camera2 output configuration or text layout.
 */
package app.compat.platform;

import android.adservices.signals.UpdateSignalsRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.Uri;
import android.text.StaticLayout;
import android.util.Size;
import android.view.View;

public abstract class ViewCompatUtils {
  public static void disableContentSensitivity(View view) {
    // AUTO leaves the decision to the system rather than marking the view as not sensitive.
    view.setContentSensitivity(View.CONTENT_SENSITIVITY_AUTO);
  }

  /**
   * Marks the view as sensitive outright, unlike the AUTO value that disableContentSensitivity
   * sets.
   */
  public static void enableContentSensitivity(View view) {
    view.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
  }

  public static void doNothing() {
    // do nothing
  }

  public static UpdateSignalsRequest.Builder createSignalsRequestBuilder(Uri uri) {
    return new UpdateSignalsRequest.Builder(uri);
  }

  /**
   * Builds the configuration from an image format and a size alone, with no Surface passed in.
   */
  public static OutputConfiguration createOutputConfiguration(int format, Size size) {
    return new OutputConfiguration(format, size);
  }

  /**
   * Always passes false, and changes the builder in place without returning it.
   */
  public static void disableBoundsForWidth(StaticLayout.Builder builder) {
    builder.setUseBoundsForWidth(false);
  }
}
