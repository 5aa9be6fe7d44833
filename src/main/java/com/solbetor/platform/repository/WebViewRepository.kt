/*
 * Asks UserService for a web page by passing the event's enum constant name, so renaming a
 * constant changes what the service receives. Returns the service's string map.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.UserService
import com.solbetor.platform.models.WebViewEventType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class WebViewRepository @Inject constructor(private val userService: UserService) {
    suspend fun getWebPage(event: WebViewEventType): Map<String, String> = userService.getWebPage(event.name)
}
