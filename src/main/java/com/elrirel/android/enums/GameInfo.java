/*
 * Lists the supported games, each with a numeric id, primary and secondary colour strings and an
 * icon, and resolves a game from an id, a name, a setting key or JSON. Gson writes a game as its
 * numeric id through serializer and reads it back through deserializer, which accepts either a
 * number or any name fromName knows. Every lookup ends in Companion.getById or Companion.fromName,
 * and names are matched against the search aliases defined in GameInfoKt. The Kt getters also
 * delegate display names, settings and backgrounds to GameInfoKt.
 */
package com.elrirel.android.enums;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Keep;

import app.extensions.GameInfoKt;
import app.util.AppUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;
import com.elrirel.android.api.Deserializer;
import com.elrirel.android.models.Setting;

import java.util.Locale;

import kotlin.collections.ArraysKt;

@Keep
public enum GameInfo {
    /**
     * The wire name is the id as text, with the short code as an alternate. The constructor
     * arguments are id, primary colour, secondary colour and icon.
     */
    @SerializedName(value = "1", alternate = {"csgo"})
    CSGO(1, "#FF9B00", "#FF9B00", R.drawable.ic_game_csgo),
    @SerializedName(value = "2", alternate = {"lol"})
    LeagueOfLegends(2, "#0050D2", "#0050D2", R.drawable.ic_game_lol),
    @SerializedName(value = "3", alternate = {"dota2"})
    Dota2(3, "#CA0909", "#CA0909", R.drawable.ic_game_dota2),
    @SerializedName(value = "4", alternate = {"sc2"})
    StarCraft2(4, "#00B4FF", "#00B4FF", R.drawable.ic_game_starcraft2),
    @SerializedName(value = "5", alternate = {"hs"})
    Hearthstone(5, "#8C372D", "#8C372D", R.drawable.ic_game_hearthstone),
    @SerializedName(value = "6", alternate = {"ow"})
    Overwatch(6, "#FAD23C", "#FAD23C", R.drawable.ic_game_overwatch),
    @SerializedName(value = "7", alternate = {"rl"})
    RocketLeague(7, "#14E682", "#14E682", R.drawable.ic_game_rocketleague),
    @SerializedName(value = "8", alternate = {"r6s"})
    RainbowSixSiege(8, "#9D00FF", "#9D00FF", R.drawable.ic_game_r6s),
    @SerializedName(value = "9", alternate = {"cod"})
    CallOfDuty(9, "#31C120", "#31C120", R.drawable.ic_game_call_of_duty),
    @SerializedName(value = "10", alternate = {"valorant"})
    Valorant(10, "#F34983", "#F34983", R.drawable.ic_game_valorant);

    public static final Companion Companion = new Companion();

    /**
     * Writes only the id, so CSGO goes out as the JSON number 1 rather than as a name.
     */
    public static final JsonSerializer<GameInfo> serializer = (game, type, jsonSerializationContext) -> jsonSerializationContext.serialize(game.getId());
    public static final Deserializer<GameInfo> deserializer = new Deserializer<GameInfo>() {
        @Override
        public GameInfo get(final JsonElement jsonElement) {
            // A number such as 6 gives Overwatch. Text like "ow" makes getAsInt throw, which falls
            // through to fromName.
            try {
                return Companion.getById(jsonElement.getAsInt());
            } catch (final Exception e) {
                try {
                    return Companion.fromName(jsonElement.getAsString());
                } catch (final Exception ex) {
                    // A JSON object ends here as null rather than as an exception; an unknown
                    // number or name has already given null above.
                    return null;
                }
            }
        }
    };

    private final int id;
    private final String colorString;
    private final String secondaryColorString;
    private final int icon;
    /** The id under the name the legacy screens read. */
    public final int identifier;
    /** Every game listed here is offered (the user's settings choose among them). */
    public final boolean enabled = true;

    /**
     * identifier is set from the same id, so the two always match.
     */
    GameInfo(final int id, final String colorString, final String secondaryColorString, final int icon) {
        this.id = id;
        this.identifier = id;
        this.colorString = colorString;
        this.secondaryColorString = secondaryColorString;
        this.icon = icon;
    }

    public static final class Companion {
        private Companion() {
        }

        public Deserializer<GameInfo> getDeserializer() {
            return deserializer;
        }

        public JsonSerializer<GameInfo> getSerializer() {
            return serializer;
        }

        /**
         * Scans in declaration order. A null id, or one no game has such as 11, gives null; 10
         * gives Valorant.
         */
        public GameInfo getById(final Integer id) {
            GameInfo gameInfo = null;

            for (final GameInfo info : values()) {
                // The null check comes first because comparing with an int unboxes id.
                if (id != null && info.getId() == id) {
                    gameInfo = info;
                    break;
                }
            }

            return gameInfo;
        }

        /** A setting key ("game.3") or any name fromName accepts. */
        public GameInfo getByKey(final String key) {
            return fromName(key);
        }

        public GameInfo fromString(final String name) {
            return fromName(name);
        }

        public GameInfo fromId(final Integer id) {
            return getById(id);
        }

        public GameInfo fromIdOrName(final int id, final String name) {
            // The id wins when it matches a game; otherwise the name decides, so (0, "lol") gives
            // LeagueOfLegends.
            return getById(id) != null ? getById(id) : fromName(name);
        }

        public GameInfo fromName(final String name) {
            if (name == null)
                return null;

            // Lower-cases in the default locale, then removes every "game." in the result, so
            // "Game.3" becomes "3" and "CSGO" becomes "csgo".
            final Locale locale = Locale.getDefault();
            // drop the "game." part of the lower-cased name
            final String idString = kotlin.text.StringsKt.replace(name.toLowerCase(locale), "game.", "", false);

            // Numeric text goes to getById and never reaches the aliases, so "42" gives null.
            if (AppUtils.isNumeric(idString))
                return getById(Integer.parseInt(idString));

            GameInfo game = null;

            for (final GameInfo gameInfo : values()) {
                // Matches exactly against the game's alias array; the first game in declaration
                // order that has the alias wins.
                if (ArraysKt.contains(GameInfoKt.getSearchAliases(gameInfo), idString)) {
                    game = gameInfo;
                    break;
                }
            }

            return game;
        }
    }

    // Static forms of the Companion lookups, as callers write them.
    public static GameInfo fromId(final Integer id) {
        return Companion.getById(id);
    }

    public static GameInfo getGameById(final Integer id) {
        return Companion.getById(id);
    }

    public static GameInfo fromName(final String name) {
        return Companion.fromName(name);
    }

    public static GameInfo getGameByName(final String name) {
        return Companion.fromName(name);
    }

    /** The game a setting is for (its key, e.g. "game.3"); null for any other setting. */
    public static GameInfo getGameBySetting(final Setting setting) {
        return setting != null ? Companion.getByKey(setting.key) : null;
    }

    public static GameInfo fromIdOrName(final int id, final String name) {
        return Companion.fromIdOrName(id, name);
    }

    /**
     * Builds a fixed-size list over a fresh values() array, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static java.util.List<GameInfo> getGames() {
        return java.util.Arrays.asList(values());
    }

    /** The empty (no game) entry of a game picker: no game, so null. */
    public static GameInfo getEmpty() {
        return null;
    }

    /** Rounds are named "Game N" for every game but CSGO, whose rounds are maps (as RoundAdapter names them). */
    public boolean showGameInsteadOfMap() {
        return this != CSGO;
    }

    /**
     * The ids for a games= query parameter, joined with commas: with enabledOnly, those of the
     * games the user's settings enable (all games when none is); otherwise all games.
     */
    public static String getGamesFromTo(final Context context, final boolean enabledOnly) {
        final java.util.List<String> ids = new java.util.ArrayList<>();
        if (enabledOnly) {
            // Each enabled-game key goes through fromName; a key that names no game is skipped.
            for (final String key : Setting.getEnabledGames(context)) {
                final GameInfo game = Companion.fromName(key);
                if (game != null) {
                    ids.add(String.valueOf(game.getId()));
                }
            }
        }
        // Covers three cases: enabledOnly is false, no games are enabled, or every enabled key
        // fails to resolve. For example, enabled keys game.1 and game.6 give "1,6", while no
        // resolvable keys give "1,2,3,4,5,6,7,8,9,10".
        if (ids.isEmpty()) {
            for (final GameInfo game : values()) {
                ids.add(String.valueOf(game.getId()));
            }
        }
        return android.text.TextUtils.join(",", ids);
    }

    public final int getBackgroundKt() {
        return GameInfoKt.getBackgroundRes(this);
    }

    public final String getColorString() {
        return colorString;
    }

    public final int getColor() {
        // Color.parseColor turns the #RRGGBB string into an opaque colour int and throws
        // IllegalArgumentException for text it cannot parse.
        return Color.parseColor(colorString);
    }

    public final Setting getDefaultSettingKt() {
        return GameInfoKt.getSetting(this);
    }

    public final String getFullNameKt() {
        return GameInfoKt.getDisplayName(this);
    }

    public final int getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    public final String getParameterNameKt() {
        return GameInfoKt.getShortName(this);
    }

    public final int getSecondaryColor() {
        return Color.parseColor(secondaryColorString);
    }

    public final Setting getSettingKt(final Context ctx) {
        return GameInfoKt.getCurrentUserSetting(this, ctx);
    }

    public final String getShortNameKt() {
        return GameInfoKt.getAbbreviation(this);
    }
}
