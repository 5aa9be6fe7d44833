/*
 * Declares the Hilt entry point in the fragment component; Hilt_EditEmailsFragment casts its
 * component to this interface to fill EditEmailsFragment's injected members.
 */
package com.solbetor.platform.ui.profile.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditEmailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditEmailsFragment_GeneratedInjector {
  void injectEditEmailsFragment(EditEmailsFragment editEmailsFragment);
}
