/*
 * Builds ProfileViewModel from three providers: a SessionManager, SharedPreferences and a
 * LoginRepository. Each get() asks every provider for a value and passes them, in that order, to
 * the constructor, so every call makes a new view model and any sharing comes from the providers.
 * create wraps providers into a factory, while newInstance takes ready values directly.
 */
package com.solbetor.platform.ui.profile;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.LoginRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ProfileViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved per
    // view model, when one is requested.
    return newInstance(sessionManagerProvider.get(), sharedPreferencesProvider.get(), loginRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ProfileViewModel_Factory(sessionManagerProvider, sharedPreferencesProvider, loginRepositoryProvider);
  }

  public static ProfileViewModel newInstance(SessionManager sessionManager,
      SharedPreferences sharedPreferences, LoginRepository loginRepository) {
    return new ProfileViewModel(sessionManager, sharedPreferences, loginRepository);
  }
}
