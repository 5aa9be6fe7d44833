/*
 * Declares the method through which Hilt's fragment component injects MetaBankQuestionTwoFragment.
 * It is installed in FragmentComponent and tied to that class.
 */
package com.solbetor.platform.ui.metabankquestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MetaBankQuestionTwoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MetaBankQuestionTwoFragment_GeneratedInjector {
  void injectMetaBankQuestionTwoFragment(MetaBankQuestionTwoFragment metaBankQuestionTwoFragment);
}
