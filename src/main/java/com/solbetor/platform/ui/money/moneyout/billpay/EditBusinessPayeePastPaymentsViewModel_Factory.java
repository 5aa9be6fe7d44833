/*
 * Dagger factory producing EditBusinessPayeePastPaymentsViewModel instances, each built from one
 * MoneyOutServiceRepository. Construction goes through a create overload, which keeps the
 * repository provider. get() then pulls a repository from it and forwards it to newInstance, the
 * method that invokes the view model constructor.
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
public final class EditBusinessPayeePastPaymentsViewModel_Factory implements Factory<EditBusinessPayeePastPaymentsViewModel> {
  private final Provider<MoneyOutServiceRepository> repositoryProvider;

  public EditBusinessPayeePastPaymentsViewModel_Factory(
      Provider<MoneyOutServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditBusinessPayeePastPaymentsViewModel get() {
    // The provider is consulted on each get(), so each view model gets whatever repository the
    // binding hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static EditBusinessPayeePastPaymentsViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
    // Converting the javax.inject provider lets this overload share the constructor with the
    // Dagger-typed overload below.
    return new EditBusinessPayeePastPaymentsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EditBusinessPayeePastPaymentsViewModel_Factory create(
      Provider<MoneyOutServiceRepository> repositoryProvider) {
    return new EditBusinessPayeePastPaymentsViewModel_Factory(repositoryProvider);
  }

  public static EditBusinessPayeePastPaymentsViewModel newInstance(MoneyOutServiceRepository repository) {
    return new EditBusinessPayeePastPaymentsViewModel(repository);
  }
}
