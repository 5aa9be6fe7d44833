/*
 * Assembles the OkHttpClient binding from six inputs: OkHttp's logging interceptor and the app's
 * interceptors for cookies, headers, host selection, mocking and connectivity. get() resolves each
 * provider and hands the results, with the module, to provideOKHttpClient, which calls
 * AppModule.provideOKHttpClient and rejects a null client. How the interceptors are added to the
 * client, and in what order, is decided by the module method, not here. The binding is marked
 * activity-retained, but get() itself keeps no client between calls.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.ConnectivityInterceptor;
import com.solbetor.platform.api.CookieInterceptor;
import com.solbetor.platform.api.HeaderInterceptor;
import com.solbetor.platform.api.HostSelectionInterceptor;
import com.solbetor.platform.api.MockInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // HttpLoggingInterceptor comes from OkHttp's logging library rather than the app's api package.
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // The cookie and header interceptors are built by their own factories from a SessionManager, so
  // resolving them here also resolves a SessionManager twice, once for each.
  private final Provider<CookieInterceptor> cookieInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  // MockInterceptor is always requested, whatever the module then does with it, so building a
  // client always builds a MockInterceptor as well.
  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  // Parameter order matches the argument order of provideOKHttpClient; because each provider has
  // its own distinct type, mixing up two of them would not compile.
  public AppModule_ProvideOKHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in field order:
    // logging, cookie, header, host selection, mock, connectivity; an exception from one stops the
    // ones after it.
    return provideOKHttpClient(module, loggingInterceptorProvider.get(), cookieInterceptorProvider.get(), headerInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), mockInterceptorProvider.get(), connectivityInterceptorProvider.get());
  }

  public static AppModule_ProvideOKHttpClientFactory create(AppModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<CookieInterceptor> cookieInterceptorProvider,
      javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider,
      javax.inject.Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      javax.inject.Provider<MockInterceptor> mockInterceptorProvider,
      javax.inject.Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    // Each of the six javax.inject.Provider arguments is wrapped on its own with
    // Providers.asDaggerProvider before construction.
    return new AppModule_ProvideOKHttpClientFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(cookieInterceptorProvider), Providers.asDaggerProvider(headerInterceptorProvider), Providers.asDaggerProvider(hostSelectionInterceptorProvider), Providers.asDaggerProvider(mockInterceptorProvider), Providers.asDaggerProvider(connectivityInterceptorProvider));
  }

  public static AppModule_ProvideOKHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new AppModule_ProvideOKHttpClientFactory(module, loggingInterceptorProvider, cookieInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, mockInterceptorProvider, connectivityInterceptorProvider);
  }

  public static OkHttpClient provideOKHttpClient(AppModule instance,
      HttpLoggingInterceptor loggingInterceptor, CookieInterceptor cookieInterceptor,
      HeaderInterceptor headerInterceptor, HostSelectionInterceptor hostSelectionInterceptor,
      MockInterceptor mockInterceptor, ConnectivityInterceptor connectivityInterceptor) {
    // The null check covers only the client returned by the module, not the six interceptor
    // arguments passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideOKHttpClient(loggingInterceptor, cookieInterceptor, headerInterceptor, hostSelectionInterceptor, mockInterceptor, connectivityInterceptor));
  }
}
