/*
 * Binds MultipleAccountsFragment's description view: the constructor finds it in the source view
 * and stores it on the target, and unbind clears both that field and its own target. A second
 * unbind throws IllegalStateException.
 */
package com.solbetor.platform.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class MultipleAccountsFragment_ViewBinding implements Unbinder {
  public MultipleAccountsFragment target;

  public MultipleAccountsFragment_ViewBinding(MultipleAccountsFragment target, View source) {
    this.target = target;

    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.common_multiple_account_label_descriptionone, "field 'mDescriptionText'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    MultipleAccountsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionText = null;
  }
}
