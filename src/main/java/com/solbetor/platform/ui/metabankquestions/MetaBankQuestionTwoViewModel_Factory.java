/*
 * Builds a MetaBankQuestionTwoViewModel from a single OnboardingRepository provider. get() reads
 * the provider once per call and hands the repository to newInstance, which calls the constructor.
 * Either create overload yields the same factory; the javax.inject one first wraps its argument
 * with Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.metabankquestions;

import com.solbetor.platform.repository.OnboardingRepository;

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
    "rawtypes"
})
public final class MetaBankQuestionTwoViewModel_Factory implements Factory<MetaBankQuestionTwoViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  public MetaBankQuestionTwoViewModel_Factory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MetaBankQuestionTwoViewModel get() {
    // Each call makes a fresh view model. Only the repository may be shared between calls,
    // depending on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MetaBankQuestionTwoViewModel_Factory create(
      javax.inject.Provider<OnboardingRepository> repositoryProvider) {
    return new MetaBankQuestionTwoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MetaBankQuestionTwoViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider) {
    return new MetaBankQuestionTwoViewModel_Factory(repositoryProvider);
  }

  public static MetaBankQuestionTwoViewModel newInstance(OnboardingRepository repository) {
    return new MetaBankQuestionTwoViewModel(repository);
  }
}
