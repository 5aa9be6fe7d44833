/*
 * Entry point in the fragment component. Hilt_AccountsDetailFragment casts its component to this
 * interface and calls injectAccountsDetailFragment once per instance to fill the fragment's
 * injected fields.
 */
package com.solbetor.platform.ui.dashboard.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountsDetailFragment_GeneratedInjector {
  void injectAccountsDetailFragment(AccountsDetailFragment accountsDetailFragment);
}
