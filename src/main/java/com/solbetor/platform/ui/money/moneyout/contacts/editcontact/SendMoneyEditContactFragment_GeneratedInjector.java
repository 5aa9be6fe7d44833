/*
 * Hilt entry point in FragmentComponent. Hilt_SendMoneyEditContactFragment.inject casts its
 * component to this interface and calls the method once to fill the fragment's @Inject members.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMoneyEditContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendMoneyEditContactFragment_GeneratedInjector {
  void injectSendMoneyEditContactFragment(SendMoneyEditContactFragment sendMoneyEditContactFragment);
}
