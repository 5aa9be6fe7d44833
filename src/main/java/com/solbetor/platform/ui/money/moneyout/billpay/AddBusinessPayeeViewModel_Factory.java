/*
 * Dagger factory that produces AddBusinessPayeeViewModel instances from a single
 * MoneyOutServiceRepository provider. Every get call reads the provider again and constructs a
 * fresh view model, so this factory never caches one. Whether the repository is shared between
 * view models depends only on the provider's own scoping.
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
public final class AddBusinessPayeeViewModel_Factory implements Factory<AddBusinessPayeeViewModel> {
    private final Provider<MoneyOutServiceRepository> repositoryProvider;

    public AddBusinessPayeeViewModel_Factory(
            Provider<MoneyOutServiceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddBusinessPayeeViewModel get() {
        // Asks the provider for the repository on each call and hands it to newInstance.
        return newInstance(repositoryProvider.get());
    }

    public static AddBusinessPayeeViewModel_Factory create(
            javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
        // Adapts a javax.inject provider through Providers.asDaggerProvider so that the stored
        // field is always a Dagger Provider.
        return new AddBusinessPayeeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static AddBusinessPayeeViewModel_Factory create(
            Provider<MoneyOutServiceRepository> repositoryProvider) {
        return new AddBusinessPayeeViewModel_Factory(repositoryProvider);
    }

    // Constructs the view model from an existing repository without going through any provider.
    public static AddBusinessPayeeViewModel newInstance(MoneyOutServiceRepository repository) {
        return new AddBusinessPayeeViewModel(repository);
    }
}
