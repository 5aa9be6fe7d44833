/*
 * Declares a settings fragment that shows a fixed layout and title for beta features, with no
 * setup beyond inflation. onInitFragment returns the view unchanged. The listener interface lets a
 * host say whether beta features apply and open their settings, though neither method is called
 * here.
 */
package com.solbetor.platform.settings;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;

public class SettingsBetaFeaturesHeadFragment extends CIMPActionFragment<SettingsBetaFeaturesHeadFragment.SettingBetaFeaturesHeadFragmentListener> {

  public static String FRAGMENT_TAG = SettingsBetaFeaturesHeadFragment.class.getSimpleName();

  @Override
  public String getFragmentTag() {
    return FRAGMENT_TAG;
  }

  @Override
  public int getFragmentTitleResource() {
    return R.string.beta_fragment_settings_beta_features_title;
  }

  @Override
  public int getLayout() {
    return R.layout.beta__settings_features_fragment;
  }

  @Override
  public View onInitFragment(View view, Bundle savedInstanceState) {
    return view;
  }

  public static SettingsBetaFeaturesHeadFragment newInstance() {
    return new SettingsBetaFeaturesHeadFragment();
  }

  /**
   * Host activities implement this to decide whether beta features apply and to open the beta
   * features settings.
   */
  public interface SettingBetaFeaturesHeadFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
    boolean shouldHaveBetaFeature();

    void launchSettingBetaFeatures();
  }
}
