/*
 * Data-binding base type for R.layout.transfer_in_fragment. It holds final references to
 * twenty-two views and the bindable view model; setViewModel is abstract and left to a concrete
 * subclass. inflate and bind both go through ViewDataBinding with DataBindingUtil's default
 * component, and their results are cast to this type. The view references are passed into the
 * constructor once and never change; only mViewModel varies over the binding's life.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel;

/**
 * Typed references to the transfer-in screen's views, and its one variable, the view model whose
 * showProgress shows the spinner.
 */
public abstract class TransferInFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.solbetor.platform.util.ServeActionBar actionBar;

    @NonNull
    public final android.widget.ScrollView addAmountScorllView;

    @NonNull
    public final android.widget.TextView balanceErrorTextView;

    @NonNull
    public final android.widget.TextView balanceTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout balanceView;

    @NonNull
    public final com.solbetor.platform.widgets.CurrencyEditText currencyField;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView fromAccountBalanceTextView;

    @NonNull
    public final android.widget.TextView fromAccountTypeLabel;

    @NonNull
    public final android.view.View fromContainerDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fromDetailsContainer;

    @NonNull
    public final android.widget.TextView fromLabel;

    @NonNull
    public final android.widget.TextView fromTextView;

    @NonNull
    public final com.solbetor.platform.widgets.CircularLoadingSpinner loadingSpinnerLogin;

    @NonNull
    public final android.widget.TextView toAccountBalanceTextView;

    @NonNull
    public final android.widget.TextView toAccountTypeLabel;

    @NonNull
    public final android.view.View toContainerDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toDetailsContainer;

    @NonNull
    public final android.widget.TextView toLabel;

    @NonNull
    public final android.widget.TextView toTextView;

    @NonNull
    public final android.widget.TextView transferAgreementTextview;

    @NonNull
    public final android.widget.Button transferButton;

    @Bindable
    protected TransferInViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
     * arguments are the views, in alphabetical order of their field names, each stored once in the
     * matching final field.
     */
    protected TransferInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.solbetor.platform.util.ServeActionBar actionBar,
        android.widget.ScrollView addAmountScorllView,
        android.widget.TextView balanceErrorTextView,
        android.widget.TextView balanceTextView,
        androidx.constraintlayout.widget.ConstraintLayout balanceView,
        com.solbetor.platform.widgets.CurrencyEditText currencyField,
        android.view.View divider,
        android.widget.TextView fromAccountBalanceTextView,
        android.widget.TextView fromAccountTypeLabel,
        android.view.View fromContainerDivider,
        androidx.constraintlayout.widget.ConstraintLayout fromDetailsContainer,
        android.widget.TextView fromLabel,
        android.widget.TextView fromTextView,
        com.solbetor.platform.widgets.CircularLoadingSpinner loadingSpinnerLogin,
        android.widget.TextView toAccountBalanceTextView,
        android.widget.TextView toAccountTypeLabel,
        android.view.View toContainerDivider,
        androidx.constraintlayout.widget.ConstraintLayout toDetailsContainer,
        android.widget.TextView toLabel,
        android.widget.TextView toTextView,
        android.widget.TextView transferAgreementTextview,
        android.widget.Button transferButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.addAmountScorllView = addAmountScorllView;
        this.balanceErrorTextView = balanceErrorTextView;
        this.balanceTextView = balanceTextView;
        this.balanceView = balanceView;
        this.currencyField = currencyField;
        this.divider = divider;
        this.fromAccountBalanceTextView = fromAccountBalanceTextView;
        this.fromAccountTypeLabel = fromAccountTypeLabel;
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
     * Abstract here, so the concrete binding decides how a new model is stored and applied; null
     * is an allowed argument.
     */
    public abstract void setViewModel(@Nullable TransferInViewModel viewModel);

    /**
     * Returns mViewModel as it is, which is null until a subclass assigns it.
     */
    @Nullable
    public TransferInViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only this three-argument inflate exists, so callers who want a detached view pass a null
     * parent and false.
     */
    @NonNull
    public static TransferInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id tells inflateInternal which layout to inflate, and the cast assumes that
        // the binding produced for that layout is this type.
        return (TransferInFragmentBinding) inflateInternal(inflater, R.layout.transfer_in_fragment, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the binding for an already inflated view of this layout through the default
     * component, instead of inflating a new tree.
     */
    public static TransferInFragmentBinding bind(@NonNull View view) {
        return (TransferInFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transfer_in_fragment);
    }
}
