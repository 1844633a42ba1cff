/*
 * Sends the app's analytics to Firebase Analytics along three routes. General events gather the
 * category, action and label texts plus optional key/value pairs into a string map.
 * sendFirebaseEvent copies that map into a Bundle and logs it under one fixed event name. Screen
 * views go through sendScreenView, keyed by the category text as screen_name, while ad clicks and
 * views build their Bundles straight from the ad's tracking pairs. The static legacy helpers
 * convert their arguments and delegate to a lazily created shared instance, and a static
 * analyticsId, once set, is added as user_id by sendView and sendEvent. Most paths catch
 * exceptions and print the stack trace, so a failing event is dropped instead of reaching the
 * caller.
 */
package com.obsalor.android.analytics;

import account.CurrentUser;

import calrivan.RemoteConfigUtils;

import app.auth.signup.AdItems;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import app.following.FollowingManager;

import app.util.Logger;
import app.util.PairList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obsalor.android.graphql.type.AccountType;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.match.modules.BitCasinoAdData;
import com.elrirel.android.models.match.modules.LootBetAdData;
import com.elrirel.android.models.match.modules.OddsBannerData;
import com.elrirel.android.models.match.modules.game.RivalryAdData;

import app.util2.LocaleUtils;

import app.preferences.SharedPreferencesHandler;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {
    /**
     * The single shared instance, created on the first getInstance call. The class has no instance
     * fields, so every instance method works purely from its arguments and static state.
     */
    private static AnalyticsManager instance;

    /**
     * Builds a JSON snapshot of the user and device: caller pairs first, then fixed keys read from
     * settings, following lists, stored counters, remote config and the current user. Because the
     * fixed keys are put afterwards, a caller pair with the same key, such as "Platform", is
     * overwritten.
     */
    private JSONObject buildEventParams(Context context, PairList<String, String> parameters) {
        JSONObject eventProperties = new JSONObject();
        // A null parameter list only skips the caller pairs; the fixed keys are still added.
        if (parameters != null) {
            for (Pair<String, String> param : parameters) {
                // Each pair has its own try, so one failing put leaves the other caller pairs in
                // place.
                try {
                    eventProperties.put(param.first, param.second);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The list of enabled game slugs is stored whole and also counted for "Number of Games
        // Followed".
        List<String> followingGamesSlugs = Setting.getEnabledGames(context);
        // Only the size of this copy is used below, as "Entities Followed"; the ids themselves are
        // not sent.
        List<Long> followingEntities = FollowingManager.getInstance(context).getFavoriteEntityIdsCopy();

        // Launch, wearable-run and highlight counters come from stored preferences, so they
        // reflect whatever was last saved there.
        int launches = SharedPreferencesHandler.getAppRunCount(context);
        int wearRuns = SharedPreferencesHandler.getWearRunCount(context);
        int highLightsPlayed = SharedPreferencesHandler.getHighlightsAmount(context);

        // Device Locale

        String deviceLocale = LocaleUtils.getLocaleTag(context);

        // These two attribution values also decide the "Organic" flag below.
        String campaign = SharedPreferencesHandler.getAppsflyerCampaign(context);
        String sourceId = SharedPreferencesHandler.getAppsflyerSourceId(context);
        int coins = SharedPreferencesHandler.getCoinsAmount(context);
        int healthpacks = SharedPreferencesHandler.getHealthpacksAmount(context);
        int gear2Level = SharedPreferencesHandler.getGear2Amount(context);
        int gear3Level = SharedPreferencesHandler.getGear3Amount(context);
        int gear1Level = SharedPreferencesHandler.getGear1Amount(context);

        // Default Tab Index

        int defaultTab = RemoteConfigUtils.flags.getStartTabIndex();

        CurrentUser user = CurrentUser.getInstance(context);
        // With no username, fixed placeholder strings stand in for both the display name and the
        // tag. Otherwise the tag comes from getTag, even if that is null.
        String displayName = (user.getUsername() != null) ? user.getUsername() : "Android User";
        String strafeTag = (user.getUsername() != null) ? user.getTag() : "Android Player Tag";
        String userId = user.getUserId();
        String loginType = user.getAuthTypeName();
        // Each flag is true only for its own account type, so at most one of the two can be true
        // and both are false for any other type.
        boolean secured = user.getAccountType() == AccountType.SECURED;
        boolean isPendingSecure = user.getAccountType() == AccountType.PENDING;
        String email = user.getEmail();

        // One try covers every put, so an exception stops the remaining keys while those already
        // added stay in the returned object. org.json's put removes the key when the value is
        // null, so a null user ID, email, campaign or source leaves that key out.
        try {
            eventProperties.put("User ID", userId);
            eventProperties.put("Login Type", loginType);
            eventProperties.put("Email", email);
            eventProperties.put("Display Name", displayName);
            eventProperties.put("Strafe Tag", strafeTag);
            eventProperties.put("Secured", secured);
            eventProperties.put("Secured (Pending)", isPendingSecure);
            // "Onboarding Finished" and "Notifications Enabled" are literal true here, not read
            // from any state.
            eventProperties.put("Onboarding Finished", true);
            eventProperties.put("Games Followed", followingGamesSlugs);
            eventProperties.put("Number of Games Followed", followingGamesSlugs.size());
            eventProperties.put("Entities Followed", followingEntities.size());
            eventProperties.put("Notifications Enabled", true);
            eventProperties.put("Platform", "Android");
            // The version name and code are fixed literals in this method, not read from the
            // installed package.
            eventProperties.put("App Version Name", "2.52.4-2305101");
            eventProperties.put("App Version Code", 2305101);
            eventProperties.put("Times App Launched", launches);
            eventProperties.put("Times Wearable Launched", wearRuns);
            eventProperties.put("Number of Highlights Played", highLightsPlayed);
            eventProperties.put("Device Locale", deviceLocale);
            eventProperties.put("Default Tab Index", defaultTab);
            eventProperties.put("Campaign", campaign);
            eventProperties.put("Media Source", sourceId);
            // "Organic" is true only when both attribution values are null. For example, a null
            // campaign with a source id of "x" gives false.
            eventProperties.put("Organic", (campaign == null && sourceId == null));
            eventProperties.put("Coin Balance", coins);
            eventProperties.put("Healthpack Balance", healthpacks);
            // The gear counters are mapped out of numeric order: Kevlar takes gear2, Nitro gear1
            // and Rune gear3.
            eventProperties.put("Kevlar level", gear2Level);
            eventProperties.put("Nitro level", gear1Level);
            eventProperties.put("Rune level", gear3Level);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Never null; after a failure the object holds whatever keys were added before the
        // exception.
        return eventProperties;
    }

    public static void logError(Exception ex) {
    }

    public static void logDebug(String sectionName, String message) {
    }

    /** Property keys of the older feed and game events. */
    public static final String FeedItemType = "feed-item-type";
    public static final String Game = "game";

    // The older call forms, still used by the legacy screens: crash-log lines go to the log,
    // views and events to trackScreen and trackEvent with the dimensions as parameters.
    public static void logCrashlytics(String sectionName, String message) {
        Logger.e(sectionName, message);
    }

    public static void logError(String sectionName, String message) {
        Logger.e(sectionName, message);
    }

    public static void logCrashlyticsException(Exception ex) {
        Logger.e(ex);
    }

    /** Stored as the user_id parameter of later events. */
    public static void setAnalyticsID(String analyticsId) {
        AnalyticsManager.analyticsId = analyticsId;
    }

    /**
     * Shared by every caller and kept until replaced; while it is null, sendView and sendEvent add
     * no user_id pair.
     */
    private static String analyticsId;

    /**
     * Builds the parameter list for the legacy helpers: user_id first when analyticsId is set,
     * then one pair per dimension in argument order. Dimensions that are null or have a null name
     * are skipped, so passing (null, d) yields at most user_id plus d. With no arguments it
     * returns only the user_id pair, or an empty list.
     */
    private static PairList<String, String> toParameters(CustomDimension... dimensions) {
        PairList<String, String> parameters = new PairList<>();
        if (analyticsId != null) {
            parameters.addPair("user_id", analyticsId);
        }
        for (CustomDimension dimension : dimensions) {
            if (dimension != null && dimension.name() != null) {
                parameters.addPair(dimension.name(), dimension.value);
            }
        }
        return parameters;
    }

    /**
     * The dimensions, plus user_id, become extra keys of the screen view, and the category text
     * becomes screen_name.
     */
    public static void sendView(Context context, Category category, CustomDimension... dimensions) {
        getInstance().trackScreen(context, category, toParameters(dimensions));
    }

    /**
     * Java picks this fixed-arity form over the varargs overloads when no extras are given, which
     * also avoids an ambiguity between them. It sends just user_id, if set, beside category,
     * action and label.
     */
    public static void sendEvent(Context context, Category category, Action action, Label label) {
        getInstance().trackEvent(context, category, action, label, toParameters());
    }

    public static void sendEvent(Context context, Category category, Action action, Label label, CustomDimension... dimensions) {
        getInstance().trackEvent(context, category, action, label, toParameters(dimensions));
    }

    /**
     * The properties' param1/param2 pairs follow user_id. trackEvent stores them in a map, so a
     * property keyed user_id or category replaces the earlier value.
     */
    public static void sendEvent(Context context, Category category, Action action, Label label, SuperProperty... properties) {
        PairList<String, String> parameters = toParameters();
        for (SuperProperty property : properties) {
            parameters.addPair(property.param1, property.param2);
        }
        getInstance().trackEvent(context, category, action, label, parameters);
    }

    /**
     * Creates the shared instance on first use and returns that same object on every later call.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * Delegates with null parameters, so only category, action and label are sent.
     */
    public void trackEvent(Context context, Category category, Action action, Label label) {
        trackEvent(context, category, action, label, null);
    }

    /**
     * Static form with no event parameters. Unlike trackEvent, it leaves out a null category,
     * action or label instead of dropping the whole event.
     */
    public static void logEvent(Context context, Category category, Action action, Label label) {
        trackEventWithParameters(context, category, action, label);
    }

    /**
     * The onboarding-completed event of the legacy onboarding screen, sent like the current one:
     * category and completion method by how onboarding ended (the OnboardingState's name, so this
     * class needs no onboarding screen); AlreadyDone sends nothing.
     */
    public static void trackOnboardingStuff(Context context, Enum<?> state) {
        Category category;
        CompletionMethod method;
        // Matching is by constant name, so the state must be non-null. For example, a state named
        // Later sends category onboarding-account, action push, label onboarding-completed and
        // completion_method later. Any other name returns before anything is sent.
        switch (state.name()) {
            case "SignedIn":
                category = Category.OnboardingIntro;
                method = CompletionMethod.SignedIn;
                break;
            case "CreatedAccount":
                category = Category.OnboardingAccount;
                method = CompletionMethod.CreatedAccount;
                break;
            case "Later":
                category = Category.OnboardingAccount;
                method = CompletionMethod.Later;
                break;
            default:
                return;
        }
        getInstance().trackEvent(context, category, Action.Push, Label.OnboardingCompleted, PairList.of("completion_method", method.getName()));
    }

    /**
     * Wraps the single parameter in a one-element varargs array. A null eventParam is skipped by
     * trackEventWithParams, so the event is still sent without it.
     */
    public static void trackEventWithParameter(Context context, Category category, Action action, Label label, EventParameter eventParam) {
        trackEventWithParameters(context, category, action, label, eventParam);
    }

    /**
     * Goes through trackEventWithProperties, so the property reaches the event only when it is
     * named ad-name and the label is Ad.
     */
    public static void trackEventWithProperty(Context context, Category category, Action action, Label label, EventProperty pro) {
        trackEventWithProperties(context, category, action, label, new EventProperty[] {pro});
    }

    /**
     * Map keys are unique, so a parameter named category, label or action replaces the fixed
     * value, and of two pairs with the same key the later one wins: (amount,"5") then (amount,"7")
     * sends amount=7. A null category, action or label throws inside the try, so the event is
     * dropped after the stack trace is printed.
     */
    public void trackEvent(Context context, Category category, Action action, Label label, PairList<String, String> parameters) {
        try {
            Map<String, String> dictionary = new HashMap();
            dictionary.put("category", category.text);
            dictionary.put("label", label.text);
            dictionary.put("action", action.text);

            if (parameters != null) {
                for (Pair<String, String> param : parameters) {
                    dictionary.put(param.first, param.second);
                }
            }

            sendFirebaseEvent(context, dictionary);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the map leniently: a null category, label, action or parameter is left out instead of
     * failing. Keys come from getKeyName, so two parameters of the same kind collapse to the last
     * one, and every unrecognised kind shares the key unknown.
     */
    public static void trackEventWithParams(Context context, Category category, Action action, Label label, EventParameter[] params, EventProperty... props) {
        Map<String, String> dictionary = new HashMap();

        if (category != null) {
            dictionary.put("category", category.text);
        }

        if (label != null) {
            dictionary.put("label", label.text);
        }

        if (action != null) {
            dictionary.put("action", action.text);
        }

        // params can be null only when this array form is called directly; the varargs wrappers
        // pass an empty array instead.
        if (params != null && params.length > 0) {
            for (EventParameter param : params) {
                if (param != null) {
                    dictionary.put(param.getKeyName(), param.value);
                }
            }
        }

        sendFirebaseEvent(context, dictionary);
    }

    public static void trackEventWithParameters(Context context, Category category, Action action, Label label, EventParameter... params) {
        trackEventWithParams(context, category, action, label, params);
    }

    /**
     * Unlike the lenient builder, this one needs a non-null category, action and label. There is
     * no try here, so a null throws to the caller before anything is sent.
     */
    public static void trackEventWithProperties(Context context, Category category, Action action, Label label, EventProperty[] props) {
        Map<String, String> dictionary = new HashMap();

        dictionary.put("category", category.text);
        dictionary.put("action", action.text);
        dictionary.put("label", label.text);

        if (props != null) {
            // Every property is written to the debug log, but only one named ad-name under the Ad
            // label is copied into the event. For example, label Ad with (ad-name, banner) sends
            // ad-name=banner, while label Share with the same property sends only the three fixed
            // keys.
            for (EventProperty prop : props) {
                Logger.d("AnalyticsManager", "Property: " + prop.name + ": " +  prop.value);
                if (label == Label.Ad && prop.name.equals("ad-name")) {
                    Logger.d("AnalyticsManager", "Setting property as label: " + prop.value);
                    dictionary.put(prop.name, prop.value);
                }
            }
        }

        sendFirebaseEvent(context, dictionary);
    }

    /**
     * Single exit for all generic events. Each map entry becomes a string Bundle extra, and the
     * whole Bundle is logged under one fixed event name, so category, action and label tell events
     * apart only as parameters. Any exception, including one from FirebaseAnalytics.getInstance,
     * is caught and printed.
     */
    private static void sendFirebaseEvent(Context context, Map<String, String> dictionary) {
        try {
            Bundle params = new Bundle();
            if (dictionary != null) {
                for (String key : dictionary.keySet()) {
                    params.putString(key, dictionary.get(key));
                }
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_event", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs the standard screen_view event with screen_name set to the category text. Map entries
     * are written after it, so a map key screen_name overrides the category, and a null category
     * throws inside the try and drops the view.
     */
    private static void sendScreenView(Context context, Category category, Map<String, String> dictionary) {
        try {
            Bundle params = new Bundle();
            params.putString("screen_name", category.text);

            if (dictionary != null) {
                for (String key : dictionary.keySet()) {
                    params.putString(key, dictionary.get(key));
                }
            }

            FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs the caller's pairs under the ad-click event name, with a later pair overwriting an
     * earlier one that has the same key. A null list throws inside the try, so nothing is sent.
     */
    public void trackAdClick(Context context, PairList<String, String> parameters) {
        try {
            Bundle bundle = new Bundle();
            for (Pair<String, String> param : parameters) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_click", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void trackAdClick(Context context, BitCasinoAdData data) {
        // getTrackingParams runs before the try here, so a null data, or an exception from that
        // call, reaches the caller instead of being printed.
        AbstractCollection<Pair<String, String>> data2 = data.getTrackingParams();

        try {
            Bundle bundle = new Bundle();
            for (Pair<String, String> param : data2) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_click", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void trackAdClick(Context context, LootBetAdData data) {
        // As in the other ad-data click forms, the tracking pairs are fetched outside the try, and
        // only the Bundle building and logging are guarded.
        AbstractCollection<Pair<String, String>> data2 = data.getTrackingParams();

        try {
            Bundle bundle = new Bundle();
            for (Pair<String, String> param : data2) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_click", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void trackAdClick(Context context, AdItems.AdItem data) {
        // Same route for sign-up ad items: the pairs are fetched before the try, then copied one
        // by one into the click Bundle.
        AbstractCollection<Pair<String, String>> data2 = data.getTrackingParams();

        try {
            Bundle bundle = new Bundle();
            for (Pair<String, String> param : data2) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_click", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The location is written first as ad_location, so a tracking pair with that key replaces it.
     * Here getTrackingParams sits inside the try, so a null data is caught and the view is
     * dropped.
     */
    public void trackAdView(Context context, AdItems.AdItem data, String location) {
        try {
            AbstractCollection<Pair<String, String>> data2 = data.getTrackingParams();
            Bundle bundle = new Bundle();
            bundle.putString("ad_location", location);
            for (Pair<String, String> param : data2) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_view", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same Bundle shape as the ad-data forms, but with the pairs given directly. A null list
     * throws inside the try, so no view is logged.
     */
    public void trackAdView(Context context, String location, PairList<String, String> parameters) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("ad_location", location);
            for (Pair<String, String> param : parameters) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_view", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shares the view layout: ad_location first, then the ad's tracking pairs, all logged under
     * the ad-view event name.
     */
    public void trackAdView(Context context, String location, BitCasinoAdData data) {
        try {
            AbstractCollection<Pair<String, String>> params = data.getTrackingParams();
            Bundle bundle = new Bundle();
            bundle.putString("ad_location", location);
            for (Pair<String, String> param : params) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_view", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void trackAdView(Context context, String location, LootBetAdData data) {
        try {
            AbstractCollection<Pair<String, String>> params = data.getTrackingParams();
            Bundle bundle = new Bundle();
            bundle.putString("ad_location", location);
            for (Pair<String, String> param : params) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_view", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Odds banners are reported with the same ad-view event and the same key order as the ad types
     * above.
     */
    public void trackAdView(Context context, String location, OddsBannerData data) {
        try {
            AbstractCollection<Pair<String, String>> params = data.getTrackingParams();
            Bundle bundle = new Bundle();
            bundle.putString("ad_location", location);
            for (Pair<String, String> param : params) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_view", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rivalry ads use the same route; any failure in fetching or logging is printed and the view
     * is skipped.
     */
    public void trackAdView(Context context, String location, RivalryAdData data) {
        try {
            AbstractCollection<Pair<String, String>> params = data.getTrackingParams();
            Bundle bundle = new Bundle();
            bundle.putString("ad_location", location);
            for (Pair<String, String> param : params) {
                bundle.putString(param.first, param.second);
            }
            FirebaseAnalytics.getInstance(context).logEvent("strafe_ad_view", bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns each parameter into a key via getKeyName, then sends a screen view. Only a null array
     * is tolerated; each element must be non-null, because the loop calls getKeyName on it outside
     * any try.
     */
    public static void trackScreenWithParameters(Context context, Category category, EventParameter... params) {
        Map<String, String> dictionary = new HashMap();

        if (params != null) {
            for (EventParameter param : params) {
                dictionary.put(param.getKeyName(), param.value);
            }
        }

        sendScreenView(context, category, dictionary);
    }

    /**
     * Passes no extra keys, so the view carries only screen_name.
     */
    public void trackScreen(Context context, Category category) {
        trackScreen(context, category, (PairList<String, String>) null);
    }

    /**
     * Static shortcut; the empty varargs array yields a screen view with screen_name only.
     */
    public static void logScreen(Context context, Category category) {
        trackScreenWithParameters(context, category);
    }

    /**
     * Copies the pairs into a map, with a later duplicate winning, then hands the map to
     * sendScreenView.
     */
    public void trackScreen(Context context, Category category, PairList<String, String> parameters) {
        try {
            Map<String, String> dictionary = new HashMap();
            if (parameters != null) {
                for (Pair<String, String> param : parameters) {
                    dictionary.put(param.first, param.second);
                }
            }
            sendScreenView(context, category, dictionary);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * eventParams must be non-null, because the wrapper passes it as a one-element array whose
     * element is used without a check.
     */
    public static void trackScreenWithParameter(Context context, Category category, EventParameter eventParams) {
        trackScreenWithParameters(context, category, eventParams);
    }

    /**
     * A null context returns before any work. The amount is sent as its decimal string under
     * amount, so 250 becomes "250", with action earn-virtual-currency and label currency.
     */
    public void trackEarnCurrency(Context context, Category category, int currencyAmount) {
        if (context == null) {
            return;
        }
        trackEvent(context, category, Action.Earn, Label.Currency, PairList.of("amount", String.valueOf(currencyAmount)));
    }

    /**
     * Mirror of trackEarnCurrency with the spend action. Negative amounts pass through unchanged,
     * so -5 is sent as "-5".
     */
    public void trackSpendCurrency(Context context, Category category, int currencyAmount) {
        if (context == null) {
            return;
        }
        trackEvent(context, category, Action.Spend, Label.Currency, PairList.of("amount", String.valueOf(currencyAmount)));
    }

    /**
     * Builds the property snapshot with no caller pairs, adds the trigger action text, and writes
     * a debug line. String concatenation uses the enum constant's name, so that line reads
     * Tracking: AppLaunched.
     */
    public void trackAppLaunched(Context context) {
        try {
            JSONObject eventProperties = buildEventParams(context, null);
            Label label = Label.AppLaunched;
            Action action = Action.Trigger;
            eventProperties.put("action", action.text);
            Logger.d("", "Tracking: " + label);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes a debug line only; the try catches anything the logger throws.
     */
    public void signalUserActive() {
        try {
            Logger.d("", "signalUserActive view");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void signalUserInactive() {
        try {
            Logger.d("", "signalUserInactive view");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each constant carries the string sent as the label value. Events use text, not the constant
     * name, so renaming a constant changes nothing on the wire, but editing its string does.
     */
    public enum Label {
        AppLaunched("app-launched"),
        Highlight("highlight"),
        Ad("ad"),
        OnboardingCompleted("onboarding-completed"),
        Game("game"),
        Next("next"),
        Skip("skip"),
        Follow("follow"),
        Mute("mute"),
        Search("search"),
        Enable("enable"),
        Later("later"),
        UpcomingMatches("upcoming-matches"),
        NewsItem("news-item"),
        Twitch("twitch"),
        Twitter("twitter"),
        Facebook("facebook"),
        Reddit("reddit"),
        YouTubeGaming("youtube-gaming"),
        Match("match"),
        ParentTournament("parent-tournament"),
        SubTournament("sub-tournament"),
        Refresh("refresh"),
        NewItems("new-items"),
        Sort("sort"),
        Player("player"),
        PlayerFeatured("featured-player"),
        Team("team"),
        TeamFeatured("featured-team"),
        ZeroState("zero-state"),
        Feedback("feedback"),
        Share("share"),
        VOD("vod"),
        VoteMVP("vote-mvp"),
        ExternalURL("external-url"),
        AMPM("ampm"),
        ShowResults("show-results"),
        FacebookSignIn("facebook-sign-in"),
        SignIn("sign-in"),
        CreateAccount("create-account"),
        FacebookDone("facebook-done"),
        SignOut("sign-out"),
        SortTime("time-sort_button"),
        SortTournament("tournament-sort_button"),
        SortGame("game-sort_button"),
        FeedTab("feed-tab"),
        SettingsTab("settings-tab"),
        FollowingTab("following-tab"),
        Vote("vote"),
        VoteModule("vote-module"),
        PreviousEncountersModule("previous-encounters-module"),
        TopPerformer("top-performer-module"),
        RoundMatchModule("round-match-module"),
        Other("other"),
        Azubu("azubu"),
        YouTube("youtube"),
        SpendStarted("spend-started"),
        SpendCompleted("spend-completed"),
        PurchaseStarted("purchase-started"),
        PurchaseCompleted("purchase-completed"),
        BoxOpeningStarted("box-opening-started"),
        BoxOpeningCompleted("box-opening-completed"),
        BadgeAchieved("badge-achieved"),
        Achieved("achieved"),
        QuestProgress("quest-progress"),
        Shop("shop"),
        Gear("gear"),
        ChallengeBannerAd("challenge-banner-ad"),
        Currency("currency"),
        NoLabel("no-label"),
        Quests("quests"),
        Agenda("agenda"),
        Rewards("rewards"),
        Leaderboard("leaderboard"),
        Profile("profile");

        public String text;

        Label(String text) {
            this.text = text;
        }
    }

    /**
     * Unlike Label and Category, text is package-private here. Earn and Spend carry the
     * virtual-currency strings used by the currency methods.
     */
    public enum Action {
        Play("play"),
        Push("push"),
        LongPress("long-press"),
        ToggleOn("toggle-on"),
        ToggleOff("toggle-off"),
        SwipeLeft("swipe-left"),
        SwipeRight("swipe-right"),
        StateOn("state-on"),
        StateOff("state-off"),
        PullDown("pull-down"),
        View("view"),
        Use("use"),
        Open("open"),
        Done("done"),
        Progress("progress"),
        Earn("earn-virtual-currency"),
        Spend("spend-virtual-currency"),
        Trigger("trigger");

        String text;

        Action(String text) {
            this.text = text;
        }
    }

    /**
     * text serves both as the category parameter of events and as the screen_name of screen views.
     * Some strings repeat a Label's, for example Match and match.
     */
    public enum Category {
        Highlights("highlights"),
        OnboardingIntro("onboarding-intro"),
        OnboardingGames("onboarding-sports"),
        OnboardingTeams("onboarding-teams"),
        OnboardingPlayers("onboarding-players"),
        OnboardingAccount("onboarding-account"),
        OnboardingWelcome("onboarding-welcome"),
        SetupAccount("setup-account"),
        CreatedAccount("created-account"),
        EnabledNotifications("enabled-notifications"),
        Discover("discover"),
        UserProfile("user-profile"),
        UserProfileSelf("user-profile-self"),
        UserProfileScore("user-profile-score"),
        UserProfileLeaderboard("user-profile-leaderboard"),
        UserProfileActivity("user-profile-activity"),
        UserProfileDailyPoints("user-profile-daily-points"),
        UserProfileBadges("user-profile-badges"),
        UserProfileFriends("user-profile-friends"),
        UserProfileFollowingEntities("user-profile-following-entities"),
        UserProfileFriendRequests("user-profile-friend-requests"),
        Agenda("agenda"),
        CreateAccount("create-account"),
        SignIn("sign-in"),
        Feed("feed"),
        FeedArticle("feed-article"),
        FeedComments("feed-comments"),
        UpcomingMatches("upcoming-matches"),
        Calendar("calendar"),
        CalendarDay("calendar-day"),
        Tournaments("tournaments"),
        Following("following"),
        Search("search"),
        Settings("settings"),
        NotificationSettings("notification-settings"),
        FeedSettings("feed-settings"),
        Match("match"),
        ShareMatch("share-match"),
        Round("round"),
        ParentTournament("parent-tournament"),
        SubTournament("sub-tournament"),
        Player("player"),
        Team("team"),
        WebView("webview"),
        DialogCreateAccount("dialog-create-account"),
        DialogNotifications("dialog-notifications"),
        PushNotification("push-notification"),
        TournamentPage("tournament-page"),
        StageStandings("stage-standings"),
        StageBrackets("stage-brackets"),
        TournamentParticipants("tournament-all-participants"),
        AddFriends("add-friends"),
        Inventory("inventory"),
        BoxDetails("box-details"),
        GearDetails("gear-details"),
        CoinDetails("coin-details"),
        HealthpackDetails("healthpack-details"),
        BoxOpening("box-opening"),
        StreamView("stream-view"),
        SeasonMatches("season-matches"),
        ChallengeMatches("challenge-matches"),
        SeasonVoting("season-voting"),
        ChallengeVoting("challenge-voting"),
        Challenges("challenges"),
        ChallengeDetails("challenge-details"),
        ChallengeHistory("challenge-history"),
        ChallengeLeaderboard("challenge-leaderboard"),
        BadgeOpened("badge-opened"),
        GiftCoindDialog("gift-coin-dialog"),
        Notification("notification"),
        DraneRenMatches("draneren-matches"),
        DraneRenClips("draneren-clips");

        public String text;

        Category(String text) {
            this.text = text;
        }
    }

    /**
     * The string lives in a package-private field called name, which is separate from Enum.name().
     * Enum.name() returns the identifier, such as SCHEDULE_DAY, not schedule-day.
     */
    public enum View {
        Match("match"),
        SCHEDULE("schedule"),
        SCHEDULE_DAY("schedule-day"),
        TOURNAMENTS("tournaments"),
        TOURNAMENTS_PAGE("tournaments-page"),
        TOURNAMENT("tournament"),
        SUBTOURNAMNET("subtournament"),
        SETTINGS("settings"),
        TOURNAMENT_PARTICIPANTS("tournament-all-participants"),
        INTRO_STEP1("intro-step-1"),
        INTRO_STEP2("intro-step-2"),
        INTRO_STEP3("intro-step-3"),
        SORT("sort");

        String name;

        View(String name) {
            this.name = name;
        }
    }

    /**
     * getName returns the hyphenated string used as completion_method, for example signed-in. That
     * differs from name(), which would give SignedIn.
     */
    public enum CompletionMethod {
        Later("later"),
        SignedIn("signed-in"),
        CreatedAccount("created-account");

        String name;

        CompletionMethod(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
