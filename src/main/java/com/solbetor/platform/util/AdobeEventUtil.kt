/*
 * Sends screen views and actions to Adobe Mobile Core by name, with no extra context data.
 */
package com.solbetor.platform.util

import com.adobe.marketing.mobile.MobileCore

object AdobeEventUtil {
    fun sendScreenEvent(screenName: String) {
        MobileCore.trackState(screenName, null)
    }

    fun sendActionEvent(actionName: String) {
        MobileCore.trackAction(actionName, null)
    }
}
