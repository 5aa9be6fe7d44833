/*
 * Supplies CreateSubAccountPhoneNumberViewModel objects to Dagger through a single SessionManager
 * provider. Each get() call asks the provider for a value and passes it to newInstance, which only
 * calls the constructor. Of the two create overloads, the javax.inject one wraps its provider with
 * Providers.asDaggerProvider; otherwise both build an identical factory.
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
public final class CreateSubAccountPhoneNumberViewModel_Factory implements Factory<CreateSubAccountPhoneNumberViewModel> {
  // Queried on every get() call rather than once, so each new view model gets whatever the
  // provider returns at that moment.
  private final Provider<SessionManager> sessionManagerProvider;

  public CreateSubAccountPhoneNumberViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CreateSubAccountPhoneNumberViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static CreateSubAccountPhoneNumberViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new CreateSubAccountPhoneNumberViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CreateSubAccountPhoneNumberViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateSubAccountPhoneNumberViewModel_Factory(sessionManagerProvider);
  }

  public static CreateSubAccountPhoneNumberViewModel newInstance(SessionManager sessionManager) {
    return new CreateSubAccountPhoneNumberViewModel(sessionManager);
  }
}
