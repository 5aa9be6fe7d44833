/*
 * Dagger factory for AddPayeeViewModel, backed by one MoneyOutServiceRepository provider stored at
 * construction. Each get call fetches the repository again and returns a new view model. The
 * create overloads accept either javax.inject or Dagger providers, and newInstance takes a
 * repository directly.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.repository.MoneyOutServiceRepository;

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
public final class AddPayeeViewModel_Factory implements Factory<AddPayeeViewModel> {
    private final Provider<MoneyOutServiceRepository> repositoryProvider;

    public AddPayeeViewModel_Factory(Provider<MoneyOutServiceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddPayeeViewModel get() {
        // The provider is queried on every call, so any reuse of the repository comes from the
        // provider, not from this class.
        return newInstance(repositoryProvider.get());
    }

    public static AddPayeeViewModel_Factory create(
            javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
        // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
        return new AddPayeeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static AddPayeeViewModel_Factory create(
            Provider<MoneyOutServiceRepository> repositoryProvider) {
        return new AddPayeeViewModel_Factory(repositoryProvider);
    }

    // Direct construction path, used by get and open to callers that already hold a repository.
    public static AddPayeeViewModel newInstance(MoneyOutServiceRepository repository) {
        return new AddPayeeViewModel(repository);
    }
}
