/*
 * Fetches the feature set from FeaturesService on whatever dispatcher the calling coroutine
 * already uses, with no thread switch.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.FeaturesService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class SplashRepository @Inject constructor(private val service: FeaturesService) {
    suspend fun getFeatures() = service.getFeatures()
}
