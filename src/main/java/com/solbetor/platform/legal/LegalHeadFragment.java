package com.solbetor.platform.legal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPServeListViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LegalHeadFragment extends CIMPServeListViewFragment<Enum<?>, LegalHeadFragment.LegalHeadFragmentListner> implements AdapterView.OnItemClickListener {

	public interface LegalHeadFragmentListner extends CIMPServeListViewFragment.CIMPServeActionListViewFragmentListener {
		/**
		 * Receives the list position, the URL or asset path to show, and the title resource id,
		 * which is -1 for types with no matching branch in onItemClick.
		 */
		public void onItemSelected(int position, String assetFileName, int titleId);
	}

	public static String FROM_APPLICATION = "FromApplication";
	public LegalAdapter mLegalAdapter;
	public LegalActivity mActivity;
	/**
	 * Holds both LegalSection and LegalType values in display order; the adapter and the click
	 * handler tell them apart with instanceof.
	 */
	public List<? extends Enum<?>> mLegalList;
	public ListView mLegalListview;

	/**
	 * Set only from the "FromLoginLegal" argument, and read only to choose where the serve user
	 * agreement is loaded from.
	 */
	public boolean fromLogin;

	/**
	 * Each section stores two attribute ids, one for its header and one for its body text, which
	 * are resolved to strings against a Context when the row is drawn.
	 */
	public enum LegalSection {
		MOBILE_USE(R.attr.StringLegalSectionHeaderMobileUse, R.attr.StringLegalSectionBodyMobileUse),
		SERVICE_USE(R.attr.StringLegalSectionHeaderServiceUse, R.attr.StringLegalSectionBodyServiceUse),
		ACCOUNTS_USE(R.attr.StringLegalSecionHeaderAccounts, R.attr.StringLegalSectionBodyAccountsUse),
		OFFERINGS(R.attr.StringLegalSectionHeaderOfferings, R.attr.StringLegalSectionBodyOfferings);
		public int header;
		public int body;

		private LegalSection(int header, int body) {
			this.header = header;
			this.body = body;
		}

		public int getHeader() {
			return header;
		}

		public int getBody() {
			return body;
		}

		public String getHeaderString(Context context) {
			return AttrUtils.getAttributeResourceString(context, header);
		}

		public String getDetailsString(Context context) {
			return AttrUtils.getAttributeResourceString(context, body);
		}
	}

	/**
	 * The path is both the base name of the bundled html asset and the key that onItemClick
	 * matches on. SERVICE_USER_AGREEMENT and SERVE_USER_AGREEMENT share a path, and FDIC and
	 * EULA_FDIC share a label attribute.
	 */
	public enum LegalType {
		LINE("legal-line", R.attr.StringLegalLink, LegalSection.MOBILE_USE),
		EULA("legal-eula-android", R.attr.StringLegalDisclaimerEula, LegalSection.MOBILE_USE),
		THIRDPARTY("legal-additional_software_content_terms_android", R.attr.StringLegalDisclaimerThirdparty, LegalSection.MOBILE_USE),
		TERMS_OF_SERVICE("legal-terms_of_service", R.attr.StringLegalDisclaimerTerms, LegalSection.SERVICE_USE),
		PRIVACY_STATEMENT("legal-privacy_statement", R.attr.StringLegalDisclaimerPrivacyStatement, LegalSection.SERVICE_USE),
		SERVICE_USER_AGREEMENT("legal-serve_user_agreement", R.attr.StringLegalDisclaimerAgreement, LegalSection.ACCOUNTS_USE),
		ECOM_DISCLOSURE("legal-e_communications_disclosure", R.attr.StringLegalDisclaimerDisclosures, LegalSection.ACCOUNTS_USE),
		NOTICE_USER_PRIVACY("legal-an_important_notice_concerning_user_privacy", R.attr.StringLegalDisclaimerPrivacyNotice, LegalSection.ACCOUNTS_USE),
		FDIC("fdic", R.attr.StringLegalDisclaimerFdicTitle, LegalSection.ACCOUNTS_USE),
		REFER_FRIEND_TERMS("legal-refer_a_friend_terms_and_conditions",R.attr.StringLegalDisclaimerReferAFriend,LegalSection.OFFERINGS),
		SERVE_USER_AGREEMENT("legal-serve_user_agreement",R.attr.StringSavingsServeUserConsumerAgreement,LegalSection.ACCOUNTS_USE),
		SYSTEM_REQUIREMENTS("legal-system_requirements",R.attr.StringSetupAccountDisclaimerSysReq,LegalSection.ACCOUNTS_USE),
		EULA_FDIC("legal-serve-user-fdic",R.attr.StringLegalDisclaimerFdicTitle,LegalSection.ACCOUNTS_USE);
		
		public int resId;
		public String path;
		public LegalSection section;

		LegalType(String path, int resId, LegalSection section) {
			this(path, resId, section, null);
		}

		LegalType(String path, int resId, LegalSection section, String urlOverridePath) {
			this.path = path;
			this.resId = resId;
			this.section = section;
		}

		public String getPath() {
			return path;
		}

		/**
		 * For example, EULA gives "legal-eula-android.html".
		 */
		public String getFilename() {
			return path + ".html";
		}

		/**
		 * resId is an attribute id, not a string id, so it is passed through AttrUtils with the
		 * given context before it can be used with getString.
		 */
		public int getTextResourceId(Context context) {
			return AttrUtils.getAttributeResourceID(context, resId);
		}

		/**
		 * Scans the values in declaration order, resolving each label and returning the first
		 * exact match, or null if none match. Because FDIC is declared before EULA_FDIC and both
		 * use the same label attribute, FDIC is always returned for that text.
		 */
		public static LegalType findByText(Context context, String text) {
			for (LegalType legalType : values()) {
				if (AttrUtils.getAttributeResourceString(context, legalType.resId).equals(text)) {
					return legalType;
				}
			}
			return null;
		}

		public LegalSection getSection() {
			return section;
		}
	}

	public static LegalHeadFragment newInstance(Bundle args) {
		LegalHeadFragment frag = new LegalHeadFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public int getLayout() {
		return R.layout.legal_head_fragment;
	}

	@Override
	public int getFragmentTitleResource() {
		return R.string.legal_head_fragment_title;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	public static String FRAGMENT_TAG = "LegalHeadFragment";

	@Override
	public ArrayList<Enum<?>> getData(Enum<?>[] controller) {
		return null;
	}

	@Override
	public ListAdapter getAdapter(ArrayList<Enum<?>> dataList) {
		return null;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (LegalActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mActivity is set in onAttach, which has to have run before this line.
		mLegalList = mActivity.getLegalList();
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A missing key, or no arguments at all, leaves fromLogin false.
			fromLogin = bundle.getBoolean("FromLoginLegal", false);
		}
	}

	@Override
	public Filter getFilter() {
		return null;
	}

	public int headerValueForThePosition = 1;

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState) {
		mLegalListview = (ListView) view.findViewById(R.id.legal_head_list_view);
		// The footer is added before setAdapter, because older Android releases reject
		// addFooterView once an adapter is set.
		addDisclaimerFooter();
		// A transparent cache color hint stops the list from painting a solid background behind
		// rows while it scrolls.
		mLegalListview.setCacheColorHint(0);
		mLegalAdapter = new LegalAdapter(getActivity(), getActivity().getLayoutInflater(), mLegalList);
		mLegalListview.setAdapter(mLegalAdapter);
		mLegalListview.setOnItemClickListener(this);
		return view;
	}

	public class LegalAdapter extends BaseAdapter {

		public Context mContext;
		public LayoutInflater mLi = null;
		public List<? extends Enum<?>> legalListData;

		public LegalAdapter(Context context, LayoutInflater inflater, List<? extends Enum<?>> values) {
			this.legalListData = values;
			this.mLi = inflater;
			this.mContext = context;
		}

		@Override
		public int getCount() {
			return legalListData.size();
		}

		@Override
		public int getViewTypeCount() {
			// These are the two values getItemViewType can return: section headers and document
			// rows.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// Section rows are type 0 and every LegalType, including the divider, is type 1.
			// isEnabled relies on this split.
			return (getItem(position) instanceof LegalSection) ? 0 : 1;
		}

		@Override
		public Object getItem(int position) {
			return legalListData.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every branch below replaces rowView with a freshly inflated view. A recycled row
			// therefore never keeps another row's layout, even though the divider shares view type
			// 1 with labelled rows.
			View rowView = convertView;
			Object object = getItem(position);
			String type = null;
			if (object instanceof LegalType) {
				type = getString(((LegalType) object).getTextResourceId(mContext));
			}
			// A LegalType whose resolved label is exactly "line" is drawn as a non-clickable
			// divider instead of a labelled row.
			if (type != null && type.equals("line")) {
				rowView = mLi.inflate(R.layout.legal_line, parent, false);
				rowView.setClickable(false);
			} else {
				if (object instanceof LegalType) {
					rowView = mLi.inflate(R.layout.common__selection_list_item, null);
					TextView label = (TypefaceTextView) rowView.findViewById(R.id.common_list_item_label_content);
					label.setText(getString(((LegalType) object).getTextResourceId(mContext)));
				} else {
					rowView = mLi.inflate(R.layout.legal_head_list_item_details, null);
					TextView headerTextView = (TypefaceTextView) rowView.findViewById(R.id.legal_head_list_item_header);
					TextView detailsTextView = (TypefaceTextView) rowView.findViewById(R.id.legal_head_list_item_details);
					LegalSection legalSection = (LegalSection) object;
					headerTextView.setText(legalSection.getHeaderString(mContext));
					detailsTextView.setText(legalSection.getDetailsString(mContext));
				}
			}
			return rowView;
		}

		@Override
		public long getItemId(int position) {
			// Item ids are not used: onItemClick reads the item itself from the adapter view.
			return 0;
		}

		public boolean isEnabled(int position) {
			// Section headers, type 0, are disabled, so tapping them neither highlights the row
			// nor reaches onItemClick.
			return getItemViewType(position) > 0;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The footer was added with null data and as not selectable, so only adapter rows can
		// arrive here as a LegalType.
		Object object = adapterView.getItemAtPosition(position);
		if (object instanceof LegalType) {
			String htmlAssetPath = null;
			int titleId = -1;
			LegalType legalTypeObj = (LegalType) object;
			String mTrackLegal = getString(getAttributeResourceID(R.attr.StringAppSchema)) + "://" + mLegalList.get(position - headerValueForThePosition);
			// Matching is by path string, not by enum identity. For example, a tap on
			// SERVICE_USER_AGREEMENT takes the SERVE_USER_AGREEMENT branch and gets that
			// constant's title.
			if (legalTypeObj.getPath() != null) {
				if (legalTypeObj.getPath().equals(LegalType.EULA.getPath())) {
					titleId = LegalType.EULA.getTextResourceId(mActivity);
				} else if (legalTypeObj.getPath().equals(LegalType.THIRDPARTY.getPath())) {
					titleId = LegalType.THIRDPARTY.getTextResourceId(mActivity);
				} else if (legalTypeObj.getPath().equals(LegalType.TERMS_OF_SERVICE.getPath())) {
					titleId = LegalType.TERMS_OF_SERVICE.getTextResourceId(mActivity);
				} else if (legalTypeObj.getPath().equals(LegalType.PRIVACY_STATEMENT.getPath())) {
					titleId = LegalType.PRIVACY_STATEMENT.getTextResourceId(mActivity);
				} else if (legalTypeObj.getPath().equals(LegalType.SERVE_USER_AGREEMENT.getPath())) {
					titleId = LegalType.SERVE_USER_AGREEMENT.getTextResourceId(mActivity);
					// When opened from login, the URL comes from a string attribute. Otherwise
					// MultiSKUHelper returns a brand-specific URL using
					// getServeData().getBrandID().
					if (fromLogin) {
						htmlAssetPath = getString(getAttributeResourceID(R.attr.StringLegalUserAgreement));
					} else {
						htmlAssetPath = MultiSKUHelper.sInstance.getUserAgreementUrl(getServeData().getBrandID(), this);
					}
				} else if (legalTypeObj.getPath().equals(LegalType.ECOM_DISCLOSURE.getPath())) {
					titleId = LegalType.ECOM_DISCLOSURE.getTextResourceId(mActivity);
					htmlAssetPath = getString(getAttributeResourceID(R.attr.StringLegalEcomDisclosure));
				} else if (legalTypeObj.getPath().equals(LegalType.NOTICE_USER_PRIVACY.getPath())) {
					titleId = LegalType.NOTICE_USER_PRIVACY.getTextResourceId(mActivity);
					htmlAssetPath = getString(getAttributeResourceID(R.attr.StringLevelNoticeUserPrivacy));
				} else if (legalTypeObj.getPath().equals(LegalType.EULA_FDIC.getPath())) {
					titleId = LegalType.EULA_FDIC.getTextResourceId(mActivity);
					htmlAssetPath = getString(getAttributeResourceID(R.attr.StringLevelUserFDIC));
				} else if (legalTypeObj.getPath().equals(LegalType.REFER_FRIEND_TERMS.getPath())) {
					titleId = LegalType.REFER_FRIEND_TERMS.getTextResourceId(mActivity);
					htmlAssetPath = getString(getAttributeResourceID(R.attr.StringLegalRaf));
				}
				// Fall back to the bundled html asset
				if (htmlAssetPath == null) {
					htmlAssetPath = "file:///android_asset/" + legalTypeObj.getFilename();
				}
				// The hosting activity receives the original list position, which counts from the
				// first row.
				getCallback().onItemSelected(position, htmlAssetPath, titleId);
			}
		}
	}

	public void addDisclaimerFooter() {
		View footerView = getActivity().getLayoutInflater().inflate(R.layout.legal_footer, null);
		TextView disclaimerText1 = (TextView) footerView.findViewById(R.id.label_legalFooterText1);
		// The current year from Calendar is boxed and passed as the single format argument of the
		// first footer string.
		String foterStr1 =  String.format(getString(getAttributeResourceID(R.attr.StringLegalFooterTextOne)), Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
		disclaimerText1.setText(foterStr1);
		final TextView disclaimerTextLink = (TextView) footerView.findViewById(R.id.label_legalFooterLink);
		// The second footer string is treated as HTML, and each URL span in it is dressed so that
		// a tap opens the exit dialog instead of following the link directly.
		SpannableTextUtils.setTextViewHTML(mActivity, disclaimerTextLink, getString(getAttributeResourceID(R.attr.StringLegalFooterTextTwo)), new SpannableTextUtils.SpanDressing() {

			@Override
			public void dressSpan(Context context, SpannableStringBuilder stringBuilder, final URLSpan linkSpan) {
				SpannableTextUtils.makeLinkClickable(context, stringBuilder, linkSpan, new SpannableTextUtils.ClickableLinkCallback() {

					@Override
					public void onClick() {	
						// These are the default title and message; the message may be replaced
						// below for two known URLs.
						String popupTitle = mActivity.getString(R.string.common_exit_popup_title);
						String popupMessage = mActivity.getString(R.string.app_exit_text);
						String spanURL = linkSpan.getURL();
						
						spanURL = fixMalformedOffersUrl(spanURL);
						
						// Override popup message of eula and serve privacy statement
						if (spanURL.equalsIgnoreCase(getString(R.string.legal_end_user_agreement_prepaid_licensing_url))) {
							popupMessage = getString(getAttributeResourceID(R.attr.StringDirectDepositDialogMsg));
						} else if (spanURL.equalsIgnoreCase(getString(R.string.serve_privacy_statement_url))) {
							popupMessage = getString(getAttributeResourceID(R.attr.StringGenericExitPopupMessage));
						}
						
						DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), popupTitle, popupMessage, spanURL, -1);
					}
					
					private String fixMalformedOffersUrl(String spanURL) {
						if(!spanURL.startsWith("http")) {
							spanURL = "http://"+spanURL;
						} 
						return spanURL;
					}
				});
			}
		});
		// Without LinkMovementMethod, the clickable spans in this TextView would not receive taps.
		disclaimerTextLink.setMovementMethod(LinkMovementMethod.getInstance());
		// Passing false for isSelectable keeps taps on the footer from being delivered as item
		// clicks.
		mLegalListview.addFooterView(footerView, null, false);
	}

	@Override
	public boolean allowViewToScroll() {
		return false;
	}
}
