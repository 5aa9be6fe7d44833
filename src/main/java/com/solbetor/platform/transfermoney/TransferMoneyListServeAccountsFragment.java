package com.solbetor.platform.transfermoney;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPServeListViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.widget.AutoResizeTextView;

import java.util.ArrayList;


/**
 * This is a Generic Fragment class to express Transfer Money Selection Fragment.
 * This fragment shows a list of Serve Accounts to transfer from or to, depending on the caller
 * id.
 */
public class TransferMoneyListServeAccountsFragment
    extends CIMPServeListViewFragment<Account, TransferMoneyListServeAccountsFragment.TransferMoneyListServeAccountsFragmentListener> {

  public static final String EXTRA_SOURCE_TRANSFER_LIST = "extra_source_transfer_list";
  public static final String EXTRA_POSITION = "extra_position";
  public static final String EXTRA_SELECTED_ITEM = "extra_selected_item";
  /**
   * Caller ids. onInitFragment compares getCallerId() against RESULT_TO_ACCOUNT_SELECTION to
   * choose "to" mode.
   */
  public static final int RESULT_TRANSFER_HEAD_CURRENCY_INPUT = 1;
  public static final int RESULT_FROM_ACCOUNT_SELECTION = 2;
  public static final int RESULT_TO_ACCOUNT_SELECTION = 3;
  public static String FRAGMENT_TAG = "TransferMoneyListServeAccountsFragment";
  public ArrayList<Account> mSourceList = new ArrayList<Account>();
  public ListView mListViewTransferAccounts;
  public Context mActivity;
  /**
   * -1 means no EXTRA_POSITION was supplied. No list row ever matches it.
   */
  public int mPosition = -1;
  public String mAccountType, mSelectedType;
  public int mFragmentTitle;
  public ServeAccountsAdapter mServeAccountsListAdapter;

  /**
   * Helper method to return Serve Account Name to Show in UI of List
   *
   * @param context, Context of the Activity
   * @param item,    Account to get name
   * @return String, about contact name, else the account name
   */
  public static String getAccountTypeTitle(Context context, Account item) {
    if (item.getmAccountType().equals("Reserve")) {
      // String.valueOf turns a null account name into the text "null" instead of throwing.
      return String.valueOf(item.getAccountName());
    } else if (item.getmAccountType().equals("Main")) {
      return context.getString(R.string.transfer_list_item_mainaccount);
    } else if (item.getmAccountType().equals("Sub")) {
      // A Sub account shows "first last" from its contact only when the contact and both names
      // exist. Otherwise it falls back to the account name.
      if (item.getContact() != null && item.getContact().getFirstName() != null && item
          .getContact().getLastName() != null)
        return String.valueOf(item.getContact().getFirstName() + " " + item
            .getContact().getLastName());
      else {
        return String.valueOf(item.getAccountName());
      }
    } else {
      return String.valueOf(item.getAccountName());
    }
  }

  /**
   * Function that instantiates the Fragment
   *
   * @param args Bundle with Adapter and other necessary variables.
   * @return transferMoneyListServeAccountsFragment
   */
  public static TransferMoneyListServeAccountsFragment newInstance(Bundle args) {
    TransferMoneyListServeAccountsFragment transferMoneyListServeAccountsFragment = new
        TransferMoneyListServeAccountsFragment();
    transferMoneyListServeAccountsFragment.setArguments(args);
    return transferMoneyListServeAccountsFragment;
  }

  /**
   * Function that returns the ListAdapter to populate data in List
   *
   * @param accountList, ArrayList containing list of Serve Accounts
   * @return ListAdapter
   */
  @Override
  public ListAdapter getAdapter(ArrayList<Account> accountList) {
    // Keeps the adapter so that onItemClick resolves the position against the same list the
    // ListView shows. Requires the fragment to be attached to an activity.
    mServeAccountsListAdapter = new ServeAccountsAdapter(
        getActivity().getLayoutInflater(), accountList);
    return mServeAccountsListAdapter;
  }

  /**
   * Function that returns the Filter to implement ListAdapter
   *
   * @return Null as list has no filter
   */
  @Override
  public android.widget.Filter getFilter() {
    // no list filtering for list of Serve Accounts
    return null;
  }

  /**
   * Function that returns the layout ID for this fragment
   *
   * @return int, Layout id for this fragment
   */
  @Override
  public int getLayout() {
    return R.layout.transfer_money_serve_accounts;
  }

  /**
   * Function that returns ArrayList for the ListAdapter
   *
   * @param sourceArray, Account[] data
   * @return null, as it's not needed in this Fragment
   */
  @Override
  public ArrayList<Account> getData(Account[] sourceArray) {
    // Data comes from the EXTRA_SOURCE_TRANSFER_LIST argument in onInitFragment, not from this
    // hook.
    return null;
  }

  /**
   * Function that returns a String Tag for this fragment
   *
   * @return FRAGMENT_TAG
   */
  @Override
  public String getFragmentTag() {
    return FRAGMENT_TAG;
  }

  /**
   * Function that returns whether Available Balance should be displayed or not
   *
   * @return false, Available Balance is not shown
   */
  @Override
  public boolean showAvailableBalance() {
    return false;
  }

  /**
   * Function that sets the title of Fragment
   *
   * @return title of Fragment
   */
  @Override
  public int getFragmentTitleResource() {
    // Holds 0 until onInitFragment has chosen the title for "to" or "from" mode.
    return mFragmentTitle;
  }

  /**
   * Function that allows the ListView to Scroll if set as true
   *
   * @return false. Not to implement scroll
   */
  @Override
  public boolean allowViewToScroll() {
    return false;
  }

  /**
   * Function called on attaching Fragment instance. Keeps the Activity as Context.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The adapter uses this context to resolve the resource strings it compares mAccountType with.
    mActivity = activity;
  }

  /**
   * Function called to initialize the Fragment, just after calling onCreateView(). Layout views
   * initialized using View id.
   *
   * @param view
   * @param savedInstanceState
   */
  @Override
  public View onInitFragment(View view, Bundle savedInstanceState) {
    mListViewTransferAccounts = (ListView) view.findViewById(R.id
        .transfer_list_serve_accounts_list_view);

    // getArguments() must be non-null, which newInstance guarantees. The list from the arguments
    // replaces the empty initial list.
    if (getArguments().containsKey(EXTRA_SOURCE_TRANSFER_LIST)) {
      mSourceList.clear();
      mSourceList = getArguments().getParcelableArrayList(EXTRA_SOURCE_TRANSFER_LIST);
    }
    // If the arguments supply no list, no adapter is set and mServeAccountsListAdapter stays null.
    if (mSourceList != null) {
      //init adapter
      mListViewTransferAccounts.setAdapter(getAdapter(mSourceList));
    }
    if (getArguments().containsKey(EXTRA_POSITION)) {
      mPosition = getArguments().getInt(EXTRA_POSITION, -1);
    }
    if (getArguments().containsKey(EXTRA_SELECTED_ITEM)) {
      // In "to" mode the adapter calls equals on mSelectedType, so callers using that mode must
      // pass EXTRA_SELECTED_ITEM. A missing string value becomes "".
      mSelectedType = BundleUtils.getBundleString(getArguments(),
          EXTRA_SELECTED_ITEM, "");
    }

    mListViewTransferAccounts.setOnItemClickListener(this);
    // Only RESULT_TO_ACCOUNT_SELECTION selects "to" mode. Any other id, including -1, falls to
    // "from". mAccountType stores the resolved label text, and the adapter compares against that
    // text.
    if(getCallerId()!=-1 &&getCallerId()==RESULT_TO_ACCOUNT_SELECTION) {
      mAccountType = mActivity.getResources().getString(getAttributeResourceID(R.attr.StringTransferMoneyTo));
      mFragmentTitle = getAttributeResourceID(R.attr.StringTransferHeadToHeaderTitle);

    }else{
      mAccountType =
          mActivity.getResources().getString(getAttributeResourceID(R.attr.StringTransferMoneyFrom));
      mFragmentTitle = R.string.fragment_transfer_head_from_headertitle;
    }
    mListViewTransferAccounts.setOnItemClickListener(this);

    if(getCallerId()!=-1 && getCallerId()==RESULT_TO_ACCOUNT_SELECTION) {
      mAccountType = mActivity.getResources().getString(getAttributeResourceID(R.attr.StringTransferMoneyTo));
      mFragmentTitle = getAttributeResourceID(R.attr.StringTransferHeadToHeaderTitle);

    }else{
      mAccountType =
          mActivity.getResources().getString(getAttributeResourceID(R.attr.StringTransferMoneyFrom));
      mFragmentTitle = R.string.fragment_transfer_head_from_headertitle;
    }
    return view;
  }

  /**
   * Function to handle onItemClick on List item
   *
   * @param parent   AdapterView
   * @param view     View instance clicked
   * @param position item position in list
   * @param id       ID of item view
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is handed back together with the account so the caller can pass it in later as
    // EXTRA_POSITION.
    getCallback().onSourceSelected(getCallerId(), mServeAccountsListAdapter.getItem(position),
        position);
  }

  /**
   * No default initialization is needed for this fragment.
   *
   * @param parentInflatableView
   */
  @Override
  public void onDefaultInit(View parentInflatableView) {
  }

  /**
   * ServeAccountsAdapter is the adapter that returns the list item view
   */
  public class ServeAccountsAdapter extends BaseAdapter {

    public ArrayList<Account> mData;
    public LayoutInflater mLi;

    public ServeAccountsAdapter(LayoutInflater layoutInflater, ArrayList<Account> data) {
      this.mData = data;
      this.mLi = layoutInflater;
    }

    @Override
    public int getCount() {
      return mData.size();
    }

    @Override
    public long getItemId(int position) {
      // Every row reports id 0. Rows are identified only by position.
      return 0;
    }

    @Override
    public boolean isEnabled(int position) {
      boolean retVal = true;
      // isEnabled compares against R.string labels, while getView compares against the theme
      // attribute strings. Both must resolve to the same text, or rows will be enabled and styled
      // inconsistently.
      if (mAccountType.equals(
          mActivity.getResources().getString(
              R.string.fragment_transfer_head_from_label))) {
        // In "from" mode, an account with a balance of zero or below (for example 0.00 or -5.00)
        // cannot be picked as the source.
        retVal = !(mData.get(position).getAvailableBalance().doubleValue() <= 0);
      } else if (mAccountType.equals(
          mActivity.getResources().getString(
              R.string.fragment_transfer_head_to_label))) {

        if (mSelectedType.equals("Main")) {
          // With Main selected, the row at mPosition and every Main account are disabled. Any
          // other type is selectable.
          retVal = mPosition != position && (!mData.get(position).getmAccountType().equals("Main"));
        } else if (mSelectedType.equals("Sub") || mSelectedType.equals("Reserve")) {
          // With Sub or Reserve selected, only accounts that are neither Reserve nor Sub stay
          // selectable. Other selected types leave every row enabled.
          if (mData.get(position).getmAccountType().equals("Reserve")
              || mData.get(position).getmAccountType().equals("Sub")) {
            retVal = false;
          }

        }
      }

      return retVal;
    }

    @Override
    public Account getItem(int position) {
      return mData.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Holder mHolder;
      // A recycled row reuses the Holder stored in its tag. A new row gets a fresh Holder and
      // inflates the item layout.
      if (convertView == null) {
        mHolder = new Holder();
        convertView = mLi.inflate(
            R.layout.transfer_money__serve_accounts_list_item, parent, false);
        convertView.setTag(mHolder);
      } else {
        mHolder = (Holder) convertView.getTag();
      }

      mHolder.arrowImg = (TextView) convertView.findViewById(
          R.id.transfer_serve_list_item_label_payee_arrow);

      mHolder.title = (TextView) convertView.findViewById(
          R.id.transfer_serve_list_item_label_account_title);
      mHolder.amountDesc = (TextView) convertView.findViewById(
          R.id.transfer_serve_list_item_label_amount_desc);
      mHolder.amountDesc.setText(getItem(position).getmDesc());

      mHolder.amount = (AutoResizeTextView) convertView.findViewById(
          R.id.transfer_serve_list_item_label_amount);

      mHolder.amount.setText(
          CurrencyUtils.getCurrencyDisplay(getItem(position).getAvailableBalance()));

      mHolder.title.setText(
          getAccountTypeTitle(getActivity(), getItem(position)));

      // The styling below repeats the isEnabled rules: disabled rows get the disabled caret and
      // MediumText, enabled rows get the selection caret, PrimaryText and DarkText. Every branch
      // sets all four views because recycled rows still carry the previous row's style.
      if (mAccountType.equals(mActivity.getResources().getString(
          getAttributeResourceID(R.attr.StringTransferMoneyFrom)))) {

        if (mData.get(position).getAvailableBalance().doubleValue() <= 0) {
          mHolder.arrowImg
              .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableCommonCaretDisabled));
          mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
          mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
          mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
        } else {
          mHolder.arrowImg
              .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableCommonSelectionListCellImageCaret));
          mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.PrimaryText)));
          mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
          mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
        }

      } else if (mAccountType.equals(mActivity.getResources().getString(
          getAttributeResourceID(R.attr.StringTransferMoneyTo)))) {

        if (mSelectedType.equals("Main")) {
          if (mPosition == position || mData.get(position).getmAccountType().equals("Main")) {

            mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
            mHolder.arrowImg
                .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableCommonCaretDisabled));

            mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
            mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
          } else {
            mHolder.arrowImg
                .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity,
                    R.attr.DrawableCommonSelectionListCellImageCaret));
            mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.PrimaryText)));
            mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
            mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
          }
        } else if (mSelectedType.equals("Sub") || mSelectedType.equals("Reserve")) {
          if (mData.get(position).getmAccountType().equals("Reserve")
              || mData.get(position).getmAccountType().equals("Sub")) {

            mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
            mHolder.arrowImg
                .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableCommonCaretDisabled));

            mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
            mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
          } else {
            mHolder.arrowImg
                .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity,
                    R.attr.DrawableCommonSelectionListCellImageCaret));
            mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.PrimaryText)));
            mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
            mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
          }
        } else {
          mHolder.arrowImg
              .setBackgroundResource(AttrUtils.getAttributeResourceID(mActivity,
                  R.attr.DrawableCommonSelectionListCellImageCaret));
          mHolder.title.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.PrimaryText)));
          mHolder.amountDesc.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
          mHolder.amount.setTextColor(mActivity.getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
        }

      }
      return convertView;
    }

    /**
     * Caches the row's text views. getView currently re-fetches them on every call anyway.
     */
    public class Holder {
      // text
      public TextView title;
      public TextView amount;
      public TextView amountDesc;
      public TextView arrowImg;

    }
  }

  /**
   * This interface is a callback interface for the fragment.
   */
  public interface TransferMoneyListServeAccountsFragmentListener
      extends CIMPServeListViewFragment.CIMPServeActionListViewFragmentListener {

    /**
     * A method to get the captured data depends on action ID.
     *
     * @param id,      Action ID, contains RESULT_FROM_ACCOUNT_SELECTION or RESULT_TO_ACCOUNT_SELECTION
     * @param account, Captured/Selected Serve Account instance
     */
    void onSourceSelected(int id, Account account, int mPosition);

  }

}
