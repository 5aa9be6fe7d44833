/*
 * Shows a review screen built from its argument Bundle: an optional header detail, rows of views
 * from parcelable items, optional HTML agreement and check-box texts, and a confirm button.
 * onInitFragment reads the arguments, wires the views and picks which of the two buttons is live,
 * and onInitActionButton later reports the submit to the host. When the check-box argument is
 * true, the live primary button stays disabled until the box is ticked. Links in the agreement
 * text go to the host as a user-agreement URL, while links in the three check-box texts open an
 * external-link dialog. Back and home presses both go to the host as onFragmentActionBack.
 */
package com.solbetor.platform.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The host behind getCallback() must implement CIMPReviewFragmentWithPayloadListener, because
 * submits, back presses and agreement taps are all routed through it.
 */
public class CIMPReviewFragment extends CIMPActionFragment<CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener> {

    /**
     * Boolean argument: if the key is present, the check-box section is shown; if its value is
     * true, the primary button also starts disabled and is tied to the box.
     */
    public static final String EXTRA_CHECK_BOX_REVIEW_ITEMS = "EXTRA_CHECK_BOX_REVIEW_ITEMS";
    /**
     * Int action code handed back to the host on submit, or -1 when the key is absent.
     */
    public static final String EXTRA_CALLBACK = "extra_callback";
    /**
     * Serializable argument: when present and non-null, submit goes through the payload callback
     * instead of the plain one.
     */
    public static final String SDK_PAYLOAD = "sdk_payload";
    /**
     * Int string resource for the button label; absent or -1 keeps the label from the layout.
     */
    public static final String EXTRA_ACTION_BUTTON_TEXT_RESOURCE = "EXTRA_ACTION_TEXT";
    public static final String EXTRA_DISPLAY_ACTION_AS_SECONDARY = "EXTRA_DISPLAY_ACTION_AS_SECONDARY";
    public static final String EXTRA_ACTION_BAR_TITLE_RESOURCE = "extra_title_resource";
    public static final String EXTRA_REVIEW_ITEMS = "review_items";
    public static final String EXTRA_CHECK_BOX_TEXT = "EXTRA_CHECK_BOX_TEXT";
    public static final String EXTRA_CHECK_BOX_TEXT_LEGAL = "EXTRA_CHECK_BOX_TEXT_LEGAL";
    public static final String EXTRA_CHECK_BOX_LEGAL_DISCLOSURE = "EXTRA_CHECK_BOX_LEGAL_DISCLOSURE";
    public static final String EXTRA_ADDITIONAL_DETAILS = "extra_review_agreement";
    public static final String EXTRA_SHOW_BALANCE_HEADER = "extra_show_balance_header";
    public static final String EXTRA_SUBACCOUNT_HEADER_DETAIL = "extra_subaccount_header_detail";
    public static String FRAGMENT_TAG = "CIMPReviewFragment";
    public TypefaceButton mReviewButtonPrimary;
    public TypefaceButton mReviewButtonSecondary;
    public TypefaceTextView mReviewCheckBoxText;
    public TypefaceTextView mReviewCheckBoxAgreement;
    public TypefaceTextView mReviewLabelAgreement;
    public CheckBox mReviewCheckBox;
    public TypefaceTextView mReviewAgreement;
    public LinearLayout mReviewItems;
    public TypefaceTextView mSubaccountExtra;
    public LinearLayout mReminderLayout;
    public LinearLayout mCheckBoxLayout;
    public RelativeLayout mCheckBoxActualLayout;


    /**
     * All behaviour is driven by args, which are attached as fragment arguments so they are still
     * there when the fragment is re-created.
     */
    public static CIMPReviewFragment newInstance(Bundle args) {
        CIMPReviewFragment f = new CIMPReviewFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Uses the caller's title resource when the key is present, otherwise a default title string.
     */
    public int getFragmentTitleResource() {
        if (getArguments().containsKey(EXTRA_ACTION_BAR_TITLE_RESOURCE))
            return getArguments().getInt(EXTRA_ACTION_BAR_TITLE_RESOURCE);
        else
            return R.string.fragment_add_money_enter_amount_title;
    }

    @Override
    public boolean showAvailableBalance() {
        // The balance header is off unless the caller sets this flag to true.
        return getArguments().getBoolean(EXTRA_SHOW_BALANCE_HEADER, false);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.common__review_fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item is added with a title only and no id, so selection is recognised by title text
        // below.
        MenuItem doneOption = menu.add(getString(getAttributeResourceID(R.attr.StringStandardDone)));
        doneOption.setIcon(getAttributeResourceID(R.attr.DrawableNavDone));
        doneOption.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Compares the tapped item's title with the same resolved Done string that was used to
        // create it.
        if (item.getTitle().equals(getString(getAttributeResourceID(R.attr.StringStandardDone)))) {
            getCallback().onFragmentActionFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackClicked() {
        getCallback().onFragmentActionBack();
    }

    @Override
    public void onHomeLogoClick() {
        getCallback().onFragmentActionBack();
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mReviewButtonPrimary = (TypefaceButton) view.findViewById(R.id.common_review_button_confirm);
        mReviewButtonSecondary = (TypefaceButton) view.findViewById(R.id.common_review_button_secondary);
        mSubaccountExtra = (TypefaceTextView) view.findViewById(R.id.common_review_label_extra_header_detail);
        mCheckBoxLayout = (LinearLayout) view.findViewById(R.id.check_box_parent_layout);
        mCheckBoxActualLayout = (RelativeLayout) view.findViewById(R.id.common_check_box_layout);
        mReviewCheckBoxText = (TypefaceTextView) view.findViewById(R.id.common_check_box_text);
        mReviewCheckBoxAgreement = (TypefaceTextView) view.findViewById(R.id.common_check_box_tv_agreement);
        mReviewLabelAgreement = (TypefaceTextView) view.findViewById(R.id.common_ria_review_label_agreement);
        mReviewCheckBox = (CheckBox) view.findViewById(R.id.common_check_box_id);

        // The header detail is shown only when the key is present; a present key with no string
        // value shows an empty text.
        if (getArguments().containsKey(EXTRA_SUBACCOUNT_HEADER_DETAIL)) {
            mSubaccountExtra.setVisibility(View.VISIBLE);
            mSubaccountExtra.setText(getBundleString(EXTRA_SUBACCOUNT_HEADER_DETAIL, ""));
        }

        // Exactly one button becomes visible, and only that one gets the click listener and the
        // optional label; the hidden one keeps neither.
        if (!getArguments().getBoolean(EXTRA_DISPLAY_ACTION_AS_SECONDARY, false)) {
            mReviewButtonPrimary.setVisibility(View.VISIBLE);
            mReviewButtonSecondary.setVisibility(View.GONE);
            onInitActionButton(mReviewButtonPrimary);
            setActionButtonTextIfExtra(mReviewButtonPrimary);
        } else {
            mReviewButtonPrimary.setVisibility(View.GONE);
            mReviewButtonSecondary.setVisibility(View.VISIBLE);
            onInitActionButton(mReviewButtonSecondary);
            setActionButtonTextIfExtra(mReviewButtonSecondary);
        }

        mReviewAgreement = (TypefaceTextView) view.findViewById(R.id.common_review_label_agreement);
        increaseTouchableArea(mReviewAgreement); //Makes it easier to tap the link text views
        mReviewItems = (LinearLayout) view.findViewById(R.id.common_review_table_layout);

        setHasOptionsMenu(false);

        // Agreement text is HTML; each link span in it is made clickable through the dressing
        // callback.
        if (getArguments().containsKey(EXTRA_ADDITIONAL_DETAILS)) {
            mReviewAgreement.setVisibility(View.VISIBLE);
            SpannableTextUtils.setTextViewHTML(view.getContext(), mReviewAgreement, getBundleString(EXTRA_ADDITIONAL_DETAILS, ""), new SpannableTextUtils.SpanDressing() {
                @Override
                public void dressSpan(Context context, final SpannableStringBuilder clickableSpan, final URLSpan urlSpan) {
                    SpannableTextUtils.makeLinkClickable(context, clickableSpan, urlSpan, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            // The URL comes from MultiSKUHelper for the current brand id, not from
                            // the tapped span, so every link in this text opens the same user
                            // agreement.
                            String url = MultiSKUHelper.sInstance.getUserAgreementUrl(getServeData().getBrandID(), CIMPReviewFragment.this);
                            getCallback().onReviewAgreementClick(url, getAttributeResourceID(R.attr.StringSavingsServeUserConsumerAgreement));
                        }
                    });
                }
            });
            // LinkMovementMethod is what lets the clickable spans receive taps; without it the
            // links would show but do nothing.
            mReviewAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        }

        // create the review items and add them to the table layout

        if (getArguments().containsKey(EXTRA_REVIEW_ITEMS)) {

            // Items must be passed as a Parcelable array whose elements implement
            // CIMPReviewListItemI.
            Parcelable[] reviewItems = getArguments().getParcelableArray(EXTRA_REVIEW_ITEMS);

            CIMPReviewListItemI[] items = null;
            if (reviewItems != null) {
                // Arrays.copyOf with a target array type throws ArrayStoreException if any element
                // does not implement CIMPReviewListItemI; null elements copy over as null.
                items = Arrays.copyOf(reviewItems, reviewItems.length, CIMPReviewListItemI[].class);
            }

            // A null array leaves items null, so the loop adds nothing; otherwise rows are added
            // in array order.
            for (int i = 0; items != null && i < items.length; i++) {
                CIMPReviewListItemI item = items[i];
                if (item != null) {
                    // Each item builds its own row view; the cast requires the host activity to be
                    // a CIMPBaseActivity.
                    mReviewItems.addView(item.getView((CIMPBaseActivity) getActivity()));
                }
            }

        }

        // The key's presence alone shows the section; its value decides whether the box gates the
        // primary button.
        if (getArguments().containsKey(EXTRA_CHECK_BOX_REVIEW_ITEMS)) {
            mCheckBoxLayout.setVisibility(View.VISIBLE);
            // Example: true disables the primary button and shows the box; ticking then enables
            // the button and unticking disables it again, while false leaves the button enabled
            // from the start.
            if (getArguments().getBoolean(EXTRA_CHECK_BOX_REVIEW_ITEMS)) {
                mReviewButtonPrimary.setEnabled(false);
                mCheckBoxActualLayout.setVisibility(View.VISIBLE);
            } else {
                mReviewButtonPrimary.setEnabled(true);
            }

            // Mirrors the checked state onto the primary button only; the secondary button is
            // never disabled here.
            mReviewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        mReviewButtonPrimary.setEnabled(true);
                    else
                        mReviewButtonPrimary.setEnabled(false);
                }
            });
            // The legal disclosure and the two check-box texts share one link handler: the tapped
            // span's own URL is shown in an exit dialog before leaving the app.
            SpannableTextUtils.setTextViewHTML(view.getContext(), mReviewLabelAgreement, getBundleString(EXTRA_CHECK_BOX_LEGAL_DISCLOSURE, ""), new SpannableTextUtils.SpanDressing() {
                @Override
                public void dressSpan(Context context, final SpannableStringBuilder clickableSpan, final URLSpan urlSpan) {
                    SpannableTextUtils.makeLinkClickable(context, clickableSpan, urlSpan, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            // Dialog title and text are built from the link's URL; -1 is passed as
                            // the dialog code.
                            showDialog(getContext(), getContext().getString(R.string.common_exit_popup_title),
                                    DialogHelper.getCommonExitDialogText(getContext(), urlSpan.getURL()), urlSpan.getURL(), -1);
                        }
                    });
                }
            });
            SpannableTextUtils.setTextViewHTML(view.getContext(), mReviewCheckBoxText, getBundleString(EXTRA_CHECK_BOX_TEXT, ""), new SpannableTextUtils.SpanDressing() {
                @Override
                public void dressSpan(Context context, final SpannableStringBuilder clickableSpan, final URLSpan urlSpan) {
                    SpannableTextUtils.makeLinkClickable(context, clickableSpan, urlSpan, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            showDialog(getContext(), getContext().getString(R.string.common_exit_popup_title),
                                    DialogHelper.getCommonExitDialogText(getContext(), urlSpan.getURL()), urlSpan.getURL(), -1);
                        }
                    });
                }
            });
            SpannableTextUtils.setTextViewHTML(view.getContext(), mReviewCheckBoxAgreement, getBundleString(EXTRA_CHECK_BOX_TEXT_LEGAL, ""), new SpannableTextUtils.SpanDressing() {
                @Override
                public void dressSpan(Context context, final SpannableStringBuilder clickableSpan, final URLSpan urlSpan) {
                    SpannableTextUtils.makeLinkClickable(context, clickableSpan, urlSpan, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            showDialog(getContext(), getContext().getString(R.string.common_exit_popup_title),
                                    DialogHelper.getCommonExitDialogText(getContext(), urlSpan.getURL()), urlSpan.getURL(), -1);
                        }
                    });
                }
            });
            // Each of the three texts needs its own movement method for its links to respond to
            // taps.
            mReviewLabelAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            mReviewCheckBoxText.setMovementMethod(LinkMovementMethod.getInstance());
            mReviewCheckBoxAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // Without the key the whole section is hidden and the primary button is always
            // enabled.
            mCheckBoxLayout.setVisibility(View.GONE);
            mReviewButtonPrimary.setEnabled(true);
        }
        return view;
    }

    /**
     * Installs the submit handler on whichever button onInitFragment made visible.
     */
    public void onInitActionButton(final TypefaceButton actionButton) {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only in gated check-box mode, clears a first-time review flag; the
                // RIA_MONEY_TRANSFER_TO_OTHERS argument picks which of the two preference keys is
                // written.
                if (getArguments().containsKey(EXTRA_CHECK_BOX_REVIEW_ITEMS) && getArguments().getBoolean(EXTRA_CHECK_BOX_REVIEW_ITEMS)) {
                    if (getArguments().containsKey("RIA_MONEY_TRANSFER_TO_OTHERS") && getArguments().getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS"))
                        Preferences.sInstance.setRiaReivewFirstTime("RIA_MONEY_TRANSFER_TO_OTHERS_FIRST_TIME_REVIEW", false);
                    else
                        Preferences.sInstance.setRiaReivewFirstTime("RIA_FIRST_TIME_REVIEW", false);
                }

                // Payload stays null both when the key is absent and when it maps to null, and
                // both cases use the plain submit.
                Serializable payload = null;
                if (getArguments().containsKey(SDK_PAYLOAD)) {
                    payload = getArguments().getSerializable(SDK_PAYLOAD);
                }

                // Example: with no EXTRA_CALLBACK and no payload, the host receives
                // onReviewFragmentSubmit(-1).
                if (payload != null)
                    getCallback().onReviewFragmentWithPayloadSubmit(getArguments().getInt(EXTRA_CALLBACK, -1), payload);
                else
                    getCallback().onReviewFragmentSubmit(getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });
    }

    /**
     * Plain host contract: receives the action code from EXTRA_CALLBACK on submit.
     */
    public interface CIMPReviewFragmentListener extends CIMPBaseActionFragmentListener {
        void onReviewFragmentSubmit(int action);

    }

    /**
     * Extended contract the fragment actually requires: adds the payload submit and the
     * agreement-link tap.
     */
    public interface CIMPReviewFragmentWithPayloadListener extends CIMPReviewFragmentListener {
        @Deprecated
        void onReviewFragmentWithPayloadSubmit(int callback, Object payload);

        /**
         * Receives the brand's user-agreement URL as additionalDetails and a title string resource
         * id.
         */
        void onReviewAgreementClick(String additionalDetails, int messageTitle);

    }

    /**
     * -1 is the "no label given" sentinel, so a missing key and an explicit -1 both keep the
     * layout's text.
     */
    private void setActionButtonTextIfExtra(TypefaceButton actionButton) {

        if (((getArguments().getInt(EXTRA_ACTION_BUTTON_TEXT_RESOURCE, -1) != -1))) {
            actionButton.setText(getArguments().getInt(EXTRA_ACTION_BUTTON_TEXT_RESOURCE, -1));
        }
    }

    /**
     * Passes the code through unchanged; every caller here uses -1.
     */
    private void showDialog(Context context, String dialogTitle, String dialogText, String url, final int code) {
        DialogHelper.showExternalLinkModalAlert(context, dialogTitle, dialogText, url, code);
    }
}
