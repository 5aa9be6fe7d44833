/*
 * Builds the horizontal pages of a home card that lists in-progress RIA transactions. The
 * constructor copies the map's keys into transactionsIDs, in the map's own iteration order, and
 * caps the page count at five. instantiateItem maps each page position to a key and inflates
 * either a transaction card or, at position 4, a link to the full history. A tap on a card, its
 * cancel link or the history link builds an Intent and starts another screen from ctx, and the two
 * card paths also record an analytics event. The host fragment must be attached when the adapter
 * is built, because ctx comes from its getContext().
 */
package com.solbetor.platform.riamoneytransfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.home.ActionsList;
import com.solbetor.platform.home.BaseHomeActivity;
import com.solbetor.platform.home.HomeRiaMoneyTransferPlaceFragment;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.TransactionStatusType;

import java.util.Map;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Class helps to display multiple RIA transactions in an horizontal scrolling way similar to ViewPager where
 * we can scroll between pages. Pages represent transactions which are displayed via inflating the most appropriate
 * layouts.
 */

public class RiaMultipleTransactionsViewPagerAdapter extends PagerAdapter {

    /**
     * Source data keyed by transaction ID. Pages look entries up through transactionsIDs, so a key
     * missing from the map makes instantiateItem fail on the null entry.
     */
    public Map<String, AccountTransactionV3> riaInProgressTransactions;

    /**
     * Number of pages, fixed at construction as the smaller of the map size and 5. It does not
     * follow later changes to the map.
     */
    public int count;

    public LayoutInflater layoutInflater;

    public Context ctx;

    /**
     * Keys in page order, so index i is page i. The array is built once, so its length is the map
     * size at construction, which is never less than count.
     */
    public String[] transactionsIDs;

    public HomeRiaMoneyTransferPlaceFragment homeRiaMoneyTransferPlaceFragment;

    /**
     * Picks between the transfer-to-others and withdraw variants for the cancel action, the
     * history mode value and every analytics call.
     */
    public boolean mIsTransferToOthers;

    public RiaMultipleTransactionsViewPagerAdapter(final Map<String, AccountTransactionV3>
            riaInProgressTransactions, HomeRiaMoneyTransferPlaceFragment homeRiaMoneyTransferPlaceFragment,
            boolean isTransferToOthers) {
        this.homeRiaMoneyTransferPlaceFragment = homeRiaMoneyTransferPlaceFragment;
        this.ctx = homeRiaMoneyTransferPlaceFragment.getContext();
        this.riaInProgressTransactions = riaInProgressTransactions;
        this.transactionsIDs = this.riaInProgressTransactions.keySet().toArray(new String[riaInProgressTransactions.size
                ()]);
        layoutInflater = (LayoutInflater) ctx.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.mIsTransferToOthers = isTransferToOthers;
        //At most five pages are shown; the last one links to the full history
        if(riaInProgressTransactions.size() > 5) {
            // Example: 8 transactions give count 5, so pages 0 to 3 show the first four keys and
            // page 4 shows the history link. With 3 transactions, count is 3 and every page is a
            // card.
            count = 5;
        } else {
            count = riaInProgressTransactions.size();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == ((View) object);
    }

    /**
     * Opens the transaction screen with this transaction and a cancel action type chosen by mode,
     * then logs the cancel event. ctx must be an Activity for the tracking cast to succeed.
     */
    private void cancelRiaTransaction(AccountTransactionV3 accountTransactionV3) {
        Intent intent = new Intent(ctx, ClassReferenceInterface.getHomeTransactionActivityClass());
        intent.putExtra("EXTRA_TRANSACTION", (Parcelable) accountTransactionV3);
        intent.putExtra("EXTRA_TRANSACTION_ACTION_TYPE", mIsTransferToOthers ? ActionType
                .CancelRiaCashTransfer : ActionType.CancelRiaCashWithdraw);

        ctx.startActivity(intent);
        OmnitureUtils.sInstance.initTrackRIAViewHistoryCancelPickup((Activity) ctx, mIsTransferToOthers);

    }


    private void launchRiaViewHistory() {
        Intent intent = new Intent(ctx, RiaMoneyTransferActivity.class);
        intent.putExtra("RIA_MONEY_TRANSFER_TYPE", mIsTransferToOthers ? 5 : 3);
        // The home activity's full transaction list, not only the capped pages, is handed over
        // through the static TransactionHolder instead of the Intent.
        BaseHomeActivity.TransactionHolder.setData(homeRiaMoneyTransferPlaceFragment.mHomeActivity
                .mRiaAllTransactions);
        ctx.startActivity(intent);
    }

    /**
     * Opens the transaction screen in details mode, then logs one of two events. Only an Active
     * status takes the first event; every other status, Pending included, takes the pick-up event.
     */
    private void showRiaTransactionDetails(AccountTransactionV3 selectedTransaction) {
        //Launch the Transaction Details Screen for RIA Transaction
        Intent intent = new Intent(ctx, ClassReferenceInterface.getHomeTransactionActivityClass());
        intent.putExtra("EXTRA_TRANSACTION", (Parcelable) selectedTransaction);
        intent.putExtra("IS_TRANSACTION_DETAILS", true);
        ctx.startActivity(intent);
        if(selectedTransaction.Status.getType() == TransactionStatusType.Active) {
            OmnitureUtils.sInstance.initTrackRIATransferDetailsActive((Activity) ctx, mIsTransferToOthers);
        } else {
            OmnitureUtils.sInstance.initTrackRIATransferDetailsPickUp((Activity) ctx, mIsTransferToOthers);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, which is also the key object.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // The lookup runs for every position, including the history page, so position 4 needs a
        // fifth key. That key exists because count never exceeds the number of keys.
        final AccountTransactionV3 accountTransactionV3 = riaInProgressTransactions.get(transactionsIDs[position]);
        ActionsList actionsList = new ActionsList(accountTransactionV3.Actions);
        // Positions 0 to 3 are transaction cards. Only position 4 can reach the else branch, since
        // count is at most 5.
        if(position < 4) {
            view = layoutInflater.inflate(R.layout.ria_pickup_reference,
                    container, false);
            // The link is hidden by default and shown further down only when the actions allow a
            // cancel.
            view.findViewById(R.id.cancelLink).setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRiaTransactionDetails(accountTransactionV3);
                }
            });

            ((TextView) view.findViewById(R.id.pickupLocation)).setText
                    (accountTransactionV3.Title);
            ((TextView) view.findViewById(R.id.pickupAmount)).setText
                    (String.valueOf(accountTransactionV3.getAmount().getValue()));
            // Active cards show the confirmation code and a formatted date. Pending cards swap the
            // active block for the pending header and reuse the date field for Subtitle. Any other
            // status keeps the layout's default text in those fields.
            if(accountTransactionV3.Status.getType() == TransactionStatusType.Active) {
                ((TextView) view.findViewById(R.id.ria_pickup_ref_number))
                        .setText(accountTransactionV3.ConfirmationCode);
                ((TextView) view.findViewById(R.id.pickup_exp_date))
                        .setText(DateTimeUtils.formatDateSeconds(accountTransactionV3.getDate(), "MMM dd yyyy"));
            }
            else if(accountTransactionV3.Status.getType() == TransactionStatusType.Pending) {
                view.findViewById(R.id.active_layout).setVisibility(View.GONE);
                view.findViewById(R.id.pendedPickupHeader).setVisibility(View.VISIBLE);
                view.findViewById(R.id.expiry_icon).setVisibility(View.GONE);
                ((TypefaceTextView) view.findViewById(R.id.pickup_exp_date))
                        .setText(accountTransactionV3.Subtitle);
            }

            // Either cancel type enables the link. The action sent on tap is picked by
            // mIsTransferToOthers, not by which of the two types was found.
            if(actionsList.contains(ActionType.CancelRiaCashWithdraw) || actionsList.contains(ActionType
                    .CancelRiaCashTransfer)) {
                view.findViewById(R.id.cancelLink).setVisibility(View.VISIBLE);
                view.findViewById(R.id.cancelLink).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelRiaTransaction(accountTransactionV3);
                    }
                });
            }
        } else {
            view = layoutInflater.inflate(R.layout.ria_pickup_reference_more_funds,
                    container, false);

            view.findViewById(R.id.ria_view_history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchRiaViewHistory();
                }
            });
        }
        // The page must be added to the container before its view is returned as the key.
        container.addView(view);
        return view;
    }
}
