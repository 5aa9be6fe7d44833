/*
 * Entry point installed in ActivityComponent; Hilt_SessionTimeoutActivity casts its component to
 * this interface and calls its one method to inject SessionTimeoutActivity.
 */
package com.solbetor.platform.ui.session;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionTimeoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionTimeoutActivity_GeneratedInjector {
  void injectSessionTimeoutActivity(SessionTimeoutActivity sessionTimeoutActivity);
}
