/*
 * Binds item_sub_account: a LinearLayout root with a name TextView and a balance TextView. inflate
 * creates the layout and passes it to bind. bind looks up sa_item_name and then sa_item_balance,
 * and builds the binding only if both exist; otherwise it throws, naming the first missing one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ItemSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saItemName;

  @NonNull
  public final TextView saItemBalance;

  private ItemSubAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView saItemName, @NonNull TextView saItemBalance) {
    this.rootView = rootView;
    this.saItemName = saItemName;
    this.saItemBalance = saItemBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached afterwards, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAccountBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor, and id still holds that lookup's id. For
    // example, a missing sa_item_balance leaves id as R.id.sa_item_balance.
    missingId: {
      id = R.id.sa_item_name;
      TextView saItemName = ViewBindings.findChildViewById(rootView, id);
      if (saItemName == null) {
        break missingId;
      }

      id = R.id.sa_item_balance;
      TextView saItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (saItemBalance == null) {
        break missingId;
      }

      return new ItemSubAccountBinding((LinearLayout) rootView, saItemName, saItemBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
