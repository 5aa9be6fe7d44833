/*
 * Hilt entry point installed in FragmentComponent: casting that component to this interface and
 * calling its one method fills the @Inject members of SendMoneyAddContactFragment.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.addcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMoneyAddContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendMoneyAddContactFragment_GeneratedInjector {
  void injectSendMoneyAddContactFragment(SendMoneyAddContactFragment sendMoneyAddContactFragment);
}
