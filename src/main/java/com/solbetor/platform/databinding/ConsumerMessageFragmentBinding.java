/*
 * Abstract data binding for the consumer-message layout, exposing its description text view, its
 * header container and a ConsumerMessageViewModel variable. Unlike the close-account binding,
 * every inflate and bind path goes through the library. inflateInternal and the static bind
 * resolve the concrete class from the layout id, and the overloads that take no component pass
 * DataBindingUtil's default one. setViewmodel is left to the subclass.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageViewModel;

public abstract class ConsumerMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumerDescriptionTextView;

  @NonNull
  public final ConstraintLayout sectionHeaderContainer;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns whatever was last stored,
   * which is null before any set.
   */
  @Bindable
  protected ConsumerMessageViewModel mViewmodel;

  public ConsumerMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consumerDescriptionTextView,
      ConstraintLayout sectionHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumerDescriptionTextView = consumerDescriptionTextView;
    this.sectionHeaderContainer = sectionHeaderContainer;
  }

  public abstract void setViewmodel(@Nullable ConsumerMessageViewModel viewmodel);

  @Nullable
  public ConsumerMessageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ConsumerMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumerMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumerMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates consumer_message_fragment and finds its binding class through the
    // data-binding mapper by layout id, so the layout must be registered there.
    return ViewDataBinding.<ConsumerMessageFragmentBinding>inflateInternal(inflater, R.layout.consumer_message_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ConsumerMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and never attached.
    return ViewDataBinding.<ConsumerMessageFragmentBinding>inflateInternal(inflater, R.layout.consumer_message_fragment, null, false, component);
  }

  public static ConsumerMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumerMessageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's layout must be consumer_message_fragment for the mapper to produce this type and
    // for the cast to hold.
    return (ConsumerMessageFragmentBinding)bind(component, view, R.layout.consumer_message_fragment);
  }
}
