/*
 * Static helpers that turn app actions into Android intents: opening auth and settings screens,
 * sharing, picking or capturing images, and opening URLs. URL opening centers on openInCustomTab,
 * which adds a share action, adds a scheme where one is missing and records a WebView analytics
 * screen. Stream and social openers classify a URL by host through hostMatches, then try a native
 * app or a plain ACTION_VIEW. Most of them record a Feed analytics event on success, and they fall
 * back to openInCustomTab when an exception is thrown. Screens started with startActivityForResult
 * report back to the caller's onActivityResult under the request code each method passes.
 */
package calrivan;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import app.auth.signup.AdItems.AdItem;
import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.EventParameter;
import com.obsalor.android.analytics.EventProperty;
import com.obsalor.android.ui.auth.activities.SecureAccountActivity;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.ui.imagepreview.activities.ImagePreviewActivity;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.matchshare.activities.ShareActivity;
import com.obsalor.android.ui.settings.activities.SettingsBioActivity;
import com.obsalor.android.ui.settings.activities.SettingsFeedLanguagesActivity;
import com.obsalor.android.ui.settings.activities.SettingsLanguageActivity;
import com.obsalor.android.ui.settings.activities.SettingsNotificationsActivity;
import com.obsalor.android.ui.settings.activities.SettingsProfileActivity;
import com.obsalor.android.ui.video.activities.HighlightsActivity;
import com.elrirel.android.enums.GameInfo;
import app.util2.BundleUtils;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.comments.Comment;
import com.elrirel.android.models.match.modules.BitCasinoAdData;
import com.elrirel.android.models.match.modules.LootBetAdData;
import com.elrirel.android.models.match.modules.OddsBannerData;
import com.elrirel.android.models.match.modules.game.RivalryAdData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkUtils {

    /**
     * Analytics property key for the game in feed events.
     */
    public static String gameKey = "game";
    /**
     * Analytics property key for the feed source. Several methods have a parameter with the same
     * name, so they write LinkUtils.feedItemType to reach this key rather than the int argument.
     */
    public static String feedItemType = "feed-item-type";

    /**
     * A NameNotFoundException from the package manager is taken to mean the package is not
     * installed.
     */
    private static boolean isAppInstalled(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Request code 1340 returns here. The "sign_in" extra set to true tells the auth screen to
     * start in sign-in mode.
     */
    public static void openSignIn(Activity activity) {
        Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("sign_in", true);
        activity.startActivityForResult(intent, 1340);
    }

    /**
     * Same screen as openSignIn, but in sign-up mode and with request code 1341.
     */
    public static void openSignUp(Activity activity) {
        Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("sign_in", false);
        activity.startActivityForResult(intent, 1341);
    }

    /**
     * Passes no game, so the analytics screen event carries only the URL.
     */
    public static void openLink(Activity activity, String url) {
        openInCustomTab(activity, url, null);
    }

    /**
     * Does nothing when either argument is null. Unlike openInCustomTab, the URL is handed to
     * whatever app claims it, with no share action and no analytics.
     */
    public static void openUrl(Activity activity, String url) {
        if (activity != null && url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        }
    }

    public static void openRules(BaseActivity activity) {
        openInCustomTab(activity, "https://www.esports-app.example/rules", null);
    }

    /**
     * Request code 1349. All incoming extras are copied first, so the screen also sees the raw
     * "id" and "sport" values.
     */
    public static void openHighlights(Activity activity, Intent intent) {
        Intent openIntent = new Intent(activity, HighlightsActivity.class);
        if (intent != null && intent.getExtras() != null) {
            openIntent.putExtras(intent.getExtras());
            // The screen reads its HighlightParams (match id and sport) under "data".
            GameInfo sport = GameInfo.getGameById(intent.getIntExtra("sport", -1));
            // The params bundle is added only when the sport id resolves; otherwise the screen
            // gets just the copied extras.
            if (sport != null) {
                openIntent.putExtras(BundleUtils.parcelableToBundle(new HighlightsActivity.HighlightParams(intent.getLongExtra("id", -1L), null, sport)));
            }
        }
        activity.startActivityForResult(openIntent, 1349);
    }

    public static void openLanguageSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsLanguageActivity.class);
        activity.startActivityForResult(intent, 1346);
    }

    /**
     * Requires a non-null activity, because strings are read before any checks; callers such as
     * openLinkOrFallback guard for this. The share text uses the URL as given, before a scheme is
     * added. A null or empty URL launches nothing and records nothing.
     */
    public static void openInCustomTab(Activity activity, String url, GameInfo game) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        String shareMessage = activity.getString(R.string.btn_share) + " - " + url;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

        // Request code 0 with FLAG_UPDATE_CURRENT makes each call replace the extras of the
        // previous pending intent, so the share text matches the current URL. The mutability flag
        // is required on recent Android versions.
        PendingIntent pi = PendingIntent.getActivity(activity, 0, shareIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setActionButton(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share), activity.getString(R.string.share_webview), pi);

        builder.setToolbarColor(AppUtils.getColorCompat(activity, R.color.primaryActionColorDark));
        if (!AppUtils.isNullOrEmptyString(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            builder.setNavigationBarColor(Color.BLACK);

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(activity, Uri.parse(url));
            // Parameter 11 carries the URL and 8 carries the game name; both are recorded only
            // after the launch call returns.
            if (game != null) {
                AnalyticsManager.trackScreenWithParameters(activity, AnalyticsManager.Category.WebView, new EventParameter(11, url), new EventParameter(8, game.getParameterNameKt()));
            } else {
                AnalyticsManager.trackScreenWithParameters(activity, AnalyticsManager.Category.WebView, new EventParameter(11, url));
            }
        }
    }

    public static void openPrivacyPolicy(Activity activity) {
        openInCustomTab(activity, "https://www.esports-app.example/privacy-policy/", null);
    }

    public static void openTerms(Activity activity) {
        openInCustomTab(activity, "https://www.esports-app.example/terms-conditions/", null);
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsNotificationsActivity.class);
        activity.startActivityForResult(intent, 1348);
    }

    public static void openProfileSettings(BaseActivity baseActivity, boolean hasBio) {
        Intent intent = SettingsProfileActivity.Companion.createIntent(baseActivity, hasBio);
        baseActivity.startActivityForResult(intent, 2337);
    }

    public static void openFeedLanguages(Activity activity) {
        Intent intent = new Intent(activity, SettingsFeedLanguagesActivity.class);
        activity.startActivityForResult(intent, 1345);
    }

    /**
     * The order of checks decides the handler. Hosts such as clips.twitch.tv match none of these
     * tests, so they open in a Custom Tab. Every branch passes feed type 0.
     */
    public static void openStream(Activity activity, String url, GameInfo game) {
        Logger.logFailure("LinkUtils", "Opening stream: " + url);

        if (isTwitchUrl(url)) {
            LinkUtils.openTwitchStream(activity, 0, null, null, url, game);
        } else if (isYouTubeUrl(url)) {
            LinkUtils.openYouTube(activity, 0, url, null, game);
        } else if (isAzubuUrl(url)) {
            LinkUtils.openAzubuStream(activity, 0, url, null, game);
        } else if (isYouTubeGamingUrl(url)) {
            LinkUtils.openYouTube(activity, 0, url, null, game);
        } else if (isHitboxUrl(url)) {
            LinkUtils.openHitboxStream(activity, 0, url);
        } else {
            LinkUtils.openInCustomTab(activity, url, game);
        }
    }

    public static void openImagePreview(Activity activity, String url, boolean dark, AppCompatImageView imageView) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("image_url", url);
        intent.putExtra("dark", dark);
        // The target screen must give its image view the same transition name "image" for the
        // shared-element animation to connect.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(imageView, "image"));
        activity.startActivity(intent, options.toBundle());
    }

    public static void openSecureAccount(Activity activity) {
        // Request code 1356; results return to this activity.
        Intent intent = SecureAccountActivity.Companion.newIntent(activity);

        activity.startActivityForResult(intent, 1356);
    }

    public static void openBioSettings(BaseActivity baseActivity, String bio) {
        Intent intent = SettingsBioActivity.Companion.createIntent(baseActivity, bio);

        // Request code 1347.
        baseActivity.startActivityForResult(intent, 1347);
    }

    public static void openLinkOrFallback(Activity activity, String url, String fallbackUrl) {
        if (activity == null) return;
        // A null or empty url falls back to fallbackUrl. If that is also empty, openInCustomTab
        // opens nothing.
        openInCustomTab(activity, url == null || url.isEmpty() ? fallbackUrl : url, null);
    }

    /**
     * Looks for the "v" query parameter first, so ".../watch?v=abc" gives "abc". Otherwise it
     * takes the segment after "embed", so ".../embed/xyz" gives "xyz"; the loop does not stop
     * early, so the last "embed" match wins. If neither is found, the whole URL is returned
     * unchanged, and openYouTube then passes it on as the id.
     */
    public static String getYouTubeId(String url) {
        Uri uri = Uri.parse(url);
        String id = null;
        if (uri != null) {
            id = uri.getQueryParameter("v");
        }

        if (id == null && uri != null && uri.getPathSegments() != null) {
            List<String> pathSegments = new ArrayList<>(uri.getPathSegments());
            for (int i = 0; i < pathSegments.size(); i++) {
                String pathSegment = pathSegments.get(i);
                if (pathSegment != null && pathSegment.equals("embed") && pathSegments.size() > i + 1) {
                    id = pathSegments.get(i + 1);
                }
            }

        }

        if (id != null) {
            Logger.logDebug("LinkUtils", "Successfully got ID from youtube: " + id);
            return id;
        } else {
            Logger.logDebug("LinkUtils", "Youtube id: " + url);
            return url;
        }
    }

    /**
     * Returns the "t" query value as text, for example "?t=90" gives "90". It returns null when
     * the parameter is absent.
     */
    public static String getTimestamp(String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            return uri.getQueryParameter("t");
        }
        return null;
    }

    /**
     * The id is derived only when the caller passes none. The analytics event is sent only after
     * startActivity returns, and any exception opens the original URL in a Custom Tab instead.
     */
    public static void openYouTube(Activity activity, int feedItemType, String youtubeUrl, String youtubeId, GameInfo gameInfo) {
        try {
            if (youtubeId == null) youtubeId = getYouTubeId(youtubeUrl);
            Logger.logDebug("LinkUtils", "Opening YouTube: " + youtubeId);
            activity.startActivity(com.google.android.youtube.player.YouTubeIntents.createPlayVideoIntent(activity, youtubeId));
            AnalyticsManager.trackEventWithProperties(activity, AnalyticsManager.Category.Feed, AnalyticsManager.Action.Push, AnalyticsManager.Label.NewsItem, new EventProperty[]{new EventProperty(LinkUtils.feedItemType, AnalyticsManager.Label.YouTube.text)});
        } catch (Exception e) {
            Logger.logException(e);
            openInCustomTab(activity, youtubeUrl, gameInfo);
        }
    }

    public static void openAzubuStream(Activity activity, int feedItemType, String azubuUrl, String azubuId, GameInfo gameInfo) {
        openAzubuStreamWithFallback(activity, feedItemType, azubuUrl, azubuId, gameInfo, false);
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW. The logged id may be null when called
     * from openStream. Any exception falls back to a Custom Tab.
     */
    public static void openAzubuStreamWithFallback(Activity activity, int feedItemType, String azubuUrl, String azubuId, GameInfo gameInfo, boolean fallback) {
        try {
            Logger.logDebug("LinkUtils", "Opening Azubu stream: " + azubuId);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(azubuUrl));
            activity.startActivity(intent);
            AnalyticsManager.trackEventWithProperty(activity, AnalyticsManager.Category.Feed, AnalyticsManager.Action.Push, AnalyticsManager.Label.NewsItem, new EventProperty(LinkUtils.feedItemType, AnalyticsManager.Label.Azubu.text));
        } catch (Exception e) {
            Logger.logException(e);
            openInCustomTab(activity, azubuUrl, gameInfo);
        }
    }

    /**
     * Like the Azubu opener, but no analytics event is recorded on success.
     */
    public static void openHitboxStream(Activity activity, int feedItemType, String hitboxUrl) {
        try {
            Logger.logDebug("LinkUtils", "Opening Hitbox stream: " + hitboxUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(hitboxUrl));
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.logException(e);
            openInCustomTab(activity, hitboxUrl, null);
        }
    }

    /**
     * Opens a twitch stream. If the user has the twitch app installed, open that, otherwise open the web
     */
    public static void openTwitchStream(Activity activity, int feedItemType, String twitchChannel, String title, String twitchUrl, GameInfo gameInfo) {
        openTwitchStreamWithFallback(activity, feedItemType, twitchChannel, title, twitchUrl, gameInfo, false);
    }

    /**
     * Opens a twitch stream. If the user has the twitch app installed, open that, otherwise open the web
     */
    public static void openTwitchStreamWithFallback(Activity activity, int feedItemType, String twitchChannel, String title, String twitchUrl, GameInfo gameInfo, boolean fallback) {
        try {
            if (twitchChannel == null && twitchUrl != null) twitchChannel = getTwitchChannel(twitchUrl).replace("@", "");
            Logger.logDebug("LinkUtils", "Opening twitch stream: " + twitchChannel);
            if (isAppInstalled("tv.twitch.android.app", activity)) {
                String twitchAppUrl = "twitch://stream/" + twitchChannel;
                Intent twitchAppIntent = new Intent(Intent.ACTION_VIEW);
                twitchAppIntent.setData(Uri.parse(twitchAppUrl));
                activity.startActivity(twitchAppIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = buildTwitchUri(activity, twitchUrl);
                intent.setData(data);
                activity.startActivity(intent);
            }
            AnalyticsManager.trackEventWithProperty(activity, AnalyticsManager.Category.Feed, AnalyticsManager.Action.Push, AnalyticsManager.Label.NewsItem, new EventProperty(LinkUtils.feedItemType, AnalyticsManager.Label.Twitch.text));
        } catch (Exception e) {
            Logger.logException(e);
            // With fallback set, the source is recorded through trackAndOpenLink. Without it, a
            // Custom Tab opens only if a URL exists; otherwise nothing opens.
            if (fallback) {
                trackAndOpenLink(activity, feedItemType, title, twitchUrl, gameInfo);
            } else if (twitchUrl != null) {
                openInCustomTab(activity, twitchUrl, gameInfo);
            }
        }
    }

    /**
     * game must be non-null, because its parameter name is read for the event before the link
     * opens. Feed type 2 is recorded as Reddit, 4 as Facebook, and any other value as Other.
     */
    public static void trackAndOpenLink(Activity activity, int feedItemType, String title, String url, GameInfo game) {
        AnalyticsManager.Label source;
        switch (feedItemType) {
            case 2:
                source = AnalyticsManager.Label.Reddit;
                break;
            case 4:
                source = AnalyticsManager.Label.Facebook;
                break;
            default:
                source = AnalyticsManager.Label.Other;

        }

        AnalyticsManager.trackEventWithProperties(activity, AnalyticsManager.Category.Feed, AnalyticsManager.Action.Push, AnalyticsManager.Label.NewsItem, new EventProperty[]{new EventProperty(LinkUtils.feedItemType, source.text), new EventProperty(gameKey, game.getParameterNameKt())});
        openInCustomTab(activity, url, game);
    }

    public static String getTwitchChannel(String url) {
        Uri uri = Uri.parse(url);
        if (uri == null) return null;
        String channel = uri.getQueryParameter("channel");
        if (channel != null) return channel;
        if (uri.getPathSegments().size() > 1) {
            return uri.getPathSegments().get(uri.getHost() == null ? 1 : 0);
        } else {
            return uri.getLastPathSegment();
        }
    }

    // Generate correct Uri using twitch url
    // If user has Twitch app, generate twitch app url otherwise generate web url
    // twitch urls are classified as clips, vods, or a livestream which have different urls on the twitch app
    public static Uri buildTwitchUri(Context context, String url) {
        if (isAppInstalled("tv.twitch.android.app", context)) {
            Pattern clipsOrVodsPattern = Pattern.compile(".*twitch.tv/(.*)/v/(.*)");
            Matcher clipsOrVodsMatcher = clipsOrVodsPattern.matcher(url);
            Pattern livestreamPattern = Pattern.compile(".*twitch.tv/(.*)");
            Matcher livestreamMatcher = livestreamPattern.matcher(url);
            if (clipsOrVodsMatcher.find()) {
                String videoId = clipsOrVodsMatcher.group(2);
                url = "twitch://open?video=v" + videoId;
            } else if (livestreamMatcher.find()) {
                String channelName = livestreamMatcher.group(1);
                url = "twitch://open?stream=" + channelName;
            }
        }
        return Uri.parse(url);
    }

    /**
     * The title argument becomes the shared text, and message becomes the chooser's heading.
     */
    public static void shareText(BaseActivity activity, String message, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, title);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, message));
    }

    public static void shareMatch(BaseActivity activity, Match match) {
        Competitor home = match.getHeader().getCompetitors().getHome();
        Competitor away = match.getHeader().getCompetitors().getAway();
        String time = match.getHeader().getTime();
        GameInfo game = match.getSport();
        String league = match.getHeader().getStageish();
        UserVoteResultObject votes = match.getVoteResultObject();
        Status status = match.getHeader().getStatus();
        HomeAway score;

        // The score is shown only for live or finished matches; for other statuses it stays null.
        if (match.getHeader().getStatus().isOverOrLive()) score = match.getHeader().getScores().getMatch();
        else score = null;

        // Sharing is skipped when the activity, either competitor or the time is missing. The
        // match and its header are read before this check, so they must be non-null.
        if (activity == null || home == null || away == null || time == null) return;

        activity.startActivity(
                ShareActivity.SHARE_INTENT_FACTORY.createIntent(activity,
                        home,
                        away,
                        game,
                        league,
                        status,
                        score,
                        votes,
                        time));
    }

    /**
     * Skips inactive activities. Request code 1342.
     */
    public static void pickImage(BaseActivity activity) {
        if (activity == null || !activity.isActive()) return;
        Intent galleryIntent = new Intent();
        galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Limits the choice to content already on the device.
        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        activity.startActivityForResult(galleryIntent, 1342);
    }

    /**
     * The camera writes the full image into the avatar file, and the result returns under request
     * code 1344. Inactive activities are skipped.
     */
    public static void captureImage(BaseActivity activity) {
        if (activity == null || !activity.isActive()) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = activity.createAvatarFile();
        try {
            // The authority, package name plus ".provider", must match a FileProvider declared in
            // the manifest whose paths cover the avatar file. Otherwise getUriForFile throws, and
            // the error is only printed.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName()
                    + ".provider", photoFile);
            // With no camera app to resolve the intent, nothing is launched and no result arrives.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(intent, 1344);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isStreamType(String type) {
        // Only the exact strings "twitch" and "azubu" count; null gives false.
        boolean azubu = type != null && (type.equals("twitch") || type.equals("azubu"));
        Logger.logFailure("LinkUtils", "Checking stream type: " + type + ": " + azubu);
        return azubu;
    }

    public static boolean isHitboxUrl(String url) {
        return hostMatches(url, "hitbox.tv");
    }

    public static boolean isAzubuUrl(String url) {
        return hostMatches(url, "azubu.tv");
    }

    public static boolean isYouTubeUrl(String url) {
        return hostMatches(url, "youtube.com", "m.youtube.com");
    }

    public static boolean isYouTubeGamingUrl(String url) {
        return hostMatches(url, "gaming.youtube.com", "m.gaming.youtube.com");
    }

    public static boolean isTwitchUrl(String url) {
        return hostMatches(url, "twitch.tv", "player.twitch.tv", "m.twitch.tv");
    }

    public static boolean isTwitchClipUrl(String url) {
        return hostMatches(url, "clips.twitch.tv", "m.clips.twitch.tv");
    }

    public static boolean isTwitterUrl(String url) {
        return hostMatches(url, "twitter.com", "m.twitter.com");
    }

    /**
     * getPackageInfo throws when the Twitter app is absent, which jumps to the catch block before
     * anything opens. A null url also throws at the replace call and reaches the catch, where
     * openInCustomTab then opens nothing.
     */
    public static void openTwitterPost(Activity activity, int feedItemType, String title, String url, GameInfo gameInfo, boolean fallback) {
        try {
            activity.getPackageManager().getPackageInfo("com.twitter.android", 0);

            url = url.replace("twitter.com/statuses/", "twitter.com/a/status/");
            Logger.logDebug("LinkUtils", "Opening twitter post: " + url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            // The analytics event is recorded only in fallback mode.
            if (fallback) {
                AnalyticsManager.trackEventWithProperty(activity, AnalyticsManager.Category.Feed, AnalyticsManager.Action.Push, AnalyticsManager.Label.NewsItem, new EventProperty(LinkUtils.feedItemType, AnalyticsManager.Label.Twitter.text));
            }
        } catch (Exception e) {
            Logger.logException(e);
            if (fallback) {
                trackAndOpenLink(activity, feedItemType, title, url, gameInfo);
            } else {
                openInCustomTab(activity, url, gameInfo);
            }
        }
    }

    /**
     * Returns true if containsString starts with one of the passed in hosts, or is a url whose host
     * (with "www." removed) equals one of them
     *
     * @param containsString any String that may or may not be a url
     * @param hosts          The hosts to check against, e.g. twitch.tv
     * @return true if containsString matches one of the passed in hosts
     */
    public static boolean hostMatches(String containsString, String... hosts) {
        boolean isHost = false;
        if (containsString != null) {
            if (hosts != null && hosts.length > 0) {
                for (String host : hosts) {
                    // The raw prefix test handles scheme-less strings such as "twitch.tv/abc",
                    // which have no host once parsed.
                    if (containsString.startsWith(host)) {
                        return true;
                    }
                }
            }
            Logger.logDebug("LinkUtils", "Creating uri: " + containsString);
            Uri uri = Uri.parse(containsString);
            if (uri != null && uri.getHost() != null) {
                if (hosts != null && hosts.length > 0) {
                    for (String host : hosts) {
                        boolean isSameHost = uri.getHost().equals(host);
                        String urlHost = uri.getHost();
                        if (!isSameHost && uri.getHost().startsWith("www.")) {
                            urlHost = uri.getHost().replace("www.", "");
                            isSameHost = urlHost.equals(host);
                        }
                        if (isSameHost) isHost = true;
                        Logger.logDebug("LinkUtils", "Is host: " + urlHost + " of host " + host + ": " + isHost);
                    }
                }
            } else {
                Logger.logErrorMessage("LinkUtils", "Uri could not be created from url " + containsString);
            }
        }
        return isHost;
    }

    public static boolean isClipUrl(String url) {
        boolean isClip = isTwitchClipUrl(url);
        Logger.logFailure("LinkUtils", "Checking if clip: " + url + ": " + isClip);
        return isClip;
    }

    public static boolean isStreamUrl(String url, boolean youtube) {
        // YouTube Gaming and Twitch count as streams regardless of the flag; plain YouTube counts
        // only when youtube is true. Clip URLs on clips.twitch.tv do not count as streams.
        boolean isStream = isTwitchUrl(url) || isAzubuUrl(url) || isYouTubeGamingUrl(url) || (youtube && isYouTubeUrl(url));
        Logger.logFailure("LinkUtils", "Checking if stream: " + url + ": " + isStream);
        return isStream;
    }

    /**
     * A null or empty landing page opens a fixed default address. The ad data itself must be
     * non-null; only the activity is checked.
     */
    public static void openBitCasinoAd(Activity activity, BitCasinoAdData bitCasinoData) {
        if (activity == null) return;
        String landingPage = bitCasinoData.getLandingPage();
        String linkData;
        if (landingPage == null || landingPage.isEmpty()) linkData = "https://partner-one.example";
        else linkData = landingPage;
        openInCustomTab(activity, linkData, null);
    }

    public static void openLootBetAd(Activity activity, LootBetAdData lootBetAdData) {
        if (activity == null) return;
        String landingPage = lootBetAdData.getLandingPage();
        String linkData;
        if (landingPage == null || landingPage.isEmpty()) linkData = "https://partner-two.example/sport/esports";
        else linkData = landingPage;
        openInCustomTab(activity, linkData, null);
    }

    /**
     * Unlike the other ad openers, this one has no default address, so a null or empty landing
     * page opens nothing.
     */
    public static void openOddsBanner(Activity activity, OddsBannerData oddsBannerData) {
        if (activity == null) return;
        String landingPage = oddsBannerData.getLandingPage();
        if (landingPage == null || landingPage.isEmpty()) return;
        openInCustomTab(activity, landingPage, null);
    }

    public static void openRivalryAd(Activity activity, RivalryAdData rivalryData) {
        if (activity == null) return;
        String landingPage = rivalryData.getLandingPage();
        String linkData;
        if (landingPage == null || landingPage.isEmpty()) linkData = "https://www.partner-three.example";
        else linkData = landingPage;
        openInCustomTab(activity, linkData, null);
    }

    public static void openItemLink(Activity activity, AdItem adItem) {
        if (activity == null) return;
        openInCustomTab(activity, adItem.getSlug(), null);
    }

    public static void emailComment(FragmentActivity fragment, Match match, Comment comment) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);

        Competitor home = match.getHeader().getCompetitors().getHome();
        Competitor away = match.getHeader().getCompetitors().getAway();

        // The argument order must match the placeholders in report_comment_message: time, home
        // name, away name, commenter, message text, match id, comment id. Missing competitors are
        // shown as empty text.
        String msg = String.format(fragment.getString(R.string.report_comment_message), match.getHeader().getTime(),
                home != null ? home.getName() : "", away != null ? away.getName() : "", comment.getUserName(), comment.getMessage(), match.getId(), comment.getId());

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragment.getString(R.string.report_email)});
        // The subject placeholders take the match id, comment id and commenter name, in that
        // order.
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format(fragment.getString(R.string.report_comment_subject), match.getId(), comment.getId(), comment.getUserName()));
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Logger.logDebug("LinkUtils", "Failed to open activity");
        }
    }
}
