/*
 * Offers one check per username or password rule, each a pure function that returns whether a
 * single requirement holds. It also exposes the signed-in user's card type and progress and error
 * flags.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.containsSpaces
import com.solbetor.platform.util.extension.isAlphanumeric
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class CreateSubAccountUsernameViewModel @Inject constructor(
    val sessionManager: SessionManager
): ViewModel() {

    private val coroutine = CoroutineScope(Dispatchers.IO)

    /**
     * Read once at construction; this throws if the session has no user, and a null card type
     * becomes an empty string.
     */
    val cardType: String = sessionManager.user!!.cardType.orEmpty()

    val showProgress = MutableLiveData<Boolean>()

    val showError = MutableLiveData<Boolean>()

    /**
     * The minimum is inclusive: "abcde" passes and "abcd" fails.
     */
    fun usernameLength(content: String) = content.length >= 5

    fun passwordLength(content: String) = content.length >= 8

    /**
     * matches requires the whole string to match, so the .* on each side lets a single lowercase
     * letter anywhere pass; for example, "ABc1" returns true.
     */
    fun atLeastLowercase(content: String) = content.matches(Regex("(.*[a-z].*)"))

    fun atLeastUppercase(content: String) = content.matches(Regex("(.*[A-Z].*)"))

    fun atLeast1Number(content: String) = content.matches(Regex("(.*[0-9].*)"))

    /**
     * Returns true only when containsSpaces reports no spaces in the content.
     */
    fun noSpaces(content: String) = !content.containsSpaces()

    fun noSymbol(content: String) = content.isAlphanumeric()

}
