/*
 * Shows the confirmation screen after a money transfer, filled entirely from the arguments bundle
 * given to newInstance. onInitFragment reads whether the transfer went to someone else and whether
 * the account is pended, then runs setupBanner, setupBody and setupTable in that order, and
 * finally sets up the footer and the options menu. Links that leave the app open an exit
 * confirmation dialog through launchExternalDialogue. Links that stay in the app call the host's
 * onTransactionHistoryClicked. The Done menu item sets the activity result to OK and tells the
 * host the action is finished.
 */
package com.solbetor.platform.riamoneytransfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.TypefaceTextView;

public class RiaSuccessFragment extends CIMPActionFragment<RiaSuccessFragment.RiaSuccessFragmentInterface> {
    /**
     * Returned by getFragmentTag. It is derived from the class's simple name, so renaming the
     * class changes the tag.
     */
    public static final String FRAGMENT_TAG = RiaSuccessFragment.class.getSimpleName();

    /**
     * Keys for the arguments bundle. EXTRA_IS_ACCOUNT_PENDED is tested only for presence, so a
     * stored false still counts as pended. EXTRA_SHOW_CANCELLATION needs both the key and a true
     * value.
     */
    public static final String EXTRA_IS_ACCOUNT_PENDED = "EXTRA_IS_ACCOUNT_PENDED";
    public static final String EXTRA_FEE_AMT = "EXTRA_FEE_AMT";
    public static final String EXTRA_WITHDRAW_AMT = "EXTRA_WITHDRAW_AMT";
    public static final String EXTRA_PICKUP_REF_NO = "EXTRA_PICKUP_REF_NO";
    public static final String EXTRA_TRANSACTION_ID = "extra_transaction_id";
    public static final String EXTRA_PICKUP_STATE = "EXTRA_PICKUP_STATE";
    public static final String EXTRA_TRANSACTION_DATE_MILISECONDS = "extra_transaction_date";
    public static final String EXTRA_SHOW_CANCELLATION = "EXTRA_SHOW_CANCELLATION";
    public static final String EXTRA_RECIPIENT_EMAIL = "EXTRA_RECIPIENT_EMAIL";
    public static final String EXTRA_RECIPIENT_NAME = "EXTRA_RECIPIENT_NAME";

    /**
     * The bound views are public so that RiaSuccessFragment_ViewBinding can assign and clear them
     * directly.
     */
    @BindView(R.id.ria_pickup_header)
    public TypefaceTextView mPickupHeader;

    @BindView(R.id.ria_pickup_ref_no)
    public TypefaceTextView mPickupRefNumber;

    @BindView(R.id.ria_pickup_desc)
    public TypefaceTextView mPickupDescription;

    @BindView(R.id.ria_pickup_desc_2)
    public TypefaceTextView mPickupDescription2;

    @BindView(R.id.ria_pickup_instr)
    public TypefaceTextView mPickupInstructionsHeader;

    @BindView(R.id.ria_pickup_instructions)
    public TypefaceTextView mPickupInstructions;

    @BindView(R.id.ria_walmart_finder)
    public TypefaceTextView mWalmartFinder;

    @BindView(R.id.ria_walmart_finder_purto_reco)
    public TypefaceTextView mWalmartFinderPuertoRico;

    @BindView(R.id.ria_review_transaction_wrapper)
    public LinearLayout mReviewTransactionWrapper;

    @BindView(R.id.ria_cancellation_wrapper)
    public LinearLayout mCancellationWrapper;

    @BindView(R.id.ria_success_cancellation_body)
    public TypefaceTextView mCancellationText;

    @BindView(R.id.ria_cust_care_no_header)
    public TypefaceTextView mCustomerCareHeader;

    @BindView(R.id.ria_faq)
    public TypefaceTextView mFaq;

    @BindView(R.id.ria_success_review_transaction_body)
    public TypefaceTextView mReviewTransactionText;

    @BindView(R.id.ria_success_recipient_table_row_wrapper)
    public LinearLayout mRecipientRowWrapper;

    @BindView(R.id.ria_success_recipient_name_text)
    public TypefaceTextView mRecipientName;

    @BindView(R.id.ria_withdraw_amount_text)
    public TypefaceTextView mAmountText;

    @BindView(R.id.ria_withdraw_amount)
    public TypefaceTextView mWithdrawAmount;

    @BindView(R.id.ria_fee)
    public TypefaceTextView mFee;

    @BindView(R.id.ria_pickup_state)
    public TypefaceTextView mPickupState;

    @BindView(R.id.ria_transaction_date)
    public TypefaceTextView mTransactionDate;

    @BindView(R.id.ria_transaction_id)
    public TypefaceTextView mTransactionId;

    /**
     * Stays false unless the arguments hold the transfer-to-others boolean read in onInitFragment.
     * Each setup method reads it, so it must be set before they run.
     */
    public boolean mIsTransferToOthers = false;

    /**
     * The bundle is stored as the arguments unchanged. The setup methods call getArguments()
     * without a null check, so extras must not be null.
     */
    public static RiaSuccessFragment newInstance(Bundle extras) {
        RiaSuccessFragment fragment = new RiaSuccessFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Does not open the link itself; it passes the span's URL to the exit confirmation modal,
     * which is built with a shared title and with dialog text derived from that URL.
     */
    private void launchExternalDialogue(URLSpan clickedUrl) {
        String title = this.getContext().getString(R.string.common_exit_popup_title);
        String message = DialogHelper.getCommonExitDialogText(this.getContext(), clickedUrl.getURL());
        DialogHelper.showExternalLinkModalAlert(getActivity(),
                title,
                message,
                clickedUrl.getURL(),
                -1);
    }

    /**
     * The header and the message choose their cases in different orders. For the header,
     * transfer-to-others wins over pended; for the message, pended wins. A pended transfer to
     * others therefore gets the transfer-to-others header with the pended body text.
     */
    private void setupBanner(boolean isAccountPended) {
        int headerResId;
        if (mIsTransferToOthers) {
            headerResId = R.string.ria_transfer_to_others_pickup_header_complete;
        } else if (isAccountPended) {
            headerResId = R.string.ria_pickup_header_pended;
        } else {
            headerResId = R.string.ria_pickup_header_complete;
        }
        mPickupHeader.setText(headerResId);

        // With no reference number in the arguments, the view keeps whatever text the layout gives
        // it.
        if (getArguments().containsKey(EXTRA_PICKUP_REF_NO)) {
            mPickupRefNumber.setText(getArguments().getString(EXTRA_PICKUP_REF_NO));
        }

        String message;
        if (isAccountPended) {
            message = getString(R.string.ria_pended_body_text_pended);
        } else if (mIsTransferToOthers) {
            message = getString(R.string.ria_transfer_to_others_pickup_body_text);
        } else {
            // The account owner's email is substituted into the format string from resources.
            message = String.format(
                    getString(R.string.ria_pickup_body_text),
                    getServeData().getAccountDetails().getAccountOwner().getEmail());
        }
        mPickupDescription.setText(message);

        // The second description is only ever made visible here, when a recipient email exists and
        // the account is not pended. In any other case it keeps its layout visibility.
        if (getArguments().containsKey(EXTRA_RECIPIENT_EMAIL) && !isAccountPended) {
            mPickupDescription2.setVisibility(View.VISIBLE);
            mPickupDescription2.setText(getResources().getString(R.string.ria_transfer_to_others_success_second_description, getArguments().getString(EXTRA_RECIPIENT_EMAIL)));
        }
    }

    /**
     * Fills the instructions, the finder links, the FAQ and the optional review and cancellation
     * links. Visibility depends on the pended and transfer-to-others flags. For example, a pended
     * own transfer hides the first finder, the customer-care header and the FAQ, but keeps the
     * Puerto Rico finder.
     */
    private void setupBody(boolean isAccountPended) {
        if (isAccountPended) {
            mPickupInstructionsHeader
                    .setText(mIsTransferToOthers ?
                            R.string.ria_pickup_under_review :
                            R.string.ria_pickup_pended);

            // Pended instructions are plain formatted text with the account owner's email, so they
            // carry no clickable links.
            mPickupInstructions.setText(String.format(
                    getString(mIsTransferToOthers ?
                            R.string.ria_transfer_to_others_pickup_pended_instr : R.string.ria_pickup_pended_instr),
                    getServeData().getAccountDetails().getAccountOwner().getEmail()));
        } else {
            mPickupInstructionsHeader.setText(R.string.ria_pickup);

            // Non-pended instructions are rendered from HTML. Each URLSpan is made clickable with
            // a callback that routes the tap through launchExternalDialogue.
            SpannableTextUtils.setTextViewHTML(getContext(), mPickupInstructions,
                    getString(mIsTransferToOthers ?
                            R.string.ria_transfer_to_others_pickup_complete_instr : R.string.ria_pickup_complete_instr),
                    new SpannableTextUtils.SpanDressing() {
                        @Override
                        public void dressSpan(Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
                            SpannableTextUtils.makeLinkClickable(context, strBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {
                                @Override
                                public void onClick() {
                                    launchExternalDialogue(span);
                                }
                            });
                        }
                    });
        }

        // The finder text is built even for pended accounts and only hidden afterwards, so its
        // content is set in every case.
        SpannableTextUtils.setTextViewHTML(getContext(), mWalmartFinder,
                getContext().getString(R.string.ria_walmart_finder_text),
                new SpannableTextUtils.SpanDressing() {
                    @Override
                    public void dressSpan(Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
                        SpannableTextUtils.makeLinkClickable(context, strBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {
                            @Override
                            public void onClick() {
                                launchExternalDialogue(span);
                            }
                        });
                    }
                });

        if (isAccountPended) {
            // for pended accounts, remove the walmart finder (just add the pickup instr)
            mWalmartFinder.setVisibility(View.GONE);
        }

        SpannableTextUtils.setTextViewHTML(getContext(), mWalmartFinderPuertoRico, getContext().getString(R.string.ria_walmart_finder_text_purto_rico),
                new SpannableTextUtils.SpanDressing() {
                    @Override
                    public void dressSpan(Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
                        SpannableTextUtils.makeLinkClickable(context, strBuilder, span
                                , new SpannableTextUtils.ClickableLinkCallback() {
                                    @Override
                                    public void onClick() {
                                        launchExternalDialogue(span);
                                    }
                                });
                    }
                });

        // This finder is hidden only when both flags are set. A pended own transfer still shows
        // it.
        if (isAccountPended && mIsTransferToOthers) {
            // for pended transfers to others, remove the Puerto Rico walmart finder
            mWalmartFinderPuertoRico.setVisibility(View.GONE);
        }

        // The FAQ text is chosen by the transfer-to-others flag, and its links go through the same
        // exit dialog.
        SpannableTextUtils.setTextViewHTML(getContext(), mFaq,
                getContext().getString(mIsTransferToOthers ? R.string.ria_transfer_to_others_faq : R.string.ria_faq),
                new SpannableTextUtils.SpanDressing() {
                    @Override
                    public void dressSpan(Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
                        SpannableTextUtils.makeLinkClickable(context, strBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {
                            @Override
                            public void onClick() {
                                launchExternalDialogue(span);
                            }
                        });
                    }
                });

        if (isAccountPended && mIsTransferToOthers) {
            // only show review transaction link for pended transfer-to-others
            mReviewTransactionWrapper.setVisibility(View.VISIBLE);

            // An internal link: the link text from resources inside the body text calls the host
            // instead of opening a URL. The wrapper is only ever made visible, never hidden, so in
            // other cases the layout decides.
            SpannableTextUtils.setTextViewInternalLink(
                    mReviewTransactionText,
                    getContext().getString(R.string.ria_success_review_transaction_body),
                    getContext().getString(R.string.ria_success_reivew_transaction_history_link),
                    new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            getCallback().onTransactionHistoryClicked();
                        }
                    });
        }

        // The containsKey check comes before the value; a key holding false leaves the
        // cancellation block at its layout visibility.
        if (getArguments().containsKey(EXTRA_SHOW_CANCELLATION) && getArguments().getBoolean(EXTRA_SHOW_CANCELLATION)) {
            mCancellationWrapper.setVisibility(View.VISIBLE);

            SpannableTextUtils.setTextViewInternalLink(
                    mCancellationText,
                    getContext().getString(R.string.ria_success_cancellation_body),
                    getContext().getString(R.string.ria_success_reivew_transaction_history_link),
                    new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            getCallback().onTransactionHistoryClicked();
                        }
                    });
        }

        // The FAQ text was already built above; only its visibility changes here.
        if (isAccountPended && !mIsTransferToOthers) {
            mCustomerCareHeader.setVisibility(View.GONE);
            mFaq.setVisibility(View.GONE);
        }
    }

    /**
     * Each table value is written only when its key is present; otherwise the row keeps the layout
     * text. The recipient row is revealed only for transfers to others that carry a recipient
     * name.
     */
    private void setupTable() {
        if (mIsTransferToOthers) {
            if (getArguments().containsKey(EXTRA_RECIPIENT_NAME)) {
                mRecipientRowWrapper.setVisibility(View.VISIBLE);
                mRecipientName.setText(getArguments().getString(EXTRA_RECIPIENT_NAME));
            }

            // For transfers to others the amount label is relabelled as a transfer amount instead
            // of a withdrawal.
            mAmountText.setText(R.string.ria_transfer_amount);
        }

        if (getArguments().containsKey(EXTRA_WITHDRAW_AMT)) {
            mWithdrawAmount.setText(getArguments().getString(EXTRA_WITHDRAW_AMT));
        }

        if (getArguments().containsKey(EXTRA_FEE_AMT)) {
            mFee.setText(getArguments().getString(EXTRA_FEE_AMT));
        }

        if (getArguments().containsKey(EXTRA_PICKUP_STATE)) {
            mPickupState.setText(getArguments().getString(EXTRA_PICKUP_STATE));
        }

        if (getArguments().containsKey(EXTRA_TRANSACTION_DATE_MILISECONDS)) {
            // The date arrives as a long in milliseconds and is formatted with an abbreviated
            // month, a two-digit day and a four-digit year.
            mTransactionDate.setText(DateTimeUtils.formatDateMiliSeconds(getArguments().getLong(EXTRA_TRANSACTION_DATE_MILISECONDS), "MMM dd, yyyy"));
        }

        if (getArguments().containsKey(EXTRA_TRANSACTION_ID)) {
            mTransactionId.setText(getArguments().getString(EXTRA_TRANSACTION_ID));
        }
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Like onInitFragment, this checks only that the pended key is present, not its value, so the
     * two always agree on the pended state.
     */
    @Override
    public int getFragmentTitleResource() {
        if (getArguments().containsKey(EXTRA_IS_ACCOUNT_PENDED)) {
            return R.string.ria_transaction_pended_title;
        }

        return R.string.ria_success;
    }

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off instance retention, so the fragment is rebuilt from its arguments on
        // recreation.
        super.setRetainInstance(false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Item id 1 is what onOptionsItemSelected matches. The label and icon come from theme
        // attributes, and the item always shows as an action.
        MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, getActivity().getString(getAttributeResourceID(R.attr.StringStandardDone)));
        item.setIcon(getAttributeResourceID(R.attr.DrawableNavDone));
        item.setEnabled(true);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public int getLayout() {
        return R.layout.ria_success_layout;
    }

    /**
     * The transfer-to-others flag is read before the setup methods because all three branch on it.
     * The pended state is computed once and passed into the first two.
     */
    @Override
    public View onInitFragment(View view, Bundle inState) {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
                mIsTransferToOthers =  args.getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
            }
        }

        boolean isAccountPended = getArguments().containsKey(EXTRA_IS_ACCOUNT_PENDED);

        setupBanner(isAccountPended);

        setupBody(isAccountPended);

        setupTable();

        // The footer type follows the transfer-to-others flag.
        FooterView footerView = (FooterView) view.findViewById(R.id.ria_footer_view);
        setupFragmentFooter(
                (mIsTransferToOthers ?
                        FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment : FooterUtils.FragmentTypeEnum.RiaFragment),
                footerView);

        // Without this call onCreateOptionsMenu is not invoked, and the Done item would never
        // appear.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Sets RESULT_OK on the activity before telling the host the action is finished, so the
        // result is already in place when the host closes the flow.
        if (item.getItemId() == 1) {
            getActivity().setResult(Activity.RESULT_OK);
            getCallback().onFragmentActionFinish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both the up arrow and the home icon are suppressed, so the Done item is the screen's way
     * out.
     */
    @Override
    public boolean requestDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    public boolean requestDisplayShowHomeEnabled() {
        return false;
    }

    /**
     * The host must implement this. Its single method is called by the review-transaction and
     * cancellation internal links.
     */
    public interface RiaSuccessFragmentInterface extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onTransactionHistoryClicked();
    }
}
