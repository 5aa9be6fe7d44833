/*
 * Feeds a ListView of account transactions in which section header rows and transaction rows share
 * one list, told apart by each item's isHeader flag. Data arrives through setTransactions or
 * updateAggregationOfDataSet. getView inflates or recycles a row for each type, and
 * updateItemDetails binds a transaction's amount, status, texts and action buttons into the row's
 * ViewHolder. Each clickable view carries a ClickActionHolder tag holding a position and either an
 * action type or a whole-row flag, and onClick reads that tag to call the registered
 * OnTransactionAdapterClickListener. setTransactionClickListener must be called before any tap,
 * because onClick calls the listener without checking for null.
 */
package com.solbetor.platform.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.TransactionUtils;
import com.solbetor.platform.utils.ViewUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.IconType;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is itself the click listener for whole rows, the negotiation label and both action
 * buttons, so every tap goes through the single onClick below.
 */
public class TransactionsAdapter extends BaseAdapter implements View.OnClickListener
{
    /**
     * getItemViewType returns these values, and the list view's recycler requires them to lie
     * between 0 and getViewTypeCount() - 1, which here means 0 and 1.
     */
    public static final int HEADER = 0;
    public static final int TRANSACTION = 1;

    /**
     * setTransactions stores the caller's list itself rather than a copy, so clearTransactions and
     * getTransactions act on that same list.
     */
    public List<AccountTransactionV3> mAllTransactions = new ArrayList<>();
    /**
     * Decides whether the first header shows the active message. setTransactions sets it to true
     * when an active transaction is not first, and updateAggregationOfDataSet recomputes it from
     * the pending count.
     */
    public boolean mHasPendingTransactions = false;
    public LayoutInflater mLayoutInflater;
    /**
     * Holds the row most recently bound in getView. It is reassigned on every getView call and
     * only read within that same call.
     */
    public ViewHolder mViewHolder = null;

    public OnTransactionAdapterClickListener mTransactionClickListener;

    /**
     * These values are resolved from theme attributes once, in the constructor, so binding a row
     * does no attribute lookups. The two color fields hold color ints, while mDrawableCashBackStar
     * holds a drawable resource ID.
     */
    public String mActiveHeaderMsg;
    public String mCompletedHeaderMsg;
    public int mPDATransactionAmountText;
    public int mColorNegativeTransactionValue;
    public int mDrawableCashBackStar;
    /**
     * Pattern passed to String.format with the transaction ID, used only when account transactions
     * are disabled.
     */
    public String mTransactionIdFormatter;
    /**
     * When true, whole transaction rows are clickable and report onTransactionClick. When false,
     * rows get no click listener and show the transaction ID label instead.
     */
    public Boolean mHasAccountTransactionsEnabled;

    /**
     * onTransactionClick receives a tap on a whole row. onTransactionsAction receives a tap on a
     * row's negotiation label or action button, together with the action type that view was tagged
     * with.
     */
    public interface OnTransactionAdapterClickListener
    {
        void onTransactionsAction(final AccountTransactionV3 transactionV3, ActionType actionType);
        void onTransactionClick(final AccountTransactionV3 transactionV3);
    }

    /**
     * Caches the child views of a transaction row so that recycled rows skip findViewById. Header
     * rows never get a holder.
     */
    public static class ViewHolder
    {
        public TypefaceTextView mDate;
        public TypefaceTextView mState;
        public TypefaceTextView mTitle;
        public TypefaceTextView mAmount;
        public TypefaceTextView mSubTitle;
        public TypefaceTextView mMemo;
        public TypefaceTextView mTransactionID;
        public TypefaceTextView mQuaternayTitle;
        public TypefaceTextView mTertiaryTitle;
        public LinearLayout layoutTitle;
        public LinearLayout layoutAcceptDecline;
        public TypefaceButton buttonPositive;
        public TypefaceButton buttonNegative;
        public TypefaceTextView mActionNeg;

        public ViewHolder(View v)
        {
            mDate = (TypefaceTextView) v.findViewById(R.id.label_date);
            mState = (TypefaceTextView) v.findViewById(R.id.label_state);
            layoutTitle = (LinearLayout) v.findViewById(R.id.view_title);
            mTitle = (TypefaceTextView) v.findViewById(R.id.label_title);
            mAmount = (TypefaceTextView) v.findViewById(R.id.label_amount);
            mSubTitle = (TypefaceTextView) v.findViewById(R.id.label_subtitle);
            mActionNeg = (TypefaceTextView) v.findViewById(R.id.label_neg_action);
            // Widens the tap target of the negotiation label, which has its own click listener
            // separate from the row's.
            ViewUtils.increaseTouchableArea(mActionNeg, v.getContext());
            mMemo = (TypefaceTextView) v.findViewById(R.id.label_memo);
            mTransactionID = (TypefaceTextView) v.findViewById(R.id.label_transaction_id);
            mQuaternayTitle = (TypefaceTextView) v.findViewById(R.id.label_quaternarytitle);
            mTertiaryTitle = (TypefaceTextView) v.findViewById(R.id.label_tertiarytitle);
            buttonPositive = (TypefaceButton) v.findViewById(R.id.button_positive);
            layoutAcceptDecline = (LinearLayout)v.findViewById(R.id.accept_decline_options);
            buttonNegative = (TypefaceButton) v.findViewById(R.id.button_negative);
        }
    }

    /**
     * Resolves all theme-dependent colors, strings and drawables from this context up front. The
     * context must therefore carry the theme defining these attributes.
     */
    public TransactionsAdapter(Context context, Boolean hasAccountTransactionsEnabled)
    {
        mActiveHeaderMsg = AttrUtils.getAttributeResourceString(context, R.attr.StringActiveHeaderMsg);
        mCompletedHeaderMsg = AttrUtils
                .getAttributeResourceString(context, R.attr.StringCompleteHeaderMsg);
        mPDATransactionAmountText = context.getResources().getColor(
                AttrUtils.getAttributeResourceID(context, R.attr.PDATransactionAmountText));
        mColorNegativeTransactionValue = context.getResources().getColor(
            AttrUtils.getAttributeResourceID(context, R.attr.ColorNegativeTransationValue));
        mDrawableCashBackStar = AttrUtils.getAttributeResourceID(context, R.attr.DrawableCashBackStar);
        mTransactionIdFormatter = context.getResources().getString(R.string.home_transaction__id_formatter);
        mHasAccountTransactionsEnabled = hasAccountTransactionsEnabled;

        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only ever sets the flag to true; nothing in this method resets it to false.
     */
    private void forceSetHasPendingTransactions()
    {
        mHasPendingTransactions = true;
    }

    /**
     * Empties the current list in place. When the list came from setTransactions, this empties the
     * caller's list too.
     */
    public void clearTransactions()
    {
        mAllTransactions.clear();
    }

    @Override
    public int getCount()
    {
        return mAllTransactions.size();
    }

    @Override
    public int getItemViewType(int pos)
    {
        // Depends on getItem returning an item, so pos must be below getCount().
        return getItem(pos).isHeader() ? TransactionsAdapter.HEADER : TransactionsAdapter.TRANSACTION;
    }

    @Override
    public AccountTransactionV3 getItem(int position)
    {
        // A position at or past the end yields null instead of an IndexOutOfBoundsException.
        return position < getCount() ? mAllTransactions.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the ID, so IDs are not stable when the list contents change.
        return position;
    }

    public List<AccountTransactionV3> getTransactions()
    {
        // Returns the live backing list, so edits made through it change what the adapter shows.
        return mAllTransactions;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup parent)
    {
        // A recycled view passed in always matches this type, because the list view recycles views
        // separately for each getItemViewType value.
        int type = getItemViewType(pos);

        // For a new row, a header gets only its layout, while a transaction row also gets a
        // ViewHolder stored as a tag so that later recycling can recover it.
        if(view == null)
        {
            switch (type)
            {
                case HEADER :
                    view = mLayoutInflater.inflate(R.layout.transaction_list_header, parent, false);
                    break;
                case TRANSACTION :
                    view = mLayoutInflater.inflate(R.layout.transaction_list_item, parent, false);
                    mViewHolder = new ViewHolder(view);
                    if (mHasAccountTransactionsEnabled)
                    {
                        view.setTag(R.string.TAG_TRANSACTION_CLICK_KEY, ClickActionHolder.Factory.getHolder(pos));
                        view.setOnClickListener(this);
                    }
                    view.setTag(R.string.TAG_TRANSACTION_VIEWHOLDER_KEY, mViewHolder);
            }
        }
        else
        {
            // On recycle the holder is read back from its tag. A recycled header view has no such
            // tag and yields null, which the header branch never uses.
            mViewHolder = (ViewHolder) view.getTag(R.string.TAG_TRANSACTION_VIEWHOLDER_KEY);
        }

        switch (type)
        {
            case TransactionsAdapter.HEADER :
                TextView labelHeader = (TextView) view.findViewById(R.id.text1);
                // Only positions 0 and 1 can show the active header, and only while pending
                // transactions exist. For example, with pending items a header at position 0 reads
                // the active message, while a later header at position 5 reads the completed
                // message.
                labelHeader.setText(pos < 2 && mHasPendingTransactions ? mActiveHeaderMsg : mCompletedHeaderMsg);
                break;
            case TransactionsAdapter.TRANSACTION :
                // recycled rows need the click tag refreshed for the current position
                if (mHasAccountTransactionsEnabled)
                {
                    view.setTag(R.string.TAG_TRANSACTION_CLICK_KEY, ClickActionHolder.Factory.getHolder(pos));
                    view.setOnClickListener(this);
                }
                updateItemDetails(getItem(pos), mViewHolder, pos);
                break;
        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, here HEADER and
        // TRANSACTION.
        return 2;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // With no position enabled, the list's own item click and selection never fire. Taps reach
        // onClick only through the listeners set on individual views.
        return false;
    }

    @Override
    public void onClick(final View v)
    {
        // Every view with this adapter as listener was tagged in getView or updateItemDetails
        // before its listener was set, so the tag is a ClickActionHolder.
        ClickActionHolder clickActionHolder = (ClickActionHolder) v.getTag(R.string.TAG_TRANSACTION_CLICK_KEY);
        clickActionHolder.toString();

        final int position = clickActionHolder.mPosition;
        // Row tags from getHolder(pos) have mIsTransaction set and no action, while label and
        // button tags carry an action type. For example, tapping an Accept button tagged at
        // position 3 calls onTransactionsAction(getItem(3), Accept).
        if (clickActionHolder.mIsTransaction)
        {
            mTransactionClickListener.onTransactionClick(getItem(position));
        }
        else
        {
            mTransactionClickListener.onTransactionsAction(getItem(position), clickActionHolder.mActionType);
        }
    }

    public void setTransactionClickListener(OnTransactionAdapterClickListener listener)
    {
        mTransactionClickListener = listener;
    }

    public void setTransactions(List<AccountTransactionV3> transactions)
    {
        // Keeps the given list itself. The index check below runs on that same list.
        mAllTransactions = transactions;
        int index = TransactionUtils.indexOfFirstActiveTransaction(transactions);
        // An index above 0 means some item comes before the first active transaction; for example,
        // a header at 0 and an active item at 1 give index 1 and set the flag. An index of 0 or
        // less leaves the flag unchanged.
        if (index > 0)
        {
            forceSetHasPendingTransactions();
        }
    }

    /**
     * Recomputes the pending flag from the account, then rebuilds the list by merging completed
     * and pending transactions through TransactionUtils.getAllData. The list view shows the result
     * after notifyDataSetChanged.
     */
    public void updateAggregationOfDataSet(Account a)
    {
        mHasPendingTransactions = a.getCurrentPendingTransactions().size() > 0;

        mAllTransactions = TransactionUtils.getAllData(
                a.getCurrentCompletedTransactions(),
                a.getCurrentPendingTransactions());
    }

    public void updateItemDetails(AccountTransactionV3 transaction, ViewHolder viewHolder, int position)
    {
        // Every row field is set or hidden on each bind, because a recycled holder still carries
        // the previous transaction's text, colors, drawables, listeners and tags.
        ActionsList actionList = new ActionsList(transaction.getActions());

        // The amount text is the raw amount value, followed by the converted amount on a second
        // line when one is present and not empty.
        StringBuilder builder = new StringBuilder();
        builder.append(transaction.getAmount().getValue());

        if (transaction.getConvertedAmount() != null
                && !TextUtils.isEmpty(transaction.getConvertedAmount().getValue()))
        {
            builder.append("\n");
            builder.append(transaction.getConvertedAmount().getValue());
        }

        viewHolder.mDate.setText(DateTimeUtils.formatDateSeconds(transaction.getDate(), "MMM dd yyyy"));
        viewHolder.mState.setVisibility(View.VISIBLE);
        viewHolder.mState.setText(transaction.getStatus().getDescription());

        viewHolder.mTitle.setText(transaction.getTitle().trim());

        viewHolder.mAmount.setText(builder.toString());

        // Only the sign of the original amount picks the color; the converted amount has no effect
        // on it.
        if (CurrencyUtils.isValuePositive(transaction.getAmount().getValue()))
        {
            viewHolder.mAmount.setTextColor(mPDATransactionAmountText);
        }
        else
        {
            viewHolder.mAmount.setTextColor(mColorNegativeTransactionValue);
        }

        String transactionID = transaction.getTransactionID();
        // With account transactions enabled, this label's visibility is not touched and stays as
        // the layout or an earlier bind left it.
        if (!mHasAccountTransactionsEnabled)
        {
            if (TextUtils.isEmpty(transactionID))
            {
                viewHolder.mTransactionID.setVisibility(View.GONE);
            }
            else
            {
                viewHolder.mTransactionID.setVisibility(View.VISIBLE);
                viewHolder.mTransactionID.setText(String.format(mTransactionIdFormatter, transactionID));
            }
        }

        // Both extra titles are empty strings here, so the first branch runs and their labels end
        // up hidden.
        String tertiaryTitle = "";
        if (TextUtils.isEmpty(tertiaryTitle))
        {
            viewHolder.mTertiaryTitle.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.mTertiaryTitle.setVisibility(View.VISIBLE);
            viewHolder.mTertiaryTitle.setText(tertiaryTitle);
        }

        String quaternaryTitle = "";
        if (TextUtils.isEmpty(quaternaryTitle))
        {
            viewHolder.mQuaternayTitle.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.mQuaternayTitle.setVisibility(View.VISIBLE);
            viewHolder.mQuaternayTitle.setText(quaternaryTitle);
        }

        // the subtitle is hidden when the title already contains it
        if (!TextUtils.isEmpty(transaction.getSubtitle())
                && (TextUtils.isEmpty(transaction.getTitle())
                || !transaction.getTitle().contains(transaction.getSubtitle())))
        {
            // For example, a title "Refund from Store" with subtitle "Store" hides the subtitle.
            // An empty title always lets a non-empty subtitle show.
            viewHolder.mSubTitle.setVisibility(View.VISIBLE);
            viewHolder.mSubTitle.setText(transaction.getSubtitle());
        }
        else
        {
            viewHolder.mSubTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(transaction.getMemo()))
        {
            viewHolder.mMemo.setVisibility(View.VISIBLE);
            viewHolder.mMemo.setText(transaction.getMemo());

            // Only the Star icon type adds the drawable. Other types clear it, so a recycled memo
            // does not keep a star from an earlier row.
            if (transaction.getMemoIconType() == IconType.Star)
            {
                viewHolder.mMemo.setCompoundDrawablesWithIntrinsicBounds(mDrawableCashBackStar, 0, 0, 0);
            }
            else
            {
                viewHolder.mMemo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        else
        {
            viewHolder.mMemo.setVisibility(View.GONE);
        }

        // NegotiateWithPin takes precedence when both negotiation actions are present. The label
        // gets its own action tag, so onClick reports the action rather than a row tap.
        if (actionList.contains(ActionType.NegotiateWithPin))
        {
            viewHolder.mActionNeg.setVisibility(View.VISIBLE);
            viewHolder.mActionNeg.setText(actionList.getLabel(ActionType.NegotiateWithPin));

            viewHolder.mActionNeg.setOnClickListener(this);
            viewHolder.mActionNeg
                    .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                            ClickActionHolder.Factory.getHolder(position, ActionType.NegotiateWithPin));
        }
        else if (actionList.contains(ActionType.NegotiateWithoutPin))
        {
            viewHolder.mActionNeg.setVisibility(View.VISIBLE);
            viewHolder.mActionNeg.setText(actionList.getLabel(ActionType.NegotiateWithoutPin));

            viewHolder.mActionNeg.setOnClickListener(this);
            viewHolder.mActionNeg
                    .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                            ClickActionHolder.Factory.getHolder(position, ActionType.NegotiateWithoutPin));
        }
        else
        {
            // Removing the listener keeps a hidden label from firing an action left over from an
            // earlier bind of this recycled row.
            viewHolder.mActionNeg.setOnClickListener(null);
            viewHolder.mActionNeg.setVisibility(View.GONE);
        }

        // The action bar appears when any of these nine actions is present. The positive and
        // negative buttons then each show at most one action, chosen by the priority order below.
        if (actionList.contains(ActionType.Send)
                || actionList.contains(ActionType.Accept)
                || actionList.contains(ActionType.CancelRequestMoney)
                || actionList.contains(ActionType.CancelSendMoney)
                || actionList.contains(ActionType.DeclineReceiveMoney)
                || actionList.contains(ActionType.DeclineSendMoney)
                || actionList.contains(ActionType.CancelRiaCashWithdraw)
                || actionList.contains(ActionType.AddVoidCheck)
                || actionList.contains(ActionType.CancelRiaCashTransfer))
        {
            viewHolder.layoutAcceptDecline.setVisibility(View.VISIBLE);

            // Accept wins over Send for the positive button. With neither present, the positive
            // button is hidden even when the bar is shown.
            if (actionList.contains(ActionType.Accept))
            {
                viewHolder.buttonPositive.setVisibility(View.VISIBLE);
                viewHolder.buttonPositive.setText(actionList.getLabel(ActionType.Accept));

                viewHolder.buttonPositive.setOnClickListener(this);
                viewHolder.buttonPositive
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.Accept));
            }
            else if (actionList.contains(ActionType.Send))
            {
                viewHolder.buttonPositive.setVisibility(View.VISIBLE);
                viewHolder.buttonPositive.setText(actionList.getLabel(ActionType.Send));

                viewHolder.buttonPositive.setOnClickListener(this);
                viewHolder.buttonPositive
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.Send));
            }
            else
            {
                viewHolder.buttonPositive.setVisibility(View.GONE);
            }

            // The negative button takes the first match in this order: CancelRequestMoney,
            // CancelSendMoney, DeclineReceiveMoney, DeclineSendMoney, CancelRiaCashWithdraw,
            // CancelRiaCashTransfer, AddVoidCheck. For example, a transaction with only
            // AddVoidCheck shows the bar with the positive button hidden and AddVoidCheck on the
            // negative button.
            if (actionList.contains(ActionType.CancelRequestMoney))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.CancelRequestMoney));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.CancelRequestMoney));
            }
            else if (actionList.contains(ActionType.CancelSendMoney))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.CancelSendMoney));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.CancelSendMoney));
            }
            else if (actionList.contains(ActionType.DeclineReceiveMoney))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.DeclineReceiveMoney));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.DeclineReceiveMoney));
            }
            else if (actionList.contains(ActionType.DeclineSendMoney))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.DeclineSendMoney));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.DeclineSendMoney));
            }
            else if (actionList.contains(ActionType.CancelRiaCashWithdraw))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.CancelRiaCashWithdraw));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.CancelRiaCashWithdraw));
            }
            else if (actionList.contains(ActionType.CancelRiaCashTransfer))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.CancelRiaCashTransfer));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.CancelRiaCashTransfer));
            }
            else if (actionList.contains(ActionType.AddVoidCheck))
            {
                viewHolder.buttonNegative.setVisibility(View.VISIBLE);
                viewHolder.buttonNegative.setText(actionList.getLabel(ActionType.AddVoidCheck));

                viewHolder.buttonNegative.setOnClickListener(this);
                viewHolder.buttonNegative
                        .setTag(R.string.TAG_TRANSACTION_CLICK_KEY,
                                ClickActionHolder.Factory.getHolder(position, ActionType.AddVoidCheck));
            }
            else
            {
                viewHolder.buttonNegative.setVisibility(View.GONE);
            }
        }
        else
        {
            viewHolder.layoutAcceptDecline.setVisibility(View.GONE);
        }
    }

    /**
     * Tag payload describing what a tapped view stands for: a list position plus either an action
     * type or the whole-row flag.
     */
    public static class ClickActionHolder
    {
        public static int HOLDER_KEY = 9;

        public ActionType mActionType;
        /**
         * These defaults are always replaced, since the constructor is the only way a holder is
         * created here.
         */
        public int mPosition = -1;
        public boolean mIsTransaction = false;

        public ClickActionHolder(int position, ActionType actionType, boolean isTransaction)
        {
            mPosition = position;
            mActionType = actionType;
            mIsTransaction = isTransaction;
        }

        /**
         * getHolder(position, action) builds action tags with mIsTransaction false.
         * getHolder(position) builds whole-row tags with a null action.
         */
        public static class Factory
        {
            public static ClickActionHolder getHolder(int position, ActionType actionType)
            {
                return new ClickActionHolder(position, actionType, false);
            }

            public static ClickActionHolder getHolder(int position)
            {
                return new ClickActionHolder(position, null, true);
            }
        }
    }
}
