/*
 * Dagger factory that builds an AddAmountViewModel from a MoneyOutServiceRepository and a
 * SessionManager. The two providers are stored at construction and queried on every get call, so
 * each get yields a new view model. The repository and session objects come from whatever scoping
 * those providers apply. Callers obtain the factory through either create overload, or skip
 * providers entirely by calling newInstance with ready-made arguments.
 */
package com.solbetor.platform.ui.money.moneyout.addamount;

import com.solbetor.platform.repository.MoneyOutServiceRepository;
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
        "KotlinInternalInJava",
        "cast"
})
public final class AddAmountViewModel_Factory implements Factory<AddAmountViewModel> {
    private final Provider<MoneyOutServiceRepository> repositoryProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public AddAmountViewModel_Factory(Provider<MoneyOutServiceRepository> repositoryProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public AddAmountViewModel get() {
        // The repository is fetched before the session manager, matching the view model
        // constructor's parameter order. Both providers are asked again on each call rather than
        // cached here.
        return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
    }

    // Overload for javax.inject providers. Each provider is wrapped with
    // Providers.asDaggerProvider, so the constructor only has to handle Dagger's own Provider
    // type.
    public static AddAmountViewModel_Factory create(
            javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider) {
        return new AddAmountViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
    }

    // Overload for providers that are already Dagger providers; they are passed straight to the
    // constructor without wrapping.
    public static AddAmountViewModel_Factory create(
            Provider<MoneyOutServiceRepository> repositoryProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new AddAmountViewModel_Factory(repositoryProvider, sessionManagerProvider);
    }

    public static AddAmountViewModel newInstance(MoneyOutServiceRepository repository,
            SessionManager sessionManager) {
        return new AddAmountViewModel(repository, sessionManager);
    }
}
