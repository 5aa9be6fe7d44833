/*
 * Builds EulaViewModel instances for Dagger from a SharedPreferences provider and an
 * EnvironmentManager provider. Each get() call draws one value from each provider, preferences
 * first, and passes them to newInstance, which invokes the view model constructor. Of the two
 * create overloads, the javax.inject one adapts each provider through Providers.asDaggerProvider,
 * and the Dagger one stores its arguments as given.
 */
package com.solbetor.platform.ui.eula;

import android.content.SharedPreferences;

import com.solbetor.platform.util.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EulaViewModel_Factory implements Factory<EulaViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public EulaViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public EulaViewModel get() {
    // Nothing is cached here, so every call builds a new view model.
    return newInstance(sharedPreferencesProvider.get(), environmentManagerProvider.get());
  }

  public static EulaViewModel_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    return new EulaViewModel_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(environmentManagerProvider));
  }

  public static EulaViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new EulaViewModel_Factory(sharedPreferencesProvider, environmentManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly; the parameter order
   * matches the EulaViewModel constructor.
   */
  public static EulaViewModel newInstance(SharedPreferences sharedPreferences,
      EnvironmentManager environmentManager) {
    return new EulaViewModel(sharedPreferences, environmentManager);
  }
}
