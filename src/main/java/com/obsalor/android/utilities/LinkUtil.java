package com.obsalor.android.utilities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import com.google.android.youtube.player.YouTubeIntents;
import com.obsalor.android.R;
import com.obsalor.android.activities.AgendaActivity;
import com.obsalor.android.activities.EntityActivity;
import com.obsalor.android.activities.EventActivity;
import com.obsalor.android.activities.HighlightsActivity;
import com.obsalor.android.activities.ImagePreviewActivity;
import com.obsalor.android.activities.MatchActivity;
import com.obsalor.android.activities.MatchRoundActivity;
import com.obsalor.android.activities.SettingsFeedLanguagesActivity;
import com.obsalor.android.activities.SettingsLanguageActivity;
import com.obsalor.android.activities.SettingsNotificationsActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.activities.TournamentBracketsActivity;
import com.obsalor.android.activities.TournamentGroupActivity;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.AnalyticsManager.Action;
import com.obsalor.android.analytics.AnalyticsManager.Category;
import com.obsalor.android.analytics.AnalyticsManager.Label;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.analytics.SuperProperty;
import com.obsalor.android.models.feed.FeedItem;
import com.obsalor.android.models.modules.match.ModularMiniRound;
import com.obsalor.android.models.modules.match.ModularTournament;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.BracketMatch;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoMatchesModule;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.models.MicroMatch;
import com.elrirel.android.models.MicroTournament;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.SimpleSubTournament;
import com.elrirel.android.models.SimpleTournament;
import com.elrirel.android.models.Stage;
import com.elrirel.android.models.TopFraggerPlayer;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

public class LinkUtil {

    private static final String TAG = "LinkUtil";
    private static final boolean TRANSITION_NAMES = false;
    private static final boolean TRANSITION_IMAGES = true;

    /**
     * Top fraggers open as players, with the game taken from the caller. Nothing happens when
     * either the entity or the game is null.
     */
    public static void openEntity(final Activity activity, final TopFraggerPlayer entity, final GameInfo game, final View...views) {
        if (entity != null && game != null)
            openEntity(activity, entity.id, game, game.getId(), null, entity.name, entity.picture, true, views);
    }

    /**
     * Match players also open as players, behind the same null guard as the top-fragger overload.
     */
    public static void openEntity(final Activity activity, final MatchPlayer entity, final GameInfo game, final View...views) {
        if (entity != null && game != null)
            openEntity(activity, entity.getId(), game, game.getId(), null, entity.getName(), entity.getPicture(), true, views);
    }

    /**
     * Teams open with isPlayer false, and the team logo serves as the image.
     */
    public static void openEntity(final Activity activity, final MatchTeam entity, final GameInfo game, final View...views) {
        if (entity != null && game != null)
            openEntity(activity, entity.getId(), game, game.getId(), null, entity.getName(), entity.getLogo(), false, views);
    }

    /**
     * The game comes from entity.sport, so an item with no sport opens nothing.
     */
    public static void openEntity(final Activity activity, final EntityItem entity, final boolean isPlayer, final View...views) {
        if (entity != null) {
            final GameInfo game = entity.sport;
            if (game != null)
                openEntity(activity, entity.id, game, game.getId(), null, entity.name, entity.image, isPlayer, views);
        }
    }

    /**
     * The competitor's sport id is resolved through GameInfo.getGameById. An id that resolves to
     * null opens nothing.
     */
    public static void openEntity(final Activity activity, final Competitor comp, final boolean isPlayer, final View...views) {
        if (comp != null) {
            final GameInfo game = GameInfo.getGameById(comp.sport);
            if (game != null)
                openEntity(activity, comp.getId(), game, game.getId(), null, comp.getName(), comp.getImage(), isPlayer, views);
        }
    }

    /**
     * Core entity launcher. game is dereferenced for its short name, so it must be non-null, while
     * json, name and picture may be null. gameint is stored apart from game, which is why every
     * overload passes game.getId() to keep the two in step. The type extra is "player" or "team".
     */
    public static void openEntity(final Activity activity, final long id, final GameInfo game, final int gameint, final String json, String name, String picture, final boolean isPlayer, final View...views) {
        final Intent teamIntent = new Intent(activity, EntityActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putLong("argument_team_id", id);
        bundle.putInt("argument_game_id", gameint);
        bundle.putString("argument_team_name", name);
        bundle.putString("argument_team_json", json);
        bundle.putString("argument_game.name", game.getShortNameKt());
        bundle.putString("argument_image_url", picture);
        bundle.putString("type", isPlayer ? "player" : "team");
        teamIntent.putExtras(bundle);
        // A non-positive id, such as 0 from a model without an id, builds the intent but starts
        // nothing.
        if (id > 0) {
            Pair<View, String> p1 = null;
            Pair<View, String> p2 = null;
            // The views are optional. The first is paired under "image" and the second under
            // "name".
            if (views != null && views.length > 0) {
                p1 = Pair.create(views[0], "image");
                if (views.length > 1)
                    p2 = Pair.create(views[1], "name");
            }
            // Scene transitions need API 21, and without a first view the screen opens plainly.
            // Either way, request code 1238 routes the result back to the caller's
            // onActivityResult.
            if (Build.VERSION.SDK_INT >= 21 && p1 != null) {
                activity.startActivityForResult(teamIntent, 1238, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, p1).toBundle());
            } else {
                activity.startActivityForResult(teamIntent, 1238);
            }
        }
    }

    /**
     * The match's tournament is read without a guard, so it must be non-null. The game name and
     * color extras are filled only when the match has a game.
     */
    public static void openMatch(final Activity activity, final MicroMatch match) {
        final Intent matchIntent = new Intent(activity, MatchActivity.class);
        // The intent is built first, but a null match starts nothing.
        if (match != null) {
            matchIntent.putExtra("match_identifier", match.getId());
            matchIntent.putExtra("argument_tournament_id", match.getTournament().getId());
            matchIntent.putExtra("argument_game.name", match.getGame() != null ? match.getGame().getShortNameKt() : null);
            if (match.getGame() != null)
                matchIntent.putExtra("argument_color", match.getGame().getColorString());
            openMatch(activity, matchIntent);
        }
    }

    /**
     * game is a raw id where -1 or below means unknown. The id is stored as given, and the name
     * and color are added only when it resolves to a GameInfo.
     */
    public static void openMatch(Activity activity, EntityInfoMatchesModule.Match match, final int game) {
        final Intent matchIntent = new Intent(activity, MatchActivity.class);
        if (match != null) {
            matchIntent.putExtra("match_identifier", match.id);
            matchIntent.putExtra("argument_game_id", game);
            if (game > -1) {
                GameInfo info = GameInfo.getGameById(game);
                if (info != null) {
                    matchIntent.putExtra("argument_game.name", info.getShortNameKt());
                    matchIntent.putExtra("argument_color", info.getColorString());
                }
            }
            openMatch(activity, matchIntent);
        }
    }

    /**
     * The sport id goes under both argument_game_id and argument_match_game. This overload sets no
     * color or game name.
     */
    public static void openMatch(final Activity activity, final BracketMatch match) {
        if (match != null) {
            final Intent matchIntent = new Intent(activity, MatchActivity.class);
            matchIntent.putExtra("match_identifier", match.getId());
            matchIntent.putExtra("argument_game_id", match.sport);
            matchIntent.putExtra("argument_match_game", match.sport);
            openMatch(activity, matchIntent);
        }
    }

    /**
     * Used where no view should animate into the match screen. Position and page follow the same
     * -1 rule as the full overload.
     */
    public static void openMatch(final FragmentActivity activity, final ScheduleMatchItem match, final int position, final int page) {
        // A pair without a view means no shared element transition
        openMatch(activity, match, position, page, new Pair<View, String>(null, "bamboozle"));
    }

    /**
     * Copies what MatchActivity receives up front: color, single or multiplayer type, both
     * competitors' images, match id, tournament id and game id. It then hands the optional view
     * pairs to the final launcher.
     */
    public static void openMatch(final FragmentActivity activity, final ScheduleMatchItem match, final int position, final int page, final @Nullable Pair<View, String>...views) {
        final Intent matchIntent = new Intent(activity, MatchActivity.class);
        if (match != null) {

            // -1 marks an unknown list position or page, so the extra is left out. 0 is still
            // stored.
            if (position > -1)
                matchIntent.putExtra("position", position);
            if (page > -1)
                matchIntent.putExtra("arg_page", page);

            final GameInfo game = match.getGame();
            if (game != null)
                matchIntent.putExtra("argument_color", game.getColorString());

            // A Player-type match is flagged "singleplayer". Every other type, a null type
            // included, is "multiplayer".
            matchIntent.putExtra("type", (match.getType() == Competitor.Type.Player) ? "singleplayer" : "multiplayer");
            if (match.getHome() != null)
                matchIntent.putExtra("home_img", match.getHome().image);
            if (match.getAway() != null)
                matchIntent.putExtra("away_img", match.getAway().image);
            matchIntent.putExtra("match_identifier", match.getId());
            // The first path element is taken as the tournament. An empty or null path, or a null
            // first element, leaves the extra out.
            if (match.getPath() != null && !match.getPath().isEmpty() && match.getPath().get(0) != null)
                matchIntent.putExtra("argument_tournament_id", match.getPath().get(0).getId());
            if (game != null)
                matchIntent.putExtra("argument_game_id", game.getId());
            openMatch(activity, matchIntent, views);
        }
    }

    /**
     * Entry point for callers that already hold a filled intent and have no view to share.
     */
    public static void openMatch(final Activity activity, final Intent matchIntent) {
        // A pair without a view means no shared element transition
        openMatch(activity, matchIntent, new Pair<View, String>(null, "bamboozle"));
    }

    /**
     * Every match opening ends here with request code 1235. A transition runs only on API 21 and
     * up, and only when the first pair carries a view. The sentinel pair with a null view, a null
     * array or an empty one each start the activity plainly.
     */
    public static void openMatch(final Activity activity, final Intent matchIntent, final @Nullable Pair<View, String>...views) {
        if (Build.VERSION.SDK_INT >= 21 && views != null && views.length > 0 && views[0].first != null)
            activity.startActivityForResult(matchIntent, 1235, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, views).toBundle());
        else
            activity.startActivityForResult(matchIntent, 1235);
    }

    /**
     * round and game are both dereferenced, so neither may be null. color travels as an int,
     * unlike the color string the match screen gets. The activity starts without asking for a
     * result.
     */
    public static void openMatchRound(final Activity activity, final ModularMiniRound round, final int color, final GameInfo game) {
        final Intent matchIntent = new Intent(activity, MatchRoundActivity.class);
        matchIntent.putExtra("color", color);
        matchIntent.putExtra("argument_game_id", game.getId());
        matchIntent.putExtra("id", round.getId());
        activity.startActivity(matchIntent);
    }

    public static boolean isYouTubeUrl(String url) {
        return isHost(url, "youtube.com", "m.youtube.com");
    }

    /**
     * Embeds on player.twitch.tv count as Twitch. Clip hosts are kept apart for isTwitchClipUrl.
     */
    public static boolean isTwitchUrl(String url) {
        return isHost(url, "twitch.tv", "player.twitch.tv", "m.twitch.tv");
    }

    public static boolean isTwitchClipUrl(String url) {
        return isHost(url, "clips.twitch.tv", "m.clips.twitch.tv");
    }

    public static boolean isAzubuUrl(String url) {
        return isHost(url, "azubu.tv");
    }

    public static boolean isTwitterUrl(String url) {
        return isHost(url, "twitter.com", "m.twitter.com");
    }

    public static boolean isYouTubeGamingUrl(String url) {
        return isHost(url, "gaming.youtube.com", "m.gaming.youtube.com");
    }

    public static boolean isHitboxUrl(String url) {
        return isHost(url, "hitbox.tv");
    }

    /**
     * Prefers the "channel" query parameter, then the channel's path segment. For example,
     * "player.twitch.tv/?channel=foo" and "twitch.tv/foo" both give "foo". A url with no path and
     * no channel gives null.
     */
    public static String getTwitchIdFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String username = null;
        if (uri != null) {
            username = uri.getQueryParameter("channel");
            if (username == null) {
                username = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(uri.getHost() == null ? 1 : 0) : uri.getLastPathSegment();
            }
        }

        return username;
    }

    public static boolean isHost(String url, String...hosts) {
        boolean isHost = false;
        final Uri uri = Uri.parse(url);
        if (uri != null && uri.getHost() != null && hosts != null && hosts.length > 0) {
            for (String filter : hosts) {
                final String host = uri.getHost().replace("www.", "");
                if (host.equals(filter))
                    isHost = true;
                Log.d(TAG, "Is host: " + host + " of host " + filter + ": " + isHost);
            }
        }
        return isHost;
    }

    /**
     * Tries the v query parameter first, then the segment after "embed"; for example
     * youtube.com/embed/abc gives "abc". When neither is found the whole input comes back, so a
     * bare video id such as "abc" passes through unchanged.
     */
    public static String getYouTubeIdFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String id = null;
        if (uri != null)
            id = uri.getQueryParameter("v");
        if (id == null && uri != null && uri.getPathSegments() != null) {
            List<String> params = new ArrayList<>(uri.getPathSegments());
            for (int x = 0; x < params.size(); x++) {
                String param = params.get(x);
                // The loop does not stop at a match, so with several embed segments the last one
                // that has a following segment wins.
                if (param != null && param.equals("embed") && params.size() > x+1) {
                    id = params.get(x+1);
                }
            }
        }
        if (id != null) {
            Log.d(TAG, "Successfully got ID from youtube: " + id);
        } else {
            Log.d(TAG, "Youtube id: " + url);
            id = url;
        }
        return id;
    }

    /**
     * Returns the raw t parameter as text with no unit conversion, e.g. "?t=90" gives "90". It
     * returns null when the parameter is absent.
     */
    public static String getYouTubeTimeFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String time = null;
        if (uri != null)
            time = uri.getQueryParameter("t");
        return time;
    }

    /**
     * Takes the text after the last slash, so "a/b/123" gives "123". String.split drops trailing
     * empty parts, so "a/b/" gives "b". url must be non-null.
     */
    public static String getAzubuIdFromUrl(String url) {
        String[] splits = url.split("/");
        String id = splits[splits.length - 1];
        Log.x(TAG, "Azubu video id: " + id);
        return id;
    }

    /**
     * Maps the numeric source to an analytics label: 2 is Reddit, 4 is Facebook, and anything else
     * is Other. game must be non-null, because its short name is lowercased for the event. The
     * page then opens with a share button.
     */
    public static void openWebViewFromFeed(final Activity activity, int source, String title, String url, GameInfo game) {
        Label label = Label.Other;
        switch (source) {
            case 2:
                label = Label.Reddit;
                break;
            case 4:
                label = Label.Facebook;
                break;
        }
        AnalyticsManager.sendEvent(activity, Category.Feed, Action.Push, Label.NewsItem,
                new SuperProperty(AnalyticsManager.FeedItemType, label.text),
                new SuperProperty(AnalyticsManager.Game, game.getShortNameKt().toLowerCase()));

        openWebView(activity, source, title, url, game, true, false);
    }

    /**
     * Opens a shareable tab with the feed flag off.
     */
    public static void openWebView(final Activity activity, int source, String title, String url, GameInfo game) {
        openWebView(activity, source, title, url, game, true, false);
    }

    public static void openWebView(final Activity activity, int source, String title, String url, GameInfo game, boolean canShare) {
        openWebView(activity, source, title, url, game, canShare, false);
    }

    /**
     * Builds a Custom Tab. When canShare is set, it adds an action button whose PendingIntent
     * sends the url as plain text behind a localized share prefix.
     */
    public static void openWebView(final Activity activity, int source, String title, String url, GameInfo game, boolean canShare, boolean fromFeed) {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (canShare) {
            final String shareText = activity.getString(R.string.share_via) + " - " + url;
            final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // FLAG_IMMUTABLE fixes the PendingIntent's content against other apps. With request
            // code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent, whose text
            // extra is replaced by the latest url.
            final PendingIntent p = PendingIntent.getActivity(activity, 0, sharingIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share_black_24dp);
            String s = activity.getString(R.string.share);
            builder.setActionButton(b, s, p);
        }
        // When Utils.isNull rejects the url, nothing launches and no view is logged, and the share
        // button built above is discarded.
        if (!Utils.isNull(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;

            builder.setSecondaryToolbarColor(Color.BLACK);
            final CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(activity, Uri.parse(url));

            // The screen view carries the final url and, when the game is known, its lowercased
            // short name, each as a numbered custom dimension.
            if (game != null)
                AnalyticsManager.sendView(activity, Category.WebView, new CustomDimension(11, url),
                        new CustomDimension(8, game.getShortNameKt().toLowerCase()));
            else
                AnalyticsManager.sendView(activity, Category.WebView, new CustomDimension(11, url));
        }
    }

    /**
     * Opens the fixed terms page with no share button and no game.
     */
    public static void openTerms(final Activity activity) {
        openWebView(activity, 0, "Acme Gaming", "https://www.esports-app.example/terms", null, false);
    }

    /**
     * Opens the fixed privacy page the same way as the terms, with no share button and no game.
     */
    public static void openPrivacyPolicy(final Activity activity) {
        openWebView(activity, 0, "Acme Gaming", "https://www.esports-app.example/privacy", null, false);
    }

    /**
     * Plays through YouTubeIntents, deriving the id from the url when none is given. Any
     * exception, such as no activity handling the intent, falls back to a Custom Tab that uses the
     * url as its title.
     */
    public static void openYouTube(final Activity activity, int source, String url, String id, GameInfo game) {
        try {
            if (id == null)
                id = getYouTubeIdFromUrl(url);
            Log.d(TAG, "Opening YouTube: " + id);
            final Intent intent = YouTubeIntents.createPlayVideoIntent(activity, id);
            activity.startActivity(intent);
            // This runs only after startActivity returns, so a failed launch sends no YouTube
            // event.
            AnalyticsManager.sendEvent(activity, Category.Feed, Action.Push, Label.NewsItem,
                    new SuperProperty(AnalyticsManager.FeedItemType, Label.YouTube.text));
        } catch (Exception e) {
            Log.e(e);
            openWebView(activity, source, url, url, game);
        }
    }

    /**
     * Hands the url to whatever app views it. On any failure it opens the url in a tab with no
     * game.
     */
    public static void openHitbox(final Activity activity, int source, String url) {
        try {
            Log.d(TAG, "Opening Hitbox stream: " + url);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e(e);
            openWebView(activity, source, url, url, null);
        }
    }

    /**
     * Same as the full overload with the feed flag off.
     */
    public static void openAzubu(final Activity activity, int source, String url, String id, GameInfo game) {
        openAzubu(activity, source, url, id, game, false);
    }

    /**
     * Follows the ACTION_VIEW pattern of openHitbox, and adds a feed analytics event after a
     * successful start.
     */
    public static void openAzubu(final Activity activity, int source, String url, String id, GameInfo game, boolean fromFeed) {
        try {
            Log.d(TAG, "Opening Azubu stream: " + id);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            AnalyticsManager.sendEvent(activity, Category.Feed, Action.Push, Label.NewsItem,
                    new SuperProperty(AnalyticsManager.FeedItemType, Label.Azubu.text));
        } catch (Exception e) {
            Log.e(e);
            openWebView(activity, source, url, url, game);
        }
    }

    /**
     * Same as the full overload with the feed flag off.
     */
    public static void openTwitter(final Activity activity, int source, String title, String url, GameInfo game) {
        openTwitter(activity, source, title, url, game, false);
    }

    public static void openTwitter(final Activity activity, int source, String title, String url, GameInfo game, boolean fromFeed) {
        try {
            final PackageManager pm = activity.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the Twitter app is absent. That
            // jumps to the catch and the web fallback before the url is rewritten.
            pm.getPackageInfo("com.twitter.android", 0);
            // Rewrites statuses links before viewing them, e.g. twitter.com/statuses/42 becomes
            // twitter.com/a/status/42.
            url = url.replace("twitter.com/statuses/", "twitter.com/a/status/");
            Log.d(TAG, "Opening twitter post: " + url);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            // Unlike the Twitch and YouTube paths, the analytics event is sent only for feed
            // launches.
            if (fromFeed) {
                AnalyticsManager.sendEvent(activity, Category.Feed, Action.Push, Label.NewsItem,
                        new SuperProperty(AnalyticsManager.FeedItemType, Label.Twitter.text));
            }
        } catch (Exception e) {
            Log.e(e);
            // Feed launches fall back through openWebViewFromFeed, so the failure path still
            // records a feed event and still requires a non-null game.
            if (fromFeed) {
                openWebViewFromFeed(activity, source, title, url, game);
            } else {
                openWebView(activity, source, title, url, game);
            }
        }
    }

    /**
     * Same as the full overload with the feed flag off.
     */
    public static void openTwitch(final Activity activity, int source, String channel, String title, String url, GameInfo game) {
        openTwitch(activity, source, channel, title, url, game, false);
    }

    public static void openTwitch(final Activity activity, int source, String channel, String title, String url, GameInfo game, boolean fromFeed) {
        try {
            if (channel == null && url != null)
                channel = getTwitchIdFromUrl(url).replace("@", "");
            Log.d(TAG, "Opening twitch stream: " + channel);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // The intent's data comes from the url through getStreamOrVodUri, which swaps in an
            // app deep link when the Twitch app is installed.
            intent.setData(getStreamOrVodUri(activity, url));
            activity.startActivity(intent);
            AnalyticsManager.sendEvent(activity, Category.Feed, Action.Push, Label.NewsItem,
                    new SuperProperty(AnalyticsManager.FeedItemType, Label.Twitch.text));
        } catch (Exception e) {
            Log.e(e);
            if (fromFeed) {
                openWebViewFromFeed(activity, source, title, url, game);
            } else {
                openWebView(activity, source, title, url, game);
            }
        }
    }

    /**
     * news.type must be non-null. Matching is exact and case-sensitive.
     */
    public static boolean isSocial(FeedItem news) {
        return news.type.equals("reddit") || news.type.equals("facebook") || news.type.equals("twitter");
    }

    /**
     * Twitch, Azubu and YouTube Gaming hosts always count, and plain YouTube counts only when
     * allowYouTubeVideos is set. Hitbox hosts and Twitch clip hosts are not counted here.
     */
    public static boolean isStream(String url, boolean allowYouTubeVideos) {
        boolean isStream = (isTwitchUrl(url) || isAzubuUrl(url) || isYouTubeGamingUrl(url) || (allowYouTubeVideos && isYouTubeUrl(url)));
        Log.x(TAG, "Checking if stream: " + url + ": " + isStream);
        return isStream;
    }


    public static boolean isClips(String url){
        boolean isclip = (isTwitchClipUrl(url));
        Log.x(TAG, "Checking if clip: " + url + ": " + isclip);
        return isclip;
    }

    /**
     * A null type gives false. Only the exact strings "twitch" and "azubu" count.
     */
    public static boolean isStreamType(String type) {
        boolean isStream = (type != null && (type.equals("twitch") || type.equals("azubu")));
        Log.x(TAG, "Checking stream type: " + type + ": " + isStream);
        return isStream;
    }

    /**
     * A null activity or url does nothing. No fallback runs, so if no app handles the url, the
     * ActivityNotFoundException from startActivity reaches the caller.
     */
    public static void openExternally(final Activity activity, String url) {
        if (activity != null && url != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        }
    }

    /**
     * Hosts are matched exactly, so gaming.youtube.com gets the gaming icon rather than the
     * YouTube one. Any other host, or a url with no host, gets the generic unknown icon.
     */
    public static Drawable getStreamIcon(final Context context, String url) {
        return (isTwitchUrl(url)) ? ContextCompat.getDrawable(context, R.drawable.ic_twitch_transparent) :
                (isYouTubeUrl(url)) ? ContextCompat.getDrawable(context, R.drawable.ic_youtube_transparent) :
                        (isAzubuUrl(url)) ? ContextCompat.getDrawable(context, R.drawable.ic_azubu_transparent) :
                                (isYouTubeGamingUrl(url)) ? ContextCompat.getDrawable(context, R.drawable.ic_youtube_gaming_transparent) : ContextCompat.getDrawable(context, R.drawable.race_unknown);
    }

    /**
     * Dispatches by host with source 0 and no title. YouTube Gaming urls also go through the
     * YouTube player path, and unrecognized hosts open in a tab titled "Video".
     */
    public static void openStreamInApp(final Activity activity, String url, GameInfo game) {
        Log.x(TAG, "Opening stream: " + url);
        if (isTwitchUrl(url)) {
            openTwitch(activity, 0, null, null, url, game);
        } else if (isYouTubeUrl(url)) {
            openYouTube(activity, 0, url, null, game);
        } else if (isAzubuUrl(url)) {
            openAzubu(activity, 0, url, null, game);
        } else if (isYouTubeGamingUrl(url)) {
            openYouTube(activity, 0, url, null, game);
        } else if (isHitboxUrl(url)) {
            openHitbox(activity, 0, url);
        } else {
            openWebView(activity, 0, "Video", url, game);
        }
    }

    // When the Twitch app is installed, turn web links into its deep links
    public static Uri getStreamOrVodUri(Context activity, String target)
    {
        // Without the app installed, the url is parsed unchanged.
        if(isPackageInstalled("tv.twitch.android.app", activity))
        {
            String pattern_vod = ".*twitch.tv/(.*)/v/(.*)";

            Pattern r_vod = Pattern.compile(pattern_vod);

            Matcher m_vod = r_vod.matcher(target);

            String pattern_channel = ".*twitch.tv/(.*)";

            Pattern r_channel = Pattern.compile(pattern_channel);

            Matcher m_channel = r_channel.matcher(target);

            if (m_vod.find())
            {
                String vod = m_vod.group(2);
                target = "twitch://open?video=v"+vod;
            }
            else if(m_channel.find())
            {
                // Group 1 is greedy, so any further path, e.g. "foo/videos", is carried whole into
                // the stream value.
                String channel = m_channel.group(1);
                target = "twitch://open?stream="+channel;
            }
        }


        Uri uri = Uri.parse(target);
        return uri;

    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is read as not
     * installed. Other exceptions propagate to the caller.
     */
    private static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * The sub-tournament's game id must resolve to a GameInfo before its tournament opens, so an
     * unknown id opens nothing.
     */
    public static void openSubTournament(final StrafeActivity activity, final SimpleSubTournament tnmt) {
        if (tnmt != null && tnmt.tournament != null) {
            final GameInfo game = GameInfo.getGameById(tnmt.game);
            if (game != null)
                openTournament(activity, tnmt.tournament, game);
        }
    }

    /**
     * Passes the event serialized by toJSON under argument_tournament_identifier, along with its
     * id and name.
     */
    public static void openTournament(final StrafeActivity activity, final EventItem tnmt) {
        if (tnmt != null)
            openTournament(activity, tnmt.id, tnmt.name, tnmt.toJSON().toString());
    }

    /**
     * Uses the nested event's id and name with no JSON. A tournament without an event opens
     * nothing.
     */
    public static void openTournament(final StrafeActivity activity, final ModularTournament tnmt) {
        if (tnmt != null && tnmt.getEvent() != null)
            openTournament(activity, tnmt.getEvent().getId(), tnmt.getEvent().getName(), null);
    }

    /**
     * The numeric id is turned into a string, since the core launcher takes string ids.
     */
    public static void openTournament(final StrafeActivity activity, final SimpleTournament tnmt) {
        if (tnmt != null)
            openTournament(activity, String.valueOf(tnmt.id), tnmt.name, tnmt.toJSON().toString());
    }

    public static void openTournament(final StrafeActivity activity, final SimpleSubTournament tnmt) {
        if (tnmt != null) {
            openTournament(activity, String.valueOf(tnmt.id), tnmt.name, tnmt.toJSON().toString());
        }
    }

    /**
     * Forwards only the id, so the name and JSON stay null.
     */
    public static void openTournament(final StrafeActivity activity, final MicroTournament tnmt, final GameInfo game) {
        if (tnmt != null)
            openTournament(activity, tnmt.getId());
    }

    public static void openTournament(final StrafeActivity activity, final ModularTournament.Event tnmt, final GameInfo game) {
        if (tnmt != null)
            openTournament(activity, tnmt.getId(), tnmt.getName(), null);
    }

    public static void openTournament(final StrafeActivity activity, final long tnmt) {
        openTournament(activity, String.valueOf(tnmt), null, null);
    }

    /**
     * Every tournament path ends here. The id, name and JSON go into a bundle, and the name or
     * JSON may be null.
     */
    public static void openTournament(final StrafeActivity activity, final String tnmt, final String name, final String json) {
        final Intent tournamentIntent = new Intent(activity, EventActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("argument_tournament_id", tnmt);
        bundle.putString("argument_tournament_name", name);
        bundle.putString("argument_tournament_identifier", json);
        tournamentIntent.putExtras(bundle);
        openTournament(activity, tournamentIntent);
    }

    /**
     * EventActivity.getIntent builds the launch intent from the given one, which is then started
     * with request code 1242.
     */
    public static void openTournament(final Activity activity, final Intent tournamentIntent) {
        final Intent clickIntent = EventActivity.getIntent(activity, tournamentIntent);
        activity.startActivityForResult(clickIntent, 1242);
    }

    public static void openStage(final StrafeActivity activity, final Stage stage) {
        if (stage != null) {
            openStage(activity, stage.getId(), stage.getName(), null, stage.getType());
        }
    }

    public static void openStage(final StrafeActivity activity, final Stage stage, final String match) {
        if (stage != null) {
            openStage(activity, stage.getId(), stage.getName(), match, stage.getType());
        }
    }

    /**
     * type must be non-null, because switching on a null enum throws. The stage id and the
     * optional match id travel as strings, and the launch uses request code 1243.
     */
    public static void openStage(final StrafeActivity activity, final String id, final String name, final String match, final Stage.Type type) {
        Intent intent = null;
        switch (type) {
            case Bracket:
                intent = new Intent(activity, TournamentBracketsActivity.class);
                break;
            case Group:
                intent = new Intent(activity, TournamentGroupActivity.class);
                break;
            default:
                break;
        }
        // Only bracket and group stages have a screen
        if (intent == null)
            return;
        final Bundle bundle = new Bundle();
        bundle.putString("stage_id", id);
        bundle.putString("stage_name", name);
        bundle.putString("match_id", match);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1243);
    }

    /**
     * Sign-in and account creation share UserAuthActivity and are told apart by the sign_in flag.
     * Their request codes are 13321 and 1239.
     */
    public static void openSignIn(final Activity activity) {
        final Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("sign_in", true);
        activity.startActivityForResult(intent, 13321);
    }

    public static void openCreateAccount(final Activity activity) {
        final Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("sign_in", false);
        activity.startActivityForResult(intent, 1239);
    }

    /**
     * Started for a result with request code 52, so the caller can react to a language change.
     */
    public static void openLanguageSettings(final Activity activity) {
        Intent languageIntent = new Intent(activity, SettingsLanguageActivity.class);
        activity.startActivityForResult(languageIntent, 52);
    }

    /**
     * The notification settings start without asking for a result.
     */
    public static void openNotificationsSettings(final Activity activity) {
        Intent intent = new Intent(activity, SettingsNotificationsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Started for a result with request code 51.
     */
    public static void openFeedLanguageSettings(final Activity activity) {
        Intent feedLanguageIntent = new Intent(activity, SettingsFeedLanguagesActivity.class);
        activity.startActivityForResult(feedLanguageIntent, 51);
    }

    /**
     * fail is passed on as the "dark" extra. On API 21 and up, the given view is always animated
     * in under "image", the same transition name openEntity uses for its first view.
     */
    public static void openImagePreview(final Activity activity, final String url, final boolean fail, final AppCompatImageView view) {
        final Intent preview = new Intent(activity, ImagePreviewActivity.class);
        preview.putExtra("image_url", url);
        preview.putExtra("dark", fail);
        if (Build.VERSION.SDK_INT >= 21) {
            Pair<View, String> p1 = Pair.create((View) view,  "image");
            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, p1);
            activity.startActivity(preview, transitionActivityOptions.toBundle());
        } else {
            activity.startActivity(preview);
        }
    }

    /**
     * The match id goes in as a long. The game id and name are added only when the game is known,
     * and no result is requested.
     */
    public static void openHighlights(final Activity activity, final long match, final GameInfo game) {
        final Intent intent = new Intent(activity, HighlightsActivity.class);
        intent.putExtra("id", match);
        if (game != null) {
            intent.putExtra("game", game.getId());
            intent.putExtra("gamename", game.getShortNameKt());
        }
        activity.startActivity(intent);
    }

    /**
     * Copies every extra from the given intent into a fresh HighlightsActivity intent, leaving its
     * action and component behind. A null intent, or one with no extras, gives a bare launch with
     * request code 55.
     */
    public static void openHighlights(final Activity activity, final Intent intent) {
        final Intent clickIntent = new Intent(activity, HighlightsActivity.class);
        if (intent != null && intent.getExtras() != null)
            clickIntent.putExtras(intent.getExtras());
        activity.startActivityForResult(clickIntent, 55);
    }

    /**
     * subject becomes the chooser's title rather than a subject extra, so only body is sent.
     */
    public static void share(final StrafeActivity activity, final String subject, final String body) {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(sharingIntent, subject));
    }

    /**
     * Uses the same extras copy as openHighlights, on top of AgendaActivity.getIntent, with
     * request code 1999.
     */
    public static void openAgenda(final Activity activity, final Intent intent) {
        Intent clickIntent = AgendaActivity.getIntent(activity);
        if (intent != null && intent.getExtras() != null)
            clickIntent.putExtras(intent.getExtras());
        activity.startActivityForResult(clickIntent, 1999);
    }

    /**
     * The caller builds the whole intent, which is started with request code 513.
     */
    public static void openFeedItem(final StrafeActivity activity, final Intent intent) {
        activity.startActivityForResult(intent, 513);
    }
}
