/*
 * Entry point in the fragment component; the consumer message fragment's base class casts its
 * component to this type and calls the method to fill the fragment's injected members.
 */
package com.solbetor.platform.ui.dashboard.consumermessage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsumerMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsumerMessageFragment_GeneratedInjector {
  void injectConsumerMessageFragment(ConsumerMessageFragment consumerMessageFragment);
}
