package com.solbetor.platform.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Class used to modify and manage Date and Time operations
 */
@SuppressWarnings("SpellCheckingInspection")
public class DateTimeUtils {

    /**
     * Two-digit month and year. A "yy" year is placed within 80 years before and 20 years after
     * the current time when parsed.
     */
    public static final String EXPIRE_DATE_FORMAT = "MM/yy";

    /**
     * Rewrites text in the pattern "EEEE, MMM dd, yyyy" to "MMMM dd, yyyy", using US English
     * names. Text that does not parse gives "".
     */
    public static String changeDateFormat(String dateString) {
        Date date = new Date();
        String formattedString = new String();

        try {
            // parsing date in current format to Original Date format
            date = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US).parse(dateString);
            // parsing date in Original date format to result format
            formattedString = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date.getTime());
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return formattedString;
    }


    /**
     * Returns the date in seconds
     */
    public static long dateInSeconds() {
        // Whole seconds since the epoch; the millisecond remainder is dropped.
        return Long.valueOf(System.currentTimeMillis() / 1000);
    }


    /**
     * Takes a date string and coverts to milliseconds. This will return the specific time based on the timezone
     */
    public static long dateToMilliSeconds(String date, String format) {
        // The text is read as US/Eastern wall time, whatever the device zone is.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("US/Eastern"));

        Date mDate = new Date();
        try {
            // If parsing fails, the current time is returned instead.
            mDate = sdf.parse(date);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return mDate.getTime();
    }

    /**
     * Takes milliseconds and formats the date/time. This will return the specific time based on the timezone below US/Eastern
     */
    public static String formatDateMiliSeconds(long milliSeconds, String formatDate) {

        // Output is always US/Eastern time, whatever the device zone is.
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
        return sdf.format(milliSeconds);
    }

    /**
     * Takes a time in seconds and formats the date/time. Uses device's default time zone
     */
    public static String formatDateMiliSecondsDefaultTimeZone(long milliSeconds, String formatDate) {

        // The argument is seconds, not milliseconds; it is scaled by 1000 below. Output uses the
        // device zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(milliSeconds * 1000L);

        SimpleDateFormat sdf = new SimpleDateFormat(formatDate, Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(cal.getTime());
    }

    /**
     * The argument is seconds. Output is in US/Mountain time.
     */
    public static String formatDateMiliSecondsGMT(long milliSeconds, String formatDate) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("US/Mountain"));
        cal.setTimeInMillis(milliSeconds * 1000L);

        SimpleDateFormat sdf = new SimpleDateFormat(formatDate, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("US/Mountain"));
        return sdf.format(cal.getTime());
    }

    /**
     * Takes seconds and formats the date/time
     */
    public static String formatDateSeconds(long seconds, String formatDate) {
        // Seconds become milliseconds, and the result is shown in US/Eastern time.
        return formatDateMiliSeconds(seconds * 1000, formatDate);
    }

    public static String formatMilisSecondToTime(long miliSeconds, String timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        return sdf.format(miliSeconds);
    }

    /**
     * Returns the month as 1 to 12. getMonth() counts from 0, hence the +1. Text that does not
     * parse gives null.
     */
    public static Integer getMonth(String date) {
        try {
            return new SimpleDateFormat(EXPIRE_DATE_FORMAT, Locale.getDefault()).parse(date).getMonth() + 1;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * getYear() counts from 1900, so the sum is the full year. Text that does not parse gives
     * null.
     */
    public static Integer getYear(String date) {
        try {
            return new SimpleDateFormat(EXPIRE_DATE_FORMAT, Locale.getDefault()).parse(date).getYear() + 1900;
        } catch (Exception ignored) {
            return null;
        }
    }

}
