/*
 * Hilt entry point in the fragment component; Hilt_GoalsFragment.inject casts its component to
 * this interface to fill a GoalsFragment's injected members.
 */
package com.solbetor.platform.ui.money.moneyin.goals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoalsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoalsFragment_GeneratedInjector {
  void injectGoalsFragment(GoalsFragment goalsFragment);
}
