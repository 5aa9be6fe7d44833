/*
 * Binds the direct_deposit_info_fragment layout: a LinearLayout root with three Buttons and three
 * TextViews, declared with fully qualified android.widget types. inflate creates the tree from the
 * layout and hands it to bind. bind looks up the six children in a fixed order and builds the
 * binding only if all are present; the first missing one ends the search and its resource name
 * goes into a NullPointerException.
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
public final class DirectDepositInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button directDepositBack;

  @NonNull
  public final android.widget.TextView directDepositName;

  @NonNull
  public final android.widget.TextView directDepositAccount;

  @NonNull
  public final android.widget.Button directDepositCopyAccount;

  @NonNull
  public final android.widget.TextView directDepositRouting;

  @NonNull
  public final android.widget.Button directDepositCopyRouting;

  /**
   * Private, so every instance comes from bind after all six lookups succeed, which keeps each
   * public field non-null.
   */
  private DirectDepositInfoFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button directDepositBack, @NonNull android.widget.TextView directDepositName, @NonNull android.widget.TextView directDepositAccount, @NonNull android.widget.Button directDepositCopyAccount, @NonNull android.widget.TextView directDepositRouting, @NonNull android.widget.Button directDepositCopyRouting) {
    this.rootView = rootView;
    this.directDepositBack = directDepositBack;
    this.directDepositName = directDepositName;
    this.directDepositAccount = directDepositAccount;
    this.directDepositCopyAccount = directDepositCopyAccount;
    this.directDepositRouting = directDepositRouting;
    this.directDepositCopyRouting = directDepositCopyRouting;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectDepositInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectDepositInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens on the next lines when
    // requested and then dereferences parent, so it must be non-null.
    View root = inflater.inflate(R.layout.direct_deposit_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectDepositInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this labeled block with id still set to the lookup that failed. Example: if
    // direct_deposit_back, direct_deposit_name and direct_deposit_account are found but
    // direct_deposit_copy_account is not, id holds R.id.direct_deposit_copy_account. The message
    // names that view, and the routing TextView and its Button are never searched.
    missingId: {
      id = R.id.direct_deposit_back;
      android.widget.Button directDepositBack = ViewBindings.findChildViewById(rootView, id);
      if (directDepositBack == null) {
        break missingId;
      }

      id = R.id.direct_deposit_name;
      android.widget.TextView directDepositName = ViewBindings.findChildViewById(rootView, id);
      if (directDepositName == null) {
        break missingId;
      }

      id = R.id.direct_deposit_account;
      android.widget.TextView directDepositAccount = ViewBindings.findChildViewById(rootView, id);
      if (directDepositAccount == null) {
        break missingId;
      }

      id = R.id.direct_deposit_copy_account;
      android.widget.Button directDepositCopyAccount = ViewBindings.findChildViewById(rootView, id);
      if (directDepositCopyAccount == null) {
        break missingId;
      }

      id = R.id.direct_deposit_routing;
      android.widget.TextView directDepositRouting = ViewBindings.findChildViewById(rootView, id);
      if (directDepositRouting == null) {
        break missingId;
      }

      id = R.id.direct_deposit_copy_routing;
      android.widget.Button directDepositCopyRouting = ViewBindings.findChildViewById(rootView, id);
      if (directDepositCopyRouting == null) {
        break missingId;
      }

      // All six children were found; the cast requires the layout's top-level view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DirectDepositInfoFragmentBinding((android.widget.LinearLayout) rootView, directDepositBack, directDepositName, directDepositAccount, directDepositCopyAccount, directDepositRouting, directDepositCopyRouting);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // fixed message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
