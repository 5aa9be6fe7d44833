/*
 * Feeds a RecyclerView from one flat list of AccountTransactionV3 entries, where some entries are
 * marked as section headers, and picks one of three row layouts for each position. Header and
 * transaction rows share TransactionViewHolder. Their clicks go through an inner listener built in
 * onCreateViewHolder, which maps the adapter position back to the list entry and hands it to the
 * OnRiaTransactionAdapterClickListener set from outside. The last position is always the footer, a
 * button that opens an external-link dialog for older transactions. The list is held by reference,
 * so refreshAdapter and appendTxns change the caller's list in place before notifying the view.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.ActionsList;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.TransactionStatusType;

import java.util.ArrayList;
import java.util.List;

public class RiaTransactionsAdapter extends RecyclerView.Adapter<RiaTransactionsAdapter.BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    public static final int HEADER = 0;
    public static final int TRANSACTION = 1;
    public static final int FOOTER = 2;

    public Context mContext;
    /**
     * Selects which cancel ActionType a cancel-button press reports: CancelRiaCashTransfer when
     * true, CancelRiaCashWithdraw otherwise.
     */
    public boolean mIsTransferToOthers = false;
    public CIMPBaseFragment mSupportFragment;
    public String mActiveHeaderMsg;
    public String mCompletedHeaderMsg;
    public LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself, not a copy; every position the RecyclerView reports indexes
     * straight into it, header entries and the footer slot included.
     */
    public List<AccountTransactionV3> mAllTransactions;
    /**
     * Must be set through setTransactionClickListener before any row or cancel button is clicked,
     * because the inner click handlers call it directly.
     */
    public OnRiaTransactionAdapterClickListener mTransactionClickListener;
    /**
     * Resolved color values, not resource ids, for amounts CurrencyUtils treats as positive and
     * for all others; they are read once here so binding does no theme lookups per row.
     */
    public int mPDATransactionAmountText;
    public int mColorNegativeTransactionValue;

    public RiaTransactionsAdapter(CIMPBaseFragment supportFragment,
                           Context context,
                           List<AccountTransactionV3> ria,
                           boolean isTransferToOthers) {

        mContext = context;
        mSupportFragment = supportFragment;
        // Both header strings are loaded once here and chosen by status in onBindViewHolder.
        mActiveHeaderMsg = mContext.getString(R.string.active_msg_header);
        mCompletedHeaderMsg = mContext.getString(R.string.ria_view_history_completed_msg_header);
        mLayoutInflater = LayoutInflater.from(mContext);
        // Each theme attribute is resolved to a color resource id first, then to the actual color
        // int.
        mPDATransactionAmountText = mContext.getResources().getColor(AttrUtils.getAttributeResourceID(mContext, R.attr.PDATransactionAmountText));
        mColorNegativeTransactionValue= mContext.getResources().getColor(AttrUtils.getAttributeResourceID(mContext,
                R.attr.ColorNegativeTransationValue));

        mAllTransactions = ria;
        mIsTransferToOthers = isTransferToOthers;

    }

    public AccountTransactionV3 getItem(int position) {
        return mAllTransactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever entries are inserted or removed and do not
        // follow a particular transaction.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // FOOTER Case
        if (position == mAllTransactions.size()-1) {
            // The footer check comes first, so the entry at the last index is drawn as the footer
            // whatever it holds; with 21 entries, position 20 is the footer and positions 0 to 19
            // are headers or transactions.
            return RiaTransactionsAdapter.FOOTER;
        }

        // HEADER CASE
        if (getItem(position).isHeader()) {
            // Headers are entries flagged by isHeader(); they still carry a status, which selects
            // the header text.
            return RiaTransactionsAdapter.HEADER;
        }

        return RiaTransactionsAdapter.TRANSACTION;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        View itemView = null;

        // Header and transaction views both fall through to the shared TransactionViewHolder
        // below; only the footer returns early with its own holder.
        switch (viewType) {
            case TRANSACTION:
                itemView = mLayoutInflater.inflate(R.layout.ria_view_history_adapter, parent, false);
                break;
            case HEADER:
                itemView = mLayoutInflater.inflate(R.layout.ria_view_history_list_header, parent, false);
                break;

            case FOOTER:
                itemView = mLayoutInflater.inflate(R.layout.view_older_transaction_button, parent, false);
                baseViewHolder = new FooterViewHolder(
                        itemView,
                        new FooterViewHolder.OnFooterClickListener() {
                            @Override
                            public void onFooterButtonClick() {
                                // The dialog's title, message and older-transactions URL are all
                                // resolved from string resources or theme attributes of the
                                // hosting fragment.
                                DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                                        mSupportFragment.getFragmentManager(),
                                        mContext.getString(R.string.home_empty_create_account_exit_popup_title),
                                        mContext.getString(mSupportFragment.getAttributeResourceID(R.attr.StringGenericExitPopupMessage)),
                                        mContext.getString(mSupportFragment.getAttributeResourceID(R.attr.StringOlderTransactionsUrl)),
                                        -1);
                            }
                        });
                return baseViewHolder;
        }

        // Header rows get this listener too, so a click on a header looks up its entry and reports
        // it as a transaction click.
        baseViewHolder = new TransactionViewHolder(itemView, new TransactionViewHolder.OnTransItemClickListener() {

            @Override
            public void onTransactionClick(View view, int position) {
                // getItem maps the holder's adapter position back to the entry in the shared list.
                mTransactionClickListener.onTransactionClick(
                        getItem(position));
            }

            @Override
            public void onTransactionsAction(TypefaceButton view, int position) {
                mTransactionClickListener.onTransactionsAction(
                        getItem(position),
                        mIsTransferToOthers ?
                                ActionType.CancelRiaCashTransfer :
                                ActionType.CancelRiaCashWithdraw);
            }
        });

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        final int type = getItemViewType(position);

        // FOOTER has no case here: its button text comes from the layout, and its click handler
        // was wired when the holder was created.
        switch (type) {
            case HEADER:
                TransactionViewHolder headerViewHolder = (TransactionViewHolder) baseHolder;
                // Active and Completed each pick their header text; any other status leaves
                // statusMsg null, so the header shows no text.
                TransactionStatusType status = mAllTransactions.get(position).getStatus().getType();
                String statusMsg = null;

                if (status == TransactionStatusType.Active) {
                    statusMsg = mActiveHeaderMsg;
                } else if (status == TransactionStatusType.Completed) {
                    statusMsg  = mCompletedHeaderMsg;
                }

                headerViewHolder.header.setText(statusMsg);
                break;

            case TRANSACTION:
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) baseHolder;
                final AccountTransactionV3 item = getItem(position);
                updateItemDetails(item, transactionViewHolder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, headers and the footer slot included.
        return mAllTransactions.size();
    }

    public void setTransactionClickListener(OnRiaTransactionAdapterClickListener listener) {
        mTransactionClickListener = listener;
    }

    /**
     * Builds the amount text, colors it by sign, and shows the cancel button only when the entry's
     * actions allow a cancel.
     */
    public void updateItemDetails(AccountTransactionV3 item, TransactionViewHolder holder, int position) {
        StringBuilder sb = new StringBuilder();
        sb.append(item.getAmount().getValue());
        ActionsList actionsList = new ActionsList(item.Actions);
        // Either cancel action type shows the button; which type is reported on press depends on
        // mIsTransferToOthers, not on the entry's actions.
        boolean showCancel = actionsList.contains(ActionType.CancelRiaCashWithdraw) ||
                actionsList.contains(ActionType.CancelRiaCashTransfer);

        // The converted amount goes on a second line only when it is present and non-empty; for
        // example, amount "-50.00" with converted "-1000.00" gives "-50.00\n-1000.00".
        if (item.getConvertedAmount() != null && !TextUtils.isEmpty(item.getConvertedAmount().getValue())) {
            sb.append("\n");
            sb.append(item.getConvertedAmount().getValue());
        }

        // regular transaction
        holder.mTvDate.setText(DateTimeUtils.formatDateSeconds(item.getDate(), "MMM dd yyyy"));
        holder.mTvState.setText(item.getStatus().getDescription());
        holder.mTvTitle.setText(item.getTitle().trim());
        holder.mTvAmount.setText(sb.toString());
        // The color depends only on the original amount, never on the converted one.
        int amountColorid = CurrencyUtils.isValuePositive(item.getAmount().getValue()) ? mPDATransactionAmountText : mColorNegativeTransactionValue;
        holder.mTvAmount.setTextColor(amountColorid);
        if (showCancel) {
            holder.mButtonCancel.setVisibility(View.VISIBLE);
        } else {
            holder.mButtonCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the transaction listed adapter and informs the list to refresh.
     */
    public void refreshAdapter(ArrayList<AccountTransactionV3> transactions) {
        // Clears the list given to the constructor in place, so any other holder of that list sees
        // the new contents too.
        mAllTransactions.clear();
        mAllTransactions.addAll(transactions);
        notifyDataSetChanged();
    }

    public void appendTxns(ArrayList<AccountTransactionV3> transactions) {
        // New entries go at the end, so the footer slot moves to the new last entry and the
        // previous last entry becomes an ordinary row again.
        mAllTransactions.addAll(transactions);
        notifyDataSetChanged();
    }

    /**
     * Holds the older-transactions button and forwards its clicks to the listener built in
     * onCreateViewHolder; only the button is wired to react.
     */
    public static class FooterViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TypefaceButton mFooterButton;

        public FooterViewHolder(View itemView, OnFooterClickListener listener) {
            super(itemView);
            mFooterButton = (TypefaceButton) itemView.findViewById(R.id.view_older_transactions_button);
            mFooterClickListener = listener;
            mFooterButton.setOnClickListener(this);
        }

        public OnFooterClickListener mFooterClickListener;

        @Override
        public void onClick(View v) {
            mFooterClickListener.onFooterButtonClick();
        }

        public interface OnFooterClickListener {
            void onFooterButtonClick();
        }

    }

    /**
     * Shared by header and transaction rows. Each row fills only the fields its inflated layout
     * provides and findViewById yields null for the others, which is why the cancel button is
     * null-checked before wiring.
     */
    public static class TransactionViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TypefaceTextView mTvDate;
        public TypefaceTextView mTvState;
        public TypefaceTextView mTvTitle;
        public TypefaceTextView mTvAmount;
        public TypefaceButton mButtonCancel;

        public TextView header;

        public TransactionViewHolder(View itemView, OnTransItemClickListener listener) {
            super(itemView);
            mClickListener = listener;
            mTvDate = (TypefaceTextView) itemView.findViewById(R.id.label_date);
            mTvState = (TypefaceTextView) itemView.findViewById(R.id.label_state);
            mTvTitle = (TypefaceTextView) itemView.findViewById(R.id.label_title);
            mTvAmount = (TypefaceTextView) itemView.findViewById(R.id.label_amount);
            mButtonCancel = (TypefaceButton) itemView.findViewById(R.id.button_cancel);
            header = (TextView) itemView.findViewById(R.id.text1);
            if (mButtonCancel != null)
                mButtonCancel.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public OnTransItemClickListener mClickListener;

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's current place in the adapter, so the click
            // resolves against the list as it is now.
            int position = getAdapterPosition();
            // The cancel button is the only TypefaceButton wired to this listener, so a button
            // click means the cancel action and any other view means a row click.
            if (view instanceof TypefaceButton) {
                mClickListener.onTransactionsAction((TypefaceButton)view, position);
            } else {
                mClickListener.onTransactionClick(view, position);
            }
        }

        public interface OnTransItemClickListener {
            void onTransactionClick(View view, int position);
            void onTransactionsAction(TypefaceButton view, int position);
        }
    }

    /**
     * A common base, so the adapter's single generic holder type covers both the footer and the
     * transaction holder.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped entry and, for a cancel press, the ActionType chosen from
     * mIsTransferToOthers.
     */
    public interface OnRiaTransactionAdapterClickListener {
        public abstract void onTransactionsAction(AccountTransactionV3 item, ActionType actionType);
        public abstract void onTransactionClick(AccountTransactionV3 item);
    }
}
