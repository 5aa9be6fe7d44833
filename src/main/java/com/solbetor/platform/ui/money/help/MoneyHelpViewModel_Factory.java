/*
 * Builds a MoneyHelpViewModel from an Application, a SessionManager and SharedPreferences, each
 * drawn from its own provider. get() fetches all three on every call and forwards them through
 * newInstance to the constructor, in the order application, session manager, preferences. The
 * javax.inject create overload wraps each provider with Providers.asDaggerProvider. Both overloads
 * then end in the same constructor.
 */
package com.solbetor.platform.ui.money.help;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class MoneyHelpViewModel_Factory implements Factory<MoneyHelpViewModel> {
  // Supplies the Application that newInstance passes as the view model's context argument.
  private final Provider<Application> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MoneyHelpViewModel_Factory(Provider<Application> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MoneyHelpViewModel get() {
    // Nothing is cached here, so each get() yields a new view model even when the three
    // dependencies come back the same.
    return newInstance(contextProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static MoneyHelpViewModel_Factory create(
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new MoneyHelpViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static MoneyHelpViewModel_Factory create(Provider<Application> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MoneyHelpViewModel_Factory(contextProvider, sessionManagerProvider, preferencesProvider);
  }

  // Lets a caller that already holds the three values build the view model without any provider.
  public static MoneyHelpViewModel newInstance(Application context, SessionManager sessionManager,
      SharedPreferences preferences) {
    return new MoneyHelpViewModel(context, sessionManager, preferences);
  }
}
