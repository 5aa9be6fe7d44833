/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * every layout the app binds. A static SparseIntArray maps each R.layout id to a local code from 1
 * to 140. The first getDataBinder overload switches on that code, checks that the root view's tag
 * is the one expected for that layout, and constructs that layout's binding class; layouts missing
 * from the table yield null. Two nested static tables handle the reverse lookups: binding-variable
 * id to variable name, and root tag string to R.layout id. When a layout is added or removed, four
 * lists must change together and stay consistent: the code constants, the SparseIntArray puts, the
 * switch cases and the tag map.
 */
package com.solbetor.platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.databinding.AccountBalanceFragmentBindingImpl;
import com.solbetor.platform.databinding.AccountDetailFragmentBindingImpl;
import com.solbetor.platform.databinding.AccountSettingsFragmentBindingImpl;
import com.solbetor.platform.databinding.AccountsFragmentBindingImpl;
import com.solbetor.platform.databinding.ActivateCardFragmentBindingImpl;
import com.solbetor.platform.databinding.ActivateCardSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.AddAmountFragmentBindingImpl;
import com.solbetor.platform.databinding.AddBusinessPayeeFragmentBindingImpl;
import com.solbetor.platform.databinding.AddCashLocationsFragmentBindingImpl;
import com.solbetor.platform.databinding.AddEditRecipientFragmentBindingImpl;
import com.solbetor.platform.databinding.AddPayeeFragmentBindingImpl;
import com.solbetor.platform.databinding.AlertsFragmentBindingImpl;
import com.solbetor.platform.databinding.AtmFinderFragmentBindingImpl;
import com.solbetor.platform.databinding.AutoAcceptFragmentBindingImpl;
import com.solbetor.platform.databinding.BarcodeCashReloadFragmentBindingImpl;
import com.solbetor.platform.databinding.BillPayActivityFragmentBindingImpl;
import com.solbetor.platform.databinding.BillPayFragmentBindingImpl;
import com.solbetor.platform.databinding.BillPayReminderFragmentBindingImpl;
import com.solbetor.platform.databinding.BillsFragmentBindingImpl;
import com.solbetor.platform.databinding.CashPickupConfirmFragmentBindingImpl;
import com.solbetor.platform.databinding.CashPickupFragmentBindingImpl;
import com.solbetor.platform.databinding.CashPickupScreenFragmentBindingImpl;
import com.solbetor.platform.databinding.CashPickupSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.ChangeAtmPinFragmentBindingImpl;
import com.solbetor.platform.databinding.ChangePasswordFragmentBindingImpl;
import com.solbetor.platform.databinding.CloseAccountFragmentBindingImpl;
import com.solbetor.platform.databinding.ConsumerMessageFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateAtmPinFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateSubAccountConfirmAddressFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateSubAccountInfoFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateSubAccountPhoneNumberFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateSubAccountReviewFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateSubAccountSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.CreateSubAccountUsernameFragmentBindingImpl;
import com.solbetor.platform.databinding.DashboardFragmentBindingImpl;
import com.solbetor.platform.databinding.EarnedCashRewardsFragmentBindingImpl;
import com.solbetor.platform.databinding.EditBusinessPayeeFragmentBindingImpl;
import com.solbetor.platform.databinding.EditBusinessPayeeInfoFragmentBindingImpl;
import com.solbetor.platform.databinding.EditBusinessPayeePastPaymentsFragmentBindingImpl;
import com.solbetor.platform.databinding.EditPayeeFragmentBindingImpl;
import com.solbetor.platform.databinding.EulaFragmentBindingImpl;
import com.solbetor.platform.databinding.FeeSummaryFragmentBindingImpl;
import com.solbetor.platform.databinding.ForgotCredentialsFragmentBindingImpl;
import com.solbetor.platform.databinding.ForgotCredentialsSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.FragmentCashPickupReviewBindingImpl;
import com.solbetor.platform.databinding.FragmentMakeAPaymentBindingImpl;
import com.solbetor.platform.databinding.FragmentMakeAPaymentSuccessBindingImpl;
import com.solbetor.platform.databinding.FragmentRiaPickupStateBindingImpl;
import com.solbetor.platform.databinding.FragmentRiaTransactionDetailBindingImpl;
import com.solbetor.platform.databinding.FreezeCardFragmentBindingImpl;
import com.solbetor.platform.databinding.GoalTransactionDetailsFragmentBindingImpl;
import com.solbetor.platform.databinding.HelpFragmentBindingImpl;
import com.solbetor.platform.databinding.HomeQuickLinksFragmentBindingImpl;
import com.solbetor.platform.databinding.IngoAuthorizationFragmentBindingImpl;
import com.solbetor.platform.databinding.IngoPermissionsFragmentBindingImpl;
import com.solbetor.platform.databinding.ItemActivityViewBindingImpl;
import com.solbetor.platform.databinding.ItemBillsViewBindingImpl;
import com.solbetor.platform.databinding.ItemCashRewardsBindingImpl;
import com.solbetor.platform.databinding.ItemDashboardAccountBindingImpl;
import com.solbetor.platform.databinding.ItemInstructionsBindingImpl;
import com.solbetor.platform.databinding.ItemSubAccountBindingImpl;
import com.solbetor.platform.databinding.ItemTransactionDetailBindingImpl;
import com.solbetor.platform.databinding.ItemTransactionListBindingImpl;
import com.solbetor.platform.databinding.JhTaxInfoLayoutBindingImpl;
import com.solbetor.platform.databinding.ListItemWithChevronViewBindingImpl;
import com.solbetor.platform.databinding.LockedAccountFragmentBindingImpl;
import com.solbetor.platform.databinding.LoginFragmentBindingImpl;
import com.solbetor.platform.databinding.LowBalanceAlertFragmentBindingImpl;
import com.solbetor.platform.databinding.MaintenanceFragmentBindingImpl;
import com.solbetor.platform.databinding.ManageEmailsFragmentBindingImpl;
import com.solbetor.platform.databinding.MetaBankQuestionTwoFragmentBindingImpl;
import com.solbetor.platform.databinding.MetabankQuestionOneFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyHelpFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyInAddGoalFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyInEditGoalFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyInFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyInGoalsFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyInViewGoalFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyOutFragmentBindingImpl;
import com.solbetor.platform.databinding.MoneyTransferFragmentBindingImpl;
import com.solbetor.platform.databinding.NotificationSettingsAlertBindingImpl;
import com.solbetor.platform.databinding.NotificationSettingsFragmentBindingImpl;
import com.solbetor.platform.databinding.NotificationSettingsOdpBindingImpl;
import com.solbetor.platform.databinding.OtpSelectionFragmentBindingImpl;
import com.solbetor.platform.databinding.OtpSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.OtpVerifyFragmentBindingImpl;
import com.solbetor.platform.databinding.OverDraftProtectionFragmentBindingImpl;
import com.solbetor.platform.databinding.OverDraftProtectionStatusFragmentBindingImpl;
import com.solbetor.platform.databinding.PaidBillDetailFragmentBindingImpl;
import com.solbetor.platform.databinding.PastPaymentsFragmentBindingImpl;
import com.solbetor.platform.databinding.PayABillFragmentBindingImpl;
import com.solbetor.platform.databinding.PayByBusinessFragmentBindingImpl;
import com.solbetor.platform.databinding.PayByPersonFragmentBindingImpl;
import com.solbetor.platform.databinding.PayeeInfoFragmentBindingImpl;
import com.solbetor.platform.databinding.PhoneNumberFragmentBindingImpl;
import com.solbetor.platform.databinding.PrivacySettingsFragmentBindingImpl;
import com.solbetor.platform.databinding.ProfileAddressFragmentBindingImpl;
import com.solbetor.platform.databinding.ProfileChangeAddressFragmentBindingImpl;
import com.solbetor.platform.databinding.ProfileEditAddressFragmentBindingImpl;
import com.solbetor.platform.databinding.ProfileEditEmailsFragmentBindingImpl;
import com.solbetor.platform.databinding.ProfileFragmentBindingImpl;
import com.solbetor.platform.databinding.ReplaceCardFragmentBindingImpl;
import com.solbetor.platform.databinding.ReplaceCardSubmitFragmentBindingImpl;
import com.solbetor.platform.databinding.RequestMoneyAddContactFragmentBindingImpl;
import com.solbetor.platform.databinding.RequestMoneyEditContactFragmentBindingImpl;
import com.solbetor.platform.databinding.RequestMoneyFragmentBindingImpl;
import com.solbetor.platform.databinding.RequestMoneyListContactFragmentBindingImpl;
import com.solbetor.platform.databinding.RequestMoneySuccessConfirmationFragmentBindingImpl;
import com.solbetor.platform.databinding.ResetAtmPinFragmentBindingImpl;
import com.solbetor.platform.databinding.RetailerBarcodeFragmentBindingImpl;
import com.solbetor.platform.databinding.RiaIdVerificationFragmentBindingImpl;
import com.solbetor.platform.databinding.RiaInProgressActivityFragmentBindingImpl;
import com.solbetor.platform.databinding.RiaViewActivityFragmentBindingImpl;
import com.solbetor.platform.databinding.SearchAddressFragmentBindingImpl;
import com.solbetor.platform.databinding.SendMoneyAddContactFragmentBindingImpl;
import com.solbetor.platform.databinding.SendMoneyEditContactFragmentBindingImpl;
import com.solbetor.platform.databinding.SendMoneyListContactFragmentBindingImpl;
import com.solbetor.platform.databinding.SendMoneySuccessConfirmationFragmentBindingImpl;
import com.solbetor.platform.databinding.SessionTimeoutActivityBindingImpl;
import com.solbetor.platform.databinding.SubAccountChangePasswordFragmentBindingImpl;
import com.solbetor.platform.databinding.SubAccountCloseFragmentBindingImpl;
import com.solbetor.platform.databinding.SubAccountListFragmentBindingImpl;
import com.solbetor.platform.databinding.SubAccountLockUnlockFragmentBindingImpl;
import com.solbetor.platform.databinding.SubAccountSettingFragmentBindingImpl;
import com.solbetor.platform.databinding.SubFeaturesFragmentBindingImpl;
import com.solbetor.platform.databinding.TransactionRecordDetailFragmentBindingImpl;
import com.solbetor.platform.databinding.TransactionsDetailFragmentBindingImpl;
import com.solbetor.platform.databinding.TransactionsFragmentBindingImpl;
import com.solbetor.platform.databinding.TransferInFragmentBindingImpl;
import com.solbetor.platform.databinding.TransferInSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.TransferOutMainAccountBindingImpl;
import com.solbetor.platform.databinding.TransferOutSuccessFragmentBindingImpl;
import com.solbetor.platform.databinding.VerifyEmailFragmentBindingImpl;
import com.solbetor.platform.databinding.VerifyPhoneNumberFragmentBindingImpl;
import com.solbetor.platform.databinding.ViewBalanceBindingImpl;
import com.solbetor.platform.databinding.ViewGoalRecentTransactionsListViewBindingImpl;
import com.solbetor.platform.databinding.ViewGoalRecentTransactionsSectionBindingImpl;
import com.solbetor.platform.databinding.ViewGoalSectionBindingImpl;
import com.solbetor.platform.databinding.VirtualCardFragmentBindingImpl;
import com.solbetor.platform.databinding.WebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's mapper calls for this app's layouts. It holds no instance
 * state, and every table it reads is static and filled once, so any number of instances behave the
 * same. Only single-root layouts produce a binding here; the multi-root overload always returns
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. Both getDataBinder overloads treat any code above 0 as a known layout, so a layout given
   * code 0 could never be dispatched.
   */
  private static final int LAYOUT_ACCOUNTBALANCEFRAGMENT = 1;

  /**
   * Codes rise by one per layout in alphabetical order of layout name. The switch depends only on
   * each code being unique and positive, not on the order, so a new layout can take the next free
   * number.
   */
  private static final int LAYOUT_ACCOUNTDETAILFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTSETTINGSFRAGMENT = 3;

  private static final int LAYOUT_ACCOUNTSFRAGMENT = 4;

  private static final int LAYOUT_ACTIVATECARDFRAGMENT = 5;

  private static final int LAYOUT_ACTIVATECARDSUCCESSFRAGMENT = 6;

  private static final int LAYOUT_ADDAMOUNTFRAGMENT = 7;

  private static final int LAYOUT_ADDBUSINESSPAYEEFRAGMENT = 8;

  private static final int LAYOUT_ADDCASHLOCATIONSFRAGMENT = 9;

  private static final int LAYOUT_ADDEDITRECIPIENTFRAGMENT = 10;

  private static final int LAYOUT_ADDPAYEEFRAGMENT = 11;

  private static final int LAYOUT_ALERTSFRAGMENT = 12;

  private static final int LAYOUT_ATMFINDERFRAGMENT = 13;

  private static final int LAYOUT_AUTOACCEPTFRAGMENT = 14;

  private static final int LAYOUT_BARCODECASHRELOADFRAGMENT = 15;

  private static final int LAYOUT_BILLPAYACTIVITYFRAGMENT = 16;

  private static final int LAYOUT_BILLPAYFRAGMENT = 17;

  private static final int LAYOUT_BILLPAYREMINDERFRAGMENT = 18;

  private static final int LAYOUT_BILLSFRAGMENT = 19;

  private static final int LAYOUT_CASHPICKUPCONFIRMFRAGMENT = 20;

  private static final int LAYOUT_CASHPICKUPFRAGMENT = 21;

  private static final int LAYOUT_CASHPICKUPSCREENFRAGMENT = 22;

  private static final int LAYOUT_CASHPICKUPSUCCESSFRAGMENT = 23;

  private static final int LAYOUT_CHANGEATMPINFRAGMENT = 24;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 25;

  private static final int LAYOUT_CLOSEACCOUNTFRAGMENT = 26;

  private static final int LAYOUT_CONSUMERMESSAGEFRAGMENT = 27;

  private static final int LAYOUT_CREATEATMPINFRAGMENT = 28;

  /**
   * Codes 29 to 34 cover six layouts whose names share one long prefix and differ only near the
   * end. Their tag strings in the switch differ in the same place, so a mismatch between resource
   * id and inflated view is caught there.
   */
  private static final int LAYOUT_CREATESUBACCOUNTCONFIRMADDRESSFRAGMENT = 29;

  private static final int LAYOUT_CREATESUBACCOUNTINFOFRAGMENT = 30;

  private static final int LAYOUT_CREATESUBACCOUNTPHONENUMBERFRAGMENT = 31;

  private static final int LAYOUT_CREATESUBACCOUNTREVIEWFRAGMENT = 32;

  private static final int LAYOUT_CREATESUBACCOUNTSUCCESSFRAGMENT = 33;

  private static final int LAYOUT_CREATESUBACCOUNTUSERNAMEFRAGMENT = 34;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 35;

  private static final int LAYOUT_EARNEDCASHREWARDSFRAGMENT = 36;

  private static final int LAYOUT_EDITBUSINESSPAYEEFRAGMENT = 37;

  private static final int LAYOUT_EDITBUSINESSPAYEEINFOFRAGMENT = 38;

  private static final int LAYOUT_EDITBUSINESSPAYEEPASTPAYMENTSFRAGMENT = 39;

  private static final int LAYOUT_EDITPAYEEFRAGMENT = 40;

  private static final int LAYOUT_EULAFRAGMENT = 41;

  private static final int LAYOUT_FEESUMMARYFRAGMENT = 42;

  private static final int LAYOUT_FORGOTCREDENTIALSFRAGMENT = 43;

  private static final int LAYOUT_FORGOTCREDENTIALSSUCCESSFRAGMENT = 44;

  /**
   * From here to 49 the layout names begin with fragment_ instead of ending with it. The code, the
   * put call and the tag all use the name exactly as written, so the naming style has no effect on
   * dispatch.
   */
  private static final int LAYOUT_FRAGMENTCASHPICKUPREVIEW = 45;

  private static final int LAYOUT_FRAGMENTMAKEAPAYMENT = 46;

  private static final int LAYOUT_FRAGMENTMAKEAPAYMENTSUCCESS = 47;

  private static final int LAYOUT_FRAGMENTRIAPICKUPSTATE = 48;

  private static final int LAYOUT_FRAGMENTRIATRANSACTIONDETAIL = 49;

  private static final int LAYOUT_FREEZECARDFRAGMENT = 50;

  private static final int LAYOUT_GOALTRANSACTIONDETAILSFRAGMENT = 51;

  private static final int LAYOUT_HELPFRAGMENT = 52;

  private static final int LAYOUT_HOMEQUICKLINKSFRAGMENT = 53;

  private static final int LAYOUT_INGOAUTHORIZATIONFRAGMENT = 54;

  private static final int LAYOUT_INGOPERMISSIONSFRAGMENT = 55;

  /**
   * Codes 56 to 65 use item_, list_item_ or a _layout suffix in their names. They are dispatched
   * in the same way as the other codes, with the tag rule built from the full layout name.
   */
  private static final int LAYOUT_ITEMACTIVITYVIEW = 56;

  private static final int LAYOUT_ITEMBILLSVIEW = 57;

  private static final int LAYOUT_ITEMCASHREWARDS = 58;

  private static final int LAYOUT_ITEMDASHBOARDACCOUNT = 59;

  private static final int LAYOUT_ITEMINSTRUCTIONS = 60;

  private static final int LAYOUT_ITEMSUBACCOUNT = 61;

  private static final int LAYOUT_ITEMTRANSACTIONDETAIL = 62;

  private static final int LAYOUT_ITEMTRANSACTIONLIST = 63;

  private static final int LAYOUT_JHTAXINFOLAYOUT = 64;

  private static final int LAYOUT_LISTITEMWITHCHEVRONVIEW = 65;

  private static final int LAYOUT_LOCKEDACCOUNTFRAGMENT = 66;

  private static final int LAYOUT_LOGINFRAGMENT = 67;

  private static final int LAYOUT_LOWBALANCEALERTFRAGMENT = 68;

  private static final int LAYOUT_MAINTENANCEFRAGMENT = 69;

  private static final int LAYOUT_MANAGEEMAILSFRAGMENT = 70;

  /**
   * The two question layouts are numbered 72 and 71, the reverse of the order in which they are
   * declared. The numbers follow the alphabetical order of the layout names, where the underscore
   * in one name sorts before the letter in the same position of the other. Only uniqueness matters
   * to the switch, so this ordering does not change which binding gets built.
   */
  private static final int LAYOUT_METABANKQUESTIONONEFRAGMENT = 72;

  /**
   * Code 71 is given to the layout whose name sorts first; its put call and its switch case both
   * appear before those for code 72.
   */
  private static final int LAYOUT_METABANKQUESTIONTWOFRAGMENT = 71;

  private static final int LAYOUT_MONEYHELPFRAGMENT = 73;

  private static final int LAYOUT_MONEYINADDGOALFRAGMENT = 74;

  private static final int LAYOUT_MONEYINEDITGOALFRAGMENT = 75;

  private static final int LAYOUT_MONEYINFRAGMENT = 76;

  private static final int LAYOUT_MONEYINGOALSFRAGMENT = 77;

  private static final int LAYOUT_MONEYINVIEWGOALFRAGMENT = 78;

  private static final int LAYOUT_MONEYOUTFRAGMENT = 79;

  private static final int LAYOUT_MONEYTRANSFERFRAGMENT = 80;

  private static final int LAYOUT_NOTIFICATIONSETTINGSALERT = 81;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENT = 82;

  private static final int LAYOUT_NOTIFICATIONSETTINGSODP = 83;

  private static final int LAYOUT_OTPSELECTIONFRAGMENT = 84;

  private static final int LAYOUT_OTPSUCCESSFRAGMENT = 85;

  private static final int LAYOUT_OTPVERIFYFRAGMENT = 86;

  private static final int LAYOUT_OVERDRAFTPROTECTIONFRAGMENT = 87;

  private static final int LAYOUT_OVERDRAFTPROTECTIONSTATUSFRAGMENT = 88;

  private static final int LAYOUT_PAIDBILLDETAILFRAGMENT = 89;

  private static final int LAYOUT_PASTPAYMENTSFRAGMENT = 90;

  private static final int LAYOUT_PAYABILLFRAGMENT = 91;

  private static final int LAYOUT_PAYBYBUSINESSFRAGMENT = 92;

  private static final int LAYOUT_PAYBYPERSONFRAGMENT = 93;

  private static final int LAYOUT_PAYEEINFOFRAGMENT = 94;

  private static final int LAYOUT_PHONENUMBERFRAGMENT = 95;

  private static final int LAYOUT_PRIVACYSETTINGSFRAGMENT = 96;

  private static final int LAYOUT_PROFILEADDRESSFRAGMENT = 97;

  private static final int LAYOUT_PROFILECHANGEADDRESSFRAGMENT = 98;

  private static final int LAYOUT_PROFILEEDITADDRESSFRAGMENT = 99;

  private static final int LAYOUT_PROFILEEDITEMAILSFRAGMENT = 100;

  private static final int LAYOUT_PROFILEFRAGMENT = 101;

  private static final int LAYOUT_REPLACECARDFRAGMENT = 102;

  private static final int LAYOUT_REPLACECARDSUBMITFRAGMENT = 103;

  private static final int LAYOUT_REQUESTMONEYADDCONTACTFRAGMENT = 104;

  private static final int LAYOUT_REQUESTMONEYEDITCONTACTFRAGMENT = 105;

  private static final int LAYOUT_REQUESTMONEYFRAGMENT = 106;

  private static final int LAYOUT_REQUESTMONEYLISTCONTACTFRAGMENT = 107;

  private static final int LAYOUT_REQUESTMONEYSUCCESSCONFIRMATIONFRAGMENT = 108;

  private static final int LAYOUT_RESETATMPINFRAGMENT = 109;

  private static final int LAYOUT_RETAILERBARCODEFRAGMENT = 110;

  private static final int LAYOUT_RIAIDVERIFICATIONFRAGMENT = 111;

  private static final int LAYOUT_RIAINPROGRESSACTIVITYFRAGMENT = 112;

  private static final int LAYOUT_RIAVIEWACTIVITYFRAGMENT = 113;

  private static final int LAYOUT_SEARCHADDRESSFRAGMENT = 114;

  private static final int LAYOUT_SENDMONEYADDCONTACTFRAGMENT = 115;

  private static final int LAYOUT_SENDMONEYEDITCONTACTFRAGMENT = 116;

  private static final int LAYOUT_SENDMONEYLISTCONTACTFRAGMENT = 117;

  private static final int LAYOUT_SENDMONEYSUCCESSCONFIRMATIONFRAGMENT = 118;

  /**
   * This layout name ends in activity rather than fragment. The code is still just the next number
   * and carries no meaning about where the layout is used.
   */
  private static final int LAYOUT_SESSIONTIMEOUTACTIVITY = 119;

  private static final int LAYOUT_SUBACCOUNTCHANGEPASSWORDFRAGMENT = 120;

  private static final int LAYOUT_SUBACCOUNTCLOSEFRAGMENT = 121;

  private static final int LAYOUT_SUBACCOUNTLISTFRAGMENT = 122;

  private static final int LAYOUT_SUBACCOUNTLOCKUNLOCKFRAGMENT = 123;

  private static final int LAYOUT_SUBACCOUNTSETTINGFRAGMENT = 124;

  private static final int LAYOUT_SUBFEATURESFRAGMENT = 125;

  private static final int LAYOUT_TRANSACTIONRECORDDETAILFRAGMENT = 126;

  private static final int LAYOUT_TRANSACTIONSDETAILFRAGMENT = 127;

  private static final int LAYOUT_TRANSACTIONSFRAGMENT = 128;

  private static final int LAYOUT_TRANSFERINFRAGMENT = 129;

  private static final int LAYOUT_TRANSFERINSUCCESSFRAGMENT = 130;

  /**
   * This layout name has no fragment suffix. The tag checked in the switch is therefore
   * "layout/transfer_out_main_account_0", with nothing appended before _0.
   */
  private static final int LAYOUT_TRANSFEROUTMAINACCOUNT = 131;

  private static final int LAYOUT_TRANSFEROUTSUCCESSFRAGMENT = 132;

  private static final int LAYOUT_VERIFYEMAILFRAGMENT = 133;

  private static final int LAYOUT_VERIFYPHONENUMBERFRAGMENT = 134;

  private static final int LAYOUT_VIEWBALANCE = 135;

  private static final int LAYOUT_VIEWGOALRECENTTRANSACTIONSLISTVIEW = 136;

  private static final int LAYOUT_VIEWGOALRECENTTRANSACTIONSSECTION = 137;

  private static final int LAYOUT_VIEWGOALSECTION = 138;

  private static final int LAYOUT_VIRTUALCARDFRAGMENT = 139;

  /**
   * 140 is both the highest code and the number of layouts. It matches the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only
   * sizing hints, so a layout 141 would still be stored, provided it gets its own constant, put,
   * case and tag entry.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 140;

  /**
   * Keys are R.layout resource ids and values are the local codes above; SparseIntArray holds both
   * as plain ints with no boxing. A key that was never put reads back as 0, and both getDataBinder
   * overloads use that value to recognise a layout they do not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Java runs static initializers in the order they appear, so the field above already holds an
    // empty array when these puts run. The whole table is filled when the class loads, before any
    // getDataBinder call can read it. Each resource must be put once with its own code. If two
    // resources shared a code, the switch would check the second resource's view against the first
    // resource's tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_fragment, LAYOUT_ACCOUNTBALANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_detail_fragment, LAYOUT_ACCOUNTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_settings_fragment, LAYOUT_ACCOUNTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_fragment, LAYOUT_ACCOUNTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_card_fragment, LAYOUT_ACTIVATECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_card_success_fragment, LAYOUT_ACTIVATECARDSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_amount_fragment, LAYOUT_ADDAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_business_payee_fragment, LAYOUT_ADDBUSINESSPAYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cash_locations_fragment, LAYOUT_ADDCASHLOCATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_edit_recipient_fragment, LAYOUT_ADDEDITRECIPIENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_payee_fragment, LAYOUT_ADDPAYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_fragment, LAYOUT_ALERTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atm_finder_fragment, LAYOUT_ATMFINDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_accept_fragment, LAYOUT_AUTOACCEPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_cash_reload_fragment, LAYOUT_BARCODECASHRELOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_pay_activity_fragment, LAYOUT_BILLPAYACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_pay_fragment, LAYOUT_BILLPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_pay_reminder_fragment, LAYOUT_BILLPAYREMINDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bills_fragment, LAYOUT_BILLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_pickup_confirm_fragment, LAYOUT_CASHPICKUPCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_pickup_fragment, LAYOUT_CASHPICKUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_pickup_screen_fragment, LAYOUT_CASHPICKUPSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_pickup_success_fragment, LAYOUT_CASHPICKUPSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_atm_pin_fragment, LAYOUT_CHANGEATMPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_account_fragment, LAYOUT_CLOSEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumer_message_fragment, LAYOUT_CONSUMERMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_atm_pin_fragment, LAYOUT_CREATEATMPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_sub_account_confirm_address_fragment, LAYOUT_CREATESUBACCOUNTCONFIRMADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_sub_account_info_fragment, LAYOUT_CREATESUBACCOUNTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_sub_account_phone_number_fragment, LAYOUT_CREATESUBACCOUNTPHONENUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_sub_account_review_fragment, LAYOUT_CREATESUBACCOUNTREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_sub_account_success_fragment, LAYOUT_CREATESUBACCOUNTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_sub_account_username_fragment, LAYOUT_CREATESUBACCOUNTUSERNAMEFRAGMENT);
    // For example, R.layout.dashboard_fragment is stored under code 35, so getDataBinder with that
    // resource id goes straight to the case for 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earned_cash_rewards_fragment, LAYOUT_EARNEDCASHREWARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_business_payee_fragment, LAYOUT_EDITBUSINESSPAYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_business_payee_info_fragment, LAYOUT_EDITBUSINESSPAYEEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_business_payee_past_payments_fragment, LAYOUT_EDITBUSINESSPAYEEPASTPAYMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_payee_fragment, LAYOUT_EDITPAYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eula_fragment, LAYOUT_EULAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_summary_fragment, LAYOUT_FEESUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_credentials_fragment, LAYOUT_FORGOTCREDENTIALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_credentials_success_fragment, LAYOUT_FORGOTCREDENTIALSSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_review, LAYOUT_FRAGMENTCASHPICKUPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_a_payment, LAYOUT_FRAGMENTMAKEAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_a_payment_success, LAYOUT_FRAGMENTMAKEAPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ria_pickup_state, LAYOUT_FRAGMENTRIAPICKUPSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ria_transaction_detail, LAYOUT_FRAGMENTRIATRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freeze_card_fragment, LAYOUT_FREEZECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_transaction_details_fragment, LAYOUT_GOALTRANSACTIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment, LAYOUT_HELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_quick_links_fragment, LAYOUT_HOMEQUICKLINKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ingo_authorization_fragment, LAYOUT_INGOAUTHORIZATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ingo_permissions_fragment, LAYOUT_INGOPERMISSIONSFRAGMENT);
    // The item and list layouts are entered just like the screen layouts. Any layout inflated
    // through data binding, whether a row or a whole screen, needs its own entry here or
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_view, LAYOUT_ITEMACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bills_view, LAYOUT_ITEMBILLSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_rewards, LAYOUT_ITEMCASHREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_account, LAYOUT_ITEMDASHBOARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions, LAYOUT_ITEMINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_account, LAYOUT_ITEMSUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_detail, LAYOUT_ITEMTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_list, LAYOUT_ITEMTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jh_tax_info_layout, LAYOUT_JHTAXINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_with_chevron_view, LAYOUT_LISTITEMWITHCHEVRONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locked_account_fragment, LAYOUT_LOCKEDACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.low_balance_alert_fragment, LAYOUT_LOWBALANCEALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_fragment, LAYOUT_MAINTENANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_emails_fragment, LAYOUT_MANAGEEMAILSFRAGMENT);
    // The question layout with code 71 is put before the one with code 72, keeping alphabetical
    // order by layout name. The order of puts does not affect lookups, because every key is
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_bank_question_two_fragment, LAYOUT_METABANKQUESTIONTWOFRAGMENT);
    // This name has no underscore in its prefix, unlike the line above. The resource id and the
    // tag string below must both use this exact spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metabank_question_one_fragment, LAYOUT_METABANKQUESTIONONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_help_fragment, LAYOUT_MONEYHELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_in_add_goal_fragment, LAYOUT_MONEYINADDGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_in_edit_goal_fragment, LAYOUT_MONEYINEDITGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_in_fragment, LAYOUT_MONEYINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_in_goals_fragment, LAYOUT_MONEYINGOALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_in_view_goal_fragment, LAYOUT_MONEYINVIEWGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_out_fragment, LAYOUT_MONEYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_transfer_fragment, LAYOUT_MONEYTRANSFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_alert, LAYOUT_NOTIFICATIONSETTINGSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment, LAYOUT_NOTIFICATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_odp, LAYOUT_NOTIFICATIONSETTINGSODP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_selection_fragment, LAYOUT_OTPSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_success_fragment, LAYOUT_OTPSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify_fragment, LAYOUT_OTPVERIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.over_draft_protection_fragment, LAYOUT_OVERDRAFTPROTECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.over_draft_protection_status_fragment, LAYOUT_OVERDRAFTPROTECTIONSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paid_bill_detail_fragment, LAYOUT_PAIDBILLDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_payments_fragment, LAYOUT_PASTPAYMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_a_bill_fragment, LAYOUT_PAYABILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_by_business_fragment, LAYOUT_PAYBYBUSINESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_by_person_fragment, LAYOUT_PAYBYPERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payee_info_fragment, LAYOUT_PAYEEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_fragment, LAYOUT_PHONENUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_settings_fragment, LAYOUT_PRIVACYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_address_fragment, LAYOUT_PROFILEADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_change_address_fragment, LAYOUT_PROFILECHANGEADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_address_fragment, LAYOUT_PROFILEEDITADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_emails_fragment, LAYOUT_PROFILEEDITEMAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_card_fragment, LAYOUT_REPLACECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_card_submit_fragment, LAYOUT_REPLACECARDSUBMITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_money_add_contact_fragment, LAYOUT_REQUESTMONEYADDCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_money_edit_contact_fragment, LAYOUT_REQUESTMONEYEDITCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_money_fragment, LAYOUT_REQUESTMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_money_list_contact_fragment, LAYOUT_REQUESTMONEYLISTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_money_success_confirmation_fragment, LAYOUT_REQUESTMONEYSUCCESSCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_atm_pin_fragment, LAYOUT_RESETATMPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retailer_barcode_fragment, LAYOUT_RETAILERBARCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ria_id_verification_fragment, LAYOUT_RIAIDVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ria_in_progress_activity_fragment, LAYOUT_RIAINPROGRESSACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ria_view_activity_fragment, LAYOUT_RIAVIEWACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_address_fragment, LAYOUT_SEARCHADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_money_add_contact_fragment, LAYOUT_SENDMONEYADDCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_money_edit_contact_fragment, LAYOUT_SENDMONEYEDITCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_money_list_contact_fragment, LAYOUT_SENDMONEYLISTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_money_success_confirmation_fragment, LAYOUT_SENDMONEYSUCCESSCONFIRMATIONFRAGMENT);
    // The layout name ends in activity, but it is entered the same way as every fragment layout.
    // This mapper does not care what kind of component inflates the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_timeout_activity, LAYOUT_SESSIONTIMEOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_change_password_fragment, LAYOUT_SUBACCOUNTCHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_close_fragment, LAYOUT_SUBACCOUNTCLOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_list_fragment, LAYOUT_SUBACCOUNTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_lock_unlock_fragment, LAYOUT_SUBACCOUNTLOCKUNLOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_setting_fragment, LAYOUT_SUBACCOUNTSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_features_fragment, LAYOUT_SUBFEATURESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_record_detail_fragment, LAYOUT_TRANSACTIONRECORDDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transactions_detail_fragment, LAYOUT_TRANSACTIONSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transactions_fragment, LAYOUT_TRANSACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_in_fragment, LAYOUT_TRANSFERINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_in_success_fragment, LAYOUT_TRANSFERINSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_out_main_account, LAYOUT_TRANSFEROUTMAINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_out_success_fragment, LAYOUT_TRANSFEROUTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_email_fragment, LAYOUT_VERIFYEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_phone_number_fragment, LAYOUT_VERIFYPHONENUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_balance, LAYOUT_VIEWBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goal_recent_transactions_list_view, LAYOUT_VIEWGOALRECENTTRANSACTIONSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goal_recent_transactions_section, LAYOUT_VIEWGOALRECENTTRANSACTIONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goal_section, LAYOUT_VIEWGOALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_card_fragment, LAYOUT_VIRTUALCARDFRAGMENT);
    // Last put; after the static block the table holds 140 pairs, one per binding class imported
    // at the top. It is only read afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for a single root view in three steps: map the resource id to a code,
   * require a tag on the root, and compare that tag with the one expected for that code. If the
   * tag matches, a new binding object is returned. A known layout with a null tag or a wrong tag
   * throws, while an unknown resource id returns null without looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the global resource id into the local code. For example, R.layout.login_fragment
    // gives 67, while any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes are 1 to 140, so 0 means the layout is not handled here. That path skips the tag check
    // and the switch and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. Each case calls equals on a String literal with the tag as
      // the argument, so a tag that is not a String fails the match and produces that case's
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected here with its own RuntimeException, before any case runs. The
      // message therefore tells a missing tag apart from a tag with the wrong value.
      if(tag == null) {
        // Reached only for known layouts. An unknown resource id never gets this far, so a view
        // with no tag from a foreign layout is not an error in this method.
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per code from 1 to 140. Every case either returns or throws, so control
      // never falls through into the next case. A positive code without a case would leave the
      // switch and reach the final return null.
      switch(localizedLayoutId) {
        // Pattern followed by every case: the tag must equal "layout/", then the layout name, then
        // "_0". That is the same string InnerLayoutIdLookup maps back to this layout's resource
        // id. Trace: code 1 with tag "layout/account_balance_fragment_0" constructs
        // AccountBalanceFragmentBindingImpl from the component and the view.
        case  LAYOUT_ACCOUNTBALANCEFRAGMENT: {
          // The comparison is exact and case-sensitive. A tag ending in _1, or one naming a
          // different layout, does not match and reaches the throw below.
          if ("layout/account_balance_fragment_0".equals(tag)) {
            return new AccountBalanceFragmentBindingImpl(component, view);
          }
          // A known layout whose tag does not match is a hard error, not null, because the
          // resource id and the inflated view disagree. The message names the expected layout and
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for account_balance_fragment is invalid. Received: " + tag);
        }
        // Each call constructs a new binding and nothing is cached. Two roots inflated from the
        // same layout get two independent binding objects.
        case  LAYOUT_ACCOUNTDETAILFRAGMENT: {
          if ("layout/account_detail_fragment_0".equals(tag)) {
            return new AccountDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSETTINGSFRAGMENT: {
          if ("layout/account_settings_fragment_0".equals(tag)) {
            return new AccountSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_settings_fragment is invalid. Received: " + tag);
        }
        // The plural accounts_fragment (code 4) is a separate layout from the three account_
        // layouts (codes 1 to 3). A root inflated from one of them but passed with this resource
        // id fails the check below because the names differ.
        case  LAYOUT_ACCOUNTSFRAGMENT: {
          if ("layout/accounts_fragment_0".equals(tag)) {
            return new AccountsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accounts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATECARDFRAGMENT: {
          if ("layout/activate_card_fragment_0".equals(tag)) {
            return new ActivateCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activate_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATECARDSUCCESSFRAGMENT: {
          if ("layout/activate_card_success_fragment_0".equals(tag)) {
            return new ActivateCardSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activate_card_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDAMOUNTFRAGMENT: {
          if ("layout/add_amount_fragment_0".equals(tag)) {
            return new AddAmountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_amount_fragment is invalid. Received: " + tag);
        }
        // This case and the one for code 11 both concern payees; their tags differ only by the
        // middle word business. A view inflated from one but paired with the other's resource id
        // lands here and throws.
        case  LAYOUT_ADDBUSINESSPAYEEFRAGMENT: {
          if ("layout/add_business_payee_fragment_0".equals(tag)) {
            return new AddBusinessPayeeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_business_payee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCASHLOCATIONSFRAGMENT: {
          if ("layout/add_cash_locations_fragment_0".equals(tag)) {
            return new AddCashLocationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_cash_locations_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEDITRECIPIENTFRAGMENT: {
          if ("layout/add_edit_recipient_fragment_0".equals(tag)) {
            return new AddEditRecipientFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_edit_recipient_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPAYEEFRAGMENT: {
          if ("layout/add_payee_fragment_0".equals(tag)) {
            return new AddPayeeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_payee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSFRAGMENT: {
          if ("layout/alerts_fragment_0".equals(tag)) {
            return new AlertsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alerts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATMFINDERFRAGMENT: {
          if ("layout/atm_finder_fragment_0".equals(tag)) {
            return new AtmFinderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atm_finder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOACCEPTFRAGMENT: {
          if ("layout/auto_accept_fragment_0".equals(tag)) {
            return new AutoAcceptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_accept_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODECASHRELOADFRAGMENT: {
          if ("layout/barcode_cash_reload_fragment_0".equals(tag)) {
            return new BarcodeCashReloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_cash_reload_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLPAYACTIVITYFRAGMENT: {
          if ("layout/bill_pay_activity_fragment_0".equals(tag)) {
            return new BillPayActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_pay_activity_fragment is invalid. Received: " + tag);
        }
        // Trace of a mismatch: code 17 with a root tagged "layout/bill_pay_activity_fragment_0"
        // (the tag for code 16) fails this equals check and throws IllegalArgumentException naming
        // bill_pay_fragment.
        case  LAYOUT_BILLPAYFRAGMENT: {
          if ("layout/bill_pay_fragment_0".equals(tag)) {
            return new BillPayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLPAYREMINDERFRAGMENT: {
          if ("layout/bill_pay_reminder_fragment_0".equals(tag)) {
            return new BillPayReminderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_pay_reminder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLSFRAGMENT: {
          if ("layout/bills_fragment_0".equals(tag)) {
            return new BillsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bills_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPICKUPCONFIRMFRAGMENT: {
          if ("layout/cash_pickup_confirm_fragment_0".equals(tag)) {
            return new CashPickupConfirmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_pickup_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPICKUPFRAGMENT: {
          if ("layout/cash_pickup_fragment_0".equals(tag)) {
            return new CashPickupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_pickup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPICKUPSCREENFRAGMENT: {
          if ("layout/cash_pickup_screen_fragment_0".equals(tag)) {
            return new CashPickupScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_pickup_screen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPICKUPSUCCESSFRAGMENT: {
          if ("layout/cash_pickup_success_fragment_0".equals(tag)) {
            return new CashPickupSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_pickup_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEATMPINFRAGMENT: {
          if ("layout/change_atm_pin_fragment_0".equals(tag)) {
            return new ChangeAtmPinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_atm_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSEACCOUNTFRAGMENT: {
          if ("layout/close_account_fragment_0".equals(tag)) {
            return new CloseAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMERMESSAGEFRAGMENT: {
          if ("layout/consumer_message_fragment_0".equals(tag)) {
            return new ConsumerMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumer_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEATMPINFRAGMENT: {
          if ("layout/create_atm_pin_fragment_0".equals(tag)) {
            return new CreateAtmPinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_atm_pin_fragment is invalid. Received: " + tag);
        }
        // The component argument goes unchanged into every binding constructor. This method
        // neither reads it nor checks it, so whether it may be null depends on the binding
        // classes.
        case  LAYOUT_CREATESUBACCOUNTCONFIRMADDRESSFRAGMENT: {
          if ("layout/create_sub_account_confirm_address_fragment_0".equals(tag)) {
            return new CreateSubAccountConfirmAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sub_account_confirm_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESUBACCOUNTINFOFRAGMENT: {
          if ("layout/create_sub_account_info_fragment_0".equals(tag)) {
            return new CreateSubAccountInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sub_account_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESUBACCOUNTPHONENUMBERFRAGMENT: {
          if ("layout/create_sub_account_phone_number_fragment_0".equals(tag)) {
            return new CreateSubAccountPhoneNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sub_account_phone_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESUBACCOUNTREVIEWFRAGMENT: {
          if ("layout/create_sub_account_review_fragment_0".equals(tag)) {
            return new CreateSubAccountReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sub_account_review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESUBACCOUNTSUCCESSFRAGMENT: {
          if ("layout/create_sub_account_success_fragment_0".equals(tag)) {
            return new CreateSubAccountSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sub_account_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESUBACCOUNTUSERNAMEFRAGMENT: {
          if ("layout/create_sub_account_username_fragment_0".equals(tag)) {
            return new CreateSubAccountUsernameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sub_account_username_fragment is invalid. Received: " + tag);
        }
        // Code 35. Like every case, it needs the tag string to repeat the layout file name
        // exactly, underscores included, followed by _0.
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNEDCASHREWARDSFRAGMENT: {
          if ("layout/earned_cash_rewards_fragment_0".equals(tag)) {
            return new EarnedCashRewardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earned_cash_rewards_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITBUSINESSPAYEEFRAGMENT: {
          if ("layout/edit_business_payee_fragment_0".equals(tag)) {
            return new EditBusinessPayeeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_business_payee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITBUSINESSPAYEEINFOFRAGMENT: {
          if ("layout/edit_business_payee_info_fragment_0".equals(tag)) {
            return new EditBusinessPayeeInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_business_payee_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITBUSINESSPAYEEPASTPAYMENTSFRAGMENT: {
          if ("layout/edit_business_payee_past_payments_fragment_0".equals(tag)) {
            return new EditBusinessPayeePastPaymentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_business_payee_past_payments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPAYEEFRAGMENT: {
          if ("layout/edit_payee_fragment_0".equals(tag)) {
            return new EditPayeeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_payee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EULAFRAGMENT: {
          if ("layout/eula_fragment_0".equals(tag)) {
            return new EulaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eula_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEESUMMARYFRAGMENT: {
          if ("layout/fee_summary_fragment_0".equals(tag)) {
            return new FeeSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fee_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTCREDENTIALSFRAGMENT: {
          if ("layout/forgot_credentials_fragment_0".equals(tag)) {
            return new ForgotCredentialsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_credentials_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTCREDENTIALSSUCCESSFRAGMENT: {
          if ("layout/forgot_credentials_success_fragment_0".equals(tag)) {
            return new ForgotCredentialsSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_credentials_success_fragment is invalid. Received: " + tag);
        }
        // The layout name starts with fragment_, so the accepted tag is
        // "layout/fragment_cash_pickup_review_0". The prefix is part of the name and is not
        // dropped.
        case  LAYOUT_FRAGMENTCASHPICKUPREVIEW: {
          if ("layout/fragment_cash_pickup_review_0".equals(tag)) {
            return new FragmentCashPickupReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_pickup_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEAPAYMENT: {
          if ("layout/fragment_make_a_payment_0".equals(tag)) {
            return new FragmentMakeAPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_a_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEAPAYMENTSUCCESS: {
          if ("layout/fragment_make_a_payment_success_0".equals(tag)) {
            return new FragmentMakeAPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_a_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIAPICKUPSTATE: {
          if ("layout/fragment_ria_pickup_state_0".equals(tag)) {
            return new FragmentRiaPickupStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ria_pickup_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIATRANSACTIONDETAIL: {
          if ("layout/fragment_ria_transaction_detail_0".equals(tag)) {
            return new FragmentRiaTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ria_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEZECARDFRAGMENT: {
          if ("layout/freeze_card_fragment_0".equals(tag)) {
            return new FreezeCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freeze_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALTRANSACTIONDETAILSFRAGMENT: {
          if ("layout/goal_transaction_details_fragment_0".equals(tag)) {
            return new GoalTransactionDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_transaction_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENT: {
          if ("layout/help_fragment_0".equals(tag)) {
            return new HelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEQUICKLINKSFRAGMENT: {
          if ("layout/home_quick_links_fragment_0".equals(tag)) {
            return new HomeQuickLinksFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_quick_links_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INGOAUTHORIZATIONFRAGMENT: {
          if ("layout/ingo_authorization_fragment_0".equals(tag)) {
            return new IngoAuthorizationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ingo_authorization_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INGOPERMISSIONSFRAGMENT: {
          if ("layout/ingo_permissions_fragment_0".equals(tag)) {
            return new IngoPermissionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ingo_permissions_fragment is invalid. Received: " + tag);
        }
        // Codes 56 to 65 are handled exactly like the fragment layouts. Only
        // "layout/item_activity_view_0" is accepted for this code, and no other variant is
        // checked.
        case  LAYOUT_ITEMACTIVITYVIEW: {
          if ("layout/item_activity_view_0".equals(tag)) {
            return new ItemActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLSVIEW: {
          if ("layout/item_bills_view_0".equals(tag)) {
            return new ItemBillsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bills_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHREWARDS: {
          if ("layout/item_cash_rewards_0".equals(tag)) {
            return new ItemCashRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDACCOUNT: {
          if ("layout/item_dashboard_account_0".equals(tag)) {
            return new ItemDashboardAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONS: {
          if ("layout/item_instructions_0".equals(tag)) {
            return new ItemInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBACCOUNT: {
          if ("layout/item_sub_account_0".equals(tag)) {
            return new ItemSubAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONDETAIL: {
          if ("layout/item_transaction_detail_0".equals(tag)) {
            return new ItemTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONLIST: {
          if ("layout/item_transaction_list_0".equals(tag)) {
            return new ItemTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_list is invalid. Received: " + tag);
        }
        // The word layout at the end of this layout's name is part of the tag, giving
        // "layout/jh_tax_info_layout_0" with layout appearing twice.
        case  LAYOUT_JHTAXINFOLAYOUT: {
          if ("layout/jh_tax_info_layout_0".equals(tag)) {
            return new JhTaxInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jh_tax_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWITHCHEVRONVIEW: {
          if ("layout/list_item_with_chevron_view_0".equals(tag)) {
            return new ListItemWithChevronViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_with_chevron_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKEDACCOUNTFRAGMENT: {
          if ("layout/locked_account_fragment_0".equals(tag)) {
            return new LockedAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locked_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOWBALANCEALERTFRAGMENT: {
          if ("layout/low_balance_alert_fragment_0".equals(tag)) {
            return new LowBalanceAlertFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for low_balance_alert_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEFRAGMENT: {
          if ("layout/maintenance_fragment_0".equals(tag)) {
            return new MaintenanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEEMAILSFRAGMENT: {
          if ("layout/manage_emails_fragment_0".equals(tag)) {
            return new ManageEmailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_emails_fragment is invalid. Received: " + tag);
        }
        // Case 71 comes before case 72 even though the constant for 72 is declared first; the
        // order of cases does not affect matching. The two question cases expect different
        // spellings of their shared prefix, one with an underscore and one without. Copying one
        // tag into the other case would make that layout always throw.
        case  LAYOUT_METABANKQUESTIONTWOFRAGMENT: {
          if ("layout/meta_bank_question_two_fragment_0".equals(tag)) {
            return new MetaBankQuestionTwoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_bank_question_two_fragment is invalid. Received: " + tag);
        }
        // Code 72 checks the spelling with no underscore in the prefix, matching its put call and
        // its InnerLayoutIdLookup key.
        case  LAYOUT_METABANKQUESTIONONEFRAGMENT: {
          if ("layout/metabank_question_one_fragment_0".equals(tag)) {
            return new MetabankQuestionOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metabank_question_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYHELPFRAGMENT: {
          if ("layout/money_help_fragment_0".equals(tag)) {
            return new MoneyHelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYINADDGOALFRAGMENT: {
          if ("layout/money_in_add_goal_fragment_0".equals(tag)) {
            return new MoneyInAddGoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_in_add_goal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYINEDITGOALFRAGMENT: {
          if ("layout/money_in_edit_goal_fragment_0".equals(tag)) {
            return new MoneyInEditGoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_in_edit_goal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYINFRAGMENT: {
          if ("layout/money_in_fragment_0".equals(tag)) {
            return new MoneyInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYINGOALSFRAGMENT: {
          if ("layout/money_in_goals_fragment_0".equals(tag)) {
            return new MoneyInGoalsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_in_goals_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYINVIEWGOALFRAGMENT: {
          if ("layout/money_in_view_goal_fragment_0".equals(tag)) {
            return new MoneyInViewGoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_in_view_goal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYOUTFRAGMENT: {
          if ("layout/money_out_fragment_0".equals(tag)) {
            return new MoneyOutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_out_fragment is invalid. Received: " + tag);
        }
        // Cases 79 and 80 sit next to the money-in group (73 to 78). Their tags differ in the
        // middle word, so a view mixed up within this group fails here instead of being bound to
        // the wrong class.
        case  LAYOUT_MONEYTRANSFERFRAGMENT: {
          if ("layout/money_transfer_fragment_0".equals(tag)) {
            return new MoneyTransferFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_transfer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSALERT: {
          if ("layout/notification_settings_alert_0".equals(tag)) {
            return new NotificationSettingsAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENT: {
          if ("layout/notification_settings_fragment_0".equals(tag)) {
            return new NotificationSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSODP: {
          if ("layout/notification_settings_odp_0".equals(tag)) {
            return new NotificationSettingsOdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_odp is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPSELECTIONFRAGMENT: {
          if ("layout/otp_selection_fragment_0".equals(tag)) {
            return new OtpSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPSUCCESSFRAGMENT: {
          if ("layout/otp_success_fragment_0".equals(tag)) {
            return new OtpSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFYFRAGMENT: {
          if ("layout/otp_verify_fragment_0".equals(tag)) {
            return new OtpVerifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verify_fragment is invalid. Received: " + tag);
        }
        // Code 87; the layout name writes over_draft with an underscore, and the tag must keep
        // that underscore, as must the one for code 88.
        case  LAYOUT_OVERDRAFTPROTECTIONFRAGMENT: {
          if ("layout/over_draft_protection_fragment_0".equals(tag)) {
            return new OverDraftProtectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for over_draft_protection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERDRAFTPROTECTIONSTATUSFRAGMENT: {
          if ("layout/over_draft_protection_status_fragment_0".equals(tag)) {
            return new OverDraftProtectionStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for over_draft_protection_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIDBILLDETAILFRAGMENT: {
          if ("layout/paid_bill_detail_fragment_0".equals(tag)) {
            return new PaidBillDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paid_bill_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PASTPAYMENTSFRAGMENT: {
          if ("layout/past_payments_fragment_0".equals(tag)) {
            return new PastPaymentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for past_payments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYABILLFRAGMENT: {
          if ("layout/pay_a_bill_fragment_0".equals(tag)) {
            return new PayABillFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_a_bill_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYBYBUSINESSFRAGMENT: {
          if ("layout/pay_by_business_fragment_0".equals(tag)) {
            return new PayByBusinessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_by_business_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYBYPERSONFRAGMENT: {
          if ("layout/pay_by_person_fragment_0".equals(tag)) {
            return new PayByPersonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_by_person_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYEEINFOFRAGMENT: {
          if ("layout/payee_info_fragment_0".equals(tag)) {
            return new PayeeInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payee_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERFRAGMENT: {
          if ("layout/phone_number_fragment_0".equals(tag)) {
            return new PhoneNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSETTINGSFRAGMENT: {
          if ("layout/privacy_settings_fragment_0".equals(tag)) {
            return new PrivacySettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEADDRESSFRAGMENT: {
          if ("layout/profile_address_fragment_0".equals(tag)) {
            return new ProfileAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECHANGEADDRESSFRAGMENT: {
          if ("layout/profile_change_address_fragment_0".equals(tag)) {
            return new ProfileChangeAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_change_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITADDRESSFRAGMENT: {
          if ("layout/profile_edit_address_fragment_0".equals(tag)) {
            return new ProfileEditAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITEMAILSFRAGMENT: {
          if ("layout/profile_edit_emails_fragment_0".equals(tag)) {
            return new ProfileEditEmailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_emails_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACECARDFRAGMENT: {
          if ("layout/replace_card_fragment_0".equals(tag)) {
            return new ReplaceCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACECARDSUBMITFRAGMENT: {
          if ("layout/replace_card_submit_fragment_0".equals(tag)) {
            return new ReplaceCardSubmitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_card_submit_fragment is invalid. Received: " + tag);
        }
        // Codes 104 to 108 match codes 115 to 118 as add, edit, list and success-confirmation
        // layouts whose tags differ only in their first two words. The exact equals check keeps a
        // view from one set from being bound with a class from the other.
        case  LAYOUT_REQUESTMONEYADDCONTACTFRAGMENT: {
          if ("layout/request_money_add_contact_fragment_0".equals(tag)) {
            return new RequestMoneyAddContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_money_add_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMONEYEDITCONTACTFRAGMENT: {
          if ("layout/request_money_edit_contact_fragment_0".equals(tag)) {
            return new RequestMoneyEditContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_money_edit_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMONEYFRAGMENT: {
          if ("layout/request_money_fragment_0".equals(tag)) {
            return new RequestMoneyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_money_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMONEYLISTCONTACTFRAGMENT: {
          if ("layout/request_money_list_contact_fragment_0".equals(tag)) {
            return new RequestMoneyListContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_money_list_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMONEYSUCCESSCONFIRMATIONFRAGMENT: {
          if ("layout/request_money_success_confirmation_fragment_0".equals(tag)) {
            return new RequestMoneySuccessConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_money_success_confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETATMPINFRAGMENT: {
          if ("layout/reset_atm_pin_fragment_0".equals(tag)) {
            return new ResetAtmPinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_atm_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RETAILERBARCODEFRAGMENT: {
          if ("layout/retailer_barcode_fragment_0".equals(tag)) {
            return new RetailerBarcodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_barcode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RIAIDVERIFICATIONFRAGMENT: {
          if ("layout/ria_id_verification_fragment_0".equals(tag)) {
            return new RiaIdVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ria_id_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RIAINPROGRESSACTIVITYFRAGMENT: {
          if ("layout/ria_in_progress_activity_fragment_0".equals(tag)) {
            return new RiaInProgressActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ria_in_progress_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RIAVIEWACTIVITYFRAGMENT: {
          if ("layout/ria_view_activity_fragment_0".equals(tag)) {
            return new RiaViewActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ria_view_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHADDRESSFRAGMENT: {
          if ("layout/search_address_fragment_0".equals(tag)) {
            return new SearchAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMONEYADDCONTACTFRAGMENT: {
          if ("layout/send_money_add_contact_fragment_0".equals(tag)) {
            return new SendMoneyAddContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_money_add_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMONEYEDITCONTACTFRAGMENT: {
          if ("layout/send_money_edit_contact_fragment_0".equals(tag)) {
            return new SendMoneyEditContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_money_edit_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMONEYLISTCONTACTFRAGMENT: {
          if ("layout/send_money_list_contact_fragment_0".equals(tag)) {
            return new SendMoneyListContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_money_list_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMONEYSUCCESSCONFIRMATIONFRAGMENT: {
          if ("layout/send_money_success_confirmation_fragment_0".equals(tag)) {
            return new SendMoneySuccessConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_money_success_confirmation_fragment is invalid. Received: " + tag);
        }
        // The tag and the binding class follow the layout name even though it ends in activity.
        // Only the code and the exact tag decide the result.
        case  LAYOUT_SESSIONTIMEOUTACTIVITY: {
          if ("layout/session_timeout_activity_0".equals(tag)) {
            return new SessionTimeoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_timeout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBACCOUNTCHANGEPASSWORDFRAGMENT: {
          if ("layout/sub_account_change_password_fragment_0".equals(tag)) {
            return new SubAccountChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_account_change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBACCOUNTCLOSEFRAGMENT: {
          if ("layout/sub_account_close_fragment_0".equals(tag)) {
            return new SubAccountCloseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_account_close_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBACCOUNTLISTFRAGMENT: {
          if ("layout/sub_account_list_fragment_0".equals(tag)) {
            return new SubAccountListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_account_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBACCOUNTLOCKUNLOCKFRAGMENT: {
          if ("layout/sub_account_lock_unlock_fragment_0".equals(tag)) {
            return new SubAccountLockUnlockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_account_lock_unlock_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBACCOUNTSETTINGFRAGMENT: {
          if ("layout/sub_account_setting_fragment_0".equals(tag)) {
            return new SubAccountSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_account_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBFEATURESFRAGMENT: {
          if ("layout/sub_features_fragment_0".equals(tag)) {
            return new SubFeaturesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_features_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONRECORDDETAILFRAGMENT: {
          if ("layout/transaction_record_detail_fragment_0".equals(tag)) {
            return new TransactionRecordDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_record_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSDETAILFRAGMENT: {
          if ("layout/transactions_detail_fragment_0".equals(tag)) {
            return new TransactionsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSFRAGMENT: {
          if ("layout/transactions_fragment_0".equals(tag)) {
            return new TransactionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERINFRAGMENT: {
          if ("layout/transfer_in_fragment_0".equals(tag)) {
            return new TransferInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERINSUCCESSFRAGMENT: {
          if ("layout/transfer_in_success_fragment_0".equals(tag)) {
            return new TransferInSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_in_success_fragment is invalid. Received: " + tag);
        }
        // This is one of the few tags without fragment before _0, because the layout name itself
        // has no such suffix.
        case  LAYOUT_TRANSFEROUTMAINACCOUNT: {
          if ("layout/transfer_out_main_account_0".equals(tag)) {
            return new TransferOutMainAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_out_main_account is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFEROUTSUCCESSFRAGMENT: {
          if ("layout/transfer_out_success_fragment_0".equals(tag)) {
            return new TransferOutSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_out_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYEMAILFRAGMENT: {
          if ("layout/verify_email_fragment_0".equals(tag)) {
            return new VerifyEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYPHONENUMBERFRAGMENT: {
          if ("layout/verify_phone_number_fragment_0".equals(tag)) {
            return new VerifyPhoneNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_phone_number_fragment is invalid. Received: " + tag);
        }
        // Code 135 has the shortest name in the table. Its tag is "layout/view_balance_0", and any
        // longer name that contains it fails the exact comparison.
        case  LAYOUT_VIEWBALANCE: {
          if ("layout/view_balance_0".equals(tag)) {
            return new ViewBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOALRECENTTRANSACTIONSLISTVIEW: {
          if ("layout/view_goal_recent_transactions_list_view_0".equals(tag)) {
            return new ViewGoalRecentTransactionsListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goal_recent_transactions_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOALRECENTTRANSACTIONSSECTION: {
          if ("layout/view_goal_recent_transactions_section_0".equals(tag)) {
            return new ViewGoalRecentTransactionsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goal_recent_transactions_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOALSECTION: {
          if ("layout/view_goal_section_0".equals(tag)) {
            return new ViewGoalSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALCARDFRAGMENT: {
          if ("layout/virtual_card_fragment_0".equals(tag)) {
            return new VirtualCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_card_fragment is invalid. Received: " + tag);
        }
        // Code 140, the last case. Every code from 1 to 140 has a case, so a known layout always
        // ends in either a returned binding or a thrown exception.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/webview_fragment_0".equals(tag)) {
            return new WebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is
    // never read on this path.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. No layout in the table is bound that way, so
   * after checking its input it returns null in every case. The only exception it can throw is for
   * a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. A code of 0 skips the tag check and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even a valid tag leads to null just after this check, so the check only catches a
        // missing tag on a layout this mapper knows.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to multiple root views
    return null;
  }

  /**
   * Looks up the binding-variable name for an id in InnerBrLookup. Ids 0 to 14 have names; for any
   * other id SparseArray.get returns null, which is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns a new single-element list holding the mapper from the androidx base adapters library.
   * Each call builds a fresh list and a fresh instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from a root tag to an R.layout id, returning 0 for a null or unknown tag.
   * Example: "layout/login_fragment_0" gives R.layout.login_fragment, while
   * "layout/login_fragment_1" gives 0 because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag. HashMap accepts a null key, so the map lookup would also miss
    // and give 0; the early return just skips that lookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, so that map is built on
    // the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is checked before unboxing because assigning a missing Integer straight to an int
    // would throw NullPointerException. 0 is used as the not-found result, just as in the layout
    // code table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps binding-variable ids to their names. convertBrIdToString looks ids up here, so each id
   * must be the one the binding classes use for that name. Its static block runs on the first
   * access to sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 15 equals the number of ids put below, 0 through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 holds _all, the name the data binding library uses for a change to every property;
      // real variable names start at id 1.
      sKeys.put(0, "_all");
      // Names are stored in alphabetical order under consecutive ids. A new name needs an id not
      // already used here, or put would replace the name already stored under that id.
      sKeys.put(1, "account");
      sKeys.put(2, "accountId");
      sKeys.put(3, "accountType");
      sKeys.put(4, "bill");
      sKeys.put(5, "business");
      sKeys.put(6, "featureResponse");
      sKeys.put(7, "goal");
      sKeys.put(8, "itemDescription");
      sKeys.put(9, "itemNo");
      // mViewModel, viewModel and viewmodel are three separate variables with ids 10, 13 and 14.
      // convertBrIdToString(13) and convertBrIdToString(14) return names that differ only in
      // letter case.
      sKeys.put(10, "mViewModel");
      sKeys.put(11, "riaActivities");
      sKeys.put(12, "transaction");
      sKeys.put(13, "viewModel");
      // viewModel gets id 13 and viewmodel id 14 because alphabetical order here places the
      // capital M before the lowercase m.
      sKeys.put(14, "viewmodel");
    }

    /**
     * The private constructor leaves the class as a holder for its static table only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. Its keys are exactly the tags
   * accepted by the switch in getDataBinder. A tag added there but not here would build its
   * binding while getLayoutId reported 0 for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 140, one per layout; it is a sizing hint, so more entries would still be
     * stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Example: this key maps to the same R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // code 1. So getLayoutId followed by the internal lookup turns
      // "layout/account_balance_fragment_0" into 1, the code whose case accepts that tag.
      sKeys.put("layout/account_balance_fragment_0", R.layout.account_balance_fragment);
      sKeys.put("layout/account_detail_fragment_0", R.layout.account_detail_fragment);
      sKeys.put("layout/account_settings_fragment_0", R.layout.account_settings_fragment);
      sKeys.put("layout/accounts_fragment_0", R.layout.accounts_fragment);
      sKeys.put("layout/activate_card_fragment_0", R.layout.activate_card_fragment);
      sKeys.put("layout/activate_card_success_fragment_0", R.layout.activate_card_success_fragment);
      sKeys.put("layout/add_amount_fragment_0", R.layout.add_amount_fragment);
      sKeys.put("layout/add_business_payee_fragment_0", R.layout.add_business_payee_fragment);
      sKeys.put("layout/add_cash_locations_fragment_0", R.layout.add_cash_locations_fragment);
      sKeys.put("layout/add_edit_recipient_fragment_0", R.layout.add_edit_recipient_fragment);
      sKeys.put("layout/add_payee_fragment_0", R.layout.add_payee_fragment);
      sKeys.put("layout/alerts_fragment_0", R.layout.alerts_fragment);
      sKeys.put("layout/atm_finder_fragment_0", R.layout.atm_finder_fragment);
      sKeys.put("layout/auto_accept_fragment_0", R.layout.auto_accept_fragment);
      sKeys.put("layout/barcode_cash_reload_fragment_0", R.layout.barcode_cash_reload_fragment);
      sKeys.put("layout/bill_pay_activity_fragment_0", R.layout.bill_pay_activity_fragment);
      sKeys.put("layout/bill_pay_fragment_0", R.layout.bill_pay_fragment);
      sKeys.put("layout/bill_pay_reminder_fragment_0", R.layout.bill_pay_reminder_fragment);
      sKeys.put("layout/bills_fragment_0", R.layout.bills_fragment);
      sKeys.put("layout/cash_pickup_confirm_fragment_0", R.layout.cash_pickup_confirm_fragment);
      sKeys.put("layout/cash_pickup_fragment_0", R.layout.cash_pickup_fragment);
      sKeys.put("layout/cash_pickup_screen_fragment_0", R.layout.cash_pickup_screen_fragment);
      sKeys.put("layout/cash_pickup_success_fragment_0", R.layout.cash_pickup_success_fragment);
      sKeys.put("layout/change_atm_pin_fragment_0", R.layout.change_atm_pin_fragment);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/close_account_fragment_0", R.layout.close_account_fragment);
      sKeys.put("layout/consumer_message_fragment_0", R.layout.consumer_message_fragment);
      sKeys.put("layout/create_atm_pin_fragment_0", R.layout.create_atm_pin_fragment);
      sKeys.put("layout/create_sub_account_confirm_address_fragment_0", R.layout.create_sub_account_confirm_address_fragment);
      sKeys.put("layout/create_sub_account_info_fragment_0", R.layout.create_sub_account_info_fragment);
      sKeys.put("layout/create_sub_account_phone_number_fragment_0", R.layout.create_sub_account_phone_number_fragment);
      sKeys.put("layout/create_sub_account_review_fragment_0", R.layout.create_sub_account_review_fragment);
      sKeys.put("layout/create_sub_account_success_fragment_0", R.layout.create_sub_account_success_fragment);
      sKeys.put("layout/create_sub_account_username_fragment_0", R.layout.create_sub_account_username_fragment);
      // "layout/dashboard_fragment_0" resolves to R.layout.dashboard_fragment, which the switch
      // then dispatches to code 35.
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
      sKeys.put("layout/earned_cash_rewards_fragment_0", R.layout.earned_cash_rewards_fragment);
      sKeys.put("layout/edit_business_payee_fragment_0", R.layout.edit_business_payee_fragment);
      sKeys.put("layout/edit_business_payee_info_fragment_0", R.layout.edit_business_payee_info_fragment);
      sKeys.put("layout/edit_business_payee_past_payments_fragment_0", R.layout.edit_business_payee_past_payments_fragment);
      sKeys.put("layout/edit_payee_fragment_0", R.layout.edit_payee_fragment);
      sKeys.put("layout/eula_fragment_0", R.layout.eula_fragment);
      sKeys.put("layout/fee_summary_fragment_0", R.layout.fee_summary_fragment);
      sKeys.put("layout/forgot_credentials_fragment_0", R.layout.forgot_credentials_fragment);
      sKeys.put("layout/forgot_credentials_success_fragment_0", R.layout.forgot_credentials_success_fragment);
      sKeys.put("layout/fragment_cash_pickup_review_0", R.layout.fragment_cash_pickup_review);
      sKeys.put("layout/fragment_make_a_payment_0", R.layout.fragment_make_a_payment);
      sKeys.put("layout/fragment_make_a_payment_success_0", R.layout.fragment_make_a_payment_success);
      sKeys.put("layout/fragment_ria_pickup_state_0", R.layout.fragment_ria_pickup_state);
      sKeys.put("layout/fragment_ria_transaction_detail_0", R.layout.fragment_ria_transaction_detail);
      sKeys.put("layout/freeze_card_fragment_0", R.layout.freeze_card_fragment);
      sKeys.put("layout/goal_transaction_details_fragment_0", R.layout.goal_transaction_details_fragment);
      sKeys.put("layout/help_fragment_0", R.layout.help_fragment);
      sKeys.put("layout/home_quick_links_fragment_0", R.layout.home_quick_links_fragment);
      sKeys.put("layout/ingo_authorization_fragment_0", R.layout.ingo_authorization_fragment);
      sKeys.put("layout/ingo_permissions_fragment_0", R.layout.ingo_permissions_fragment);
      sKeys.put("layout/item_activity_view_0", R.layout.item_activity_view);
      sKeys.put("layout/item_bills_view_0", R.layout.item_bills_view);
      sKeys.put("layout/item_cash_rewards_0", R.layout.item_cash_rewards);
      sKeys.put("layout/item_dashboard_account_0", R.layout.item_dashboard_account);
      sKeys.put("layout/item_instructions_0", R.layout.item_instructions);
      sKeys.put("layout/item_sub_account_0", R.layout.item_sub_account);
      sKeys.put("layout/item_transaction_detail_0", R.layout.item_transaction_detail);
      sKeys.put("layout/item_transaction_list_0", R.layout.item_transaction_list);
      sKeys.put("layout/jh_tax_info_layout_0", R.layout.jh_tax_info_layout);
      sKeys.put("layout/list_item_with_chevron_view_0", R.layout.list_item_with_chevron_view);
      sKeys.put("layout/locked_account_fragment_0", R.layout.locked_account_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/low_balance_alert_fragment_0", R.layout.low_balance_alert_fragment);
      sKeys.put("layout/maintenance_fragment_0", R.layout.maintenance_fragment);
      sKeys.put("layout/manage_emails_fragment_0", R.layout.manage_emails_fragment);
      // The two question keys use different spellings of their prefix, just as their switch cases
      // do. Each key matches only a tag written exactly the same way, character for character.
      sKeys.put("layout/meta_bank_question_two_fragment_0", R.layout.meta_bank_question_two_fragment);
      sKeys.put("layout/metabank_question_one_fragment_0", R.layout.metabank_question_one_fragment);
      sKeys.put("layout/money_help_fragment_0", R.layout.money_help_fragment);
      sKeys.put("layout/money_in_add_goal_fragment_0", R.layout.money_in_add_goal_fragment);
      sKeys.put("layout/money_in_edit_goal_fragment_0", R.layout.money_in_edit_goal_fragment);
      sKeys.put("layout/money_in_fragment_0", R.layout.money_in_fragment);
      sKeys.put("layout/money_in_goals_fragment_0", R.layout.money_in_goals_fragment);
      sKeys.put("layout/money_in_view_goal_fragment_0", R.layout.money_in_view_goal_fragment);
      sKeys.put("layout/money_out_fragment_0", R.layout.money_out_fragment);
      sKeys.put("layout/money_transfer_fragment_0", R.layout.money_transfer_fragment);
      sKeys.put("layout/notification_settings_alert_0", R.layout.notification_settings_alert);
      sKeys.put("layout/notification_settings_fragment_0", R.layout.notification_settings_fragment);
      sKeys.put("layout/notification_settings_odp_0", R.layout.notification_settings_odp);
      sKeys.put("layout/otp_selection_fragment_0", R.layout.otp_selection_fragment);
      sKeys.put("layout/otp_success_fragment_0", R.layout.otp_success_fragment);
      sKeys.put("layout/otp_verify_fragment_0", R.layout.otp_verify_fragment);
      sKeys.put("layout/over_draft_protection_fragment_0", R.layout.over_draft_protection_fragment);
      sKeys.put("layout/over_draft_protection_status_fragment_0", R.layout.over_draft_protection_status_fragment);
      sKeys.put("layout/paid_bill_detail_fragment_0", R.layout.paid_bill_detail_fragment);
      sKeys.put("layout/past_payments_fragment_0", R.layout.past_payments_fragment);
      sKeys.put("layout/pay_a_bill_fragment_0", R.layout.pay_a_bill_fragment);
      sKeys.put("layout/pay_by_business_fragment_0", R.layout.pay_by_business_fragment);
      sKeys.put("layout/pay_by_person_fragment_0", R.layout.pay_by_person_fragment);
      sKeys.put("layout/payee_info_fragment_0", R.layout.payee_info_fragment);
      sKeys.put("layout/phone_number_fragment_0", R.layout.phone_number_fragment);
      sKeys.put("layout/privacy_settings_fragment_0", R.layout.privacy_settings_fragment);
      sKeys.put("layout/profile_address_fragment_0", R.layout.profile_address_fragment);
      sKeys.put("layout/profile_change_address_fragment_0", R.layout.profile_change_address_fragment);
      sKeys.put("layout/profile_edit_address_fragment_0", R.layout.profile_edit_address_fragment);
      sKeys.put("layout/profile_edit_emails_fragment_0", R.layout.profile_edit_emails_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/replace_card_fragment_0", R.layout.replace_card_fragment);
      sKeys.put("layout/replace_card_submit_fragment_0", R.layout.replace_card_submit_fragment);
      sKeys.put("layout/request_money_add_contact_fragment_0", R.layout.request_money_add_contact_fragment);
      sKeys.put("layout/request_money_edit_contact_fragment_0", R.layout.request_money_edit_contact_fragment);
      sKeys.put("layout/request_money_fragment_0", R.layout.request_money_fragment);
      sKeys.put("layout/request_money_list_contact_fragment_0", R.layout.request_money_list_contact_fragment);
      sKeys.put("layout/request_money_success_confirmation_fragment_0", R.layout.request_money_success_confirmation_fragment);
      sKeys.put("layout/reset_atm_pin_fragment_0", R.layout.reset_atm_pin_fragment);
      sKeys.put("layout/retailer_barcode_fragment_0", R.layout.retailer_barcode_fragment);
      sKeys.put("layout/ria_id_verification_fragment_0", R.layout.ria_id_verification_fragment);
      sKeys.put("layout/ria_in_progress_activity_fragment_0", R.layout.ria_in_progress_activity_fragment);
      sKeys.put("layout/ria_view_activity_fragment_0", R.layout.ria_view_activity_fragment);
      sKeys.put("layout/search_address_fragment_0", R.layout.search_address_fragment);
      sKeys.put("layout/send_money_add_contact_fragment_0", R.layout.send_money_add_contact_fragment);
      sKeys.put("layout/send_money_edit_contact_fragment_0", R.layout.send_money_edit_contact_fragment);
      sKeys.put("layout/send_money_list_contact_fragment_0", R.layout.send_money_list_contact_fragment);
      sKeys.put("layout/send_money_success_confirmation_fragment_0", R.layout.send_money_success_confirmation_fragment);
      // Keys and values follow the layout name, with no special handling for names ending in
      // activity.
      sKeys.put("layout/session_timeout_activity_0", R.layout.session_timeout_activity);
      sKeys.put("layout/sub_account_change_password_fragment_0", R.layout.sub_account_change_password_fragment);
      sKeys.put("layout/sub_account_close_fragment_0", R.layout.sub_account_close_fragment);
      sKeys.put("layout/sub_account_list_fragment_0", R.layout.sub_account_list_fragment);
      sKeys.put("layout/sub_account_lock_unlock_fragment_0", R.layout.sub_account_lock_unlock_fragment);
      sKeys.put("layout/sub_account_setting_fragment_0", R.layout.sub_account_setting_fragment);
      sKeys.put("layout/sub_features_fragment_0", R.layout.sub_features_fragment);
      sKeys.put("layout/transaction_record_detail_fragment_0", R.layout.transaction_record_detail_fragment);
      sKeys.put("layout/transactions_detail_fragment_0", R.layout.transactions_detail_fragment);
      sKeys.put("layout/transactions_fragment_0", R.layout.transactions_fragment);
      sKeys.put("layout/transfer_in_fragment_0", R.layout.transfer_in_fragment);
      sKeys.put("layout/transfer_in_success_fragment_0", R.layout.transfer_in_success_fragment);
      sKeys.put("layout/transfer_out_main_account_0", R.layout.transfer_out_main_account);
      sKeys.put("layout/transfer_out_success_fragment_0", R.layout.transfer_out_success_fragment);
      sKeys.put("layout/verify_email_fragment_0", R.layout.verify_email_fragment);
      sKeys.put("layout/verify_phone_number_fragment_0", R.layout.verify_phone_number_fragment);
      sKeys.put("layout/view_balance_0", R.layout.view_balance);
      sKeys.put("layout/view_goal_recent_transactions_list_view_0", R.layout.view_goal_recent_transactions_list_view);
      sKeys.put("layout/view_goal_recent_transactions_section_0", R.layout.view_goal_recent_transactions_section);
      sKeys.put("layout/view_goal_section_0", R.layout.view_goal_section);
      sKeys.put("layout/virtual_card_fragment_0", R.layout.virtual_card_fragment);
      // Last entry, bringing the map to 140 tags, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP
      // and one for each case in the switch.
      sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
    }

    /**
     * The private constructor leaves the class as a holder for its static map only.
     */
    private InnerLayoutIdLookup() {}
  }
}
