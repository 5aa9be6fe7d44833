/*
 * Callback contract for home fragments: fee summary clicks, empty set buttons, display state
 * changes and action bar alpha.
 */
package com.solbetor.platform;

import com.solbetor.platform.home.BaseHomeActivity;

public interface CIMPHomeFragmentBaseListener extends CIMPBaseFragment.CIMPBaseFragmentListener {
    void onFeeSummaryClick();
    void emptySetsButtonClick(BaseHomeActivity.EmptySetClick emptySetClick);
    void onDisplayStateChanged(int display_state_to);
    void updateActionBarColorAlpha(float alpha);

}
