/*
 * An enum of the entries in the Scriba menu, where each constant pairs a display name with a
 * fragment built once when the enum class initializes. getNavList returns the constants in
 * declaration order, which is the order the menu shows them.
 */
package com.solbetor.platform.scriba;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.addmoney.CameraFragment;
import com.solbetor.platform.addmoney.RCCDetails;
import com.solbetor.platform.common.CIMPEnterAmountFragment;

public enum ScribaNav {
    // Common
    CommonEnterAmount("Common Enter Amount", CIMPEnterAmountFragment.newInstance(ScribaData.getEnterAmountBundle())),
    // Rcc Capture Check
    RCCCaptureCheck("RCC Capture Check", CameraFragment.newInstance(new RCCDetails())), ;

    public String mName;
    public CIMPActionFragment<?> mLaunchItem;

    private ScribaNav(String name, CIMPActionFragment<?> launchItem) {
        mName = name;
        mLaunchItem = launchItem;
    }

    public CIMPActionFragment<?> getLaunchFragment() {
        return mLaunchItem;
    }

    public String getName() {
        return mName;
    }

    public static ScribaNav[] getNavList() {
        return ScribaNav.values();
    }
}
