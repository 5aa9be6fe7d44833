/*
 * Binds R.layout.content_only_dialog to a LinearLayout root, a TextView and a Button. inflate
 * builds the layout and hands its root to bind. bind finds both children, text first and button
 * second, and throws if either is missing, so a returned binding always holds both views.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ContentOnlyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentDescriptionTextView;

  @NonNull
  public final Button okayButton;

  /**
   * Private; instances come only from bind with both views resolved.
   */
  private ContentOnlyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView contentDescriptionTextView, @NonNull Button okayButton) {
    this.rootView = rootView;
    this.contentDescriptionTextView = contentDescriptionTextView;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnlyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent, if given, only sets the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.content_only_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnlyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this labeled block, so either failure goes to the one throw below.
    missingId: {
      id = R.id.content_description_text_view;
      TextView contentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentOnlyDialogBinding((LinearLayout) rootView, contentDescriptionTextView, okayButton);
    }
    // Example: the text view is missing, so the message names
    // package:id/content_description_text_view and the okay button is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
