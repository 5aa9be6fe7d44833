/*
 * Supplies ConsumerMessageViewModel objects to Dagger through a single SessionManager provider.
 * Each get() call asks that provider for a value and passes it to newInstance, which only calls
 * the view model constructor. The two create overloads differ only in the provider type they
 * accept; the javax.inject one is adapted with Providers.asDaggerProvider first.
 */
package com.solbetor.platform.ui.dashboard.consumermessage;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsumerMessageViewModel_Factory implements Factory<ConsumerMessageViewModel> {
  // Read only inside get() and never in the constructor, so the SessionManager is fetched at the
  // moment a view model is built rather than when the factory is made.
  private final Provider<SessionManager> sessionManagerProvider;

  public ConsumerMessageViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConsumerMessageViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static ConsumerMessageViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ConsumerMessageViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ConsumerMessageViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ConsumerMessageViewModel_Factory(sessionManagerProvider);
  }

  public static ConsumerMessageViewModel newInstance(SessionManager sessionManager) {
    return new ConsumerMessageViewModel(sessionManager);
  }
}
