/*
 * Binds item_help_expandable_view: a LinearLayout root with a title TextView, a toggle Button and
 * a content TextView. The inflate overloads create the layout and hand it to bind. bind finds the
 * three children by id in that order and either returns a binding holding all of them or throws
 * for the first one missing.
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
public final class ItemHelpExpandableViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView helpTitle;

  @NonNull
  public final android.widget.Button helpToggle;

  @NonNull
  public final android.widget.TextView helpContent;

  private ItemHelpExpandableViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView helpTitle, @NonNull android.widget.Button helpToggle, @NonNull android.widget.TextView helpContent) {
    this.rootView = rootView;
    this.helpTitle = helpTitle;
    this.helpToggle = helpToggle;
    this.helpContent = helpContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, not the parent. The
    // view is then added explicitly when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_help_expandable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpExpandableViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id left on that lookup, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.help_title;
      android.widget.TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.help_toggle;
      android.widget.Button helpToggle = ViewBindings.findChildViewById(rootView, id);
      if (helpToggle == null) {
        break missingId;
      }

      id = R.id.help_content;
      android.widget.TextView helpContent = ViewBindings.findChildViewById(rootView, id);
      if (helpContent == null) {
        break missingId;
      }

      return new ItemHelpExpandableViewBinding((android.widget.LinearLayout) rootView, helpTitle, helpToggle, helpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
