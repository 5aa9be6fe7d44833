package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.util.ServeActionBar;

/**
 * Typed references to the transfer-in success screen's views. The class declares no variables, so
 * no view model feeds these views.
 */
public abstract class TransferInSuccessFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ServeActionBar bluebirdActionBar;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final Button makeAnotherTransferButton;
    @NonNull
    public final ImageView successImageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView transactionIdTextView;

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
    public static TransferInSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is not attached to any
        // container.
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
    public static TransferInSuccessFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Same as the four-argument form with the default component. When attachToParent is false,
        // parent only supplies layout params.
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
    public static TransferInSuccessFragmentBinding bind(@NonNull View view) {
        // The view is expected to be the root of transfer_in_success_fragment.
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
    public static TransferInSuccessFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToParent false, so the caller must add the returned root to a
        // container itself.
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
    public static TransferInSuccessFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // The cast holds because R.layout.transfer_in_success_fragment is the layout this binding
        // type is built for.
        return (TransferInSuccessFragmentBinding)inflateInternal(inflater, R.layout.transfer_in_success_fragment, parent, attachToParent, component);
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
    public static TransferInSuccessFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for transfer_in_success_fragment on an already inflated view, using
        // the given component.
        return (TransferInSuccessFragmentBinding)bind(component, view, R.layout.transfer_in_success_fragment);
    }

    /**
     * The subclass passes views to this constructor by position. Keep the parameter order in step
     * with its casts: swapping two Button or TextView parameters compiles but swaps the views.
     */
    public TransferInSuccessFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ServeActionBar bluebirdActionBar,
        TextView descriptionTextView, Button doneButton, Button makeAnotherTransferButton,
        ImageView successImageView, TextView titleTextView, TextView transactionIdTextView) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bluebirdActionBar = bluebirdActionBar;
        this.descriptionTextView = descriptionTextView;
        this.doneButton = doneButton;
        this.makeAnotherTransferButton = makeAnotherTransferButton;
        this.successImageView = successImageView;
        this.titleTextView = titleTextView;
        this.transactionIdTextView = transactionIdTextView;
    }

}
