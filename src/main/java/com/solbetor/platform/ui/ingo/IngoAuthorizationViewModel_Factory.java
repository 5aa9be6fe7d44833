/*
 * Builds IngoAuthorizationViewModel instances for Dagger. The two providers are stored once, and
 * each get() pulls a repository and SharedPreferences from them and passes both to the constructor
 * through newInstance. The create overloads accept either javax.inject or Dagger providers and
 * wrap the javax ones first.
 */
package com.solbetor.platform.ui.ingo;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.RemoteCheckCashingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IngoAuthorizationViewModel_Factory implements Factory<IngoAuthorizationViewModel> {
  private final Provider<RemoteCheckCashingRepository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public IngoAuthorizationViewModel_Factory(
      Provider<RemoteCheckCashingRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IngoAuthorizationViewModel get() {
    // Both providers are queried on every call, so whether the repository or preferences are
    // shared across view models depends on how those providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static IngoAuthorizationViewModel_Factory create(
      javax.inject.Provider<RemoteCheckCashingRepository> repositoryProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Wraps each javax.inject.Provider in Dagger's Provider type so both overloads reach the same
    // constructor.
    return new IngoAuthorizationViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static IngoAuthorizationViewModel_Factory create(
      Provider<RemoteCheckCashingRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new IngoAuthorizationViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static IngoAuthorizationViewModel newInstance(RemoteCheckCashingRepository repository,
      SharedPreferences preferences) {
    return new IngoAuthorizationViewModel(repository, preferences);
  }
}
