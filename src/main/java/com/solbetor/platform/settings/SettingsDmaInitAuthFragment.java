/*
 * Shows the first screen of a DMA authorisation step with an optional HTML welcome paragraph and a
 * continue button. Clicks on continue and back are forwarded to the host listener; on back the
 * host clears its amount fragments before the base class handles the back.
 */
package com.solbetor.platform.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;

/**
 * mDmaInitAuthButtonContinue and mDescriptionOne must already be bound when onInitFragment runs.
 */
public class SettingsDmaInitAuthFragment extends CIMPActionFragment<SettingsDmaInitAuthFragment.SettingsDmaInitAuthFragmentListner> {
  public static final String WELCOME_TEXT = "WELCOME_TEXT";
  @BindView(R.id.dma_init_auth_button_continue)
  public TypefaceButton mDmaInitAuthButtonContinue;

  @BindView(R.id.dma_init_auth_label_para_1)
  public TextView mDescriptionOne;

  public static String FRAGMENT_TAG = SettingsDmaInitAuthFragment.class.getSimpleName();

  @Override
  public String getFragmentTag() {
    return FRAGMENT_TAG;
  }

  @Override
  public int getFragmentTitleResource() {
    return R.string.settings_dma_init_auth_title;
  }

  @Override
  public int getLayout() {
    return R.layout.settings_dma_init_auth_fragment;
  }

  @Override
  public View onInitFragment(View view, Bundle savedInstanceState) {
    // Without the WELCOME_TEXT key the paragraph keeps its layout text; with it, the value is
    // rendered from HTML.
    if (getArguments().containsKey(WELCOME_TEXT)) {
      mDescriptionOne.setText(Html.fromHtml(getBundleString(WELCOME_TEXT, "")));
    }
    mDmaInitAuthButtonContinue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getCallback().onDmaInitContinue();
      }
    });

    return view;
  }

  /**
   * Arguments are stored on the fragment, so WELCOME_TEXT can be read again when the fragment is
   * recreated.
   */
  public static SettingsDmaInitAuthFragment newInstance(Bundle bundle) {
    SettingsDmaInitAuthFragment settingsDmaInitAuthFragment = new SettingsDmaInitAuthFragment();
    settingsDmaInitAuthFragment.setArguments(bundle);
    return settingsDmaInitAuthFragment;
  }

  public interface SettingsDmaInitAuthFragmentListner extends CIMPActionFragment.CIMPBaseActionFragmentListener {
    void onDmaInitContinue();

    void clearAmountFragmentsOnVerificationScreenOnBackClick();
  }

  /**
   * The host cleanup runs before the base back handling so the amount fragments are gone first.
   */
  @Override
  public void onBackClicked() {
    getCallback().clearAmountFragmentsOnVerificationScreenOnBackClick();
    super.onBackClicked();
  }
}
