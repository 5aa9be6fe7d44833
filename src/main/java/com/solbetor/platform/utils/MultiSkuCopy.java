/*
 * Carries the title, description and disclosure strings that MultiSKUHelper fills for a brand. Any
 * field left unset stays null, as the title does after getDirectDepositCopy.
 */
package com.solbetor.platform.utils;

public class MultiSkuCopy {

    public String mTitle, mDescription, mDisclosure;

    public MultiSkuCopy() {
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDisclosure() {
        return mDisclosure;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setDisclosure(String disclosure) {
        this.mDisclosure = disclosure;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
