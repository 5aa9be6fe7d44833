/*
 * Supplies WebViewRepository instances for Dagger from a UserService provider. get() fetches the
 * service and builds a new repository through newInstance each time.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names no scope here, as in SplashRepository_Factory, instead of the
 * activity-retained scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewRepository_Factory implements Factory<WebViewRepository> {
  // Not checked for null, so a null provider fails only when get() runs.
  private final Provider<UserService> userServiceProvider;

  public WebViewRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebViewRepository get() {
    return newInstance(userServiceProvider.get());
  }

  public static WebViewRepository_Factory create(
      javax.inject.Provider<UserService> userServiceProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new WebViewRepository_Factory(Providers.asDaggerProvider(userServiceProvider));
  }

  public static WebViewRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new WebViewRepository_Factory(userServiceProvider);
  }

  // Constructs directly from a UserService the caller supplies.
  public static WebViewRepository newInstance(UserService userService) {
    return new WebViewRepository(userService);
  }
}
