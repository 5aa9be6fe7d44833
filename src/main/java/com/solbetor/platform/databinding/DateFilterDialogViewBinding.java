/*
 * Wraps the date_filter_dialog_view layout: a LinearLayout root holding two EditTexts and a
 * Button. inflate builds the view tree and passes it to bind. bind finds the three children by ID
 * and returns a binding with every field set, or throws NullPointerException naming the first
 * child it could not find.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class DateFilterDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dateFilterFromDate;

  @NonNull
  public final EditText dateFilterToDate;

  @NonNull
  public final Button dateFilterApplyButton;

  private DateFilterDialogViewBinding(@NonNull LinearLayout rootView, @NonNull EditText dateFilterFromDate, @NonNull EditText dateFilterToDate, @NonNull Button dateFilterApplyButton) {
    this.rootView = rootView;
    this.dateFilterFromDate = dateFilterFromDate;
    this.dateFilterToDate = dateFilterToDate;
    this.dateFilterApplyButton = dateFilterApplyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is free-standing; the caller must
    // attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.date_filter_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the missing view. Example: if
    // date_filter_from_date exists but date_filter_to_date does not, the message names
    // date_filter_to_date, and date_filter_apply_button is never searched.
    missingId: {
      id = R.id.date_filter_from_date;
      EditText dateFilterFromDate = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterFromDate == null) {
        break missingId;
      }

      id = R.id.date_filter_to_date;
      EditText dateFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterToDate == null) {
        break missingId;
      }

      id = R.id.date_filter_apply_button;
      Button dateFilterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterApplyButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other type fails this cast with
      // ClassCastException even when all three children were found.
      return new DateFilterDialogViewBinding((LinearLayout) rootView, dateFilterFromDate, dateFilterToDate, dateFilterApplyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
