package com.solbetor.platform.addmoney;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordaria.ingosdk.android.IngoSdkManager;
import com.tordaria.ingosdk.android.ingo_image_processor_video.IngoVideoImageCaptureExperience;
import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.tordaria.IngoGoogleAnalyticsHelper;
import com.solbetor.platform.addmoney.tordaria.IngoIntroductionActivity;
import com.solbetor.platform.addmoney.tordaria.IngoIovationHelper;
import com.solbetor.platform.addmoney.tordaria.IngoJsonDeserializer;
import com.solbetor.platform.addmoney.tordaria.IngoJsonSerializer;
import com.solbetor.platform.addmoney.tordaria.IngoLandingPageFragment;
import com.solbetor.platform.addmoney.tordaria.IngoPermissionAgreementFragment;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.common.CIMPReviewListItemI;
import com.solbetor.platform.common.CommonWebViewFragment;
import com.solbetor.platform.common.MultipleAccountsFragment;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.common.ReviewListItemCheckImages;
import com.solbetor.platform.common.ReviewListItemFundingSource;
import com.solbetor.platform.common.ReviewListItemReminder;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.service.support.maintained.MaintainCallState;
import com.solbetor.platform.settings.SettingsDmaInitAuthFragment;
import com.solbetor.platform.settings.SettingsDmaVerifyAuthScreenOneFragment;
import com.solbetor.platform.settings.SettingsDmaVerifyAuthScreenTwoFragment;
import com.solbetor.platform.sso.SsoActivity;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.ErrorUtils;
import com.solbetor.platform.utils.ImageUtils;
import com.solbetor.platform.utils.LocationUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.AddFundsRequestV2;
import com.solbetor.sdk.wire.CardDetail;
import com.solbetor.sdk.wire.DepositCheckRequest;
import com.solbetor.sdk.wire.EnrollCustomerRccRequest;
import com.solbetor.sdk.wire.GetAccountDetailsRequest;
import com.solbetor.sdk.wire.LinkBankAccountRequest;
import com.solbetor.sdk.wire.LinkCreditCardRequestV2;
import com.solbetor.sdk.wire.LinkDebitCardRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.StartMicroAuthorizationRequest;
import com.solbetor.sdk.wire.SubscribeCapabilityRequest;
import com.solbetor.sdk.wire.ValidateBankAccountRequest;
import com.solbetor.sdk.wire.VelocityCheckRequestV2;
import com.solbetor.sdk.wire.VerifyMicroAuthorizationRequest;
import com.solbetor.sdk.wire.subclasses.AddFundsResponseV3;
import com.solbetor.sdk.wire.subclasses.Address;
import com.solbetor.sdk.wire.subclasses.AmountType;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.BankAccountType;
import com.solbetor.sdk.wire.subclasses.CapabilityEnum;
import com.solbetor.sdk.wire.subclasses.CreditCardDetailV2;
import com.solbetor.sdk.wire.subclasses.DepositCheckResponse;
import com.solbetor.sdk.wire.subclasses.DepositDetails;
import com.solbetor.sdk.wire.subclasses.DepositTypeEnum;
import com.solbetor.sdk.wire.subclasses.EnrollCustomerRccResponse;
import com.solbetor.sdk.wire.subclasses.FeeType;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.solbetor.sdk.wire.subclasses.GetAccountDetailsResponse;
import com.solbetor.sdk.wire.subclasses.LinkBankAccountResponseV2;
import com.solbetor.sdk.wire.subclasses.LinkCreditCardResponseV2;
import com.solbetor.sdk.wire.subclasses.LinkDebitCardResponse;
import com.solbetor.sdk.wire.subclasses.LinkedCardSubStatus;
import com.solbetor.sdk.wire.subclasses.RiskDecision;
import com.solbetor.sdk.wire.subclasses.StartMicroAuthorizationResponse;
import com.solbetor.sdk.wire.subclasses.SubscribeCapabilityResponse;
import com.solbetor.sdk.wire.subclasses.ValidateBankAccountResponseV2;
import com.solbetor.sdk.wire.subclasses.VelocityCheckResponseV2;
import com.solbetor.sdk.wire.subclasses.VerifyMicroAuthorizationResponse;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract, so a subclass is what actually runs; each implemented listener interface is one
 * fragment's way back into this activity, and clearFragments and launchAddMoneyActivity start the
 * class that getDynamicAddMoneyActivity returns.
 */
public abstract class AddMoneyActivity extends CIMPActionActivity
        implements AddMoneyHeadFragment.AddMoneyHeadListener, CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener, AddMoneyLinkCardFragment.AddMoneyLinkCardListener,
        AddMoneyNickNameFragment.AddMoneyNickNameListener,
        AddMoneyEditInfoReviewFragment.AddMoneyEditInfoReviewListener,
        AddMoneyVerifyInfoFragment.AddMoneyVerifyInfoListener,
        AddMoneyBankTypeSelectionFragment.AddMoneyBankAccountTypeListener,
        AddMoneyLinkBankFragment.AddMoneyLinkBankContinueListener,
        AddMoneyLinkBankNameOnAccountFragment.AddMoneyLinkBankNameOnAccountContinueListener,
        AddMoneyVerifyBankFragment.AddMoneyVerifyBankContinueListener, CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener,
        CameraFragment.CameraFragmentListener, CheckImagePreviewFragment.CheckImagePreviewFragmentListener, DialogPositiveNegativeInterface,
        SettingsDmaInitAuthFragment.SettingsDmaInitAuthFragmentListner,
        SettingsDmaVerifyAuthScreenOneFragment.SettingsDmaVerifyAuthScreen1Listner,
        SettingsDmaVerifyAuthScreenTwoFragment.SettingsDmaVerifyAuthScreen2Listner,
        IngoPermissionAgreementFragment.IngoPermissionAgreementFragmentListner,
        IngoLandingPageFragment.IngoLandingPageFragmentListener {

    /**
     * Intent extra key for an AddMoneyInstruction; launchAddMoneyActivity(AddMoneyInstruction)
     * writes it, and onCreate acts on it only when the instruction's
     * mExternalLaunchSequenceRequest flag is true.
     */
    public static final String ADD_MONEY_INSTRUCTION = "ADD_MONEY_INSTRUCTION";

    /**
     * Bundle keys shared by onSaveInstanceState and readSavedState; both sides must use the same
     * key, or the restored field comes back null or false.
     */
    public static final String PARCEL_FUNDING_SOURCE = "PARCEL_FUNDING_SOURCE";
    public static final String PARCEL_RCC_DETAILS = "PARCEL_RCC_DETAILS";
    public static final String PARCEL_SOURCE_ITEM = "PARCEL_SOURCE_ITEM";
    public static final String PARCEL_DEBIT_BOOLEAN = "PARCEL_DEBIT_BOOLEAN";


    /**
     * Codes passed to CIMPReviewFragment as extra_callback and handed back to
     * onReviewFragmentWithPayloadSubmit, which picks the request by them; as switch case labels
     * they must all differ from each other.
     */
    public static final int ADD_FUNDS_CALLBACK = 2352334;
    public static final int ADD_CHECK_REVIEW_CALLBACK = 2346296;
    public static final int ADD_BANK_ACCOUNT_REVIEW_CALLBACK = 63442;
    public static final int ADD_CREDIT_REVIEW_CALLBACK = 2346234;

    public static final String CARDIO_APP_TOKEN = "YOUR_CARDIO_APP_TOKEN";
    /**
     * Request code for the card scanner activity; onActivityResult only looks for a scan result
     * when this code comes back.
     */
    public static final int CARDIO_CALLBACK = 52;

    /**
     * Upper and lower bounds handed to each CIMPEnterAmountFragment opened here as
     * max_entry_amount and min_entry_amount, so amounts run from one cent to ten thousand.
     */
    public static final double MAX_ENTRY_AMOUNT = 10000.00;
    public static final double MIN_ENTRY_AMOUNT = 0.01;


    /**
     * Pending add-funds request, set when the review is submitted and read by the
     * AddFundsResponseV3 handler for the confirmation text, then cleared on success; it is saved
     * with instance state so a recreated activity can still build that confirmation.
     */
    public AddFundsCallback addfundingSourceCallback;
    /**
     * Check deposit being submitted; kept so error dialogs and the null-response dialog can carry
     * it back through positiveButton for a resubmit, and cleared after a successful deposit.
     */
    public RCCDetails mCurrentRccDetails;
    /**
     * Source chosen on the list screen; the SubscribeCapabilityResponse handler resumes the check
     * flow with it, and the direct deposit, tax refund and from-bank paths store it too.
     */
    public SourceItem mSourceItemSelected;
    /**
     * Bank name and last four digits stored when deposits are sent, for the validate response's
     * confirmation; mLastFour is also set when a debit card link request is built, so the
     * LinkDebitCardResponse handler can find the new source.
     */
    public String mBankName = "";
    public String mLastFour = "";
    /**
     * Whether the last scanner launch was for a debit card; saved with state and reused to reopen
     * the scanner after a camera permission grant.
     */
    public boolean mIsDebitCard = false;
    public static final String RCC_DETAILS = "RCC_DETAILS";

    /**
     * True when an outside instruction opened the debit card link or DMA verification;
     * clearFragments then only finishes instead of starting a fresh add-money screen.
     */
    public boolean isDMAFromSettingActvity = false;
    /**
     * Debit card under micro-charge verification and its instrument id; the DMA screens, the start
     * and verify requests and the GetAccountDetailsResponse handler all read these, so they must
     * be set before those steps run.
     */
    public FundingSourceV2 mFundingSourceV2;
    public String mInstrumentId;
    /**
     * First and second micro-charge amounts; the first is held until the second screen submits
     * both in one request.
     */
    public String mVerifyAmount1;
    public String mVerifyAmount2;

    /**
     * Result of IngoSdkManager.initIngoSdk; the check-source and permission-launch paths skip
     * initialising again once it is true.
     */
    public boolean canDeviceRunIngoSdk = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddMoneyInstruction parcelableExtra = getIntent().getParcelableExtra(ADD_MONEY_INSTRUCTION);
        // Only a fresh start chooses the first screen; after recreation the fragment manager
        // restores the shown fragments, and only the fields below need reading back.
        if (savedInstanceState == null) {
            // An instruction flagged as an external launch opens its flow directly; any other
            // launch shows the funding-source list.
            if ((parcelableExtra != null) && parcelableExtra.mExternalLaunchSequenceRequest) {
                handleAddMoneyActivityLaunchedWithInstruction(parcelableExtra);
            } else {
                // The raw ArrayList cast needs getFundingSources to return an ArrayList at
                // runtime; another List type would throw ClassCastException.
                swapFragment(AddMoneyHeadFragment.newInstance((ArrayList) getServeData().getFundingSources()));
                OmnitureUtils.sInstance.initTrackWelcomeAddMoney();
            }
        }
        // Runs on every creation; with a null bundle it changes nothing.
        readSavedState(savedInstanceState);
    }

    /**
     * Maps each ExternalLaunchSequence to its first screen; enum values without a case leave the
     * activity with no fragment swapped in.
     */
    private void handleAddMoneyActivityLaunchedWithInstruction(AddMoneyInstruction instruction) {
        Bundle args = new Bundle();
        switch (instruction.mExternalLaunchSequence) {
            case LINK_CREDIT_CARD:
                args.putInt("title_resource", R.string.addmoney_link_credit_card_title);
                args.putBoolean("is_credit_card", Boolean.valueOf(true));
                swapFragment(AddMoneyLinkCardFragment.newInstance(args));
                OmnitureUtils.sInstance.initTrackLinkCard(false);
                break;
            case LINK_DEBIT_CARD:
                // The debit title comes from a theme attribute, so it can differ per theme, while
                // the credit title is a fixed string resource.
                args.putInt("title_resource", getAttributeResourceID(R.attr.StringAddMoneyLinkDebitCardTitle));
                args.putBoolean("is_credit_card", Boolean.valueOf(false));
                swapFragment(AddMoneyLinkCardFragment.newInstance(args));
                OmnitureUtils.sInstance.initTrackLinkCard(true);
                // Marks the flow as started from outside so backing out of it finishes instead of
                // restarting add money.
                isDMAFromSettingActvity = true;
                break;
            case LINK_BANK:
                args.putInt("title_resource", R.string.addmoney_link_bank_title);
                swapFragment(AddMoneyBankTypeSelectionFragment.newInstance(args));
                OmnitureUtils.sInstance.initPageTrackAddMoneyFromBank(this);
                break;
            case VERIFY_DEPOSITS:
                // The instruction must carry a funding source here; its name and last four digits
                // fill the deposit verification screen.
                FundingSourceV2 instruction1 = instruction.mFundingSourceV2;
                swapFragment(AddMoneyVerifyBankFragment.newInstance(instruction1.FundingSourceName
                        , instruction1.AccountLast4Digits));
                break;
            case VERIFY_DMA:
                isDMAFromSettingActvity = true;
                mFundingSourceV2 = instruction.mFundingSourceV2;
                // This id is what the start and verify micro-authorization requests send for the
                // card.
                mInstrumentId = mFundingSourceV2.FundingSourceID;
                handleDMAScreens(mFundingSourceV2);
                break;
            case INGO_PERMISSION_LAUNCH:
                // Both stored flags must be set to skip the agreement screen; then the source list
                // is shown beneath the enrollment call, otherwise the agreement fragment asks
                // first.
                if (Preferences.sInstance.isIngoPermissionAgreementNeverAskAgainChecked() && Preferences.sInstance.isAllIngoPermissionAreGiven()) {
                    if (!canDeviceRunIngoSdk) {
                        canDeviceRunIngoSdk = IngoSdkManager.initIngoSdk(getApplicationContext(), new IngoJsonSerializer(),
                                new IngoJsonDeserializer(), new IngoGoogleAnalyticsHelper(), new IngoIovationHelper(), new IngoVideoImageCaptureExperience());
                    }
                    swapFragment(AddMoneyHeadFragment.newInstance((ArrayList) getServeData().getFundingSources()));
                    // Either sends the enrollment request or, with location services off, shows a
                    // dialog offering the location settings.
                    makeIngoServiceCall();

                } else {
                    swapFragment(IngoPermissionAgreementFragment.newInstance());
                }
                break;
        }
    }

    /**
     * With no sub status nothing is shown. DMA_INITIATED means the charges were already started,
     * so the first amount screen opens; any other status opens the introduction screen, whose
     * welcome text is formatted with the card's name and last four digits.
     */
    private void handleDMAScreens(FundingSourceV2 fundingSourceV2) {
        LinkedCardSubStatus cardSubStatus = fundingSourceV2.CardSubStatus;
        if (cardSubStatus != null) {
            switch (cardSubStatus) {
                case DMA_INITIATED:
                    launchDmaVerifyAuthScreenOne();
                    break;
                default:
                    Bundle bundle = new Bundle();
                    bundle.putString("WELCOME_TEXT",
                            String.format(getString(R.string.settings_dma_init_auth_para_1),
                                    fundingSourceV2.FundingSourceName,
                                    fundingSourceV2.AccountLast4Digits));
                    swapFragment(SettingsDmaInitAuthFragment.newInstance(bundle));
                    OmnitureUtils.sInstance.initTrackVerifyDebitCard(this);
                    break;
            }
        }
    }

    private void launchDmaVerifyAuthScreenOne() {
        Bundle bundle = new Bundle();

        // getSingleFundingSource also reassigns mFundingSourceV2 to the matching entry of the
        // cached list, so later steps work on that object; a null or false flag picks the _extra
        // header, and only true picks the other.
        Boolean dailyAttemptsExceeded = getSingleFundingSource(mFundingSourceV2.AccountLast4Digits).DailyDmaRetryAttemptsExceeded;
        if (dailyAttemptsExceeded == null
                || !dailyAttemptsExceeded) {
            bundle.putString("HEADER_DESCRIPTION_TEXT",
                    getString(R.string.settings_dma_verify_auth_one_header_extra));
        } else {
            bundle.putString("HEADER_DESCRIPTION_TEXT",
                    getString(R.string.settings_dma_verify_auth_one_header));

        }
        swapFragment(SettingsDmaVerifyAuthScreenOneFragment.newInstance(bundle));
        OmnitureUtils.sInstance.initPageTrackVerifyFirstCharge(this);
    }

    /**
     * Reads activity saved state
     *
     * @param savedInstanceState - Bundle
     */
    private void readSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentRccDetails = savedInstanceState.getParcelable(PARCEL_RCC_DETAILS);
            addfundingSourceCallback = savedInstanceState.getParcelable(PARCEL_FUNDING_SOURCE);
            mIsDebitCard = savedInstanceState.getBoolean(PARCEL_DEBIT_BOOLEAN);
            // Filled only when nothing has set it yet in this run, so a value chosen since
            // creation is not overwritten.
            if (mSourceItemSelected == null) {
                mSourceItemSelected = savedInstanceState.getParcelable(PARCEL_SOURCE_ITEM);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(AddMoneyActivity.PARCEL_RCC_DETAILS, mCurrentRccDetails);
        outState.putParcelable(AddMoneyActivity.PARCEL_FUNDING_SOURCE, addfundingSourceCallback);
        outState.putBoolean(AddMoneyActivity.PARCEL_DEBIT_BOOLEAN, mIsDebitCard);
        // The source item is written only when one has been chosen.
        if (mSourceItemSelected != null) {
            outState.putParcelable(AddMoneyActivity.PARCEL_SOURCE_ITEM, mSourceItemSelected);
        }
    }

    @Override
    public void onAddMoneyHeadLinkSourceSelected(SourceItem sourceItem) {
        saveFragmentFinishTo();

        Bundle args = new Bundle();
        // Item types other than BANK, CREDIT and DEBIT change nothing here.
        switch (sourceItem.getItemType()) {
            case BANK:
                args.putInt("title_resource", R.string.addmoney_link_bank_title);
                swapFragment(AddMoneyBankTypeSelectionFragment.newInstance(args));
                break;
            case CREDIT:
                args.putInt("title_resource", R.string.addmoney_link_credit_card_title);
                args.putBoolean("is_credit_card", Boolean.valueOf(true));
                swapFragment(AddMoneyLinkCardFragment.newInstance(args));
                break;
            case DEBIT:
                args.putInt("title_resource", getAttributeResourceID(R.attr.StringAddMoneyLinkDebitCardTitle));
                args.putBoolean("is_credit_card", Boolean.valueOf(false));
                swapFragment(AddMoneyLinkCardFragment.newInstance(args));
                break;
        }
    }

    /*
    AddMoneyHeadListener Implementation
     */
    @Override
    public void onAddMoneyDebitSourceSelected(SourceItem sourceItem) {
        // The chosen card becomes the current DMA card. A null sub status, DMA_VERIFIED or UNKNOWN
        // lets the amount be entered; any other status only shows a one-button dialog with a
        // NO_FUNCTION payload, and the instrument id is stored only when a status exists.
        mFundingSourceV2 = sourceItem.getSource();
        LinkedCardSubStatus cardSubStatus = mFundingSourceV2.CardSubStatus;

        if (cardSubStatus != null) {
            mInstrumentId = mFundingSourceV2.FundingSourceID;
            switch (cardSubStatus) {
                case DMA_VERIFIED:
                case UNKNOWN:
                    callDebitCardEnterAmountScreen(sourceItem);
                    break;
                default:
                    DialogHelper.showCustomDialog(this, getString(R.string.linked_debit_card_verification_message_header),
                            getString(R.string.linked_debit_card_verification_message),
                            getString(R.string.ok), null,
                            new CustomDialogPayload(CustomDialogPayload.Type.NO_FUNCTION, null));
                    break;
            }
        } else {
            callDebitCardEnterAmountScreen(sourceItem);
        }
    }

    /**
     * Shows the debit limit dialog and swaps in the amount screen in the same call; the source
     * item rides along as the payload so onAmountEntered knows which source and type it came from.
     */
    private void callDebitCardEnterAmountScreen(SourceItem sourceItem) {
        launchDebitDialog();
        Bundle args = new Bundle();
        args.putBoolean("extra_show_balance_header", true);
        args.putBoolean("extra_enable_quick_buttons", true);
        args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        // The debit disclaimer differs from the credit one only by theme attribute.
        args.putInt("extra_sub_description_resource", getAttributeResourceID(R.attr.StringAddMoneyRevsubDebitDisclaimer));
        args.putSerializable("payload", sourceItem);
        swapFragment(CIMPEnterAmountFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackEnterAmountAddMoney();
    }

    /**
     * Same amount screen as the debit path, without the limit dialog and with the credit
     * disclaimer instead.
     */
    @Override
    public void onAddMoneyCreditSourceSelected(SourceItem sourceItem) {
        Bundle args = new Bundle();
        args.putBoolean("extra_show_balance_header", true);
        args.putBoolean("extra_enable_quick_buttons", true);
        args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        args.putInt("extra_sub_description_resource", getAttributeResourceID(R.attr.StringAddMoneyRevsubDisclaimer));
        args.putSerializable("payload", sourceItem);
        swapFragment(CIMPEnterAmountFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackEnterAmountAddMoney();
    }

    /**
     * Bank amounts get their own quick-add presets of 100, 150, 200 and 300 and no sub description
     * line.
     */
    @Override
    public void onAddMoneyBankSourceSelected(SourceItem sourceItem) {
        Bundle args = new Bundle();
        args.putBoolean("extra_show_balance_header", true);
        args.putBoolean("extra_enable_quick_buttons", true);
        args.putParcelable("quick_button_details", new CIMPEnterAmountFragment.QuickAddButtonDetails("100", "150", "200", "300"));
        args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        args.putSerializable("payload", sourceItem);
        swapFragment(CIMPEnterAmountFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackEnterAmountAddMoney();

    }

    /**
     * Chooses between two check paths. When ServeDataUtils.hasIngoPermission is true the
     * IngoSdkManager flow runs: the landing page once introduction and permissions are done, else
     * showFeatureMessage picks the next step. Otherwise the account's own deposit runs: a
     * multiple-accounts notice when that applies, else, with check permission and camera access,
     * the capability check; with neither notice nor check permission nothing happens.
     */
    @Override
    public void onAddMoneyCheckSourceSelected(SourceItem sourceItem) {
        // Stored first so the capability subscription response can continue with this same item.
        mSourceItemSelected = sourceItem;

        if (ServeDataUtils.hasIngoPermission(this)) {
            // Go to the landing page once the introduction is done and all permissions are given,
            // otherwise continue with the introduction and permission steps.
            if (Preferences.sInstance.isIngoInroductionCompleted() && Preferences.sInstance.isAllIngoPermissionAreGiven()) {
                swapFragment(IngoLandingPageFragment.newInstance());

                if (!canDeviceRunIngoSdk) {
                    canDeviceRunIngoSdk = IngoSdkManager.initIngoSdk(getApplicationContext(), new IngoJsonSerializer(),
                            new IngoJsonDeserializer(), new IngoGoogleAnalyticsHelper(), new IngoIovationHelper(), new IngoVideoImageCaptureExperience());
                }

            } else {
                showFeatureMessage();
            }

        } else {
            if (ServeDataUtils.hasMultipleAccountsRCCEnabled(this, getServeData())) {
                Bundle args = new Bundle();
                args.putInt("extra_title_resource", R.string.fragment_add_money_head_add_from_check);
                args.putInt("extra_description_one", R.string.multiple_accounts_desc_text_rcc);
                swapFragment(MultipleAccountsFragment.newInstance(args));
            } else if (ServeDataUtils.hasCheckPermission(AddMoneyActivity.this)) {
                if(PermissionUtil.checkPermissions(this, PermissionUtil.REQUEST_CAMERA_PERMISSION)) {
                    // While the check capabilities call is still running, a loading view waits for
                    // it to complete before the flow continues with the same source item.
                    if (getServeData().getCheckCapabilities().isProcesing()) {
                        showLoadingDisplay();
                        getServeData().getCheckCapabilities().addListener(new MaintainCallState.CompletedListener() {
                            @Override
                            public void completed(MaintainCallState state) {
                                hideLoadingDisplay();
                                rccChecksAndFlowLaunch(sourceItem);
                            }
                        });
                    } else {
                        rccChecksAndFlowLaunch(sourceItem);
                    }
                } else{
                    // Without camera access only the request is made; the CAMERA_REQUEST branch of
                    // onRequestPermissionsResult handles the answer and does not call back into
                    // this method.
                    PermissionUtil.requestPermission(this, PermissionUtil.REQUEST_CAMERA_PERMISSION, PermissionUtil.CAMERA_REQUEST);
                }
            }
        }
    }

    @Override
    public void onAddMoneyDirectDepositSourceSelected(SourceItem sourceItem) {
        // This source and the tax refund and from-bank sources hand off to the settings activity
        // with a DEEP_LINK value naming the screen; this activity is not finished, so back in
        // settings returns here.
        mSourceItemSelected = sourceItem;
        OmnitureUtils.sInstance.intiTrackDirectDiposit();
        //To launch the direct deposit screen in settings fragment
        Class cls = ClassReferenceInterface.getSettingsActivityClass();
        Intent settingsActivitIntent = new Intent(this, cls);
        settingsActivitIntent.putExtra("DEEP_LINK", "DEEP_LINK_DIRECT_DEPOSIT");

        startActivity(settingsActivitIntent);
    }

    @Override
    public void onAddMoneyTaxRefundSourceSelected(SourceItem sourceItem) {
        mSourceItemSelected = sourceItem;
        OmnitureUtils.sInstance.intitTrackOnTaxRefundPage();
        //To launch the tax refund screen in settings fragment
        Class cls = ClassReferenceInterface.getSettingsActivityClass();
        Intent settingsActivityIntent = new Intent(this, cls);
        settingsActivityIntent.putExtra("DEEP_LINK", "DEEP_LINK_TAX_REFUND");
        startActivity(settingsActivityIntent);

    }

    /**
     * On add money from bank source selected
     *
     * @param sourceItem - Source Item
     */
    @Override
    public void onAddMoneyFromBankSourceSelected(SourceItem sourceItem) {
        mSourceItemSelected = sourceItem;
        OmnitureUtils.sInstance.clickTrackAddMoneyFromBank(this);
        Class cls = ClassReferenceInterface.getSettingsActivityClass();
        Intent settingsActivityIntent = new Intent(this, cls);
        settingsActivityIntent.putExtra("DEEP_LINK", "DEEP_LINK_ADD_FORM_BANK");
        startActivity(settingsActivityIntent);

    }

    /**
     * Opens SsoActivity with a title resource id, a return URL from resources, and an error
     * tracking string built from the shared prefix plus a fixed suffix.
     */
    @Override
    public void onAddMoneyBarcodeSourceSelected(SourceItem sourceItem) {
        OmnitureUtils.sInstance.initTrackAddMoneyFromBarcode(this);
        Intent ssoIntent = new Intent(this, SsoActivity.class);
        ssoIntent.putExtra("EXTRA_TITLE", R.string.sso_add_money_barcode_title);
        ssoIntent.putExtra("EXTRA_RETURN_URL", getString(R.string.sso_add_money_barcode_url));
        ssoIntent.putExtra("EXTRA_OMNITURE_SSO_ERROR_STRING", getString(R.string.tracking_action_name_prefix)+ "AddMoney:Barcode:AddwithBarcode:TechDifficulties");

        startActivity(ssoIntent);
    }

    @Override
    public void onAddMoneyVerifyBankDepositsSelected(String bankName, String lastFour) {
        saveFragmentFinishTo();
        // Opens deposit verification for the given bank name and last four digits straight from
        // the list.
        swapFragment(AddMoneyVerifyBankFragment.newInstance(bankName, lastFour));
    }

    /**
     * Start check request enter amount
     */
    public void startCheckRequestEnterAmount(SourceItem sourceItem) {
        Bundle args = new Bundle();
        args.putBoolean("extra_show_balance_header", true);
        args.putInt("extra_title_resource", R.string.fragment_check_review_enter_amount_title);
        // Quick buttons are off for checks and the button reads as review, so the next step is the
        // velocity check sent from onAmountEntered.
        args.putBoolean("extra_enable_quick_buttons", false);
        args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        args.putInt("extra_button_name", getAttributeResourceID(R.attr.StringStandardReview));
        args.putInt("extra_sub_description_resource", R.string.rcc_review_amount_description);
        args.putSerializable("payload", sourceItem);
        // Clears any requested orientation so the system chooses it again for the amount screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        swapFragment(CIMPEnterAmountFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackEnterCheckAmount();
    }

    /**
     * Dispatches on the payload's source type. CHECK sends a velocity check, while CREDIT, DEBIT
     * and BANK build a review with amount, projected balance and funding source. The payload must
     * be the SourceItem the amount screen was opened with, or the cast throws; item types with no
     * case do nothing, and enterAmountCallback is only logged.
     */
    @Override
    public void onAmountEntered(BigDecimal enteredAmountValue, int enterAmountCallback, Object payload) {
        SourceItem checkSourceItem = (SourceItem) payload;
        CIMPBaseActivity.Log.d(AddMoneyActivity.class.getSimpleName(), "Add money callback: " + enterAmountCallback);
        Bundle args = new Bundle();
        switch (checkSourceItem.getItemType()) {
            case CHECK:
                VelocityCheckRequestV2 req = new VelocityCheckRequestV2.Builder()
                        .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                        .Amount(CurrencyUtils.convertBigDecimalToDecimal(enteredAmountValue))
                        .AccountId(String.valueOf(getServeData().getAccountDetails().getAccountId()))
                        .AccessSubscriptionID(ServeSdk.sInstance.getEnvironmentInfoWire().getDeviceID())
                        .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                        .RiskManagementID(ServeSdk.sInstance.getEnvironmentInfoWire().getDeviceID())
                        .build();
                // The entered amount travels as the request tag; the VelocityCheckResponseV2
                // handler reads it back from the response's tag as the check's adjustedAmount.
                req.setTag(enteredAmountValue);
                BaseService.simpleAPI(this, req);
                break;
            case CREDIT:
            case DEBIT:
                // Cards project from the main account balance plus the entered amount, so 50.00
                // plus 25.00 shows 75.00.
                BigDecimal bigDecimal = getServeData().getMainAccountBalance();
                List<CIMPReviewListItemI> reviewItems = new ArrayList<>();
                reviewItems.add(new ReviewListItem(getString(R.string.add_money_amount), CurrencyUtils.getCurrencyDisplay(enteredAmountValue.toString()), null));
                reviewItems.add(new ReviewListItem(getString(R.string.add_money_projected_balance), CurrencyUtils.getCurrencyDisplay(bigDecimal.add(enteredAmountValue).toString()), null));
                //Creating funding source view
                FundingSourceV2 selectedFundingSourceV2 = checkSourceItem.getSource();
                reviewItems.add(new ReviewListItemFundingSource(getString(R.string.add_money_funding_source), selectedFundingSourceV2));
                args.putInt("extra_title_resource", R.string.fragment_add_money_review_title);
                // Debit and credit reviews differ only in this agreement text.
                args.putString("extra_review_agreement",
                        checkSourceItem.getItemType() == SourceItem.Type.DEBIT ? getString(getAttributeResourceID(R.attr.StringAddMoneyDebitCardReviewLabelAgreementHtml))
                        : getString(getAttributeResourceID(R.attr.StringAddmoneyCreditCardReviewAgreement)));
                args.putParcelableArray("review_items", reviewItems.toArray(new CIMPReviewListItemI[0]));
                args.putInt("extra_callback", ADD_FUNDS_CALLBACK);
                args.putBoolean("extra_show_balance_header", true);
                // AddFundsCallback pairs the source with the amount and comes back from the review
                // as the payload for ADD_FUNDS_CALLBACK.
                args.putSerializable("sdk_payload", new AddFundsCallback(selectedFundingSourceV2, enteredAmountValue));
                swapFragment(CIMPReviewFragment.newInstance(args));
                OmnitureUtils.sInstance.initReviewAddMoney();
                break;
            case BANK:
                reviewItems = new ArrayList<>();
                reviewItems.add(new ReviewListItem(getString(R.string.add_money_amount), CurrencyUtils.getCurrencyDisplay(enteredAmountValue.toString()), null));
                // Bank projects from the available balance in the account details rather than the
                // main balance used for cards.
                bigDecimal = CurrencyUtils.covertDecimalToBigDec(getServeData().getAccountDetails().getAvailableBalance());
                reviewItems.add(new ReviewListItem(getString(R.string.add_money_projected_balance), CurrencyUtils.getCurrencyDisplay(bigDecimal.add(enteredAmountValue).toString()), null));
                //Creating funding source view
                selectedFundingSourceV2 = checkSourceItem.getSource();
                reviewItems.add(new ReviewListItemFundingSource(getString(R.string.add_money_funding_source), selectedFundingSourceV2));
                args.putInt("extra_title_resource", R.string.fragment_add_money_review_title);
                args.putString("extra_review_agreement", getString(getAttributeResourceID(R.attr.StringAddmoneyBankReviewAgreement)));
                args.putParcelableArray("review_items", reviewItems.toArray(new CIMPReviewListItemI[0]));
                args.putInt("extra_callback", ADD_FUNDS_CALLBACK);
                args.putBoolean("extra_show_balance_header", true);
                args.putSerializable("sdk_payload", new AddFundsCallback(selectedFundingSourceV2, enteredAmountValue));
                swapFragment(CIMPReviewFragment.newInstance(args));
                OmnitureUtils.sInstance.initReviewAddMoney();
        }
    }

    @Override
    public void onEnterAmountCanceled() {
    }

    /**
     * On add money verify info button press
     *
     * @param creditCardInfo - Credit card info
     */
    @Override
    public void onAddMoneyVerifyInfoButtonPress(CreditCardInfo creditCardInfo) {
        Bundle args = new Bundle();
        List<ReviewListItem> reviewItems = new ArrayList();
        // The number is masked to its last four characters before display.
        reviewItems.add(new ReviewListItem(getString(R.string.add_money_revsub_cardno_str), converCardumber(creditCardInfo.cardNumber), null));
        reviewItems.add(new ReviewListItem(getString(R.string.add_money_revsub_expdate_str), creditCardInfo.date, null));
        // The security code row appears in both branches; the nickname row is added only when a
        // nickname was entered.
        if ("".equals(creditCardInfo.nickName)) {
            reviewItems.add(new ReviewListItem(getString(R.string.add_money_revsub_seccode_str), creditCardInfo.cvv, null));
        } else {
            reviewItems.add(new ReviewListItem(getString(R.string.add_money_revsub_seccode_str), creditCardInfo.cvv, null));
            reviewItems.add(new ReviewListItem(getString(R.string.add_money_revsub_nickname_str), creditCardInfo.nickName, null));
        }
        String toAgreementString = getString(getAttributeResourceID(R.attr.StringAddMoneyLinkCreditCardReview));
        // Debit cards get an empty agreement; credit cards show the link agreement text.
        if (creditCardInfo.isDebitCard) {
            toAgreementString = "";
        }

        args.putInt("extra_title_resource", R.string.fragment_pay_a_bill_enter_amount_button_label);
        args.putString("extra_review_agreement", toAgreementString);
        args.putParcelableArray("review_items", reviewItems.toArray(new ReviewListItem[]{}));
        args.putInt("extra_callback", ADD_CREDIT_REVIEW_CALLBACK);
        // The full CreditCardInfo returns as payload under ADD_CREDIT_REVIEW_CALLBACK, which
        // builds the link request.
        args.putSerializable("sdk_payload", creditCardInfo);
        swapFragment(CIMPReviewFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackDebitCardReview(this);
    }

    /**
     * On add money verify info edit press
     *
     * @param info - Credit card info
     */
    @Override
    public void onAddMoneyVerifyInfoEditPress(CreditCardInfo info) {
        swapFragment(AddMoneyEditInfoReviewFragment.newInstance(info));
        OmnitureUtils.sInstance.initTrackEditInfo(info.isDebitCard);
    }

    /**
     * Left empty; submits are acted on only in onReviewFragmentWithPayloadSubmit.
     */
    @Override
    public void onReviewFragmentSubmit(int reviewFragmentCallback) {
    }

    /**
     * On review fragment with payload submit
     *
     * @param reviewFragmentCallback - Review fragment callback
     * @param payload                - Review payload
     */
    @Override
    public void onReviewFragmentWithPayloadSubmit(int reviewFragmentCallback, Object payload) {
        // Each code matches the review opened by one flow and casts the payload to that flow's
        // type; a code with no case does nothing.
        switch (reviewFragmentCallback) {
            case ADD_FUNDS_CALLBACK:
                final AddFundsCallback callback = (AddFundsCallback) payload;
                // Kept until the response arrives, because the response handler builds its
                // confirmation from this object.
                addfundingSourceCallback = callback;
                AuthenticationTicket authTicket = ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString());

                BaseService.simpleAPI(this, new AddFundsRequestV2.Builder()
                        .AuthenticationTicket(authTicket)
                        .FundingSource(callback.fundingSourceV2)
                        .Amount(CurrencyUtils.convertBigDecimalToDecimal(callback.amount))
                        .build());
                break;
            case ADD_CHECK_REVIEW_CALLBACK:
                sdkCallForRccSubmit((RCCDetails) payload);
                break;
            case ADD_BANK_ACCOUNT_REVIEW_CALLBACK:
                sdkCallForAddBankAccountInfo(reviewFragmentCallback, (AddMoneyLinkBankFragment.BankAccountInfo) payload);
                break;
            case ADD_CREDIT_REVIEW_CALLBACK:
                // Any exception while building or sending the card request, for example the
                // last-four substring on a debit number shorter than 16 characters, ends in a
                // toast rather than a crash.
                try {
                    sdkCallForAddCreditAccountInfo(reviewFragmentCallback, (CreditCardInfo) payload);
                } catch (Exception e) {
                    DialogHelper.showToast(this, getString(R.string.error_with_credit_card_details));
                }
                break;
        }
    }

    @Override
    public void onReviewAgreementClick(String url, int title) {
        // Agreement links open in a web view fragment with the given URL and title.
        Bundle args = new Bundle();
        args.putString("extra_url", url);
        args.putInt("extra_title", title);
        swapFragment(CommonWebViewFragment.newInstance(args));
    }

    /**
     * An account type of 0 is sent as Savings and any other value as Checking; the
     * EncryptedBankAccountNumber field receives mAccountNumber as held in the info.
     */
    private void sdkCallForAddBankAccountInfo(int reviewFragmentCallback, AddMoneyLinkBankFragment.BankAccountInfo bankAccountInfo) {
        LinkBankAccountRequest req = new LinkBankAccountRequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                .EncryptedBankAccountNumber(bankAccountInfo.mAccountNumber)
                .BankAccountType(bankAccountInfo.mType == 0 ? BankAccountType.Savings : BankAccountType.Checking)
                .RoutingNumber(bankAccountInfo.mRoutingNumber)
                .FirstName(bankAccountInfo.mFirstName)
                .LastName(bankAccountInfo.mLastName)
                .build();
        BaseService.simpleAPI(this, req);
    }

    /**
     * Debit cards go out as LinkDebitCardRequest with the client profile and a CardDetail; credit
     * cards as LinkCreditCardRequestV2 with an authentication ticket and a CreditCardDetailV2.
     * Both carry the same address fields, split the single date string into expiry month and year,
     * and tag the request with the built detail.
     */
    private void sdkCallForAddCreditAccountInfo(int reviewFragmentCallback, CreditCardInfo creditCardInfo) {
        Address.Builder addressBuilder;
        if (creditCardInfo.isDebitCard) {
            addressBuilder = new Address.Builder();
            addressBuilder.AddressLine2(creditCardInfo.floor);
            addressBuilder.AddressLine1(creditCardInfo.street);
            addressBuilder.City(creditCardInfo.city);
            addressBuilder.State(creditCardInfo.state);
            addressBuilder.Zip(creditCardInfo.zip);
            CardDetail.Builder builder = new CardDetail.Builder();
            builder.Address(addressBuilder.build());
            builder.CardNickname(creditCardInfo.nickName);
            builder.CardNumber(creditCardInfo.cardNumber);
            builder.FirstName(creditCardInfo.firstName);
            builder.LastName(creditCardInfo.lastName);
            builder.SecurityCode(creditCardInfo.cvv);
            builder.ExpirationMonth(DateTimeUtils.getMonth(creditCardInfo.date));
            builder.ExpirationYear(DateTimeUtils.getYear(creditCardInfo.date));
            builder.FundingSourceType(creditCardInfo.fundingSourceType);
            // Characters 12 to 15, the last four of a 16-digit number; the LinkDebitCardResponse
            // handler uses them to find the new funding source.
            mLastFour = builder.CardNumber.subSequence(12, 16).toString();
            AuthenticationTicket ticket = ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString());
            CardDetail detail = builder.build();
            ServeRequestMessage ccreq = new LinkDebitCardRequest.Builder()
                    .ClientProfile(ServeSdk.sInstance.mClientProfile)
                    .CardDetail(detail)
                    .build();
            // The debit request is tagged with the CardDetail it carries.
            ccreq.setTag(detail);
            BaseService.simpleAPI(this, ccreq);
        } else {
            addressBuilder = new Address.Builder();
            addressBuilder.AddressLine2(creditCardInfo.floor);
            addressBuilder.AddressLine1(creditCardInfo.street);
            addressBuilder.City(creditCardInfo.city);
            addressBuilder.State(creditCardInfo.state);
            addressBuilder.Zip(creditCardInfo.zip);
            CreditCardDetailV2.Builder builder = new CreditCardDetailV2.Builder();
            builder.BillingAddress(addressBuilder.build());
            builder.CardNickname(creditCardInfo.nickName);
            builder.EncryptedCreditCardNumber(creditCardInfo.cardNumber);
            builder.FirstName(creditCardInfo.firstName);
            builder.LastName(creditCardInfo.lastName);
            builder.EncryptedPIN(creditCardInfo.cvv);
            builder.ExpirationMonth(DateTimeUtils.getMonth(creditCardInfo.date));
            builder.ExpirationYear(DateTimeUtils.getYear(creditCardInfo.date));
            builder.FundingSourceType(creditCardInfo.fundingSourceType);
            AuthenticationTicket ticket = ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString());
            CreditCardDetailV2 detail = builder.build();
            ServeRequestMessage ccreq = new LinkCreditCardRequestV2.Builder()
                    .AuthenticationTicket(ticket)
                    .CreditCardDetail(detail)
                    .build();
            // The LinkCreditCardResponseV2 handler casts this tag to CreditCardDetailV2 for its
            // confirmation.
            ccreq.setTag(detail);
            BaseService.simpleAPI(this, ccreq);
        }
    }

    /**
     * Masks all but the last four characters with asterisks: "123456789" becomes "*****6789",
     * while four characters or fewer come back unchanged; also used for bank account numbers.
     */
    private String converCardumber(String cardnumber) {
        StringBuilder builder = new StringBuilder();
        if (cardnumber.length() <= 4) {
            builder.append(cardnumber);
        } else {
            int elapsedIndex = cardnumber.length() - 4;
            for (int i = 0; i < elapsedIndex; i++) {
                builder.append("*");
            }
            if (elapsedIndex >= 0) {
                String lastFourSub = cardnumber.substring(elapsedIndex);
                builder.append(lastFourSub);
            } else {
                builder.append("");
            }
        }
        return builder.toString();
    }

    /**
     * Keeps the details for resubmits and error dialogs, then sends the deposit as DELAYED with a
     * zero fee and shows the loading view once the request is out.
     */
    private void sdkCallForRccSubmit(RCCDetails details) {
        mCurrentRccDetails = details;
        DepositCheckRequest depositCheckRequest = new DepositCheckRequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                .CheckImage(ImageUtils.getCheckImage(details.frontImage, details.backImage))
                .DepositDetails(getDepositDetails(details.adjustedAmount, DepositTypeEnum.DELAYED,
                        CurrencyUtils.getBigDecimalFromString("0.0")))
                .AccessSubscriptionID(ServeSdk.sInstance.getEnvironmentInfoWire().getDeviceID())
                .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                .RiskManagementID(ServeSdk.sInstance.getEnvironmentInfoWire().getDeviceID())
                .build();
        BaseService.simpleAPI(this, depositCheckRequest);
        showLoadingDisplay();
    }

    /**
     * Builds the deposit amount, a fee holding the given amount, and the deposit time in whole
     * seconds, so 5,250 ms since the epoch becomes 5.
     */
    private DepositDetails getDepositDetails(BigDecimal depositAmount, DepositTypeEnum depositType, BigDecimal depositFee) {
        DepositDetails depositDetails = new DepositDetails();
        AmountType depositTotal = new AmountType();
        depositTotal.setValue(CurrencyUtils.convertBigDecimalToDecimal(depositAmount));
        depositTotal.setUnit(depositTotal.getUnit());
        AmountType depositAmountType = new AmountType();
        depositAmountType.setValue(CurrencyUtils.convertBigDecimalToDecimal(depositFee));
        depositAmountType.setUnit(depositAmountType.getUnit());

        depositDetails.setDepositAmount(depositTotal);

        FeeType feeType = new FeeType();
        feeType.setAmount(depositAmountType);
        depositDetails.setDepositDate(System.currentTimeMillis() / 1000);
        depositDetails.setDepositFee(feeType);
        depositDetails.setDepositType(depositType);

        return depositDetails;
    }

    /**
     * Sticky and delivered on the main thread, so a response posted while no subscriber is
     * registered is still handled once one registers; removing it at the end stops a second
     * delivery.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddFundsResponseV3 response) {
        if (!response.hasErrors()) {
            // Keep a copy of the current PDA details
            ArrayList palDetail = new ArrayList<>(getServeData().getAccountDetails().getPDADetails());
            //Continue to process the response
            getServeData().setAccountDetails(response.AccountDetails);
            // Restore the saved PDA details on the new account details
            getServeData().getAccountDetails().setpDADetails(palDetail);
            // Needs addfundingSourceCallback set by the review submit; the short display string
            // must contain a dash, since the confirmation bundle splits it there.
            String shortFundingSource = CurrencyUtils.getFundingSourceShortDisplay(addfundingSourceCallback.fundingSourceV2.FundingSourceType,
                    addfundingSourceCallback.fundingSourceV2.AccountLast4Digits);
            swapFragment(CIMPConfirmationFragment.newInstance(generateAddmoneyConfirmationBundle(response, addfundingSourceCallback.fundingSourceV2, addfundingSourceCallback.amount, shortFundingSource)));
            OmnitureUtils.sInstance.initTrackComplete(addfundingSourceCallback.amount.toString(), shortFundingSource);

            // Clear the processed callback
            addfundingSourceCallback = null;
        }else {
            // On errors the screen stays as it is and the pending callback is kept.
            OmnitureUtils.sInstance.initTrackErrorAddMoney(response.toString());
        }
        EventBus.getDefault().removeStickyEvent(response);

    }

    /**
     * Reports whether the SDK initialised on its last attempt.
     */
    public boolean canDeviceRunIngoSdk() {
        return canDeviceRunIngoSdk;
    }

    /**
     * A null response shows a dialog carrying the pending check so it can be resubmitted. Success
     * shows the confirmation and clears the pending check, and an error list with entries is
     * mapped to a dialog by processDepositCheckErrorCodeResponse; a response flagged with errors
     * but with an empty list shows nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DepositCheckResponse response) {
        if (response == null) {
            handleNetNullServerResponse(mCurrentRccDetails);
        } else {
            DepositDetails depositDetails = response.getDepositDetails();

            if (!response.hasErrors()) {
                Bundle bundle = generateDepositCheckConfirmationBundle(response, depositDetails);

                swapFragment(CIMPConfirmationFragment.newInstance(bundle));
                OmnitureUtils.sInstance.initTrackDepositCheck(depositDetails.DepositAmount.toString());
                // The deposit is done, clear the pending RCC details
                mCurrentRccDetails = null;
            } else if (hasCheckDepositErrors(response)) {
                String errorCode = ErrorUtils.getError(response);
                processDepositCheckErrorCodeResponse(errorCode, mCurrentRccDetails);
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     * Handles nothing back from server.
     *
     * @param rccDetails - rcc details
     */
    private void handleNetNullServerResponse(RCCDetails rccDetails) {
        DialogHelper.showCustomDialog(this, null, getString(R.string.rdc_error_message_status_via_email),
                getString(R.string.rdc_error_account), null, new CustomDialogPayload(CustomDialogPayload.Type.NULL_EXCEPTION, rccDetails));
    }

    /**
     * Check for errors in DepositCheckResponse
     *
     * @param response - DepositCheckResponse
     */
    private boolean hasCheckDepositErrors(DepositCheckResponse response) {
        // True only for a non-null response with at least one error entry.
        return response != null && response.getErrors() != null && response.getErrors().size() > 0;
    }

    /**
     * Generate confirmation fragment bundle
     */
    private Bundle generateDepositCheckConfirmationBundle(DepositCheckResponse response, DepositDetails details) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringCheckAddedExtraHeader)));
        bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringCheckAddedSuccessTitle));
        bundle.putString("extra_rcc_confirm_image", "extra_rcc_confirm_image");
        bundle.putString("extra_description_one",
                String.format(getString(getAttributeResourceID(R.attr.StringCheckAddedAmountMessage)),
                        CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(details.DepositAmount.getValue()).toString())));
        // The deposit date is stored in seconds and shown as month, day and year.
        bundle.putString("extra_description_two",
                String.format(getString(getAttributeResourceID(R.attr.StringChecDepositMessage)), DateTimeUtils.formatDateSeconds(response.DepositDetails.DepositDate.longValue(), "MMM dd, yyyy")));
        // The confirmation number fills the transaction id line.
        bundle.putString("extra_transaction_id", String.format(getString(getAttributeResourceID(R.attr.StringCheckAddedTransactioID)), response.ConfirmationNumber));
        return bundle;
    }

    /**
     * Builds the success screen text. shortFundingSource is split on dashes: "Card-1234" gives
     * part 0 "Card" and part 1 "1234". Bank sources, matched by a type containing "bank" in any
     * case, get the bank text plus a settlement date; other sources get the card text, naming the
     * source by its name when it has one and by part 0 otherwise.
     */
    private Bundle generateAddmoneyConfirmationBundle(AddFundsResponseV3 addFundsResponse, FundingSourceV2 fundingSource, BigDecimal fundingAmount, String shortFundingSource) {

        Bundle confirmationBundle = new Bundle();
        confirmationBundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringFundsAddedSuccessTitle));

        // The balance comes from the account details in the response.
        BigDecimal balance = CurrencyUtils.covertDecimalToBigDec(addFundsResponse.AccountDetails.getAvailableBalance());
        String[] shortFundingSourceParts = shortFundingSource.split("-");
        // Bank text shows that balance plus the amount, e.g. 100.00 and 20.00 give 120.00, while
        // the card text shows the balance as returned.
        String description = String.format(getString(getAttributeResourceID(R.attr.StringFundsDepositBankMsg)), CurrencyUtils.getCurrencyDisplay(fundingAmount), shortFundingSourceParts[1], CurrencyUtils.getCurrencyDisplay(balance.add(fundingAmount)));
        String creditCardDesc = String.format(getString(R.string.funds_deposit_msg_credit), CurrencyUtils.getCurrencyDisplay(fundingAmount), shortFundingSourceParts[0], shortFundingSourceParts[1], CurrencyUtils.getCurrencyDisplay(balance));
        if (!fundingSource.FundingSourceName.isEmpty()) {
            creditCardDesc = String.format(getString(R.string.funds_deposit_msg_credit), CurrencyUtils.getCurrencyDisplay(fundingAmount), fundingSource.FundingSourceName, shortFundingSourceParts[1], CurrencyUtils.getCurrencyDisplay(balance));
        }
        if (fundingSource.FundingSourceType.toLowerCase().contains("bank")) {
            confirmationBundle.putString("extra_description_one", description);
        } else {
            confirmationBundle.putString("extra_description_one", creditCardDesc);
        }

        // The debit header is the default; bank sources overwrite it just below.
        confirmationBundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringFundsAddedDebitCardExtraHeader)));
        if (fundingSource.FundingSourceType.toLowerCase().contains("bank")) {
            confirmationBundle.putString("extra_description_two", String.format(getString(R.string.add_money_bank_success_msg), DateTimeUtils.formatDateSeconds(addFundsResponse.SettlementDate.longValue(), "MMM dd, yyyy")));
            confirmationBundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringFundsAddedBankExtraHeader)));
        }
        confirmationBundle.putLong("extra_transaction_date", System.currentTimeMillis());
        confirmationBundle.putString("extra_transaction_id", String.format(getString(R.string.fragment_pay_a_bill_confirmation_transactionid), addFundsResponse.ReferenceCode));
        return confirmationBundle;
    }

    /**
     * Process DepositCheck error code response.
     *
     * @param errorCode  - String
     * @param rccDetails - RCC details
     */
    private void processDepositCheckErrorCodeResponse(String errorCode, RCCDetails rccDetails) {
        // Codes with no case show no dialog. 5037, 5038 and 5042 share one message, 5043 uses the
        // untitled server-issue dialog, and each of the others pairs a title with its own message.
        switch (errorCode) {
            case "5037":
            case "5038":
            case "5042":
                showRccDialog(R.string.rdc_error_message_sorry,
                        R.string.rdc_error_message_invalid_checks, rccDetails);
                break;
            case "5041":
                showRccDialog(R.string.rdc_error_message_problem_check_images
                        , R.string.rdc_error_message_missing_sign, rccDetails);
                break;
            case "5043":
                showRCCNWDialog(0, R.string.rdc_error_message_server_error_sorry, rccDetails);
                break;
            case "5046":
                showRccDialog(R.string.rdc_error_message_problem_check_images,
                        R.string.rdc_error_message_cannot_process_internation, rccDetails);
                break;
            case "5039":
                showRccDialog(R.string.rdc_error_message_sorry,
                        R.string.rdc_error_message_blurry_images, rccDetails);
        }
    }

    /**
     * Dialog
     *
     * @param titleText  - Title resource, 0 for no title
     * @param messageId  - Int
     * @param rccDetails - RCC Details
     */
    private void showRCCNWDialog(int titleText, int messageId, RCCDetails rccDetails) {
        // A title of 0 means no title; the RCC_NW_DIALOG payload type lets positiveButton and
        // negativeButton tell this dialog apart.
        DialogHelper.showCustomDialog(this, titleText == 0 ? null : getString(titleText), getString(messageId),
                getString(R.string.button_rcc_server_issue), getString(R.string.rdc_error_account), new CustomDialogPayload
                        (CustomDialogPayload.Type.RCC_NW_DIALOG, rccDetails));
    }

    private void showRccDialog(int titleResourceId, int messageResourceID, RCCDetails rccDetails) {
        // Same buttons as showRCCNWDialog, but always titled and with the RCC_DIALOG payload type.
        DialogHelper.showCustomDialog(this, getString(titleResourceId), getString(messageResourceID),
                getString(R.string.button_rcc_server_issue), getString(R.string.rdc_error_account), new CustomDialogPayload
                        (CustomDialogPayload.Type.RCC_DIALOG, rccDetails));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VelocityCheckResponseV2 velocityCheckResponse) {
        // Only a clean check opens the camera, with the amount taken from the request tag; on
        // errors the amount screen stays.
        if (!velocityCheckResponse.hasErrors()) {
            RCCDetails rccDetails = new RCCDetails();
            rccDetails.adjustedAmount = (BigDecimal) velocityCheckResponse.getTag();
            startRCCCameraCapture(rccDetails);
        }
        EventBus.getDefault().removeStickyEvent(velocityCheckResponse);
    }

    public void startRCCCameraCapture(RCCDetails rccDetails) {
        // Opens the camera with the given details, both for the first image and again after
        // onConfirmImage.
        swapFragment(CameraFragment.newInstance(rccDetails));
    }

    /**
     * First link of the permission chain: with phone state access the SDK is initialised and the
     * camera and location step follows; without it the request goes out, and
     * onRequestPermissionsResult repeats the same two steps once it is granted.
     */
    public void makePermissionRequest() {
        if (PermissionUtil.checkPermissions(this, PermissionUtil.READ_PHONE_STATE_PERMISSIONS)) {
            canDeviceRunIngoSdk = IngoSdkManager.initIngoSdk(getApplicationContext(), new IngoJsonSerializer(),
                    new IngoJsonDeserializer(), new IngoGoogleAnalyticsHelper(), new IngoIovationHelper(), new IngoVideoImageCaptureExperience());
            askForCameraAndLocationPermissions();
        } else {
            PermissionUtil.requestPermission(this, PermissionUtil.READ_PHONE_STATE_PERMISSIONS, PermissionUtil.READ_PHONE_STATE_REQUEST);
        }
    }

    public void askForCameraAndLocationPermissions(){
        // Enrolls only when camera, location and get-task permissions are all granted. Otherwise
        // it asks for location alone; the result handler then asks for camera, then get-task, and
        // enrolls after the last grant, so a refusal at any step stops the chain.
        if(PermissionUtil.checkPermissions(this, PermissionUtil.REQUEST_CAMERA_PERMISSION) && PermissionUtil.checkPermissions(this, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS) && PermissionUtil.checkPermissions(this, PermissionUtil.REQUEST_GET_TASK_PERMISSIONS)) {
            makeIngoServiceCall();
        } else {
            PermissionUtil.requestPermission(this, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS, PermissionUtil.LOCATION_REQUEST);
        }
    }

    @Override
    public void onConfirmImage(RCCDetails rccDetails) {
        // While frontOfCheckReview() is true the camera opens again with the same details;
        // otherwise the review opens, and that needs both image arrays filled.
        if (rccDetails.frontOfCheckReview()) {
            startRCCCameraCapture(rccDetails);
        } else {
            rccImageConfirm(rccDetails);
        }
    }

    /**
     * Builds the check review: amount, balance after the deposit (main balance plus
     * adjustedAmount, e.g. 40.00 plus 60.00 is 100.00), both images decoded from their byte
     * arrays, and a reminder row. Submitting returns the details under ADD_CHECK_REVIEW_CALLBACK,
     * which sends the deposit.
     */
    public void rccImageConfirm(RCCDetails rccDetails) {
        BigDecimal bigDecimal = getServeData().getMainAccountBalance();
        BigDecimal updatedBalance = bigDecimal.add(rccDetails.adjustedAmount);
        BitmapDrawable front = new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(rccDetails.frontImage, 0, rccDetails.frontImage.length));
        BitmapDrawable back = new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(rccDetails.backImage, 0, rccDetails.backImage.length));
        Bundle args = new Bundle();
        args.putInt("extra_title_resource", R.string.fragment_add_money_review_title);
        args.putString("extra_review_agreement", getString(getAttributeResourceID(R.attr.StringReviewLabelAgreementCheck)));
        args.putParcelableArray("review_items", new CIMPReviewListItemI[]{
                new ReviewListItem(getString(R.string.fragment_check_review_check_amount), CurrencyUtils.getCurrencyDisplay(rccDetails.adjustedAmount), null),
                new ReviewListItem(getString(R.string.fragment_check_review_projected_balance), CurrencyUtils.getCurrencyDisplay(updatedBalance), null),
                new ReviewListItemCheckImages(getString(R.string.rcc_review_amount_check_images), front, back, getString(getAttributeResourceID(R.attr.StringRCCReviewAmountExtraText))),
                new ReviewListItemReminder()
        }
        );
        args.putInt("extra_callback", ADD_CHECK_REVIEW_CALLBACK);
        args.putSerializable("sdk_payload", rccDetails);
        args.putBoolean("extra_show_balance_header", true);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        swapFragment(CIMPReviewFragment.newInstance(args));
        OmnitureUtils.sInstance.initReviewAddMoney();
    }

    /**
     * On cancel clicked
     */
    @Override
    public void onCancelClicked() {
        // Returns to the funding-source list built from the currently cached sources.
        swapFragment(AddMoneyHeadFragment.newInstance((ArrayList) getServeData().getFundingSources()));
    }

    @Override
    public void onCancelAction(RCCDetails rccDetails) {
        // Asks for confirmation; the CAMERA_DIALOG payload carries the details to the dialog
        // buttons.
        DialogHelper.showCustomDialog(this, null, getString(R.string.are_you_sure), getString(R.string.yes),
                getString(R.string.no), new CustomDialogPayload(CustomDialogPayload.Type.CAMERA_DIALOG, rccDetails));
    }

    @Override
    public void onPictureTaken(RCCDetails rccDetails) {
        // Each captured image goes to preview with the same details object.
        swapFragment(CheckImagePreviewFragment.newInstance(rccDetails));
    }

    @Override
    public void onRetakeImage(RCCDetails rccDetails) {
        // The details are reset for a retake and handed to the camera fragment still on the stack
        // before popping, so it shows again with the updated object.
        rccDetails.retake();
        updateCameraFragmentOnStack(rccDetails);
        popStack(true);
    }

    /**
     * Find the stalled camera fragment and update it with the RCCDetails data
     *
     * @param rccDetails - Used to update CameraFragment
     */
    private void updateCameraFragmentOnStack(RCCDetails rccDetails) {
        // Looks the camera fragment up by its simple class name used as tag; if none is found,
        // nothing is updated.
        FragmentManager fm = getSupportFragmentManager();
        Fragment cameraFragment = fm.findFragmentByTag(CameraFragment.class.getSimpleName());
        if (cameraFragment != null && cameraFragment instanceof CameraFragment) {
            ((CameraFragment) cameraFragment).mRccDetails = rccDetails;
        }
    }

    @Override
    public void onCameraError(int error) {
        // Pops back, clears any requested orientation and shows the reboot message.
        clearBackStackTillAddMoneyHeadFragment();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        showToast(getString(R.string.camera_error_please_reboot_your_phone));
    }

    /**
     * On add money link card camera button press
     *
     * @param isDebitCard - Boolean
     */
    @Override
    public void onAddMoneyLinkCardCardCameraButtonPress(boolean isDebitCard) {
        // Remembered, and saved with state, so the scanner can be reopened with the same flag
        // after a camera permission grant.
        mIsDebitCard = isDebitCard;
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        // customize these values to suit your needs.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false); // default: false
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false); // default: false
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false); // default: false
        // Manual entry is suppressed, and expiry, CVV and postal code are not required on the
        // scanner screen.
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true); // default: false
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, getResources().getColor(AttrUtils.getAttributeResourceID(this, R.attr.PrimaryText)));
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true);

        // The result arrives in onActivityResult under CARDIO_CALLBACK.
        startActivityForResult(scanIntent, CARDIO_CALLBACK);
        OmnitureUtils.sInstance.initTrackLinkcardScanImage(this, isDebitCard);
    }

    @Override
    public void onAddMoneyEditInfoReviewButtonPress(CreditCardInfo info) {
        // Goes back one screen on the back stack.
        getSupportFragmentManager().popBackStack();
        OmnitureUtils.sInstance.initTrackVerifyInfo(info.isDebitCard);
    }

    @Override
    public void onAddMoneyNickNameButtonPress(CreditCardInfo info) {

        // A null info shows the retry toast instead of moving on.
        if (info != null) {
            swapFragment(AddMoneyVerifyInfoFragment.newInstance(info));
            OmnitureUtils.sInstance.initTrackVerifyInfo(info.isDebitCard);
        } else {
            showToastMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CARDIO_CALLBACK) {
            CreditCard card = new CreditCard();
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // The scan result is posted as a sticky EventBus event so a subscriber that
                // registers later still gets it; a cancelled scan or a missing extra posts
                // nothing.
                EventBus.getDefault().postSticky(card);
            }
        }
    }

    /**
     * On add money link card add card button
     *
     * @param info - Credit card info
     */
    @Override
    public void onAddMoneyLinkCardButtonPress(CreditCardInfo info) {
        int result = islinkDebitCardValid(info);
        // A positive result is the attribute id of the error text; -1 means all required fields
        // are filled.
        if (result > 0) {
            showToast(getString(getAttributeResourceID(result)));
        } else {
            swapFragment(AddMoneyNickNameFragment.newInstance(info));
            OmnitureUtils.sInstance.initTrackNickName(info.isDebitCard);
        }
    }

    /**
     * Validates add money information for adding a debit card.
     *
     * @param info - Credit card info
     */
    private int islinkDebitCardValid(CreditCardInfo info) {
        // Checks number, then date, then security code and reports only the first empty one: a
        // filled number with an empty date gives the date error.
        int error = -1;
        if (info.cardNumber.length() == 0) {
            error = R.attr.StringLinkCardNoErrMsg;
        } else if (info.date.length() == 0) {
            error = R.attr.StringLinkCardDateErrMsg;
        } else if (info.cvv.length() == 0) {
            error = R.attr.StringLinkCardSecurityErrMsg;
        }
        return error;
    }

    @Override
    public void clearFragmentsOnBackClick() {
        clearFragments();
    }

    @Override
    public void clearAmountFragmentsOnVerificationScreenOnBackClick() {
        clearFragments();
    }

    private void clearFragments() {

        // Outside launches just finish; otherwise the activity finishes and a new add-money
        // activity starts again from the funding-source list.
        if(isDMAFromSettingActvity){
            finish();
        } else {
            finish();
            Intent intent = new Intent(this, getDynamicAddMoneyActivity());
            startActivity(intent);
        }
    }

    @Override
    public void negativeButton(Serializable payload, int requestCode) {

        // Ordinals follow the declaration order of CustomDialogPayload.Type, so reordering that
        // enum changes which branch runs; ordinals 2 and 5 do nothing here, and every other type
        // sends the user home.
        CustomDialogPayload customdialog = (CustomDialogPayload) payload;
        // Dialog types are matched by their position in CustomDialogPayload.Type
        switch (customdialog.mType.ordinal()) {
            case 2:
            case 5:
                break;
            default:
                launchHomeActivity();
        }
    }

    @Override
    public void positiveButton(Serializable payload, int requestCode) {
        // A null payload is ignored.
        if (payload == null) return;
        CustomDialogPayload customdialog = (CustomDialogPayload) payload;
        // Dialog types are matched by their position in CustomDialogPayload.Type
        switch (customdialog.mType.ordinal()) {
            case 0:
                popStack(true);
                break;
            case 1:
                // Resubmits the check details carried by the dialog, which also shows the loading
                // view again.
                sdkCallForRccSubmit(customdialog.mRCCDetails);
                break;
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                popStack(true);
                break;
            case 3:
                launchHomeActivity();
                break;
            case 5:
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            default:
                break;
        }
    }

    /**
     * Clear backstack to the Add money root fragment
     */
    private void clearBackStackTillAddMoneyHeadFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            // Pops the entry at index 1 and everything above it, leaving only the first back stack
            // entry.
            fm.popBackStack(fm.getBackStackEntryAt(1).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackClickFinishTheFragmentsFromBackStack() {
        // Finishes the activity outright.
        finish();
    }

    /* On Add money link bank type selection
     *
     * @param accountType - Account Type
     */
    @Override
    public void onAccountTypeSelected(int accountType) {
        // Opens bank details entry for the chosen account type.
        swapFragment(AddMoneyLinkBankFragment.newInstance(accountType));
    }

    @Override
    public void onBankDetailsEntered(AddMoneyLinkBankFragment.BankAccountInfo bankAccountInfo) {
        // The partly filled info moves on to the name-on-account screen.
        swapFragment(AddMoneyLinkBankNameOnAccountFragment.newInstance(bankAccountInfo));
    }

    /**
     * On bank account name fragment button press
     *
     * @param info - BankAccountInfo
     */
    @Override
    public void onBankAccountNameEntered(AddMoneyLinkBankFragment.BankAccountInfo info) {

        // A null info shows the retry toast; names failing validation show their own toast and
        // stay on this screen.
        if (info == null) {
            showToastMessage();
            return;
        }
        if (validateFirstnameAndLastname(info.mFirstName, info.mLastName)) {
            // The account number is masked to its last four for display; the routing number and
            // names show as entered.
            CIMPReviewListItemI[] reviewItems = {
                    new ReviewListItem(getString(R.string.addmoney_link_bank_rounting_number_hint), info.mRoutingNumber),
                    new ReviewListItem(getString(R.string.addmoney_link_bank_account_number_hint), converCardumber(info.mAccountNumber)),
                    new ReviewListItem(getString(R.string.addmoney_link_bank_first_name), info.mFirstName),
                    new ReviewListItem(getString(R.string.addmoney_link_bank_last_name), info.mLastName)
            };
            Bundle args = new Bundle();
            args.putParcelableArray("review_items", reviewItems);
            args.putInt("extra_title_resource", R.string.addmoney_link_bank_review);
            // The agreement text depends on the account type; a type that is neither savings nor
            // checking gets none.
            if (info.mType == AddMoneyLinkBankFragment.BankAccountInfo.SAVINGS_ACCOUNT_TYPE) {
                args.putString("extra_review_agreement", getString(getAttributeResourceID(R.attr.StringAddMoneyLinkBankReviewMessage)));
            } else if (info.mType == AddMoneyLinkBankFragment.BankAccountInfo.CHECKING_ACCOUNT_TYPE) {
                args.putString("extra_review_agreement",
                        getString(getAttributeResourceID(R.attr.StringAddMoneyLinkBankReviewMessageCheckingAccount)));
            }
            args.putInt("extra_callback", ADD_BANK_ACCOUNT_REVIEW_CALLBACK);
            // The info returns under ADD_BANK_ACCOUNT_REVIEW_CALLBACK, which sends the link
            // request.
            args.putSerializable("sdk_payload", info);
            swapFragment(CIMPReviewFragment.newInstance(args));
        }
    }

    /**
     * Returns true only when both names are non-null and non-empty; when both are missing one
     * toast shows both messages, otherwise the toast names the missing one.
     */
    public boolean validateFirstnameAndLastname(String firstName, String lastName) {
        if ((firstName == null || firstName.isEmpty()) && (lastName == null || lastName.isEmpty())) {
            showToast(getString(getAttributeResourceID(R.attr.StringAddMoneyLinkFirstNameNoInput)) + "\n" + getString(getAttributeResourceID(R.attr.StringAddMoneyLinkLastNameNoInput)));
            return false;
        }
        if (firstName == null || firstName.isEmpty()) {
            showToast(getString(getAttributeResourceID(R.attr.StringAddMoneyLinkFirstNameNoInput)));
            return false;
        }
        if (lastName == null || lastName.isEmpty()) {
            showToast(getString(getAttributeResourceID(R.attr.StringAddMoneyLinkLastNameNoInput)));
            return false;
        }
        return true;
    }

    public void showToastMessage() {
        // Generic retry toast shown when a screen hands back null info.
        DialogHelper.showToast(this, getString(R.string.error_retry));
    }


    /**
     * @param bankAccountDeposits -  BankAccountDeposits
     */
    @Override
    public void onBankDepositsEntered(AddMoneyVerifyBankFragment.BankAccountDeposits bankAccountDeposits, String bankName, String lastFour) {
        // The ticket is built by hand from the user name and the EnvironmentManager client profile
        // instead of through authenticationTicketProtoWire.
        final AuthenticationTicket.Builder authBuilder = new AuthenticationTicket.Builder();
        authBuilder.Username(getServeData().getUserName().toString());
        authBuilder.ClientProfile(EnvironmentManager.getInstance().getClientProfile());

        // Stored for the ValidateBankAccountResponseV2 handler, which shows them in its
        // confirmation.
        mBankName = bankName;
        mLastFour = lastFour;
        final ValidateBankAccountRequest request = new ValidateBankAccountRequest.Builder()
                .AuthenticationTicket(authBuilder.build())
                .Deposit1Amount(CurrencyUtils.convertBigDecimalToDecimal(bankAccountDeposits.mValueOne))
                .Deposit2Amount(CurrencyUtils.convertBigDecimalToDecimal(bankAccountDeposits.mValueTwo))
                .build();

        BaseService.simpleAPI(this, request);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ValidateBankAccountResponseV2 validateBankAccountResponse) {
        // On success the bank is marked verified in the cached sources and the confirmation shows
        // the stored name and digits; errors leave the screen as it is.
        if (!validateBankAccountResponse.hasErrors()) {
            setBankFundingSourceVerified(mBankName);
            swapInBankDepositsConfirmedConfirmationFragment(mBankName, mLastFour);
        }
        EventBus.getDefault().removeStickyEvent(validateBankAccountResponse);
    }

    /**
     * Marks only the first source whose name equals bankName ignoring case, then writes the list
     * back; with no match the list is written back unchanged.
     */
    private void setBankFundingSourceVerified(String bankName) {
        if (getServeData().getFundingSources().size() > 0)
        {
            List<FundingSourceV2> fundingSources = getServeData().getFundingSources();
            if (fundingSources != null) {
                for (int i = 0; i < fundingSources.size(); i++) {
                    if (fundingSources.get(i).FundingSourceName.equalsIgnoreCase(bankName)) {
                        fundingSources.get(i).IsVerified = true;
                        break;
                    }
                }
            }
            getServeData().setFundingSources(fundingSources);
        }
    }

    /**
     * Card link confirmation from the tagged detail; types containing "debit" in any case get the
     * debit title and text. A 15-character number shows characters 11 to 14, its last four; any
     * other length shows characters 12 to 15, the last four of a 16-character number.
     */
    private void swapInCreditConfirmationFragment(CreditCardDetailV2 detail) {
        Bundle args = new Bundle();
        args.putString("extra_header_message",
                getString(getAttributeResourceID(R.attr.StringFundsAddedDebitExtraHeader)));
        if (detail.FundingSourceType.toLowerCase(Locale.ROOT).contains("debit")) {
            OmnitureUtils.sInstance.initTrackCardLinked(true);
            args.putInt("extra_title_resource", R.string.add_money_debit_confirmation_title);
            String maskedCardNumber = detail.EncryptedCreditCardNumber;
            if(maskedCardNumber != null && maskedCardNumber.length() == 15){
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_debit_confirmation_description_one), detail.FundingSourceType,
                                maskedCardNumber.subSequence(11, 15)));
            }else{
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_debit_confirmation_description_one), detail.FundingSourceType,
                                maskedCardNumber.subSequence(12, 16)));
            }
        } else {
            OmnitureUtils.sInstance.initTrackCardLinked(false);
            args.putInt("extra_title_resource", R.string.add_money_confirmation_title);
            String maskedCardNumber = detail.EncryptedCreditCardNumber;
            if(maskedCardNumber != null && maskedCardNumber.length() == 15){
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_confirmation_description_one), detail.FundingSourceType,
                                maskedCardNumber.subSequence(11, 15)));
            }else{
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_confirmation_description_one), detail.FundingSourceType,
                                maskedCardNumber.subSequence(12, 16)));
            }
        }
        args.putString("extra_description_two",
                String.format(getString(R.string.add_money_confirmation_description_two)));
        swapFragment(CIMPConfirmationFragment.newInstance(args));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LinkCreditCardResponseV2 response) {
        if (!response.hasErrors()) {

            // The account details from the response replace the cached ones before the
            // confirmation shows.
            getServeData().setAccountDetails(response.getAccountDetails());

            // this code for credit card link
            swapInCreditConfirmationFragment((CreditCardDetailV2) response.getTag());
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LinkDebitCardResponse response) {
        // On success the cached sources are replaced and the new card is found by mLastFour.
        // DMA_REQUIRED starts micro-charge verification with the returned instrument id, APPROVED
        // shows the linked confirmation, and any other decision shows nothing.
        if (!response.hasErrors()) {

            getServeData().setFundingSources(response.FundingSources);
            // If no source ends in mLastFour, the previously stored mFundingSourceV2 is kept.
            mFundingSourceV2 = getSingleFundingSource(mLastFour);
            if (response.RiskDecision != null && response.RiskDecision.equals(RiskDecision.DMA_REQUIRED)) {
                mInstrumentId = response.InstrumentId.toString();
                String fundingSourceName = mFundingSourceV2.FundingSourceName;
                // A missing name formats as an empty string in the welcome text.
                if (fundingSourceName == null) {
                    fundingSourceName = "";
                }
                Bundle bundle = new Bundle();
                bundle.putString("WELCOME_TEXT", String.format(getString(R.string.settings_dma_init_auth_para_1),
                        fundingSourceName,
                        mFundingSourceV2.AccountLast4Digits));
                swapFragment(SettingsDmaInitAuthFragment.newInstance(bundle));
                OmnitureUtils.sInstance.initTrackVerifyDebitCard(this);
            } else if (RiskDecision.APPROVED.equals(response.RiskDecision)) {
                swapInDebitConfirmationFragment(mFundingSourceV2);
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     * Same layout as the credit confirmation, but the digits come from AccountLast4Digits, shown
     * as "****" when absent.
     */
    private void swapInDebitConfirmationFragment(FundingSourceV2 fundingSourceV2) {
        Bundle args = new Bundle();
        String maskedCardNumber = "";
        args.putString("extra_header_message",
                getString(getAttributeResourceID(R.attr.StringFundsAddedDebitExtraHeader)));
        if (fundingSourceV2.FundingSourceType.toLowerCase(Locale.ROOT).contains("debit")) {
            OmnitureUtils.sInstance.initTrackCardLinked(true);
            args.putInt("extra_title_resource", R.string.add_money_debit_confirmation_title);
            maskedCardNumber = fundingSourceV2.AccountLast4Digits;
            if(maskedCardNumber != null){
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_debit_confirmation_description_one), fundingSourceV2.FundingSourceType,
                                maskedCardNumber));
            }else{
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_debit_confirmation_description_one), fundingSourceV2.FundingSourceType,
                                "****"));
            }
        } else {
            OmnitureUtils.sInstance.initTrackCardLinked(false);
            args.putInt("extra_title_resource", R.string.add_money_confirmation_title);
            maskedCardNumber = fundingSourceV2.AccountLast4Digits;
            if(maskedCardNumber != null){
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_confirmation_description_one), fundingSourceV2.FundingSourceType,
                                maskedCardNumber));
            }else{
                args.putString("extra_description_one",
                        String.format(getString(R.string.add_money_confirmation_description_one), fundingSourceV2.FundingSourceType,
                                "****"));
            }
        }
        args.putString("extra_description_two",
                String.format(getString(R.string.add_money_confirmation_description_two)));
        swapFragment(CIMPConfirmationFragment.newInstance(args));

    }

    private void swapInBankConfirmationFragment() {
        // Shown after a bank account links; all its text comes from resources.
        Bundle args = new Bundle();
        args.putString("extra_header_message",
                getString(getAttributeResourceID(R.attr.StringFundsAddedBankBBHeader)));
        args.putInt("extra_confirm_image", getAttributeResourceID(R.attr.DrawableConfirmationAlmostDone));
        args.putInt("extra_title_resource", R.string.addmoney_verify_deposits_almost_done);
        args.putString("extra_description_one", getString(R.string.addmoney_verify_bank_deposits_message));
        args.putString("extra_description_two",
                String.format(getString(R.string.add_money_successful_bank_confirmation)));
        swapFragment(CIMPConfirmationFragment.newInstance(args));
    }

    private void swapInBankDepositsConfirmedConfirmationFragment(String bankName, String lastFour) {
        // Shown after deposits validate; the bank name and last four fill the first description.
        Bundle args = new Bundle();
        args.putString("extra_header_message",
                getString(R.string.fragment_bank_linked_extra_header));

        args.putInt("extra_confirm_image", getAttributeResourceID(R.attr.DrawableCommonConfirmationCheckmark));
        args.putInt("extra_title_resource", R.string.add_money_bank_account_verified);
        args.putString("extra_description_one",
                String.format(getString(R.string.add_money_vertify_deposits_success_message), bankName, lastFour));
        args.putString("extra_description_two",
                String.format(getString(getAttributeResourceID(R.attr.StringAddMoneySuccessfulBankCard))));
        swapFragment(CIMPConfirmationFragment.newInstance(args));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LinkBankAccountResponseV2 addBankAccountResponse) {
        if (!addBankAccountResponse.hasErrors()) {
            // Both the account details and the funding sources come from the response's account
            // details.
            getServeData().setAccountDetails(addBankAccountResponse.getAccountDetails());
            getServeData().setFundingSources(addBankAccountResponse.getAccountDetails().getFundingSources());//bank funding card details
            swapInBankConfirmationFragment();
        }
        EventBus.getDefault().removeStickyEvent(addBankAccountResponse);
    }

    public void launchDebitDialog() {
        // One-button notice with a NO_FUNCTION payload, shown by callDebitCardEnterAmountScreen
        // before the amount screen.
        DialogHelper.showCustomDialog(this, null,
                getString(R.string.add_money_error_message_debit_limit), getString(getAttributeResourceID(R.attr.StringStandardContinue)), null, new CustomDialogPayload(CustomDialogPayload.Type.NO_FUNCTION, null));
    }

    public void launchHomeActivity() {
        final Class HomeActivityclass = ClassReferenceInterface.getHomeActivityClass();
        Intent intent = new Intent(this, HomeActivityclass);
        // NEW_TASK together with CLEAR_TASK clears every activity in the task, so home becomes its
        // root; finish ends this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDmaInitContinue() {
        OmnitureUtils.sInstance.clickTrackContinueFromVerifyDebitCard(this);
        // Starts the micro-charges for mInstrumentId, which must already be set; the response
        // handler then marks the card DMA_INITIATED.
        BaseService.simpleAPI(this, new StartMicroAuthorizationRequest.Builder()
                .ClientProfile(ServeSdk.sInstance.mClientProfile)
                .InstrumentId(mInstrumentId)
                .build());
    }

    /**
     * Goes straight to amount entry when the capabilities loaded successfully and the user is
     * subscribed; otherwise subscribes to REMOTEDEPOSITCAPTURE, and the
     * SubscribeCapabilityResponse handler continues with the stored source item.
     */
    private void rccChecksAndFlowLaunch(SourceItem sourceItem) {
        mSourceItemSelected = sourceItem;
        if (getServeData().getCheckCapabilities().isProcessedSuccess()
                && getServeData().getCheckCapabilities().isSubscribed()) {
            startCheckRequestEnterAmount(sourceItem);
        } else {
            SubscribeCapabilityRequest re = new SubscribeCapabilityRequest.Builder()
                    .Capability(CapabilityEnum.REMOTEDEPOSITCAPTURE)
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                    .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                    .AccessSubscriptionID(EnvironmentManager.getInstance().getDeviceID())
                    .RiskManagementID(EnvironmentManager.getInstance().getDeviceID())
                    .build();
            BaseService.simpleAPI(this, re);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SubscribeCapabilityResponse response) {
        // Once subscribed, the deposit goes on to the amount entry.
        if (!response.hasErrors()) {
            // Recorded in the cached capabilities so the next deposit skips the subscription.
            getServeData().getCheckCapabilities().setIsSubscribed(true);
            startCheckRequestEnterAmount(mSourceItemSelected);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(StartMicroAuthorizationResponse mResponse) {
        // On success account details are refreshed and the card is marked DMA_INITIATED; the
        // GetAccountDetailsResponse handler reads that status and opens the first amount screen.
        if (!mResponse.hasErrors()) {
            BaseService.simpleAPI(this, new GetAccountDetailsRequest.Builder().AuthenticationTicket(
                    ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName())).build());
            mFundingSourceV2.CardSubStatus = LinkedCardSubStatus.DMA_INITIATED;
        }
        EventBus.getDefault().removeStickyEvent(mResponse);
    }

    @Override
    public void onFirstAmountClick(String verifyAmount1) {
        OmnitureUtils.sInstance.clickTrackContinueFromVerifyFirstCharge(this);
        // Held until the second amount is entered, since the verify request needs both.
        mVerifyAmount1 = verifyAmount1;
        swapFragment(SettingsDmaVerifyAuthScreenTwoFragment.newInstance(new Bundle()));
        OmnitureUtils.sInstance.initPageTrackVerifySecondCharge(this);
    }

    @Override
    public void onSecondAmountClick(final String verifyAmount2) {
        OmnitureUtils.sInstance.clickTrackContinueFromVerifySecondCharge(this);
        mVerifyAmount2 = verifyAmount2;
        // Sends both amounts for the card in mInstrumentId; the response handler sets the card's
        // status from the result.
        BaseService.simpleAPI(this, new VerifyMicroAuthorizationRequest.Builder()
                .ClientProfile(ServeSdk.sInstance.mClientProfile)
                .InstrumentId(mInstrumentId)
                .Amount1(mVerifyAmount1)
                .Amount2(mVerifyAmount2)
                .build());
    }

    @Override
    public void relaunchStartVerificationScreen() {
        // Shows the introduction screen again for the current card.
        Bundle bundle = new Bundle();
        bundle.putString("WELCOME_TEXT", String.format(getString(R.string.settings_dma_init_auth_para_1),
                mFundingSourceV2.FundingSourceName,
                mFundingSourceV2.AccountLast4Digits));
        swapFragment(SettingsDmaInitAuthFragment.newInstance(bundle));
        OmnitureUtils.sInstance.initTrackVerifyDebitCard(this);
    }

    /**
     * Updates the card sub status from the micro authorization verification result.
     *
     * @param mResponse - VerifyMicroAuthorizationResponse
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VerifyMicroAuthorizationResponse mResponse) {
        // Account details are refreshed whatever the outcome; the status set below decides what
        // the GetAccountDetailsResponse handler shows.
        BaseService.simpleAPI(this, new GetAccountDetailsRequest.Builder().AuthenticationTicket(
                ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName())).build());
        if (mResponse.hasErrors()) {
            // Only the first error's code is read: 106 or 111 marks attempts exceeded, and any
            // other code marks UNKNOWN, which later finishes the activity.
            String errorCode = mResponse.ErrorInfo.get(0).Code;
            switch (errorCode) {
                case LIFE_TIME_EXCEEDED_ERROR:
                case DAILY_LIMIT_EXCEEDED_ERROR:
                mFundingSourceV2.CardSubStatus = LinkedCardSubStatus.DMA_ATTEMPTEXCEEDED;
                    break;
                default:
                    mFundingSourceV2.CardSubStatus = LinkedCardSubStatus.UNKNOWN;
                    break;
            }
        } else {
            mFundingSourceV2.CardSubStatus = LinkedCardSubStatus.DMA_VERIFIED;

        }
        EventBus.getDefault().removeStickyEvent(mResponse);
    }

    /**
     * Codes compared with the first error of a failed micro-charge verification.
     */
    public static final String DAILY_LIMIT_EXCEEDED_ERROR = "106";
    public static final String LIFE_TIME_EXCEEDED_ERROR = "111";

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetAccountDetailsResponse mResponse) {
        // Hides the loading view whether or not the refresh succeeded.
        hideLoadingDisplay();
        if (!mResponse.hasErrors()) {
            getServeData().setAccountDetails(mResponse.getAccountDetails());
        }
        // Routes on mFundingSourceV2.CardSubStatus, so a current card with a status is needed:
        // DMA_INITIATED opens the first amount screen, DMA_VERIFIED the linked confirmation, and
        // UNKNOWN finishes; other statuses show nothing.
        switch (mFundingSourceV2.CardSubStatus) {
            case DMA_INITIATED:
                launchDmaVerifyAuthScreenOne();
                break;
            case DMA_VERIFIED:
                Bundle bundle = new Bundle();
                bundle.putString("extra_header_message",
                        getString(getAttributeResourceID(R.attr.StringFundsAddedDebitExtraHeader)));
                OmnitureUtils.sInstance.initTrackCardLinked(true);
                bundle.putInt("extra_title_resource", R.string.add_money_debit_confirmation_title);
                bundle.putString("extra_description_one",
                        String.format(getString(R.string.add_money_debit_confirmation_description_one),
                                mFundingSourceV2.FundingSourceName,
                                mFundingSourceV2.AccountLast4Digits));
                bundle.putString("extra_description_two",
                        String.format(getString(R.string.linked_debit_card_confirmation_description_two)));

                swapFragment(CIMPConfirmationFragment.newInstance(new Bundle(bundle)));
                break;
            case UNKNOWN:
                finish();
                break;
        }
        EventBus.getDefault().removeStickyEvent(mResponse);
    }

    /**
     * Returns the first source whose last four digits equal the argument ignoring case and also
     * stores it in mFundingSourceV2; with no match or no sources it returns the previously stored
     * card, which may be null.
     */
    public FundingSourceV2 getSingleFundingSource(String accountLastFour) {
        if (getServeData().getFundingSources().size() > 0) {

            List<FundingSourceV2> fundingSources = getServeData().getFundingSources();
            if (fundingSources != null) {
                for (int i = 0; i < fundingSources.size(); i++) {
                    if (fundingSources.get(i).AccountLast4Digits.equalsIgnoreCase(accountLastFour)) {
                        mFundingSourceV2 = fundingSources.get(i);
                        break;
                    }
                }
            }

        }
        return mFundingSourceV2;
    }

    /**
     * Trigger for the next step of adding check to ingo, by enrolling user to ingo as add from check is ingo feature
     */
    @Override
    public void onIngoAddFromCheckClicked() {
        // With never-ask-again checked the enrollment goes out at once; otherwise the agreement
        // screen asks first.
        if (Preferences.sInstance.isIngoPermissionAgreementNeverAskAgainChecked()) {
            makeIngoServiceCall();
        } else {
            swapFragment(IngoPermissionAgreementFragment.newInstance());
        }
    }

    /**
     * Launches add money activity
     */
    public void launchAddMoneyActivity() {
        // Starts the add-money activity class with SINGLE_TOP and finishes this one.
        final Intent addMoneyActivityintent = new Intent(this, getDynamicAddMoneyActivity());
        addMoneyActivityintent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(addMoneyActivityintent);
        finish();
    }

    /**
     * Launches add money activity
     */
    public void launchAddMoneyActivity(AddMoneyInstruction addMoneyInstruction) {
        final Intent addMoneyActivityintent = new Intent(this, getDynamicAddMoneyActivity());
        addMoneyActivityintent.putExtra(ADD_MONEY_INSTRUCTION, addMoneyInstruction);
        // Does not finish this activity; showFeatureMessage finishes it right after calling this.
        startActivity(addMoneyActivityintent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Every result goes to IngoSdkManager first; the branches then advance the chain: phone
        // state initialises the SDK and checks camera and location, location asks for camera,
        // camera reopens the card scanner when the link-card screen is showing or else asks for
        // get-task, and get-task enrolls. A denied request stops there.
        IngoSdkManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.CAMERA_REQUEST) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
                if (currentVisibleFragment != null && currentVisibleFragment instanceof AddMoneyLinkCardFragment) {
                    onAddMoneyLinkCardCardCameraButtonPress(mIsDebitCard);
                } else {
                    PermissionUtil.requestPermission(this, PermissionUtil.REQUEST_GET_TASK_PERMISSIONS, PermissionUtil.GET_TASK_REQUEST_ID);
                }
            }
        } else if(requestCode == PermissionUtil.READ_PHONE_STATE_REQUEST){
            if (PermissionUtil.verifyPermissions(grantResults)) {
                canDeviceRunIngoSdk = IngoSdkManager.initIngoSdk(getApplicationContext(), new IngoJsonSerializer(),
                                new IngoJsonDeserializer(), new IngoGoogleAnalyticsHelper(), new IngoIovationHelper(), new IngoVideoImageCaptureExperience());
                askForCameraAndLocationPermissions();
            }
        } else if(requestCode == PermissionUtil.LOCATION_REQUEST){
            if (PermissionUtil.verifyPermissions(grantResults)) {
                PermissionUtil.requestPermission(this, PermissionUtil.REQUEST_CAMERA_PERMISSION, PermissionUtil.CAMERA_REQUEST);
            }
        } else if(requestCode == PermissionUtil.GET_TASK_REQUEST_ID){
            if(PermissionUtil.verifyPermissions(grantResults)){
                makeIngoServiceCall();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Continues the Ingo flow depending on what the user has already completed:
     * If the introduction is done and the permission agreement is checked, request the permissions.
     * If neither is done, show the Ingo introduction.
     * If only the introduction is done, relaunch add money with the permission agreement step.
     */

    public void showFeatureMessage(){
        // The remaining combination, introduction not done but never-ask-again checked, matches no
        // branch and does nothing.
        if (Preferences.sInstance.isIngoInroductionCompleted() && Preferences.sInstance.isIngoPermissionAgreementNeverAskAgainChecked()) {
            makePermissionRequest();
        } else if (!Preferences.sInstance.isIngoInroductionCompleted() && !Preferences.sInstance.isIngoPermissionAgreementNeverAskAgainChecked()) {
            finish();
            startActivity(new Intent(this, IngoIntroductionActivity.class));
        } else if (Preferences.sInstance.isIngoInroductionCompleted() && !Preferences.sInstance.isIngoPermissionAgreementNeverAskAgainChecked()) {
            launchAddMoneyActivity(new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.INGO_PERMISSION_LAUNCH));
            finish();
        }
    }

    private void makeIngoServiceCall() {
        // Enrolls only with location services on; otherwise a dialog with an ENABLE_LOCATION
        // payload offers the settings.
        if (LocationUtils.isLocationServicesEnabled(this)) {
            EnrollCustomerRccRequest mRequest = new EnrollCustomerRccRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).build();
            BaseService.simpleAPI(this, mRequest);
        } else {
            DialogHelper.showCustomDialog(this, getString(R.string.ingo_location_disabled_dialoge_header), getString(R.string.ingo_location_disabled_dialoge_message),
                    getString(R.string.ingo_location_disabled_go_to_settings), getString(R.string.cancel), new CustomDialogPayload(CustomDialogPayload.Type.ENABLE_LOCATION, null));
        }
        // Stored as true in either case, which lets the permission-launch and check-source paths
        // skip the agreement on later visits.
        if(!Preferences.sInstance.isAllIngoPermissionAreGiven()){
            Preferences.sInstance.setAllIngoPermissionAreGiven(true);
        }
    }

    /**
     * on Accept button from the IngoPermission page
     */
    @Override
    public void onAgreeClicked() {
        // Shows the funding-source list, then starts the permission chain.
        swapFragment(AddMoneyHeadFragment.newInstance((ArrayList) getServeData().getFundingSources()));
        makePermissionRequest();
    }

    /**
     * This call will trigger when the EnrollCustomerRccResponse is processed correctly and no authentications issue is there.
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EnrollCustomerRccResponse response) {
        if (!response.hasErrors()) {
            // Starts the SDK with the returned customer id and SSO token; errors leave the screen
            // unchanged.
            IngoSdkManager.getInstance().begin(this, response.CustomerId, response.SsoToken);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onIngoFeesTextClicked() {
        // Finishes and reopens the introduction activity.
        finish();
        startActivity(new Intent(this, IngoIntroductionActivity.class));
    }

}
