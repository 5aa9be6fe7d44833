/*
 * Fills the ATM finder screen with one of two sets of texts, then wires its two buttons.
 * onInitFragment picks the set from a serve-data feature check and a stored decline-fee status.
 * Both text variants render an HTML legal string whose links call back to the host with the link
 * URL and a consumer-agreement string resource. Button taps open an exit-confirmation dialog for
 * an external ATM locator link. Each resume sets the action bar title and highlights this screen's
 * navigation item, using the position that newInstance stored in the arguments.
 */
package com.solbetor.platform.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class HomeAtmFinderFragment extends CIMPPlaceFragment<HomeAtmFinderFragment.AtmFinderHeadFragmentListener>
		implements View.OnClickListener {

	/** The tag. */
	public static String FRAGMENT_TAG = "AtmFinderHeadFragment";

	public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

	public HomeActivity mHomeActivity;
	public TypefaceButton mMoneyPassAtmFinderBtn;
	public TypefaceButton mOthersAtmFinderBtn;

	public int mNavigationItemPosition;

	/**
	 * Standard variant. It sets the header and subtexts, then swaps in softcard forms of the
	 * second subtext and the legal text when the account has softcard enabled. The other-ATM first
	 * subtext and its divider are hidden.
	 */
	private void initHomeATMFinder(final View v) {

		TypefaceTextView ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_header_str);
		ff.setText(R.string.atm_finder_header_str);
		ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_sub1_str);
		ff.setText(R.string.atm_finder_sub1_str);
		ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_sub2_str);
		ff.setText(R.string.atm_finder_sub2_str);

		final TypefaceTextView atm2 = (TypefaceTextView) v
				.findViewById(R.id.atm_finder_money_pass_atm_sub1_str);

		String legalSubTextOne = getResources().getString(
				getAttributeResourceID(R.attr.StringAtmFinderLegalSubtextOne));

		if (getServeData().getAccountDetails().isHasAccountSoftcardEnabled()) {
			ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_sub2_str);
			ff.setText(getResources().getString(
					getAttributeResourceID(R.attr.StringAtmFinderSubtextTwoSoftcard)));
			legalSubTextOne = getResources().getString(
					getAttributeResourceID(R.attr.StringAtmFinderLegalSubtextOneSoftcard));
		}

		// The HTML is parsed into spans, and each URL span becomes a clickable link whose tap goes
		// to the host callback instead of opening the URL directly.
		SpannableTextUtils.setTextViewHTML(v.getContext(), atm2, legalSubTextOne,
				new SpannableTextUtils.SpanDressing() {

					@Override
					public void dressSpan(Context context, SpannableStringBuilder compiledSpannable,
							final URLSpan currentSpan) {
						SpannableTextUtils.makeLinkClickable(context, compiledSpannable, currentSpan,
								new SpannableTextUtils.ClickableLinkCallback() {
									@Override
									public void onClick() {
										getCallback().onATMMemberAgreementClick(currentSpan.getURL(),
												getAttributeResourceID(R.attr.StringSavingsServeUserConsumerAgreement));
									}

								});
					}
				});

		// LinkMovementMethod lets the text view route taps to the clickable spans; without it the
		// links render but do nothing.
		increaseTouchableArea(atm2);
		atm2.setMovementMethod(LinkMovementMethod.getInstance());

		ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_money_pass_atm_sub2_str);
		ff.setText(getResources().getString(getAttributeResourceID(R.attr.StringAtmFinderOthersText)));
		v.findViewById(R.id.atm_finder_other_atm_sub1_str).setVisibility(View.GONE);
		v.findViewById(R.id.atm_finder_other_atm_horizontal_divider).setVisibility(View.GONE);

		ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_other_atm_sub2_str);
		ff.setText(getResources().getString(
				getAttributeResourceID(R.attr.StringAtmFinderOthersLegalText)));
	}

	/**
	 * Decline-fee variant. It hides the first subtext and the MoneyPass legal line with its
	 * divider, picks the second subtext by softcard status, and puts the clickable legal links on
	 * the other-ATM line instead.
	 */
	private void initHomeATMFinderWitATMDeclineFee(final View v) {
		TypefaceTextView ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_header_str);
		ff.setText(R.string.atm_finder_header_str_decline_fee);
		v.findViewById(R.id.atm_finder_sub1_str).setVisibility(View.GONE);

		if (getServeData().getAccountDetails().isHasAccountSoftcardEnabled()) {
			ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_sub2_str);
			ff.setText(R.string.atm_finder_sub2_softcard_str_decline_fee);
		} else {
			ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_sub2_str);
			ff.setText(R.string.atm_finder_sub2_str_decline_fee);
		}

		v.findViewById(R.id.atm_finder_money_pass_atm_sub1_str).setVisibility(View.GONE);
		v.findViewById(R.id.atm_finder_money_pass_atm_horizontal_divider).setVisibility(View.GONE);

		ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_money_pass_atm_sub2_str);
		ff.setText(R.string.atm_finder_money_pass_atm_sub2_str_decline_fee);

		ff = (TypefaceTextView) v.findViewById(R.id.atm_finder_other_atm_sub1_str);
		ff.setText(R.string.atm_finder_other_atm_sub1_str_decline_fee);

		final TypefaceTextView atm = (TypefaceTextView) v.findViewById(R.id.atm_finder_other_atm_sub2_str);
		final String legalSubTextOne = getResources().getString(
				R.string.atm_finder_other_atm_sub2_str_decline_fee);

		SpannableTextUtils.setTextViewHTML(v.getContext(), atm, legalSubTextOne,
				new SpannableTextUtils.SpanDressing() {

					@Override
					public void dressSpan(Context context, SpannableStringBuilder compiledSpannable,
							final URLSpan currentSpan) {
						SpannableTextUtils.makeLinkClickable(context, compiledSpannable, currentSpan, new SpannableTextUtils.ClickableLinkCallback() {
							@Override
							public void onClick() {
								getCallback().onATMMemberAgreementClick(currentSpan.getURL(),
										getAttributeResourceID(R.attr.StringSavingsServeUserConsumerAgreement));
							}

						});
					}
				});
		increaseTouchableArea(atm);
		atm.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Gets the new Instance
	 * 
	 * @return a new fragment for the given navigation position
	 */
	public static HomeAtmFinderFragment newInstance(int fragmentPosition) {
		// The position goes into the arguments bundle so onCreate can read it back, including
		// after the system recreates the fragment.
		HomeAtmFinderFragment frag = new HomeAtmFinderFragment();

		Bundle b = new Bundle();

		// home screen fragments would have their position number.
		b.putInt(NAVIGATION_ITEM_POSITION, fragmentPosition);

		frag.setArguments(b);
		return frag;
	}

	@Override
	public int getFragmentTitleResource() {
		return 0;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getLayout() {
		return R.layout.home__atm_finder_fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mHomeActivity = (HomeActivity) activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		// Any click not from the MoneyPass button takes the second branch, since only the two
		// buttons register this listener. The MoneyPass path passes the activity's tracking
		// callback constant, while the other path passes -1.
		if (v == mMoneyPassAtmFinderBtn) {
			String message = getString(R.string.fragment_atm_finder_popup_exiting_title);
			String details = getString(getAttributeResourceID(R.attr.StringATMFinderDialogMsg));

			DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), message, details,
					getString(R.string.atm_finder_mobile_moneypass_url), BaseHomeActivity.OMNITURE_ATM_FINDER_CALLBACK);
		} else {
			String message = getString(R.string.fragment_atm_finder_popup_exiting_title);
			String details = getString(getAttributeResourceID(R.attr.StringATMFinderDialogMsg));

			DialogHelper
					.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), message, details,
							getString(R.string.others_atm_finder_mobile_url), -1);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getInt yields 0 when the fragment was built without newInstance.
		mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
	}

	@Override
	public View onInitFragment(View rootView, Bundle savedInstanceState) {
		removeFixedOrientationFromFragment();

		// Decline-fee text is used only when the feature is enabled and the stored status is
		// "DECLINE_FEE_APPLICABLE". A status matching none of the three cases runs neither
		// initializer and leaves the layout's own text.
		if (ServeDataUtils.isNewATMDeclineFeeFeatureEnabled((CIMPBaseActivity) getActivity())) {

			switch (Preferences.sInstance.getAtmFinderDeclineFeeStatus()) {
				case "DECLINE_FEE_APPLICABLE":
					initHomeATMFinderWitATMDeclineFee(rootView);
					break;
				case "DECLINE_FEE_NOT_APPLICABLE":
				case "DECLINE_FEE_UNKNOWN":
					initHomeATMFinder(rootView);
					break;
			}
		} else {
			initHomeATMFinder(rootView);
		}
		// Both text variants share the same layout ids, so the buttons are found the same way
		// whichever variant ran.
		mMoneyPassAtmFinderBtn = (TypefaceButton) rootView
				.findViewById(R.id.atm_finder_button_find_money_pass_atm);
		mOthersAtmFinderBtn = (TypefaceButton) rootView
				.findViewById(R.id.atm_finder_button_find_other_atm);

		mMoneyPassAtmFinderBtn.setOnClickListener(this);
		mOthersAtmFinderBtn.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		mHomeActivity.setTintDefault();
		mHomeActivity.enableActionBarStandardMode(R.string.fragment_atm_finder_head_title);
		mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
	}

	/**
	 * Host callback for legal links; it receives the tapped link's URL and the resource ID
	 * resolved from the consumer-agreement theme attribute.
	 */
	public interface AtmFinderHeadFragmentListener extends CIMPPlaceFragmentListener {

		public abstract void onATMMemberAgreementClick(String _KEY, int _entityIdentifier);

	}

}
