package com.solbetor.platform.ui.money.moneyout;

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
public final class MoneyOutViewModel_Factory implements Factory<MoneyOutViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MoneyOutViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MoneyOutViewModel get() {
    // Arguments are in constructor order. Swapping the two repository providers would not compile,
    // since their types differ.
    return newInstance(sessionManagerProvider.get());
  }

  // Wraps each javax.inject provider as a Dagger provider, so both create() overloads produce the
  // same factory.
  public static MoneyOutViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new MoneyOutViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static MoneyOutViewModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new MoneyOutViewModel_Factory(sessionManagerProvider);
  }

  // Builds the view model directly from instances already in hand, bypassing providers.
  public static MoneyOutViewModel newInstance(SessionManager sessionManager) {
    return new MoneyOutViewModel(sessionManager);
  }
}
