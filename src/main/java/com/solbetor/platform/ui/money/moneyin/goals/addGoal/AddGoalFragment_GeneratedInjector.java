/*
 * Hilt entry point in the fragment component; Hilt_AddGoalFragment.inject casts its component to
 * this interface to fill an AddGoalFragment's injected members.
 */
package com.solbetor.platform.ui.money.moneyin.goals.addGoal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddGoalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddGoalFragment_GeneratedInjector {
  void injectAddGoalFragment(AddGoalFragment addGoalFragment);
}
