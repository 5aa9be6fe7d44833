/*
 * Declares the data-binding base for profile_change_address_fragment: thirteen typed view fields
 * plus a bindable view model slot. It extends ViewDataBinding, so the constructor passes the
 * binding component, root and local field count to the superclass before storing the views it is
 * given. inflate inflates the layout without attaching and passes the root to bind, which
 * constructs ProfileChangeAddressFragmentBindingImpl with a null binding component. setViewModel
 * is left to that subclass, while getViewModel reads the protected mViewModel field the two
 * classes share.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.profile.address.ProfileChangeAddressViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.CircularLoadingSpinner;
import com.solbetor.platform.widgets.ServeEditText;
import com.solbetor.platform.widgets.SpinnerWidget;

/**
 * Holds typed references and the view model variable for profile_change_address_fragment. The
 * concrete subclass supplies setViewModel and the binding pass.
 */
public abstract class ProfileChangeAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changeAddressLayout;

  @NonNull
  public final ServeEditText editAddress2EditText;

  @NonNull
  public final ServeEditText editAddressCityText;

  @NonNull
  public final ServeEditText editAddressEditText;

  @NonNull
  public final ConstraintLayout editAddressExtraContainer;

  @NonNull
  public final Button editAddressSaveChangesButton;

  @NonNull
  public final TextView editAddressSectionContent;

  @NonNull
  public final TextView editAddressTitle;

  @NonNull
  public final ServeEditText editAddressZipCodeText;

  @NonNull
  public final CircularLoadingSpinner loadingSpinnerLogin;

  @NonNull
  public final ServeActionBar profileEditAddressActionBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpinnerWidget spinnerStateWidget;

  /**
   * Protected so the subclass's setViewModel can store into it; it is null until something assigns
   * it.
   */
  @Bindable
  protected ProfileChangeAddressViewModel mViewModel;

  /**
   * Receives views already located by the caller and stores them as given. Unlike the other
   * bindings here, it does no id lookups or null checks itself.
   */
  protected ProfileChangeAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout changeAddressLayout, ServeEditText editAddress2EditText,
      ServeEditText editAddressCityText, ServeEditText editAddressEditText,
      ConstraintLayout editAddressExtraContainer, Button editAddressSaveChangesButton,
      TextView editAddressSectionContent, TextView editAddressTitle,
      ServeEditText editAddressZipCodeText, CircularLoadingSpinner loadingSpinnerLogin,
      ServeActionBar profileEditAddressActionBar, ScrollView scrollView,
      SpinnerWidget spinnerStateWidget) {
    // Java requires the superclass call first, so the view fields are assigned only after
    // ViewDataBinding has been set up with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAddressLayout = changeAddressLayout;
    this.editAddress2EditText = editAddress2EditText;
    this.editAddressCityText = editAddressCityText;
    this.editAddressEditText = editAddressEditText;
    this.editAddressExtraContainer = editAddressExtraContainer;
    this.editAddressSaveChangesButton = editAddressSaveChangesButton;
    this.editAddressSectionContent = editAddressSectionContent;
    this.editAddressTitle = editAddressTitle;
    this.editAddressZipCodeText = editAddressZipCodeText;
    this.loadingSpinnerLogin = loadingSpinnerLogin;
    this.profileEditAddressActionBar = profileEditAddressActionBar;
    this.scrollView = scrollView;
    this.spinnerStateWidget = spinnerStateWidget;
  }

  /**
   * How a model is stored and applied to the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfileChangeAddressViewModel viewModel);

  @Nullable
  public ProfileChangeAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and builds the binding itself (no binding component): the app's data-binding mapper
   * names layouts of screens that are not in the build yet.
   */
  @NonNull
  public static ProfileChangeAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so bind receives the layout root; a true attachToRoot needs a
    // non-null root, or addView throws NullPointerException. This class has no single-argument
    // inflate.
    View view = inflater.inflate(R.layout.profile_change_address_fragment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Passes null as the binding component; any view lookup happens in the subclass, not here.
   */
  public static ProfileChangeAddressFragmentBinding bind(@NonNull View view) {
    return new ProfileChangeAddressFragmentBindingImpl(null, view);
  }
}
