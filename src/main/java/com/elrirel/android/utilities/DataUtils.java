/*
 * Formats match data for display and builds image URLs. Team, player and score helpers turn
 * possibly-null model objects into display strings, falling back to "TBD" or an empty string, and
 * into alpha or winner arrays indexed 0 for home and 1 for away. The fixCloudinary methods insert
 * a Cloudinary transformation segment right after the upload path of a URL, and most also rewrite
 * "staging" to "production". getStateListDrawable builds pressed and default backgrounds from a
 * game, match or tournament color.
 */
package com.elrirel.android.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import com.elrirel.android.LocaleUtils;
import com.elrirel.android.R;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.CalendarMatchItem;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.Score;
import com.elrirel.android.models.SimpleMatch;
import com.elrirel.android.models.SimpleTournament;
import com.elrirel.android.views.CloudinaryView;

import java.util.Calendar;
import java.util.Locale;
import java.util.WeakHashMap;

public class DataUtils {

    private static final String TAG = "DataUtils";
    public static final int MATCH_PARENTS_SIZE = 3;

    public static final String ALLOWED_RESOURCE_MAP = "map";
    private static WeakHashMap<String, Drawable> weakDrawables = new WeakHashMap<>();

    private static final String format = "f_webp";
    /**
     * Each constant holds a color resource id, not a color value, so it must be resolved through
     * Resources before use.
     */
    public enum Colors {
        Default(R.color.font_standard_black),
        Finished(R.color.font_grey),
        FinishedBackground(R.color.bright_200),
        White(R.color.bright_100);

        public int resId;

        Colors(int resId) {
            this.resId = resId;
        }
    }


    public static String getRandomStrafeStext(Context context) {
        final String[] arr = context.getResources().getStringArray(R.array.random_messages);
        // Math.random is in [0, 1), so the index runs from 0 to length - 1; the array must be
        // non-empty.
        int random = (int) (Math.random() * arr.length);
        return arr[random];
    }

    public static int getWeeknumber() {
        // Week numbering follows the app locale's first-day-of-week and minimal-days rules, so the
        // same date can give different weeks in different locales.
        Calendar calendar = Calendar.getInstance(LocaleUtils.getLocale());

        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String getTeamName(CalendarMatchItem match, boolean showPlaceholder, boolean home) {
        // Picks home or away by the flag and falls back to "TBD" when the match or the chosen side
        // is null.
        return match != null ?
                home && match.home != null ? match.home.getName() :
                !home && match.away != null ? match.away.getName() :
                        "TBD" :
                "TBD";
    }

    public static String getTeamName(MatchTeam matchTeam, boolean showPlaceholder) {
        return getTeamName(matchTeam, showPlaceholder, false);
    }

    public static String getTeamName(MatchTeam matchTeam, boolean showPlaceholder, boolean shortenIfNeeded) {
        return getTeamName(matchTeam, showPlaceholder, shortenIfNeeded, false);
    }


    /**
     * Starts from "TBD" or "" and overrides it only with data found: a non-empty team name, then
     * possibly the short name, or, when the name is null, the sole player's name.
     */
    public static String getTeamName(MatchTeam matchTeam, boolean showPlaceholder, boolean shortenIfNeeded, boolean forceShortName) {
        String toRet = showPlaceholder ? "TBD" : "";
        if (matchTeam != null) {
            if (matchTeam.getName() != null) {
                // An empty name keeps the placeholder but still lets the short-name checks below
                // run.
                if (matchTeam.getName().length() > 0) toRet = matchTeam.getName();

                boolean didAddShortName = false;
                if (forceShortName && !Utils.isNull(matchTeam.getNameOptional())) {
                    didAddShortName = true;
                }

                // && binds tighter than ||, so a forced short name wins outright; otherwise
                // shortening needs a non-empty short name and a full name over 10 characters, e.g.
                // a 12-character name with shortenIfNeeded set.
                if (didAddShortName || shortenIfNeeded && matchTeam.getNameOptional() != null && matchTeam.getNameOptional().length() > 0 && matchTeam.getName().length() > 10) {
                    toRet = matchTeam.getNameOptional();
                }

            } else if (matchTeam.getPlayers() != null && matchTeam.getPlayers().size() == 1 && matchTeam.getPlayers().get(0) != null) {
                // Reached only when the team name is null and the team has exactly one non-null
                // player.
                MatchPlayer pl = matchTeam.getPlayers().get(0);
                if (pl.getName() != null) toRet = pl.getName();
            }
        }

        // Strips every "Team." occurrence from the result: "Team.Alpha" becomes "Alpha".
        toRet = toRet.replace("Team.", "");

        return toRet;
    }

    public static String getTeamName(MatchPlayer matchTeam, boolean showPlaceholder) {
        String toRet = showPlaceholder ? "TBD" : "";
        if (matchTeam != null && matchTeam.getTeam() != null) {
            if (matchTeam.getTeam().getName() != null && matchTeam.getTeam().getName().length() > 0) {
                toRet = matchTeam.getTeam().getName();
            }
        }

        toRet = toRet.replace("Team.", "");

        // A literal "null" team name becomes empty even when the placeholder was requested.
        if (toRet.equals("null")) {
            toRet = "";
        }

        return toRet;
    }

    public static String getPlayerName(MatchPlayer matchTeam, boolean showPlaceholder) {
        String toRet = null;
        // Empty names and the literal string "null" count as missing.
        if (matchTeam != null && matchTeam.getName() != null && matchTeam.getName().length() > 0 && !matchTeam.getName().equals("null")) {
            toRet = matchTeam.getName();
        } else {
            toRet = showPlaceholder ? "TBD" : "";
        }

        return toRet;
    }


    /**
     * Accepts anything Double.parseDouble does, including "NaN", "1e3" and surrounding whitespace.
     */
    public static boolean isNumeric(String str) {
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }


    public static int[] getScoreAlphasInt(ScheduleMatchItem item, boolean preview) {
        if (item != null && item.getScore() != null) {
            return getScoreAlphasInt(item.getScore().getHome(), item.getScore().getAway(), preview);
        }
        // No item or no score is treated as 0-0.
        return getScoreAlphasInt(0, 0, preview);
    }
    public static int[] getScoreAlphasInt(int homeScore, int awayScore, boolean preview) {
        //0=home team, 1=away team
        int[] alphas = new int[2];

        // Winner gets 255 and loser 150: 3-1 gives {255, 150}; a tie gives {150, 150} whether or
        // not preview is set.
        if (homeScore > awayScore) {
            alphas[0] = 255;
            alphas[1] = 150;
        } else if (homeScore < awayScore) {
            alphas[0] = 150;
            alphas[1] = 255;
        } else if (preview) { //tie or no winner, yet...
            alphas[0] = 150;
            alphas[1] = 150;
        } else {
            alphas[0] = 150;
            alphas[1] = 150;
        }

        return alphas;
    }


    public static String getShortenedNameIfNeeded(MatchTeam team) {
        String forTitle = null;
        if (team != null) {
            // A null team returns null; names longer than 12 characters are replaced by the
            // optional name whenever it is non-null, even if it is empty.
            if (team.getName() != null && team.getName().length() > 12 && team.getNameOptional() != null) {
                forTitle = team.getNameOptional();
            } else forTitle = team.getName();
        }
        return forTitle;
    }

    public static boolean[] getWinner(ScheduleMatchItem item) {
        boolean[] winners = new boolean[2];
        // -1 marks a missing score and leaves both flags false; equal scores also give {false,
        // false}. item must be non-null.
        int leftScore = item.getScore() != null ? item.getScore().getHome() : -1;
        int rightScore = item.getScore() != null ? item.getScore().getAway() : -1;

        if (leftScore > -1 && rightScore > -1) {
            if (leftScore > rightScore) {
                winners[0] = true;
                winners[1] = false;
            } else if (leftScore < rightScore) {
                winners[0] = false;
                winners[1] = true;
            } else {
                winners[0] = false;
                winners[1] = false;
            }
        }
        return winners;
    }


    public static String parseValueToString(int value) {
        return value + "";
    }

    /**
     * item must be non-null; both score and status are taken from it.
     */
    public static String getScore(ScheduleMatchItem item, boolean left) {
        return getScore(item.getScore(), item.getStatus(), left);
    }

    public static String getScore(Score score, Status status, boolean left) {
        int toRet = 0;
        try {
            if (score != null) {
                if (left) {
                    toRet = score.getHome();
                } else {
                    toRet = score.getAway();
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

        // Zero on an upcoming match shows as empty text; a zero under any other status prints "0",
        // and 2 home goals give "2".
        return toRet == 0 && status == Status.Upcoming ? "" : parseValueToString(toRet);

    }

    /**
     * Resolves the placeholder through getReferencedDrawable with -1 as the game id, choosing the
     * small or full profile type.
     */
    public static int getEmptyPictureForUser(boolean small) {
        int toRet = getReferencedDrawable(small ? CloudinaryView.Type.ProfilePictureSmall : CloudinaryView.Type.ProfilePicture, -1);
        return toRet;
    }

    public static int getReferencedDrawable(CloudinaryView.Type type, int gameId) {
        int toRet = 0;
        // A null type yields 0, which is never a valid Android resource id.
        if (type != null) {
            toRet = CloudinaryView.getResIdByType(type, gameId);
        }
        return toRet;
    }


    public static int getGameColor(String game) {
        // Grey fallback when game is null or GameInfo.getGameByName finds no match.
        int toRet = Color.parseColor("#9b9b9b");
        if (game != null) {
            GameInfo info = GameInfo.getGameByName(game);
            if (info != null) {
                toRet = info.getColor();
            }
        }
        return toRet;

    }

    /**
     * object must be a non-null GameInfo, SimpleMatch or SimpleTournament: anything else, null
     * included, reaches the SimpleTournament cast or field read and throws. Match and tournament
     * colors must be strings Color.parseColor accepts.
     */
    public static StateListDrawable getStateListDrawable(Object object) {

        StateListDrawable stateList = new StateListDrawable();

        if (object instanceof GameInfo) {
            GameInfo gameInfo = (GameInfo) object;
            ColorDrawable prf = new ColorDrawable(gameInfo.getColor());
            ColorDrawable filterColor = new ColorDrawable(gameInfo.getColor());
            ColorDrawable gameColorLight = new ColorDrawable(gameInfo.getColor());

            // setAlpha takes 0 to 255, so the pressed fill is drawn at 200 of 255 opacity.
            gameColorLight.setAlpha(100);
            filterColor.setAlpha(200);

            // StateListDrawable uses the first matching state set, so specific states go first and
            // WILD_CARD, which matches everything, goes last; -state_focused means not focused.
            stateList.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, filterColor); //pressed state

            stateList.addState(new int[]{android.R.attr.state_activated}, prf);
            stateList.addState(StateSet.WILD_CARD, prf);

        } else if (object instanceof SimpleMatch) {

            SimpleMatch simpleMatch = (SimpleMatch) object;
            ColorDrawable prf = new ColorDrawable(Color.parseColor(simpleMatch.color));
            ColorDrawable gameColorLight = new ColorDrawable(Color.parseColor(simpleMatch.color));

            // The pressed state shows fully transparent, while every other state shows the opaque
            // color.
            prf.setAlpha(0);
            stateList.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, prf); //pressed state

            stateList.addState(StateSet.WILD_CARD, gameColorLight);

        } else {

            SimpleTournament tournament = (SimpleTournament) object;
            ColorDrawable prf = new ColorDrawable(Color.parseColor(tournament.color));

            ColorDrawable gameColorLight = new ColorDrawable(Color.parseColor(tournament.color));

            prf.setAlpha(0);
            stateList.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, prf); //pressed state

            stateList.addState(StateSet.WILD_CARD, gameColorLight);
        }
        return stateList;
    }

    public static String fixCloudinaryForPreview(String picUrl, int width, int height) {
        // Returns the input as is when Utils.isNull holds for it.
        if (Utils.isNull(picUrl)) return picUrl;

        // A zero or negative width becomes 100 while height is used as given: width 0, height 200
        // gives "w_100,h_200,f_webp,q_auto,c_fit/" after the upload path.
        String defaults = "w_" + (width > 0 ? width : 100) + ",h_" + height + "," + format + ",q_auto,c_fit/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        // String.replace rewrites every occurrence of the upload path; no staging rewrite is done
        // here.
        picUrl = picUrl != null ? picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink) : "";

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLink(String picUrl, int width, int height) {
        return fixCloudinaryLink(picUrl, width, height, true);
    }

    public static String fixCloudinaryLink(String picUrl, int width, int height, boolean scale) {
        return fixCloudinaryLink(picUrl, width, height, scale, false);
    }

    /**
     * Inserts the transformation directly after the upload path, e.g. width 0, height 50, scale
     * true gives ".../upload/w_100,h_50,f_webp,q_auto,c_fill/" before the rest of the path; scale
     * false drops c_fill.
     */
    public static String fixCloudinaryLink(String picUrl, int width, int height, boolean scale, boolean skipStagingReplacement) {
        if (Utils.isNull(picUrl)) return picUrl;

        width = width > 0 ? width : 100;

        String defaults = "w_" + width + ",h_" + height + "," + format + ",q_auto" + (scale ? ",c_fill/" : "/");

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl != null ? picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink) : "";

        if (!skipStagingReplacement) {
            // Replaces every "staging" substring anywhere in the URL, not only in the host.
            picUrl = picUrl.replace("staging", "production");
        }

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLinkForHero(String picUrl) {
        if (Utils.isNull(picUrl)) return picUrl;

        // Fixed 90 by 90 transformation regardless of display size.
        String defaults = "w_90,h_90," + format + ",q_auto,c_fill/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink);

        picUrl = picUrl.replace("staging", "production");

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLinkForTeamLogo(String picUrl, boolean isNewsType) {
        // Returns null, not the input, when Utils.isNull holds; size is 256 for news and 112
        // otherwise, used for both width and height.
        if (Utils.isNull(picUrl)) return null;

        int size = isNewsType ? 256 : 112;

        String res = "w_" + size + ",h_" + size + ",c_pad,b_transparent," + format + ",q_auto";

        res += "/";

        String defaults = res;

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink);

        picUrl = picUrl.replace("staging", "production");

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLinkForTeamLogoSpecial(String picUrl, boolean isNewsType) {
        if (Utils.isNull(picUrl)) return null;

        // Several slash-separated transformation steps, which Cloudinary applies in order.
        String defaults = "c_fit/" + "c_crop,w_112,h_112,x_112,y_112,a_-45/a_45/" + "b_transparent," + format + ",q_auto/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink);

        picUrl = picUrl.replace("staging", "production");

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }


    public static String fixCloudinaryLinkForPlayer(String picUrl, int width, int height) {
        // Only null returns early here, so an empty string goes through the replace unchanged.
        if (picUrl == null) return picUrl;

        width = width > 0 ? width : 100;

        String defaults = "w_" + width + ",h_" + height + ",c_thumb,r_max," + format + ",q_auto/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl != null ? picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink) : "";

        picUrl = picUrl.replace("staging", "production");

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLinkForProfile(String picUrl, int width, int height) {
        if (picUrl == null) return picUrl;

        width = width > 0 ? width : 100;

        String defaults = "w_" + width + ",h_" + height + ",c_fill,r_max," + format + ",q_auto/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl != null ? picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink) : "";

        // Unlike fixCloudinaryLinkForPlayer, leaves "staging" in place.
        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLink(String picUrl, int width, boolean square) {
        if (picUrl == null) return picUrl;


        width = width > 0 ? width : 100;

        // Square links use width for both sides and omit format and quality; otherwise only the
        // height is set, from width: width 300, square false gives "h_300,c_limit,f_webp,q_auto/".
        String defaults = square ?
                "w_" + width + ",h_" + width + ",c_fill/" :
                "h_" + width + ",c_limit," + format + ",q_auto/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink);

        picUrl = picUrl.replace("staging", "production");

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryLinkForWidget(String picUrl, int type) {
        // Type 2 selects the player-versus-player transformation; every other value uses the plain
        // fit.
        return fixCloudinaryLinkForWidget(picUrl, type == 2);
    }

    public static String fixCloudinaryLinkForWidget(String picUrl, boolean isPlayerVsPlayer) {
        if (picUrl == null) return picUrl;

        String defaults = "w_156,h_156" + (isPlayerVsPlayer ? "," + format + ",q_auto,c_fill,r_max/" : ",c_fit/");

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");

        imageLink += defaults;

        picUrl = picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink);

        picUrl = picUrl.replace("staging", "production");

        Log.c(TAG, "image url: " + picUrl);

        return picUrl;

    }

    public static String fixCloudinaryBWLink(String picUrl, int width) {
        return fixCloudinaryBWLink(picUrl, width, false);
    }


    public static String fixCloudinaryBWLink(String picUrl, int width, boolean withoutOpacity) {
        // Width is clamped to 640, a non-positive width becomes 100, and height is 1.25 times
        // width truncated: 800 gives 640 by 800, 0 gives 100 by 125.
        width = width > 640 ? 640 : width;

        width = width > 0 ? width : 100;

        int height = (int) ((float) width * 1.25f);

        // withoutOpacity drops o_30; e_grayscale is a separate chained step after the size step.
        String defaults = "w_" + width + ",h_" + height + ",c_fill" + (withoutOpacity ? "" : ",o_30") + "," + format + ",q_auto/e_grayscale/";

        String gameArtUrl = "res.cloudinary.com/example-cloud/image/upload/";

        String imageLink = "res.cloudinary.com/example-cloud/image/upload/";

        imageLink = imageLink.replace(defaults, "");
        gameArtUrl = gameArtUrl.replace(defaults, "");

        imageLink += defaults;
        gameArtUrl += defaults;

        picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", imageLink);
        // picUrl must be non-null. Paths starting with "csgo" are treated as relative: the full
        // upload base and the transformation are prefixed to them instead.
        String out = picUrl.replace("res.cloudinary.com/example-cloud/image/upload/", gameArtUrl);

        if (picUrl.startsWith("csgo")) {
            out = "http://res.cloudinary.com/example-cloud/image/upload/" + defaults + picUrl;
        }

        Log.c(TAG, "image url: " + out);

        return out;

    }


    private static String replaceStaging(String picUrl) {
        if (picUrl != null) {
            // The direction follows StrafeApp.isStagingEnabled(), so the same URL can map to
            // either environment.
            if (StrafeApp.isStagingEnabled()) {
                picUrl = picUrl.replace("production", "staging");
            } else {
                picUrl = picUrl.replace("staging", "production");
            }
        }
        return picUrl;
    }

    public enum MatchStatus {
        UNKNOWN,
        COMING,
        LIVE,
        FINISHED,
        MatchStatus;

        /**
         * valueOf needs an exact constant name after uppercasing, so "live" maps to LIVE.
         */
        public static MatchStatus getMatchStatus(String status) {
            try {
                // Matching is case-insensitive through locale-independent uppercasing. A null or
                // unrecognised status is logged and maps to UNKNOWN.
                return valueOf(status.toUpperCase(Locale.ROOT));
            } catch (Exception e) {
                Log.e(e);
                return UNKNOWN;
            }
        }
    }
}
