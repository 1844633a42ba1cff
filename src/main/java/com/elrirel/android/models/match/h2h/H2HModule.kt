/*
 * Models one head-to-head statistics module: an optional Title plus its H2HModuleData payload,
 * both parcelable and mapped from the JSON fields "title" and "data". The Title holds a key that
 * drives how the module is shown. text() turns the key into a localized string resource or falls
 * back to the supplied fallback, and cloudinaryPreset() picks an image preset from the same key.
 * Title.create builds a Title from a JSONObject and yields null when no key is read, so callers
 * must handle a missing title.
 */
package com.elrirel.android.models.match.h2h

import android.content.Context
import android.os.Parcelable
import app.util.optStringOrNull
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.views.CloudinaryPreset
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * title is nullable because Title.create returns null when there is no key, while data is always
 * required.
 */
@Parcelize
data class H2HModule(
    @SerializedName("title") val title: Title?,
    @SerializedName("data") val data: H2HModuleData
): Parcelable {

    /**
     * key is matched exactly and case-sensitively against fixed strings in text() and
     * cloudinaryPreset(), so a new key string needs a branch in each to get its own resource or
     * preset.
     */
    @Parcelize
    data class Title(
        @SerializedName("key") val key: String,
        @SerializedName("fallback") val fallback: String? = null,
    ): Parcelable {
        /**
         * Resolves in two steps: the first when maps key to a string resource id or null, then the
         * let turns that id into text. For example, key "winrate" returns the localized winrate
         * title, while an unrecognised key "xyz" with fallback "Custom" returns "Custom", and with
         * no fallback the result is null.
         */
        fun text(ctx: Context): String? {
            return when (key) {
                "favored-start" -> R.string.module_title_favored_start
                "most-common-picks-bans" -> R.string.module_title_most_common_picks_bans
                "first-wins" -> R.string.module_title_first_wins
                "shots-saved" -> R.string.module_title_shots_saved
                "goals-scored" -> R.string.module_title_goals_scored
                "goaltending" -> R.string.module_title_goaltending
                "most-successful-class" -> R.string.module_title_most_successful_class
                "top-hero-bans" -> R.string.module_title_top_hero_bans
                "knife-round-wins" -> R.string.module_title_knife_round_wins
                "hybrid-winrate" -> R.string.module_title_hybrid_winrate
                "top-hero-picks" -> R.string.module_title_top_hero_picks
                "most-successful-hero" -> R.string.module_title_most_successful_hero
                "assault-winrate" -> R.string.module_title_assault_winrate
                "saves-per-game" -> R.string.module_title_saves_per_game
                "escort-winrate" -> R.string.module_title_escort_winrate
                "winrate" -> R.string.module_title_winrate
                "control-winrate" -> R.string.module_title_control_winrate
                "total-matches" -> R.string.module_title_total_matches
                "class-stats" -> R.string.module_title_class_stats
                "most-successful-player" -> R.string.module_title_most_successful_player
                "best-map" -> R.string.module_title_best_map
                "most-picked-map" -> R.string.module_title_most_picked_map
                "most-banned-map" -> R.string.module_title_most_banned_map
                "top-map-performances" -> R.string.module_title_top_map_performances
                "worst-map" -> R.string.module_title_worst_map
                "best-matchup" -> R.string.module_title_best_matchup
                "race" -> R.string.module_title_race
                "most-picked-hero" -> R.string.module_title_most_picked_hero
                "best-mode" -> R.string.module_title_best_mode
                "pistol-round-wins" -> R.string.module_title_pistol_round_wins
                "pistol-round-winrate" -> R.string.module_title_pistol_round_winrate
                "wallet-wins" -> R.string.module_title_coin_wins
                "world-ranking" -> R.string.module_title_world_ranking
                "conceded-per-game" -> R.string.module_title_conceded_per_game
                "overtimes-played" -> R.string.module_title_overtimes_played
                "goals-per-game" -> R.string.module_title_goals_per_game
                "overtime-winrate" -> R.string.module_title_overtime_winrate
                "shooting-accuracy" -> R.string.module_title_shooting_accuracy
                "form" -> R.string.module_title_form
                "total-hero-kills" -> R.string.module_title_total_hero_kills
                "shots-per-game" -> R.string.module_title_shots_per_game
                else -> null
            }.let { resId ->
                when (resId) {
                    R.string.not_available -> this.fallback
                    // Keys outside the table land here, so the fallback text is shown instead of a
                    // resource lookup failing.
                    null -> this.fallback
                    else -> ctx.getString(resId)
                }
            }
        }

        /**
         * Only the three player-focused keys use Player128; every other key, unknown ones
         * included, gets Team128.
         */
        fun cloudinaryPreset(): CloudinaryPreset = when (key) {
            "most-picked-hero",
            "most-successful-player",
            "most-successful-hero" -> CloudinaryPreset.Player128
            else -> CloudinaryPreset.Team128
        }

        companion object {
            /**
             * A null json, or one with no key read, gives null; fallback is optional and stays
             * null when absent.
             */
            fun create(json: JSONObject?): Title? {
                val key = json?.optStringOrNull("key")
                val fallback = json?.optStringOrNull("fallback")
                return key?.let {
                    Title(key = it, fallback = fallback)
                }
            }
        }
    }

}
