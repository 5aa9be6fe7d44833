/*
 * Entry point in the fragment component; the authorization fragment's base class casts its
 * component to this type and calls it on first attach to inject the fragment.
 */
package com.solbetor.platform.ui.ingo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IngoAuthorizationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IngoAuthorizationFragment_GeneratedInjector {
  void injectIngoAuthorizationFragment(IngoAuthorizationFragment ingoAuthorizationFragment);
}
