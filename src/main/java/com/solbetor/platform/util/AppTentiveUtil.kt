/*
 * Loads the feedback SDK's key and signature from system properties and engages events by name.
 * getApptentiveCredentials must run before apptentiveConfiguration is read, or the lateinit
 * property throws. Missing properties leave both values blank, which isKeyAndSignatureValid
 * reports as false.
 */
package com.solbetor.platform.util

import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveConfiguration

object AppTentiveUtil {
    private var key: String = ""
    private var signature: String = ""

    lateinit var apptentiveConfiguration: ApptentiveConfiguration
        private set

    fun getApptentiveCredentials(environmentManager: EnvironmentManager) {
        key = System.getProperty("serve.apptentive.key", "")
        signature = System.getProperty("serve.apptentive.signature", "")
        apptentiveConfiguration = ApptentiveConfiguration(key, signature)
    }

    fun isKeyAndSignatureValid(): Boolean = key.isNotBlank() && signature.isNotBlank()

    fun engageApptentive(eventType: String) {
        Apptentive.engage(eventType)
    }
}
