/*
 * Declares the Hilt entry point in FragmentComponent whose single method injects an
 * EditGoalFragment. Hilt_EditGoalFragment.inject() casts its component to this interface to call
 * it.
 */
package com.solbetor.platform.ui.money.moneyin.goals.editGoal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditGoalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditGoalFragment_GeneratedInjector {
  void injectEditGoalFragment(EditGoalFragment editGoalFragment);
}
