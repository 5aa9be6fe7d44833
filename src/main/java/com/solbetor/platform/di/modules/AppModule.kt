/*
 * Hilt module that builds the networking stack and shared helpers for the
 * ActivityRetainedComponent. EnvironmentManager and SessionManager are scoped, so the
 * host-selection, header and cookie interceptors and the main Retrofit share the same instances
 * within one retained component. The main Retrofit wraps the single scoped OkHttpClient and takes
 * its base URL from the current environment. A second Retrofit, named "ip", is fixed to the PROD
 * environment and has no custom client. Each API interface is created from one of these two
 * Retrofits; some are scoped to reuse one proxy, and the rest are created anew for each injection.
 */
package com.solbetor.platform.di.modules

import android.content.SharedPreferences
import com.solbetor.platform.api.AccountsService
import com.solbetor.platform.api.CardService
import com.solbetor.platform.api.ConnectivityInterceptor
import com.solbetor.platform.api.CookieInterceptor
import com.solbetor.platform.api.DashboardService
import com.solbetor.platform.api.FeaturesService
import com.solbetor.platform.api.HeaderInterceptor
import com.solbetor.platform.api.HostSelectionInterceptor
import com.solbetor.platform.api.LogService
import com.solbetor.platform.api.LoginService
import com.solbetor.platform.api.MockInterceptor
import com.solbetor.platform.api.MoneyInService
import com.solbetor.platform.api.MoneyOutService
import com.solbetor.platform.api.MoneyService
import com.solbetor.platform.api.OnboardingService
import com.solbetor.platform.api.ProfileService
import com.solbetor.platform.ui.splash.IpApiService
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.JsonAdapter
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.biometrics.KeystoreAccess
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(ActivityRetainedComponent::class)
class AppModule {
    @Provides
    @ActivityRetainedScoped
    fun provideEnvironmentManager(): EnvironmentManager = EnvironmentManager()

    /**
     * Scoped so that the cookie and header interceptors below, which both take a SessionManager,
     * get the same instance.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideSessionManager(preferences: SharedPreferences): SessionManager = SessionManager(preferences)

    /**
     * Unscoped, so each injection gets a new interceptor; the OkHttpClient that takes it is built
     * once per component, so the client keeps only the first one it received.
     */
    @Provides
    fun provideCookieInterceptor(sessionManager: SessionManager): CookieInterceptor = CookieInterceptor(sessionManager)

    @Provides
    fun provideHeaderInterceptor(sessionManager: SessionManager): HeaderInterceptor = HeaderInterceptor(sessionManager)

    @Provides
    fun providesHostSelectionInterceptor(environmentManager: EnvironmentManager): HostSelectionInterceptor =
        HostSelectionInterceptor(environmentManager)

    @Provides
    fun provideMockInterceptor(): MockInterceptor = MockInterceptor()

    /**
     * Interceptors run in the order they are added: connectivity first, then host selection,
     * header and cookie, then mock, with logging last. The logger therefore sees each request only
     * after the earlier interceptors have handled it, and reordering changes which interceptor
     * sees which URL and headers.
     */
    @Provides
    @ActivityRetainedScoped
    @Suppress("LongParameterList")
    fun provideOKHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        cookieInterceptor: CookieInterceptor,
        headerInterceptor: HeaderInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor,
        mockInterceptor: MockInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(connectivityInterceptor)
        .addInterceptor(hostSelectionInterceptor)
        .addInterceptor(headerInterceptor)
        .addInterceptor(cookieInterceptor)
        .addInterceptor(mockInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL is read once, when this scoped Retrofit is built, from whatever environment is
     * current at that moment.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient, environmentManager: EnvironmentManager): Retrofit =
        Retrofit.Builder()
            .baseUrl(environmentManager.getCurrentEnvironment().apiUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    /**
     * getValue throws NoSuchElementException if the map has no "PROD" key. With no client set,
     * Retrofit builds its own default OkHttpClient, so none of the interceptors above apply to
     * these calls.
     */
    @Provides
    @ActivityRetainedScoped
    @Named("ip")
    fun provideRetrofitForIP(moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(EnvironmentManager.environments.getValue("PROD").apiUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    fun provideJsonAdapter(moshi: Moshi): JsonAdapter = JsonAdapter(moshi)

    @Provides
    fun providesKeystoreAccess(): KeystoreAccess = KeystoreAccess()

    /**
     * Scoped, like the log and login services below, so each of the three keeps one Retrofit proxy
     * per component.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideFeatureService(retrofit: Retrofit): FeaturesService = retrofit.create(FeaturesService::class.java)

    @Provides
    @ActivityRetainedScoped
    fun provideLogService(retrofit: Retrofit): LogService = retrofit.create(LogService::class.java)

    @Provides
    @ActivityRetainedScoped
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create(LoginService::class.java)

    /**
     * Uses the "ip" Retrofit, so its requests go to the PROD URL whatever environment is selected.
     */
    @Provides
    @ActivityRetainedScoped
    fun providesIpApiService(@Named("ip") retrofitForIP: Retrofit): IpApiService =
        retrofitForIP.create(IpApiService::class.java)

    /**
     * Unscoped, like the services that follow: every injection calls retrofit.create again, giving
     * a new proxy bound to the same scoped Retrofit and client.
     */
    @Provides
    fun provideOnboardingServiceService(retrofit: Retrofit): OnboardingService = retrofit.create(OnboardingService::class.java)

    @Provides
    fun providesAccountsService(retrofit: Retrofit): AccountsService = retrofit.create(AccountsService::class.java)

    @Provides
    fun providesCardService(retrofit: Retrofit): CardService = retrofit.create(CardService::class.java)

    @Provides
    fun providesDashboardService(retrofit: Retrofit): DashboardService = retrofit.create(DashboardService::class.java)

    @Provides
    fun providesMoneyInService(retrofit: Retrofit): MoneyInService = retrofit.create(MoneyInService::class.java)

    @Provides
    fun providesMoneyOutService(retrofit: Retrofit): MoneyOutService = retrofit.create(MoneyOutService::class.java)

    @Provides
    fun providesMoneyService(retrofit: Retrofit): MoneyService = retrofit.create(MoneyService::class.java)

    @Provides
    fun providesProfileService(retrofit: Retrofit): ProfileService = retrofit.create(ProfileService::class.java)
}
