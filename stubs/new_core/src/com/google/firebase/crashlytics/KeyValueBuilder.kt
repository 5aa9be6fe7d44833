/* Stand-in (not the vendor SDK): Firebase Crashlytics' key DSL. */
package com.google.firebase.crashlytics

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value.toString())

    fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value.toString())
}
