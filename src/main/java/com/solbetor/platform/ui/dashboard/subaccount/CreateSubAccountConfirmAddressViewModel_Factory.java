/*
 * Supplies CreateSubAccountConfirmAddressViewModel objects to Dagger from two providers, a
 * SessionManager and a ProfileServiceRepository. Each get() call fetches one value from each
 * provider, session manager first, and passes both to newInstance, which calls the constructor.
 * The javax.inject create overload wraps both providers with Providers.asDaggerProvider before
 * building the same factory as the Dagger overload.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import com.solbetor.platform.repository.ProfileServiceRepository;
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
public final class CreateSubAccountConfirmAddressViewModel_Factory implements Factory<CreateSubAccountConfirmAddressViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  // Fetched second on each get(), after the session manager, and passed as the constructor's
  // second argument.
  private final Provider<ProfileServiceRepository> profileRepositoryProvider;

  public CreateSubAccountConfirmAddressViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CreateSubAccountConfirmAddressViewModel get() {
    // A new view model is built on every call; nothing is cached in this factory.
    return newInstance(sessionManagerProvider.get(), profileRepositoryProvider.get());
  }

  public static CreateSubAccountConfirmAddressViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new CreateSubAccountConfirmAddressViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static CreateSubAccountConfirmAddressViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new CreateSubAccountConfirmAddressViewModel_Factory(sessionManagerProvider, profileRepositoryProvider);
  }

  // Builds the view model directly from instances the caller already holds, bypassing the
  // providers. The argument order is session manager, then profile repository.
  public static CreateSubAccountConfirmAddressViewModel newInstance(SessionManager sessionManager,
      ProfileServiceRepository profileRepository) {
    return new CreateSubAccountConfirmAddressViewModel(sessionManager, profileRepository);
  }
}
