/*
 * Entry point installed in FragmentComponent; Hilt_SendMoneyListContactsFragment.inject casts the
 * fragment component to this interface and calls its one method with the fragment.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMoneyListContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendMoneyListContactsFragment_GeneratedInjector {
  void injectSendMoneyListContactsFragment(SendMoneyListContactsFragment sendMoneyListContactsFragment);
}
