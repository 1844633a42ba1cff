/*
 * Holds the left and right player lists of a match, keyed by Side, and shows them through a
 * RosterFragment built at construction. The factory fills the map from the "home" and "away" JSON
 * arrays. setItems later swaps in new lists, uses anyChanges to compare player ids, and then calls
 * refreshFragment.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.RosterFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.Side
import org.json.JSONObject

class RosterModule(index: Int, name: String, title: String, game: GameInfo, data: HashMap<Side, ArrayList<MatchPlayer>>) :
        RoundModule<HashMap<Side, ArrayList<MatchPlayer>>>(index, name, title, game, data) {

    init {
        fragment = RosterFragment.newInstance(index, title, game, data)
    }

    /**
     * A home value of true reads Side.Left and false reads Side.Right. The result is null if data
     * is null or that side was never set.
     */
    fun getItems(home: Boolean): ArrayList<MatchPlayer>? {
        return if (home) data?.get(Side.Left) else data?.get(Side.Right)
    }

    /**
     * Replaces entries in the existing map in place when one exists. refreshFragment runs on every
     * call, even when nothing was replaced.
     */
    fun setItems(home: ArrayList<MatchPlayer>, away: ArrayList<MatchPlayer>) {
        var map = this.data

        if (map != null) {
            // Replace the rosters only when the set of player ids differs
            if (anyChanges(map[Side.Left], home) || anyChanges(map[Side.Right], away)) {
                map[Side.Left] = home
                map[Side.Right] = away
            }
        } else {
            // With no existing data a fresh map is built; it is handed to refreshFragment but not
            // assigned to data here.
            map = HashMap()
            map[Side.Left] = home
            map[Side.Right] = away
        }

        refreshFragment(map)
    }

    /**
     * Compares the two lists as sets of player ids, so order and duplicates are ignored and null
     * counts as empty. For example, ids [1,2] against [2,1] give false, while [1,2] against
     * [1,2,3] give true because 3 is missing on the left.
     */
    fun anyChanges(left: List<MatchPlayer>?, right: List<MatchPlayer>?): Boolean {
        val leftIds = ArrayList<Long>()
        val rightIds = ArrayList<Long>()

        left?.let {
            leftIds.addAll(it.map { player -> player.id })
        }

        right?.let {
            rightIds.addAll(it.map { player -> player.id })
        }

        for (id in rightIds) {
            if (!leftIds.contains(id)) {
                return true
            }
        }

        for (id in leftIds) {
            if (!rightIds.contains(id)) {
                return true
            }
        }

        return false
    }

    companion object {
        fun createWithData(
            index: Int, title: String, name: String, game: GameInfo, json: JSONObject?
        ): RosterModule? {
            var rosterModule: RosterModule? = null

            if (json != null) {
                val data = HashMap<Side, ArrayList<MatchPlayer>>()

                // A missing "home" or "away" array leaves that side out of the map entirely
                // instead of storing an empty list.
                if (json.optJSONArray("home") != null) {
                    val home = ArrayList<MatchPlayer>()
                    val jsonArray = json.optJSONArray("home")

                    for (i in 0 until jsonArray.length()) {
                        MatchPlayer.createWithData(jsonArray.optJSONObject(i))?.let {
                            home.add(it)
                        }
                    }

                    data[Side.Left] = home
                }

                if (json.optJSONArray("away") != null) {
                    val away = ArrayList<MatchPlayer>()
                    val jsonArray = json.optJSONArray("away")

                    for (i in 0 until jsonArray.length()) {
                        MatchPlayer.createWithData(jsonArray.optJSONObject(i))?.let {
                            away.add(it)
                        }
                    }

                    data[Side.Right] = away
                }

                rosterModule = RosterModule(index, name, title, game, data)
            }

            return rosterModule
        }
    }
}
