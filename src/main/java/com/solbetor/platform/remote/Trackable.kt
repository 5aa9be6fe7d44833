package com.solbetor.platform.remote

/** What a money movement returns: the id by which it can be followed, and where it stands. */
data class Trackable(val transactionId: String? = null, val status: String? = null)
