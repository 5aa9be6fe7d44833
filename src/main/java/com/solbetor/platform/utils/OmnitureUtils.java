/*
 * Records analytics page views, taps and errors through the shared sInstance, and the class keeps
 * no state of its own. Tracking methods use three patterns. One is TrackingValues.trackPage with a
 * page and a section. Another is a dictionary from TrackingHelper.getDictionary, filled by setters
 * and then passed to TrackingHelper.track or to ServeTrackingHelper.setRMAction. The third is a
 * HashMap of omn.* keys, sent with TrackingHelper.trackState for a page or with trackAction for a
 * tap or error. Several flows mark a self-service start on an early screen and a complete on the
 * last one, and many names come from the Activity's string resources or theme attributes.
 */
package com.solbetor.platform.utils;

import android.app.Activity;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;

import java.util.HashMap;
import java.util.Hashtable;

import com.adobe.mobile.Analytics;


/**
 * Utility class that provides methods for specific Omniture tracking on certain
 * pages.
 * 
 */
public class OmnitureUtils {

    /** Shared OmnitureUtils instance. */
    public static OmnitureUtils sInstance = new OmnitureUtils();

    /**
     * The visitor identifier the analytics library tracks under; it blocks until the library has
     * read it.
     */
    public String getVisitorIdentification() {
        // Nothing is cached here, so each call asks Analytics.getTrackingIdentifier again; a
        // caller that needs the value repeatedly should keep its own copy.
        return Analytics.getTrackingIdentifier();
    }

    public void initTrackDashBoard() {
        // The trackPage form takes the page name first and the section second, here Dashboard
        // within MainAccount; the other one-line page methods in this class pass their pair in the
        // same order.
        TrackingValues.trackPage("Dashboard", "MainAccount");
    }

    public void initTrackWelcomeAddMoney() {
        // Dictionary pattern: the setters below add their entries to serveData and
        // TrackingHelper.track submits it last, so any new setter call belongs before the track
        // line.
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Initial", "AddMoney", serveData);
        // Opens the AddMoney self-service, which initTrackDepositCheck and initTrackComplete close
        // with setSelfServiceComplete under the same AddMoney name.
        ServeTrackingHelper.setSelfServiceStart("AddMoney", serveData);

        TrackingHelper.track(serveData);
    }

    public void intitTrackOnTaxRefundPage() {
        TrackingValues.trackPage("TaxRefundCenter", "AddMoney");
    }

    public void initTrackCaptureFront() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("FrontOfCheck", "AddMoney", serveData);
        // The start label here is AddMoney:Check, which is distinct from the plain AddMoney start
        // set by initTrackWelcomeAddMoney.
        ServeTrackingHelper.setSelfServiceStart("AddMoney:Check", serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackEnterCheckAmount() {
        // The middle add-money screens record only a page view in the AddMoney section; the start
        // and completion markers live in the welcome, capture and completion methods.
        TrackingValues.trackPage("EnterCheckAmount", "AddMoney");
    }

    public void initTrackEnterAmountAddMoney() {
        TrackingValues.trackPage("ChooseFundingSource", "AddMoney");
    }

    public void initReviewAddMoney() {
        TrackingValues.trackPage("Review", "AddMoney");
    }

    public void initTrackDepositCheck(String loadAmount) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("CheckAdded", "AddMoney", serveData);
        ServeTrackingHelper.setSelfServiceComplete("AddMoney", serveData);

        // Check deposits always report the Check funding method and the AccountFunding label,
        // whereas initTrackComplete takes the funding method from its caller.
        final String recurrentCheck = "Check";
        final String instrumentLoad = "AccountFunding";

        // loadAmount is passed through as given; this class neither formats nor checks the amount,
        // so the caller decides its form.
        TrackingHelper.setSelfServiceAmount(loadAmount, serveData);
        TrackingHelper.setFundingMethod(recurrentCheck, serveData);
        TrackingHelper.setAccountFunding(instrumentLoad, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackComplete(String loadAmount, String fundingMethod) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Complete", "AddMoney", serveData);
        ServeTrackingHelper.setSelfServiceComplete("AddMoney", serveData);

        TrackingHelper.setSelfServiceAmount(loadAmount, serveData);
        // The caller supplies fundingMethod here, while the AccountFunding label matches the value
        // that initTrackDepositCheck fixes.
        TrackingHelper.setFundingMethod(fundingMethod, serveData);
        TrackingHelper.setAccountFunding("AccountFunding", serveData);

        TrackingHelper.track(serveData);
    }

    public void clickTrackAddMoneyFromBank(Activity activity) {
        // Action pattern: a fresh map carries omn.rmasset and omn.rmaction, and trackAction sends
        // both under the action name RMAction. omn.rmasset is the screen path that
        // buildPrefixedName makes from the action-name prefix resource and AddMoney:Initial.
        // omn.rmaction is the tap label.
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "AddMoney:Initial"));
        rmValues.put("omn.rmaction", "Tap>AddFromBank");

        TrackingHelper.trackAction("RMAction", rmValues);

    }

    public void initPageTrackAddMoneyFromBank(Activity activity) {
        // Page-state pattern: the section separates levels with a vertical bar, while the asset
        // paths in action maps use colons, as in Settings:Landing.
        final String sectionName = "Settings|AddFromBank";
        final String pageName = "Initial";

        // createMap starts the context data with omn.language set to en. The hierarchy is added
        // next, and the page name travels separately as the first trackState argument.
        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        // A new StringBuilder is passed each time, so one hierarchy never carries text from
        // another; the page-name prefix resource is a different resource from the action-name
        // prefix used for rmasset values.
        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);
    }

    public void initTrackAddMoneyFromBarcode(Activity activity) {
        // The dictionary goes straight to setRMAction with no TrackingHelper.track call
        // afterwards, so whether and when this event is submitted is decided inside setRMAction;
        // the activity argument is not read here.
        ServeTrackingHelper.setRMAction("View>Add with Barcode",
                "AddMoney:AddwithBarcode",
                TrackingHelper.getDictionary());
    }

    public void clickTrackSettingsAddMoneyFromBank(Activity activity) {
        // This sends the same tap label as clickTrackAddMoneyFromBank, and only the
        // Settings:Landing asset path tells the two entry points apart.
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "Settings:Landing"));
        rmValues.put("omn.rmaction", "Tap>AddFromBank");

        TrackingHelper.trackAction("RMAction", rmValues);
    }

    public void initTrackIngoAgreementPageLoad(Activity activity) {
        // Records the authorization screen as a page state named MobileCheckAuthorization, with
        // AddMoney as the hierarchy suffix.
        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        contextData.put("omn.hierarchy", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "AddMoney"));

        TrackingHelper.trackState("MobileCheckAuthorization", contextData);
    }

    public void initTrackIngoAgreementAgreePageClicked(Activity activity) {
        // The Agree, Cancel and FAQ tap methods share this asset path for the authorization screen
        // and differ only in their omn.rmaction label.
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "AddMoney:MobileCheckAuthorization"));
        rmValues.put("omn.rmaction", "Tap>Agree");

        TrackingHelper.trackAction("RMAction", rmValues);
    }

    public void initTrackIngoAgreementCancelPageClicked(Activity activity) {
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "AddMoney:MobileCheckAuthorization"));
        rmValues.put("omn.rmaction", "Tap>Cancel");

        TrackingHelper.trackAction("RMAction", rmValues);
    }

    public void initTrackIngoAgreementFAQPageClicked(Activity activity) {
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "AddMoney:MobileCheckAuthorization"));
        rmValues.put("omn.rmaction", "Tap>LearnMoreFAQs");

        TrackingHelper.trackAction("RMAction", rmValues);
    }

    public void initTrackAccountDropDown() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // The first setRMAction argument has the shape of the omn.rmaction labels used elsewhere,
        // and the second has the shape of the omn.rmasset paths; no track call follows in this
        // method.
        ServeTrackingHelper.setRMAction("AccountDropDown", "MainAccount:Dashboard", serveData);
    }

    public void initTrackLinkcardScanImage(CIMPBaseActivity activity, boolean isDebit) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // The tap label comes from the activity's TrackingTapCamera theme attribute, so the theme
        // decides its text. isDebit picks only the asset path, LinkDebit or LinkCredit.
        if (isDebit) {
            ServeTrackingHelper.setRMAction(AttrUtils.getAttributeResourceString(activity, R.attr.TrackingTapCamera),
                    "FundingSources:LinkDebit",
                    serveData);
        }
        else {
            ServeTrackingHelper.setRMAction(AttrUtils.getAttributeResourceString(activity, R.attr.TrackingTapCamera),
                    "FundingSources:LinkCredit",
                    serveData);
        }
    }

    public void initTrackVerifyInfo(boolean isDebit) {
        // getPageName returns a section rather than a page. For example, isDebit false records the
        // page YourInformation in FundingSources|LinkCredit.
        String pageName = getPageName(isDebit);

        TrackingValues.trackPage("YourInformation", pageName);
    }

    public void initTrackNickName(boolean isDebit) {
        String pageName = getPageName(isDebit);

        TrackingValues.trackPage("AddNickname", pageName);
    }

    public void initTrackEditInfo(boolean isDebit) {
        String pageName = getPageName(isDebit);

        TrackingValues.trackPage("EditInformation", pageName);
    }

    public void initTrackLearnMoreExitWalmartBucks() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Exit>App:LearnMore",
                "WalmartBuck$Account:Dashboard",
                serveData);
        ServeTrackingHelper.setRMAction("Exit>App:LearnMore",
                "WalmartBuck$Account:Dashboard",
                serveData);
    }

    public void initTrackLearnMoreWalmart() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Learn>More",
                "WalmartBuck$Account:Dashboard",
                serveData);
        ServeTrackingHelper.setRMAction("Learn>More",
                "WalmartBuck$Account:Dashboard",
                serveData);
    }

    public void initTrackCashBackRedemptionSuccess(String loadAmount) {
        // Completes the RedeemCashBack self-service that initTrackCashbackStartRedeeming starts,
        // on the Complete page of the CashBack section, with the redeemed amount.
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Complete", "CashBack", serveData);
        ServeTrackingHelper.setSelfServiceComplete("RedeemCashBack", serveData);
        TrackingHelper.setSelfServiceAmount(loadAmount, serveData);

        TrackingHelper.track(serveData);
    }

    /**
     * Keeps the Initial page of the CashBack section in one place for the five balance-status
     * methods below, which differ only in the omn.cashbackstatus value they add.
     */
    private void setCashBackInitialPageName(Hashtable<String, Object> serveData) {
        ServeTrackingHelper.setPageName("Initial", "CashBack", serveData);
    }

    public void initTrackCashbackEarnedAndNotRedeemedBalance() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        setCashBackInitialPageName(serveData);
        TrackingHelper.setContextData("omn.cashbackstatus", "EB|NRBA", serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackCashbackEmptySet() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        setCashBackInitialPageName(serveData);
        TrackingHelper.setContextData("omn.cashbackstatus", "NEB|NRBA", serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackCashbackRedeemedAndEarnedBalance() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        setCashBackInitialPageName(serveData);
        TrackingHelper.setContextData("omn.cashbackstatus", "EB|RBA", serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackCashbackRedeemedAndNegativeEarnedBalance() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        setCashBackInitialPageName(serveData);
        TrackingHelper.setContextData("omn.cashbackstatus", "NGEB|RBA", serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackCashbackRedeemedandNotEarnedBalance() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        setCashBackInitialPageName(serveData);
        TrackingHelper.setContextData("omn.cashbackstatus", "NEB|RBA", serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackCashbackStartRedeeming() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // Only the RedeemCashBack start is set here, with no page name set in this method.
        ServeTrackingHelper.setSelfServiceStart("RedeemCashBack", serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackWalmartLinkClicked() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Learn>More", "WalmartBuck$Account:Dashboard", serveData);
    }

    public void initTrackATMFinderLanding() {
        Hashtable<String, Object> atmData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Landing", "ATMFinder", atmData);
        ServeTrackingHelper.setPageName("Landing", "ATMFinder", atmData);
        TrackingHelper.track(atmData);

    }

    public void initTrackCashLoadLocationLanding() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // Landing page view for the cash load locations screen; the Exit:App action for the same
        // screen is in initTrackCashLoadOkClicked.
        ServeTrackingHelper.setPageName("Landing", "CashLoadLocations", serveData);

        TrackingHelper.track(serveData);

    }

    public void initTrackCashLoadOkClicked() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // Exit:App is paired with the screen's own section as the asset path;
        // initTrackATMFinderOkClicked sends the same label with ATMFinder.
        ServeTrackingHelper.setRMAction("Exit:App", "CashLoadLocations", serveData);
    }

    public void initTrackATMFinderOkClicked() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Exit:App", "ATMFinder", serveData);

    }

    public void initTrackVerifyDebitCard(Activity activity) {
        // VerifyInitial is one of three debit verification screens, together with
        // VerifyFirstCharge and VerifySecondCharge. Each screen has a page method and a
        // continue-tap method, and all of them share the FundingSources|LinkDebit section.
        final String sectionName = "FundingSources|LinkDebit";
        final String pageName = "VerifyInitial";
        HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void clickTrackContinueFromVerifyDebitCard(Activity activity) {
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        // The asset path repeats the section in colon form and adds the screen name. All three
        // verification continue taps send Continue>VerifyCard, so only the last path segment tells
        // them apart.
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "FundingSources:LinkDebit:VerifyInitial"));
        rmValues.put("omn.rmaction", "Continue>VerifyCard");

        TrackingHelper.trackAction("RMAction", rmValues);

    }

    public void initPageTrackVerifyFirstCharge(Activity activity) {
        final String sectionName = "FundingSources|LinkDebit";
        final String pageName = "VerifyFirstCharge";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void clickTrackContinueFromVerifyFirstCharge(Activity activity) {
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "FundingSources:LinkDebit:VerifyFirstCharge"));
        rmValues.put("omn.rmaction", "Continue>VerifyCard");

        TrackingHelper.trackAction("RMAction", rmValues);

    }

    public void initPageTrackVerifySecondCharge(Activity activity) {
        final String sectionName = "FundingSources|LinkDebit";
        final String pageName = "VerifySecondCharge";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void clickTrackContinueFromVerifySecondCharge(Activity activity) {
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "FundingSources:LinkDebit:VerifySecondCharge"));
        rmValues.put("omn.rmaction", "Continue>VerifyCard");

        TrackingHelper.trackAction("RMAction", rmValues);
    }

    public void initTrackTransferMoneyComplete(String loadAmount) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // Completes the TransferMoney self-service opened by initTrackTransferMoneyStart, with the
        // transferred amount passed through unchanged.
        ServeTrackingHelper.setPageName("Complete", "TransferMoney", serveData);
        ServeTrackingHelper.setSelfServiceComplete("TransferMoney", serveData);
        TrackingHelper.setSelfServiceAmount(loadAmount, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackTransferMoneyStart() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Initial", "TransferMoney", serveData);
        ServeTrackingHelper.setSelfServiceStart("TransferMoney", serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackTransferMoneyFrom() {
        // The transfer steps between start and completion record only page views in the
        // TransferMoney section.
        TrackingValues.trackPage("SourceAccount", "TransferMoney");
    }

    public void initTrackTransferMoneySourcAmountSelected() {
        TrackingValues.trackPage("SourceAccountSelected", "TransferMoney");
    }

    public void initTrackTransferMoneyTo() {
        TrackingValues.trackPage("DestinationAccount", "TransferMoney");
    }

    public void initTrackTransferEnterAmount() {
        TrackingValues.trackPage("EnterAmount", "TransferMoney");
    }

    public void initTrackTransferReview() {
        TrackingValues.trackPage("Review", "TransferMoney");
    }

    public void initTrackTransferMoneyAmountConfirmed() {
        TrackingValues.trackPage("AmountConfirmed", "TransferMoney");
    }

    public void initTrackLogin(Activity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The page name and the hierarchy both come from theme attributes, so the activity's theme
        // decides the login labels; the TrackingHelper variant of setPageName is used here rather
        // than the ServeTrackingHelper one.
        TrackingHelper.setPageName(AttrUtils.getAttributeResourceString(activity, R.attr.TrackingPageNameTitle),
                AttrUtils.getAttributeResourceString(activity, R.attr.TrackingPageNamehierarchy),
                serveData);

        TrackingHelper.track(serveData);

    }

    public void initTrackLoginError(Activity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The error is the resolved TrackingPageErrorLogin value followed by
        // :EnterDetails:UnsuccessfulLogin. If the attribute resolves to Login, for example, the
        // error reads Login:EnterDetails:UnsuccessfulLogin.
        TrackingHelper.setError(AttrUtils.getAttributeResourceString(activity, R.attr.TrackingPageErrorLogin)
                + ":EnterDetails:UnsuccessfulLogin", serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackLoginSuccess(CIMPBaseActivity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        TrackingHelper.setLoginSuccess(
                AttrUtils.getAttributeResourceString(activity, R.attr.TrackingPageSuccessLogin),
                serveData);
        // A missing account identifier is reported as the string 0 rather than left out, so each
        // successful login sets an account ID.
        if (activity.getServeData().getIdentifier() != null) {
            TrackingHelper.setAccountID(activity.getServeData().getIdentifier(), serveData);
        }
        else {
            TrackingHelper.setAccountID("0", serveData);
        }

        // The context key comes from the brand_id_omniture_tag string resource. The value is the
        // brand ID's getValue passed through String.valueOf, so a brand value of 3 is sent as the
        // text 3.
        TrackingHelper.setContextData(activity.getString(R.string.brand_id_omniture_tag),
                String.valueOf(activity.getServeData().getBrandID().getValue()),
                serveData);

        TrackingHelper.track(serveData);

    }

    public void initTrackReserveAccount(CIMPBaseActivity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // getAttributeResourceID resolves the StringOmniturePdaPrefix theme attribute to a string
        // resource id, and that string becomes the section for the Dashboard page;
        // initTrackExitPDA builds its asset path from the same string.
        String sectionName = activity.getResources().getString(activity
                .getAttributeResourceID(R.attr.StringOmniturePdaPrefix));
        String page_name = "Dashboard";

        ServeTrackingHelper.setPageName(page_name, sectionName, serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackSubAccount(CIMPBaseActivity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // Uses the same lookup for the subaccount title, recorded on its Landing page.
        // initTrackExitCreateSubaccount builds its asset path from this title too.
        String sectionName = activity.getString(activity.getAttributeResourceID(R.attr.StringOmnitureSubaccountTitle));

        String page_name = "Landing";

        ServeTrackingHelper.setPageName(page_name, sectionName, serveData);
        TrackingHelper.track(serveData);
    }

    public void initTrackExitPDA(CIMPBaseActivity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The action label is built in the StringBuilder that startExitName returns for Exit>App:,
        // and the PDA title resolved from the theme is appended to it.
        StringBuilder sectionName = TrackingValues.startExitName("Exit>App:");
        String sectionNameSplit = activity.getString(activity.getAttributeResourceID(R.attr.StringOmniturePDATitle));
        sectionName.append(sectionNameSplit);

        // country holds the string resolved from StringOmniturePdaPrefix, the same section that
        // initTrackReserveAccount records, so the asset path names that section's Dashboard.
        String country = activity.getResources().getString(activity
                .getAttributeResourceID(R.attr.StringOmniturePdaPrefix));

        ServeTrackingHelper
                .setRMAction(sectionName.toString(),
                        country + ":Dashboard",
                        serveData);
        ServeTrackingHelper
                .setRMAction("Exit>App:" + activity.getString(activity.getAttributeResourceID(R.attr.StringOmniturePDATitle)),
                        activity.getResources().getString(activity
                                .getAttributeResourceID(R.attr.StringOmniturePdaPrefix)) + ":Dashboard",
                        serveData);
    }

    public void intitTrackAmexOfferViewMap() {
        // Offer pages nest their section with a vertical bar, here at the available-offers level,
        // and keep the page name separate.
        TrackingValues.trackPage("AmexMap", "AmexOffers|AvailableOffers");
    }

    public void intitTrackAmexOffersHistory() {
        TrackingValues.trackPage("Landing", "AmexOffers|ViewHistory");
    }

    public void intitTrackAmexOffersPlace() {
        TrackingValues.trackPage("Place", "AmexOffers");
    }

    public void intitTrackAmexOfferOnViewStoreClicked() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // Offer taps go through setRMAction with the offers section in colon form as the asset;
        // the saved and available offer screens differ only in that last segment.
        ServeTrackingHelper.setRMAction("View:StoreSite", "AmexOffers:SavedOffers", serveData);
    }

    public void intitTrackAmexOfferOnViewStoreOkClicked() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Exit:App", "AmexOffers:SavedOffers", serveData);
    }

    public void intitTrackAmexOfferOnMapOkClicked() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Exit:App", "AmexOffers:AvailableOffers", serveData);
    }

    public void intitTrackAmexOfferOnTapMap() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Open:MapApp", "AmexOffers:AvailableOffers", serveData);
    }

    public void intitTrackAmexOfferViewLocations() {

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Tap:ViewMap", "AmexOffers:AvailableOffers", serveData);

    }

    public void intitTrackAddAmexOffers(boolean enabled) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The location is read only when enabled is true. getLastKnownLocation is called with
        // true, and the retrieved action is set when either coordinate is above zero, for example
        // latitude 40.7 with longitude -74.0. When enabled is false, the unable-to-retrieve action
        // is set instead.
        if (enabled) {
            // get the last known location from location utils
            LocationUtils.LastKnownLocation lastLatLong = LocationUtils.sInstance
                    .getLastKnownLocation(
                            true);

            if (lastLatLong.getLatitude() > 0.0 || lastLatLong.getLogitude() > 0.0) {
                ServeTrackingHelper.setRMAction("Retrieve>UserLocation",
                        "Place",
                        serveData,
                        true);
            }
        }
        else {
            ServeTrackingHelper.setRMAction("UnableToRetrieve>UserLocation",
                    "Place",
                    serveData,
                    true);
        }

    }

    public void intitTrackAvailableAmexOffers() {
        // Page for the list of available offers; the offer and coupon detail methods below also
        // attach the identifier through setOfferView and setOfferID.
        TrackingValues.trackPage("AddOffers", "AmexOffers|AvailableOffers");
    }

    public void intitTrackOnReviewAddOffers(String offerId) {

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("OfferDetail", "AmexOffers|SavedOffers", serveData);

        // setOfferView records the identifier with the state Activated on saved-offer pages and
        // Available on available-offer pages, and setOfferID adds the same identifier as its own
        // value.
        ServeTrackingHelper.setOfferView(offerId, "Activated", serveData);
        TrackingHelper.setOfferID(offerId, serveData);

        TrackingHelper.track(serveData);

    }

    public void intitTrackOnReviewCouponDetailPage(String offerId) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("CouponDetail", "AmexOffers|SavedOffers", serveData);

        ServeTrackingHelper.setOfferView(offerId, "Activated", serveData);
        TrackingHelper.setOfferID(offerId, serveData);

        TrackingHelper.track(serveData);
    }

    public void intitTrackAmexOfferAddOfferSuccess(final String offerId) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("OfferAdded", "AmexOffers|AvailableOffers", serveData);

        // On a successful add, setOfferActivation labels the identifier with Offer: here and with
        // Coupon: in the coupon-saved success method, so offers and coupons use one mechanism.
        ServeTrackingHelper.setOfferActivation(offerId, "Offer:", serveData);
        TrackingHelper.setOfferID(offerId, serveData);

        TrackingHelper.track(serveData);

    }

    public void intitTrackAmexOfferOnCouponDetailPage(final String couponId) {
        final Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("CouponDetail", "AmexOffers|Availableoffers", serveData);

        ServeTrackingHelper.setOfferView(couponId, "Available", serveData);
        TrackingHelper.setOfferID(couponId, serveData);

        TrackingHelper.track(serveData);

    }

    public void intitTrackAmexOfferOnOfferDetailPage(String offerId) {

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("OfferDetail", "AmexOffers|AvailableOffers", serveData);
        TrackingHelper.setOfferID(offerId, serveData);
        ServeTrackingHelper.setOfferView(offerId, "Available", serveData);

        TrackingHelper.track(serveData);
    }

    public void intitTrackAmexCouponSavedOfferSuccess(String couponId) {

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("CouponAdded", "AmexOffers|Availableoffers", serveData);

        ServeTrackingHelper.setOfferActivation(couponId, "Coupon:", serveData);
        TrackingHelper.setOfferID(couponId, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackExitCreateSubaccount(CIMPBaseActivity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // This follows the same shape as initTrackExitPDA, with the create-subaccount title
        // appended after Exit>App:.
        StringBuilder sectionName = TrackingValues.startExitName("Exit>App:");
        String exitOfCreateSubAccountSplit = activity
                .getString(activity.getAttributeResourceID(R.attr.StringOmnitureCreateSubaccountTitle));

        sectionName.append(exitOfCreateSubAccountSplit);

        // country holds the subaccount title that initTrackSubAccount records as its section, so
        // the asset path is that title followed by :Dashboard.
        String country = activity.getString(activity.getAttributeResourceID(R.attr.StringOmnitureSubaccountTitle));

        ServeTrackingHelper
                .setRMAction(sectionName.toString(),
                        country + ":Dashboard",
                        serveData);
        ServeTrackingHelper
                .setRMAction("Exit>App:"
                        + activity.getString(activity.getAttributeResourceID(R.attr.StringOmnitureCreateSubaccountTitle)),
                        activity.getString(activity.getAttributeResourceID(R.attr.StringOmnitureSubaccountTitle))
                                + ":Dashboard",
                        serveData);

    }

    public void intitTrackCreateAccount() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The login screen taps share the Login:EnterDetails asset path. Create-account, its exit
        // and the two swipe outcomes differ only in the label.
        ServeTrackingHelper.setRMAction("Create>Account", "Login:EnterDetails", serveData);

    }

    public void intitTrackCreateAccountExit() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        ServeTrackingHelper.setRMAction("Exit>App:CreateAccount", "Login:EnterDetails", serveData);

    }

    public void intitTrackOnQBSwipeActivated() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The swipe outcome is carried in the label, Activated or NotActivated, so the caller
        // picks the method according to the quick balance state.
        ServeTrackingHelper.setRMAction("Swipe>QuickBalance:Activated",
                "Login:EnterDetails",
                serveData);

    }

    public void intitTrackOnQBSwipeNotActivated() {

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        ServeTrackingHelper.setRMAction("Swipe>QuickBalance:NotActivated",
                "Login:EnterDetails",
                serveData);

    }

    public void intitTrackOnSetUpQBPage() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The QuickBalance:Login start set here is closed under the same name by
        // intitTrackQuickBalanceSuccess, on the ActivateComplete page.
        ServeTrackingHelper.setPageName("ActivateInitial", "QuickBalance", serveData);
        ServeTrackingHelper.setSelfServiceStart("QuickBalance:Login", serveData);

        TrackingHelper.track(serveData);

    }

    public void intitTrackQuickBalanceDisable() {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // The toggle taps on the settings screen share Settings:QuickBalance as their asset, and
        // the label tells disable from enable.
        ServeTrackingHelper.setRMAction("Disable>QuickBalance", "Settings:QuickBalance", serveData);
    }

    public void intitTrackQuickBalanceEnable() {

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setRMAction("Enable>QuickBalance", "Settings:QuickBalance", serveData);
    }

    public void intitTrackQuickBalanceSettings() {
        // Settings page for quick balance, nested as Settings|QuickBalance, which is separate from
        // the ActivateInitial page in the QuickBalance section.
        TrackingValues.trackPage("Initial", "Settings|QuickBalance");
    }

    public void intitTrackQuickBalanceSuccess() {
        final Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        ServeTrackingHelper.setPageName("ActivateComplete", "QuickBalance", serveData);
        ServeTrackingHelper.setSelfServiceComplete("QuickBalance:Login", serveData);

        TrackingHelper.track(serveData);
    }

    public void intiTrackDirectDiposit() {
        // Records ChooseFundingSource in a DirectDeposit section; initTrackDirectDeposit records
        // the Initial page under Settings|DirectDeposit instead.
        TrackingValues.trackPage("ChooseFundingSource", "DirectDeposit");
    }

    public void initTrackErrorAddMoney(final String errorPageString) {
        final Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // The error path is AddMoney:Review: followed by the caller's text, so Declined becomes
        // AddMoney:Review:Declined. A null argument becomes the text null through string
        // concatenation.
        final String errorSectionString = "AddMoney:Review:";
        final String errorSpaString = errorSectionString + errorPageString;

        ServeTrackingHelper.setError(errorSpaString, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackDebitCardReview(Activity activity) {
        final String pageName = "Review";
        final String sectionName = "FundingSources|LinkDebit";

        // Debit card review page, in the same FundingSources|LinkDebit section as the verification
        // screens.
        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);
    }

    public void initTrackRIAConfirmAddress(Activity activity) {
        final String sectionName = "RIAMoneyTransfer";
        final String pageName = "ConfirmInformation";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        // Unlike the hierarchy, this value is built from the service-name prefix resource on a
        // builder that already holds a semicolon. The same string is reused for omn.products and
        // omn.selfServiceStart.
        final String prefixedString = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_service_name_prefix,
                new StringBuilder().append(";"),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);
        contextData.put("omn.products", prefixedString);
        // This start uses the RIAMoneyTransfer service name, which is the name
        // initTrackRIAMoneyTransferComplete completes with when isRIACS is false.
        contextData.put("omn.selfServiceStart", prefixedString);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAConfirmOccupation(Activity activity) {

        // The occupation, ID, recipient and fraud-notice pages always use MoneyTransfer|RIA and
        // have no isRIACS switch.
        final String sectionName = "MoneyTransfer|RIA";
        final String pageName = "ConfirmOccupation";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAConfirmId(Activity activity) {
        final String sectionName = "MoneyTransfer|RIA";
        final String pageName = "ConfirmIDInformation";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAEnterSecurityCode(Activity activity, boolean isRIACS) {
        // isRIACS selects the section: true gives MoneyTransfer|RIA and false gives
        // RIAMoneyTransfer, while the page name stays EnterSecurityCode. The PIN, pickup, initial,
        // amount, review, details and history page methods switch the same way.
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "EnterSecurityCode";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAEnterPin(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "EnterPIN";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIASelectPickUpLocation(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "SelectPickup";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIARecipients(Activity activity) {
        final String sectionName = "MoneyTransfer|RIA";
        final String pageName = "SelectRecipient";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAAddRecipient(Activity activity) {
        // A tap on add recipient from the recipient list is recorded as an Exit>App action, with
        // the SelectRecipient asset path.
        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_action_name_prefix,
                new StringBuilder(),
                "MoneyTransfer:RIA:SelectRecipient"));
        rmValues.put("omn.rmaction", "Exit>App:AddRecipient");

        TrackingHelper.trackAction("RMAction", rmValues);
    }

    public void initTrackRIAMoneyInitial(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "Initial";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAEnterAmount(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "EnterAmount";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAReview(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "Review";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIATransferDetailsActive(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "TransferDetails";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);
        // Both transfer-details methods record the TransferDetails page and differ only in
        // omn.pickupStatus: Active here, and Picked Up in initTrackRIATransferDetailsPickUp.
        contextData.put("omn.pickupStatus", "Active");

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIATransferDetailsPickUp(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "TransferDetails";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);
        contextData.put("omn.pickupStatus", "Picked Up");

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAViewHistoryInitial(Activity activity, boolean isRIACS) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String pageName = "ViewHistory";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAViewHistoryCancelPickup(Activity activity, boolean isRIACS) {
        // The asset path is the colon form of the chosen section plus ViewHistory; when isRIACS is
        // false it is RIAMoneyTransfer:ViewHistory.
        final String sectionName = isRIACS ? "MoneyTransfer:RIA:ViewHistory" : "RIAMoneyTransfer:ViewHistory";

        HashMap<String, Object> rmValues = new HashMap<String, Object>();
        rmValues.put("omn.rmasset", TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName));
        rmValues.put("omn.rmaction", "Cancel>Pickup");

        TrackingHelper.trackAction("RMAction", rmValues);

    }

    public void initTrackRIAMoneyTransferComplete(Activity activity,
            String amount,
            String orderState,
            String transactionId,
            String fee,
            boolean isRIACS,
            boolean isUnderReview) {
        final String sectionName = isRIACS ? "MoneyTransfer|RIA" : "RIAMoneyTransfer";
        final String complete = "Complete";
        // The service name can differ from the section. With isRIACS true the section is
        // MoneyTransfer|RIA but the service is MoneyTransferRIA; with false, both are
        // RIAMoneyTransfer.
        final String selfServiceServiceName = isRIACS ? "MoneyTransferRIA" : "RIAMoneyTransfer";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        // Built like the start value in initTrackRIAConfirmAddress, on a builder seeded with a
        // semicolon, and reused for both omn.products and omn.selfServiceComplete.
        final String prefixedString = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_service_name_prefix,
                new StringBuilder().append(";"),
                selfServiceServiceName);

        contextData.put("omn.hierarchy", hierarchy);
        contextData.put("omn.products", prefixedString);

        contextData.put("omn.selfServiceComplete", prefixedString);
        // amount, orderState, transactionId and fee are stored as passed. HashMap accepts null
        // values, so this method does not reject a missing field itself.
        contextData.put("omn.selfServiceAmount", amount);
        contextData.put("omn.transferState", orderState);
        contextData.put("omn.transferID", transactionId);
        contextData.put("omn.transferFee", fee);

        // omn.transferStatus is added only when isRIACS is true, so isUnderReview has no effect
        // otherwise. With isRIACS true and isUnderReview false, the status is Approved.
        if (isRIACS) {
            contextData.put("omn.transferStatus",
                    isUnderReview ? "Under Review" : "Approved");
        }

        TrackingHelper.trackState(complete, contextData);

    }

    public void initTrackRIAFraudAwarenessNotice(Activity activity) {
        final String sectionName = "MoneyTransfer|RIA";
        final String pageName = "FraudNotice";

        final HashMap<String, Object> contextData = TrackingValues.createMap("omn.language", "en");

        final String hierarchy = TrackingValues.buildPrefixedName(activity,
                R.string.tracking_page_name_prefix,
                new StringBuilder(),
                sectionName);

        contextData.put("omn.hierarchy", hierarchy);

        TrackingHelper.trackState(pageName, contextData);

    }

    public void initTrackRIAAmountErrorDailyLimitExceeded(Activity activity, boolean isApp) {
        // With isApp true, an AppError action is sent whose omn.error is built from the
        // action-name prefix and the full MoneyTransfer:RIA path. With isApp false, a page state
        // named AppError is recorded with a language and a hierarchy from the page-name prefix.
        // The map starts empty, so only the chosen branch's keys are sent.
        final HashMap<String, Object> contextData = new HashMap<String, Object>();

        if (isApp) {
            contextData.put("omn.error", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_action_name_prefix,
                    new StringBuilder(),
                    "MoneyTransfer:RIA:EnterAmount:DailyLimitExceeded"));

            TrackingHelper.trackAction("AppError", contextData);

        }
        else {
            // omn.language is set by hand here because this map is a plain HashMap rather than one
            // from createMap.
            contextData.put("omn.language", "en");
            contextData.put("omn.hierarchy", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_page_name_prefix,
                    new StringBuilder(),
                    "EnterAmount:DailyLimitExceeded"));

            TrackingHelper.trackState("AppError", contextData);
        }

    }

    public void initTrackRIAAmountErrorBalanceExceeded(Activity activity, boolean isApp) {
        // Same two-branch shape as the daily-limit method; the app-side error path ends in
        // BalanceExceeded.
        final HashMap<String, Object> contextData = new HashMap<String, Object>();

        if (isApp) {
            contextData.put("omn.error", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_action_name_prefix,
                    new StringBuilder(),
                    "MoneyTransfer:RIA:EnterAmount:BalanceExceeded"));

            TrackingHelper.trackAction("AppError", contextData);

        }
        else {
            contextData.put("omn.language", "en");
            contextData.put("omn.hierarchy", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_page_name_prefix,
                    new StringBuilder(),
                    "EnterAmount:BalanceExceeded"));

            TrackingHelper.trackState("AppError", contextData);
        }
    }

    public void initTrackRIAAmountErrorIncorrectCSCCode(Activity activity, boolean isApp) {
        // Same two-branch shape again; the app-side error path points at the EnterSecurityCode
        // screen.
        final HashMap<String, Object> contextData = new HashMap<String, Object>();

        if (isApp) {
            contextData.put("omn.error", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_action_name_prefix,
                    new StringBuilder(),
                    "MoneyTransfer:RIA:EnterSecurityCode:IncorrectCode"));

            TrackingHelper.trackAction("AppError", contextData);

        }
        else {
            contextData.put("omn.language", "en");
            contextData.put("omn.hierarchy", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_page_name_prefix,
                    new StringBuilder(),
                    "EnterAmount:IncorrectCode"));

            TrackingHelper.trackState("AppError", contextData);
        }

    }

    public void initTrackRIAAmountErrorIncorrectPIN(Activity activity, boolean isApp) {
        // Same two-branch shape; the app-side error path points at the EnterPIN screen with
        // IncorrectPIN.
        final HashMap<String, Object> contextData = new HashMap<String, Object>();

        if (isApp) {
            contextData.put("omn.error", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_action_name_prefix,
                    new StringBuilder(),
                    "MoneyTransfer:RIA:EnterPIN:IncorrectPIN"));

            TrackingHelper.trackAction("AppError", contextData);

        }
        else {
            contextData.put("omn.language", "en");
            contextData.put("omn.hierarchy", TrackingValues.buildPrefixedName(activity,
                    R.string.tracking_page_name_prefix,
                    new StringBuilder(),
                    "EnterAmount:IncorrectPIN"));

            TrackingHelper.trackState("AppError", contextData);
        }

    }

    public void initSSOError(Activity activity, String exceptionString) {
        // The exception text goes into omn.error as given, with no prefix resource applied, unlike
        // the error values in the amount-error methods above.
        final HashMap<String, Object> omnValues = new HashMap<String, Object>();
        omnValues.put("omn.error", exceptionString);
        TrackingHelper.trackAction("AppError", omnValues);
    }

    public void initTrackTransactionDetailsType(String historyType) {
        // The caller's history type is added as omn.transactionDetailType on the TransactionDetail
        // page of MainAccount.
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        ServeTrackingHelper.setPageName("TransactionDetail", "MainAccount", serveData);
        TrackingHelper.setContextData("omn.transactionDetailType",
                historyType,
                serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackResetPassword(Activity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // Only the page name is fixed here. The hierarchy comes from the same
        // TrackingPageNamehierarchy theme attribute that initTrackLogin uses.
        TrackingHelper.setPageName("ResetPasswordStart",
                AttrUtils.getAttributeResourceString(activity, R.attr.TrackingPageNamehierarchy),
                serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackResetSecurityAnswer(Activity activity) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        TrackingHelper.setPageName("ResetSecurityQuestionStart",
                AttrUtils.getAttributeResourceString(activity, R.attr.TrackingPageNamehierarchy),
                serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackSettingLanding() {
        TrackingValues.trackPage("Landing", "Settings");
    }

    public void initTrackDirectDeposit() {
        TrackingValues.trackPage("Initial", "Settings|DirectDeposit");
    }

    public void initTrackBillPay(String name) {

        // name must not be null, because equals is called on it. The match is exact and
        // case-sensitive, so payBillStart would not set the start marker.
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        // If the starting step in the BillPay flow then set the self service
        // start variable. Only first screen has self service start.
        if (name.equals("PayBillStart")) {
            ServeTrackingHelper.setSelfServiceStart("PayBill", serveData);
        }

        // Set the page name.
        String page_name_bill = "BillPay";
        // The caller's name becomes the page within the BillPay section, so PayBillStart records
        // the page PayBillStart together with the PayBill start marker.
        ServeTrackingHelper.setPageName(name, page_name_bill, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackBillPayConfirmation(String lastPaymentAmount) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("PayBillComplete", "BillPay", serveData);
        final String prodName = "PayBill";
        // Completes the PayBill self-service opened in initTrackBillPay, on the PayBillComplete
        // page, with the last payment amount.
        ServeTrackingHelper.setSelfServiceComplete(prodName, serveData);
        TrackingHelper.setSelfServiceAmount(lastPaymentAmount, serveData);

        TrackingHelper.track(serveData);
    }

    /*
     * Returns the funding source section for a debit or a credit card.
     */

    private String getPageName(boolean isDebit) {
        // Used as the section argument by the card-linking methods; true yields the debit section
        // and false yields the credit section.
        String pageName;
        if (isDebit) {
            pageName = "FundingSources|LinkDebit";
        }
        else {
            pageName = "FundingSources|LinkCredit";
        }
        return pageName;
    }

    public void initTrackCardLinked(boolean isDebit) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        String fundingMethod;
        // With isDebit true, this sets the LinkDebit complete, the Debit funding method and the
        // Complete page in FundingSources|LinkDebit. With false, it sets LinkCredit, Credit and
        // FundingSources|LinkCredit.
        String pageName = getPageName(isDebit);
        if (isDebit) {
            ServeTrackingHelper.setSelfServiceComplete("LinkDebit", serveData);
            fundingMethod = "Debit";
        }
        else {
            ServeTrackingHelper.setSelfServiceComplete("LinkCredit", serveData);
            fundingMethod = "Credit";
        }
        ServeTrackingHelper.setPageName("Complete", pageName, serveData);
        TrackingHelper.setFundingMethod(fundingMethod, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackLinkCard(boolean isDebit) {

        // Section for the card type.
        String page_name_bill = getPageName(isDebit);

        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();

        final String startString = "Initial";
        ServeTrackingHelper.setPageName(startString, page_name_bill, serveData);

        // The start name here is the whole section string, such as FundingSources|LinkDebit, while
        // initTrackCardLinked completes with the short LinkDebit or LinkCredit name.
        ServeTrackingHelper.setSelfServiceStart(page_name_bill, serveData);

        TrackingHelper.track(serveData);
    }

    public void initTrackTLSProtocolVersion(String version) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        // The caller's TLS version string is sent as omn.tlsversion, and no page name is set in
        // this method.
        TrackingHelper.setContextData(
                "omn.tlsversion", version,
                serveData);

        TrackingHelper.track(serveData);
    }

}
