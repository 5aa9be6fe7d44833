/*
 * Declares the typed view fields for a data-binding layout and its inflate entry point; the
 * concrete BillPayFragmentBindingImpl fills the fields. inflate builds the view tree, attaches it
 * when asked, and constructs the Impl with no binding component. That constructor does the view
 * lookup.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.util.ServeActionBar;

/** Typed references to the bill pay hub's views; the layout has no variables. */
public abstract class BillPayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountChevronImageView;

  @NonNull
  public final ImageView accountChevronImageView2;

  @NonNull
  public final ServeActionBar actionBar;

  @NonNull
  public final TextView payABillTextView;

  @NonNull
  public final TextView viewActivityTextView;

  /**
   * Subclasses pass in the views they mapped from the tree. _localFieldCount goes to
   * ViewDataBinding as its count of observed fields, and the Impl passes 0.
   */
  protected BillPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountChevronImageView, ImageView accountChevronImageView2, ServeActionBar actionBar,
      TextView payABillTextView, TextView viewActivityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountChevronImageView = accountChevronImageView;
    this.accountChevronImageView2 = accountChevronImageView2;
    this.actionBar = actionBar;
    this.payABillTextView = payABillTextView;
    this.viewActivityTextView = viewActivityTextView;
  }

  @NonNull
  public static BillPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bill_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BillPayFragmentBindingImpl(null, root);
  }
}
