/*
 * Hilt entry point for the list fragment; Hilt_RequestMoneyListContactsFragment casts its
 * component to this interface and calls its one method once per attach.
 */
package com.solbetor.platform.ui.money.moneyin.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestMoneyListContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestMoneyListContactsFragment_GeneratedInjector {
  void injectRequestMoneyListContactsFragment(RequestMoneyListContactsFragment requestMoneyListContactsFragment);
}
