/*
 * Entry point installed in the singleton component. Its one method injects
 * ServePlatformApplication, and hiltInternalInject calls it after casting the component to this
 * interface.
 */
package com.solbetor.platform;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServePlatformApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ServePlatformApplication_GeneratedInjector {
  void injectServePlatformApplication(ServePlatformApplication servePlatformApplication);
}
