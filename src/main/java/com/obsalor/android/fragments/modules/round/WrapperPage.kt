/*
 * Builds the fragment for one page of a game's round modules once, at construction, picking one of
 * three slots by key and handing it the TreeMap both through newInstance and again through
 * setModules.
 */
package com.obsalor.android.fragments.modules.round

import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo

import java.util.TreeMap

class WrapperPage(val key: String, val game: GameInfo, var modules: TreeMap<Int, RoundModule<*>>) {

    /**
     * These slots are declared above fragment so Kotlin initializes them first; declared below it,
     * their null initializers would run afterward and erase what the fragment initializer stored.
     */
    var overview: OverviewFragment? = null
    var players: OverviewFragment? = null
    var all: OverviewFragment? = null

    // Chosen once by key when the page is built
    val fragment: MatchModuleWrapperFragment =
            when (key) {
                "overview" -> {
                    if (this.overview == null) {
                        this.overview = OverviewFragment.newInstance(this.modules, this.game, "overview")
                    }
                    (this.overview as OverviewFragment).setModules(this.modules)
                    this.overview as OverviewFragment
                }
                "players" -> {
                    // For key "players" this slot is filled and the fragment is tagged "players".
                    if (this.players == null) {
                        this.players = OverviewFragment.newInstance(this.modules, this.game, "players")
                    }
                    (this.players as OverviewFragment).setModules(this.modules)
                    this.players as OverviewFragment
                }
                else -> {
                    // Any other key, such as "stats", lands here and gets the tag "all".
                    if (this.all == null) {
                        this.all = OverviewFragment.newInstance(this.modules, this.game, "all")
                    }
                    (this.all as OverviewFragment).setModules(this.modules)
                    this.all as OverviewFragment
                }
            }

}
