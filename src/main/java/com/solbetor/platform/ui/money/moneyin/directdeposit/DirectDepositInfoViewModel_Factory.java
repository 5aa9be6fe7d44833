/*
 * Builds DirectDepositInfoViewModel instances for the dependency graph. The factory holds one
 * SessionManager provider, and each get() asks that provider for a SessionManager and hands it to
 * newInstance, so every call yields a new view model. The two create overloads accept either a
 * javax.inject or a Dagger Provider; the javax.inject one is wrapped first, so both end in the
 * same constructor.
 */
package com.solbetor.platform.ui.money.moneyin.directdeposit;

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
public final class DirectDepositInfoViewModel_Factory implements Factory<DirectDepositInfoViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public DirectDepositInfoViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DirectDepositInfoViewModel get() {
    // The provider is asked on every call rather than once at construction, so whether two view
    // models share one SessionManager depends only on how that binding is scoped.
    return newInstance(sessionManagerProvider.get());
  }

  public static DirectDepositInfoViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new DirectDepositInfoViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static DirectDepositInfoViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new DirectDepositInfoViewModel_Factory(sessionManagerProvider);
  }

  public static DirectDepositInfoViewModel newInstance(SessionManager sessionManager) {
    return new DirectDepositInfoViewModel(sessionManager);
  }
}
