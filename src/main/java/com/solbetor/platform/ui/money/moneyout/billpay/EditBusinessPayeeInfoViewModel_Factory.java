/*
 * Dagger factory that builds an EditBusinessPayeeInfoViewModel around a MoneyOutServiceRepository.
 * A create overload stores a provider for the repository. get() asks that provider for a
 * repository on every call and passes it to newInstance, which runs the view model constructor;
 * newInstance can also be called directly with a repository in hand.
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
public final class EditBusinessPayeeInfoViewModel_Factory implements Factory<EditBusinessPayeeInfoViewModel> {
  private final Provider<MoneyOutServiceRepository> repositoryProvider;

  public EditBusinessPayeeInfoViewModel_Factory(Provider<MoneyOutServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditBusinessPayeeInfoViewModel get() {
    // A new view model is built per call; whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static EditBusinessPayeeInfoViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
    // The javax.inject provider is wrapped into Dagger's Provider so both overloads end up storing
    // the same field type.
    return new EditBusinessPayeeInfoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EditBusinessPayeeInfoViewModel_Factory create(
      Provider<MoneyOutServiceRepository> repositoryProvider) {
    return new EditBusinessPayeeInfoViewModel_Factory(repositoryProvider);
  }

  public static EditBusinessPayeeInfoViewModel newInstance(MoneyOutServiceRepository repository) {
    return new EditBusinessPayeeInfoViewModel(repository);
  }
}
