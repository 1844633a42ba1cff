/*
 * Turns one JSON module description into a typed RoundModule chosen by its name, and lets that
 * module push new data into an attached fragment. getModule first tries round-scoped names when a
 * round with a game and a data object are present, then falls back to match-scoped names when the
 * match has a game; any other case yields null. Each module built keeps its index, name, title and
 * game through ComparableModule, and refreshFragment is the only path here from module data to the
 * UI.
 */
package com.obsalor.android.models.modules

import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.match.BetsafeOddsModule
import com.obsalor.android.models.modules.match.CommunityVoteModule
import com.obsalor.android.models.modules.match.MapPicksBansModule
import com.obsalor.android.models.modules.match.ModularMatch
import com.obsalor.android.models.modules.match.PastGamesModule
import com.obsalor.android.models.modules.match.PinnacleBannerModule
import com.obsalor.android.models.modules.match.PinnacleOddsModule
import com.obsalor.android.models.modules.match.PreviousMatchupsModule
import com.obsalor.android.models.modules.match.RosterModule
import com.obsalor.android.models.modules.match.RoundsModule
import com.obsalor.android.models.modules.match.TopPerformerModule
import com.obsalor.android.models.modules.match.TournamentInfoModule
import com.obsalor.android.models.modules.round.ActivityModule
import com.obsalor.android.models.modules.round.DotaNetWorthGraphModule
import com.obsalor.android.models.modules.round.DotaNetWorthListModule
import com.obsalor.android.models.modules.round.DotaScoreboardModule
import com.obsalor.android.models.modules.round.DotaStatsModule
import com.obsalor.android.models.modules.round.DotaTowerStatusModule
import com.obsalor.android.models.modules.round.ModularPicksBans2
import com.obsalor.android.models.modules.round.ModularRound
import com.obsalor.android.models.modules.round.ModularScoreboard
import com.obsalor.android.models.modules.round.PicksBans
import com.obsalor.android.models.modules.round.RosterChangeModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply a concrete T; data defaults to null so a module can be built before its
 * payload is known.
 */
abstract class RoundModule<T>(
    index: Int,
    name: String,
    title: String,
    game: GameInfo,
    data: T? = null
) : ComparableModule<T>(index, name, title, game, data) {

    /**
     * Fragment showing this module; it stays null until something assigns it, and while it is null
     * refreshFragment only logs.
     */
    var fragment: MatchModuleFragment<T>? = null

    open fun refreshFragment(data: T?) {
        Log.d("MatchModule", "Refreshing fragment: ${this.fragment?.javaClass}")

        // setData is reached through a safe call, so a null fragment (yielding null) and a false
        // result both land in the else branch; refresh runs only when setData returns true. When
        // setData declined the data, the log there reports fragment null: false.
        if (this.fragment?.setData(data) == true) {
            fragment?.refresh(true)
        } else {
            Log.d("MatchModule", "Refreshing fragment: fragment null: ${this.fragment == null} for ${this.javaClass}")
        }
    }

    companion object {
        /**
         * Dispatch order matters: a name is matched against round modules first, then match
         * modules. For example, scoreboard with a round, a game and data gives ModularScoreboard,
         * but with no round it reaches the match table, misses, and returns null.
         */
        @Throws(JSONException::class)
        fun getModule(
            object_: JSONObject?,
            round: ModularRound?,
            match: ModularMatch?,
            name: String?,
            title: String,
            index: Int,
            homeIsDire: Boolean
        ): RoundModule<*>? {

            // Without a JSON object or a name no module can be chosen, so return null early.
            if (object_ == null || name == null) return null

            // optJSONObject gives null when data is absent or not an object; that blocks the whole
            // round branch, while match modules still receive the null data.
            var data = object_.optJSONObject("data")

            // Round Module; unknown names fall through to the match modules
            if (round != null && data != null && round.game != null) {
                // Already checked non-null in the condition above; read once into a local so every
                // branch uses the same value.
                val game = round.game!!

                // No else branch: a name missing here, such as rounds, leaves this when without
                // returning and goes on to the match table. picks-bans and dota-picks-bans-summary
                // build the same type, differing only in the flag passed to
                // PicksBans.createWithData.
                when (name) {
                    "dota-picks-bans-log" -> return MapPicksBansModule.createWithData(index, title, name, game, match, round, data)
                    "csgo-activity-log" -> return ActivityModule.createWithData(index, title, name, game, data)
                    "picks-bans" -> return ModularPicksBans2.createWithData(index, title, name, game, PicksBans.createWithData(data, false))
                    "dota-tower-status" -> return DotaTowerStatusModule.createWithData(data, name, title, game, index, homeIsDire)
                    "dota-stats" -> return DotaStatsModule.createWithData(data, index, name, title, game)
                    "dota-picks-bans-summary" -> return ModularPicksBans2.createWithData(index, title, name, game, PicksBans.createWithData(data, true))
                    "dota-net-worth-diff" -> return DotaNetWorthGraphModule.createWithData(data, name, title, index, round.home, round.away, game, homeIsDire)
                    "dota-scoreboard" -> return DotaScoreboardModule.createWithData(data, index, name, title, game, homeIsDire)
                    "dota-net-worth-list" -> return DotaNetWorthListModule.createWithData(data, name, title, index, round.home, round.away, game, homeIsDire)
                    "scoreboard" -> return ModularScoreboard.createWithData(index, title, name, game, data)
                    "roster-change" -> return RosterChangeModule.createWithData(index, title, name, game, data)
                }
            }


            // Match Module
            if (match != null && match.game != null) {
                val game = match.game!!
                val matchType = match.matchType

                // Names here need only a match with a game; map-pick-ban passes a null round,
                // unlike dota-picks-bans-log above. The seven rounds-style names all call
                // RoundsModule.createWithData with the same argument list, differing only in name.
                return when (name) {
                    "vote" -> CommunityVoteModule.createWithData(index, title, name, match, game, data)
                    "roster" -> RosterModule.createWithData(index, title, name, game, data)
                    "rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "sc2-rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "hearthstone-rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "dota2-rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "csgo-rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "hearthstone-single-rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "sc2-single-rounds" -> RoundsModule.createWithData(index, title, name, game, matchType, match, data)
                    "hhh" -> PreviousMatchupsModule.createWithData(index, title, name, game, data, true)
                    "form" -> PastGamesModule.createWithData(index, title, name, game, data)
                    "top" -> TopPerformerModule.createWithData(index, title, name, game, data)
                    "tournament-footer-v2" -> TournamentInfoModule.createWithData(index, title, name, game, data)
                    "map-pick-ban" -> MapPicksBansModule.createWithData(index, title, name, game, match, null, data)
                    "ad-pinnacle-odds" -> PinnacleOddsModule.createWithData(index, title, name, match.id, match.isPlayerVsPlayer(), match.home, match.away, game, data)
                    "ad-pinnacle-banner" -> PinnacleBannerModule.createWithData(index, title, name, match.id, game, data)
                    "ad-betsafe-2-odds" -> BetsafeOddsModule.createWithData(index, title, name, match.id, match.isPlayerVsPlayer(), match.home, match.away, game, data)
                    "ad-betsafe-2-banner" -> BetsafeOddsModule.createWithData(index, title, name, match.id, match.isPlayerVsPlayer(), match.home, match.away, game, data)
                    else -> null
                }
            }

            // Reached when the round branch did not return and the match or its game is null.
            return null
        }
    }
}
