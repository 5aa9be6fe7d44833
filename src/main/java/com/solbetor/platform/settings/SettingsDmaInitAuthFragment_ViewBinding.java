/*
 * Binds the two views of SettingsDmaInitAuthFragment to its fields when constructed, and clears
 * them on unbind. findRequiredViewAsType looks each view up by id and checks its type; the field
 * name string labels the error it raises. unbind clears the target reference first, so a second
 * call throws IllegalStateException.
 */
package com.solbetor.platform.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;

public class SettingsDmaInitAuthFragment_ViewBinding implements Unbinder {
  public SettingsDmaInitAuthFragment target;

  public SettingsDmaInitAuthFragment_ViewBinding(SettingsDmaInitAuthFragment target, View source) {
    this.target = target;

    target.mDmaInitAuthButtonContinue = Utils.findRequiredViewAsType(source, R.id.dma_init_auth_button_continue, "field 'mDmaInitAuthButtonContinue'", TypefaceButton.class);
    target.mDescriptionOne = Utils.findRequiredViewAsType(source, R.id.dma_init_auth_label_para_1, "field 'mDescriptionOne'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsDmaInitAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDmaInitAuthButtonContinue = null;
    target.mDescriptionOne = null;
  }
}
