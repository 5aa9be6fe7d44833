package com.solbetor.platform;

import com.solbetor.platform.ui.MainActivity_GeneratedInjector;
import com.solbetor.platform.ui.error.ErrorFragment_GeneratedInjector;
import com.solbetor.platform.ui.eula.EulaFragment_GeneratedInjector;
import com.solbetor.platform.ui.login.LoginFragment_GeneratedInjector;
import com.solbetor.platform.ui.session.SessionTimeoutActivity_GeneratedInjector;
import com.solbetor.platform.ui.splash.SplashFragment_GeneratedInjector;
import com.solbetor.platform.widgets.QuickBalance_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of the new program (Hilt's SingletonC > ActivityRetainedC > ActivityC >
 * FragmentC > ViewWithFragmentC, ActivityC > ViewC, ActivityRetainedC > ViewModelC). Each one
 * extends the entry points that Hilt's runtime managers and the classes' injectors look up.
 */
public final class ServePlatformApplication_HiltComponents {
  private ServePlatformApplication_HiltComponents() {
  }

  public interface SingletonC extends ServePlatformApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  public interface ActivityRetainedC extends ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  public interface ActivityC extends MainActivity_GeneratedInjector,
      SessionTimeoutActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  public interface ViewModelC extends ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  public interface FragmentC extends SplashFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      EulaFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      // part: dashboard
      // part: cards
      // part: goals
      // part: moneyin
      // part: moneyout
      // part: profile
      com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsFragment_GeneratedInjector,
      com.solbetor.platform.ui.login.forgotcredentials.ForgotCredentialsSuccessFragment_GeneratedInjector,
      com.solbetor.platform.ui.login.accountclosed.AccountClosedFragment_GeneratedInjector,
      com.solbetor.platform.ui.otp.OtpSelectionFragment_GeneratedInjector,
      com.solbetor.platform.ui.otp.OtpVerificationFragment_GeneratedInjector,
      com.solbetor.platform.ui.email.verify.VerifyEmailFragment_GeneratedInjector,
      com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneFragment_GeneratedInjector,
      com.solbetor.platform.ui.metabankquestions.MetaBankQuestionTwoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  public interface ViewC extends QuickBalance_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
  }

  public interface ViewWithFragmentC extends ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
