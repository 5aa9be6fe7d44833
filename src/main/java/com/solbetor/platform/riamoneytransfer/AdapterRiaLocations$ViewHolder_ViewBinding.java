/*
 * Binds the state-name TextView of an AdapterRiaLocations ViewHolder, and clears it again on
 * unbind.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;

public class AdapterRiaLocations$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRiaLocations.ViewHolder target;

  public AdapterRiaLocations$ViewHolder_ViewBinding(AdapterRiaLocations.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_state view of type TextView.
    target.mStateName = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mStateName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRiaLocations.ViewHolder target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateName = null;
  }
}
