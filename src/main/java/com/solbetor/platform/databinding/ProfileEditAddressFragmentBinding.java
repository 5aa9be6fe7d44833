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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.profile.address.ProfileEditAddressViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.ServeEditText;

/**
 * Holds typed references and the view model variable for profile_edit_address_fragment. The
 * concrete subclass supplies setViewModel and the binding pass.
 */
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
   * Null until setViewModel is called. getViewModel returns it as is.
   */
  @Bindable
  protected ProfileEditAddressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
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
    // Uses the application-wide default DataBindingComponent. The deprecated overloads take a
    // component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditAddressFragmentBinding>inflateInternal(inflater, R.layout.profile_edit_address_fragment, null, false, component);
  }

  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileEditAddressFragmentBinding>inflateInternal(inflater, R.layout.profile_edit_address_fragment, root, attachToRoot, component);
  }

  /**
   * view must be the root of a profile_edit_address_fragment layout. The cast assumes bind returns
   * this binding type.
   */
  public static ProfileEditAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileEditAddressFragmentBinding)bind(component, view, R.layout.profile_edit_address_fragment);
  }
}
