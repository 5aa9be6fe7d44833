/*
 * Fills QuickBalance's sharedPreferences field for dependency injection. Each time injectMembers
 * runs it fetches a value from the provider and assigns it through the static
 * injectSharedPreferences. The two create overloads differ only in provider type, and javax.inject
 * providers are wrapped with Providers.asDaggerProvider. The static setter writes the field
 * directly, so the field must remain accessible from this package.
 */
package com.solbetor.platform.widgets;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuickBalance_MembersInjector implements MembersInjector<QuickBalance> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public QuickBalance_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<QuickBalance> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new QuickBalance_MembersInjector(sharedPreferencesProvider);
  }

  public static MembersInjector<QuickBalance> create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new QuickBalance_MembersInjector(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  @Override
  public void injectMembers(QuickBalance instance) {
    // The provider is queried on every call, so injecting several views shares one
    // SharedPreferences only if the provider returns the same instance.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.solbetor.platform.widgets.QuickBalance.sharedPreferences")
  public static void injectSharedPreferences(QuickBalance instance,
      SharedPreferences sharedPreferences) {
    // No null check here; whatever the provider returned is stored as is.
    instance.sharedPreferences = sharedPreferences;
  }
}
