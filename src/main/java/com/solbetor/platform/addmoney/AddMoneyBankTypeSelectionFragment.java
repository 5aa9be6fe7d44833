/*
 * Shows a two-row list of checking and savings and reports the tapped row's numeric type to the
 * host's listener. onCreate fills mAccountsList, and onInitFragment binds the list view to an
 * AccountsAdapter that reads that same list. onItemClick then maps the row position back to an
 * AccountItem and passes its mType to getCallback(). The host must be an AddMoneyActivity, because
 * onAttach casts to it and the adapter inflates rows through it.
 */
package com.solbetor.platform.addmoney;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;

import java.util.ArrayList;

/**
 * Allows users to select which type of bank account (checking or savings).
 */
public class AddMoneyBankTypeSelectionFragment
		extends CIMPActionFragment<AddMoneyBankTypeSelectionFragment.AddMoneyBankAccountTypeListener> implements
		AdapterView.OnItemClickListener {

	/**
	 * Argument key for a title resource ID that overrides the default title in {@link #getFragmentTitleResource}.
	 */
	public static final String						EXTRA_TITLE_RESOURCE	= "title_resource";

	public static String							FRAGMENT_TAG			= "AddMoneyBankTypeSelectionFragment";
	public ListView									mAccountsListView;

	public ArrayList<AccountItem>					mAccountsList			= new ArrayList<AccountItem>();

	/**
	 * Set in onAttach, which runs before the adapter is created, and used by getView to reach a
	 * layout inflater.
	 */
	public AddMoneyActivity							mActivity;

	public static AddMoneyBankTypeSelectionFragment newInstance(Bundle bundle) {
		AddMoneyBankTypeSelectionFragment frag = new AddMoneyBankTypeSelectionFragment();
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState) {

		mAccountsListView = (ListView) view.findViewById(R.id.linkbank_account_type_list_view);

		AccountsAdapter adapter = new AccountsAdapter();
		mAccountsListView.setAdapter(adapter);
		mAccountsListView.setOnItemClickListener(this);

		return view;
	}

	@Override
	public int getFragmentTitleResource() {
		// With no arguments, or arguments lacking this key, the default link-bank title is
		// returned instead.
		if (getArguments() != null && getArguments().containsKey(EXTRA_TITLE_RESOURCE)) {
			return getArguments().getInt(EXTRA_TITLE_RESOURCE);
		}

		return R.string.addmoney_link_bank_title;
	}

	@Override
	public boolean allowViewToScroll() {
		return false;
	}

	@Override
	public int getLayout() {
		return R.layout.add_money__bank_type_selector;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host of any other activity type makes this cast throw ClassCastException as soon as
		// the fragment attaches.
		mActivity = (AddMoneyActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Checking is added first with type 1 and savings second with type 0, so row 0 carries
		// type 1 and row 1 carries type 0. The listener receives mType, never the row position.
		mAccountsList.add(new AccountItem(1, getString(R.string.addmoney_checking_account),
				getAttributeResourceID(R.attr.DrawableAddMoneyBank)));
		mAccountsList.add(new AccountItem(0, getString(R.string.addmoney_savings_account),
				getAttributeResourceID(R.attr.DrawableAddMoneyBank)));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position indexes mAccountsList directly, which holds because the adapter's
		// getItem reads the same list in the same order.
		AccountItem selectedAccount = mAccountsList.get(position);
		getCallback().onAccountTypeSelected(selectedAccount.mType);
	}

	public interface AddMoneyBankAccountTypeListener
			extends CIMPBaseActionFragmentListener {
		public void onAccountTypeSelected(int type);
	}

	public class AccountItem {

		public int		mType;
		public String	mTitle;
		public int		mIcon;

		public AccountItem(int type, String title, int icon) {
			mType = type;
			mTitle = title;
			mIcon = icon;
		}
	}

	public class AccountsAdapter
			extends BaseAdapter {

		/**
		 * A single holder field is shared across all rows. It is reassigned at the start of every
		 * getView call before use, so it refers only to the row currently being bound.
		 */
		public Holder	mHolder;

		private AccountsAdapter() {}

		@Override
		public int getCount() {
			return mAccountsList.size();
		}

		@Override
		public AccountItem getItem(int position) {
			return mAccountsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row already carries its Holder as a tag, so the findViewById lookups
			// happen only when a row is first inflated.
			if (convertView == null) {
				convertView = mActivity.getLayoutInflater().inflate(R.layout.add_money__bank_source_list_item, parent,
						false);
				mHolder = new Holder();
				mHolder.icon = (ImageView) convertView.findViewById(R.id.addbank_list_item_icon);
				mHolder.label = (TextView) convertView.findViewById(R.id.addbank_list_item_label);

				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}

			// Both icon and label are set on every call, including for recycled rows, so a reused
			// view never shows the previous row's icon or text.
			mHolder.icon.setImageResource(getItem(position).mIcon);
			mHolder.label.setText(getItem(position).mTitle);

			return convertView;
		}

		public class Holder {

			public ImageView	icon;
			public TextView		label;

			private Holder() {}
		}
	}
}
