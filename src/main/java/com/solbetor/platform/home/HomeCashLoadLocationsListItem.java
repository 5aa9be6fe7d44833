/*
 * Holds one cash-load location (an HTML name, a URL, a logo drawable and an activity) and builds
 * its table row. getView inflates the row, shows the name and logo, and wires the find button to a
 * confirmation dialog for mUrl. writeToParcel stores the name, the URL and the logo bitmap, and
 * the Parcel constructor reads them back in that order. The activity is not parceled, so getView
 * fills it in later.
 */
package com.solbetor.platform.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ViewUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceTextView;

public class HomeCashLoadLocationsListItem implements Parcelable {

    public String mName;
    public String mUrl;
    /**
     * Used for the dialog message's theme attribute and for enlarging the button's touch area. It
     * is null after unparceling until getView supplies a CIMPBaseActivity.
     */
    public CIMPBaseActivity mActivity;
    /**
     * writeToParcel casts this to BitmapDrawable and calls getBitmap, so an item that will be
     * parceled needs a non-null BitmapDrawable logo.
     */
    public Drawable mLogoDrawable;

    public HomeCashLoadLocationsListItem(FragmentActivity activity, String name, String url, Drawable logoDrawable){
        // The cast throws ClassCastException if the activity is not a CIMPBaseActivity.
        mActivity = (CIMPBaseActivity) activity;
        mName = name;
        mUrl = url;
        mLogoDrawable = logoDrawable;
    }

    public View getView(final FragmentActivity context){

        LayoutInflater inflater = context.getLayoutInflater();

        // The row is inflated without a parent; the caller adds it to its table.
        View view = inflater.inflate(R.layout.home__cash_load_locations_list_item, null);

        TypefaceTextView label = (TypefaceTextView)view.findViewById(R.id.cashload_findlocations_label_type);
        TypefaceTextView findLocationsButton = (TypefaceTextView)view.findViewById(R.id.cashload_findlocations_button_find);

        ImageView logoImage = (ImageView)view.findViewById(R.id.cashload_findlocations_image_logo);

        // The name is parsed as HTML, so tags in it are rendered and entities are decoded.
        label.setText(Html.fromHtml(mName));

        findLocationsButton.setText(Html.fromHtml(context.getString(R.string.cash_load_locations_item_find_locations_str)));

        findLocationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads mUrl when the click happens, not when the row is built, and
                // shows the dialog with the context that was passed to getView.
                showCancelConfirmationDialog(context, mUrl);
            }
        });

        // An item read back from a Parcel has no activity, so it takes the context passed in.
        if (mActivity == null && context instanceof CIMPBaseActivity) {
            mActivity = (CIMPBaseActivity) context;
        }

        // This uses mActivity, which is the constructor's activity when one was given.
        ViewUtils.increaseTouchableArea(findLocationsButton, mActivity);

        // A null logo, for example one read back from a Parcel without a bitmap, leaves the image
        // view empty.
        logoImage.setImageDrawable(mLogoDrawable);

        return view;
    }

    public void showCancelConfirmationDialog(FragmentActivity activity, String externalLinkUrl) {
        String resourceTitle = activity.getString(R.string.cash_load_locations_exit_popup_title);
        // The message resource ID is resolved through mActivity's theme, so an unparceled item
        // needs getView with a CIMPBaseActivity before this runs.
        String resourceMessage = activity.getString(
                mActivity.getAttributeResourceID(R.attr.StringCashLoadLocationsDialogMsg));
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(activity.getSupportFragmentManager(), resourceTitle,
                resourceMessage, externalLinkUrl, BaseHomeActivity.OMNITURE_CASH_LOAD_LOCATION_CALLBACK);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (name, URL, bitmap) must match the read order in the Parcel constructor.
        parcel.writeString(mName);
        parcel.writeString(mUrl);
        parcel.writeParcelable(((BitmapDrawable)mLogoDrawable).getBitmap() , flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeCashLoadLocationsListItem(Parcel in){
        mName = in.readString();
        mUrl = in.readString();
        // The logo is written as a Bitmap parcelable
        Bitmap logo = in.readParcelable(Bitmap.class.getClassLoader());
        // A null bitmap yields a null drawable. mActivity is not written to the Parcel, so it
        // is null in an item read back until getView supplies one.
        mLogoDrawable = logo != null ? new BitmapDrawable(logo) : null;
    }

    /**
     * Parcelable readers use this to rebuild items, delegating to the Parcel constructor.
     */
    public static final Creator<HomeCashLoadLocationsListItem> CREATOR = new Creator<HomeCashLoadLocationsListItem>() {

        @Override
        public HomeCashLoadLocationsListItem createFromParcel(Parcel parcel) {
            return new HomeCashLoadLocationsListItem(parcel);
        }

        @Override
        public HomeCashLoadLocationsListItem[] newArray(int size) {
            return new HomeCashLoadLocationsListItem[size];
        }
    };
}
