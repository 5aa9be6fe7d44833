/*
 * Binds the six required child views of the money_help_fragment layout, under a ScrollView root,
 * to typed fields. inflate produces the view tree and bind fills the fields by ID lookup in a
 * fixed order, calling the private constructor only when every lookup succeeds. The fields are
 * final, so a binding keeps the same views for its whole life.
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
public final class MoneyHelpFragmentBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root other than a ScrollView fails with a
   * ClassCastException.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button moneyHelpClose;

  @NonNull
  public final android.widget.TextView moneyHelpHeader;

  @NonNull
  public final android.widget.ImageView moneyHelpIcon;

  @NonNull
  public final android.widget.TextView moneyHelpTitle;

  @NonNull
  public final android.widget.TextView moneyHelpDescription;

  @NonNull
  public final android.widget.Button moneyHelpOk;

  private MoneyHelpFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button moneyHelpClose, @NonNull android.widget.TextView moneyHelpHeader, @NonNull android.widget.ImageView moneyHelpIcon, @NonNull android.widget.TextView moneyHelpTitle, @NonNull android.widget.TextView moneyHelpDescription, @NonNull android.widget.Button moneyHelpOk) {
    this.rootView = rootView;
    this.moneyHelpClose = moneyHelpClose;
    this.moneyHelpHeader = moneyHelpHeader;
    this.moneyHelpIcon = moneyHelpIcon;
    this.moneyHelpTitle = moneyHelpTitle;
    this.moneyHelpDescription = moneyHelpDescription;
    this.moneyHelpOk = moneyHelpOk;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only supplies layout parameters here; the explicit addView
    // that follows is the only way the root joins parent.
    View root = inflater.inflate(R.layout.money_help_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the subtrees of rootView's children, not rootView itself, so none
   * of these IDs can be satisfied by the root view.
   */
  @NonNull
  public static MoneyHelpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String local below share the name missingId, which Java allows because
    // labels have their own namespace.
    missingId: {
      id = R.id.money_help_close;
      android.widget.Button moneyHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (moneyHelpClose == null) {
        break missingId;
      }

      id = R.id.money_help_header;
      android.widget.TextView moneyHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (moneyHelpHeader == null) {
        break missingId;
      }

      id = R.id.money_help_icon;
      android.widget.ImageView moneyHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyHelpIcon == null) {
        break missingId;
      }

      id = R.id.money_help_title;
      android.widget.TextView moneyHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyHelpTitle == null) {
        break missingId;
      }

      id = R.id.money_help_description;
      android.widget.TextView moneyHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (moneyHelpDescription == null) {
        break missingId;
      }

      id = R.id.money_help_ok;
      android.widget.Button moneyHelpOk = ViewBindings.findChildViewById(rootView, id);
      if (moneyHelpOk == null) {
        break missingId;
      }

      return new MoneyHelpFragmentBinding((android.widget.ScrollView) rootView, moneyHelpClose, moneyHelpHeader, moneyHelpIcon, moneyHelpTitle, moneyHelpDescription, moneyHelpOk);
    }
    // For example, a layout lacking money_help_ok passes the first five lookups and throws with a
    // message ending in id/money_help_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
