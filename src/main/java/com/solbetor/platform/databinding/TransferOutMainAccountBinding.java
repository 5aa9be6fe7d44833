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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.CircularLoadingSpinner;
import com.solbetor.platform.widgets.CurrencyEditText;

/**
 * Typed view references and the view model slot for the transfer-out main account screen. The
 * subclass decides which views the view model drives.
 */
public abstract class TransferOutMainAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountBalanceTextView;
    @NonNull
    public final TextView accountTypeLabel;
    @NonNull
    public final ServeActionBar actionBar;
    @NonNull
    public final ScrollView addAmountScorllView;
    @NonNull
    public final TextView balanceErrorTextView;
    @NonNull
    public final TextView balanceTextView;
    @NonNull
    public final ConstraintLayout balanceView;
    @NonNull
    public final CurrencyEditText currencyField;
    @NonNull
    public final View divider;
    @NonNull
    public final View fromContainerDivider;
    @NonNull
    public final ConstraintLayout fromDetailsContainer;
    @NonNull
    public final TextView fromLabel;
    @NonNull
    public final TextView fromTextView;
    @NonNull
    public final CircularLoadingSpinner loadingSpinnerLogin;
    @NonNull
    public final TextView toAccountBalanceTextView;
    @NonNull
    public final TextView toAccountTypeLabel;
    @NonNull
    public final View toContainerDivider;
    @NonNull
    public final ConstraintLayout toDetailsContainer;
    @NonNull
    public final TextView toLabel;
    @NonNull
    public final TextView toTextView;
    @NonNull
    public final TextView transferAgreementTextview;
    @NonNull
    public final Button transferButton;
  @Bindable
  protected TransferOutMainAccountViewModel mViewModel;

    /**
     * Inflates the view hierarchy specified by the {@code layout} attribute,
     * and binds all included layout bindings.
     *
     * @param inflater
     *          The LayoutInflater used to inflate the view hierarchy.
     *
     * @see #bind(View)
     * @see #bind(View, Object)
     */
    @NonNull
    public static TransferOutMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component. No parent is given, so the returned root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view specified by the {@code layout} attribute, and binds
     * it to the passed parent view, adding it to said view if
     * {@code attachToParent} is {@code true}. All included layout bindings are also bound.
     *
     * @param inflater
     *          The LayoutInflater used to inflate the view hierarchy.
     * @param parent
     *          The parent to attach the inflated hierarchy to, if {@code attachToParent} is
     *          {@code true}.
     * @param attachToParent
     *          Whether the inflated hierarchy should be attached to {@code parent}
     *
     * @see #bind(View)
     * @see #bind(View, Object)
     */
    @NonNull
    public static TransferOutMainAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is false, parent is used only for layout params and the caller must
        // attach the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view hierarchy which has the {@code layout} attribute,
     * and includes all the user data binding.
     *
     * @param view
     *          The view which contains the {@code layout} attribute.
     * @return
     *          A hierarchy with all the Java objects required for binding, or null
     *          if {@ code binding} is not required for the provided view.
     *
     * @see #inflate(LayoutInflater, Object)
     * @see #bind(View, Object)
     */
    public static TransferOutMainAccountBinding bind(@NonNull View view) {
        // The view is expected to be the root of transfer_out_main_account.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by the {@code layout} attribute,
     * and binds all included layout bindings.
     *
     * @param inflater
     *          The LayoutInflater used to inflate the view hierarchy.
     * @param component
     *          The DataBindingComponent to use with the binding adapters.
     *
     * @see #bind(View)
     * @see #bind(View, Object)
     */
    @Deprecated
    @NonNull
    public static TransferOutMainAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToParent false, so the result must be added to a container by
        // the caller.
        return inflate(inflater, null, false, component);
    }

    /**
     * Inflates a view specified by the {@code layout} attribute, and binds
     * it to the passed parent view, adding it to said view if
     * {@code attachToParent} is {@code true}. All included layout bindings are also bound.
     *
     * @param inflater
     *          The LayoutInflater used to inflate the view hierarchy.
     * @param parent
     *          The parent to attach the inflated hierarchy to, if {@code attachToParent} is
     *          {@code true}.
     * @param attachToParent
     *          Whether the inflated hierarchy should be attached to {@code parent}
     * @param component
     *          The DataBindingComponent to use with the binding adapters.
     *
     * @see #bind(View)
     * @see #bind(View, Object)
     *
     * This variant is deprecated.
     */
    @Deprecated
    @NonNull
    public static TransferOutMainAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // The cast relies on R.layout.transfer_out_main_account being the layout this binding type
        // is built for.
        return (TransferOutMainAccountBinding)inflateInternal(inflater, R.layout.transfer_out_main_account, parent, attachToParent, component);
    }

    /**
     * Bind a view hierarchy which has the {@code layout} attribute,
     * and includes all the user data binding.
     *
     * @param view
     *          The view which contains the {@code layout} attribute.
     * @param component
     *          The DataBindingComponent to use with the binding adapters.
     * @return
     *          A hierarchy with all the Java objects required for binding, or null
     *          if {@ code binding} is not required for the provided view.
     *
     * @see #inflate(LayoutInflater, Object)
     * @see #bind(View)
     *
     * This variant is deprecated.
     */
    @Deprecated
    public static TransferOutMainAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for transfer_out_main_account on an already inflated view, using
        // the given component.
        return (TransferOutMainAccountBinding)bind(component, view, R.layout.transfer_out_main_account);
    }

    /**
     * Parameters follow the field order, and the subclass passes them by position. Reordering two
     * TextView, View or ConstraintLayout parameters compiles but wires the wrong views.
     */
    public TransferOutMainAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView accountBalanceTextView, TextView accountTypeLabel,
        ServeActionBar actionBar, ScrollView addAmountScorllView,
        TextView balanceErrorTextView, TextView balanceTextView, ConstraintLayout balanceView,
        CurrencyEditText currencyField, View divider, View fromContainerDivider,
        ConstraintLayout fromDetailsContainer, TextView fromLabel, TextView fromTextView,
        CircularLoadingSpinner loadingSpinnerLogin, TextView toAccountBalanceTextView,
        TextView toAccountTypeLabel, View toContainerDivider, ConstraintLayout toDetailsContainer,
        TextView toLabel, TextView toTextView, TextView transferAgreementTextview,
        Button transferButton) {
        // _localFieldCount is how many observable fields the base class tracks. The subclass
        // passes 1, for showProgress.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceTextView = accountBalanceTextView;
        this.accountTypeLabel = accountTypeLabel;
        this.actionBar = actionBar;
        this.addAmountScorllView = addAmountScorllView;
        this.balanceErrorTextView = balanceErrorTextView;
        this.balanceTextView = balanceTextView;
        this.balanceView = balanceView;
        this.currencyField = currencyField;
        this.divider = divider;
        this.fromContainerDivider = fromContainerDivider;
        this.fromDetailsContainer = fromDetailsContainer;
        this.fromLabel = fromLabel;
        this.fromTextView = fromTextView;
        this.loadingSpinnerLogin = loadingSpinnerLogin;
        this.toAccountBalanceTextView = toAccountBalanceTextView;
        this.toAccountTypeLabel = toAccountTypeLabel;
        this.toContainerDivider = toContainerDivider;
        this.toDetailsContainer = toDetailsContainer;
        this.toLabel = toLabel;
        this.toTextView = toTextView;
        this.transferAgreementTextview = transferAgreementTextview;
        this.transferButton = transferButton;
    }

    /**
     * Gets the ViewModel.
    
     * @return The ViewModel, or null if it has not been assigned to a property in the
     *         data binding layout.
     */
    @Nullable
    public TransferOutMainAccountViewModel getViewModel() {
        // Returns null until setViewModel is called. The views pick up a new view model on the
        // rebind that setViewModel requests.
        return mViewModel;
    }

    /**
     * Sets the ViewModel.
    
     * @param ViewModel The ViewModel, can be null.
     */
    public abstract void setViewModel(@Nullable TransferOutMainAccountViewModel ViewModel);

}
