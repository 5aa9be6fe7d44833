/*
 * Binds a ScrollView root with a TextView and two Buttons. Either inflate path ends in bind, which
 * resolves the three children in order and throws naming the first one absent, so the returned
 * binding has every field filled.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class AutoAcceptFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autoAcceptStatus;

  @NonNull
  public final Button autoAcceptOn;

  @NonNull
  public final Button autoAcceptOff;

  /**
   * Stores the views bind has already resolved; nothing here checks them again.
   */
  private AutoAcceptFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView autoAcceptStatus, @NonNull Button autoAcceptOn, @NonNull Button autoAcceptOff) {
    this.rootView = rootView;
    this.autoAcceptStatus = autoAcceptStatus;
    this.autoAcceptOn = autoAcceptOn;
    this.autoAcceptOff = autoAcceptOff;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that delegates with a null parent and false, so the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_accept_fragment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoAcceptFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_accept_status;
      TextView autoAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptStatus == null) {
        break missingId;
      }

      id = R.id.auto_accept_on;
      Button autoAcceptOn = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptOn == null) {
        break missingId;
      }

      id = R.id.auto_accept_off;
      Button autoAcceptOff = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptOff == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must itself be a ScrollView, or the cast throws
      // ClassCastException.
      return new AutoAcceptFragmentBinding((ScrollView) rootView, autoAcceptStatus, autoAcceptOn, autoAcceptOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
