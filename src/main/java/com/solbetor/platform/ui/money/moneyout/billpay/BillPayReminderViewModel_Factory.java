/*
 * Dagger factory that creates BillPayReminderViewModel instances from a MoneyOutServiceRepository
 * provider. The provider is held from construction, and each get reads it again to build a new
 * view model. The two create overloads differ only in whether a javax.inject provider must first
 * be converted to Dagger's type.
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
public final class BillPayReminderViewModel_Factory implements Factory<BillPayReminderViewModel> {
    private final Provider<MoneyOutServiceRepository> repositoryProvider;

    public BillPayReminderViewModel_Factory(
            Provider<MoneyOutServiceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillPayReminderViewModel get() {
        // A new view model is made on every call. Only the repository may be shared, and only if
        // its provider returns the same object.
        return newInstance(repositoryProvider.get());
    }

    public static BillPayReminderViewModel_Factory create(
            javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
        // Providers.asDaggerProvider adapts the javax.inject provider so that the single
        // constructor can store it.
        return new BillPayReminderViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static BillPayReminderViewModel_Factory create(
            Provider<MoneyOutServiceRepository> repositoryProvider) {
        return new BillPayReminderViewModel_Factory(repositoryProvider);
    }

    // Creates the view model from a repository supplied directly, with no provider involved.
    public static BillPayReminderViewModel newInstance(MoneyOutServiceRepository repository) {
        return new BillPayReminderViewModel(repository);
    }
}
