/*
 * Builds the transaction detail screen for one account transaction. newInstance picks a concrete
 * subclass from the ordinal of the transaction's detail template and stores the transaction in the
 * fragment arguments, and every getter reads it back from there on each call. onInitFragment fills
 * the shared rows (titles, converted amount, date, amount, status, transaction ID, message, ACH
 * terminal block). It then hands the middle container to the subclass's onInflateMiddleSection.
 * The fragment must be attached to a TransactionActivity, whose reference supplies colors and
 * dialogs, and the status tooltip click opens an on-hold explanation dialog.
 */
package com.solbetor.platform.transactiondetails.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.transaction.TransactionActivity;
import com.solbetor.platform.transactiondetails.TransactionDetailsCheckBookOrderFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsCheckWritingFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsDefaultFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsIngoFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsP2PFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsPayBillFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsRCCFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsRemittanceFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsSkuFragment;
import com.solbetor.platform.transactiondetails.TransactionDetailsSmartPurseFragment;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.DetailTemplates;
import com.solbetor.sdk.wire.subclasses.TransactionStatusType;

/**
 * Base for all similar fragments refers to the transaction details history view. In order to
 * guarantee that all those sub child views contain common elements they will extends from this
 * base class.
 */
@SuppressWarnings ({"unused", "WeakerAccess"})
public abstract class TransactionDetailsFragmentBase extends
        CIMPActionFragment<TransactionDetailsFragmentBase.TransactionDetailsListener>
        implements View.OnClickListener {
    public static final String AMOUNT = "Amount";
    // Bundle key under which newInstance stores the transaction and getTransactionDetails reads it
    // back; both sides must use this same key.
    public static final String TRANSACTION_DETAILS = "TRANSACTION_DETAILS";
    // Pattern passed to DateTimeUtils.formatDateSeconds for the date row in onInitFragment.
    public final String DATE_FORMAT = "MMM. dd, yyyy";
    // Set in onAttach, before onInitFragment runs, and used there for theme colors and later in
    // onClick for the dialog.
    public TransactionActivity mActivity;
    // Assigned in onInitFragment just before onInflateMiddleSection receives it, so subclasses can
    // also reach the same container afterwards.
    public LinearLayout middleSectionLayout;

    @Override
    public String getFragmentTag() {
        // Returns the base class's simple name, so every subclass shares one tag rather than using
        // its own class name.
        return TransactionDetailsFragmentBase.class.getSimpleName();
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity, so these fragments
        // can only live inside TransactionActivity.
        mActivity = (TransactionActivity)activity;
    }

    @Override
    public int getFragmentTitleResource () {
        return R.string.transaction_detail_title;
    }

    @Override
    public int getLayout () {
        return R.layout.main_section_transaction_details;
    }

    /**
     * Get the subtitle based on the currently selected detail designation
     * @return Subtitle for the transaction detail history view
     */
    public String getSubtitle () {
        // The result may contain HTML markup, because onInitFragment renders it through
        // Html.fromHtml, unlike the plain third and fourth titles.
        return getTransactionDetails().getSubtitle();
    }

    /**
     * Get the title based on the currently selected detail designation
     * @return Title for third lable for the transaction detail history view
     */
    public String getThirdTitle () {
        return getTransactionDetails().getThirdTitle();
    }

    /**
     * Get the title based on the currently selected detail designation
     * @return Title for fourth lable for the transaction detail history view
     */
    public String getForthTitle(){
        // Reads the FourthTitle field directly rather than through a getter; an empty or null
        // value keeps the fourth title view hidden.
        return getTransactionDetails().FourthTitle;
    }

    /**
     * Get the Converted Amount based on the currently selected detail designation
     * @return Amount for converted amount for the transaction detail, or null if there is none
     */
    public String getConvertedAmount(){
        // Returns null when the transaction has no converted amount object, otherwise its string
        // value; either null or an empty string keeps the converted amount row hidden.
        return (getTransactionDetails().getConvertedAmount() == null ) ? null : getTransactionDetails().getConvertedAmount().getValue();
    }

    /**
     * Extracts and returns the transaction contained in the bundle arguments.
     *
     * @return data processed by the UI relevant to the specific transaction
     * for a given token.
     */
    public AccountTransactionV3 getTransactionDetails () {
        // Re-reads the parcelable from the arguments on every call, so it relies on newInstance
        // having set the arguments; getArguments returns null for a fragment created without them.
        return (AccountTransactionV3)getArguments().getParcelable(TRANSACTION_DETAILS);
    }

    // Subclass hook called once from onInitFragment, after the shared header and status rows are
    // filled, to add its own views to the middle container.
    public abstract View onInflateMiddleSection (final LinearLayout middleSection, final AccountTransactionV3 transactionDetails);

    @Override
    public View onInitFragment (final View v, final Bundle savedInstanceState) {
        ((TextView)v.findViewById(R.id.title)).setText(getTransactionDetails().getTitle());

        // Each optional title is made visible only when its text is non-empty; otherwise the view
        // keeps whatever visibility the layout gives it.
        TextView subtitle = (TextView) v.findViewById(R.id.subTitle);
        if(!TextUtils.isEmpty(getSubtitle())){
            subtitle.setText(Html.fromHtml(getSubtitle()));
            subtitle.setVisibility(View.VISIBLE);
        }

        TextView thirdtitle = (TextView) v.findViewById(R.id.thirdTitle);
        if(!TextUtils.isEmpty(getThirdTitle())){
            thirdtitle.setText(getThirdTitle());
            thirdtitle.setVisibility(View.VISIBLE);
        }

        TextView forthtitle = (TextView) v.findViewById(R.id.forthTitle);
        if(!TextUtils.isEmpty(getForthTitle())){
            forthtitle.setText(getForthTitle());
            forthtitle.setVisibility(View.VISIBLE);
        }

        // Showing a converted amount needs four views together: the value, its left label, the
        // separator and the enclosing row layout.
        TextView conveted_amount = (TextView)v.findViewById(R.id.transaction_detail_converted_amount_right_title);
        if(!TextUtils.isEmpty(getConvertedAmount())){
            conveted_amount.setText(getConvertedAmount());
            conveted_amount.setVisibility(View.VISIBLE);
            v.findViewById(R.id.common_review_seprator_converted_amount).setVisibility(View.VISIBLE);
            v.findViewById(R.id.transaction_detail_converted_amount_left_title).setVisibility(View.VISIBLE);
            ((LinearLayout)v.findViewById(R.id.common_review_converted_amount_layout)).setVisibility(View.VISIBLE);
        }

        ((TextView)v.findViewById(R.id.transaction_detail_date_right_title)).setText(DateTimeUtils.formatDateSeconds(getTransactionDetails().getDate(), DATE_FORMAT));
        ((TextView)v.findViewById(R.id.transaction_detail_amount_right_title)).setText(getTransactionDetails().getAmount().getValue());

        // Amounts that CurrencyUtils accepts as positive take the theme's transaction amount
        // color; any amount that check rejects takes the negative-value color.
        if( CurrencyUtils.isValuePositive(getTransactionDetails().getAmount().getValue()) )
            ((TextView)v.findViewById(R.id.transaction_detail_amount_right_title)).setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.PDATransactionAmountText)));
        else
            ((TextView)v.findViewById(R.id.transaction_detail_amount_right_title)).setTextColor(mActivity.getResources().getColor(mActivity.getAttributeResourceID(R.attr.ColorNegativeTransationValue)));

        // Status is filled before the middle section is inflated, so subclasses see the shared
        // rows already set.
        setStatusView(v);

        middleSectionLayout = (LinearLayout)v.findViewById(R.id.middle_section_container);
        onInflateMiddleSection(middleSectionLayout, getTransactionDetails());

        // An empty transaction ID hides the value, its label and separator; the text is still set
        // just after, which is harmless for hidden views.
        if(TextUtils.isEmpty(getTransactionDetails().getTransactionID())){
            v.findViewById(R.id.transaction_detail_footer_right_title).setVisibility(View.GONE);
            v.findViewById(R.id.label_transaction_id).setVisibility(View.GONE);
            v.findViewById(R.id.label_transaction_id_seprator).setVisibility(View.GONE);
        }
        ((TextView)v.findViewById(R.id.transaction_detail_footer_right_title)).setText(getTransactionDetails().getTransactionID());

        // The message label, value and separator become visible only together, and only for a
        // non-empty message.
        if( !TextUtils.isEmpty(getTransactionDetails().getMessage())) {
            v.findViewById(R.id.transaction_detail_message_label).setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(R.id.transaction_detail_message_value)).setText(getTransactionDetails().getMessage());
            v.findViewById(R.id.transaction_detail_message_value).setVisibility(View.VISIBLE);
            v.findViewById(R.id.transaction_detail_message_seprator).setVisibility(View.VISIBLE);
        }

        // Only AchPos templates show the terminal block, and within it each field is set only when
        // non-empty, leaving the layout's default text otherwise.
        if(getTransactionDetails().DetailTemplateID== DetailTemplates.AchPos){
            v.findViewById(R.id.ach_layout).setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(getTransactionDetails().TerminalIdentificationCode))
                ((TextView) v.findViewById(R.id.ach_terminal_identification_code)).setText(getTransactionDetails().TerminalIdentificationCode);

            if(!TextUtils.isEmpty(getTransactionDetails().TerminalLocation))
                ((TextView) v.findViewById(R.id.ach_terminal_location)).setText(getTransactionDetails().TerminalLocation);

            // A comma is appended so the city reads as a prefix to the state that follows, e.g. a
            // city value X is shown as "X,".
            if(!TextUtils.isEmpty(getTransactionDetails().TerminalCity))
                ((TextView) v.findViewById(R.id.ach_terminal_city)).setText(getTransactionDetails().TerminalCity +",");

            if(!TextUtils.isEmpty(getTransactionDetails().TerminalState))
                ((TextView) v.findViewById(R.id.ach_terminal_state)).setText(getTransactionDetails().TerminalState);
        }

        //Omniture tracking of the transaction details type
        OmnitureUtils.sInstance.initTrackTransactionDetailsType(String.valueOf(getTransactionDetails().getTransactionType().getValue()));

        return v;
    }

    private void setStatusView(View view){
        // Cases are detail template ordinals: 2 shows the bill pay status, 8 shows no status
        switch(getTransactionDetails().getDetailTemplateID().ordinal()){
            // Ordinal 2 is the template newInstance maps to the pay-bill fragment; its status
            // comes from the bill pay details, and it gets no color or tooltip.
            case 2:
                if(!TextUtils.isEmpty(getTransactionDetails().getBillPayTransactionDetails().Status)) {
                    ((TextView)view.findViewById(R.id.transaction_detail_status_right_title)).setText(getTransactionDetails().getBillPayTransactionDetails().Status);
                    ((LinearLayout)view.findViewById(R.id.common_review_status_layout)).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.common_review_status_seprator).setVisibility(View.VISIBLE);
                }
                break;
            // Ordinal 8, the template newInstance maps to the SKU fragment, shows no status row at
            // all.
            case 8:
                break;
            default :
                // All other templates use the generic status description, colored by its status
                // type; an empty description leaves the whole status row hidden.
                if(!TextUtils.isEmpty(getTransactionDetails().getStatus().getDescription())) {
                    ((TextView)view.findViewById(R.id.transaction_detail_status_right_title)).setText(getTransactionDetails().getStatus().getDescription());
                    ((TextView)view.findViewById(R.id.transaction_detail_status_right_title)).setTextColor(getStatusColor(getTransactionDetails().getStatus().getType()));

                    // Only on-hold transactions show the tooltip icon, and this fragment becomes
                    // its click listener, which onClick handles.
                    if(getTransactionDetails().getStatus().getType() == TransactionStatusType.OnHold){
                        view.findViewById(R.id.date_tooltip_icon).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.date_tooltip_icon).setOnClickListener(this);
                    }

                    ((LinearLayout)view.findViewById(R.id.common_review_status_layout)).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.common_review_status_seprator).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @SuppressWarnings ("deprecation")
    private int getStatusColor(TransactionStatusType status){
        // Cases are status type ordinals
        switch(status.ordinal()){
            case 1:
            case 3:
                return getResources().getColor(R.color.grey);

            // Ordinal 0 and any ordinal not listed share the default gray, so a status type added
            // later still gets a color.
            case 0:
            default:
                return  getResources().getColor(R.color.gray_default);

            case 2:
                return getResources().getColor(R.color.light_grey);

            case 4:
                return  getResources().getColor(R.color.dark_grey);
        }
    }

    /**
     * Interface to be implemented by any {@link android.app.Activity} that makes use of a
     * {@link TransactionDetailsFragmentBase}
     */
    public interface TransactionDetailsListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * Adds one callback to the base action fragment listener that host activities must
         * implement.
         */
        void onSomethingClickedInThisFraggie();
    }

    /**
     * Creates the detail fragment matching the transaction's detail template.
     */
    public static TransactionDetailsFragmentBase newInstance (AccountTransactionV3 response) {
        // The switch below assigns a fragment on every path, so this initial null never reaches
        // setArguments.
        TransactionDetailsFragmentBase fragment = null;

        // Cases are detail template ordinals
        switch (response.getDetailTemplateID().ordinal()) {

            case 1:
                fragment = new TransactionDetailsP2PFragment();
                break;

            case 2:
                fragment = new TransactionDetailsPayBillFragment();
                break;

            case 3:
                fragment = new TransactionDetailsRCCFragment();
                break;

            case 4:
                fragment = new TransactionDetailsCheckWritingFragment();
                break;

            case 5:
                fragment = new TransactionDetailsRemittanceFragment();
                break;

            case 6:
                fragment = new TransactionDetailsSmartPurseFragment();
                break;

            case 7:
                fragment = new TransactionDetailsCheckBookOrderFragment();
                break;

            case 8:
                fragment = new TransactionDetailsSkuFragment();
                break;

            case 10:
                fragment = new TransactionDetailsIngoFragment();
                break;

            // Ordinals 0 and 9, and any above 10, fall here; for example a template with ordinal 9
            // gets the default fragment.
            default :
                fragment = new TransactionDetailsDefaultFragment();
                break;
        }

        // The transaction travels only through these arguments, which the framework keeps across
        // fragment re-creation, instead of through a field.
        Bundle bundle = new Bundle();
        bundle.putParcelable(TRANSACTION_DETAILS, response);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the on-hold tooltip is handled; clicks on any other view registered with this
        // listener do nothing.
        switch(v.getId()){
            case R.id.date_tooltip_icon:
                DialogHelper.showAlertDialog(mActivity,mActivity.getResources().getString(R.string.transaction_detail_on_hold),getString(R.string.transaction_detail_on_hold_transaction));
                break;
        }
    }
}
