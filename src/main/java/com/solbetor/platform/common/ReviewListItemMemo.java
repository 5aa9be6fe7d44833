/*
 * A review row with a title above a memo subtitle, both rendered as HTML; the two strings are
 * parceled title first, then subtitle, and getView shows each only when it is non-empty.
 */
package com.solbetor.platform.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class ReviewListItemMemo implements CIMPReviewListItemI {

	public String mLeftTitle = "";
	public String mLeftSubTitle = "";
	
	public static final Parcelable.Creator<ReviewListItemMemo> CREATOR = new Parcelable.Creator<ReviewListItemMemo>() {
		@Override
		public ReviewListItemMemo createFromParcel(Parcel in) {
			return new ReviewListItemMemo(in);
		}

		@Override
		public ReviewListItemMemo[] newArray(int size) {
			return new ReviewListItemMemo[size];
		}

	};

	/**
	 * Nulls are replaced by the "" defaults, so the view checks below only have to handle empty
	 * text.
	 */
	public ReviewListItemMemo(String leftTitle, String leftSubTitle) {

		if (leftTitle != null) {
			mLeftTitle = leftTitle;
		}
		if (leftSubTitle != null) {
			mLeftSubTitle = leftSubTitle;
		}
	}

	/**
	 * Order must match writeToParcel: title first, then subtitle.
	 */
	public ReviewListItemMemo(Parcel in) {

		mLeftTitle = in.readString();
		mLeftSubTitle = in.readString();
	}

	@Override
	public int describeContents() {
		return 4234326;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(mLeftTitle);
		parcel.writeString(mLeftSubTitle);

	}

	@Override
	public View getView(final CIMPBaseActivity context) {
		View view = context.getLayoutInflater().inflate(R.layout.common__review_list_item_memo, null);
		TextView leftTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_title);
		TextView leftSubTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_sub_title);

		if (mLeftTitle != null && !mLeftTitle.isEmpty()) {
			leftTitle.setText(Html.fromHtml(mLeftTitle));
			leftTitle.setVisibility(View.VISIBLE);
		}

		// An empty memo leaves the subtitle view at its layout visibility.
		if (mLeftSubTitle != null && !mLeftSubTitle.isEmpty()) {
			leftSubTitle.setText(Html.fromHtml(mLeftSubTitle));
			leftSubTitle.setVisibility(View.VISIBLE);
		}

		return view;
	}

}
