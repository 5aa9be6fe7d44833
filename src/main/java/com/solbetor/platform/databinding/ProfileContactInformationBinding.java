/*
 * Holds direct references to the views of the profile contact information layout. These are a
 * title row with an image and a toggle image, a section container, four dividers, and nested
 * bindings for the address, email and phone sections. inflate creates the layout and hands it to
 * bind. bind looks up each view by id under the given root and builds the binding only when all
 * are found; otherwise it throws, naming the id that was missing. Instances come only from bind,
 * since the constructor is private.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ProfileContactInformationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Each section is a nested binding of an item layout, built by that binding's own bind from
     * the view found under the section's id.
     */
    @NonNull
    public final ItemProfileContactInfoSectionBinding addressSection;

    @NonNull
    public final View contactInfoDivider1;

    @NonNull
    public final View contactInfoDivider2;

    @NonNull
    public final View contactInfoDivider3;

    @NonNull
    public final View contactInfoDivider4;

    @NonNull
    public final ItemProfileContactInfoSectionBinding emailSection;

    @NonNull
    public final ItemProfileContactInfoSectionBinding phoneNumberSection;

    @NonNull
    public final ImageView profileContactInformationImage;

    @NonNull
    public final LinearLayout profileContactInformationSectionContainer;

    @NonNull
    public final TextView profileContactInformationTitle;

    @NonNull
    public final LinearLayout profileContactInformationTitleContainer;

    @NonNull
    public final AppCompatImageView profileContactInformationToggleImage;

    /**
     * Private: bind is the only caller, and it passes views it has already checked for null.
     */
    private ProfileContactInformationBinding(@NonNull LinearLayout rootView,
            @NonNull ItemProfileContactInfoSectionBinding addressSection,
            @NonNull View contactInfoDivider1, @NonNull View contactInfoDivider2,
            @NonNull View contactInfoDivider3, @NonNull View contactInfoDivider4,
            @NonNull ItemProfileContactInfoSectionBinding emailSection,
            @NonNull ItemProfileContactInfoSectionBinding phoneNumberSection,
            @NonNull ImageView profileContactInformationImage,
            @NonNull LinearLayout profileContactInformationSectionContainer,
            @NonNull TextView profileContactInformationTitle,
            @NonNull LinearLayout profileContactInformationTitleContainer,
            @NonNull AppCompatImageView profileContactInformationToggleImage) {
        this.rootView = rootView;
        this.addressSection = addressSection;
        this.contactInfoDivider1 = contactInfoDivider1;
        this.contactInfoDivider2 = contactInfoDivider2;
        this.contactInfoDivider3 = contactInfoDivider3;
        this.contactInfoDivider4 = contactInfoDivider4;
        this.emailSection = emailSection;
        this.phoneNumberSection = phoneNumberSection;
        this.profileContactInformationImage = profileContactInformationImage;
        this.profileContactInformationSectionContainer = profileContactInformationSectionContainer;
        this.profileContactInformationTitle = profileContactInformationTitle;
        this.profileContactInformationTitleContainer = profileContactInformationTitleContainer;
        this.profileContactInformationToggleImage = profileContactInformationToggleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost LinearLayout that bind received as rootView.
        return rootView;
    }

    @NonNull
    public static ProfileContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileContactInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself afterwards. parent
        // must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.profile_contact_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileContactInformationBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first absent view, so only that id is
        // reported, even if several views are absent.
        missingId: {
            id = R.id.address_section;
            View addressSection = ViewBindings.findChildViewById(rootView, id);
            // A null section skips this if and reaches the end of the block without a break, with
            // the same result: id still names the section.
            if (addressSection != null) {
                // The nested binding is built before the later lookups, so it is created even if a
                // later view turns out to be missing.
                ItemProfileContactInfoSectionBinding binding_addressSection = ItemProfileContactInfoSectionBinding.bind(addressSection);
                id = R.id.contact_info_divider1;
                View contactInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
                if (contactInfoDivider1 == null) {
                    break missingId;
                }

                id = R.id.contact_info_divider2;
                View contactInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
                if (contactInfoDivider2 == null) {
                    break missingId;
                }

                id = R.id.contact_info_divider3;
                View contactInfoDivider3 = ViewBindings.findChildViewById(rootView, id);
                if (contactInfoDivider3 == null) {
                    break missingId;
                }

                id = R.id.contact_info_divider4;
                View contactInfoDivider4 = ViewBindings.findChildViewById(rootView, id);
                if (contactInfoDivider4 == null) {
                    break missingId;
                }

                id = R.id.email_section;
                View emailSection = ViewBindings.findChildViewById(rootView, id);
                if (emailSection != null) {
                    ItemProfileContactInfoSectionBinding binding_emailSection = ItemProfileContactInfoSectionBinding.bind(emailSection);
                    id = R.id.phone_number_section;
                    View phoneNumberSection = ViewBindings.findChildViewById(rootView, id);
                    if (phoneNumberSection != null) {
                        ItemProfileContactInfoSectionBinding binding_phoneNumberSection = ItemProfileContactInfoSectionBinding.bind(phoneNumberSection);
                        id = R.id.profile_contact_information_image;
                        ImageView profileContactInformationImage = ViewBindings.findChildViewById(rootView, id);
                        if (profileContactInformationImage == null) {
                            break missingId;
                        }

                        id = R.id.profile_contact_information_section_container;
                        LinearLayout profileContactInformationSectionContainer = ViewBindings.findChildViewById(rootView, id);
                        if (profileContactInformationSectionContainer == null) {
                            break missingId;
                        }

                        id = R.id.profile_contact_information_title;
                        TextView profileContactInformationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (profileContactInformationTitle == null) {
                            break missingId;
                        }

                        id = R.id.profile_contact_information_title_container;
                        LinearLayout profileContactInformationTitleContainer = ViewBindings.findChildViewById(rootView, id);
                        if (profileContactInformationTitleContainer == null) {
                            break missingId;
                        }

                        id = R.id.profile_contact_information_toggle_image;
                        AppCompatImageView profileContactInformationToggleImage = ViewBindings.findChildViewById(rootView, id);
                        if (profileContactInformationToggleImage == null) {
                            break missingId;
                        }

                        // Reaching here means all twelve views were found. The cast requires the
                        // root to be a LinearLayout.
                        return new ProfileContactInformationBinding((LinearLayout) rootView,
                                binding_addressSection, contactInfoDivider1, contactInfoDivider2,
                                contactInfoDivider3, contactInfoDivider4, binding_emailSection,
                                binding_phoneNumberSection, profileContactInformationImage,
                                profileContactInformationSectionContainer,
                                profileContactInformationTitle,
                                profileContactInformationTitleContainer,
                                profileContactInformationToggleImage);
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
