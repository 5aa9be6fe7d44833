/*
 * Supplies LoginRepository instances for Dagger from four providers: the login, user and features
 * services plus a SessionManager. get() draws one object from each, in that order, and passes them
 * to newInstance. newInstance forwards them to the LoginRepository constructor in the same order.
 * No instance is kept, so each call to get() builds a new repository.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.FeaturesService;
import com.solbetor.platform.api.LoginService;
import com.solbetor.platform.api.UserService;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FeaturesService> featuresServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Stores the four providers as given; none is called here, so a failing or null provider only
  // shows up when get() runs.
  public LoginRepository_Factory(Provider<LoginService> serviceProvider,
      Provider<UserService> userServiceProvider,
      Provider<FeaturesService> featuresServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.featuresServiceProvider = featuresServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates these arguments left to right, so if a provider throws, the later ones are
    // never asked and no repository is built.
    return newInstance(serviceProvider.get(), userServiceProvider.get(), featuresServiceProvider.get(), sessionManagerProvider.get());
  }

  public static LoginRepository_Factory create(
      javax.inject.Provider<LoginService> serviceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<FeaturesService> featuresServiceProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields hold
    // the Dagger provider type.
    return new LoginRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(featuresServiceProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static LoginRepository_Factory create(Provider<LoginService> serviceProvider,
      Provider<UserService> userServiceProvider, Provider<FeaturesService> featuresServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginRepository_Factory(serviceProvider, userServiceProvider, featuresServiceProvider, sessionManagerProvider);
  }

  // The parameter order here must stay in step with the LoginRepository constructor, because
  // arguments are forwarded by position.
  public static LoginRepository newInstance(LoginService service, UserService userService,
      FeaturesService featuresService, SessionManager sessionManager) {
    return new LoginRepository(service, userService, featuresService, sessionManager);
  }
}
