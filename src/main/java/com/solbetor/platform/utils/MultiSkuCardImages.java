/*
 * Carries the three drawable resource IDs that MultiSKUHelper.getActivateCardImage picks for the
 * activate-card welcome, enter-number and confirm screens. Its fields are public and are also set
 * through the matching setters.
 */
package com.solbetor.platform.utils;

public class MultiSkuCardImages {

    /**
     * Each image field stays 0 until its setter is called, and 0 is never a valid resource ID.
     */
    public int mActivateCardWelcomeImage;

    public int mActivateCardEnterNumberImage;

    public int mActivateCardConfirmImage;

    public MultiSkuCardImages() {
    }

    public int getmActivateCardConfirmImage() {
        return mActivateCardConfirmImage;
    }

    public int getmActivateCardEnterNumberImage() {
        return mActivateCardEnterNumberImage;
    }

    public int getmActivateCardWelcomeImage() {
        return mActivateCardWelcomeImage;
    }

    public void setmActivateCardConfirmImage(int mCardImage1) {
        this.mActivateCardConfirmImage = mCardImage1;
    }

    public void setmActivateCardEnterNumberImage(int mCardImage2) {
        this.mActivateCardEnterNumberImage = mCardImage2;
    }

    public void setmActivateCardWelcomeImage(int mCardImage3) {
        this.mActivateCardWelcomeImage = mCardImage3;
    }

}
