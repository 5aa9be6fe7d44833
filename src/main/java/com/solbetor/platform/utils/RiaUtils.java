package com.solbetor.platform.utils;

import android.app.Activity;
import android.content.res.Resources;
import androidx.annotation.NonNull;

import com.solbetor.platform.R;
import com.solbetor.sdk.wire.subclasses.IdentificationType;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Common Utility class that includes member operations for RIA state transfer validations.
 *
 */
public class RiaUtils {
    /**
     * Sentinels returned on a lookup miss by getStateCode and getStateName instead of null, so
     * callers compare against these constants.
     */
    public static final String INVALID_CODE = "invalid_code";
    public static final String INVALID_KEY = "invalid_key";
    /**
     * This prompt row is not a key of the state map, so getStateCode returns INVALID_CODE for it.
     */
    public static final String SELECT_STATE_TERRITORY = "Select State or Territory";

    /**
     * Lazily filled caches shared by all callers. The same list and map instances are handed out
     * every time, so a caller that mutates them changes what every later caller sees.
     */
    public static ArrayList<String> mOccupationList;
    public static TreeMap<String, String> mStateCodeMap;

    /**
     * Get the available daily cash left.
     *
     * @param dailyLimit    EFT daily limit.
     * @param dailyUsedCash EFT daily used limit.
     * @return available daily cash.
     */
    public static BigDecimal getAvailableDailyCash(String dailyLimit, String dailyUsedCash) {
        // Only the used amount is stripped of "$"; the limit goes to the parser as given. Example:
        // limit "500.00" and used "$120.50" give 379.50. The result is negative when more has been
        // used than the limit, and a null used amount throws at replace.
        dailyUsedCash = dailyUsedCash.replace("$", "");
        BigDecimal dailyLimitBD = CurrencyUtils.getBigDecimalFromString(dailyLimit);
        BigDecimal dailyUsedCashBD = CurrencyUtils.getBigDecimalFromString(dailyUsedCash);
        return dailyLimitBD.subtract(dailyUsedCashBD, MathContext.DECIMAL64);
    }

    /**
     * Get the available monthly cash left.
     *
     * @param monthlyLimit    EFT monthly limit.
     * @param monthlyUsedCash EFT monthly used limit.
     * @return available monthly cash.
     */
    public static BigDecimal getAvailableMonthlyCash(String monthlyLimit, String monthlyUsedCash) {
        // Same rules as the daily version. "$" is removed from the used amount only, and the
        // result can be negative. Example: limit "2000" and used "$2100.00" give -100.00.
        monthlyUsedCash = monthlyUsedCash.replace("$", "");
        BigDecimal monthlyLimitBD = CurrencyUtils.getBigDecimalFromString(monthlyLimit);
        BigDecimal monthlyUsedCashBD = CurrencyUtils.getBigDecimalFromString(monthlyUsedCash);
        return monthlyLimitBD.subtract(monthlyUsedCashBD, MathContext.DECIMAL64);
    }

    /**
     * Returns the IdentificationType for a given type name
     *
     * @param typeName The name of the identification type
     * @return the IdentificationType corresponding to typeName
     */
    public static IdentificationType getIdentificationType(String typeName) {
        // Switching on a null String throws NullPointerException, so null is mapped to "" and
        // falls through to the default.
        if (typeName == null) {
            typeName = "";
        }

        switch (typeName) {
            // The label holds a literal backslash before the apostrophe, so only a name carrying
            // that backslash matches this case. Every name that matches neither case yields
            // DriversLicense.
            case "State-Issued Driver\\'s License":
                return IdentificationType.DriversLicense;
            case "State-Issued ID":
                return IdentificationType.StateId;
            default:
                return IdentificationType.DriversLicense;
        }
    }

    /**
     * Get the occupation list from the res string-array.
     *
     * @param activity caller activity.
     * @return occupation list.
     */
    public static ArrayList<String> getOccupationList(final Activity activity) {
        // Resources are read once from the first activity passed in, and later calls ignore their
        // activity argument.
        if (mOccupationList == null) {
            Resources res = activity.getResources();
            String[] stringArray = res.getStringArray(R.array.ria_occupation_list);
            mOccupationList = new ArrayList<>(Arrays.asList(stringArray));
        }
        return mOccupationList;
    }

    /**
     * Returns a list of state/territories. This list includes the fictitious entry for
     * getting current location, depending upon whether appropriate permissions
     * have already been provided.
     *
     * @param activity the calling activity
     * @return the list of state/territories
     */
    public static ArrayList<String> getPickerList(Activity activity) {
        if (mStateCodeMap == null) {
            prepareStateCodeMap();
        }
        // TreeMap keys come out in alphabetical name order, so District of Columbia and Puerto
        // Rico sort among the states rather than at the end. A fresh list is built on each call,
        // so the inserts below never touch the map.
        ArrayList<String> stateList = new ArrayList<>(mStateCodeMap.keySet());
        // Index 0 is always the prompt row. State names start at index 1, or at index 2 when the
        // current-location row is inserted.
        stateList.add(0, SELECT_STATE_TERRITORY);

        // The current-location row appears only when location services are on and either the
        // permissions are already granted or "don't ask again" has not been checked for the
        // location permission.
        if (LocationUtils.isLocationServicesEnabled(activity)) {
            if (PermissionUtil.checkPermissions(activity, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)
                    || !Preferences.sInstance.isDontAskAgainChecked("location_permission")) {
                stateList.add(1, activity.getString(R.string.ria_state_picker_current_location));
            }
        }

        return stateList;
    }

    /**
     * Returns the state code matching a given state name
     *
     * @param stateName The state name to match
     * @return stateCode The state code corresponding to stateName
     */
    public static String getStateCode(String stateName) {
        if (mStateCodeMap == null) {
            prepareStateCodeMap();
        }

        // Needs an exact, case-sensitive match on the full name. Null, the prompt row and the
        // current-location text all give INVALID_CODE.
        if (stateName != null && mStateCodeMap.containsKey(stateName)) {
            return mStateCodeMap.get(stateName);
        } else {
            return INVALID_CODE;
        }
    }

    /**
     * Returns the state name matching a given state code
     *
     * @param stateCode The state code to match
     * @return stateName The state name corresponding to stateCode
     */
    public static String getStateName(String stateCode) {
        if (mStateCodeMap == null) {
            prepareStateCodeMap();
        }
        // The reverse lookup is a linear scan. Codes are unique in the map, so the first hit is
        // the only one. Null or unknown codes give INVALID_KEY.
        if (stateCode != null && mStateCodeMap.containsValue(stateCode)) {
            for (String state : mStateCodeMap.keySet()) {
                if (mStateCodeMap.get(state).equals(stateCode)) {
                    return state;
                }
            }
        }
        return INVALID_KEY;
    }

    /**
     * Prepare the state name to state code map.
     */
    public static void prepareStateCodeMap() {
        // Rebuilds the map from scratch on every call, replacing any earlier instance. It holds 52
        // entries, the 50 states plus District of Columbia and Puerto Rico, each with a distinct
        // two-letter code.
        mStateCodeMap = new TreeMap<>();
        mStateCodeMap.put("Alabama", "AL");
        mStateCodeMap.put("Alaska", "AK");
        mStateCodeMap.put("Arizona", "AZ");
        mStateCodeMap.put("Arkansas", "AR");
        mStateCodeMap.put("California", "CA");
        mStateCodeMap.put("Colorado", "CO");
        mStateCodeMap.put("Connecticut", "CT");
        mStateCodeMap.put("Delaware", "DE");
        mStateCodeMap.put("Florida", "FL");
        mStateCodeMap.put("Georgia", "GA");
        mStateCodeMap.put("Hawaii", "HI");
        mStateCodeMap.put("Idaho", "ID");
        mStateCodeMap.put("Illinois", "IL");
        mStateCodeMap.put("Indiana", "IN");
        mStateCodeMap.put("Iowa", "IA");
        mStateCodeMap.put("Kansas", "KS");
        mStateCodeMap.put("Kentucky", "KY");
        mStateCodeMap.put("Louisiana", "LA");
        mStateCodeMap.put("Maine", "ME");
        mStateCodeMap.put("Maryland", "MD");
        mStateCodeMap.put("Massachusetts", "MA");
        mStateCodeMap.put("Michigan", "MI");
        mStateCodeMap.put("Minnesota", "MN");
        mStateCodeMap.put("Mississippi", "MS");
        mStateCodeMap.put("Missouri", "MO");
        mStateCodeMap.put("Montana", "MT");
        mStateCodeMap.put("Nebraska", "NE");
        mStateCodeMap.put("Nevada", "NV");
        mStateCodeMap.put("New Hampshire", "NH");
        mStateCodeMap.put("New Jersey", "NJ");
        mStateCodeMap.put("New Mexico", "NM");
        mStateCodeMap.put("New York", "NY");
        mStateCodeMap.put("North Carolina", "NC");
        mStateCodeMap.put("North Dakota", "ND");
        mStateCodeMap.put("Ohio", "OH");
        mStateCodeMap.put("Oklahoma", "OK");
        mStateCodeMap.put("Oregon", "OR");
        mStateCodeMap.put("Pennsylvania", "PA");
        mStateCodeMap.put("Rhode Island", "RI");
        mStateCodeMap.put("South Carolina", "SC");
        mStateCodeMap.put("South Dakota", "SD");
        mStateCodeMap.put("Tennessee", "TN");
        mStateCodeMap.put("Texas", "TX");
        mStateCodeMap.put("Utah", "UT");
        mStateCodeMap.put("Vermont", "VT");
        mStateCodeMap.put("Virginia", "VA");
        mStateCodeMap.put("Washington", "WA");
        mStateCodeMap.put("West Virginia", "WV");
        mStateCodeMap.put("Wisconsin", "WI");
        mStateCodeMap.put("Wyoming", "WY");
        mStateCodeMap.put("District of Columbia", "DC");
        mStateCodeMap.put("Puerto Rico", "PR");
    }

    /**
     * Validates the daily limit on EFT transaction.
     *
     * @param totalLoadLimitOnDailyEFTTransfersText daily limit of EFT transaction.
     * @param totalLoadedOnCardTodayFromEFT         daily used cash.
     * @return available daily cash if it is possible.
     */
    public static BigDecimal validateDailyLimit(@NonNull final String totalLoadLimitOnDailyEFTTransfersText,
                                                @NonNull final String totalLoadedOnCardTodayFromEFT) {
        // Returns the remaining daily amount from getAvailableDailyCash, not a pass/fail result.
        return getAvailableDailyCash(totalLoadLimitOnDailyEFTTransfersText, totalLoadedOnCardTodayFromEFT);
    }

    /**
     * Validates the entered amount with fees with all limits available on the EFT transaction.
     *
     * @param amountText                            transfer amount.
     * @param feeText                               fees for the transfer.
     * @param maxAmountForLoadOrderText             maximum amount allowed for the load order.
     * @param totalLoadLimitOnDailyEFTTransfersText daily limit of EFT transaction.
     * @param totalLoadedOnCardTodayFromEFT         daily used cash.
     * @param totalLoadLimitEFTTransfersText        monthly limit of EFT transaction.
     * @param totalLoadedOnCardMonthFromEFT         monthly used limit.
     * @return entered amount with fees validation message(1/2/3/4) is returned according to the entered amount validation.
     */
    public static int validateEnteredAmountWithFees(@NonNull final String amountText,
                                                    @NonNull final String feeText,
                                                    @NonNull final String maxAmountForLoadOrderText,
                                                    @NonNull final String totalLoadLimitOnDailyEFTTransfersText,
                                                    @NonNull final String totalLoadedOnCardTodayFromEFT,
                                                    @NonNull final String totalLoadLimitEFTTransfersText,
                                                    @NonNull final String totalLoadedOnCardMonthFromEFT) {
        // Checks run in order and the first failure wins. 1 means amount plus fee exceeds the
        // load-order maximum, 2 means the fee exceeds the daily remainder, 3 means the fee exceeds
        // the monthly remainder, and 4 means every check passed. Example: amount "$100", fee
        // "2.95" and max "500" give a total of 102.95, which passes the first check. Only
        // amountText has "$" stripped here.
        BigDecimal amountBD = CurrencyUtils.getBigDecimalFromString(amountText.replace("$", ""));
        BigDecimal feeBD = CurrencyUtils.getBigDecimalFromString(feeText);
        BigDecimal maxAmountBD = CurrencyUtils.getBigDecimalFromString(maxAmountForLoadOrderText);
        BigDecimal totalBD = feeBD.add(amountBD, MathContext.DECIMAL64);
        if (totalBD.compareTo(maxAmountBD) > 0) {
            return 1;
        }
        //Validate available daily/monthly limits with fees amount
        if (feeBD.compareTo(getAvailableDailyCash(totalLoadLimitOnDailyEFTTransfersText,
                totalLoadedOnCardTodayFromEFT)) > 0) {
            return 2;
        }
        if (feeBD.compareTo(getAvailableMonthlyCash(totalLoadLimitEFTTransfersText,
                totalLoadedOnCardMonthFromEFT)) > 0) {
            return 3;
        }
        return 4;
    }

    /**
     * Validates the entered transfer amount with all daily/monthly limits available on the EFT transaction.
     *
     * @param totalLoadLimitOnDailyEFTTransfersText daily limit of EFT transaction.
     * @param totalLoadLimitEFTTransfersText        monthly limit of EFT transaction.
     * @param totalLoadedOnCardTodayFromEFT         daily used cash.
     * @param totalLoadedOnCardMonthFromEFT         monthly used limit.
     * @param amountText                            transfer amount.
     * @return entered amount validation message(1/2/3) is returned according to the entered amount validation.
     */
    public static int validateEnteredAmountWithLimits(@androidx.annotation.NonNull final String totalLoadLimitOnDailyEFTTransfersText,
                                                      @androidx.annotation.NonNull final String totalLoadLimitEFTTransfersText,
                                                      @androidx.annotation.NonNull final String totalLoadedOnCardTodayFromEFT,
                                                      @androidx.annotation.NonNull final String totalLoadedOnCardMonthFromEFT,
                                                      @androidx.annotation.NonNull final String amountText) {
        BigDecimal enterAmtBD = CurrencyUtils.getBigDecimalFromString(amountText);
        BigDecimal availableDailyLimitBD = getAvailableDailyCash(totalLoadLimitOnDailyEFTTransfersText,
                totalLoadedOnCardTodayFromEFT);
        BigDecimal availableMonthlyLimitBD = getAvailableMonthlyCash(totalLoadLimitEFTTransfersText,
                totalLoadedOnCardMonthFromEFT);
        // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so "50" and "50.00" compare
        // as equal.
        int dailyLimitStatus = enterAmtBD.compareTo(availableDailyLimitBD);
        int monthlyLimitStatus = enterAmtBD.compareTo(availableMonthlyLimitBD);
        // 1 means the amount is within both remaining limits. A monthly overrun gives 3 even when
        // the daily limit is also exceeded, and 2 is reached only when the daily limit alone is
        // exceeded. Example: daily 500 with 450 used leaves 50, monthly 2000 with 100 used leaves
        // 1900, so entering 60 returns 2.
        if ((dailyLimitStatus == -1 || dailyLimitStatus == 0)
                && (monthlyLimitStatus == -1 || monthlyLimitStatus == 0)) {
            return 1;
        }
        if (monthlyLimitStatus == 1) {
            return 3;
        }
        return 2;
    }

    /**
     * Validates the monthly limit on EFT transaction.
     *
     * @param totalLoadLimitEFTTransfersText monthly limit of EFT transaction.
     * @param totalLoadedOnCardMonthFromEFT  monthly used limit.
     * @return available monthly cash if it is possible.
     */
    public static BigDecimal validateMonthlyLimit(@NonNull final String totalLoadLimitEFTTransfersText,
                                                  @NonNull final String totalLoadedOnCardMonthFromEFT) {
        return getAvailableMonthlyCash(totalLoadLimitEFTTransfersText, totalLoadedOnCardMonthFromEFT);
    }

}
