/*
 * Dagger factory that makes EditBusinessPayeeViewModel objects, each wrapping a
 * MoneyOutServiceRepository. The factory keeps only a provider, set by a create overload. get()
 * obtains a repository from the provider when asked and passes it to newInstance. newInstance
 * calls the constructor, so it also serves callers that already hold a repository.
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
    "KotlinInternalInJava"
})
public final class EditBusinessPayeeViewModel_Factory implements Factory<EditBusinessPayeeViewModel> {
  private final Provider<MoneyOutServiceRepository> repositoryProvider;

  public EditBusinessPayeeViewModel_Factory(
      Provider<MoneyOutServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditBusinessPayeeViewModel get() {
    // No caching happens here, so two get() calls yield two distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static EditBusinessPayeeViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
    // Wrapped so that a javax.inject provider fits the Dagger Provider field.
    return new EditBusinessPayeeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EditBusinessPayeeViewModel_Factory create(
      Provider<MoneyOutServiceRepository> repositoryProvider) {
    return new EditBusinessPayeeViewModel_Factory(repositoryProvider);
  }

  public static EditBusinessPayeeViewModel newInstance(MoneyOutServiceRepository repository) {
    return new EditBusinessPayeeViewModel(repository);
  }
}
