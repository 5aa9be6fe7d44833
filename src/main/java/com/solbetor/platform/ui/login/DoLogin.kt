/*
 * Runs the password login. It builds a request that includes the captcha token and posts it
 * through the repository. On success it stores the session token, the username preferences and the
 * device token, then loads the user. An HTTP 401 body can mean a locked account or a
 * one-time-password step, and other HTTP errors show a converted report. A socket timeout shows a
 * network error, and anything else shows a generic error.
 */
package com.solbetor.platform.ui.login

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.util.AdobeEventUtil
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import com.solbetor.platform.util.AdobeEventConstants.ScreenName

/**
 * This method is used to do the login service api call
 *
 * @param userName: it represents user name
 * @param password: it represents password
 * @param hCaptchaToken: it represents hCaptchaToken
 * @param doRememberUsername: it represents doRememberUsername
 */
internal suspend fun LoginViewModel.doLogin(
    userName: String,
    password: String,
    hCaptchaToken: String,
    doRememberUsername: Boolean
) {
    try {
        showProgress.postValue(true)

        val loginRequest =
            createLoginRequest(
                userName,
                password,
                hCaptchaToken
            )

        val response = repository.postLogin(loginRequest)
        // The response's device token is saved only when no fingerprint token is stored yet, so an
        // existing fingerprint login leaves the stored device token unchanged.
        val currentToken = sharedPreferences.getString("fingerprint_token", "")
        if (currentToken.isNullOrEmpty()) {
            sharedPreferences.edit().putString(
                "device_token",
                response.deviceToken
            )
                .apply()
        }
        withContext(Dispatchers.Main) {
            showProgress.postValue(false)
            setSessionAccessToken(response)
            setIntialUserName(userName)
            processRememberUsername(doRememberUsername, userName)
            sharedPreferences.edit()
                .putBoolean("remember_username", doRememberUsername)
                .apply()
            // The username is kept only when remembering is on; otherwise an empty string
            // overwrites any name saved earlier.
            if (doRememberUsername) {
                sharedPreferences.edit()
                    .putString("my_username", userName).apply()
            } else {
                sharedPreferences.edit()
                    .putString("my_username", "").apply()
            }
            setWasBiometricLogin(false)
            getUser()
        }
    } catch (e: Exception) {
        showProgress.postValue(false)
        if (e is HttpException) {
            val errorResponse = e.response()
            // The error body can be read only once, so it is read here and the same string is
            // reused by every branch below.
            val json = errorResponse?.errorBody()?.string()
            // Only a 401 with a non-empty body is parsed as JSON; other codes, or a missing or
            // empty body, fall to the generic report in the outer else.
            if (errorResponse != null && errorResponse.code() == 401 &&
                json != null && json.isNotEmpty()
            ) {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("accountLocked") && jsonObject.optBoolean(
                        "accountLocked"
                    )
                ) {
                    if (!jsonObject.isNull("messages")) {
                        val report = convertErrorBody(json)
                        showAccountLockedStatus.postValue(report)
                    } else {
                        // Without messages, the card type under authentication picks the phone
                        // number shown in the locked-account view.
                        val authenticationObject = jsonObject.getJSONObject("authentication")
                        val cardType = authenticationObject.getString("cardType")
                        setAccountLockedTitleAndSubTitle()
                        showAccountLocked.postValue(getPhoneNUmberByCardType(cardType))
                    }
                } else if (jsonObject.has("authentication")) {
                    checkLastUsername(userName)
                    processRememberUsername(doRememberUsername, userName)
                    val otpVefirifaction = convertOTPResponseBody(json)
                    setSessionAccessToken(otpVefirifaction)
                    replaceGetFeatureCookieWithOtpCookie(errorResponse)
                    showOtpSelection(otpVefirifaction)
                } else {
                    AdobeEventUtil.sendScreenEvent(ScreenName.ERROR_SPLASH)
                    val report = convertErrorBody(json)
                    showStatus.postValue(report)
                }
            } else {
                AdobeEventUtil.sendScreenEvent(ScreenName.ERROR_SPLASH)
                val report = convertErrorBody(json)
                showStatus.postValue(report)
            }
        } else if (e is SocketTimeoutException) {
            AdobeEventUtil.sendScreenEvent(ScreenName.SESSION_TIMEOUT)
            showError.postValue(ERROR_TYPE.NETWORK_ERROR)
        } else {
            showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
        }
    }
    // This sits outside the try block, so it runs after success and after handled failures alike.
    Firebase.crashlytics.setCustomKeys { LoginResultCallback(this@doLogin, 27).invoke(this) }
}
