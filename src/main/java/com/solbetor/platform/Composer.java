/*
 * Plain data holder for one templated entry: a template ID plus nine text fields. The constructor
 * only copies its arguments, and the fields stay public and writable. Date and amount are kept as
 * strings, so any formatting belongs to the caller.
 */
package com.solbetor.platform;

public class Composer {
    public static final String TAG = "Composer";
    public int templateID;
    public String date;
    public String state;
    public String title;
    public String amount;
    public String subTitle;
    public String action1;
    public String memo;
    public String action2;
    public String action3;

    /**
     * memo sits between action1 and action2 in the parameter order. Since nine parameters are
     * Strings, swapped arguments still compile.
     */
    public Composer(int templateID, String date, String state, String title, String amount, String subTitle,
                    String action1, String memo, String action2, String action3) {
        this.templateID = templateID;
        this.date = date;
        this.state = state;
        this.title = title;
        this.amount = amount;
        this.subTitle = subTitle;
        this.action1 = action1;
        this.memo = memo;
        this.action2 = action2;
        this.action3 = action3;
    }
}
