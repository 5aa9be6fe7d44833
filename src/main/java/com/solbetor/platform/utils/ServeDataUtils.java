package com.solbetor.platform.utils;

import android.content.Context;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.CIMPInterfaceActivityServeData;
import com.solbetor.platform.R;
import com.solbetor.platform.ServeStateData;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.CapabilityEnum;
import com.solbetor.sdk.wire.subclasses.CardStatus;
import com.solbetor.sdk.wire.subclasses.Feature;
import com.solbetor.sdk.wire.subclasses.FeatureStatus;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods to determine what capabilities and permissions a user has enabled/disabled in their account.
 */
public class ServeDataUtils {

    /**
     * Looks through all of the customer's security functions and makes a list of that they have capabilities for.
     *
     * @return List of CapabilityEnum objects that represent what capabilities the user has access to
     */
    public static List<CapabilityEnum> getCapabilityDetails(Context context, ServeStateData serveData) {
        AccountDetailsV2 accountDetails = serveData.getAccountDetails();
        // With no account details the list is empty rather than null. Entries appear in the order
        // remote deposit, check by mail, check writing.
        List<CapabilityEnum> capabilityList = new ArrayList<>();
        if (accountDetails != null) {
            // Remote deposit capture is added only when the multiple-account RCC feature is not in
            // effect. Check by mail and check writing do not depend on it.
            if (!hasMultipleAccountsRCCEnabled(context, serveData)) {
                if (accountDetails.getSecurityFunctions().contains(context.getString(R.string.security_function_remote_deposit_check))) {
                    capabilityList.add(CapabilityEnum.REMOTEDEPOSITCAPTURE);
                }
            }
            if (accountDetails.getSecurityFunctions().contains(context.getString(R.string.cbm_security_function))) {
                capabilityList.add(CapabilityEnum.CHECKBYMAIL);
            }
            if (accountDetails.getSecurityFunctions().contains(context.getString(R.string.cw_security_function))) {
                capabilityList.add(CapabilityEnum.CHECKWRITING);
            }
        }
        return capabilityList;

    }

    /**
     * Builds the list of enabled features whose new feature onboarding should be shown. The server
     * determines whether or not the {@code Feature} should be returned, but the client determines if
     * that feature should be shown or not, based on the account's security functions and on the
     * onboarding already shown.
     *
     * @return List of Feature objects whose onboarding should be shown
     */
    public static List<Feature> getSubFeatureList(Context context, ServeStateData serveData) {
        List<Feature> newFeatureList = new ArrayList<>();
        List<Feature> oldFeatureList = serveData.getFeatureList();
        if (oldFeatureList != null) {
            for (int i = 0; i < oldFeatureList.size(); i++) {
                // Each server feature is matched by name against at most one onboarding, through
                // the else-if chain. It is kept only when it is ENABLED, the account's security
                // functions allow it, and its onboarding has not been shown yet. Amex offers also
                // need the general new-features onboarding to be unshown. Output keeps the
                // server's order. Account details must be non-null whenever a name matches,
                // because the shouldLaunch checks read them.
                if (oldFeatureList.get(i).Name.equals(context.getResources().getString(R.string.amex_offers_onboarding_new_feature)) &&
                        shouldLaunchAmexOffersOnboarding(context, serveData) &&
                        oldFeatureList.get(i).Status == FeatureStatus.ENABLED &&
                        !Preferences.sInstance.isOffersNewFeaturesOnboardingShown() &&
                        !Preferences.sInstance.isNewFeaturesOnboardingShown()) {
                    newFeatureList.add(oldFeatureList.get(i));

                } else if (oldFeatureList.get(i).Name.equals(context.getResources().getString(R.string.tax_season_onboarding_new_feature)) &&
                        shouldLaunchTaxSeasonOnboarding(context, serveData) &&
                        oldFeatureList.get(i).Status == FeatureStatus.ENABLED &&
                        !Preferences.sInstance.isTaxSeasonNewFeaturesOnboardingShown()) {
                    newFeatureList.add(oldFeatureList.get(i));

                } else if (oldFeatureList.get(i).Name.equals(context.getResources().getString(R.string.quick_balance_onboarding_new_feature)) &&
                        shouldLaunchQuickBalanceOnboarding(context, serveData) &&
                        oldFeatureList.get(i).Status == FeatureStatus.ENABLED &&
                        !Preferences.sInstance.isQuickBalanceNewFeaturesOnboardingShown()) {
                    newFeatureList.add(oldFeatureList.get(i));

                } else if (oldFeatureList.get(i).Name.equals(context.getResources().getString(R.string.ria_moneytransfer_onboarding_new_feature)) &&
                        shouldLaunchRiaOnboarding(context, serveData) &&
                        oldFeatureList.get(i).Status == FeatureStatus.ENABLED &&
                        !Preferences.sInstance.isRiaNewFeatureOnboardingShown()) {
                    newFeatureList.add(oldFeatureList.get(i));
                } else if (oldFeatureList.get(i).Name.equals(context.getResources().getString(R.string.ingo_new_feature_security_function)) &&
                        shouldLaunchIngoOnboarding(context, serveData) &&
                        oldFeatureList.get(i).Status == FeatureStatus.ENABLED &&
                        !Preferences.sInstance.isIngoNewFeatureOnboardingShown()) {
                    newFeatureList.add(oldFeatureList.get(i));
                } else if (oldFeatureList.get(i).Name.equals(context.getResources().getString(R.string.ria_moneytransfer_to_others_onboarding_new_feature)) &&
                        shouldLaunchRiaMoneyTransferOnboarding(context, serveData) &&
                        oldFeatureList.get(i).Status == FeatureStatus.ENABLED &&
                        !Preferences.sInstance.isRiaMoneyTransferNewFeatureOnboardingShown()) {
                    newFeatureList.add(oldFeatureList.get(i));
                }
            }
        }
        return newFeatureList;

    }

    /**
     * Check if user has permission for the AmexOffers.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasAmexOffersPermission(CIMPBaseActivity cimpBaseActivity) {
        // isEmailVerifiedAndCardStatusOpen returns false for null account details and the && stops
        // there, so hasPermission is never reached with null.
        return ServeDataUtils.isEmailVerifiedAndCardStatusOpen(
                cimpBaseActivity.getServeData().getAccountDetails()) && hasPermission(cimpBaseActivity.getServeData().getAccountDetails(),
                R.string.security_function_amex_offers, cimpBaseActivity);
    }

    /**
     * Check if the user has permission to Add from Bank. The feature is disabled, so this always returns false.
     *
     * @return always false.
     */
    public static boolean hasAddFromBankPermission(CIMPBaseActivity cimpBaseActivity) {
        return false;
    }

    /**
     * Check if the user has permission to Add from Barcode.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasAddFromBarcodePermission(final CIMPBaseActivity cimpBaseActivity) {
        // The feature flag is checked first. Account details are read only when the feature is
        // enabled and must then be non-null.
        return isFeatureEnabled(cimpBaseActivity, cimpBaseActivity.getResources().getString(R.string.add_money_with_barcode_feature)) &&
                hasPermission(cimpBaseActivity.getServeData().getAccountDetails(), R.string.security_function_add_from_barcode, cimpBaseActivity);
    }

    /**
     * Check if user has permission for the "Beta" functionality.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasBetaPermission(final CIMPActionActivity cimpActivity) {
        // Guards against null account details, which hasPermission would otherwise dereference.
        return cimpActivity.getServeData().getAccountDetails() != null &&
                hasPermission(cimpActivity.getServeData().getAccountDetails(), R.string.security_function_beta, cimpActivity);
    }

    /**
     * Returns whether boxed offers is set to true or false
     *
     * @return true/false
     */
    public static boolean hasBoxedOffers(final CIMPBaseActivity cimpBaseActivity) {
        // There is no null check here, so account details must already be loaded. The same holds
        // for the other methods that read getAccountDetails() directly.
        return cimpBaseActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpBaseActivity.getString(R.string.security_function_boxed_offers));
    }

    /**
     * Returns whether CASHBACK is set to true or false
     *
     * @return true/false
     */
    public static boolean hasCashBack(final CIMPBaseActivity cimpBaseActivity) {
        return cimpBaseActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpBaseActivity.getString(R.string.security_function_cashback));
    }

    /**
     * Returns whether RDC is set to true or false
     *
     * @return true/false
     */
    public static boolean hasCheckPermission(final CIMPBaseActivity cimpBaseActivity) {
        if (cimpBaseActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpBaseActivity.getString(R.string.security_function_remote_deposit_check))) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether Ingo customer linked or not
     *
     * @return true/false
     */
    public static boolean hasIngoPermission(final CIMPBaseActivity cimpBaseActivity) {
        return cimpBaseActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpBaseActivity.getString(R.string.security_function_ingo_rcc));
    }

    /**
     * Check if the user has the load bank permission and a bank account funding source.
     *
     * @return true/false
     */
    public static boolean hasLinkBankAccountPermission(final CIMPActionActivity cimpActivity) {
        // The permission is checked first, and funding sources are read only when it holds. They
        // are copied into an ArrayList because isBankAccountLinked takes that type, and a null
        // collection would make the ArrayList constructor throw.
        return hasPermission(cimpActivity.getServeData().getAccountDetails(), R.string.security_function_load_bank, cimpActivity) &&
                isBankAccountLinked(new ArrayList<>(cimpActivity.getServeData().getFundingSources()));
    }

    /**
     * Check if user has permission for the "Mobile Passcode" functionality.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasMobilePasscodePermission(final CIMPBaseActivity cimpActivity) {
        return hasPermission(cimpActivity.getServeData().getAccountDetails(), R.string.security_function_passcode, cimpActivity);
    }

    /**
     * Returns a boolean indicating Multiple Account P2P feature is enabled or not
     *
     * @return true/false
     */
    public static boolean hasMultipleAccountsP2PEnabled(Context context, ServeStateData serveData) {
        List<Feature> featureList = serveData.getFeatureList();
        if (featureList != null) {
            for (int i = 0; i < featureList.size(); i++) {
                // Account details are read only after the name matches and the status is ENABLED,
                // and they must be non-null then. Returns on the first qualifying entry.
                if (featureList.get(i).Name
                        .equals(context.getResources().getString(R.string.multiple_account_P2P_feature))
                        && featureList.get(i).Status == FeatureStatus.ENABLED &&
                        serveData.getAccountDetails().getHasMultipleAccounts()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a boolean indicating Multiple Account RCC feature is enabled or not
     *
     * @return true/false
     */
    public static boolean hasMultipleAccountsRCCEnabled(Context context, ServeStateData serveData) {
        List<Feature> featureList = serveData.getFeatureList();
        if (featureList != null) {
            for (int i = 0; i < featureList.size(); i++) {
                // Same rule as the P2P check but for the RCC feature name. getCapabilityDetails
                // uses this to leave out remote deposit capture.
                if (featureList.get(i).Name
                        .equals(context.getResources().getString(R.string.multiple_account_RCC_feature))
                        && featureList.get(i).Status == FeatureStatus.ENABLED &&
                        serveData.getAccountDetails().getHasMultipleAccounts()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This method looks through the stored security functions to see if the given security function
     * is enabled for the user or not. If the security function is missing from the account details
     * response, we are processing this permission as not allowed.
     *
     * @param accountDetails       Retrieved from the stored data within {@code ServeStateData}
     * @param securityFunctionResID The resource id of the security function
     *                              defined in strings.xml
     * @return true if the user has permission, {@code false} otherwise
     */
    public static boolean hasPermission(AccountDetailsV2 accountDetails, int securityFunctionResID, Context context) {
        // Tests for exact, case-sensitive membership of the resource string. accountDetails must
        // be non-null, and callers that can see null check it before calling.
        return accountDetails.getSecurityFunctions().contains(context.getString(securityFunctionResID));
    }

    /**
     * Check if user has permission for the Quick Balance functionality.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasQuickBalancePermission(CIMPActionActivity signedInBaseActivity) {
        if (hasPermission(signedInBaseActivity.getServeData().getAccountDetails(), R.string.security_function_quick_balance, signedInBaseActivity)) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether RIA is enabled for tenant or not
     *
     * @return true/false
     */
    public static boolean hasRia(CIMPBaseActivity cimpBaseActivity) {
        if (cimpBaseActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpBaseActivity.getString(R.string.security_function_ria_moneytransfer))) {
            return true;
        }
        return false;
    }

    /**
     * Check if user has permission for the Money Transfer functionality.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasRiaMoneyTransferPermission(final CIMPBaseActivity signedInBaseActivity) {
        // Only the email and card-state gate applies here; no security function is checked.
        return isEmailVerifiedAndCardStatusOpen(signedInBaseActivity.getServeData().getAccountDetails());
    }

    /**
     * Returns RIA transfer to others enabled for tenant or not
     *
     * @return true/false
     */
    public static boolean hasRiaTransferToOthers(CIMPBaseActivity cimpBaseActivity) {
        AccountDetailsV2 accountDetails = cimpBaseActivity.getServeData().getAccountDetails();
        // Both the email and card-state gate and the transfer-to-others security function must
        // hold. Null account details give false.
        return isEmailVerifiedAndCardStatusOpen(accountDetails) &&
                hasPermission(accountDetails, R.string.security_function_ria_moneytransfer_to_others, cimpBaseActivity);
    }

    /**
     * Check if user has permission for the "Smart Purse" feature
     *
     * @return true if the user has Smart Purse permission
     */
    public static boolean hasSmartPursePermission(CIMPBaseActivity cimpActivity) {
        return hasPermission(cimpActivity.getServeData().getAccountDetails(), R.string.security_smart_purse_function, cimpActivity);
    }

    /**
     * Check if the user has permission for subaccounts.
     *
     * @return true if the user has subaccounts permission, {@code false} otherwise
     */
    public static boolean hasSubAccounts(CIMPBaseActivity cimpActivity) {
        if (hasPermission(cimpActivity.getServeData().getAccountDetails(), R.string.security_function_subaccounts, cimpActivity)) {
            return true;
        }
        return false;
    }


    /**
     * returns a boolean indicating whether we have a list of subfeatures for new feature onboarding.
     * returns true if the list isn't empty.
     */
    public static boolean hasSubFeatures(final CIMPEventBusActivity eventBusActivity) {
        // Reads the sub-feature list held in the serve data, which must be non-null. Returns true
        // when the list has at least one entry.
        return eventBusActivity.getServeData().getSubFeatureList().size() > 0;

    }

    /**
     * Check if the user has permission for subaccount options.
     *
     * @return true if the user has subaccount options permission, {@code false} otherwise
     */
    public static boolean hasSubaccountOptionsPermission(CIMPActionActivity userID) {
        if (hasPermission(userID.getServeData().getAccountDetails(), R.string.security_function_subaccount_option, userID)) {
            return true;
        }
        return false;
    }

    /**
     * Check if user has permission for the TaxRefunderPermission.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasTaxRefunderPermission(CIMPBaseActivity userID) {
        // All three conditions must hold: the tax refund center function, not a subaccount, and a
        // card status of exactly OPEN. This is stricter than isEmailVerifiedAndCardStatusOpen,
        // which only excludes LOCKED, CLOSED and PERMANENTLY_CLOSED.
        if (userID.getServeData().getAccountDetails().getSecurityFunctions().contains(userID.getString(R.string.security_function_tax_refund_center)) && !userID.getServeData().getAccountDetails().isIsSubaccount() && userID.getServeData().getAccountDetails().getCardStatus() == CardStatus.OPEN) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether TX_DETAILS is set to true or false
     *
     * @return true/false
     */
    public static boolean hasTxDetails(CIMPBaseActivity cimpBaseActivity) {
        return cimpBaseActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpBaseActivity.getString(R.string.security_function_tx_details));
    }

    /**
     * Check if user has permission for the Virtual card functionality.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean hasVirtualCardPermission(final CIMPBaseActivity signedInBaseActivity) {
        return hasPermission(signedInBaseActivity.getServeData().getAccountDetails(), R.string.security_function_virtual_card, signedInBaseActivity);
    }

    /**
     * Returns a boolean indicating American Express National Bank is enabled for tenant or not
     *
     * @return true/false
     */
    public static boolean isAmericanExpressNationalBankEnabled(final CIMPBaseActivity cimpBaseActivity) {
        return isFeatureEnabled(cimpBaseActivity, cimpBaseActivity.getResources().getString(R.string.american_express_national_bank_feature));
    }

    /**
     * Indicates whether analytics tracking feature is enabled or not.
     *
     * @return True if the feature is enabled and false if it is not.
     */
    public static boolean isAnalyticsTrackingEnabled(final CIMPBaseActivity signedInBaseActivity) {
        return isFeatureEnabled(signedInBaseActivity, signedInBaseActivity.getResources().getString(R.string.analytics_tracking_feature));
    }

    /**
     * Returns whether Arizona taxlimit restriction is enabled for tenant or not
     *
     * @return true/false
     */
    public static boolean isArizonaTaxlimitRestrictionEnabled(final CIMPBaseActivity cimpBaseActivity) {
        return isFeatureEnabled(cimpBaseActivity, cimpBaseActivity.getResources().getString(R.string.ria_cashpickup_arizona_taxlimit_restriction_feature));
    }

    /**
     * Check if the user has Bank Account linked.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean isBankAccountLinked(ArrayList<FundingSourceV2> fundingSourcesList) {
        for (FundingSourceV2 fundingSourceV2 : fundingSourcesList) {
            // The match is case-insensitive, so "bank_account" also counts. An empty list gives
            // false, and each entry's FundingSourceType must be non-null.
            if (fundingSourceV2.FundingSourceType.equalsIgnoreCase("BANK_ACCOUNT")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if the Contat US feature for Address update is enabled or disabled.
     *
     * @return true/false if it's allowed to continue or not.
     */
    public static boolean isContactUsAddressUpdateFeatureEnabled(final CIMPBaseActivity cimpBaseActivity) {
        return isFeatureEnabled(cimpBaseActivity, cimpBaseActivity.getResources().getString(R.string.contact_us_address_update_feature));
    }

    /**
     * Validate if user has email verified & card status is open to enable this feature.
     *
     * @param accountDetails {@link AccountDetailsV2} from server
     * @return boolean of weather or not to allow this feature
     */
    public static boolean isEmailVerifiedAndCardStatusOpen(final AccountDetailsV2 accountDetails) {
        // The card status check is a deny-list. Any status other than LOCKED, PERMANENTLY_CLOSED
        // and CLOSED passes, OPEN included. The null check must stay first because
        // needsEmailVerification dereferences its argument.
        return accountDetails != null &&
                !needsEmailVerification(accountDetails) &&
                accountDetails.getCardStatus() != CardStatus.LOCKED &&
                accountDetails.getCardStatus() != CardStatus.PERMANENTLY_CLOSED &&
                accountDetails.getCardStatus() != CardStatus.CLOSED;
    }

    /**
     * This method checks to see if a feature that is being displayed as a toggleable item in the
     * settings menu is enabled. If not enabled in the state at startup, it won't be present in the
     * list and the method will return {@code false}.
     *
     * @param signedInBaseActivity activity holding the serve data
     * @param featureName String name of the feature to check
     * @return true if the feature was present in the list and had a status of
     * {@code FeatureStatus.ENABLED}, or {@code false} otherwise
     */
    public static boolean isFeatureEnabled(CIMPBaseActivity signedInBaseActivity, String featureName) {
        List<Feature> featureList = signedInBaseActivity.getServeData().getFeatureList();

        if (featureList != null) {
            for (Feature feature : featureList) {
                // The loop keeps going past a non-enabled entry, so a later entry with the same
                // name and ENABLED status still counts. A null list or an absent name gives false.
                if (feature.Name.equals(featureName) && feature.Status == FeatureStatus.ENABLED) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Indicates whether Fee Summary feature is enabled or not.
     *
     * @return True if the feature is enabled and false if it is not.
     */
    public static boolean isFeeSummaryEnabled(final CIMPBaseActivity signedInBaseActivity) {
        return isFeatureEnabled(signedInBaseActivity, signedInBaseActivity.getResources().getString(R.string.fee_summary_feature));
    }

    /**
     * Indicates whether Fingerprint Toggle is enabled or not.
     *
     * @return True if the feature is enabled and false if it is not.
     */
    public static boolean isFingerprintToggleEnabled(final CIMPBaseActivity signedInBaseActivity) {
        return isFeatureEnabled(signedInBaseActivity, signedInBaseActivity.getResources().getString(R.string.android_fingerprint_feature));
    }

    /**
     * Indicates whether InAuth feature is enabled or not.
     *
     * @return True if the feature is enabled and false if it is not.
     */
    public static boolean isInAuthEnabled(final CIMPBaseActivity signedInBaseActivity) {
        return isFeatureEnabled(signedInBaseActivity, signedInBaseActivity.getResources().getString(R.string.inauth_feature));
    }

    /**
     * Evaluates whether or not the user's tenant is either SKU3 or CASH_BACK
     *
     * @param cimpBaseActivity activity holding the serve data
     * @return True if the tenant is either a SKU3 or CASH_BACK tenant
     */
    public static boolean isItACashBackBrandID(CIMPInterfaceActivityServeData cimpBaseActivity) {
        BrandID tenantBrandID = cimpBaseActivity.getServeData().getBrandID();

        // Only SKU3 and CASH_BACK_2017 count. Any other brand, or a null brand, returns false.
        if ((tenantBrandID == BrandID.SKU3) || (tenantBrandID == BrandID.CASH_BACK_2017)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns whether New ATM Decline Fee feature is enabled for tenant or not
     *
     * @return true if the feature is enabled, false otherwise
     */
    public static boolean isNewATMDeclineFeeFeatureEnabled(CIMPBaseActivity cimpActivity) {
        return isFeatureEnabled(cimpActivity, cimpActivity.getResources().getString(R.string.new_atm_decline_fee_feature));
    }

    /**
     * Indicates whether Smart Purse De-commission feature is enabled or not.
     *
     * @return True if the feature is enabled and false if it is not.
     */
    public static boolean isSmartPurseDecommissioned(final CIMPBaseActivity signedInBaseActivity) {
        return isFeatureEnabled(signedInBaseActivity, signedInBaseActivity.getResources().getString(R.string.smart_purse_decommission_feature));
    }

    /**
     * Validate if user needs to email verification to enable this feature.
     *
     * @param accountDetails {@link AccountDetailsV2} from server
     * @return boolean of weather or not to allow this feature
     */
    public static boolean needsEmailVerification(final AccountDetailsV2 accountDetails) {
        // There is no null check here. isEmailVerifiedAndCardStatusOpen filters out null before
        // calling this.
        return !accountDetails.isIsPrimaryEmailVerified();
    }

    /**
     * Checks whether the user has none of the Visa, Discover or MasterCard credit card security functions.
     *
     * @return true if none of those security functions is present, false otherwise
     */
    public static boolean nonIsisCustomer(CIMPActionActivity cimpActivity) {
        // True only when none of the three card-network functions is present, so an empty security
        // function list returns true.
        return !cimpActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpActivity.getString(R.string.security_function_creditcard_visa)) &&
                !cimpActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpActivity.getString(R.string.security_function_creditcard_discover)) &&
                !cimpActivity.getServeData().getAccountDetails().getSecurityFunctions().contains(cimpActivity.getString(R.string.security_function_creditcard_mastercard));
    }

    /**
     * Checks to see if conditions are met to launch the amex offers onboarding
     *
     * @return true if condition are met, false if otherwise.
     */
    public static boolean shouldLaunchAmexOffersOnboarding(Context context, ServeStateData serveData) {
        // Only the security function is checked here. ENABLED status and the "already shown"
        // preferences are checked by getSubFeatureList.
        return serveData.getAccountDetails().getSecurityFunctions().contains(context.getString(R.string.security_function_amex_offers));
    }

    /**
     * Checks to see if conditions are met to launch the Ingo onboarding
     *
     * @return true if condition are met, false if otherwise.
     */
    public static boolean shouldLaunchIngoOnboarding(Context context, ServeStateData serveData) {
        return serveData.getAccountDetails().getSecurityFunctions().contains(context.getString(R.string.security_function_ingo_rcc));
    }

    /**
     * Checks to see if conditions are met to launch the Quick Balance onboarding
     *
     * @return true if condition are met, false if otherwise.
     */
    public static boolean shouldLaunchQuickBalanceOnboarding(Context context, ServeStateData serveData) {
        return serveData.getAccountDetails().getSecurityFunctions().contains(context.getString(R.string.security_function_quick_balance));
    }

    /**
     * Checks to see if conditions are met to launch the Ria Money Transfer to others onboarding
     *
     * @return true if condition are met, false if otherwise.
     */
    public static boolean shouldLaunchRiaMoneyTransferOnboarding(Context context, ServeStateData serveData) {
        return serveData.getAccountDetails().getSecurityFunctions().contains(context.getString(R.string.security_function_ria_moneytransfer_to_others));
    }

    /**
     * Checks to see if conditions are met to launch the Ria onboarding
     *
     * @return true if condition are met, false if otherwise.
     */
    public static boolean shouldLaunchRiaOnboarding(Context context, ServeStateData serveData) {
        return serveData.getAccountDetails().getSecurityFunctions().contains(context.getString(R.string.security_function_ria_moneytransfer));
    }

    /**
     * Checks to see if conditions are met to launch the Tax Season Center onboarding
     *
     * @return true if condition are met, false if otherwise.
     */
    public static boolean shouldLaunchTaxSeasonOnboarding(Context context, ServeStateData serveData) {
        // Uses the same three conditions as hasTaxRefunderPermission: the tax refund center
        // function, not a subaccount, and a card status of exactly OPEN.
        return serveData.getAccountDetails().getSecurityFunctions().contains(context.getString(R.string.security_function_tax_refund_center)) && !serveData.getAccountDetails().isIsSubaccount() && serveData.getAccountDetails().getCardStatus() == CardStatus.OPEN;
    }

}
