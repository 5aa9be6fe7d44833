/*
 * Hilt entry point for the edit-contact fragment; its base class casts the component to this and
 * injects once per attach.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestMoneyEditContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestMoneyEditContactFragment_GeneratedInjector {
  void injectRequestMoneyEditContactFragment(RequestMoneyEditContactFragment requestMoneyEditContactFragment);
}
