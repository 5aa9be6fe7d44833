/*
 * Collects analytics context data in maps and passes it to the Analytics SDK, but only while
 * Preferences reports that tracking is enabled. Callers start with getDictionary and pass the same
 * Hashtable through the set methods. Each set method puts one or more "omn." keys and returns that
 * map, so calls can be nested. track then picks a state or an action call from the keys present.
 * The HashMap-based track methods first copy "cd.products" and "cd.serializedevent" into the
 * "&&products" and "&&events" keys, writing into the caller's map.
 */
package com.solbetor.platform.utils;

import android.app.Activity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;


public class TrackingHelper {
    /**
     * Gives Config the activity's application context, not the activity itself.
     */
    public static void configureAppMeasurement (Activity activity) {
        Config.setContext(activity.getApplicationContext());
    }

    /**
     * Returns a new, empty map on every call, to start a chain of set calls. A Hashtable rejects
     * null keys and values, so passing null to any setter below that puts without a check throws
     * NullPointerException.
     */
    public static Hashtable<String, Object> getDictionary() {
        return new Hashtable<>();
    }

    /**
     * Like the other single-key setters, this puts the value under a fixed "omn." key, replaces
     * any earlier value for that key, and returns the same map it was given.
     */
    public static Hashtable<String, Object> setAccountFunding(String funding, Hashtable<String, Object> variables) {
        variables.put("omn.accountFunding", funding);
        return variables;
    }

    public static Hashtable<String, Object> setAccountID(String accountId, Hashtable<String, Object> variables) {
        variables.put("omn.accountID", accountId);
        return variables;
    }

    public static Hashtable<String, Object> setAccountStatus (String status, Hashtable<String, Object> variables) {
        variables.put("omn.acctStatus", status);
        return variables;
    }

    public static Hashtable<String, Object> setAppConfig(String config, Hashtable<String, Object> variables) {
        variables.put("omn.appConfig", config);
        return variables;
    }

    public static Hashtable<String, Object> setAppID(String string_app_id , Hashtable<String, Object> variables) {
        variables.put("omn.appID", string_app_id);
        return variables;
    }

    public static Hashtable<String, Object> setCampaign(String campaign, Hashtable<String, Object> variables) {
        variables.put("omn.campaign", campaign);
        return variables;
    }

    /**
     * Also sets "omn.products" to the card with a ";" prefix, so "X" gives ";X". Every setter that
     * writes "omn.products" overwrites the others, so the last one called wins. The presence of
     * that key makes track send a state rather than an action.
     */
    public static Hashtable<String, Object> setCardActivation(String card, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + card);
        variables.put("omn.cardActivation", card);
        return variables;
    }

    public static Hashtable<String, Object> setCardType(String card_type, Hashtable<String, Object> variables) {
        variables.put("omn.cardType", card_type);
        return variables;
    }

    public static Hashtable<String, Object> setCommissionAmount(String commission, Hashtable<String, Object> variables) {
        variables.put("omn.commissionAmount", commission);
        return variables;
    }

    /**
     * Puts a key the caller chooses instead of a fixed "omn." key. Both the key and the value must
     * be non-null.
     */
    public static Hashtable<String, Object> setContextData(String key, String value, Hashtable<String, Object> variables) {
        variables.put(key, value);
        return variables;
    }

    public static Hashtable<String, Object> setError(String error, Hashtable<String, Object> variables) {
        variables.put("omn.error", error);
        return variables;
    }

    public static Hashtable<String, Object> setFundingMethod(String type, Hashtable<String, Object> variables) {
        variables.put("omn.fundingMethod", type);
        return variables;
    }

    /**
     * Appends the Analytics tracking identifier as the appvi query parameter, and uses "&" when
     * the URL already holds a "?". For example, "page" becomes "page?appvi=" plus the identifier,
     * and "page?a=1" becomes "page?a=1&appvi=" plus the identifier. The tracking preference is not
     * checked here, and the URL must be non-null.
     */
    public static String setHybridHandoff(String url) {
        return url + (url.contains("?") ? "&" : "?") + "appvi=" + Analytics.getTrackingIdentifier();
    }

    public static Hashtable<String, Object> setInternalCampaign(String campaign_name, Hashtable<String, Object> variables) {
        variables.put("omn.internalCampaign", campaign_name);
        return variables;
    }

    public static Hashtable<String, Object> setInternalClick(String click, Hashtable<String, Object> variables) {
        variables.put("omn.internalClick", click);
        return variables;
    }

    public static Hashtable<String, Object> setInternalImpression(String impression, Hashtable<String, Object> variables) {
        variables.put("omn.internalImpression", impression);
        return variables;
    }

    /**
     * Skips each null argument, so any subset of the three search values can be set without the
     * Hashtable throwing. An omitted value leaves any earlier entry for its key in place.
     */
    public static Hashtable<String, Object> setInternalSearch(String term, String results, String filters, Hashtable<String, Object> variables) {
        if (term != null) {
            variables.put("omn.searchTerm", term);
        }
        if (results != null) {
            variables.put("omn.searchResults", results);
        }
        if (filters != null) {
            variables.put("omn.searchFilters", filters);
        }
        return variables;
    }

    public static Hashtable<String, Object> setLanguage(String string, Hashtable<String, Object> variables) {
        variables.put("omn.language", string);
        return variables;
    }

    public static Hashtable<String, Object> setLoginSuccess(String type, Hashtable<String, Object> variables) {
        variables.put("omn.loginType", type);
        return variables;
    }

    public static Hashtable<String, Object> setNegotiationNumber(String number, Hashtable<String, Object> variables) {
        variables.put("omn.negotiationNumber", number);
        return variables;
    }

    public static Hashtable<String, Object> setNegotiationPercent(String percent, Hashtable<String, Object> variables) {
        variables.put("omn.negotiationPercent", percent);
        return variables;
    }

    public static Hashtable<String, Object> setNumPayees(String number, Hashtable<String, Object> variables) {
        variables.put("omn.numPayees", number);
        return variables;
    }

    /**
     * Writes "omn.products" with the same ";" prefix as the other activation and completion
     * setters, alongside the offer itself.
     */
    public static Hashtable<String, Object> setOfferActivation(String offer, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + offer);
        variables.put("omn.offerActivated", offer);
        return variables;
    }

    public static Hashtable<String, Object> setOfferID(String offer, Hashtable<String, Object> variables) {
        variables.put("omn.offerID", offer);
        return variables;
    }

    /**
     * Sets three keys: the product string (the offer with a ";" prefix), the viewed offer and the
     * offer type. The type must also be non-null.
     */
    public static Hashtable<String, Object> setOfferView(String offer, String type, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + offer);
        variables.put("omn.offerViewed", offer);
        variables.put("omn.offerType", type);
        return variables;
    }

    /**
     * Both values go in together because track treats a map that holds a non-null page name and
     * hierarchy, but no products, as a page view.
     */
    public static Hashtable<String, Object> setPageName(String pageName, String hierarchy, Hashtable<String, Object> variables) {
        variables.put("omn.hierarchy", hierarchy);
        variables.put("omn.pageName", pageName);
        return variables;
    }

    public static Hashtable<String, Object> setPaymentMethod(String method, Hashtable<String, Object> variables) {
        variables.put("omn.paymentMethod", method);
        return variables;
    }

    public static Hashtable<String, Object> setPhoneDial(String number, String description, Hashtable<String, Object> variables) {
        variables.put("omn.phoneNumber", number);
        variables.put("omn.phoneDesc", description);
        return variables;
    }

    public static Hashtable<String, Object> setPublicGUID(String guid, Hashtable<String, Object> variables) {
        variables.put("omn.publicguid", guid);
        return variables;
    }

    /**
     * Unlike the setters, this sends the event at once as the "RMAction" action and returns
     * nothing. When tracking is disabled it returns before writing, so the map is left unchanged.
     */
    public static void setRMAction(String action, String asset, Hashtable<String, Object> variables) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        variables.put("omn.rmAction", action);
        variables.put("omn.rmAsset", asset);
        Analytics.trackAction("RMAction", variables);
    }

    public static Hashtable<String, Object> setRegistrationComplete(String type, Hashtable<String, Object> variables) {
        variables.put("omn.registrationComplete", type);
        variables.put("omn.products", ";" + type);
        return variables;
    }

    public static Hashtable<String, Object> setSearchFilters(String filters, Hashtable<String, Object> variables) {
        variables.put("omn.searchFilters", filters);
        return variables;
    }

    public static Hashtable<String, Object> setSelfServiceAmount(String amount, Hashtable<String, Object> variables) {
        variables.put("omn.selfServiceAmount", amount);
        return variables;
    }

    public static Hashtable<String, Object> setSelfServiceComplete(String type, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + type);
        variables.put("omn.selfServiceComplete", type);
        return variables;
    }

    public static Hashtable<String, Object> setSelfServiceStart(String type, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + type);
        variables.put("omn.selfServiceStart", type);
        return variables;
    }

    /**
     * Builds composite values from its arguments. With type "T", location "L" and target "G", it
     * puts "T:Social:L" as the social media value, "T:Social" as the asset and "L>G" as the
     * action. The target appears only inside the action string.
     */
    public static Hashtable<String, Object> setSocialMedia(String target, String type, String location, Hashtable<String, Object> variables) {
        variables.put("omn.socialMedia", type + ":Social" + ":" + location);
        variables.put("omn.rmAsset", type + ":Social");
        variables.put("omn.rmAction", location + ">" + target);
        return variables;
    }

    public static Hashtable<String, Object> setTest(String test, Hashtable<String, Object> variables) {
        variables.put("omn.mvt", test);
        return variables;
    }

    public static Hashtable<String, Object> setToolStart(String string, Hashtable<String, Object> variables) {
        variables.put("omn.toolStart", string);
        return variables;
    }

    public static Hashtable<String, Object> setTransactionAmount(String amount, Hashtable<String, Object> variables) {
        variables.put("omn.transactionAmount", amount);
        return variables;
    }

    public static Hashtable<String, Object> setTransactionComplete(String whattype, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + whattype);
        variables.put("omn.transactionComplete", whattype);
        return variables;
    }

    public static Hashtable<String, Object> setTransactionStart(String whattype, Hashtable<String, Object> variables) {
        variables.put("omn.products", ";" + whattype);
        variables.put("omn.transactionStart", whattype);
        return variables;
    }

    public static Hashtable<String, Object> setZipCode(String string, Hashtable<String, Object> variables) {
        variables.put("omn.zipCode", string);
        return variables;
    }

    /**
     * Chooses the call from the keys present. A non-null "omn.products" is copied to "&&products"
     * and sent as the "Page View" state. Failing that, a map with both a page name and a hierarchy
     * is also sent as "Page View". Anything else goes out as the "Click Action" action. For
     * example, a map built with setPageName alone becomes a state, and one built with setError
     * alone becomes an action.
     */
    public static void track(Hashtable<String, Object> data) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        if (data.get("omn.products") != null) {
            data.put("&&products", data.get("omn.products"));
            Analytics.trackState("Page View", data);
        } else if ( (data.get("omn.pageName") != null) && (data.get("omn.hierarchy")) != null) {
            Analytics.trackState("Page View", data);
        } else {
            Analytics.trackAction("Click Action", data);
        }
    }

    /**
     * When data is non-null, this copies "cd.products" to "&&products" and "cd.serializedevent" to
     * "&&events" inside the caller's own map before sending, so the map keeps those extra keys
     * afterwards. A null map is forwarded as null.
     */
    public static void trackAction(String name, HashMap<String, Object> data) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        if (data == null) {
            Analytics.trackAction(name, data);
        } else {
            if (data.get("cd.products") != null) {
                data.put("&&products", data.get("cd.products"));
            }
            if (data.get("cd.serializedevent") != null) {
                data.put("&&events", data.get("cd.serializedevent"));
            }
            Analytics.trackAction(name, data);
        }
    }

    /**
     * Applies the same "cd." to "&&" key copying as trackAction before the increase is tracked.
     */
    public static void trackLifetimeValueIncrease(BigDecimal amount, HashMap<String, Object> data) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        if (data == null) {
            Analytics.trackLifetimeValueIncrease(amount, data);
        } else {
            if (data.get("cd.products") != null) {
                data.put("&&products", data.get("cd.products"));
            }
            if (data.get("cd.serializedevent") != null) {
                data.put("&&events", data.get("cd.serializedevent"));
            }
            Analytics.trackLifetimeValueIncrease(amount, data);
        }
    }

    /**
     * Uses the same key copying and null pass-through as trackAction, but sends a state instead of
     * an action.
     */
    public static void trackState(String name, HashMap<String, Object> data) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        if (data == null) {
            Analytics.trackState(name, data);
        } else {
            if (data.get("cd.products") != null) {
                data.put("&&products", data.get("cd.products"));
            }
            if (data.get("cd.serializedevent") != null) {
                data.put("&&events", data.get("cd.serializedevent"));
            }
            Analytics.trackState(name, data);
        }
    }

    /**
     * With a null map, no merger is passed. Otherwise the merger adds every entry of the caller's
     * map to the context data when it is called.
     */
    public static void trackTimedActionEnd(String name, final HashMap<String, Object> data) {
        // This is the same map reference, not a copy. The "&&" keys added below are therefore also
        // seen by the merger, and so is any change the caller makes to data before the block runs.
        final Map cDataCopy = data;
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        if (data == null) {
            Analytics.trackTimedActionEnd(name, null);
        } else {
            if (data.get("cd.products") != null) {
                data.put("&&products", data.get("cd.products"));
            }
            if (data.get("cd.serializedevent") != null) {
                data.put("&&events", data.get("cd.serializedevent"));
            }
            // merges the caller's context data into the data sent when the action ends
            Analytics.TimedActionBlock<Boolean> contextDataMerger = new Analytics.TimedActionBlock<Boolean>() {
                @Override
                public Boolean call(long first, long second, Map<String, Object> contextData) {
                    contextData.putAll(cDataCopy);
                    return true;
                }
            };
            Analytics.trackTimedActionEnd(name, contextDataMerger);
        }
    }

    /**
     * Returns false whenever tracking is disabled, regardless of what Analytics.trackingTimedActionExists would report.
     */
    public static boolean trackTimedActionExists(String name) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return false;
        return Analytics.trackingTimedActionExists(name);
    }

    /**
     * Prints the map, or null, to standard output on each call made while tracking is enabled. It
     * then applies the same copying as trackAction before starting the timed action.
     */
    public static void trackTimedActionStart(String name, HashMap<String, Object> data) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        System.out.println(data);
        if (data == null) {
            Analytics.trackTimedActionStart(name, data);
        } else {
            if (data.get("cd.products") != null) {
                data.put("&&products", data.get("cd.products"));
            }
            if (data.get("cd.serializedevent") != null) {
                data.put("&&events", data.get("cd.serializedevent"));
            }
            Analytics.trackTimedActionStart(name, data);
        }
    }

    /**
     * Uses the same copying and null pass-through as trackAction, applied to an update of a timed
     * action that is already running.
     */
    public static void trackTimedActionUpdate(String name, HashMap<String, Object> data) {
        if(!Preferences.sInstance.isAnalyticsTrackingEnabled()) return;
        if (data == null) {
            Analytics.trackTimedActionUpdate(name, data);
        } else {
            if (data.get("cd.products") != null) {
                data.put("&&products", data.get("cd.products"));
            }
            if (data.get("cd.serializedevent") != null) {
                data.put("&&events", data.get("cd.serializedevent"));
            }
            Analytics.trackTimedActionUpdate(name, data);
        }
    }
}
