/*
 * Binds R.layout.sub_features_fragment to typed fields for its title, its "allowed" checkbox, its
 * progress bar and its save button. Both inflate overloads build the tree detached and pass its
 * root to bind, which is the one path to the private constructor. bind looks up the four children
 * in a fixed order. It either returns a binding whose fields are all non-null or throws, naming
 * the first id it could not find.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class SubFeaturesFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saFeatureTitle;

  @NonNull
  public final CheckBox saFeatureAllowed;

  @NonNull
  public final ProgressBar saFeatureProgress;

  @NonNull
  public final Button saFeatureSave;

  /**
   * Reached only from bind, after each child lookup has succeeded, so no field set here is ever
   * null.
   */
  private SubFeaturesFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView saFeatureTitle, @NonNull CheckBox saFeatureAllowed, @NonNull ProgressBar saFeatureProgress, @NonNull Button saFeatureSave) {
    this.rootView = rootView;
    this.saFeatureTitle = saFeatureTitle;
    this.saFeatureAllowed = saFeatureAllowed;
    this.saFeatureProgress = saFeatureProgress;
    this.saFeatureSave = saFeatureSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is left detached and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root the
    // layout's own ScrollView rather than the parent, which the cast in bind needs; passing parent
    // still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.sub_features_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFeaturesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out leaves id holding exactly the view that
    // was missing, for the error message below.
    missingId: {
      id = R.id.sa_feature_title;
      TextView saFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (saFeatureTitle == null) {
        break missingId;
      }

      id = R.id.sa_feature_allowed;
      CheckBox saFeatureAllowed = ViewBindings.findChildViewById(rootView, id);
      if (saFeatureAllowed == null) {
        break missingId;
      }

      id = R.id.sa_feature_progress;
      ProgressBar saFeatureProgress = ViewBindings.findChildViewById(rootView, id);
      if (saFeatureProgress == null) {
        break missingId;
      }

      id = R.id.sa_feature_save;
      Button saFeatureSave = ViewBindings.findChildViewById(rootView, id);
      if (saFeatureSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here, after all four children were found.
      return new SubFeaturesFragmentBinding((ScrollView) rootView, saFeatureTitle, saFeatureAllowed, saFeatureProgress, saFeatureSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
