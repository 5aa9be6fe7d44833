/*
 * Butter Knife view binder for VerifyEmailHeadFragment. The constructor looks up the description
 * label and the resend button in the inflated view and stores the label in the fragment's field.
 * It also attaches a debouncing click listener that calls resendEmail. unbind clears the field and
 * detaches the listener, and a second call throws IllegalStateException.
 */
package com.solbetor.platform.verifyemail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class VerifyEmailHeadFragment_ViewBinding implements Unbinder {
  public VerifyEmailHeadFragment target;

  /**
   * Holds the resend button so unbind can remove its click listener.
   */
  public View view7f0905ed;

  public VerifyEmailHeadFragment_ViewBinding(final VerifyEmailHeadFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or the view is not a
    // TypefaceTextView.
    target.mVerifyEmailLabelDescriptionOne = Utils.findRequiredViewAsType(source, R.id.verifyemail_lable_description, "field 'mVerifyEmailLabelDescriptionOne'", TypefaceTextView.class);
    view = Utils.findRequiredView(source, R.id.verifyemail_button_resend, "method 'resendEmail'");
    view7f0905ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyEmailHeadFragment target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyEmailLabelDescriptionOne = null;

    view7f0905ed.setOnClickListener(null);
    view7f0905ed = null;
  }
}
