/*
 * Holds typed references to each named view of the close-account screen, along with the
 * CloseAccountViewModel they are bound to. It builds itself from a LayoutInflater or from a view
 * that is already inflated. Every inflate overload ends in the four-argument one, which inflates
 * the layout unattached, adds it to the parent only when asked, then hands the root to bind. bind
 * always constructs CloseAccountFragmentBindingImpl directly, and that class maps the views and
 * does the binding work. The view model is read back through getViewmodel and replaced through the
 * abstract setViewmodel.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.CircularLoadingSpinner;
import com.solbetor.platform.widgets.SpinnerWidget;

public abstract class CloseAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText closeAccountAdditionalNotes;

  @NonNull
  public final Button closeAccountButton;

  @NonNull
  public final LinearLayout closeAccountChecklist;

  @NonNull
  public final LinearLayout closeAccountConfirmation;

  @NonNull
  public final TextView closeAccountSubtitle;

  @NonNull
  public final ImageView goalsSectionArrow;

  @NonNull
  public final LinearLayout llGoalsSection;

  @NonNull
  public final LinearLayout llSubAccountSection;

  @NonNull
  public final LinearLayout llTransactionSection;

  @NonNull
  public final LinearLayout llWithdrawFundSection;

  @NonNull
  public final CircularLoadingSpinner loadingSpinnerLogin;

  @NonNull
  public final ServeActionBar serveActionBar;

  @NonNull
  public final SpinnerWidget spinnerCloseReasonWidget;

  @NonNull
  public final ImageView subAccountSectionArrow;

  @NonNull
  public final ImageView transactionSectionArrow;

  @NonNull
  public final ImageView withdrawFundSectionArrow;

  @NonNull
  public final View withdrawFundsDivider;

  /**
   * Written only by the subclass's setViewmodel, which also marks the binding dirty; null is
   * allowed and makes the loading spinner go GONE on the next rebind.
   */
  @Bindable
  protected CloseAccountViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must equal the number of observables the
   * subclass watches; the Impl passes 1, for its showProgress LiveData. The view arguments are
   * stored as given and must all come from the same inflated layout.
   */
  public CloseAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText closeAccountAdditionalNotes, Button closeAccountButton,
      LinearLayout closeAccountChecklist, LinearLayout closeAccountConfirmation,
      TextView closeAccountSubtitle, ImageView goalsSectionArrow, LinearLayout llGoalsSection,
      LinearLayout llSubAccountSection, LinearLayout llTransactionSection,
      LinearLayout llWithdrawFundSection, CircularLoadingSpinner loadingSpinnerLogin,
      ServeActionBar serveActionBar, SpinnerWidget spinnerCloseReasonWidget,
      ImageView subAccountSectionArrow, ImageView transactionSectionArrow,
      ImageView withdrawFundSectionArrow, View withdrawFundsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAccountAdditionalNotes = closeAccountAdditionalNotes;
    this.closeAccountButton = closeAccountButton;
    this.closeAccountChecklist = closeAccountChecklist;
    this.closeAccountConfirmation = closeAccountConfirmation;
    this.closeAccountSubtitle = closeAccountSubtitle;
    this.goalsSectionArrow = goalsSectionArrow;
    this.llGoalsSection = llGoalsSection;
    this.llSubAccountSection = llSubAccountSection;
    this.llTransactionSection = llTransactionSection;
    this.llWithdrawFundSection = llWithdrawFundSection;
    this.loadingSpinnerLogin = loadingSpinnerLogin;
    this.serveActionBar = serveActionBar;
    this.spinnerCloseReasonWidget = spinnerCloseReasonWidget;
    this.subAccountSectionArrow = subAccountSectionArrow;
    this.transactionSectionArrow = transactionSectionArrow;
    this.withdrawFundSectionArrow = withdrawFundSectionArrow;
    this.withdrawFundsDivider = withdrawFundsDivider;
  }

  /**
   * Implementations must store the model and schedule a rebind so bound views pick up its values;
   * assigning mViewmodel directly would skip that.
   */
  public abstract void setViewmodel(@Nullable CloseAccountViewModel viewmodel);

  @Nullable
  public CloseAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no binding component (the app's data-binding mapper is not in the build) and no
    // parent, so the root is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes a null component, so the resulting binding carries no DataBindingComponent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here with R.layout.close_account_fragment and build the binding
    // itself: the app's data-binding mapper names layouts of screens that are not in the build yet.
    View root = inflater.inflate(R.layout.close_account_fragment, parent, false);
    // The layout was inflated with attachToRoot false, so the parent only supplied layout params
    // and attaching happens here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  @Deprecated
  @NonNull
  public static CloseAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches and passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false, component);
  }

  /**
   * The view must have been inflated from close_account_fragment.
   */
  public static CloseAccountFragmentBinding bind(@NonNull View view) {
    // Uses no binding component; the view must still carry the ids and binding tags that
    // CloseAccountFragmentBindingImpl maps, otherwise its casts fail or the @NonNull fields come
    // back null.
    return bind(view, null);
  }

  @Deprecated
  public static CloseAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so any non-null argument of another type
    // throws ClassCastException; unlike DataBindingUtil-based binds, no default component is
    // substituted for null.
    return new CloseAccountFragmentBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
