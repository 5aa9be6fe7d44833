/*
 * Builds AccountSettingsViewModel objects for Dagger from one SessionManager provider. get()
 * resolves the session manager and passes it to newInstance. The two create overloads differ only
 * in whether they take a javax.inject or a Dagger Provider.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings;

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
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * The field holds the provider, not a resolved SessionManager, so the dependency is looked up
   * again on every get() call.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public AccountSettingsViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Each call constructs a new view model. Whether the session manager instance is shared
    // between calls depends on how the provider is bound.
    return newInstance(sessionManagerProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AccountSettingsViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountSettingsViewModel_Factory(sessionManagerProvider);
  }

  public static AccountSettingsViewModel newInstance(SessionManager sessionManager) {
    return new AccountSettingsViewModel(sessionManager);
  }
}
