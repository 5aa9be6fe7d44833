package com.solbetor.platform.models.network.response

import java.io.Serializable

data class Account(val accountId: String? = null, val name: String? = null) : Serializable
