/*
 * Builds AccountClosedViewModel instances for Dagger from a session manager provider and an
 * environment manager provider. The constructor only stores the providers; each get call asks both
 * for a value and hands them to newInstance. Whether the view models share dependencies therefore
 * depends on the providers' scoping, not on this factory. The two create overloads differ only in
 * taking javax.inject or Dagger provider types.
 */
package com.solbetor.platform.ui.login.accountclosed;

import com.solbetor.platform.util.EnvironmentManager;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountClosedViewModel_Factory implements Factory<AccountClosedViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public AccountClosedViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public AccountClosedViewModel get() {
    // Providers are read in constructor argument order: session manager first, then environment
    // manager.
    return newInstance(sessionManagerProvider.get(), environmentManagerProvider.get());
  }

  public static AccountClosedViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // Dagger's provider type.
    return new AccountClosedViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(environmentManagerProvider));
  }

  public static AccountClosedViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new AccountClosedViewModel_Factory(sessionManagerProvider, environmentManagerProvider);
  }

  public static AccountClosedViewModel newInstance(SessionManager sessionManager,
      EnvironmentManager environmentManager) {
    return new AccountClosedViewModel(sessionManager, environmentManager);
  }
}
