/*
 * Shows the payment recipient on a review screen: name, a "city, state" location and, when the
 * recipient has an email, the address plus a checkbox that controls whether an email notification
 * is sent. The checkbox writes straight into the Recipient object through setShouldSendEmail, so
 * whoever holds that object reads the user's choice after the view is shown. The title, checkbox
 * text and recipient are parceled in that order.
 */
package com.solbetor.platform.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.Recipient;

public class ReviewListItemRecipient implements CIMPReviewListItemI
{
	public String mLeftTitle;
	public String mCheckBoxText;
	public Recipient mRecipient;
	
	public ReviewListItemRecipient(String leftTitle, String checkBoxText, Recipient recipientData)
	{
		mLeftTitle = leftTitle;
		mCheckBoxText = checkBoxText;
		mRecipient = recipientData;
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ReviewListItemRecipient> CREATOR = new Parcelable.Creator<ReviewListItemRecipient>() {
		@Override
		public ReviewListItemRecipient createFromParcel(Parcel in) {
			return new ReviewListItemRecipient(in);
		}

		@Override
		public ReviewListItemRecipient[] newArray(int size) {
			return new ReviewListItemRecipient[size];
		}

	};

	/**
	 * readValue rebuilds the Recipient with its class loader; writeValue needs Recipient to be a
	 * type Parcel supports, or it throws at write time.
	 */
	public ReviewListItemRecipient(Parcel in) 
	{
		mLeftTitle = in.readString();
		mCheckBoxText = in.readString();
		mRecipient = (Recipient) in.readValue(Recipient.class
				.getClassLoader());
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) 
	{
		parcel.writeString(mLeftTitle);
		parcel.writeString(mCheckBoxText);
		parcel.writeValue(mRecipient);
	}

	@Override
	public View getView(CIMPBaseActivity context) {
		View view = context.getLayoutInflater().inflate(R.layout.common__review_list_item_recipient, null);
		TextView leftTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_title);
		TextView nameTV = (TypefaceTextView) view.findViewById(R.id.common_review_list_item_recipient_name);
		TextView locationTV = (TypefaceTextView) view.findViewById(R.id.common_review_list_item_recipient_location);
		TextView emailTV = (TypefaceTextView) view.findViewById(R.id.common_review_list_item_recipient_email);
		TextView emailNotificationTV = (TypefaceTextView) view.findViewById(R.id.common_review_list_item_recipient_checkbox_text);
		RelativeLayout recipientLayout = (RelativeLayout) view.findViewById(R.id.common_check_box_layout);
		CheckBox emailCheckBox = (CheckBox) view.findViewById(R.id.common_review_list_item_recipient_checkbox);
		
		if (mLeftTitle != null && !mLeftTitle.isEmpty()) 
		{
			leftTitle.setText(Html.fromHtml(mLeftTitle));
		}
		
		// With no recipient, only the title is filled in.
		if(mRecipient != null)
		{
			nameTV.setText(mRecipient.getName());
			// String.format renders a null city or state as the text "null", e.g. "null, TX".
			locationTV.setText(String.format("%s, %s", mRecipient.getCity(), mRecipient.getState()));
			
			if(!TextUtils.isEmpty(mRecipient.getEmail())) {
				// Seeds the flag from the checkbox's current state at once, so the recipient
				// carries the default even if the user never touches the box.
				mRecipient.setShouldSendEmail(emailCheckBox.isChecked());
				emailTV.setText(mRecipient.getEmail());
				emailTV.setVisibility(View.VISIBLE);
				recipientLayout.setVisibility(View.VISIBLE);
				emailNotificationTV.setText(mCheckBoxText);
				
				// Each later toggle updates the same Recipient, keeping its flag equal to the
				// checkbox.
				emailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						mRecipient.setShouldSendEmail(isChecked);
						
					}
				});
	    	}
		}
		
		return view;
	}

}
