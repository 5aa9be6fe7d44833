/*
 * Entry point installed in the fragment component. Hilt_AccountSettingsFragment casts its
 * component to it and calls injectAccountSettingsFragment once per instance to fill the fragment's
 * fields.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
