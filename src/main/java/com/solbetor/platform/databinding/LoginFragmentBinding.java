/*
 * Declares the typed views of login_fragment as an abstract data-binding class. Thirteen final
 * fields are set once by the protected constructor, which also passes the binding component, root
 * and local field count to ViewDataBinding. The static inflate overloads create the layout and
 * call bind. bind always builds a LoginFragmentBindingImpl with no binding component, and that
 * class maps the views into these fields. Unlike the item bindings, nothing here checks that each
 * view was found.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.widgets.QuickBalance;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.ServeCheckBox;
import com.solbetor.platform.widgets.ServeEditText;

/**
 * Binding of login_fragment. Its inflate builds LoginFragmentBindingImpl directly: the app's data-binding
 * mapper (DataBinderMapperImpl) names layouts of screens that are not in the build yet.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ServeActionBar actionBarLogin;

  @NonNull
  public final Button buttonForgotUsernamePassword;

  @NonNull
  public final ServeEditText editTextPassword;

  @NonNull
  public final ServeEditText editTextUsername;

  @NonNull
  public final Button importantMsgButton;

  @NonNull
  public final ProgressBar loadingSpinnerLogin;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ScrollView parent;

  @NonNull
  public final QuickBalance quickBalanceLayout;

  @NonNull
  public final ServeCheckBox rememberUsernameCheckbox;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final TextView welcomeSubDescView;

  /**
   * The view arguments arrive in the order of LoginFragmentBindingImpl's bindings array, slots 0
   * to 12. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServeActionBar actionBarLogin,
      Button buttonForgotUsernamePassword,
      ServeEditText editTextPassword,
      ServeEditText editTextUsername,
      Button importantMsgButton,
      ProgressBar loadingSpinnerLogin,
      Button loginButton,
      LinearLayout loginContainer,
      ScrollView parent,
      QuickBalance quickBalanceLayout,
      ServeCheckBox rememberUsernameCheckbox,
      TextView versionTextView,
      TextView welcomeSubDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLogin = actionBarLogin;
    this.buttonForgotUsernamePassword = buttonForgotUsernamePassword;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.importantMsgButton = importantMsgButton;
    this.loadingSpinnerLogin = loadingSpinnerLogin;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.parent = parent;
    this.quickBalanceLayout = quickBalanceLayout;
    this.rememberUsernameCheckbox = rememberUsernameCheckbox;
    this.versionTextView = versionTextView;
    this.welcomeSubDescView = welcomeSubDescView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is false so inflate returns the fragment layout's root rather than root. When
    // attachToRoot is true, that view is added to root, which must then be non-null.
    View view = inflater.inflate(R.layout.login_fragment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    // Passes a null DataBindingComponent. All view lookup happens in the LoginFragmentBindingImpl
    // constructor.
    return new LoginFragmentBindingImpl(null, view);
  }
}
