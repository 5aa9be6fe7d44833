/*
 * Wires an Android app's dependencies as a tree of component objects. The root holds the
 * application context, one Moshi and one SharedPreferences. Each activity-retained child owns the
 * HTTP stack, Retrofit services, repositories and the view-model tables. Activity, fragment,
 * view-model and view components hold links up this tree and read their parents' provider fields
 * for what they inject. Most values sit behind DoubleCheck providers, which create the value on
 * the first get and return it for the rest of the owning component's life. View models are reached
 * through a key map and a provider map, and the two must list the same classes.
 */
package com.solbetor.platform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solbetor.platform.api.ConnectivityInterceptor_Factory;
import com.solbetor.platform.api.FeaturesService;
import com.solbetor.platform.api.LogService;
import com.solbetor.platform.api.LoginService;
import com.solbetor.platform.api.UserService;
import com.solbetor.platform.di.modules.AppModule;
import com.solbetor.platform.di.modules.AppModule_ProvideCookieInterceptorFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideEnvironmentManagerFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideFeatureServiceFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideHeaderInterceptorFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideLogServiceFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideLoginServiceFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideMockInterceptorFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideOKHttpClientFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideRetrofitFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideRetrofitForIPFactory;
import com.solbetor.platform.di.modules.AppModule_ProvideSessionManagerFactory;
import com.solbetor.platform.di.modules.AppModule_ProvidesHostSelectionInterceptorFactory;
import com.solbetor.platform.di.modules.AppModule_ProvidesIpApiServiceFactory;
import com.solbetor.platform.di.modules.AppModule_ProvidesKeystoreAccessFactory;
import com.solbetor.platform.di.modules.CoreModule;
import com.solbetor.platform.repository.ErrorRepository;
import com.solbetor.platform.repository.ErrorRepository_Factory;
import com.solbetor.platform.repository.LogRepository;
import com.solbetor.platform.repository.LogRepository_Factory;
import com.solbetor.platform.repository.LoginRepository;
import com.solbetor.platform.repository.LoginRepository_Factory;
import com.solbetor.platform.repository.SplashRepository;
import com.solbetor.platform.repository.SplashRepository_Factory;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.MainActivity_MembersInjector;
import com.solbetor.platform.ui.error.ErrorFragment;
import com.solbetor.platform.ui.error.ErrorViewModel;
import com.solbetor.platform.ui.error.ErrorViewModel_Factory;
import com.solbetor.platform.ui.error.ErrorViewModel_HiltModules;
import com.solbetor.platform.ui.eula.EulaFragment;
import com.solbetor.platform.ui.eula.EulaViewModel;
import com.solbetor.platform.ui.eula.EulaViewModel_Factory;
import com.solbetor.platform.ui.eula.EulaViewModel_HiltModules;
import com.solbetor.platform.ui.login.LoginFragment;
import com.solbetor.platform.ui.login.LoginViewModel;
import com.solbetor.platform.ui.login.LoginViewModel_Factory;
import com.solbetor.platform.ui.login.LoginViewModel_HiltModules;
import com.solbetor.platform.ui.session.SessionTimeoutActivity;
import com.solbetor.platform.ui.session.SessionTimeoutViewModel;
import com.solbetor.platform.ui.session.SessionTimeoutViewModel_Factory;
import com.solbetor.platform.ui.session.SessionTimeoutViewModel_HiltModules;
import com.solbetor.platform.ui.splash.IpApiService;
import com.solbetor.platform.ui.splash.SplashFragment;
import com.solbetor.platform.ui.splash.SplashViewModel;
import com.solbetor.platform.ui.splash.SplashViewModel_Factory;
import com.solbetor.platform.ui.splash.SplashViewModel_HiltModules;
import com.solbetor.platform.util.EnvironmentManager;
import com.solbetor.platform.util.SessionManager;
import com.solbetor.platform.widgets.QuickBalance;
import com.solbetor.platform.widgets.QuickBalance_MembersInjector;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component implementation, written in the form Dagger gives it: one class per component, each
 * holding the providers of its scope and handing the parent's on to its children.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerServePlatformApplication_HiltComponents_SingletonC {
  // Private and empty, so the only way into the graph is builder(), which requires the application
  // context module before anything can be built.
  private DaggerServePlatformApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on every call. Builders share nothing, so building from two of them
  // gives two unrelated root components, each with its own Moshi and SharedPreferences holders.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single module the root needs. ApplicationContextModule is the only input, and
  // build refuses to run without it.
  public static final class Builder {
    /**
     * Null until applicationContextModule is called; build checks it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Private so that builder() is the only way to get an instance.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null module, so the mistake shows at this
     * call rather than later at build. A second call replaces the module stored by the first one.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Precondition: applicationContextModule must have been called first. checkBuilderRequirement
     * throws IllegalStateException naming ApplicationContextModule while the field is still null.
     * Every call creates a new SingletonCImpl, so calling build twice on one builder gives two
     * separate graphs that share only the module object.
     */
    public ServePlatformApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Root of the tree. It owns the values used across the whole app, the context, Moshi and
  // SharedPreferences. It passes itself to each activity-retained component it builds, and those
  // children read these three provider fields directly.
  private static final class SingletonCImpl implements ServePlatformApplication_HiltComponents.SingletonC {
    /**
     * Not wrapped in DoubleCheck: each get goes back to the module's factory, which returns the
     * context held by the ApplicationContextModule given to the builder.
     */
    private final Provider<Context> contextProvider;

    /**
     * Set in a field initializer, so it is ready before the constructor body runs. DoubleCheck
     * runs CoreModule.provideMoshi on the first get only, and every retained component's Retrofit,
     * including the separate IP-lookup one, then shares that one Moshi.
     */
    private final Provider<Moshi> moshiProvider = DoubleCheck.provider(CoreModule.INSTANCE::provideMoshi);

    /**
     * Cached once for the whole graph. MainActivity, QuickBalance, the session managers of all
     * retained scopes and many view models all receive this same SharedPreferences instance.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      // The method reference adapts the module's factory to the Provider type used in this class;
      // nothing is cached here.
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)::get;
      // The lambda reads contextProvider only when it is first called, after this constructor has
      // finished, so no preferences are opened while the graph is being built.
      // CoreModule.provideSharedPreferences then runs once, and DoubleCheck returns that instance
      // on later gets.
      this.sharedPreferencesProvider = DoubleCheck.provider(() -> CoreModule.INSTANCE.provideSharedPreferences(contextProvider.get()));
    }

    /**
     * Empty body: this graph sets no field on the application object itself.
     */
    @Override
    public void injectServePlatformApplication(ServePlatformApplication servePlatformApplication) {
    }

    /**
     * Each builder returned here builds a new ActivityRetainedCImpl. Every retained scope
     * therefore gets its own AppModule, HTTP client, Retrofit and repositories, while all scopes
     * share the root's Moshi and SharedPreferences.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
        // The holder is accepted and dropped; the retained component keeps no saved state of its
        // own, and the builder is returned for chaining.
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
          return this;
        }

        // Can be called without any setter, since the retained component's only input is its
        // parent.
        @Override
        public ServePlatformApplication_HiltComponents.ActivityRetainedC build() {
          // SingletonCImpl.this names the enclosing root rather than the anonymous builder, so the
          // new component's parent link points at the root.
          return new ActivityRetainedCImpl(SingletonCImpl.this);
        }
      };
    }

    /**
     * An empty set means this graph supplies no value for that setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }
  }

  // Middle layer of the tree, one per retained scope. Its constructor wires the whole chain from
  // HTTP client to repositories. ViewModelCImpl, ActivityCImpl and FragmentCImpl read its provider
  // fields directly, so two view models created in the same retained scope share one
  // SessionManager, one Retrofit and one instance of each repository.
  private static final class ActivityRetainedCImpl implements ServePlatformApplication_HiltComponents.ActivityRetainedC {
    /**
     * Parent link, used for the context, Moshi and SharedPreferences providers.
     */
    private final SingletonCImpl singletonC;

    /**
     * A new module object per retained component. Each factory call below takes this instance, so
     * any state inside AppModule is kept per retained scope rather than across the app.
     */
    private final AppModule appModule = new AppModule();

    /**
     * Handed out by getActivityRetainedLifecycle. It is a single object for this component's whole
     * life, so anything registered on it stays tied to this scope.
     */
    private final ActivityRetainedLifecycle lifecycle = new RetainedLifecycleImpl();

    /**
     * DoubleCheck-wrapped in the constructor, giving one EnvironmentManager per retained
     * component. The host-selection interceptor, Retrofit and several view models all read this
     * same provider.
     */
    final Provider<EnvironmentManager> environmentManagerProvider;

    /**
     * One SessionManager per retained scope, built from the root's SharedPreferences. The cookie
     * and header interceptors and most view models get this same provider, so all of them work on
     * one session object.
     */
    final Provider<SessionManager> sessionManagerProvider;

    /**
     * Like the other provider fields, it has package access so the nested components can read it,
     * and it is assigned exactly once in the constructor. LoginRepository is cached, so
     * MainActivity, the OTP fragments and the login, profile and web view screens in one scope
     * share a single instance.
     */
    final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Cached splash repository, built only from the features service.
     */
    final Provider<SplashRepository> splashRepositoryProvider;

    /**
     * Cached log repository over the log service; the login, Ingo permission and
     * forgot-credentials view models share it.
     */
    final Provider<LogRepository> logRepositoryProvider;

    /**
     * Cached error repository that takes only the application context from the root.
     */
    final Provider<ErrorRepository> errorRepositoryProvider;

    /**
     * Built on its own Retrofit rather than the shared one; the constructor shows which inputs
     * that Retrofit gets.
     */
    final Provider<IpApiService> ipApiServiceProvider;

    // part: dashboard
    final Provider<com.solbetor.platform.repository.DashboardRepository> dashboardRepositoryProvider;

    /**
     * Money-in repository, cached per scope. The money-in, transfer, request-money, barcode-cash
     * and help screens all share this instance.
     */
    final Provider<com.solbetor.platform.repository.MoneyInServiceRepository> moneyInServiceRepositoryProvider;

    /**
     * Money-out repository, cached per scope and shared by the bill-pay, transfer-out, overdraft
     * and cash-pickup view models.
     */
    final Provider<com.solbetor.platform.repository.MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

    /**
     * Profile repository, cached per scope, built from the profile service and the cached
     * UserService.
     */
    final Provider<com.solbetor.platform.repository.ProfileServiceRepository> profileServiceRepositoryProvider;

    /**
     * Money repository behind the contact list screens for sending and requesting money and the
     * add-recipient screen.
     */
    final Provider<com.solbetor.platform.repository.MoneyServiceRepository> moneyServiceRepositoryProvider;

    /**
     * Help repository; it draws on the same money service provider as
     * moneyServiceRepositoryProvider.
     */
    final Provider<com.solbetor.platform.repository.HelpRepository> helpRepositoryProvider;

    /**
     * Built on the same money-in service provider as moneyInServiceRepositoryProvider; only the
     * two Ingo view models receive it.
     */
    final Provider<com.solbetor.platform.repository.RemoteCheckCashingRepository> remoteCheckCashingRepositoryProvider;

    /**
     * Onboarding repository, used by the two question view models.
     */
    final Provider<com.solbetor.platform.repository.OnboardingRepository> onboardingRepositoryProvider;

    /**
     * Web view repository, built from the cached UserService.
     */
    final Provider<com.solbetor.platform.repository.WebViewRepository> webViewRepositoryProvider;

    /**
     * Built on the same onboarding service provider as onboardingRepositoryProvider.
     */
    final Provider<com.solbetor.platform.repository.VerifyEmailRepository> verifyEmailRepositoryProvider;

    // part: cards
    // part: goals
    // part: moneyin
    // part: moneyout
    // part: profile
    // part: subaccounts
    // part: billpay
    // part: cashpickup

    private ActivityRetainedCImpl(SingletonCImpl singletonC) {
      // Assigned first. The lines below read singletonC.sharedPreferencesProvider and
      // singletonC.moshiProvider, which the root set in its own constructor before this component
      // could be created.
      this.singletonC = singletonC;
      // From here on, order matters. Each provider field is passed into later factories by value,
      // so reading a field before its assignment would hand a null Provider to that factory, and
      // the failure would only show when the dependent object is first requested.
      environmentManagerProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentManagerFactory.create(appModule));
      // The session manager is handed the root's SharedPreferences provider, not the preferences
      // themselves, so neither is created until the first session manager get.
      sessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(appModule, singletonC.sharedPreferencesProvider));
      // One OkHttpClient per retained scope. The cookie and header interceptors are built from
      // sessionManagerProvider and host selection from environmentManagerProvider, so the client
      // works with the same session and environment objects the view models see. The logging
      // interceptor is an unscoped method reference, but because the client is cached it is
      // requested only when the client is first built.
      Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOKHttpClientFactory.create(appModule,
          CoreModule.INSTANCE::provideHttpLoggingInterceptor,
          AppModule_ProvideCookieInterceptorFactory.create(appModule, sessionManagerProvider),
          AppModule_ProvideHeaderInterceptorFactory.create(appModule, sessionManagerProvider),
          AppModule_ProvidesHostSelectionInterceptorFactory.create(appModule, environmentManagerProvider),
          AppModule_ProvideMockInterceptorFactory.create(appModule),
          ConnectivityInterceptor_Factory.create()));
      // Retrofit combines the app-wide Moshi, this scope's client and the environment manager.
      // Every API service below except the IP-lookup one is created from this provider.
      Provider<Retrofit> retrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModule, singletonC.moshiProvider, okHttpClientProvider, environmentManagerProvider));
      // Features, login and log services are each cached once, so every repository that needs one
      // of them gets the same proxy.
      Provider<FeaturesService> featuresServiceProvider = DoubleCheck.provider(AppModule_ProvideFeatureServiceFactory.create(appModule, retrofitProvider));
      Provider<LoginService> loginServiceProvider = DoubleCheck.provider(AppModule_ProvideLoginServiceFactory.create(appModule, retrofitProvider));
      Provider<LogService> logServiceProvider = DoubleCheck.provider(AppModule_ProvideLogServiceFactory.create(appModule, retrofitProvider));
      // UserService has no module method here: Retrofit.create builds the interface proxy directly
      // on the first get, and DoubleCheck keeps it. The login, dashboard, profile and web view
      // repositories all read this one provider.
      Provider<UserService> userServiceProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(UserService.class));
      // The IP-lookup service gets a second, separately cached Retrofit built from Moshi alone.
      // okHttpClientProvider is not passed to it, so the cookie, header and host-selection
      // interceptors are not among that Retrofit's inputs.
      ipApiServiceProvider = DoubleCheck.provider(AppModule_ProvidesIpApiServiceFactory.create(appModule,
          DoubleCheck.provider(AppModule_ProvideRetrofitForIPFactory.create(appModule, singletonC.moshiProvider))));
      // Takes four providers, three of them cached services plus the session manager; the
      // repository is built on its first get and then reused across this scope.
      loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(loginServiceProvider, userServiceProvider, featuresServiceProvider, sessionManagerProvider));
      splashRepositoryProvider = DoubleCheck.provider(SplashRepository_Factory.create(featuresServiceProvider));
      logRepositoryProvider = DoubleCheck.provider(LogRepository_Factory.create(logServiceProvider));
      // The error repository is the only repository here that takes the root's context.
      errorRepositoryProvider = DoubleCheck.provider(ErrorRepository_Factory.create(singletonC.contextProvider));
      // part: dashboard
      Provider<com.solbetor.platform.api.AccountsService> accountsServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesAccountsServiceFactory.create(appModule, retrofitProvider);
      // Unlike the services above, these service providers are not wrapped in DoubleCheck, so each
      // get asks the module factory again rather than reading a cached object. Only the
      // repositories built on them are cached.
      Provider<com.solbetor.platform.api.DashboardService> dashboardServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesDashboardServiceFactory.create(appModule, retrofitProvider);
      Provider<com.solbetor.platform.api.CardService> cardServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesCardServiceFactory.create(appModule, retrofitProvider);
      Provider<com.solbetor.platform.api.MoneyService> moneyServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesMoneyServiceFactory.create(appModule, retrofitProvider);
      Provider<com.solbetor.platform.api.MoneyInService> moneyInServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesMoneyInServiceFactory.create(appModule, retrofitProvider);
      Provider<com.solbetor.platform.api.MoneyOutService> moneyOutServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesMoneyOutServiceFactory.create(appModule, retrofitProvider);
      Provider<com.solbetor.platform.api.ProfileService> profileServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvidesProfileServiceFactory.create(appModule, retrofitProvider);
      Provider<com.solbetor.platform.api.OnboardingService> onboardingServiceProvider = com.solbetor.platform.di.modules.AppModule_ProvideOnboardingServiceServiceFactory.create(appModule, retrofitProvider);
      // DashboardRepository takes five service providers, including the cached UserService. Most
      // dashboard, card, goal and sub-account view models receive this single repository.
      dashboardRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.DashboardRepository_Factory.create(accountsServiceProvider, dashboardServiceProvider, cardServiceProvider, userServiceProvider, moneyServiceProvider));
      moneyInServiceRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.MoneyInServiceRepository_Factory.create(moneyInServiceProvider));
      moneyOutServiceRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.MoneyOutServiceRepository_Factory.create(moneyOutServiceProvider));
      profileServiceRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.ProfileServiceRepository_Factory.create(profileServiceProvider, userServiceProvider));
      moneyServiceRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.MoneyServiceRepository_Factory.create(moneyServiceProvider));
      // Built from the same moneyServiceProvider as the money repository above; the two
      // repositories are cached separately.
      helpRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.HelpRepository_Factory.create(moneyServiceProvider));
      // Shares moneyInServiceProvider with the money-in repository, again with its own cache.
      remoteCheckCashingRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.RemoteCheckCashingRepository_Factory.create(moneyInServiceProvider));
      onboardingRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.OnboardingRepository_Factory.create(onboardingServiceProvider));
      webViewRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.WebViewRepository_Factory.create(userServiceProvider));
      // Email verification uses the same onboarding service provider as the onboarding repository.
      verifyEmailRepositoryProvider = DoubleCheck.provider(com.solbetor.platform.repository.VerifyEmailRepository_Factory.create(onboardingServiceProvider));
      // part: cards
      // part: goals
      // part: moneyin
      // part: moneyout
      // part: profile
      // part: subaccounts
      // part: billpay
      // part: cashpickup
    }

    /**
     * Returns a new HashMap on every call. The keys list each view-model class this graph can
     * build; Hilt's view-model factory checks them to decide which classes it creates, and
     * getHiltViewModelMap must hold a provider for every class listed here. Adding a view model
     * means adding an entry in both methods.
     */
    Map<Class<?>, Boolean> viewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      // Each value comes from that view model's own KeyModule. Putting the same class twice would
      // keep only the last value, since this is an ordinary HashMap.
      keys.put(SplashViewModel.class, SplashViewModel_HiltModules.KeyModule.provide());
      keys.put(LoginViewModel.class, LoginViewModel_HiltModules.KeyModule.provide());
      keys.put(EulaViewModel.class, EulaViewModel_HiltModules.KeyModule.provide());
      keys.put(ErrorViewModel.class, ErrorViewModel_HiltModules.KeyModule.provide());
      keys.put(SessionTimeoutViewModel.class, SessionTimeoutViewModel_HiltModules.KeyModule.provide());
      // part: dashboard
      keys.put(com.solbetor.platform.ui.dashboard.DashboardViewModel.class, com.solbetor.platform.ui.dashboard.DashboardViewModel_HiltModules.KeyModule.provide());
      // The dashboard classes from here on match entries that, in getHiltViewModelMap, take
      // dashboardRepositoryProvider, most with the session manager and SharedPreferences.
      keys.put(com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceViewModel.class, com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.AccountsViewModel.class, com.solbetor.platform.ui.dashboard.accounts.AccountsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksViewModel.class, com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsViewModel.class, com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageViewModel.class, com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.AccountsDetailViewModel.class, com.solbetor.platform.ui.dashboard.accounts.AccountsDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.transactions.TransactionsViewModel.class, com.solbetor.platform.ui.dashboard.transactions.TransactionsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailViewModel.class, com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.transactions.TransactionRecordDetailViewModel.class, com.solbetor.platform.ui.dashboard.transactions.TransactionRecordDetailViewModel_HiltModules.KeyModule.provide());
      // part: cards
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.AccountSettingsViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.AccountSettingsViewModel_HiltModules.KeyModule.provide());
      // Card-settings keys; their providers mostly pair dashboardRepositoryProvider with the
      // session manager, and AutoAccept also takes the Application.
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.FreezeCardViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.FreezeCardViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardSubmitViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardSubmitViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.AutoAcceptViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.AutoAcceptViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.FeeSummaryViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.FeeSummaryViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.VirtualCardViewModel.class, com.solbetor.platform.ui.dashboard.accounts.settings.cards.VirtualCardViewModel_HiltModules.KeyModule.provide());
      // Grouping and order in this method have no effect on lookup; card activation and ATM pin
      // classes sit here although their packages differ.
      keys.put(com.solbetor.platform.ui.activatecard.ActivateCardViewModel.class, com.solbetor.platform.ui.activatecard.ActivateCardViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.atmpin.CreateAtmPinViewModel.class, com.solbetor.platform.ui.atmpin.CreateAtmPinViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.atmpin.ChangeAtmPinViewModel.class, com.solbetor.platform.ui.atmpin.ChangeAtmPinViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.atmpin.ResetAtmPinViewModel.class, com.solbetor.platform.ui.atmpin.ResetAtmPinViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionViewModel.class, com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionViewModel_HiltModules.KeyModule.provide());
      // part: goals
      keys.put(com.solbetor.platform.ui.money.moneyin.goals.GoalsViewModel.class, com.solbetor.platform.ui.money.moneyin.goals.GoalsViewModel_HiltModules.KeyModule.provide());
      // Goal screens; their map entries use only the dashboard repository, plus session and
      // preferences for the list and view screens.
      keys.put(com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalViewModel.class, com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalViewModel.class, com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalViewModel.class, com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalViewModel_HiltModules.KeyModule.provide());
      // part: moneyin
      keys.put(com.solbetor.platform.ui.money.moneyin.MoneyInViewModel.class, com.solbetor.platform.ui.money.moneyin.MoneyInViewModel_HiltModules.KeyModule.provide());
      // Money-in classes; each must have a matching entry in getHiltViewModelMap, where most take
      // moneyInServiceRepositoryProvider.
      keys.put(com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel.class, com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.contacts.RequestMoneyListContactsViewModel.class, com.solbetor.platform.ui.money.moneyin.contacts.RequestMoneyListContactsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactViewModel.class, com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactViewModel.class, com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.requestmoney.RequestMoneyViewModel.class, com.solbetor.platform.ui.money.moneyin.requestmoney.RequestMoneyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.successconfirmation.RequestMoneySuccessConfirmationViewModel.class, com.solbetor.platform.ui.money.moneyin.successconfirmation.RequestMoneySuccessConfirmationViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.help.MoneyHelpViewModel.class, com.solbetor.platform.ui.money.help.MoneyHelpViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoViewModel.class, com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.barcodecash.RetailerBarcodeViewModel.class, com.solbetor.platform.ui.money.moneyin.barcodecash.RetailerBarcodeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyin.barcodecash.AddCashWithBarcodeViewModel.class, com.solbetor.platform.ui.money.moneyin.barcodecash.AddCashWithBarcodeViewModel_HiltModules.KeyModule.provide());
      // The Ingo keys match the only two map entries that take the remote check cashing
      // repository.
      keys.put(com.solbetor.platform.ui.ingo.IngoPermissionsViewModel.class, com.solbetor.platform.ui.ingo.IngoPermissionsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.ingo.IngoAuthorizationViewModel.class, com.solbetor.platform.ui.ingo.IngoAuthorizationViewModel_HiltModules.KeyModule.provide());
      // part: moneyout
      keys.put(com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsViewModel.class, com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsViewModel_HiltModules.KeyModule.provide());
      // Money-out classes, paired in the provider map with the money or money-out repositories.
      keys.put(com.solbetor.platform.ui.money.moneyout.contacts.addcontact.SendMoneyAddContactViewModel.class, com.solbetor.platform.ui.money.moneyout.contacts.addcontact.SendMoneyAddContactViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.contacts.editcontact.SendMoneyEditContactViewModel.class, com.solbetor.platform.ui.money.moneyout.contacts.editcontact.SendMoneyEditContactViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.addamount.AddAmountViewModel.class, com.solbetor.platform.ui.money.moneyout.addamount.AddAmountViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderViewModel.class, com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel.class, com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.MoneyOutViewModel.class, com.solbetor.platform.ui.money.moneyout.MoneyOutViewModel_HiltModules.KeyModule.provide());
      // part: profile
      keys.put(com.solbetor.platform.ui.profile.address.ProfileAddressViewModel.class, com.solbetor.platform.ui.profile.address.ProfileAddressViewModel_HiltModules.KeyModule.provide());
      // Profile address, email and settings classes, backed by profileServiceRepositoryProvider in
      // the provider map.
      keys.put(com.solbetor.platform.ui.profile.address.ProfileChangeAddressViewModel.class, com.solbetor.platform.ui.profile.address.ProfileChangeAddressViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.address.SearchAddressViewModel.class, com.solbetor.platform.ui.profile.address.SearchAddressViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.email.ManageEmailsViewModel.class, com.solbetor.platform.ui.profile.email.ManageEmailsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.email.EditEmailsViewModel.class, com.solbetor.platform.ui.profile.email.EditEmailsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsViewModel.class, com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsViewModel.class, com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsViewModel_HiltModules.KeyModule.provide());
      // part: subaccounts
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountInfoViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountInfoViewModel_HiltModules.KeyModule.provide());
      // Sub-account flow classes; their providers are built from dashboardRepositoryProvider and
      // the session manager.
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountConfirmAddressViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountConfirmAddressViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountPhoneNumberViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountPhoneNumberViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountReviewDetailsViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountReviewDetailsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess.CreateSubAccountSuccessViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess.CreateSubAccountSuccessViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountListViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.SubAccountListViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountSettingViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.SubAccountSettingViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountCloseViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.SubAccountCloseViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountLockUnlockViewModel.class, com.solbetor.platform.ui.dashboard.subaccount.SubAccountLockUnlockViewModel_HiltModules.KeyModule.provide());
      // part: billpay
      keys.put(com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferViewModel.class, com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferViewModel_HiltModules.KeyModule.provide());
      // Transfer and bill-pay classes; their providers are built mostly from
      // moneyOutServiceRepositoryProvider.
      keys.put(com.solbetor.platform.ui.money.moneyout.moneytransfer.AddRecipientViewModel.class, com.solbetor.platform.ui.money.moneyout.moneytransfer.AddRecipientViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.BillPayViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.BillPayViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.PayABillViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.PayABillViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.AddPayeeViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.AddPayeeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.PayByBusinessViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.PayByBusinessViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.PayByPersonViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.PayByPersonViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.money.moneyout.billpay.BillPayReminderViewModel.class, com.solbetor.platform.ui.money.moneyout.billpay.BillPayReminderViewModel_HiltModules.KeyModule.provide());
      // part: cashpickup
      keys.put(com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupViewModel.class, com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupViewModel_HiltModules.KeyModule.provide());
      // The remaining keys cover profile, help, web view, login recovery, onboarding questions and
      // email verification.
      keys.put(com.solbetor.platform.ui.profile.ProfileViewModel.class, com.solbetor.platform.ui.profile.ProfileViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.phonenumber.PhoneNumberViewModel.class, com.solbetor.platform.ui.profile.phonenumber.PhoneNumberViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.phonenumber.VerifyPhoneNumberViewModel.class, com.solbetor.platform.ui.profile.phonenumber.VerifyPhoneNumberViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.profile.changepassword.ChangePasswordViewModel.class, com.solbetor.platform.ui.profile.changepassword.ChangePasswordViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.help.HelpViewModel.class, com.solbetor.platform.ui.help.HelpViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.webviews.WebViewViewModel.class, com.solbetor.platform.ui.webviews.WebViewViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsViewModel.class, com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsSuccessViewModel.class, com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsSuccessViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.login.accountclosed.AccountClosedViewModel.class, com.solbetor.platform.ui.login.accountclosed.AccountClosedViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneViewModel.class, com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.metabankquestions.MetaBankQuestionTwoViewModel.class, com.solbetor.platform.ui.metabankquestions.MetaBankQuestionTwoViewModel_HiltModules.KeyModule.provide());
      keys.put(com.solbetor.platform.ui.email.verify.VerifyEmailViewModel.class, com.solbetor.platform.ui.email.verify.VerifyEmailViewModel_HiltModules.KeyModule.provide());
      // The caller receives a new map each time, so changing it has no effect on the graph or on
      // later calls.
      return keys;
    }

    /**
     * Builds one view model's component. A new builder is returned on each call, and each builder
     * holds its own handle.
     */
    ViewModelComponentBuilder viewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
        // Null until savedStateHandle is called; build requires it.
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          // checkNotNull throws NullPointerException for a null handle, so a missing handle fails
          // at this call.
          this.savedStateHandle = Preconditions.checkNotNull(handle);
          return this;
        }

        // The lifecycle is accepted and dropped; the view-model component keeps no lifecycle of
        // its own.
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          return this;
        }

        @Override
        public ServePlatformApplication_HiltComponents.ViewModelC build() {
          // Precondition: savedStateHandle must have been set, otherwise checkBuilderRequirement
          // throws IllegalStateException. The new component is bound to this retained component,
          // so its view models draw on this scope's cached providers.
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelCImpl(ActivityRetainedCImpl.this, savedStateHandle);
        }
      };
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Builder for an activity's component. The activity is required but only checked, never
      // stored, since ActivityCImpl needs only its two parents.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          // checkNotNull throws NullPointerException for a null activity.
          this.activity = Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public ServePlatformApplication_HiltComponents.ActivityC build() {
          // Precondition: activity must have been set before build, or IllegalStateException is
          // thrown.
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          // A new ActivityCImpl on each build, linked to the root and to this retained component.
          return new ActivityCImpl(singletonC, ActivityRetainedCImpl.this);
        }
      };
    }

    /**
     * Returns the field, so every caller gets the same lifecycle object for this scope.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }

  // One instance per view model, holding that view model's SavedStateHandle and a link to the
  // retained scope whose providers it uses.
  private static final class ViewModelCImpl implements ServePlatformApplication_HiltComponents.ViewModelC {
    /**
     * Link to the retained scope; all repositories and managers come from it, and the root is
     * reached through retainedC.singletonC.
     */
    private final ActivityRetainedCImpl retainedC;

    /**
     * Supplied to the factories that need saved state, through small lambdas in
     * getHiltViewModelMap.
     */
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(ActivityRetainedCImpl retainedC, SavedStateHandle savedStateHandle) {
      this.retainedC = retainedC;
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * Builds a new map and new factory objects on each call, and each entry's get creates a view
     * model. Example: for DashboardViewModel, get calls the dashboard factory with
     * dashboardRepositoryProvider, the session manager and preferences. The first get in a
     * retained scope builds the repository from its services, and a later DashboardViewModel in
     * the same scope reuses that repository and the same SessionManager.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Local alias for the root's SharedPreferences provider, which many entries below share.
      Provider<SharedPreferences> preferences = retainedC.singletonC.sharedPreferencesProvider;
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      // The raw Provider casts let factories of different view-model types sit in one map type;
      // the class-level SuppressWarnings covers these unchecked casts. Splash also gets the
      // separately built IP-lookup service.
      map.put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create(retainedC.splashRepositoryProvider, preferences,
          retainedC.sessionManagerProvider, retainedC.environmentManagerProvider, retainedC.ipApiServiceProvider));
      // Keystore access comes straight from the module's factory, unscoped, so each LoginViewModel
      // gets whatever that factory returns on its own get.
      map.put(LoginViewModel.class, (Provider) LoginViewModel_Factory.create(retainedC.loginRepositoryProvider,
          retainedC.sessionManagerProvider, preferences, retainedC.environmentManagerProvider,
          AppModule_ProvidesKeystoreAccessFactory.create(retainedC.appModule), retainedC.logRepositoryProvider));
      map.put(EulaViewModel.class, (Provider) EulaViewModel_Factory.create(preferences, retainedC.environmentManagerProvider));
      // The error view model pairs the context-based error repository with the session manager.
      map.put(ErrorViewModel.class, (Provider) ErrorViewModel_Factory.create(retainedC.errorRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(SessionTimeoutViewModel.class, (Provider) SessionTimeoutViewModel_Factory.create(retainedC.sessionManagerProvider));
      // part: dashboard
      map.put(com.solbetor.platform.ui.dashboard.DashboardViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.DashboardViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      map.put(com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      map.put(com.solbetor.platform.ui.dashboard.accounts.AccountsViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.AccountsViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      map.put(com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences, retainedC.helpRepositoryProvider));
      map.put(com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      // Consumer messages need only the session manager.
      map.put(com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageViewModel_Factory.create(retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.AccountsDetailViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.AccountsDetailViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      map.put(com.solbetor.platform.ui.dashboard.transactions.TransactionsViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.transactions.TransactionsViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailViewModel_Factory.create(retainedC.dashboardRepositoryProvider));
      // The lambda returns this component's handle, so the view model reads its own
      // SavedStateHandle. The context provider is the root's, unscoped.
      map.put(com.solbetor.platform.ui.dashboard.transactions.TransactionRecordDetailViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.transactions.TransactionRecordDetailViewModel_Factory.create((Provider<androidx.lifecycle.SavedStateHandle>) () -> savedStateHandle, retainedC.dashboardRepositoryProvider, retainedC.moneyOutServiceRepositoryProvider, retainedC.singletonC.contextProvider));
      // part: cards
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.AccountSettingsViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.AccountSettingsViewModel_Factory.create(retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.FreezeCardViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.FreezeCardViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardSubmitViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardSubmitViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      // Precondition: the context held by ApplicationContextModule must be an Application, since
      // this lambda casts it; any other Context would throw ClassCastException when the view model
      // is created. The same cast appears in the MoneyHelp, AtmFinder, SubAccountSetting and
      // SubAccountLockUnlock entries.
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.AutoAcceptViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.AutoAcceptViewModel_Factory.create((Provider<android.app.Application>) () -> (android.app.Application) retainedC.singletonC.contextProvider.get(),
          retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.FeeSummaryViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.FeeSummaryViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.accounts.settings.cards.VirtualCardViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.accounts.settings.cards.VirtualCardViewModel_Factory.create(retainedC.dashboardRepositoryProvider));
      // Card activation uses the session manager and the dashboard repository, in that order.
      map.put(com.solbetor.platform.ui.activatecard.ActivateCardViewModel.class, (Provider) com.solbetor.platform.ui.activatecard.ActivateCardViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.dashboardRepositoryProvider));
      map.put(com.solbetor.platform.ui.atmpin.CreateAtmPinViewModel.class, (Provider) com.solbetor.platform.ui.atmpin.CreateAtmPinViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      // Changing and resetting the ATM pin go through the profile repository rather than the
      // dashboard repository.
      map.put(com.solbetor.platform.ui.atmpin.ChangeAtmPinViewModel.class, (Provider) com.solbetor.platform.ui.atmpin.ChangeAtmPinViewModel_Factory.create(retainedC.profileServiceRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.atmpin.ResetAtmPinViewModel.class, (Provider) com.solbetor.platform.ui.atmpin.ResetAtmPinViewModel_Factory.create(retainedC.profileServiceRepositoryProvider, retainedC.sessionManagerProvider));
      // Overdraft protection is served by the money-out repository, although it is listed among
      // the card screens.
      map.put(com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      // part: goals
      map.put(com.solbetor.platform.ui.money.moneyin.goals.GoalsViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.goals.GoalsViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      map.put(com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalViewModel_Factory.create(retainedC.dashboardRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalViewModel_Factory.create(retainedC.dashboardRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      // part: moneyin
      map.put(com.solbetor.platform.ui.money.moneyin.MoneyInViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.MoneyInViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.helpRepositoryProvider, preferences, retainedC.moneyInServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.moneyInServiceRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.contacts.RequestMoneyListContactsViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.contacts.RequestMoneyListContactsViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider, retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.requestmoney.RequestMoneyViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.requestmoney.RequestMoneyViewModel_Factory.create(retainedC.moneyInServiceRepositoryProvider, retainedC.sessionManagerProvider));
      // Built with no dependencies; its factory is created with no providers.
      map.put(com.solbetor.platform.ui.money.moneyin.successconfirmation.RequestMoneySuccessConfirmationViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.successconfirmation.RequestMoneySuccessConfirmationViewModel_Factory.create());
      // Same Application cast as above; a non-Application context fails here on creation.
      map.put(com.solbetor.platform.ui.money.help.MoneyHelpViewModel.class, (Provider) com.solbetor.platform.ui.money.help.MoneyHelpViewModel_Factory.create((Provider<android.app.Application>) () -> (android.app.Application) retainedC.singletonC.contextProvider.get(), retainedC.sessionManagerProvider, preferences));
      map.put(com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoViewModel_Factory.create(retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.barcodecash.RetailerBarcodeViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.barcodecash.RetailerBarcodeViewModel_Factory.create(retainedC.moneyInServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyin.barcodecash.AddCashWithBarcodeViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyin.barcodecash.AddCashWithBarcodeViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.moneyInServiceRepositoryProvider));
      // The two Ingo view models are the only ones given the remote check cashing repository; the
      // permissions one also gets the log repository.
      map.put(com.solbetor.platform.ui.ingo.IngoPermissionsViewModel.class, (Provider) com.solbetor.platform.ui.ingo.IngoPermissionsViewModel_Factory.create(retainedC.remoteCheckCashingRepositoryProvider, retainedC.sessionManagerProvider, retainedC.logRepositoryProvider, preferences));
      map.put(com.solbetor.platform.ui.ingo.IngoAuthorizationViewModel.class, (Provider) com.solbetor.platform.ui.ingo.IngoAuthorizationViewModel_Factory.create(retainedC.remoteCheckCashingRepositoryProvider, preferences));
      // part: moneyout
      map.put(com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider, retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.contacts.addcontact.SendMoneyAddContactViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.contacts.addcontact.SendMoneyAddContactViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.contacts.editcontact.SendMoneyEditContactViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.contacts.editcontact.SendMoneyEditContactViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.addamount.AddAmountViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.addamount.AddAmountViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider, retainedC.sessionManagerProvider));
      // Same Application cast as the AutoAccept entry.
      map.put(com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderViewModel_Factory.create((Provider<android.app.Application>) () -> (android.app.Application) retainedC.singletonC.contextProvider.get(), retainedC.sessionManagerProvider));
      // Transfer out draws on the dashboard, money-in and money-out repositories at once, all
      // cached in this scope.
      map.put(com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.moneyInServiceRepositoryProvider, retainedC.sessionManagerProvider, retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.MoneyOutViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.MoneyOutViewModel_Factory.create(retainedC.sessionManagerProvider));
      // part: profile
      map.put(com.solbetor.platform.ui.profile.address.ProfileAddressViewModel.class, (Provider) com.solbetor.platform.ui.profile.address.ProfileAddressViewModel_Factory.create(retainedC.sessionManagerProvider));
      // Address, email and privacy screens share the cached profile repository.
      map.put(com.solbetor.platform.ui.profile.address.ProfileChangeAddressViewModel.class, (Provider) com.solbetor.platform.ui.profile.address.ProfileChangeAddressViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.profileServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.profile.address.SearchAddressViewModel.class, (Provider) com.solbetor.platform.ui.profile.address.SearchAddressViewModel_Factory.create(retainedC.profileServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.profile.email.ManageEmailsViewModel.class, (Provider) com.solbetor.platform.ui.profile.email.ManageEmailsViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.profileServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.profile.email.EditEmailsViewModel.class, (Provider) com.solbetor.platform.ui.profile.email.EditEmailsViewModel_Factory.create(retainedC.profileServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsViewModel.class, (Provider) com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.profileServiceRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsViewModel.class, (Provider) com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsViewModel_Factory.create(retainedC.profileServiceRepositoryProvider));
      // part: subaccounts
      map.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountInfoViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountInfoViewModel_Factory.create(retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountConfirmAddressViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountConfirmAddressViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.profileServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameViewModel_Factory.create(retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountPhoneNumberViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountPhoneNumberViewModel_Factory.create(retainedC.sessionManagerProvider));
      // The review step is the only create-sub-account entry given the dashboard repository and
      // preferences.
      map.put(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountReviewDetailsViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountReviewDetailsViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      // Built with no dependencies.
      map.put(com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess.CreateSubAccountSuccessViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess.CreateSubAccountSuccessViewModel_Factory.create());
      map.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountListViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.SubAccountListViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      // Same Application cast as the AutoAccept entry.
      map.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountSettingViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.SubAccountSettingViewModel_Factory.create(retainedC.dashboardRepositoryProvider,
          (Provider<android.app.Application>) () -> (android.app.Application) retainedC.singletonC.contextProvider.get()));
      map.put(com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordViewModel_Factory.create(retainedC.dashboardRepositoryProvider));
      map.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountCloseViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.SubAccountCloseViewModel_Factory.create(retainedC.dashboardRepositoryProvider, retainedC.sessionManagerProvider, preferences));
      // Same Application cast as the AutoAccept entry.
      map.put(com.solbetor.platform.ui.dashboard.subaccount.SubAccountLockUnlockViewModel.class, (Provider) com.solbetor.platform.ui.dashboard.subaccount.SubAccountLockUnlockViewModel_Factory.create(retainedC.dashboardRepositoryProvider,
          (Provider<android.app.Application>) () -> (android.app.Application) retainedC.singletonC.contextProvider.get()));
      // part: billpay
      map.put(com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.moneytransfer.AddRecipientViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.moneytransfer.AddRecipientViewModel_Factory.create(retainedC.moneyServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.BillPayViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.BillPayViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.PayABillViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.PayABillViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.AddPayeeViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.AddPayeeViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.PayByBusinessViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.PayByBusinessViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.PayByPersonViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.PayByPersonViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider, retainedC.sessionManagerProvider));
      // The paid bill detail screen needs only this component's SavedStateHandle.
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailViewModel_Factory.create((Provider<androidx.lifecycle.SavedStateHandle>) () -> savedStateHandle));
      map.put(com.solbetor.platform.ui.money.moneyout.billpay.BillPayReminderViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.billpay.BillPayReminderViewModel_Factory.create(retainedC.moneyOutServiceRepositoryProvider));
      // part: cashpickup
      map.put(com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupViewModel.class, (Provider) com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.moneyOutServiceRepositoryProvider, retainedC.helpRepositoryProvider));
      // Profile reuses the cached LoginRepository, the same one MainActivity and the OTP fragments
      // get.
      map.put(com.solbetor.platform.ui.profile.ProfileViewModel.class, (Provider) com.solbetor.platform.ui.profile.ProfileViewModel_Factory.create(retainedC.sessionManagerProvider, preferences, retainedC.loginRepositoryProvider));
      map.put(com.solbetor.platform.ui.profile.phonenumber.PhoneNumberViewModel.class, (Provider) com.solbetor.platform.ui.profile.phonenumber.PhoneNumberViewModel_Factory.create(retainedC.profileServiceRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.profile.phonenumber.VerifyPhoneNumberViewModel.class, (Provider) com.solbetor.platform.ui.profile.phonenumber.VerifyPhoneNumberViewModel_Factory.create(retainedC.profileServiceRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.profile.changepassword.ChangePasswordViewModel.class, (Provider) com.solbetor.platform.ui.profile.changepassword.ChangePasswordViewModel_Factory.create(retainedC.profileServiceRepositoryProvider, preferences));
      map.put(com.solbetor.platform.ui.help.HelpViewModel.class, (Provider) com.solbetor.platform.ui.help.HelpViewModel_Factory.create(retainedC.helpRepositoryProvider, retainedC.sessionManagerProvider, preferences, retainedC.moneyInServiceRepositoryProvider));
      // Web view takes the web view and login repositories with the environment and session
      // managers.
      map.put(com.solbetor.platform.ui.webviews.WebViewViewModel.class, (Provider) com.solbetor.platform.ui.webviews.WebViewViewModel_Factory.create(retainedC.webViewRepositoryProvider, preferences, retainedC.loginRepositoryProvider, retainedC.environmentManagerProvider, preferences, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsViewModel.class, (Provider) com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsViewModel_Factory.create(retainedC.loginRepositoryProvider, retainedC.logRepositoryProvider, preferences, retainedC.sessionManagerProvider, retainedC.environmentManagerProvider));
      map.put(com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsSuccessViewModel.class, (Provider) com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsSuccessViewModel_Factory.create());
      map.put(com.solbetor.platform.ui.login.accountclosed.AccountClosedViewModel.class, (Provider) com.solbetor.platform.ui.login.accountclosed.AccountClosedViewModel_Factory.create(retainedC.sessionManagerProvider, retainedC.environmentManagerProvider));
      // The first onboarding question also needs the login repository and session manager; the
      // second needs only the onboarding repository.
      map.put(com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneViewModel.class, (Provider) com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneViewModel_Factory.create(retainedC.onboardingRepositoryProvider, retainedC.loginRepositoryProvider, retainedC.sessionManagerProvider));
      map.put(com.solbetor.platform.ui.metabankquestions.MetaBankQuestionTwoViewModel.class, (Provider) com.solbetor.platform.ui.metabankquestions.MetaBankQuestionTwoViewModel_Factory.create(retainedC.onboardingRepositoryProvider));
      // Email verification combines the email verification and profile repositories with the
      // session manager.
      map.put(com.solbetor.platform.ui.email.verify.VerifyEmailViewModel.class, (Provider) com.solbetor.platform.ui.email.verify.VerifyEmailViewModel_Factory.create(retainedC.verifyEmailRepositoryProvider, retainedC.profileServiceRepositoryProvider, retainedC.sessionManagerProvider));
      // Hilt looks up the class being created in this map, so a class keyed in viewModelKeys must
      // appear here too.
      return map;
    }

    /**
     * An empty map: this graph offers no assisted view-model factories.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  // Per-activity component. It creates no providers of its own and reads the retained component's
  // fields, so activities in one retained scope get the same SessionManager and repositories.
  private static final class ActivityCImpl implements ServePlatformApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl retainedC;

    private ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
      this.singletonC = singletonC;
      this.retainedC = retainedC;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Each get reads a cached provider, so MainActivity's four fields are the same objects the
      // fragments and view models of this retained scope receive. SharedPreferences comes from the
      // root, the other three from the retained scope.
      MainActivity_MembersInjector.injectSharedPreferences(mainActivity, singletonC.sharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectRepository(mainActivity, retainedC.loginRepositoryProvider.get());
      MainActivity_MembersInjector.injectSessionManager(mainActivity, retainedC.sessionManagerProvider.get());
      MainActivity_MembersInjector.injectEnvironmentManager(mainActivity, retainedC.environmentManagerProvider.get());
    }

    /**
     * Empty body: this graph sets no field on this activity.
     */
    @Override
    public void injectSessionTimeoutActivity(SessionTimeoutActivity sessionTimeoutActivity) {
    }

    /**
     * Creates a new factory-factory on each call from this scope's key map and view-model
     * component builder. Hilt uses it to make the view-model factory for the activity, and
     * FragmentCImpl delegates here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Delegates to the retained component, which builds a new key map on each call.
      return retainedC.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder from the retained component on each call, so each view model gets its own
      // component and handle.
      return retainedC.viewModelComponentBuilder();
    }

    /**
     * Builder for fragment components; it needs no setter before build.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // The fragment is accepted and dropped; FragmentCImpl holds only its activity component.
          return this;
        }

        @Override
        public ServePlatformApplication_HiltComponents.FragmentC build() {
          // A new fragment component on each build, linked to this activity component.
          return new FragmentCImpl(ActivityCImpl.this);
        }
      };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are linked only to the root, so views injected this way can receive only
      // app-wide values such as SharedPreferences.
      return new ViewComponentBuilder() {
        @Override
        public ViewComponentBuilder view(View view) {
          // The view is accepted and dropped.
          return this;
        }

        @Override
        public ServePlatformApplication_HiltComponents.ViewC build() {
          // A new ViewCImpl on each build.
          return new ViewCImpl(singletonC);
        }
      };
    }
  }

  // Per-fragment component. Its inject methods set fields only on the two OTP fragments, through
  // setters; the other fragment methods have empty bodies.
  private static final class FragmentCImpl implements ServePlatformApplication_HiltComponents.FragmentC {
    /**
     * Parent link; the OTP setters reach the retained scope through activityC.retainedC.
     */
    private final ActivityCImpl activityC;

    private FragmentCImpl(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    /**
     * Empty body: no field of this fragment is set here. The other route into the graph this
     * component offers is the view-model factory from getHiltInternalFactoryFactory.
     */
    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectEulaFragment(EulaFragment eulaFragment) {
    }

    @Override
    public void injectErrorFragment(ErrorFragment errorFragment) {
    }

    // part: dashboard
    @Override
    public void injectDashboardFragment(com.solbetor.platform.ui.dashboard.DashboardFragment dashboardFragment) {
    }

    /**
     * Empty body, like the other fragment inject methods here without setter calls.
     */
    @Override
    public void injectAlertsFragment(com.solbetor.platform.ui.dashboard.alerts.AlertsFragment alertsFragment) {
    }

    @Override
    public void injectAccountBalanceFragment(com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceFragment accountBalanceFragment) {
    }

    @Override
    public void injectAccountsFragment(com.solbetor.platform.ui.dashboard.accounts.AccountsFragment accountsFragment) {
    }

    @Override
    public void injectHomeQuickLinksFragment(com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksFragment homeQuickLinksFragment) {
    }

    @Override
    public void injectEarnedCashRewardsFragment(com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsFragment earnedCashRewardsFragment) {
    }

    @Override
    public void injectConsumerMessageFragment(com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageFragment consumerMessageFragment) {
    }

    @Override
    public void injectAccountsDetailFragment(com.solbetor.platform.ui.dashboard.accounts.AccountsDetailFragment accountsDetailFragment) {
    }

    @Override
    public void injectTransactionsFragment(com.solbetor.platform.ui.dashboard.transactions.TransactionsFragment transactionsFragment) {
    }

    @Override
    public void injectTransactionsDetailFragment(com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailFragment transactionsDetailFragment) {
    }

    @Override
    public void injectTransactionRecordDetailFragment(com.solbetor.platform.ui.dashboard.transactions.TransactionRecordDetailFragment transactionRecordDetailFragment) {
    }

    // part: cards

    @Override
    public void injectAccountSettingsFragment(com.solbetor.platform.ui.dashboard.accounts.settings.AccountSettingsFragment accountSettingsFragment) {
    }

    @Override
    public void injectFreezeCardFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.FreezeCardFragment freezeCardFragment) {
    }

    @Override
    public void injectReplaceCardFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardFragment replaceCardFragment) {
    }

    @Override
    public void injectReplaceCardSubmitFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardSubmitFragment replaceCardSubmitFragment) {
    }

    @Override
    public void injectAutoAcceptFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.AutoAcceptFragment autoAcceptFragment) {
    }

    @Override
    public void injectFeeSummaryFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.FeeSummaryFragment feeSummaryFragment) {
    }

    @Override
    public void injectCloseAccountFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountFragment closeAccountFragment) {
    }

    @Override
    public void injectVirtualCardFragment(com.solbetor.platform.ui.dashboard.accounts.settings.cards.VirtualCardFragment virtualCardFragment) {
    }

    @Override
    public void injectActivateCardFragment(com.solbetor.platform.ui.activatecard.ActivateCardFragment activateCardFragment) {
    }

    @Override
    public void injectCreateAtmPinFragment(com.solbetor.platform.ui.atmpin.CreateAtmPinFragment createAtmPinFragment) {
    }

    @Override
    public void injectChangeAtmPinFragment(com.solbetor.platform.ui.atmpin.ChangeAtmPinFragment changeAtmPinFragment) {
    }

    @Override
    public void injectResetAtmPinFragment(com.solbetor.platform.ui.atmpin.ResetAtmPinFragment resetAtmPinFragment) {
    }

    @Override
    public void injectOverDraftProtectionFragment(com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionFragment overDraftProtectionFragment) {
    }

    /**
     * Empty body; the overdraft status fragment has no view-model entry of its own in this graph.
     */
    @Override
    public void injectOverDraftProtectionStatusFragment(com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionStatusFragment overDraftProtectionStatusFragment) {
    }
    // part: goals

    @Override
    public void injectGoalsFragment(com.solbetor.platform.ui.money.moneyin.goals.GoalsFragment goalsFragment) {
    }

    @Override
    public void injectAddGoalFragment(com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalFragment addGoalFragment) {
    }

    @Override
    public void injectEditGoalFragment(com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalFragment editGoalFragment) {
    }

    @Override
    public void injectViewGoalFragment(com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalFragment viewGoalFragment) {
    }
    // part: moneyin

    @Override
    public void injectMoneyInFragment(com.solbetor.platform.ui.money.moneyin.MoneyInFragment moneyInFragment) {
    }

    @Override
    public void injectTransferInFragment(com.solbetor.platform.ui.money.moneyin.transferin.TransferInFragment transferInFragment) {
    }

    /**
     * Empty body; the transfer success fragment also has no view-model entry in this graph.
     */
    @Override
    public void injectTransferInSuccessFragment(com.solbetor.platform.ui.money.moneyin.transferin.transfersuccess.TransferInSuccessFragment transferInSuccessFragment) {
    }

    @Override
    public void injectRequestMoneyListContactsFragment(com.solbetor.platform.ui.money.moneyin.contacts.RequestMoneyListContactsFragment requestMoneyListContactsFragment) {
    }

    @Override
    public void injectRequestMoneyAddContactFragment(com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactFragment requestMoneyAddContactFragment) {
    }

    @Override
    public void injectRequestMoneyEditContactFragment(com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactFragment requestMoneyEditContactFragment) {
    }

    @Override
    public void injectRequestMoneyFragment(com.solbetor.platform.ui.money.moneyin.requestmoney.RequestMoneyFragment requestMoneyFragment) {
    }

    @Override
    public void injectRequestMoneySuccessConfirmationFragment(com.solbetor.platform.ui.money.moneyin.successconfirmation.RequestMoneySuccessConfirmationFragment requestMoneySuccessConfirmationFragment) {
    }

    @Override
    public void injectMoneyHelpFragment(com.solbetor.platform.ui.money.help.MoneyHelpFragment moneyHelpFragment) {
    }

    @Override
    public void injectDirectDepositInfoFragment(com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoFragment directDepositInfoFragment) {
    }

    @Override
    public void injectRetailerBarcodeFragment(com.solbetor.platform.ui.money.moneyin.barcodecash.RetailerBarcodeFragment retailerBarcodeFragment) {
    }

    @Override
    public void injectAddCashLocationsWithBarcodeFragment(com.solbetor.platform.ui.money.moneyin.barcodecash.AddCashLocationsWithBarcodeFragment addCashLocationsWithBarcodeFragment) {
    }

    @Override
    public void injectIngoPermissionsFragment(com.solbetor.platform.ui.ingo.IngoPermissionsFragment ingoPermissionsFragment) {
    }

    @Override
    public void injectIngoAuthorizationFragment(com.solbetor.platform.ui.ingo.IngoAuthorizationFragment ingoAuthorizationFragment) {
    }
    // part: moneyout
    @Override
    public void injectSendMoneyListContactsFragment(com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsFragment sendMoneyListContactsFragment) {
    }

    @Override
    public void injectSendMoneyAddContactFragment(com.solbetor.platform.ui.money.moneyout.contacts.addcontact.SendMoneyAddContactFragment sendMoneyAddContactFragment) {
    }

    @Override
    public void injectSendMoneyEditContactFragment(com.solbetor.platform.ui.money.moneyout.contacts.editcontact.SendMoneyEditContactFragment sendMoneyEditContactFragment) {
    }

    @Override
    public void injectAddAmountFragment(com.solbetor.platform.ui.money.moneyout.addamount.AddAmountFragment addAmountFragment) {
    }

    @Override
    public void injectAtmFinderFragment(com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderFragment atmFinderFragment) {
    }

    @Override
    public void injectTransferOutMainAccountFragment(com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountFragment transferOutMainAccountFragment) {
    }

    @Override
    public void injectTransferOutSuccessFragment(com.solbetor.platform.ui.money.moneyout.transferout.transfersuccess.TransferOutSuccessFragment transferOutSuccessFragment) {
    }

    @Override
    public void injectMoneyOutFragment(com.solbetor.platform.ui.money.moneyout.MoneyOutFragment moneyOutFragment) {
    }
    // part: profile
    @Override
    public void injectProfileAddressFragment(com.solbetor.platform.ui.profile.address.ProfileAddressFragment profileAddressFragment) {
    }

    @Override
    public void injectProfileEditAddressFragment(com.solbetor.platform.ui.profile.address.ProfileEditAddressFragment profileEditAddressFragment) {
    }

    @Override
    public void injectProfileChangeAddressFragment(com.solbetor.platform.ui.profile.address.ProfileChangeAddressFragment profileChangeAddressFragment) {
    }

    @Override
    public void injectSearchAddressFragment(com.solbetor.platform.ui.profile.address.SearchAddressFragment searchAddressFragment) {
    }

    @Override
    public void injectManageEmailsFragment(com.solbetor.platform.ui.profile.email.ManageEmailsFragment manageEmailsFragment) {
    }

    @Override
    public void injectEditEmailsFragment(com.solbetor.platform.ui.profile.email.EditEmailsFragment editEmailsFragment) {
    }

    @Override
    public void injectNotificationSettingsFragment(com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsFragment notificationSettingsFragment) {
    }

    @Override
    public void injectPrivacySettingsFragment(com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsFragment privacySettingsFragment) {
    }

    // part: subaccounts
    @Override
    public void injectCreateSubAccountInfoFragment(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountInfoFragment createSubAccountInfoFragment) {
    }

    @Override
    public void injectCreateSubAccountConfirmAddressFragment(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountConfirmAddressFragment createSubAccountConfirmAddressFragment) {
    }

    @Override
    public void injectCreateSubAccountUsernameFragment(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameFragment createSubAccountUsernameFragment) {
    }

    @Override
    public void injectCreateSubAccountPhoneNumberFragment(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountPhoneNumberFragment createSubAccountPhoneNumberFragment) {
    }

    @Override
    public void injectCreateSubAccountReviewDetailsFragment(com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountReviewDetailsFragment createSubAccountReviewDetailsFragment) {
    }

    @Override
    public void injectCreateSubAccountSuccessFragment(com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess.CreateSubAccountSuccessFragment createSubAccountSuccessFragment) {
    }

    @Override
    public void injectSubAccountListFragment(com.solbetor.platform.ui.dashboard.subaccount.SubAccountListFragment subAccountListFragment) {
    }

    @Override
    public void injectSubAccountSettingFragment(com.solbetor.platform.ui.dashboard.subaccount.SubAccountSettingFragment subAccountSettingFragment) {
    }

    @Override
    public void injectLowBalanceAlertFragment(com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertFragment lowBalanceAlertFragment) {
    }

    /**
     * Empty body; the sub-features fragment has no view-model entry in this graph.
     */
    @Override
    public void injectSubFeaturesFragment(com.solbetor.platform.ui.dashboard.subaccount.SubFeaturesFragment subFeaturesFragment) {
    }

    @Override
    public void injectSubAccountChangePasswordFragment(com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordFragment subAccountChangePasswordFragment) {
    }

    @Override
    public void injectSubAccountCloseFragment(com.solbetor.platform.ui.dashboard.subaccount.SubAccountCloseFragment subAccountCloseFragment) {
    }

    @Override
    public void injectSubAccountLockUnlockFragment(com.solbetor.platform.ui.dashboard.subaccount.SubAccountLockUnlockFragment subAccountLockUnlockFragment) {
    }
    // part: billpay
    @Override
    public void injectMoneyTransferFragment(com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferFragment moneyTransferFragment) {
    }

    @Override
    public void injectMoneyTransferIdVerificationFragment(com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferIdVerificationFragment moneyTransferIdVerificationFragment) {
    }

    @Override
    public void injectAddEditRecipientFragment(com.solbetor.platform.ui.money.moneyout.moneytransfer.AddEditRecipientFragment addEditRecipientFragment) {
    }

    @Override
    public void injectMoneyTransferPickupStateFragment(com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferPickupStateFragment moneyTransferPickupStateFragment) {
    }

    @Override
    public void injectMoneyTransferAddAmountFragment(com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferAddAmountFragment moneyTransferAddAmountFragment) {
    }

    /**
     * Empty body; this transaction detail fragment has no view-model entry in this graph.
     */
    @Override
    public void injectRiaTransactionDetailFragment(com.solbetor.platform.ui.money.moneyout.ria.RiaTransactionDetailFragment riaTransactionDetailFragment) {
    }
    @Override
    public void injectBillPayFragment(com.solbetor.platform.ui.money.moneyout.billpay.BillPayFragment billPayFragment) {
    }

    @Override
    public void injectBillPayActivityFragment(com.solbetor.platform.ui.money.moneyout.billpay.BillPayActivityFragment billPayActivityFragment) {
    }

    @Override
    public void injectUpComingBillsFragment(com.solbetor.platform.ui.money.moneyout.billpay.UpComingBillsFragment upComingBillsFragment) {
    }

    @Override
    public void injectPayABillFragment(com.solbetor.platform.ui.money.moneyout.billpay.PayABillFragment payABillFragment) {
    }

    @Override
    public void injectAddPayeeFragment(com.solbetor.platform.ui.money.moneyout.billpay.AddPayeeFragment addPayeeFragment) {
    }

    @Override
    public void injectPayByBusinessFragment(com.solbetor.platform.ui.money.moneyout.billpay.PayByBusinessFragment payByBusinessFragment) {
    }

    @Override
    public void injectAddBusinessPayeeFragment(com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeFragment addBusinessPayeeFragment) {
    }

    @Override
    public void injectPayByPersonFragment(com.solbetor.platform.ui.money.moneyout.billpay.PayByPersonFragment payByPersonFragment) {
    }

    @Override
    public void injectEditPayeeFragment(com.solbetor.platform.ui.money.moneyout.billpay.EditPayeeFragment editPayeeFragment) {
    }

    @Override
    public void injectPayeeInfoFragment(com.solbetor.platform.ui.money.moneyout.billpay.PayeeInfoFragment payeeInfoFragment) {
    }

    @Override
    public void injectEditBusinessPayeeFragment(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeFragment editBusinessPayeeFragment) {
    }

    @Override
    public void injectEditBusinessPayeeInfoFragment(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoFragment editBusinessPayeeInfoFragment) {
    }

    @Override
    public void injectEditBusinessPayeePastPaymentsFragment(com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsFragment editBusinessPayeePastPaymentsFragment) {
    }

    @Override
    public void injectMakeAPaymentFragment(com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentFragment makeAPaymentFragment) {
    }

    @Override
    public void injectMakeAPaymentSuccessFragment(com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentSuccessFragment makeAPaymentSuccessFragment) {
    }

    @Override
    public void injectPaidBillDetailFragment(com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailFragment paidBillDetailFragment) {
    }

    @Override
    public void injectBillPayReminderFragment(com.solbetor.platform.ui.money.moneyout.billpay.BillPayReminderFragment billPayReminderFragment) {
    }
    // part: cashpickup
    @Override
    public void injectCashPickupConfirmFragment(com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupConfirmFragment cashPickupConfirmFragment) {
    }

    @Override
    public void injectCashPickupScreenFragment(com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupScreenFragment cashPickupScreenFragment) {
    }

    @Override
    public void injectCashPickupReviewFragment(com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupReviewFragment cashPickupReviewFragment) {
    }

    @Override
    public void injectCashPickupSuccessFragment(com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupSuccessFragment cashPickupSuccessFragment) {
    }

    @Override
    public void injectProfileFragment(com.solbetor.platform.ui.profile.ProfileFragment profileFragment) {
    }

    @Override
    public void injectPhoneNumberFragment(com.solbetor.platform.ui.profile.phonenumber.PhoneNumberFragment phoneNumberFragment) {
    }

    @Override
    public void injectVerifyPhoneNumberFragment(com.solbetor.platform.ui.profile.phonenumber.VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
    }

    @Override
    public void injectChangePasswordFragment(com.solbetor.platform.ui.profile.changepassword.ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectHelpFragment(com.solbetor.platform.ui.help.HelpFragment helpFragment) {
    }

    @Override
    public void injectWebViewFragment(com.solbetor.platform.ui.webviews.WebViewFragment webViewFragment) {
    }

    @Override
    public void injectForgotCredentialsFragment(com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsFragment forgotCredentialsFragment) {
    }

    @Override
    public void injectForgotCredentialsSuccessFragment(com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsSuccessFragment forgotCredentialsSuccessFragment) {
    }

    @Override
    public void injectAccountClosedFragment(com.solbetor.platform.ui.login.accountclosed.AccountClosedFragment accountClosedFragment) {
    }

    /**
     * Setter injection on the OTP selection fragment.
     */
    @Override
    public void injectOtpSelectionFragment(com.solbetor.platform.ui.otp.OtpSelectionFragment otpSelectionFragment) {
      // The fragment gets the retained scope's cached LoginRepository, the same one MainActivity
      // receives.
      otpSelectionFragment.setRepository(activityC.retainedC.loginRepositoryProvider.get());
    }

    @Override
    public void injectMetaBankQuestionOneFragment(com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneFragment metaBankQuestionOneFragment) {
    }

    @Override
    public void injectMetaBankQuestionTwoFragment(com.solbetor.platform.ui.metabankquestions.MetaBankQuestionTwoFragment metaBankQuestionTwoFragment) {
    }

    @Override
    public void injectVerifyEmailFragment(com.solbetor.platform.ui.email.verify.VerifyEmailFragment verifyEmailFragment) {
    }

    /**
     * Setter injection on the OTP verification fragment.
     */
    @Override
    public void injectOtpVerificationFragment(com.solbetor.platform.ui.otp.OtpVerificationFragment otpVerificationFragment) {
      // The repository is the scope's cached LoginRepository.
      otpVerificationFragment.setRepository(activityC.retainedC.loginRepositoryProvider.get());
      // Also cached, so this session manager matches the one used by this retained scope's view
      // models and interceptors.
      otpVerificationFragment.setSessionManager(activityC.retainedC.sessionManagerProvider.get());
    }


    /**
     * Fragment view models are resolved with the same key map and view-model builder as the
     * activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating to the activity means fragment view models come from the same retained scope,
      // so a fragment and its activity share repositories and the session manager.
      return activityC.getHiltInternalFactoryFactory();
    }

    /**
     * Builder for views hosted inside fragments.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilder() {
        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
          // The view is accepted and dropped.
          return this;
        }

        @Override
        public ServePlatformApplication_HiltComponents.ViewWithFragmentC build() {
          // Each build returns a new empty anonymous component, so views inside fragments receive
          // nothing from this graph.
          return new ServePlatformApplication_HiltComponents.ViewWithFragmentC() {
          };
        }
      };
    }
  }

  // Component for views hosted directly on an activity; it holds only the root.
  private static final class ViewCImpl implements ServePlatformApplication_HiltComponents.ViewC {
    /**
     * Root link; only app-wide values are reachable from here.
     */
    private final SingletonCImpl singletonC;

    private ViewCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectQuickBalance(QuickBalance quickBalance) {
      // QuickBalance receives the single app-wide SharedPreferences, the same instance
      // MainActivity gets.
      QuickBalance_MembersInjector.injectSharedPreferences(quickBalance, singletonC.sharedPreferencesProvider.get());
    }
  }
}
