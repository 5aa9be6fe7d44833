package com.solbetor.platform.util.biometrics

import android.content.Context
import androidx.biometric.BiometricManager

object BiometricUtils {
    fun isHardwareSupported(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) !=
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    fun isFingerprintAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
}
