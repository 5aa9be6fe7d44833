/*
 * Fills a FooterView with header, disclaimer and subject-term strings chosen by the screen type.
 * setupFooter picks a set of string resources for each FragmentTypeEnum value and passes them to
 * prepareFooter, where -1 marks an optional piece to leave out. The logo cases inflate a layout
 * and hand it over as a custom header in place of a header string. The two disclaimer paragraphs
 * are always set, because prepareFooter has no -1 check for them.
 */
package com.solbetor.platform.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.FooterView;

public class FooterUtils {
	/**
	 * A headerId or subject id of -1 skips that setter. A skipped subject is neither set nor given
	 * visibility 1, so the footer keeps whatever state it had. paragraphOneId and paragraphTwoId
	 * must be real string ids.
	 */
	public static void prepareFooter(final Context context, final FooterView footer, final int headerId, final int paragraphOneId, final int paragraphTwoId, final int subjectOneId, final int subjectTwoId) {
		final Resources resources = context.getResources();

		if (headerId != -1) {
			footer.setFooterHeader(resources.getString(headerId));
		}

		footer.setFooterDisclaimerTextShort(resources.getString(paragraphOneId));
		footer.setFooterDisclaimerTextFull(resources.getString(paragraphTwoId));

		if (subjectOneId != -1) {
			footer.setSubjectTerms1(resources.getString(subjectOneId));
			footer.setSubjectTerms1Visibility(1);
		}

		if (subjectTwoId != -1) {
			footer.setSubjectTerms2(resources.getString(subjectTwoId));
			footer.setSubjectTerms2Visibility(1);
		}
	}

	/**
	 * SendReceiveMoneyFragment falls to the default branch, so the footer is left untouched,
	 * including its visibility.
	 */
	public static void setupFooter(final Context context, final FragmentTypeEnum fragmentType, final FooterView footer) {
		switch (fragmentType) {
		case RiaFragment:
			footer.setVisibility(View.VISIBLE);
			prepareFooter(context, footer, R.string.ria_footer_header, R.string.ria_money_transfer_paragraph_1, R.string.ria_money_transfer_paragraph_2, -1, -1);
			break;
		case RiaEnterAmountFragment:
			footer.setVisibility(View.VISIBLE);
			// Casts the context to CIMPBaseActivity, so this case needs an activity of that type.
			// Any other Context throws ClassCastException. The check chooses the
			// Arizona-restriction wording for the first subject line.
			if (ServeDataUtils.isArizonaTaxlimitRestrictionEnabled((CIMPBaseActivity) context)) {
				prepareFooter(context, footer, R.string.ria_footer_header, R.string.ria_money_transfer_paragraph_1, R.string.ria_money_transfer_paragraph_2, R.string.ria_money_transfer_subject_terms_1_with_AZ_restriction, R.string.ria_money_transfer_subject_terms_2);
			} else {
				prepareFooter(context, footer, R.string.ria_footer_header, R.string.ria_money_transfer_paragraph_1, R.string.ria_money_transfer_paragraph_2, R.string.ria_money_transfer_subject_terms_1, R.string.ria_money_transfer_subject_terms_2);
			}
			break;
		case RiaFragmentWithLogo:
			footer.setVisibility(View.VISIBLE);
			// With a null root, inflate returns the root of the inflated layout without attaching
			// it anywhere. That view then becomes the custom header.
			final View footerView = LayoutInflater.from(context).inflate(R.layout.home_ria_money_transfer_place_footer_header_ria_image, null, true);
			prepareFooter(context, footer, footerView, R.string.ria_money_transfer_paragraph_1, R.string.ria_money_transfer_paragraph_2, -1, -1);
			break;
		case RiaSendToOthersFragment:
			footer.setVisibility(View.VISIBLE);
			prepareFooter(context, footer, R.string.ria_transfer_to_others_footer_header, R.string.ria_money_transfer_to_others_paragraph_1, R.string.ria_money_transfer_to_others_paragraph_2, -1, -1);
			break;
		case RiaSendToOthersEnterAmountFragment:
			footer.setVisibility(View.VISIBLE);
			prepareFooter(context, footer, R.string.ria_transfer_to_others_footer_header, R.string.ria_money_transfer_to_others_paragraph_1, R.string.ria_money_transfer_to_others_paragraph_2, R.string.ria_transfer_to_others_subject_terms_1, -1);
			break;
		case RiaSendToOthersFragmentWithLogo:
			footer.setVisibility(View.VISIBLE);
			final View othersFooterView = LayoutInflater.from(context).inflate(R.layout.home_ria_money_transfer_place_footer_header_ria_image, null, true);
			prepareFooter(context, footer, othersFooterView, R.string.ria_money_transfer_to_others_paragraph_1, R.string.ria_money_transfer_to_others_paragraph_2, -1, -1);
			break;
		default:
			break;
		}
	}

	/**
	 * Passes -1 as the header id so no string header is set, then installs the given view as the
	 * header.
	 */
	public static void prepareFooter(final Context context, final FooterView footer, final View headerView, final int paragraphOneId, final int paragraphTwoId, final int subjectOneId, final int subjectTwoId) {
		prepareFooter(context, footer, -1, paragraphOneId, paragraphTwoId, subjectOneId, subjectTwoId);
		footer.setCustomFooterHeader(headerView);
	}

	public enum FragmentTypeEnum {
		RiaFragment, RiaEnterAmountFragment, RiaFragmentWithLogo, RiaSendToOthersFragment, RiaSendToOthersFragmentWithLogo, RiaSendToOthersEnterAmountFragment, SendReceiveMoneyFragment
	}
}
