/*
 * Binds the item_profile_contact_info_section layout, whose ConstraintLayout root is exposed both
 * as rootView and as profileInfoSection. inflate always ends in bind. bind first casts the root,
 * then finds the chevron image, the content text and the title text in that order. It throws
 * NullPointerException naming the first id that is absent.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemProfileContactInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, obtained by a cast rather than a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout profileInfoSection;

  @NonNull
  public final ImageView sectionChevronImage;

  @NonNull
  public final TextView sectionContent;

  @NonNull
  public final TextView sectionTitle;

  private ItemProfileContactInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileInfoSection, @NonNull ImageView sectionChevronImage,
      @NonNull TextView sectionContent, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.profileInfoSection = profileInfoSection;
    this.sectionChevronImage = sectionChevronImage;
    this.sectionContent = sectionContent;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileContactInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileContactInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies LayoutParams, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_profile_contact_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileContactInfoSectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout profileInfoSection = (ConstraintLayout) rootView;

      // If both section_chevron_image and section_title are missing, the message names
      // section_chevron_image, because lookups stop at the first failure.
      id = R.id.section_chevron_image;
      ImageView sectionChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionChevronImage == null) {
        break missingId;
      }

      id = R.id.section_content;
      TextView sectionContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemProfileContactInfoSectionBinding((ConstraintLayout) rootView,
          profileInfoSection, sectionChevronImage, sectionContent, sectionTitle);
    }
    // Resolves the recorded id to its resource name; an id that does not resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
