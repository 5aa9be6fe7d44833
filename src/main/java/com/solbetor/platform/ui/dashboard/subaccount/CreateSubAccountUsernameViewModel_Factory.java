/*
 * Builds CreateSubAccountUsernameViewModel objects for Dagger from a single SessionManager
 * provider. Each get() asks that provider for a SessionManager at call time and passes it to
 * newInstance, which runs the constructor. The scope metadata is empty and the factory keeps
 * nothing between calls, so every get() returns a new ViewModel. Whether the SessionManager behind
 * it is shared depends on how that provider is bound.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateSubAccountUsernameViewModel_Factory implements Factory<CreateSubAccountUsernameViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public CreateSubAccountUsernameViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CreateSubAccountUsernameViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider, so both provider kinds reach
  // the same constructor.
  public static CreateSubAccountUsernameViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new CreateSubAccountUsernameViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CreateSubAccountUsernameViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateSubAccountUsernameViewModel_Factory(sessionManagerProvider);
  }

  public static CreateSubAccountUsernameViewModel newInstance(SessionManager sessionManager) {
    return new CreateSubAccountUsernameViewModel(sessionManager);
  }
}
