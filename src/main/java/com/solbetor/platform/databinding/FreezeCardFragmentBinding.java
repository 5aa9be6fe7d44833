/*
 * Binds the freeze-card layout, whose root is a ScrollView, to a status text view, two buttons and
 * a progress bar. Both inflate methods inflate the layout and pass the root to bind; bind finds
 * the four children in order and throws NullPointerException naming the first id it cannot find. A
 * returned binding holds non-null references to all four children and the root.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class FreezeCardFragmentBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a ScrollView; bind
   * casts to ScrollView, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView freezeCardStatus;

  @NonNull
  public final Button freezeCardButton;

  @NonNull
  public final Button freezeCardReplace;

  @NonNull
  public final ProgressBar freezeCardProgress;

  private FreezeCardFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView freezeCardStatus, @NonNull Button freezeCardButton, @NonNull Button freezeCardReplace, @NonNull ProgressBar freezeCardProgress) {
    this.rootView = rootView;
    this.freezeCardStatus = freezeCardStatus;
    this.freezeCardButton = freezeCardButton;
    this.freezeCardReplace = freezeCardReplace;
    this.freezeCardProgress = freezeCardProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attach happens below, and needs a non-null parent
    // when attachToParent is true, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.freeze_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeCardFragmentBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a break carries it to the error message.
    int id;
    missingId: {
      id = R.id.freeze_card_status;
      TextView freezeCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardStatus == null) {
        break missingId;
      }

      id = R.id.freeze_card_button;
      Button freezeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardButton == null) {
        break missingId;
      }

      id = R.id.freeze_card_replace;
      Button freezeCardReplace = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardReplace == null) {
        break missingId;
      }

      id = R.id.freeze_card_progress;
      ProgressBar freezeCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardProgress == null) {
        break missingId;
      }

      return new FreezeCardFragmentBinding((ScrollView) rootView, freezeCardStatus, freezeCardButton, freezeCardReplace, freezeCardProgress);
    }
    // Example: status and freeze button are found but freeze_card_replace is not, so id stays at
    // R.id.freeze_card_replace, the progress bar is never searched, and the message names
    // freeze_card_replace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
