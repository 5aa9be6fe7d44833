/*
 * Declares, for the fragment component, the one method that injects a ViewGoalFragment's
 * dependencies; a component cast to this type injects the fragment through it.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewGoalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewGoalFragment_GeneratedInjector {
  void injectViewGoalFragment(ViewGoalFragment viewGoalFragment);
}
