package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.round.DotaNetWorthListFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Hero
import com.elrirel.android.models.MatchTeam
import com.elrirel.android.models.Side
import com.elrirel.android.utilities.Log
import org.json.JSONObject

/**
 * DotA2 net worth list
 * @param index Index of module on list
 * @param name Identifier for module
 * @param title Title of module
 * @param game Game for which this module is to be displayed
 * @param data Data array
 * @param homeIsDire Boolean flag for round sides
 * @param home Home team of match
 * @param away Away team of match
 */
class DotaNetWorthListModule(
    index: Int,
    name: String,
    title: String,
    game: GameInfo,
    data: ArrayList<Entry>,
    homeIsDire: Boolean,
    away: MatchTeam?,
    home: MatchTeam?
) : RoundModule<ArrayList<DotaNetWorthListModule.Entry>>(index, name, title, game, data) {

    // Create the fragment displaying this module
    init {
        fragment = DotaNetWorthListFragment.newInstance(title, index, data, game, home, away, homeIsDire)
    }

    /**
     * Net worth entry of a single hero
     * @param hero Hero of this entry
     * @param netWorth Hero's current net worth
     * @param side Hero's side
     * @param player Player playing the hero
     */
    data class Entry(
            val hero: Hero,
            val netWorth: Int,
            val side: Side?,
            val player: Player?
    ) {

        companion object {
            fun createWithData(json: JSONObject?): Entry? {
                // A null object yields no entry. The hero is required, while net worth defaults to
                // 0 and side and player may be null.
                json?.run {
                    Log.logJsonObject("DotaNetWorthListModule.Entry", this)
                    val hero = Hero.createWithData(optJSONObject("hero"))
                    val netWorth = optInt("net_worth", 0)
                    val side = Side.getSideByName(optString("side"))
                    val player = Player.createWithData(optJSONObject("player"))
                    // An entry whose hero cannot be built is dropped rather than shown without a
                    // hero.
                    return hero?.run { Entry(this, netWorth, side, player) }
                }

                return null
            }
        }
    }

    /**
     * Player containing ID and nickname
     * @param id Player's ID
     * @param nick Player's nickname
     */
    data class Player(
            val id: Long,
            val nick: String?
    ) {
        companion object {
            /**
             * A missing id reads as 0, and a missing nick stays null instead of becoming an empty
             * string.
             */
            fun createWithData(json: JSONObject?): Player? = json?.run {
                Player(
                        optLong("id"),
                        optString("nick", null))
            }
        }
    }

    companion object {
        fun createWithData(
                json: JSONObject?,
                name: String,
                title: String,
                index: Int,
                home: MatchTeam?,
                away: MatchTeam?,
                game: GameInfo,
                homeIsDire: Boolean
        ): DotaNetWorthListModule? {
            json?.run {
                Log.logJsonObject("DotaNetWorthListModule", json)
                val arr = optJSONArray("entries")
                val data = ArrayList<Entry>()
                arr?.run {
                    for (i in 0 until length()) {
                        // Entries that fail to parse are skipped, so list positions need not match
                        // the JSON array.
                        val entry = Entry.createWithData(optJSONObject(i))
                        entry?.run {
                            data.add(this)
                        }
                    }
                }
                // Unlike the graph and activity modules, a list with no usable entries gives no
                // module at all. This also covers a null object or a missing "entries" array.
                if (data.size > 0) {
                    // The constructor takes away before home, so the arguments here follow that
                    // order.
                    return DotaNetWorthListModule(index, name, title, game, data, homeIsDire, away, home)
                }
            }
            return null
        }
    }
}
