package com.solbetor.platform.beta;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Allow searching and saving of beta feature SharedPreferences
 */
public class BetaSharedPreferencesUtils {
    /**
     * All beta values live in this one private preferences file. Renaming it leaves values stored
     * under the old name unread.
     */
    public static final String PREF_NAME = "beta_features";

    /**
     * get beta specific shared preferences
     * 
     * @param context
     */
    public static SharedPreferences getBetaSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Just a helper to simplify reading of a beta setting flag
     * 
     * @param context
     */
    public static boolean isEnabled(Context context, String constant) {
        // A flag that was never saved reads as false.
        SharedPreferences sp = BetaSharedPreferencesUtils.getBetaSharedPreferences(context);
        return sp.getBoolean(constant, false);
    }

    /**
     * Just a helper to simplify saving of a beta setting flag
     * 
     * @param context
     * @param constant
     */
    public static void enableSetting(Context context, String constant, boolean enabled) {
        SharedPreferences.Editor editor = BetaSharedPreferencesUtils
                .getBetaSharedPreferences(context).edit();
        editor.putBoolean(constant, enabled);
        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    /**
     * Simple wrapper for get String from preferences
     * 
     * @param context
     * @param key
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = BetaSharedPreferencesUtils.getBetaSharedPreferences(context);
        // Returns null when the key has never been saved.
        return sp.getString(key, null);
    }

    /**
     * Simple wrapper for save String into preferences
     * 
     * @param context
     * @param key
     * @param value
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = BetaSharedPreferencesUtils
                .getBetaSharedPreferences(context).edit();
        editor.putString(key, value);
        // Written synchronously with commit, like enableSetting.
        editor.commit();
    }

    /**
     * Simple wrapper for delete String from preferences
     * 
     * @param context
     * @param key
     */
    public static void deleteString(Context context, String key) {
        SharedPreferences.Editor editor = BetaSharedPreferencesUtils
                .getBetaSharedPreferences(context).edit();
        editor.remove(key);
        // Unlike the save methods, the removal is applied asynchronously: apply returns before the
        // change reaches disk.
        editor.apply();
    }
}
