/*
 * Supplies CreateSubAccountInfoViewModel objects to Dagger through one SessionManager provider.
 * Each get() call takes a fresh value from that provider and passes it to newInstance, which calls
 * the constructor. The javax.inject create overload adapts its provider with
 * Providers.asDaggerProvider; the other stores its provider unchanged.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateSubAccountInfoViewModel_Factory implements Factory<CreateSubAccountInfoViewModel> {
  // Only get() reads this, so the SessionManager is obtained when each view model is made, not
  // when the factory is created.
  private final Provider<SessionManager> sessionManagerProvider;

  public CreateSubAccountInfoViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CreateSubAccountInfoViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static CreateSubAccountInfoViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new CreateSubAccountInfoViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CreateSubAccountInfoViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateSubAccountInfoViewModel_Factory(sessionManagerProvider);
  }

  public static CreateSubAccountInfoViewModel newInstance(SessionManager sessionManager) {
    return new CreateSubAccountInfoViewModel(sessionManager);
  }
}
