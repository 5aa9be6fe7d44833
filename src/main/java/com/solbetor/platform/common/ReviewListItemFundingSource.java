/*
 * Shows the chosen funding source on a review screen as a title plus a two-part label derived from
 * the source's name. The source and title are parceled with writeValue and writeString and read
 * back in that order. getView splits FundingSourceName on hyphens to choose the label text.
 */
package com.solbetor.platform.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;

public class ReviewListItemFundingSource implements CIMPReviewListItemI {

	public FundingSourceV2 mFundingSource;
	public String mTitle;
	
	public static final Parcelable.Creator<ReviewListItemFundingSource> CREATOR = new Parcelable.Creator<ReviewListItemFundingSource>() {
		@Override
		public ReviewListItemFundingSource createFromParcel(Parcel in) {
			return new ReviewListItemFundingSource(in);
		}

		@Override
		public ReviewListItemFundingSource[] newArray(int size) {
			return new ReviewListItemFundingSource[size];
		}

	};

	public ReviewListItemFundingSource(String title, FundingSourceV2 fundingSource) {
		mFundingSource = fundingSource;
		mTitle = title;
	}

	/**
	 * readValue uses FundingSourceV2's class loader to rebuild the object; the order must match
	 * writeToParcel.
	 */
	public ReviewListItemFundingSource(Parcel in) {
		mFundingSource = (FundingSourceV2) in.readValue(FundingSourceV2.class.getClassLoader());
		mTitle = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(mFundingSource);
		parcel.writeString(mTitle);
	}

	@Override
	public View getView(final CIMPBaseActivity context) {
		    View view = context.getLayoutInflater().inflate(R.layout.common__review_list_item_funding_source, null);
    	    TextView title = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_title);
		    TextView subtitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_right_title_two);
		    TextView bankName = (TypefaceTextView) view.findViewById(R.id.common_review_label_right_title_one);
		    
		    title.setText(mTitle);
		    
		    // Requires a non-null mFundingSource with a non-null name; String.split drops trailing
		    // empty parts, so "Checking-" yields one part.
		    String[] nameParts = mFundingSource.FundingSourceName.split("-");
		    String tempSubTitle, tempBankName;
		    // One part, e.g. "Savings": the subtitle is "Savings" and the second line shows the
		    // last four digits.
		    if(nameParts.length == 1 && nameParts[0] != null) {
		    	tempSubTitle = nameParts[0];
		    	tempBankName = mFundingSource.AccountLast4Digits;
		    }
		    else if(nameParts.length == 2 && nameParts[0] != null && nameParts[1] != null) {
		    	tempSubTitle = nameParts[0];
		    	tempBankName = " - " + nameParts[1];
		    }
		    else {
		    	// Three or more parts, e.g. "A-B-C", fall back to a display name derived from the
		    	// source type plus the last four digits.
		    	tempSubTitle = CurrencyUtils.getFundingSourceDisplayName(mFundingSource.FundingSourceType);
		    	tempBankName = mFundingSource.AccountLast4Digits;
		    }
	    	// trim drops the space left before the hyphen, as in "Checking " from "Checking -
	    	// 1234".
	    	subtitle.setText(tempSubTitle.trim());
	    	bankName.setText(tempBankName);
	    	
		    return view;
	    }
}
