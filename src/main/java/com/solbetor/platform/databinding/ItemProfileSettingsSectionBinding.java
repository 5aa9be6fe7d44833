/*
 * Binds the item_profile_settings_section layout, a ConstraintLayout root holding a chevron image
 * and a title text. Both inflate paths end in bind. bind casts the root, then looks up the two
 * children in order, and throws NullPointerException naming the first id not found.
 * settingsSection and rootView hold the same object.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

/**
 * The private constructor leaves bind as the only factory.
 */
public final class ItemProfileSettingsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a lookup result: it is the root cast to ConstraintLayout, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout settingsSection;

  @NonNull
  public final ImageView settingsSectionChevronImage;

  @NonNull
  public final TextView settingsSectionTitle;

  private ItemProfileSettingsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsSection,
      @NonNull ImageView settingsSectionChevronImage, @NonNull TextView settingsSectionTitle) {
    this.rootView = rootView;
    this.settingsSection = settingsSection;
    this.settingsSectionChevronImage = settingsSectionChevronImage;
    this.settingsSectionTitle = settingsSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSettingsSectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast happens first, so a root of the wrong type throws ClassCastException before
      // either child is looked up.
      ConstraintLayout settingsSection = (ConstraintLayout) rootView;

      // Order matters for the report. With both children missing, id is left at
      // settings_section_chevron_image.
      id = R.id.settings_section_chevron_image;
      ImageView settingsSectionChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionChevronImage == null) {
        break missingId;
      }

      id = R.id.settings_section_title;
      TextView settingsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionTitle == null) {
        break missingId;
      }

      return new ItemProfileSettingsSectionBinding((ConstraintLayout) rootView, settingsSection,
          settingsSectionChevronImage, settingsSectionTitle);
    }
    // getResourceName yields the full id name for the message, or throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
