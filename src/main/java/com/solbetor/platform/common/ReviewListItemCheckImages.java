/*
 * Builds a review row showing a title, front and back check images, and an optional subtitle.
 * Images cross a Parcel as bitmaps: writeToParcel writes the title, then for each side a 1/0
 * presence flag followed by the bitmap when present. The Parcel constructor reads the same
 * sequence and wraps each bitmap in a new BitmapDrawable. getView inflates a fresh row and shows
 * only the parts that are set.
 */
package com.solbetor.platform.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class ReviewListItemCheckImages implements CIMPReviewListItemI {

	public String mLeftTitle = "";
	public String mCheckSubTitle = "";
	public Drawable mCheckFront, mCheckBack;
	
	public static final Parcelable.Creator<ReviewListItemCheckImages> CREATOR = new Parcelable.Creator<ReviewListItemCheckImages>() {
		@Override
		public ReviewListItemCheckImages createFromParcel(Parcel in) {
			return new ReviewListItemCheckImages(in);
		}

		@Override
		public ReviewListItemCheckImages[] newArray(int size) {
			return new ReviewListItemCheckImages[size];
		}

	};

	/**
	 * A null title keeps "" and null images stay null, which getView and writeToParcel both treat
	 * as no image.
	 */
	public ReviewListItemCheckImages(String leftTitle, Drawable checkFront, Drawable checkBack, String checkSubTitle) {

		if (leftTitle != null) {
			mLeftTitle = leftTitle;
		}
		if(checkFront != null) {
			mCheckFront = checkFront;
		}
		if(checkBack != null) {
			mCheckBack = checkBack;
		}
		if(mCheckSubTitle != null) {
			mCheckSubTitle = checkSubTitle;
		}
	}

	/**
	 * The subtitle is not part of the parcel, so a rebuilt item keeps its "" default and getView
	 * leaves the subtitle unset.
	 */
	public ReviewListItemCheckImages(Parcel in) {

		mLeftTitle = in.readString();
		// The images are written as bitmaps, each preceded by a presence flag
		if(in.readInt() == 1) {
			mCheckFront = new BitmapDrawable((Bitmap) in.readParcelable(Bitmap.class.getClassLoader()));
		}
		if(in.readInt() == 1) {
			mCheckBack = new BitmapDrawable((Bitmap) in.readParcelable(Bitmap.class.getClassLoader()));
		}
		 
	}

	@Override
	public int describeContents() {
		return 49686;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(mLeftTitle);
		// Each drawable must be a BitmapDrawable, or the cast below throws ClassCastException; a
		// present front image writes 1 then the bitmap, a missing one writes only 0.
		parcel.writeInt(mCheckFront != null ? 1: 0);
		if(mCheckFront != null)
			parcel.writeParcelable(((BitmapDrawable) mCheckFront).getBitmap(), flags);
		// Same flag meaning as for the front image, 1 for present and 0 for absent, even though
		// the ternary is written the other way round.
		parcel.writeInt(mCheckBack == null ? 0: 1);
		if(mCheckBack != null) 
			parcel.writeParcelable(((BitmapDrawable) mCheckBack).getBitmap(), flags);
		
	}

	@Override
	public View getView(final CIMPBaseActivity context) {
		View view = null;
		
		view = context.getLayoutInflater().inflate(R.layout.common__review_list_item_check, null);
		
		TextView leftTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_title);
		ImageView checkFront = (ImageView) view.findViewById(R.id.common_review_check_front);
		ImageView checkBack = (ImageView) view.findViewById(R.id.common_review_check_back);
		TextView checkSubTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_check_sub_title);
		
		if (mLeftTitle != null && !mLeftTitle.isEmpty()) {
			leftTitle.setText(Html.fromHtml(mLeftTitle));
			leftTitle.setVisibility(View.VISIBLE);
		}
		// Each image is shown only when both the drawable and its view exist.
		if(mCheckFront != null && checkFront != null) {
			checkFront.setImageDrawable(mCheckFront);
			checkFront.setVisibility(View.VISIBLE);
		}
		if (mCheckSubTitle != null && !mCheckSubTitle.isEmpty()) {
			checkSubTitle.setText(Html.fromHtml(mCheckSubTitle));
			checkSubTitle.setVisibility(View.VISIBLE);
		}
		if(mCheckBack != null && checkBack != null) {
			checkBack.setImageDrawable(mCheckBack);
			checkBack.setVisibility(View.VISIBLE);
		}
		return view;
	}
	
}
