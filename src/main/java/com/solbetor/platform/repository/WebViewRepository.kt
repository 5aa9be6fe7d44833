package com.solbetor.platform.repository

import com.solbetor.platform.api.UserService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class WebViewRepository @Inject constructor(private val userService: UserService)
