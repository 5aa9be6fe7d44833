/*
 * Builds the ATM finder screen. On init it fills one view hierarchy with one of three text
 * variants, then wires the two finder buttons to an external-link dialog. When the decline fee
 * feature is enabled for the current activity, the stored decline fee status picks the variant;
 * when it is disabled, the non-fee variant runs. Links inside the legal subtexts are made
 * clickable and forwarded to the host through onATMMemberAgreementClick. LegalActivity handles
 * that call by opening the URL in DisclaimerActivity.
 */
package com.solbetor.platform.legal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.home.BaseHomeActivity;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class LegalAtmFinderFragment extends CIMPActionFragment<LegalAtmFinderFragment.AtmFinderHeadFragmentListener>
        implements View.OnClickListener {

    /**
     * Intent extra key that LegalActivity reads as a boolean to start with this fragment instead
     * of the legal head.
     */
    public static String FRAGMENT_ATM_FINDER = "FRAGMENT_ATM_FINDER";

    public LegalActivity mActivity;

    public TypefaceButton mMoneyPassAtmFinderBtn;

    public TypefaceButton mOthersAtmFinderBtn;

    public static String FRAGMENT_TAG = "LegalAtmFinderFragment";

    /**
     * Returns an instance of fragment.
     *
     * @return LegalAtmFinderFragment.
     */
    public static LegalAtmFinderFragment newInstance(final Bundle bundle) {
        final LegalAtmFinderFragment legalAtmFinderFragment = new LegalAtmFinderFragment();
        legalAtmFinderFragment.setArguments(bundle);
        return legalAtmFinderFragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Because of this cast, attaching to any activity that is not a LegalActivity throws
     * ClassCastException.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        mActivity = (LegalActivity) activity;
    }

    /**
     * Both buttons share this handler, and any view other than mMoneyPassAtmFinderBtn takes the
     * else branch. That branch uses the other finder URL and passes -1 where the first branch
     * passes BaseHomeActivity.OMNITURE_ATM_FINDER_CALLBACK. In both branches the dialog message
     * comes from a theme attribute, so its text depends on the theme.
     */
    @Override
    public void onClick(View view) {

        if (view == mMoneyPassAtmFinderBtn) {
            DialogHelper
                    .showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), getString(R.string.fragment_atm_finder_popup_exiting_title),
                            getString(getAttributeResourceID(R.attr.StringATMFinderDialogMsg)), getString(R.string.atm_finder_mobile_moneypass_url), BaseHomeActivity.OMNITURE_ATM_FINDER_CALLBACK);
        } else {
            DialogHelper
                    .showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), getString(R.string.fragment_atm_finder_popup_exiting_title),
                            getString(getAttributeResourceID(R.attr.StringATMFinderDialogMsg)), getString(R.string.others_atm_finder_mobile_url), -1);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onInitFragment(final View contextView,
            final Bundle savedInstanceState) {
        LinearLayout linearLayout = (LinearLayout) contextView.findViewById(R.id.atm_finder);
        linearLayout.setPadding(0, 0, 0, 0);
        // When the feature is enabled, the three listed status strings map to the fee, non-fee and
        // generic variants. Any other stored value matches default and no init method runs, so the
        // texts stay as the layout defines them.
        if(ServeDataUtils.isNewATMDeclineFeeFeatureEnabled((CIMPBaseActivity) getActivity())) {
            switch (Preferences.sInstance.getAtmFinderDeclineFeeStatus()) {
                case "DECLINE_FEE_APPLICABLE":
                    initLegalATMFinderWitATMDeclineFee(contextView);
                    break;
                case "DECLINE_FEE_NOT_APPLICABLE":
                    initLegalATMFinder(contextView);
                    break;
                case "DECLINE_FEE_UNKNOWN":
                    initLegalATMFinderGeneric(contextView);
                    break;
                default:
                    break;
            }
        } else {
            initLegalATMFinder(contextView);
        }

        // The same two buttons are wired after every variant, so click handling does not depend on
        // which text setup ran.
        mMoneyPassAtmFinderBtn = (TypefaceButton) contextView.findViewById(R.id.atm_finder_button_find_money_pass_atm);
        mOthersAtmFinderBtn = (TypefaceButton) contextView.findViewById(R.id.atm_finder_button_find_other_atm);

        mMoneyPassAtmFinderBtn.setOnClickListener(this);
        mOthersAtmFinderBtn.setOnClickListener(this);
        return contextView;
    }

    /**
     * Fee-applicable variant: hides the first general subtext, the first Money Pass subtext and
     * its divider, and sets fee-specific strings. It turns the second other-ATM subtext into HTML
     * whose links call the host.
     */
    private void initLegalATMFinderWitATMDeclineFee(View view) {

        TypefaceTextView atmFinderHeader = (TypefaceTextView) view.findViewById(R.id.atm_finder_header_str);
        atmFinderHeader.setText(R.string.atm_finder_header_str_decline_fee);

        view.findViewById(R.id.atm_finder_sub1_str).setVisibility(View.GONE);

        TypefaceTextView atmFinderSubText2 = (TypefaceTextView) view.findViewById(R.id.atm_finder_sub2_str);

        // getServeData().getAccountDetails() is dereferenced directly, so account details must be
        // loaded before this fragment initialises; the flag only chooses between two strings for
        // the second general subtext.
        if (getServeData().getAccountDetails().isHasAccountSoftcardEnabled()) {
            atmFinderSubText2.setText(R.string.atm_finder_sub2_softcard_str_decline_fee);
        } else {
            atmFinderSubText2.setText(R.string.atm_finder_sub2_str_decline_fee);
        }

        // Sub Header 1 for Money Pass ATM Finder
        view.findViewById(R.id.atm_finder_money_pass_atm_sub1_str).setVisibility(View.GONE);

        // Divide sub headers of Money Pass ATM Finder
        view.findViewById(R.id.atm_finder_money_pass_atm_horizontal_divider).setVisibility(View.GONE);

        // Sub Header 2 for Money Pass ATM Finder
        TypefaceTextView atmFinderMoneyPassSubText2 = (TypefaceTextView) view.findViewById(R.id
                .atm_finder_money_pass_atm_sub2_str);
        atmFinderMoneyPassSubText2.setText(R.string.atm_finder_money_pass_atm_sub2_str_decline_fee);

        // Sub Header 1 for Others ATM Finder
        TypefaceTextView atmFinderOtherAtmSubText1 = (TypefaceTextView) view.findViewById(R.id.atm_finder_other_atm_sub1_str);
        atmFinderOtherAtmSubText1.setText(R.string.atm_finder_other_atm_sub1_str_decline_fee);

        final TypefaceTextView atmFinderOtherAtmSubText2 = (TypefaceTextView) view.findViewById(R.id.atm_finder_other_atm_sub2_str);
        String otherAtmSubText2 = getResources().getString(R.string.atm_finder_other_atm_sub2_str_decline_fee);
        // Each URLSpan passed to dressSpan gets a click callback that reports that span's own URL.
        // It passes the consumer agreement attribute id as the type, and LegalActivity uses that
        // id as the disclaimer screen's title.
        SpannableTextUtils.setTextViewHTML(view.getContext(), atmFinderOtherAtmSubText2, otherAtmSubText2,
                new SpannableTextUtils.SpanDressing() {

                    @Override
                    public void dressSpan(Context context, SpannableStringBuilder text, final URLSpan link) {
                        SpannableTextUtils
                                .makeLinkClickable(context, text, link, new SpannableTextUtils.ClickableLinkCallback() {

                                    @Override
                                    public void onClick() {
                                        getCallback().onATMMemberAgreementClick(link.getURL(),
                                                getAttributeResourceID(R.attr.StringSavingsServeUserConsumerAgreement));
                                    }
                                });
                    }
                });
        // LinkMovementMethod is what sends taps on the text to its clickable spans; without it the
        // links set up above would not respond.
        increaseTouchableArea(atmFinderOtherAtmSubText2);
        atmFinderOtherAtmSubText2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Unknown-status variant: uses the same header, general subtext and hidden Money Pass views as
     * the fee variant, but with generic Money Pass and other-ATM strings. It ignores the softcard
     * flag and hides the second other-ATM subtext and its divider, so this variant has no
     * clickable links.
     */
    private void initLegalATMFinderGeneric(View view) {

        TypefaceTextView atmFinderHeader = (TypefaceTextView) view.findViewById(R.id.atm_finder_header_str);
        atmFinderHeader.setText(R.string.atm_finder_header_str_decline_fee);

        view.findViewById(R.id.atm_finder_sub1_str).setVisibility(View.GONE);

        TypefaceTextView atmFinderSubText2 = (TypefaceTextView) view.findViewById(R.id.atm_finder_sub2_str);
        atmFinderSubText2.setText(R.string.atm_finder_sub2_str_decline_fee);

        // Sub Header 1 for Money Pass ATM Finder
        view.findViewById(R.id.atm_finder_money_pass_atm_sub1_str).setVisibility(View.GONE);

        // Divide sub headers of Money Pass ATM Finder
        view.findViewById(R.id.atm_finder_money_pass_atm_horizontal_divider).setVisibility(View.GONE);

        // Sub Header 2 for Money Pass ATM Finder
        TypefaceTextView atmFinderMoneyPassSubText2 = (TypefaceTextView) view.findViewById(R.id
                .atm_finder_money_pass_atm_sub2_str);
        atmFinderMoneyPassSubText2.setText(R.string.atm_finder_money_pass_atm_sub2_str_generic);

        // Sub Header 1 for Others ATM Finder
        TypefaceTextView atmFinderOtherAtmSubText1 = (TypefaceTextView) view.findViewById(R.id.atm_finder_other_atm_sub1_str);
        atmFinderOtherAtmSubText1.setText(R.string.atm_finder_other_atm_sub1_str_generic);

        // Divide sub headers of Others ATM Finder
        view.findViewById(R.id.atm_finder_other_atm_horizontal_divider).setVisibility(View.GONE);

        // Sub Header 2 for Others ATM Finder
        view.findViewById(R.id.atm_finder_other_atm_sub2_str).setVisibility(View.GONE);
    }

    /**
     * Non-fee variant, also used whenever the feature is disabled: sets all three general strings
     * and builds the first Money Pass subtext as clickable HTML. It reduces the other-ATM section
     * to plain themed text.
     */
    private void initLegalATMFinder(View view) {

        ((TypefaceTextView) view.findViewById(R.id.atm_finder_header_str)).setText(R.string.atm_finder_header_str);
        ((TypefaceTextView) view.findViewById(R.id.atm_finder_sub1_str)).setText(R.string.atm_finder_sub1_str);
        ((TypefaceTextView) view.findViewById(R.id.atm_finder_sub2_str)).setText(R.string.atm_finder_sub2_str);

        final TypefaceTextView moneyPassAtmSub1Str = (TypefaceTextView) view.findViewById(R.id.atm_finder_money_pass_atm_sub1_str);
        // These strings are resolved through theme attributes, so the actual text depends on the
        // activity's theme.
        String moneyPassSub1Url = getResources().getString(getAttributeResourceID(R.attr.StringAtmFinderLegalSubtextOne));
        // With the softcard flag on, both the second general subtext and the HTML source switch to
        // their softcard variants; the HTML string has to be replaced before setTextViewHTML reads
        // it below.
        if(getServeData().getAccountDetails().isHasAccountSoftcardEnabled()) {
            ((TypefaceTextView) view.findViewById(R.id.atm_finder_sub2_str)).setText(getResources().getString(
                    getAttributeResourceID(R.attr.StringAtmFinderSubtextTwoSoftcard)));
            moneyPassSub1Url = getResources().getString(getAttributeResourceID(R.attr.StringAtmFinderLegalSubtextOneSoftcard));
        }
        SpannableTextUtils.setTextViewHTML(view.getContext(), moneyPassAtmSub1Str, moneyPassSub1Url,
                new SpannableTextUtils.SpanDressing() {

                    @Override
                    public void dressSpan(Context context, SpannableStringBuilder text, final URLSpan link) {
                        SpannableTextUtils
                                .makeLinkClickable(context, text, link, new SpannableTextUtils.ClickableLinkCallback() {

                                    @Override
                                    public void onClick() {
                                        getCallback().onATMMemberAgreementClick(link.getURL(),
                                                getAttributeResourceID(R.attr.StringSavingsServeUserConsumerAgreement));
                                    }
                                });
                    }
                });
        increaseTouchableArea(moneyPassAtmSub1Str);
        moneyPassAtmSub1Str.setMovementMethod(LinkMovementMethod.getInstance());

        ((TypefaceTextView) view.findViewById(R.id.atm_finder_money_pass_atm_sub2_str)).setText(getResources().getString
                (getAttributeResourceID(R.attr.StringAtmFinderOthersText)));

        // Only the second other-ATM subtext stays visible here, and it is set as plain text with
        // no links.
        view.findViewById(R.id.atm_finder_other_atm_sub1_str).setVisibility(View.GONE);
        view.findViewById(R.id.atm_finder_other_atm_horizontal_divider).setVisibility(View.GONE);
        TypefaceTextView otherFinderSubText2 = (TypefaceTextView) view.findViewById(R.id.atm_finder_other_atm_sub2_str);
        otherFinderSubText2.setText(getResources().getString(getAttributeResourceID(R.attr.StringAtmFinderOthersLegalText)));
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.activity_atm_finder_title;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayout() {
        return R.layout.home__atm_finder_fragment;
    }

    /**
     * Interface for communication with activities.
     */
    public interface AtmFinderHeadFragmentListener extends CIMPBaseActionFragmentListener {
        /**
         * type carries a string resource id that the host uses as the title of the screen it
         * opens.
         */
        public void onATMMemberAgreementClick(String url, int type);
    }
}
