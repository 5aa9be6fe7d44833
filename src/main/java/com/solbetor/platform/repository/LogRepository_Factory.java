/*
 * Supplies LogRepository instances for Dagger from a LogService provider. Each get() call asks the
 * provider for a service and builds a fresh repository around it through newInstance; nothing is
 * cached here.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.LogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogRepository_Factory implements Factory<LogRepository> {
  private final Provider<LogService> logServiceProvider;

  public LogRepository_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public LogRepository get() {
    return newInstance(logServiceProvider.get());
  }

  public static LogRepository_Factory create(javax.inject.Provider<LogService> logServiceProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider, so both create
    // overloads end up storing the same provider type.
    return new LogRepository_Factory(Providers.asDaggerProvider(logServiceProvider));
  }

  public static LogRepository_Factory create(Provider<LogService> logServiceProvider) {
    return new LogRepository_Factory(logServiceProvider);
  }

  // Used by get(), and also usable on its own when a LogService is already available.
  public static LogRepository newInstance(LogService logService) {
    return new LogRepository(logService);
  }
}
