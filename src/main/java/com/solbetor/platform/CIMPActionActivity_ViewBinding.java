/*
 * Fills CIMPActionActivity's view fields from a view tree, which by default is the window's decor
 * view. unbind nulls those fields again and can run only once.
 */
package com.solbetor.platform;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.widget.LockableScrollView;

public class CIMPActionActivity_ViewBinding implements Unbinder {
  public CIMPActionActivity target;

  @UiThread
  public CIMPActionActivity_ViewBinding(CIMPActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CIMPActionActivity_ViewBinding(CIMPActionActivity target, View source) {
    this.target = target;

    // The progress bar and scroll view use optional lookups, which give null when the id is
    // missing from the layout. The content and header use findViewById, which also gives null when
    // the id is missing.
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.common_loading_display, "field 'mProgressBar'", ProgressBar.class);
    target.mContent = source.findViewById(R.id.content_frame);
    target.mBalanceHeader = source.findViewById(R.id.balanceHeader);
    target.mContentScrollView = Utils.findOptionalViewAsType(source, R.id.content_scrollview_parent, "field 'mContentScrollView'", LockableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CIMPActionActivity target = this.target;
    // target is cleared by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mContent = null;
    target.mBalanceHeader = null;
    target.mContentScrollView = null;
  }
}
