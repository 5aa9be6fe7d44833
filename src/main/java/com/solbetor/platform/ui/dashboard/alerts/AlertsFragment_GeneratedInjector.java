/*
 * Entry point in the fragment component; the alerts fragment's base class casts its component to
 * this type and calls the method to inject the fragment.
 */
package com.solbetor.platform.ui.dashboard.alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlertsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlertsFragment_GeneratedInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
