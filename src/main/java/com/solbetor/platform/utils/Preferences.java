/*
 * Keeps app settings in one private SharedPreferences file named "base_preferences", reached
 * through the shared sInstance: login tokens, an encrypted username and security answer, and many
 * boolean flags that say whether onboarding or promo screens were seen. init must run with the
 * Application before any other method, because every accessor uses mPreferences and the username
 * crypto uses the package name that init stores. Every write builds an editor and calls commit(),
 * so the value is written before the setter returns. Each getter picks its own default, so a
 * missing key can mean "show", "not done" or "expired" depending on the method.
 */
package com.solbetor.platform.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solbetor.sdk.security.CryptoHelper;
import com.solbetor.sdk.security.CryptoHelper.AlgorithmSpec;

import java.io.IOException;
import java.security.GeneralSecurityException;


public class Preferences {

	public static final String TAG = "Preferences";
	
	public static final String STORED_USERNAME = "username";
	/**
	 * Only present for a username stored in the older salted form; getSavedUserName converts such
	 * a value and then removes this key.
	 */
	public static final String SALT_KEY = "salt_key";
	
	public static final String STORED_DTOKEN = "STORED_DTOKEN";
	public static final String STORED_DTOKEN_EXPIRED = "STORED_DTOKEN_EXPIRED";
	public static final String STORED_SQA_TOKEN = "STORED_SQA_TOKEN";

	/**
	 * The one-o-one, empty-set and transfer-to-others flags below default to true in their
	 * getters, so each screen shows until a stop method writes false.
	 */
	public static final String CASH_BACK_ONE_O_ONE = "CASH_BACK_ONE_O_ONE";
	public static final String AMEX_OFFERS_ONE_O_ONE = "AMEX_OFFERS_ONE_O_ONE";
	public static final String AMEX_RIA_ONE_O_ONE = "AMEX_RIA_ONE_O_ONE";
	public static final String RIA_ONE_O_ONE_TRANSFER_TO_OTHERS = "RIA_ONE_O_ONE_TRANSFER_TO_OTHERS";
	public static final String RIA_EMPTY_SET = "RIA_EMPTY_SET";

	public static final String PREFERENCE_SECURITY_ANSWER = "security_answer";
	public static final String HOME_ONBOARDING = "HOME_ONBOARDING";
	public static final String TRANSFER_ONBOARDING = "TRANSFER_ONBOARDING";
	public static final String NEW_FEATURES_ONBOARDING = "new_features_onboarding";
	public static final String QUICK_BALANCE_NEW_FEATURES_ONBOARDING = "quick_balance_onboarding";

	public static final String RIA_FIRST_TIME_REVIEW ="RIA_FIRST_TIME_REVIEW";
	public static final String RIA_MONEY_TRANSFER_TO_OTHERS_FIRST_TIME_REVIEW ="RIA_MONEY_TRANSFER_TO_OTHERS_FIRST_TIME_REVIEW";
	public static final String RIA_NEW_FEATURE_ONBOARDING = "ria_new_feature_onboarding";
	public static final String RIA_MONEY_TRANSFER_NEW_FEATURE_ONBOARDING = "ria_money_transfer_new_feature_onboarding";

	public static final String MOBILE_PASS_ENABLED = "MOBILE_PASS_ENABLED";
	public static final String QUICK_BALANCE_SETTINGS_TOGGLE = "QUICK_BALANCE_ENABLED";
	public static final String FINGERPRINT_AUTH_SETTINGS_TOGGLE = "FINGERPRINT_AUTH_SETTINGS_TOGGLE";
	public static final String INGO_PERMISSION_AGREEMENT = "INGO_PERMISSION_AGREEMENT";
	public static final String INGO_PERMISSION_AGREEMENT_PAGE_SECOND_TIME = "INGO_PERMISSION_AGREEMENT_PAGE_SECOND_TIME";
	public static final String INGO_INRODUCTION = "INGO_INRODUCTION";
	public static final String INGO_NEW_FEATURE_ONBOARDING = "ingo_new_feature_onboarding";
	public static final String TAX_SEASON_NEW_FEATURES_ONBOARDING = "tax_season_onboarding";
    public static final String MI_SNAP_NEW_FEATURES_ONBOARDING = "mi_snap_onboarding";
	public static final String OFFERS_NEW_FEATURES_ONBOARDING = "offers_onboarding";
	public static final String INGO_ALL_PERMISSION_GIVEN = "INGO_ALL_PERMISSION_GIVEN";

	public static final String SESSION_TIMED_OUT = "SESSION_TIMED_OUT";
	public static final String EULA_READ = "EULA_READ";
	
	public static final String QUICK_BALANCE_ANIMATION = "QUICK_BALANCE_ANIMATION";
	
	public static final String DEBUG_PREVIOUS_ENVIRONMENT_SELECTION = "DEBUG_PREVIOUS_ENVIRONMENT_SELECTION";

	/**
	 * Holds epoch milliseconds from System.currentTimeMillis(); getLastCrashTimeStamp returns -1
	 * while it is absent.
	 */
	public static final String LAST_CRASH_TIME = "LAST_CRASH_TIME";

	public static final String FINGERPRINT_TOKEN = "FINGERPRINT_TOKEN";
	/**
	 * An integer that getConversionVersion reads as 0 until setConversionVersion has stored a
	 * value.
	 */
	public static final String CONVERSION_VERSION = "CONVERSION_VERSION";
	public static final String FINGER_PRINT_STATUS = "FINGER_PRINT_STATUS";
	public static final String FINGER_PRINT_ENABLE_WHILE_LOGIN = "FINGER_PRINT_ENABLE_WHILE_LOGIN";
	public static final String ATM_FINDER_DECLINE_FEE_STATUS = "ATM_FINDER_DECLINE_FEE_STATUS";
	public static final String ANALYTICS_TRACKING_STATUS = "ANALYTICS_TRACKING_STATUS";

	public static final String LOCATION_PERMISSION = "location_permission" ;

	/**
	 * Null until init runs, so calling any accessor before init throws a NullPointerException.
	 */
	public SharedPreferences mPreferences;
	/**
	 * Created eagerly when the class loads, but it still needs init before use.
	 */
	public static Preferences sInstance = new Preferences();
	/**
	 * Set by init to the package name and passed to CryptoHelper as the key string for the
	 * username, so saving and reading must see the same value.
	 */
	public String mBundleIdentifier;

	public void init(Application application) {
		// All keys share this single file, so resetAllPreferences wipes every setting at once.
		mPreferences = application.getSharedPreferences("base_preferences", Context.MODE_PRIVATE);
		setBundleIdentifier(application.getPackageName());
	}

	public String getBundleIdentifier() {
		return mBundleIdentifier;
	}

	public void setBundleIdentifier(String bundleIdentifier) {
		this.mBundleIdentifier = bundleIdentifier;
	}

	/*
	 * Returns the below:
	 * True: if the stored token is expired, false otherwise.
	 */
	public boolean isDTokenExpired() {
		// The default is true, so a device that never recorded a state treats the token as expired
		// until setDTokenExpired(false) is called.
		return mPreferences.getBoolean(STORED_DTOKEN_EXPIRED, true);
	}

	/*
	 * Returns the below:
	 * True: if the EULA text has been read, false otherwise.
	 */
	public boolean isEULARead() {
		return mPreferences.getBoolean(EULA_READ, false);
	}

	public void setDTokenExpired(boolean expired) {
		mPreferences.edit().putBoolean(
				STORED_DTOKEN_EXPIRED,
				expired).commit();
	}

	public void setEULARead() {
		mPreferences.edit().putBoolean(
				EULA_READ,
				true).commit();
	}

	// Getter Methods

	/*
	 * Returns the below:
	 * Empty. String: If the stored username is nil
	 * Store username: If a username exists
	 */
	public String getSavedUserName() {

		// Stays null if decryption throws, so callers can get "" (nothing stored), null (a crypto
		// or IO failure) or the plain name.
		String result = null;
		String encryptedUserName = getString(STORED_USERNAME, null);
		String saltKey = getString(SALT_KEY, null);

		if (encryptedUserName == null) {
			return "";
		}

		try {
			// With a salt present, the value is decrypted the old way, saved again encrypted with
			// the app key, and the salt removed, so later calls take the else branch. If the
			// second encryption throws, saveData and delete are both skipped and the salt remains,
			// so the next call tries again, while this call still returns the name it decrypted.
			if (saltKey != null) {
				result = CryptoHelper.decryptWithSalt(encryptedUserName,
						saltKey, AlgorithmSpec.AES);
				saveData(STORED_USERNAME, CryptoHelper.encryptWithAppKey(result,
						this.getBundleIdentifier(), AlgorithmSpec.AES));
				this.delete(SALT_KEY);
			} else {
				result = CryptoHelper.decryptWithAppKey(encryptedUserName,
						this.getBundleIdentifier(), AlgorithmSpec.AES);
			}
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Return userName
		return result;

	}

	/**
	 * Returns the stored value(s) of D-token.
	 */
	public String getDToken() {
		// Passes null as the default, so a missing token reads as null; the fingerprint token
		// below reads as "" instead.
		return getString(STORED_DTOKEN, null);
	}

	/**
	 * Returns the debug environment value (if any).
	 */
	public String getDebugPreviousEnvironmentSelection() {
		return mPreferences.getString(DEBUG_PREVIOUS_ENVIRONMENT_SELECTION, "");
	}

	/**
	 * Returns the stored fingerprint token (if any).
	 */
	public String getFingerprintToken() {
		return mPreferences.getString(FINGERPRINT_TOKEN, "");
	}

	/**
	 * Returns the last crash time
	 */
	public long getLastCrashTimeStamp() {
		// -1 is the "never recorded" value, because real timestamps from setLastCrashTimeStamp are
		// never negative.
		return mPreferences.getLong(LAST_CRASH_TIME, -1L);
	}

	/**
	 * Returns the stored security answer as is, without decrypting it.
	 */
	@Deprecated
	public String getSecurityAnswerWithoutEncryption() {
		// setSavedSecurityPhrase stores the encrypted form, so this returns the stored encrypted
		// text, or "" when nothing is stored.
		return mPreferences.getString(PREFERENCE_SECURITY_ANSWER, "");
	}

	/**
	 * Returns the the stored code for SQA
	 */
	public String getStoredSQAToken() {
		return getString(STORED_SQA_TOKEN, null);
	}

	public String getString(String key, String defaultValue) {

		// SharedPreferences throws ClassCastException if the key holds a value that is not a
		// String.
		return mPreferences.getString(key, defaultValue);

	}

	public boolean hasSavedSecurityPhrase() {
		// Checks presence only, so any stored value counts, whatever its content.
		return mPreferences.contains(PREFERENCE_SECURITY_ANSWER);
	}

	public boolean isAllIngoPermissionAreGiven() {
		return mPreferences.getBoolean(INGO_ALL_PERMISSION_GIVEN, false);
	}

	public boolean shouldQuickBalanceAnimationPlay() {
		return mPreferences.getBoolean(QUICK_BALANCE_ANIMATION, true);
	}

	public boolean showAmexOffersOneOOne() {
		return mPreferences.getBoolean(AMEX_OFFERS_ONE_O_ONE, true);
	}

	public boolean showCashBackOneOOne() {
		return mPreferences.getBoolean(CASH_BACK_ONE_O_ONE, true);
	}

	public boolean showRiaEmptySet() {
		return mPreferences.getBoolean(RIA_EMPTY_SET, true);
	}

	public boolean showRiaOneOOne() {
		return mPreferences.getBoolean(AMEX_RIA_ONE_O_ONE, true);
	}

	public boolean showRiaOneOOneTransferToOthers() {
		return mPreferences.getBoolean(RIA_ONE_O_ONE_TRANSFER_TO_OTHERS, true);
	}


	// Setter methods

	/*
	 * Sets the stored D-Token to a new value
	 * @param newToken
	 */
	public void saveDToken(String newToken) {

		// A null token is ignored and the previous token stays stored; deleteDToken is the way to
		// clear it.
		if (newToken != null) {
			saveData(STORED_DTOKEN, newToken);
		}

	}

	/**
	 * Stores the last crash time
	 */
	public void setLastCrashTimeStamp() {
		Editor editor = mPreferences.edit();
		// Uses the wall clock, so changing the device time changes what gets recorded.
		long currentTime = System.currentTimeMillis();
		editor.putLong(LAST_CRASH_TIME, currentTime);
		editor.commit();
	}

	/**
	 * A generic setter method to persist string values using SharedPreferences.
	 */
	public void saveData(String key, String value) {

		// commit() writes synchronously; its boolean result is ignored here.
		mPreferences.edit()
				.putString(key, value).commit();

	}

	/*
	 * Saves the username to SharedPreferences only after it is encrypted
	 * @param userName - the username to encrypt and store
	 */
	public void saveUserName(String userName) {

		try {

			// A null userName stores "" rather than removing the key, so getSavedUserName later
			// finds a non-null value and passes "" to decryptWithAppKey.
			String encryptedUsername = "";

			if (userName != null) {
				encryptedUsername = CryptoHelper
						.encryptWithAppKey(userName, this.getBundleIdentifier(),
								AlgorithmSpec.AES);
			}

			// If encryption throws, this line is skipped and the previously stored username stays.
			saveData(STORED_USERNAME, encryptedUsername);

		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/*
	 * Sets the stored SQA token to a new value
	 * @param newToken
	 */
	public void savedSQAToken(String newToken) {

		// As with saveDToken, null leaves the stored SQA token unchanged.
		if (newToken != null) {
			saveData(STORED_SQA_TOKEN, newToken);
		}

	}

	public void setAllIngoPermissionAreGiven(boolean pValue) {
		mPreferences.edit().putBoolean( INGO_ALL_PERMISSION_GIVEN, pValue).commit();
	}

	/**
	 * Takes the key from the caller; isDontAskAgainChecked reads the same key with a default of
	 * false.
	 */
	public void setDontAskChecked(String key, boolean value) {
		mPreferences.edit().putBoolean( key, value).commit();
	}

	public boolean isDontAskAgainChecked(String key) {
		return mPreferences.getBoolean(key,false);
	}


	public void setRiaReivewFirstTime(String key, boolean value) {
		mPreferences.edit().putBoolean( key, value).commit();
	}

	/**
	 * Defaults to true, so a key that was never written reads as "first time" until
	 * setRiaReivewFirstTime stores false.
	 */
	public boolean isRiaReivewFirstTime(String key) {
		return mPreferences.getBoolean(key,true);
	}

	public void setHomeOboardingComplete() {
		mPreferences.edit().putBoolean( HOME_ONBOARDING, true).commit();
	}

	public boolean isHomeOnboardingComplete() {
		return mPreferences.getBoolean(HOME_ONBOARDING, false);
	}

	public void setTransferOnboardingComplete() {
		mPreferences.edit().putBoolean( TRANSFER_ONBOARDING, true).commit();
	}

	public boolean isTransferOnboardingComplete() {
		return mPreferences.getBoolean(TRANSFER_ONBOARDING, false);
	}

	public void setNewFeaturesOnboardingShown() {
		mPreferences.edit().putBoolean( NEW_FEATURES_ONBOARDING, true).commit();
	}

	public boolean isNewFeaturesOnboardingShown() {
		return mPreferences.getBoolean(NEW_FEATURES_ONBOARDING, false);
	}

	public void setQuickBalanceNewFeatureOnboardingShown() {
		mPreferences.edit().putBoolean( QUICK_BALANCE_NEW_FEATURES_ONBOARDING, true).commit();
	}

	public boolean isQuickBalanceNewFeaturesOnboardingShown() {
		return mPreferences.getBoolean(QUICK_BALANCE_NEW_FEATURES_ONBOARDING, false);
	}

	public void setRiaNewFeatureOnboardingShown() {
		mPreferences.edit().putBoolean( RIA_NEW_FEATURE_ONBOARDING, true).commit();
	}

	public boolean isRiaNewFeatureOnboardingShown() {
		return mPreferences.getBoolean(RIA_NEW_FEATURE_ONBOARDING, false);
	}

	public void setRiaMoneyTransferNewFeatureOnboardingShown() {
		mPreferences.edit().putBoolean( RIA_MONEY_TRANSFER_NEW_FEATURE_ONBOARDING, true).commit();
	}

	public boolean isRiaMoneyTransferNewFeatureOnboardingShown() {
		return mPreferences.getBoolean(RIA_MONEY_TRANSFER_NEW_FEATURE_ONBOARDING, false);
	}

	/**
	 * Clears the saved D-Token from memory.
	 */
	public void deleteDToken() {
		// Removes the key, so getDToken returns null again afterwards.
		mPreferences.edit().remove(STORED_DTOKEN).commit();
	}

	/**
	 * Clears the saved SQA Token from memory.
	 */
	public void deleteSQAToken() {
		mPreferences.edit().remove(STORED_SQA_TOKEN).commit();
	}

	/* Clears all stored preferences.
	 */
	public void resetAllPreferences() {
		// Removes every key in the file, including the encrypted username, tokens, crash time and
		// all onboarding flags.
		mPreferences.edit().clear().commit();
	}

	public boolean isSessionTimedOut() {
		return mPreferences.getBoolean(SESSION_TIMED_OUT, false);
	}

	public void setSessionTimedOut(boolean sessionTimedOut) {
		mPreferences.edit().putBoolean(
				SESSION_TIMED_OUT,
				sessionTimedOut).commit();
	}

	/**
	 * The only setter that turns a one-o-one flag back to true; the others in this group only
	 * write false.
	 */
	public void startShowingAmexOffersOneOOne() {
		mPreferences.edit().putBoolean(
				AMEX_OFFERS_ONE_O_ONE,
				true).commit();
	}

	public void stopShowingAmexOffersOneOOne() {
		mPreferences.edit().putBoolean(
				AMEX_OFFERS_ONE_O_ONE,
				false).commit();
	}

	public void stopShowingCashBackOneOOne() {
		mPreferences.edit().putBoolean(
				CASH_BACK_ONE_O_ONE,
				false).commit();
	}

	public void stopRiaEmptySet() {
		mPreferences.edit().putBoolean(
				RIA_EMPTY_SET,
				false).commit();
	}

	public void stopShowingRiaOneOOne() {
		mPreferences.edit().putBoolean(
				AMEX_RIA_ONE_O_ONE,
				false).commit();
	}

	public void stopShowingRiaOneOOneTransferToOthers() {
		mPreferences.edit().putBoolean(RIA_ONE_O_ONE_TRANSFER_TO_OTHERS, false).commit();
	}
	
	public void setShouldQuickBalanceAnimationPlay(boolean shouldAnimationPlay) {
		mPreferences.edit().putBoolean(
				QUICK_BALANCE_ANIMATION,
				shouldAnimationPlay).commit();
	}
	
	public void setDebugPreviousEnvironmentSelection(String debugEnvironmentOption) {
		mPreferences.edit()
		.putString(DEBUG_PREVIOUS_ENVIRONMENT_SELECTION, debugEnvironmentOption).commit();
	}

	public void setFingerprintToken(String fingerPrintToken) {
		Editor editor = mPreferences.edit();
		editor.putString(FINGERPRINT_TOKEN, fingerPrintToken);
		// A null fingerPrintToken is passed to putString here, unlike saveDToken, which skips
		// null.
		editor.commit();
	}

	public void setConversionVersion(int pValue) {
		mPreferences.edit()
				.putInt(CONVERSION_VERSION, pValue).commit();
	}

	public int getConversionVersion() {
		// Reads 0 while setConversionVersion has never been called.
		return mPreferences.getInt(CONVERSION_VERSION, 0);
	}

	/*
	 * Returns the device id used as the key for the security phrase,
	 * falling back to a fixed value when no id is available.
	 */
	private String getDeviceIDKeyString(Context context) {

		// Tries ANDROID_ID first, then the telephony device id, then a fixed string, so the key
		// string for the security phrase depends on which source gives a non-null value on this
		// device.
		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (deviceId == null) {
			// Can throw, for example a SecurityException when phone-state permission is missing;
			// setSavedSecurityPhrase catches every Exception, so that path ends in deleting the
			// stored answer.
			deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		}
		if (deviceId == null) {
			deviceId = "thisIsATempSolutionAnyway";
		}

		return deviceId;
	}

	/*
	 * Saves the Onboarded security phrase to SharedPreferences only after it is encrypted.
	 * @param answer - the answer to encrypt and store
	 */
	public void setSavedSecurityPhrase(String answer, Context context) {

		try {
			// Unlike the username, which uses the package name, the answer is encrypted with the
			// device-derived string from getDeviceIDKeyString.
			saveData(PREFERENCE_SECURITY_ANSWER,
					CryptoHelper.encryptWithAppKey(answer, getDeviceIDKeyString(context), AlgorithmSpec.AES));
		} catch (Exception e) {
			e.printStackTrace();

			// Removing the key on any failure makes hasSavedSecurityPhrase return false instead of
			// reporting an older stored answer.
			this.delete(PREFERENCE_SECURITY_ANSWER);
		}
	}

	public void setEnableFingerPrintShown(boolean value) {
		mPreferences.edit().putBoolean(
				FINGER_PRINT_STATUS,
				value).commit();
	}

	public boolean isEnableFingerPrintShown() {
		return mPreferences.getBoolean(FINGER_PRINT_STATUS, false);
	}

	/**
	 *
	 * Decline fee status values DECLINE_FEE_UNKNOWN, DECLINE_FEE_APPLICABLE, DECLINE_FEE_NOT_APPLICABLE
	 */

	public void setAtmFinderDeclineFeeStatus(boolean applicable) {
		Editor editor = mPreferences.edit();
		// Writes only two of the three states: true stores "DECLINE_FEE_APPLICABLE" and false
		// stores "DECLINE_FEE_NOT_APPLICABLE". "DECLINE_FEE_UNKNOWN" appears only as the getter's
		// default when the key is absent.
		if (applicable)
			editor.putString(ATM_FINDER_DECLINE_FEE_STATUS, "DECLINE_FEE_APPLICABLE");
		else
			editor.putString(ATM_FINDER_DECLINE_FEE_STATUS, "DECLINE_FEE_NOT_APPLICABLE");
		editor.commit();
	}

	public String getAtmFinderDeclineFeeStatus() {
		return mPreferences.getString(ATM_FINDER_DECLINE_FEE_STATUS,"DECLINE_FEE_UNKNOWN");
	}

	/**
	 * Saves 0ff/On status of mPass
	 * @param value
     */
	public void setMobilePasscodeEnabled(boolean value) {
		mPreferences.edit().putBoolean( MOBILE_PASS_ENABLED, value).commit();

	}

	/**
	 * Get 0ff/on status
     * @return true if enabled
     */
	public boolean isMobilePasscodeEnabled() {
		// Defaults to false, so the mobile passcode counts as off until
		// setMobilePasscodeEnabled(true) is called.
		return mPreferences.getBoolean(MOBILE_PASS_ENABLED, false);
	}

	public void delete(String key) {
		// A generic remove, used by the username migration and by the security phrase failure
		// path; removing a key that is not there leaves the file unchanged.
		mPreferences.edit().remove(key).commit();
	}


	/**
	 * Quick Balance User Show
	 * @return if enabled
     */
	public boolean isQuickBalanceSettingsEnabled() {
		// Defaults to false, unlike shouldQuickBalanceAnimationPlay, which defaults to true.
		return mPreferences.getBoolean(QUICK_BALANCE_SETTINGS_TOGGLE, false);
	}

	public void setQuickBalance(boolean value) {
		mPreferences.edit().putBoolean( QUICK_BALANCE_SETTINGS_TOGGLE, value).commit();
	}

	public void setFingerprintAuth(boolean enable) {
		mPreferences.edit().putBoolean( FINGERPRINT_AUTH_SETTINGS_TOGGLE, enable).commit();
	}

	public boolean isFingerprintAuthSettingsEnabled() {
		return mPreferences.getBoolean(FINGERPRINT_AUTH_SETTINGS_TOGGLE, false);
	}

	public void setIngoPermissionAgreementNeverAskAgainChecked(boolean value) {
		mPreferences.edit().putBoolean( INGO_PERMISSION_AGREEMENT, value).commit();
	}

	public boolean isIngoPermissionAgreementNeverAskAgainChecked() {
		// The four permission and introduction getters here all default to false until their
		// setter stores true.
		return mPreferences.getBoolean(INGO_PERMISSION_AGREEMENT, false);
	}

	public void setIngoPermissionAgreementPageSecondTime(boolean value) {
		mPreferences.edit().putBoolean( INGO_PERMISSION_AGREEMENT_PAGE_SECOND_TIME, value).commit();
	}

	public boolean isIngoPermissionAgreementPageSecondTime() {
		return mPreferences.getBoolean(INGO_PERMISSION_AGREEMENT_PAGE_SECOND_TIME, false);
	}

	public void setIngoInroductionCompleted(boolean value) {
		mPreferences.edit().putBoolean(INGO_INRODUCTION, value).commit();
	}

	public boolean isIngoInroductionCompleted() {
		return mPreferences.getBoolean(INGO_INRODUCTION, false);
	}

	public void setIngoNewFeatureOnboardingShown() {
		mPreferences.edit().putBoolean( INGO_NEW_FEATURE_ONBOARDING, true).commit();
	}

	public boolean isIngoNewFeatureOnboardingShown() {
		return mPreferences.getBoolean(INGO_NEW_FEATURE_ONBOARDING, false);
	}

	public void setTaxSeasonNewFeatureOnboardingShown() {
		mPreferences.edit().putBoolean( TAX_SEASON_NEW_FEATURES_ONBOARDING, true).commit();
	}

	public boolean isTaxSeasonNewFeaturesOnboardingShown() {
		return mPreferences.getBoolean(TAX_SEASON_NEW_FEATURES_ONBOARDING, false);
	}

	public void setOffersNewFeatureOnboardingShown() {
		mPreferences.edit().putBoolean( OFFERS_NEW_FEATURES_ONBOARDING, true).commit();
	}

	public boolean isOffersNewFeaturesOnboardingShown() {
		return mPreferences.getBoolean(OFFERS_NEW_FEATURES_ONBOARDING, false);
	}

	public boolean isAnalyticsTrackingEnabled() {
		// Defaults to false, so tracking stays off until setAnalyticsTrackingStatus(true) has been
		// committed.
		return  mPreferences.getBoolean(ANALYTICS_TRACKING_STATUS,false);
	}

	public void setAnalyticsTrackingStatus(boolean enabled) {
		mPreferences.edit().putBoolean(
				ANALYTICS_TRACKING_STATUS,
				enabled).commit();

	}
}
