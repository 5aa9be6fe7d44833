/*
 * Holds the ten views of the add_amount_fragment layout under a ScrollView root: two EditText
 * fields, an error TextView, three buttons beside the back button, and a ProgressBar. The widget
 * types are written fully qualified in place of imports, but they are the same android.widget
 * classes used elsewhere. inflate inflates the layout and passes the root to bind, which looks up
 * every id in declaration order. The private constructor runs only once all ten are found;
 * otherwise bind throws with the resource name of the first missing one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
public final class AddAmountFragmentBinding implements ViewBinding {
  /**
   * Private root, typed to match the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button addAmountBack;

  @NonNull
  public final android.widget.TextView addAmountTitle;

  @NonNull
  public final android.widget.TextView addAmountBalance;

  @NonNull
  public final android.widget.EditText addAmountValue;

  @NonNull
  public final android.widget.EditText addAmountNote;

  /**
   * A plain TextView field; bind checks only that it exists, not its content or visibility.
   */
  @NonNull
  public final android.widget.TextView addAmountError;

  @NonNull
  public final android.widget.Button addAmountSend;

  @NonNull
  public final android.widget.Button addAmountCancel;

  @NonNull
  public final android.widget.Button addAmountHelp;

  @NonNull
  public final android.widget.ProgressBar addAmountProgress;

  /**
   * Reachable only from bind, so every field is assigned exactly once from a checked, non-null
   * lookup.
   */
  private AddAmountFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button addAmountBack, @NonNull android.widget.TextView addAmountTitle, @NonNull android.widget.TextView addAmountBalance, @NonNull android.widget.EditText addAmountValue, @NonNull android.widget.EditText addAmountNote, @NonNull android.widget.TextView addAmountError, @NonNull android.widget.Button addAmountSend, @NonNull android.widget.Button addAmountCancel, @NonNull android.widget.Button addAmountHelp, @NonNull android.widget.ProgressBar addAmountProgress) {
    this.rootView = rootView;
    this.addAmountBack = addAmountBack;
    this.addAmountTitle = addAmountTitle;
    this.addAmountBalance = addAmountBalance;
    this.addAmountValue = addAmountValue;
    this.addAmountNote = addAmountNote;
    this.addAmountError = addAmountError;
    this.addAmountSend = addAmountSend;
    this.addAmountCancel = addAmountCancel;
    this.addAmountHelp = addAmountHelp;
    this.addAmountProgress = addAmountProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no container contributes layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root; with true, LayoutInflater would
    // return parent and bind would cast it.
    View root = inflater.inflate(R.layout.add_amount_fragment, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAmountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below skips the constructor; the id assigned just before the failed
    // lookup survives for the error message.
    missingId: {
      id = R.id.add_amount_back;
      android.widget.Button addAmountBack = ViewBindings.findChildViewById(rootView, id);
      if (addAmountBack == null) {
        break missingId;
      }

      id = R.id.add_amount_title;
      android.widget.TextView addAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAmountTitle == null) {
        break missingId;
      }

      id = R.id.add_amount_balance;
      android.widget.TextView addAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (addAmountBalance == null) {
        break missingId;
      }

      id = R.id.add_amount_value;
      // The generic result is cast to EditText on assignment; another widget class under this id
      // throws ClassCastException instead of the missing-view error.
      android.widget.EditText addAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (addAmountValue == null) {
        break missingId;
      }

      id = R.id.add_amount_note;
      android.widget.EditText addAmountNote = ViewBindings.findChildViewById(rootView, id);
      if (addAmountNote == null) {
        break missingId;
      }

      id = R.id.add_amount_error;
      android.widget.TextView addAmountError = ViewBindings.findChildViewById(rootView, id);
      if (addAmountError == null) {
        break missingId;
      }

      // Checked after the error text, so if both were absent the message would name
      // add_amount_error, not add_amount_send.
      id = R.id.add_amount_send;
      android.widget.Button addAmountSend = ViewBindings.findChildViewById(rootView, id);
      if (addAmountSend == null) {
        break missingId;
      }

      id = R.id.add_amount_cancel;
      android.widget.Button addAmountCancel = ViewBindings.findChildViewById(rootView, id);
      if (addAmountCancel == null) {
        break missingId;
      }

      id = R.id.add_amount_help;
      android.widget.Button addAmountHelp = ViewBindings.findChildViewById(rootView, id);
      if (addAmountHelp == null) {
        break missingId;
      }

      id = R.id.add_amount_progress;
      android.widget.ProgressBar addAmountProgress = ViewBindings.findChildViewById(rootView, id);
      if (addAmountProgress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ScrollView.
      return new AddAmountFragmentBinding((android.widget.ScrollView) rootView, addAmountBack, addAmountTitle, addAmountBalance, addAmountValue, addAmountNote, addAmountError, addAmountSend, addAmountCancel, addAmountHelp, addAmountProgress);
    }
    // Only reached through a break; the message ends in the entry name, e.g.
    // id/add_amount_progress when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
