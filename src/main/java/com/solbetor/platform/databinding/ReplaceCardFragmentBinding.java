/*
 * Gives typed, non-null access to the seven views of the replace_card_fragment layout, whose root
 * is a ScrollView: a title, a radio group, a shipping title and list, two buttons and a progress
 * bar. inflate produces the root without attaching and hands it to bind, which resolves the ids in
 * order. bind stops at the first absent id and throws naming it, and otherwise returns a binding
 * holding all seven views.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ReplaceCardFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView rather than a generic View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView replaceCardTitle;

  @NonNull
  public final RadioGroup replaceCardWas;

  @NonNull
  public final TextView replaceCardShippingTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView replaceCardShipping;

  @NonNull
  public final Button replaceCardFreeze;

  @NonNull
  public final Button replaceCardContinue;

  @NonNull
  public final ProgressBar replaceCardProgress;

  private ReplaceCardFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView replaceCardTitle, @NonNull RadioGroup replaceCardWas, @NonNull TextView replaceCardShippingTitle, @NonNull androidx.recyclerview.widget.RecyclerView replaceCardShipping, @NonNull Button replaceCardFreeze, @NonNull Button replaceCardContinue, @NonNull ProgressBar replaceCardProgress) {
    this.rootView = rootView;
    this.replaceCardTitle = replaceCardTitle;
    this.replaceCardWas = replaceCardWas;
    this.replaceCardShippingTitle = replaceCardShippingTitle;
    this.replaceCardShipping = replaceCardShipping;
    this.replaceCardFreeze = replaceCardFreeze;
    this.replaceCardContinue = replaceCardContinue;
    this.replaceCardProgress = replaceCardProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the root itself for bind, so attaching is never delegated to it. The
    // addView that follows handles attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.replace_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A ScrollView holds a single direct child, so these views sit deeper in the tree, and
    // findChildViewById searches the root's descendants, not just its direct children. The first
    // null jumps past the block with id naming that view.
    missingId: {
      id = R.id.replace_card_title;
      TextView replaceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardTitle == null) {
        break missingId;
      }

      id = R.id.replace_card_was;
      RadioGroup replaceCardWas = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardWas == null) {
        break missingId;
      }

      id = R.id.replace_card_shipping_title;
      TextView replaceCardShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardShippingTitle == null) {
        break missingId;
      }

      id = R.id.replace_card_shipping;
      androidx.recyclerview.widget.RecyclerView replaceCardShipping = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardShipping == null) {
        break missingId;
      }

      id = R.id.replace_card_freeze;
      Button replaceCardFreeze = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardFreeze == null) {
        break missingId;
      }

      id = R.id.replace_card_continue;
      Button replaceCardContinue = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardContinue == null) {
        break missingId;
      }

      id = R.id.replace_card_progress;
      ProgressBar replaceCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root type other than ScrollView, even with
      // all seven views found.
      return new ReplaceCardFragmentBinding((ScrollView) rootView, replaceCardTitle, replaceCardWas, replaceCardShippingTitle, replaceCardShipping, replaceCardFreeze, replaceCardContinue, replaceCardProgress);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
