/*
 * Maps a BrandID to brand-specific theme resources: card images for the activate-card screens,
 * copy for cash reload locations and direct deposit, and the user agreement URL string. Each
 * method switches on the brand, resolves theme attributes against the passed activity or fragment,
 * and fills a new holder object or string. SKU1, SKU2 and SKU3 get their own attributes, and any
 * other brand falls to a default set. The class has no fields, so results depend only on the
 * arguments and the current theme.
 */
package com.solbetor.platform.utils;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.CIMPInterfaceActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;

public class MultiSKUHelper {

    /**
     * Shared instance; because the class keeps no state, calls through it give the same results as
     * through any new instance.
     */
    public static MultiSKUHelper sInstance = new MultiSKUHelper();

    /**
     * Resolves three drawable resource IDs from the activity's theme, one for each of the welcome,
     * enter-number and confirm steps. The resource IDs are read at call time, so a theme change
     * after this call is not reflected in the returned object.
     */
    public MultiSkuCardImages getActivateCardImage(BrandID brandId, CIMPBaseActivity activity) {

        MultiSkuCardImages card = new MultiSkuCardImages();

        // Switching on a null brandId throws NullPointerException before any case runs.
        switch (brandId) {

            case SKU1: {

                card.setmActivateCardWelcomeImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardHalfCard));
                card.setmActivateCardEnterNumberImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardFront));
                card.setmActivateCardConfirmImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardAnimation));
                break;

            }

            case SKU2: {

                card.setmActivateCardWelcomeImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardHalfCardGreen));
                card.setmActivateCardEnterNumberImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardBlankCardGreen));
                card.setmActivateCardConfirmImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardAnimationGreen));
                break;

            }

            case SKU3: {

                card.setmActivateCardWelcomeImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardHalfCardGray));
                card.setmActivateCardEnterNumberImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardBlankCardGray));
                card.setmActivateCardConfirmImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardAnimationGray));
                break;

            }

            // Uses the same three attributes as SKU1, so any brand other than SKU2 or SKU3 shows
            // the SKU1 card images.
            default: {

                card.setmActivateCardWelcomeImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardHalfCard));
                card.setmActivateCardEnterNumberImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardFront));
                card.setmActivateCardConfirmImage(AttrUtils.getAttributeResourceID(activity, R.attr.DrawableActivateCardAnimation));
                break;

            }
        }

        return card;
    }

    /**
     * Fills title, description and disclosure for the cash reload locations screen from theme
     * string attributes.
     */
    public MultiSkuCopy getCashReloadLocationsCopy(BrandID brandId, HomeActivity activity) {

        MultiSkuCopy copy = new MultiSkuCopy();

        switch (brandId) {

            case SKU1: {

                copy.setTitle(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelTitleSku1));
                copy.setDescription(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDescriptionSku1));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDisclosureSku1));
                break;

            }

            case SKU2: {

                copy.setTitle(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelTitleSku2));
                copy.setDescription(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDescriptionSku2));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDisclosureSku2));
                break;
            }

            case SKU3: {

                copy.setTitle(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelTitleSku3));
                copy.setDescription(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDescriptionSku3));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDisclosureSku3));
                break;

            }

            // Unlike the card images, the fallback here uses distinct Sku0 attributes, so an
            // unlisted brand does not get the SKU1 copy.
            default: {

                copy.setTitle(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelTitleSku0));
                copy.setDescription(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDescriptionSku0));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity, R.attr.StringCashloadFindLocationsLabelDisclosureSku0));
                break;

            }
        }

        return copy;
    }

    /**
     * Resolves a theme attribute to a string resource ID through the fragment, then loads that
     * string as the URL.
     */
    public String getUserAgreementUrl(BrandID brandId, CIMPBaseFragment<?> activity) {

        // The empty string is replaced in every branch, because default catches any non-null brand
        // not listed.
        String url = "";

        switch (brandId) {

            case SKU1: {

                url = activity.getString(activity.getAttributeResourceID(R.attr.StringLegalUserAgreementSku1));
                break;

            }

            case SKU2: {

                url = activity.getString(activity.getAttributeResourceID(R.attr.StringLegalUserAgreementSku2));
                break;

            }

            case SKU3: {

                url = activity.getString(activity.getAttributeResourceID(R.attr.StringLegalUserAgreementSku3));
                break;

            }

            default: {

                url = activity.getString(activity.getAttributeResourceID(R.attr.StringLegalUserAgreement));
                break;

            }
        }

        return url;
    }

    /**
     * Sets only description and disclosure; the title stays null, so getmTitle() on the result
     * returns null.
     */
    public MultiSkuCopy getDirectDepositCopy(BrandID brandId, CIMPInterfaceActionActivity activity) {

        MultiSkuCopy copy = new MultiSkuCopy();

        switch (brandId) {

            case SKU1: {

                copy.setDescription(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDescriptionSku1));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDisclaimerSku1));
                break;

            }

            case SKU2: {

                copy.setDescription(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDescriptionSku2));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDisclaimerSku2));
                break;

            }

            case SKU3: {

                copy.setDescription(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDescriptionSku3));
                copy.setDisclosure(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDisclaimerSku3));
                break;

            }

            default: {

                copy.setDescription(AttrUtils.getAttributeResourceString(activity.getContext(), R.attr.StringDirectDepositDescriptionEarlyAccess));
                // This disclosure comes from a fixed string resource rather than a theme
                // attribute, so a theme cannot override it the way it overrides the other values.
                copy.setDisclosure(activity.getContext().getResources().getString(R.string.direct_deposit_disclaimer_early_access));
                break;

            }
        }

        return copy;
    }
}
