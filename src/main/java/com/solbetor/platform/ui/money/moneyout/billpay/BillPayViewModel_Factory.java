/*
 * Dagger factory for BillPayViewModel, which needs only a MoneyOutServiceRepository. The provider
 * is stored at construction and queried on each get call, which then builds a new view model
 * through newInstance. Callers can obtain the factory from a javax.inject provider, from a Dagger
 * provider, or bypass it by passing a repository to newInstance.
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
public final class BillPayViewModel_Factory implements Factory<BillPayViewModel> {
    private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

    public BillPayViewModel_Factory(
            Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
        this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
    }

    @Override
    public BillPayViewModel get() {
        // The repository comes from the provider on every call. Whether it is the same object each
        // time is decided by that provider's scope.
        return newInstance(moneyOutServiceRepositoryProvider.get());
    }

    public static BillPayViewModel_Factory create(
            javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
        // Converts the javax.inject provider with Providers.asDaggerProvider so that the stored
        // field has Dagger's Provider type.
        return new BillPayViewModel_Factory(Providers.asDaggerProvider(moneyOutServiceRepositoryProvider));
    }

    public static BillPayViewModel_Factory create(
            Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
        return new BillPayViewModel_Factory(moneyOutServiceRepositoryProvider);
    }

    // Builds the view model straight from the given repository.
    public static BillPayViewModel newInstance(MoneyOutServiceRepository moneyOutServiceRepository) {
        return new BillPayViewModel(moneyOutServiceRepository);
    }
}
