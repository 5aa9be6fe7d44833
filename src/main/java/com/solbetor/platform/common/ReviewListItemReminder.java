/*
 * A fixed review row with no data: getView inflates the reminder layout on each call, and
 * parceling writes and reads nothing, so every restored instance is identical.
 */
package com.solbetor.platform.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;

public class ReviewListItemReminder implements CIMPReviewListItemI {
	public static final Parcelable.Creator<ReviewListItemReminder> CREATOR = new Parcelable.Creator<ReviewListItemReminder>() {
		@Override
		public ReviewListItemReminder createFromParcel(Parcel in) {
			return new ReviewListItemReminder(in);
		}

		@Override
		public ReviewListItemReminder[] newArray(int size) {
			return new ReviewListItemReminder[size];
		}
	};

	
	public ReviewListItemReminder() { }
	
	/**
	 * Reads nothing, matching the empty writeToParcel.
	 */
	public ReviewListItemReminder(Parcel in) {
	}

	@Override
	public int describeContents() {
		return 496898;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
	}

	@Override
	public View getView(final CIMPBaseActivity context) {
		    return context.getLayoutInflater().inflate(R.layout.common_review_check_reminder, null);
	}
}
