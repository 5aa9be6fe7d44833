/*
 * Declares the interfaces that Dagger implements for each scoped component. Each interface gathers
 * its scope's per-class injector interfaces and the library entry points that Hilt's component
 * managers cast a component to. Nothing here runs code: a class can be injected by a component
 * only if its generated injector appears in that component's extends list. Otherwise, casts like
 * the one in hiltInternalInject fail at runtime with a ClassCastException. The application base
 * class builds the singleton component. Each nested component is then reached from its parent
 * through the builder entry points listed on that parent.
 */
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
  /**
   * Private so the holder is never instantiated, since it only namespaces the nested interfaces.
   */
  private ServePlatformApplication_HiltComponents() {
  }

  public interface SingletonC extends ServePlatformApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that Hilt keeps across an activity's configuration changes. It lists no class
   * injectors, only the entry points for building an ActivityC and for reaching the retained
   * lifecycle. As a result, anything held here outlives a single activity instance while still
   * belonging to one logical screen stack. It is also the parent of ViewModelC, so view models
   * share this scope's bindings.
   */
  public interface ActivityRetainedC extends ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per activity. It extends the injectors for MainActivity and
   * SessionTimeoutActivity, so only those two activity classes can be member-injected here. The
   * two view-model entry points let an activity obtain Hilt's default view model factory. The
   * fragment and view builder entry points are how the fragment and activity-level view components
   * are created beneath this one. An activity added to the app needs its injector added to this
   * list, or the cast to its injector fails.
   */
  public interface ActivityC extends MainActivity_GeneratedInjector,
      SessionTimeoutActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per view model. It lists no member injectors: view models are obtained through
   * the factory map that ViewModelFactoriesEntryPoint exposes, which the activity and fragment
   * factory entry points draw on. A binding meant to live exactly as long as a view model belongs
   * in this scope rather than in the activity one.
   */
  public interface ViewModelC extends ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per fragment, and it extends the injector of every injectable fragment in the
   * app. A fragment whose injector is not in this list cannot be cast to it, so its injection
   * fails at runtime. Java rejects an interface named twice in one extends clause, so each
   * injector must appear only once. Because every injector's method is merged into this single
   * interface, two injectors cannot declare methods with the same name and parameters but
   * different return types. FragmentEntryPoint supplies the fragment-level view model factory.
   * ViewWithFragmentComponentBuilderEntryPoint lets views created inside a fragment build their
   * component from here.
   */
  public interface FragmentC extends SplashFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      EulaFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      // part: dashboard
      com.solbetor.platform.ui.dashboard.DashboardFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.alerts.AlertsFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.AccountsFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.AccountsDetailFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.transactions.TransactionsFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.transactions.TransactionRecordDetailFragment_GeneratedInjector,
      // part: cards
      com.solbetor.platform.ui.dashboard.accounts.settings.AccountSettingsFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.FreezeCardFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardSubmitFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.AutoAcceptFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.FeeSummaryFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.accounts.settings.cards.VirtualCardFragment_GeneratedInjector,
      com.solbetor.platform.ui.activatecard.ActivateCardFragment_GeneratedInjector,
      com.solbetor.platform.ui.atmpin.CreateAtmPinFragment_GeneratedInjector,
      com.solbetor.platform.ui.atmpin.ChangeAtmPinFragment_GeneratedInjector,
      com.solbetor.platform.ui.atmpin.ResetAtmPinFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionStatusFragment_GeneratedInjector,
      // part: goals
      com.solbetor.platform.ui.money.moneyin.goals.GoalsFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalFragment_GeneratedInjector,
      // part: moneyin
      com.solbetor.platform.ui.ingo.IngoAuthorizationFragment_GeneratedInjector,
      com.solbetor.platform.ui.ingo.IngoPermissionsFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.barcodecash.AddCashLocationsWithBarcodeFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.barcodecash.RetailerBarcodeFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.help.MoneyHelpFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.successconfirmation.RequestMoneySuccessConfirmationFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.requestmoney.RequestMoneyFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.contacts.RequestMoneyListContactsFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.transferin.transfersuccess.TransferInSuccessFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.transferin.TransferInFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyin.MoneyInFragment_GeneratedInjector,
      // part: moneyout
      com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.contacts.addcontact.SendMoneyAddContactFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.contacts.editcontact.SendMoneyEditContactFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.addamount.AddAmountFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.transferout.transfersuccess.TransferOutSuccessFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.MoneyOutFragment_GeneratedInjector,
      // part: profile
      com.solbetor.platform.ui.profile.address.ProfileAddressFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.address.ProfileEditAddressFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.address.ProfileChangeAddressFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.address.SearchAddressFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.email.ManageEmailsFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.email.EditEmailsFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsFragment_GeneratedInjector,
      // part: subaccounts
      com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountInfoFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountConfirmAddressFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountPhoneNumberFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountReviewDetailsFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess.CreateSubAccountSuccessFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.SubAccountListFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.SubAccountSettingFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.SubFeaturesFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.SubAccountCloseFragment_GeneratedInjector,
      com.solbetor.platform.ui.dashboard.subaccount.SubAccountLockUnlockFragment_GeneratedInjector,
      // part: billpay
      com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferIdVerificationFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.moneytransfer.AddEditRecipientFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferPickupStateFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferAddAmountFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.ria.RiaTransactionDetailFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.BillPayFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.BillPayActivityFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.UpComingBillsFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.PayABillFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.AddPayeeFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.PayByBusinessFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.PayByPersonFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.EditPayeeFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.PayeeInfoFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.MakeAPaymentSuccessFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.billpay.BillPayReminderFragment_GeneratedInjector,
      // part: cashpickup
      com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupConfirmFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupScreenFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupReviewFragment_GeneratedInjector,
      com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupSuccessFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.ProfileFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.phonenumber.PhoneNumberFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.phonenumber.VerifyPhoneNumberFragment_GeneratedInjector,
      com.solbetor.platform.ui.profile.changepassword.ChangePasswordFragment_GeneratedInjector,
      com.solbetor.platform.ui.help.HelpFragment_GeneratedInjector,
      com.solbetor.platform.ui.webviews.WebViewFragment_GeneratedInjector,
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

  /**
   * Component for views attached directly to an activity, created through the activity's view
   * builder entry point. Only QuickBalance has an injector here, so it is the only view class this
   * component can member-inject. A view that must be inflated inside a fragment and still be
   * injected would need the fragment-bound variant instead.
   */
  public interface ViewC extends QuickBalance_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
  }

  /**
   * Component for views created inside a fragment, built from FragmentC so it can see
   * fragment-scoped bindings as well as activity ones. No injector is listed, so no view class is
   * currently member-injected through this component. Adding one means adding its injector to this
   * extends list.
   */
  public interface ViewWithFragmentC extends ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
