/*
 * Dagger factory for ConnectivityInterceptor, which takes no dependencies. create returns one
 * shared factory kept in a nested holder class. get and newInstance build a new interceptor on
 * every call.
 */
package com.solbetor.platform.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  @Override
  public ConnectivityInterceptor get() {
    return newInstance();
  }

  public static ConnectivityInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectivityInterceptor newInstance() {
    return new ConnectivityInterceptor();
  }

  // The holder's static field is initialised only when create first touches this class.
  public static final class InstanceHolder {
    static final ConnectivityInterceptor_Factory INSTANCE = new ConnectivityInterceptor_Factory();

    private InstanceHolder() {}
  }
}
