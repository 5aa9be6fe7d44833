/*
 * Declares the data-binding base for the edit-address screen: six view fields set once in the
 * constructor, and a bindable view model stored by the subclass. Each inflate overload ends in the
 * four-argument form, which inflates the layout, optionally attaches it, and passes it to bind.
 * bind always builds a ProfileEditAddressFragmentBindingImpl directly. setViewModel is left to
 * that subclass.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.profile.address.ProfileEditAddressViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.ServeEditText;

public abstract class ProfileEditAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button editAddressNextButton;

  @NonNull
  public final TextView editAddressSectionContent;

  @NonNull
  public final TextView editAddressTitle;

  @NonNull
  public final ServeEditText editAddressZipCodeText;

  @NonNull
  public final ServeActionBar profileEditAddressActionBar;

  @NonNull
  public final ConstraintLayout zipContainer;

  /**
   * Protected so the subclass can store the model in setViewModel. getViewModel returns whatever
   * was last stored, or null before any call.
   */
  @Bindable
  protected ProfileEditAddressViewModel mViewModel;

  public ProfileEditAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button editAddressNextButton, TextView editAddressSectionContent,
      TextView editAddressTitle, ServeEditText editAddressZipCodeText,
      ServeActionBar profileEditAddressActionBar, ConstraintLayout zipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddressNextButton = editAddressNextButton;
    this.editAddressSectionContent = editAddressSectionContent;
    this.editAddressTitle = editAddressTitle;
    this.editAddressZipCodeText = editAddressZipCodeText;
    this.profileEditAddressActionBar = profileEditAddressActionBar;
    this.zipContainer = zipContainer;
  }

  public abstract void setViewModel(@Nullable ProfileEditAddressViewModel viewModel);

  @Nullable
  public ProfileEditAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No binding component: the app's data-binding mapper is not in the build.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards with no parent and no attachment. component may be null.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding itself: the app's data-binding mapper names layouts of screens that are
    // not in the build yet.
    View view = inflater.inflate(R.layout.profile_edit_address_fragment, root, false);
    // The view is attached here rather than by the inflater, so root must be non-null when
    // attachToRoot is true.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view, component);
  }

  public static ProfileEditAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ProfileEditAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component must be null or a DataBindingComponent, or the cast throws ClassCastException.
    return new ProfileEditAddressFragmentBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
