/*
 * Binds R.layout.virtual_card_fragment, a ScrollView holding title, number and status texts and a
 * progress bar, to final typed fields. inflate builds the tree detached, optionally adds it to a
 * parent and passes it to bind. bind looks up the four children in order and creates the binding
 * only when all of them exist. Otherwise it throws with the missing view's resource name, and
 * there is no other way to construct the class.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class VirtualCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView virtualCardTitle;

  @NonNull
  public final TextView virtualCardNumber;

  @NonNull
  public final TextView virtualCardStatus;

  @NonNull
  public final ProgressBar virtualCardProgress;

  /**
   * Called only from bind, after all four lookups returned non-null.
   */
  private VirtualCardFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView virtualCardTitle, @NonNull TextView virtualCardNumber, @NonNull TextView virtualCardStatus, @NonNull ProgressBar virtualCardProgress) {
    this.rootView = rootView;
    this.virtualCardTitle = virtualCardTitle;
    this.virtualCardNumber = virtualCardNumber;
    this.virtualCardStatus = virtualCardStatus;
    this.virtualCardProgress = virtualCardProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root the ScrollView, so the cast in bind holds; attachment
    // is then done by hand.
    View root = inflater.inflate(R.layout.virtual_card_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return while id still holds the failing id.
    // For example, it holds virtual_card_status if the title and number were found but the status
    // was not.
    missingId: {
      id = R.id.virtual_card_title;
      TextView virtualCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardTitle == null) {
        break missingId;
      }

      id = R.id.virtual_card_number;
      TextView virtualCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardNumber == null) {
        break missingId;
      }

      id = R.id.virtual_card_status;
      TextView virtualCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardStatus == null) {
        break missingId;
      }

      id = R.id.virtual_card_progress;
      ProgressBar virtualCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardProgress == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if bind is given a view of another type.
      return new VirtualCardFragmentBinding((ScrollView) rootView, virtualCardTitle, virtualCardNumber, virtualCardStatus, virtualCardProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
