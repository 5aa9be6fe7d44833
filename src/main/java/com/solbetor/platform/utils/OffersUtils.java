/*
 * Turns an AmexOffer into display text. getExpiryDate gives a relative expiry label from the
 * offer's end time, which is stored in epoch seconds. splitDescription splits the calculation
 * description into a title and a capitalised last word. Both methods are static and read only the
 * fields of the offer they are given.
 */
package com.solbetor.platform.utils;

import android.util.Pair;

import com.solbetor.sdk.wire.subclasses.AmexOffer;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;


public class OffersUtils {

    public static OffersUtils sInstance = new OffersUtils();

    public static String getExpiryDate(AmexOffer amexOffer) {

        Calendar endDateCal = Calendar.getInstance();
        endDateCal.setTimeZone(TimeZone.getTimeZone("US/Mountain"));
        // The end time is in seconds. Multiplying by 1000L keeps the product in long arithmetic,
        // so it cannot overflow int.
        endDateCal.setTimeInMillis(amexOffer.OfferDuration.ValidityEndDate * 1000L);
        long endDate = endDateCal.getTimeInMillis();

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeZone(TimeZone.getDefault());
        currentCal.setTimeInMillis(System.currentTimeMillis());
        currentCal.setTimeZone(TimeZone.getTimeZone("US/Mountain"));

        // Both values are epoch milliseconds, so the difference does not depend on either
        // calendar's time zone. It is negative once the offer has ended.
        long diff = endDate - currentCal.getTimeInMillis();

        // toHours truncates, so 30 hours left gives "Expires tomorrow". Anything under one hour
        // gives 0 and returns null, as do ended offers and offers with seven days or more left.
        long diffInHours = TimeUnit.MILLISECONDS.toHours(diff);

        if (diffInHours > 0 && diffInHours < 24) {
            return "Expires today";
        } else if (diffInHours >= 24 && diffInHours < 48) {
            return "Expires tomorrow";
        } else if (diffInHours >= 48 && diffInHours < 168) {
            return "Expires this week";
        } else {
            return null;
        }
    }

    /**
     * Splits on single spaces. For example, "Earn 5% back" gives the title " Earn 5%" with a
     * leading space and the value "Back". A single word gives an empty title, and a null or blank
     * description gives two empty strings.
     */
    public static Pair<String, String> splitDescription(AmexOffer amexOffer) {
        String description = amexOffer.CalculationDescription;
        String value = "";
        StringBuilder title = new StringBuilder("");
        if (description != null && !description.trim().isEmpty()) {
            final String[] arr = description.split(" ");
            final int lenm1 = arr.length - 1;
            value = arr[lenm1];
            for (int i = 0; i < lenm1; i++) {
                if (arr[i] != null) {
                    // Each word is prefixed with a space, which is why a non-empty title always
                    // starts with one.
                    title.append(new StringBuilder(" ").append(arr[i]).toString());
                }
            }
            if (value != null) {
                value = value.substring(0, 1).toUpperCase() + value.substring(1, value.length());
            }
        }
        return new Pair<String, String>(title.toString(), value);
    }

}
