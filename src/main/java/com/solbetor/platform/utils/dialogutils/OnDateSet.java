package com.solbetor.platform.utils.dialogutils;

/**
 * Event: the date the user picked in DateDialogFragment (month from 0, as DatePicker gives it).
 */
public class OnDateSet {
    public final int year;
    public final int month;
    public final int day;

    public OnDateSet(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
