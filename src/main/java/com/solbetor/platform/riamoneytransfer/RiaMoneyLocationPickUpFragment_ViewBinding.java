/*
 * Connects the fragment's annotated fields and handlers to the views under a given layout root,
 * and undoes that connection in unbind. The constructor looks each view up by id, stores it in the
 * fragment, and attaches listeners that forward spinner selection and button clicks to the
 * fragment's methods. The spinner and button are also kept here so that unbind can detach those
 * listeners.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class RiaMoneyLocationPickUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  public RiaMoneyLocationPickUpFragment target;

  public View view7f0904ba;

  public View view7f0904b9;

  public RiaMoneyLocationPickUpFragment_ViewBinding(final RiaMoneyLocationPickUpFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view. The two target methods are bound to
    // this spinner's item-selected and nothing-selected events.
    view = Utils.findRequiredView(source, R.id.ria_money_location_picker, "field 'mLocationPicker', method 'onLocationPickerItemSelected', and method 'onNothingSelected'");
    target.mLocationPicker = Utils.castView(view, R.id.ria_money_location_picker, "field 'mLocationPicker'", Spinner.class);
    // Kept so unbind can remove the item-selected listener from this same view.
    view7f0904ba = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onLocationPickerItemSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        target.onNothingSelected(p0);
      }
    });
    target.mLocationEnabledImage = Utils.findRequiredViewAsType(source, R.id.ivLocationEnabled, "field 'mLocationEnabledImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ria_info_confirm_continue_btn, "field 'mContinueButton' and method 'onContinueButtonClicked'");
    target.mContinueButton = Utils.castView(view, R.id.ria_info_confirm_continue_btn, "field 'mContinueButton'", TypefaceButton.class);
    view7f0904b9 = view;
    // A debounced listener drops a tap that arrives right after another, so a double tap does not
    // call onContinueButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    target.mMoneyLocationPickupInstruction = Utils.findRequiredViewAsType(source, R.id.ria_money_location_pickup_instructions, "field 'mMoneyLocationPickupInstruction'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    RiaMoneyLocationPickUpFragment target = this.target;
    // A second unbind throws rather than running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the layout's views.
    target.mLocationPicker = null;
    target.mLocationEnabledImage = null;
    target.mContinueButton = null;
    target.mMoneyLocationPickupInstruction = null;

    ((AdapterView<?>) view7f0904ba).setOnItemSelectedListener(null);
    view7f0904ba = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
  }
}
