/*
 * Shows a screen for an account that is locked or pending. The status travels from newInstance
 * through the fragment arguments, onCreate reads it back, and both the title and the texts set in
 * onInitFragment are chosen from it. A call button opens the dialer with a number taken from a
 * theme attribute. Leaving by back or by the home logo resets the login state before finishing the
 * host activity.
 */
package com.solbetor.platform.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AccountStatusV2;

public class AccountLockedPendingFragment extends CIMPActionFragment<AccountLockedPendingFragment.HomeAccountLockedListener> implements View.OnClickListener
{
    public static final String ACCOUNT_STATUS = "ACCOUNT_STATUS";

    public Button mCallCustomerCare;
    public TextView mAccountLockedPendedSubHeader;
    public TextView mAccountLockedMessage;
    public AccountStatusV2 mAccountStatus;

    /**
     * Stores the status in the arguments bundle rather than a field, so it survives fragment
     * recreation; onCreate reads it back under the same key.
     */
    public static AccountLockedPendingFragment newInstance(AccountStatusV2 status)
    {
        AccountLockedPendingFragment accountLockedPendingFragment = new AccountLockedPendingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACCOUNT_STATUS, status);
        accountLockedPendingFragment.setArguments(bundle);
        return accountLockedPendingFragment;
    }

    @Override
    public int getLayout()
    {
        return R.layout.home_account_locked_pended_fragment;
    }

    @Override
    public String getFragmentTag()
    {
        return AccountLockedPendingFragment.class.getSimpleName();
    }

    @Override
    public int getFragmentTitleResource()
    {
        int title;

        // Only Locked gets the locked title; every other status, including the two pended ones,
        // falls to the pending title.
        switch (mAccountStatus)
        {
            case Locked:
            {
                title = R.string.account_locked;
                break;
            }
            default:
            {
                title = R.string.serve_account_pending;
            }
        }

        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mAccountStatus = (AccountStatusV2) getArguments().getSerializable(ACCOUNT_STATUS);
    }

    @Override
    public void onBackClicked()
    {
        // Clears the shared login state before closing the host activity; onHomeLogoClick does the
        // same two steps.
        LoginStateManager.sInstance.reset();
        getActivity().finish();
    }

    @Override
    public void onHomeLogoClick()
    {
        LoginStateManager.sInstance.reset();
        getActivity().finish();
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState)
    {
        mAccountLockedPendedSubHeader = (TypefaceTextView) rootView.findViewById(R.id.string_account_locked_pended_subheader);
        mAccountLockedMessage = (TextView) rootView.findViewById(R.id.account_locked_message);

        // Statuses other than the three handled here leave both texts as the layout defines them.
        switch (mAccountStatus)
        {
            case Locked:
            {
                mAccountLockedPendedSubHeader.setText(getString(getAttributeResourceID(R.attr.StringAccountLockedMessage)));
                // The locked message embeds the same theme-supplied number that the call button
                // dials.
                mAccountLockedMessage.setText(String.format(getString(R.string.serve_account_locked_message),
                        getString(getAttributeResourceID(R.attr.StringActivateCardNumber))));
                break;
            }

            case Pended:
            case PendedNeedingDocuments:
            {
                mAccountLockedPendedSubHeader.setText(R.string.account_pended);
                mAccountLockedMessage.setText(getString(R.string.serve_account_pending_message));
                break;
            }
        }

        mCallCustomerCare = (Button) rootView.findViewById(R.id.account_locked_call_customer_care);
        mCallCustomerCare.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v)
    {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        callIntent.setData(Uri.parse("tel:" + getString(getAttributeResourceID(R.attr.StringActivateCardNumber))));
        startActivity(callIntent);
    }

    public interface HomeAccountLockedListener extends CIMPActionFragment.CIMPBaseActionFragmentListener
    {
    }
}
