/*
 * Shows the head screen for a money request and wires its accept, decline and change buttons so
 * that each click goes to the host listener returned by getCallback(). The fragment holds no
 * request data and makes no decisions itself. It gives the base class its tag, title string and
 * layout, and asks for the available balance to be shown.
 */
package com.solbetor.platform.home.transaction;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class TransactionHeadFragment extends CIMPActionFragment<TransactionHeadFragment.TransactionHeadListener> {

    public static final String FRAGMENT_TAG = "TransactionHeadFragment";

    /**
     * The bundle is stored through setArguments rather than a constructor, so the framework can
     * hand the same arguments back when it recreates the fragment.
     */
    public static TransactionHeadFragment newInstance(Bundle bundle) {
        TransactionHeadFragment transactionHeadFragment = new TransactionHeadFragment();
        transactionHeadFragment.setArguments(bundle);
        return transactionHeadFragment;
    }

    /**
     * Finds the three buttons in the inflated layout and attaches click handlers. Each handler
     * calls getCallback() only when clicked, so a listener must be available whenever a button can
     * be pressed.
     */
    @Override
    public View onInitFragment(View contextView, Bundle savedInstanceState) {
        TypefaceTextView acceptButton = contextView.findViewById(R.id.home_transfer_head_button_accept);
        TypefaceTextView declineButton = contextView.findViewById(R.id.home_transfer_head_button_decline);
        TypefaceTextView changeButton = contextView.findViewById(R.id.home_transfer_head_button_change);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onMoneyRequestAccept();
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onMoneyRequestDecline();
            }
        });

        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onMoneyRequestChange();
            }
        });

        return contextView;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.home_transaction__money_request_fragment_title;
    }

    @Override
    public int getLayout() {
        return R.layout.home_transaction__head_fragment;
    }

    @Override
    public boolean showAvailableBalance() {
        return true;
    }

    /**
     * Each method matches exactly one button and takes no arguments, so any details of the request
     * on screen must come from the host's own state.
     */
    public interface TransactionHeadListener extends CIMPBaseActionFragmentListener {
        void onMoneyRequestAccept();

        void onMoneyRequestDecline();

        void onMoneyRequestChange();
    }

}
