/*
 * Hilt entry point for the add-contact fragment; its Hilt base class casts the fragment component
 * to this and calls the method once.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestMoneyAddContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestMoneyAddContactFragment_GeneratedInjector {
  void injectRequestMoneyAddContactFragment(RequestMoneyAddContactFragment requestMoneyAddContactFragment);
}
