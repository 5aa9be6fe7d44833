/*
 * Declares the method through which Hilt's fragment component injects MetaBankQuestionOneFragment.
 * @InstallIn places it in FragmentComponent, and @OriginatingElement ties it to that class.
 */
package com.solbetor.platform.ui.metabankquestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MetaBankQuestionOneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MetaBankQuestionOneFragment_GeneratedInjector {
  void injectMetaBankQuestionOneFragment(MetaBankQuestionOneFragment metaBankQuestionOneFragment);
}
