/*
 * Models one label-and-value row of a review list: a left and right string rendered as HTML,
 * optional info text opened from a tooltip icon, and a flag that colors the amount green. Items
 * are built by a constructor or rebuilt through CREATOR from a Parcel. getView inflates a new row
 * from the activity's inflater on every call.
 */
package com.solbetor.platform.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceTextView;

public class ReviewListItem implements CIMPReviewListItemI {

	public String mLeftTitle = "";
	public String mRightTitle = "";
	public String mInfoDialog = "";
	public boolean isCancelSendMoney = false;

	/**
	 * Delegates with a null info text, so mInfoDialog ends up null and getView does not wire the
	 * tooltip icon.
	 */
	public ReviewListItem(String leftTitle, String rightTitle) {
		this(leftTitle, rightTitle, null);
	}
	
	/**
	 * The flag is set after delegation and is read only in getView.
	 */
	public ReviewListItem(String leftTitle, String rightTitle, boolean isCancelSendMoney) {
		
		this(leftTitle, rightTitle, null);
		this.isCancelSendMoney = isCancelSendMoney;
		
	}
	
	/**
	 * Null titles keep their empty-string defaults, so getView's isEmpty checks see "" rather than
	 * null.
	 */
	public ReviewListItem(String leftTitle, String rightTitle, String infoDialog) {
		if (leftTitle != null) {
			mLeftTitle = leftTitle;
		}
		if (rightTitle != null) {
			mRightTitle = rightTitle;
		}
		if (mInfoDialog != null) {
			mInfoDialog = infoDialog;
		}
	}
	
	public static final Parcelable.Creator<ReviewListItem> CREATOR = new Parcelable.Creator<ReviewListItem>() {
		@Override
		public ReviewListItem createFromParcel(Parcel in) {
			return new ReviewListItem(in);
		}

		@Override
		public ReviewListItem[] newArray(int size) {
			return new ReviewListItem[size];
		}

	};
	
	/**
	 * Reads the strings in the order writeToParcel writes them (left, right, info); changing one
	 * side without the other shifts every field.
	 */
	public ReviewListItem(Parcel in) {
		mLeftTitle = in.readString();
		mRightTitle = in.readString();
		mInfoDialog = in.readString();
	}

	@Override
    public int describeContents() {
	    return 49684;
    }

	@Override
    public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(mLeftTitle);
		parcel.writeString(mRightTitle);
		parcel.writeString(mInfoDialog);
    }

	@Override
    public View getView(final CIMPBaseActivity context) {
	    View view = context.getLayoutInflater().inflate(R.layout.common__review_list_item, null);
	    TextView leftTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_title);
	    TextView rightTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_right_title);
	    TextView leftSubTitle = (TypefaceTextView) view.findViewById(R.id.common_review_label_left_sub_title);
	    ImageView tooltipIcon = (ImageView) view.findViewById(R.id.common_review_common_tooltip_icon);
	    
	    // The icon is looked up by id, and the null check skips wiring when the lookup finds
	    // nothing.
	    if (mInfoDialog != null && tooltipIcon != null) {
	    	tooltipIcon.setVisibility(View.VISIBLE);
	    	tooltipIcon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
	   				// Both branches show the same alert, titled by the left label (or "" if null)
	   				// with mInfoDialog as the message.
	   				if(mLeftTitle != null && mLeftTitle.equals(context.getString(R.string.fragment_pay_a_bill_review_delivery_date_label))) {
	   					
	     	   			DialogHelper.showAlertDialog(context, (mLeftTitle != null) ? mLeftTitle : "", (mInfoDialog));
	     	   			
	     	   		} else {
	     	   			
		   				 DialogHelper.showAlertDialog(context, (mLeftTitle != null) ? mLeftTitle : "", (mInfoDialog));
		   			 
	     	   		}
				}
			});
	    }
	    
	    // Html.fromHtml lets titles carry markup; an empty title leaves the view at its layout
	    // visibility.
	    if (mLeftTitle != null && !mLeftTitle.isEmpty()) {
	    	leftTitle.setText(Html.fromHtml(mLeftTitle));
	    	leftTitle.setVisibility(View.VISIBLE);
	    }
	    
	    if (mRightTitle != null && !mRightTitle.isEmpty()) {
	    	
	    	// The right value is cut with a trailing ellipsis only when the left label matches one
	    	// of these two string resources, compared without regard to case.
	    	if(mLeftTitle.equalsIgnoreCase(context.getResources().getString(R.string.send_request_money_form_title))||
	    			mLeftTitle.equalsIgnoreCase(context.getResources().getString(R.string.send_and_request_money_send_to))) {
	    		
	    		rightTitle.setEllipsize(TextUtils.TruncateAt.END);
	    	}

	    	rightTitle.setText(Html.fromHtml(mRightTitle));
	    	rightTitle.setVisibility(View.VISIBLE);
	    	
	    	// Green text applies only when the item was built with isCancelSendMoney true and the
	    	// left label equals the review amount string exactly, case included.
	    	if(isCancelSendMoney && mLeftTitle.equals(context.getString(R.string.home_transaction__review_amount))) {
		    	rightTitle.setTextColor(context.getResources().getColor(R.color.cash_green));
	    	}
	    }
	    return view;
    }

}
