/*
 * Shows the account owner's full name and primary address from the served account data so the user
 * can confirm them. The address is built with one line per part, and an HTML description is
 * rendered with clickable links. Taps go to the host through RiaConfirmAddressInterface: the
 * continue button calls onContinueButtonClick, and a link whose URL equals the customer care
 * number calls onCustomerCareNumberClick. Any other link opens an external-link alert. Views are
 * looked up and filled once, in onInitFragment.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.Address;

/**
 * Shows the account owner's name and primary address for confirmation
 *
 */
public class RiaConfirmAddressFragment
    extends CIMPActionFragment<RiaConfirmAddressFragment.RiaConfirmAddressInterface>implements View.OnClickListener
{
    public static final String FRAGMENT_TAG =
        RiaConfirmAddressFragment.class.getSimpleName();
    
    public TypefaceTextView mRiaName;
    
    public TypefaceTextView mAddress;
    
    public TypefaceButton mRiaInfoConfContinue;
    
    public TypefaceTextView mRiaInfoSettingsText;
    
    public RiaConfirmAddressFragment()
    {
    }
    
    /**
     * Takes no arguments; all the data shown comes from getServeData when the view is set up.
     */
    public static RiaConfirmAddressFragment newInstance()
    {
        return new RiaConfirmAddressFragment();
    }
    
    @Override
    public int getLayout()
    {
        return R.layout.ria_info_confirm_fragment;
    }
    
    @Override
    public int getFragmentTitleResource()
    {
        return R.string.ria_information_conf_text;
    }
    
    @Override
    public View onInitFragment(View view, Bundle savedInstanceState)
    {
        mRiaName = (TypefaceTextView) view.findViewById(R.id.ria_name);
        mAddress = (TypefaceTextView) view.findViewById(R.id.ria_street_address);
        // Joins the first and last names with one space; the call chain needs both the account
        // details and the owner to be present.
        mRiaName.setText(getServeData().getAccountDetails().getAccountOwner()
            .getFirstName()
            + " " + getServeData().getAccountDetails().getAccountOwner()
                .getLastName());
        
        Address primaryAddress =
            getServeData().getAccountDetails().getPrimaryAddress();
        // Without a primary address, the field is left empty rather than showing partial text.
        if (primaryAddress == null)
        {
            mAddress.setText("");
        }
        else
        {
            StringBuilder addressStringBuilder = new StringBuilder();
            addressStringBuilder.append(primaryAddress.AddressLine1).append("\n");
            // The second line is added only when it is non-null and non-empty, so a blank value
            // leaves no empty line.
            if (primaryAddress.AddressLine2 != null
                && !primaryAddress.AddressLine2.isEmpty())
            {
                addressStringBuilder.append(primaryAddress.AddressLine2).append("\n");
            }
            // The last line is City, State Zip: City "A", State "B" and Zip "1" give "A, B 1",
            // followed by a newline.
            addressStringBuilder.append(primaryAddress.City)
                .append(", ")
                .append(primaryAddress.State)
                .append(" ")
                .append(primaryAddress.Zip)
                .append("\n");
            mAddress.setText(addressStringBuilder.toString());
        }
        mRiaInfoConfContinue = (TypefaceButton) view.findViewById(R.id.ria_info_confirm_continue_btn);
        mRiaInfoSettingsText = (TypefaceTextView) view.findViewById(R.id.ria_address_edit_text);
        mRiaInfoConfContinue.setOnClickListener(this);
        
        // LinkMovementMethod lets the TextView pass taps on to the clickable spans set up below.
        mRiaInfoSettingsText.setMovementMethod(LinkMovementMethod.getInstance());
        
        // Each link in the HTML string is made clickable through dressSpan, which attaches the
        // click handling below.
        SpannableTextUtils.setTextViewHTML(getContext(),
            mRiaInfoSettingsText,
            getContext().getString(R.string.ria_settings_edit_address_desc),
            new SpannableTextUtils.SpanDressing()
            {
                @Override
                public void dressSpan(final Context context,
                    final SpannableStringBuilder builder,
                    final URLSpan span)
                {
                    SpannableTextUtils.makeLinkClickable(context, builder, span,
                        new SpannableTextUtils.ClickableLinkCallback()
                        {
                            
                            @Override
                            public void onClick()
                            {
                                // Compares the span URL, ignoring case, with the customer care
                                // number string to choose the action.
                                final String url = span.getURL();
                                String customer_care_number =
                                    getString(R.string.customer_care_number);
                                if (url.equalsIgnoreCase(customer_care_number))
                                {
                                    getCallback().onCustomerCareNumberClick();
                                }
                                else
                                {
                                    String linkTitle = getContext()
                                        .getString(R.string.common_exit_popup_title);
                                    String linkTextWhenMobileWeb = getContext()
                                        .getString(R.string.ria_settings_mobile_web_redirtect);
                                    // Other URLs are not opened directly; they first go through an
                                    // alert with an exit title and a mobile web message.
                                    DialogHelper.showExternalLinkModalAlert(getActivity(),
                                        linkTitle,
                                        linkTextWhenMobileWeb,
                                        url, -1);
                                }
                            }
                        });
                }
            });
        
        return view;
    }
    
    @Override
    public String getFragmentTag()
    {
        return FRAGMENT_TAG;
    }
    
    @Override
    public void onClick(View v)
    {
        // Only the continue button is registered with this listener; any other id is ignored.
        switch (v.getId())
        {
            case R.id.ria_info_confirm_continue_btn:
                getCallback().onContinueButtonClick();
                break;
                
            default:
                break;
        }
        
    }
    
    /**
     * Callbacks for the continue button and the customer care link.
     */
    public interface RiaConfirmAddressInterface extends CIMPActionFragment.CIMPBaseActionFragmentListener
    {
        void onContinueButtonClick();
        
        void onCustomerCareNumberClick();
    }
}
