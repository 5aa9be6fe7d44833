/*
 * Central lookup from platform screens to the concrete activity classes of the app. Each method
 * returns a fixed class literal and holds no state. Callers build Intents from the returned Class,
 * so pointing a screen at another implementation means changing one method here.
 */
package com.solbetor.platform;

import com.solbetor.platform.wrapper.tActivateCardActivity;
import com.solbetor.platform.wrapper.tAddMoneyActivity;
import com.solbetor.platform.wrapper.tAmexOffersActivity;
import com.solbetor.platform.wrapper.tEULAActivity;
import com.solbetor.platform.wrapper.tForgotCredentialsActivity;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tLegalActivity;
import com.solbetor.platform.wrapper.tLoginActivity;
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.platform.wrapper.tPayABillActivity;
import com.solbetor.platform.wrapper.tRiaMoneyTransferActivity;
import com.solbetor.platform.wrapper.tScribaDisplayActivity;
import com.solbetor.platform.wrapper.tSendRequestMoneyActivity;
import com.solbetor.platform.wrapper.tSettingsActivity;
import com.solbetor.platform.wrapper.tSetupQuickBalanceActivity;
import com.solbetor.platform.wrapper.tSubAccountActivity;
import com.solbetor.platform.wrapper.tTransactionActivity;
import com.solbetor.platform.wrapper.tTransferMoneyActivity;
import com.solbetor.platform.wrapper.tVerifyEmailActivity;

/**
 * Maps platform screens to the concrete activity classes used by the app.
 */
public class ClassReferenceInterface {

    public static Class<?> getAddMoneyActivityClass() {
        return tAddMoneyActivity.class;
    }

    /**
     * Returns the same class that CIMPPlaceActivity.launchActivateCardActivity names directly.
     */
    public static Class<?> getActivateCardActivityClass() {
        return tActivateCardActivity.class;
    }

    public static Class<?> getAmexOffersActivityClass() {
        return tAmexOffersActivity.class;
    }

    public static Class<?> getEULAClass() {
        return tEULAActivity.class;
    }

    public static Class<?> getForgotCredentialsActivityClass() {
        return tForgotCredentialsActivity.class;
    }

    public static Class<?> getHomeActivityClass() {
        return tHomeActivity.class;
    }

    /**
     * Despite the Home prefix, this returns the transaction activity class.
     */
    public static Class<?> getHomeTransactionActivityClass() {
        return tTransactionActivity.class;
    }

    /**
     * CIMPPlaceActivity.launchLoginActivityClearTop starts this class, not the login class below,
     * when it resets the task.
     */
    public static Class<?> getLauncherClass() {
        return tLauncher.class;
    }

    public static Class<?> getLegalActivityClass() {
        return tLegalActivity.class;
    }

    /**
     * A separate screen from the launcher class, and the quick-balance login variant below is
     * another.
     */
    public static Class<?> getLoginActivityClass() {
        return tLoginActivity.class;
    }

    public static Class<?> getLoginActivityQuickBalanceClass() {
        return tLoginActivityQuickBalance.class;
    }

    public static Class<?> getPayABillActivityActivityClass() {
        return tPayABillActivity.class;
    }

    public static Class<?> getScribaActivityClass() {
        return tScribaDisplayActivity.class;
    }

    public static Class<?> getRiaMoneyTransferClass() {
        return tRiaMoneyTransferActivity.class;
    }

    /**
     * CIMPPlaceActivity.launchSettingsActivity starts this class with no extra flags.
     */
    public static Class<?> getSettingsActivityClass() {
        return tSettingsActivity.class;
    }

    public static Class<?> getSetupQuickBalanceActivityClass() {
        return tSetupQuickBalanceActivity.class;
    }

    public static Class<?> getSubAccountActivityClass() {
        return tSubAccountActivity.class;
    }

    public static Class<?> getTransferMoneyActivityClass() {
        return tTransferMoneyActivity.class;
    }

    /**
     * The method name is spelled "Verfify", so callers must use that spelling.
     */
    public static Class<?> getVerfifyEmailActivityClass() {
        return tVerifyEmailActivity.class;
    }

    /**
     * Like the other methods, it returns a fixed class and has no side effects.
     */
    public static Class<?> getSendRequestMoneyActivityClass() { return tSendRequestMoneyActivity.class; }

}
