/*
 * Declares the injection method that Hilt's fragment component implements for
 * CreateAtmPinFragment; Hilt_CreateAtmPinFragment.inject() casts its component to this type and
 * calls it at most once per instance.
 */
package com.solbetor.platform.ui.atmpin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAtmPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateAtmPinFragment_GeneratedInjector {
  void injectCreateAtmPinFragment(CreateAtmPinFragment createAtmPinFragment);
}
