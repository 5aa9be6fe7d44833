package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyService
import com.solbetor.platform.models.network.response.HelpPage
import com.solbetor.platform.models.network.response.HelpPageId
import com.squareup.moshi.Json
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class HelpRepository @Inject constructor(private val service: MoneyService) {
    /** Asks for the page by the id's wire name, the one its JSON carries. */
    suspend fun getHelpPage(pageId: HelpPageId): HelpPage =
        service.getHelpPage(HelpPageId::class.java.getField(pageId.name).getAnnotation(Json::class.java)?.name ?: pageId.name)
}
