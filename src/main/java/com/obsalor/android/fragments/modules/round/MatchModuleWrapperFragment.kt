/*
 * Holds a round's modules in a TreeMap keyed by position and merges each new batch into it, so
 * modules already on screen keep their fragment and only receive fresh data. setModules is the
 * single entry point. When the stored map is empty it takes the whole batch. Otherwise it walks
 * the incoming keys: where the old module has the same runtime class and its fragment is still
 * active, the new module's data is pushed into the old module through refreshFragment, and any
 * other non-null incoming module replaces the stored one. Subclasses read mModules afterwards to
 * decide which fragments to add or rebuild.
 */
package com.obsalor.android.fragments.modules.round

import com.obsalor.android.fragments.StrafeFragment
import com.obsalor.android.models.modules.RoundModule
import com.obsalor.android.models.modules.match.MapPicksBansModule
import com.obsalor.android.models.modules.match.TournamentInfoModule
import com.obsalor.android.models.modules.round.ActivityModule
import com.obsalor.android.models.modules.round.DotaNetWorthGraphModule
import com.obsalor.android.models.modules.round.DotaNetWorthListModule
import com.obsalor.android.models.modules.round.DotaScoreboardModule
import com.obsalor.android.models.modules.round.DotaStatsModule
import com.obsalor.android.models.modules.round.DotaTowerStatusModule
import com.obsalor.android.models.modules.round.ModularPicksBans2
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log

import java.util.TreeMap

/**
 * All constructor properties are optional and mutable, so a subclass can be built with no
 * arguments and have title, game and the rest set afterwards, as OverviewFragment.newInstance
 * does.
 */
open class MatchModuleWrapperFragment(
        var index: Int? = null,
        var game: GameInfo? = null,
        var title: String? = null,
        var name: String? = null
) : StrafeFragment() {

    /**
     * Subclasses walk this map in ascending key order, which is the order they lay out the
     * modules. Entries are only added or replaced here, never removed, so a key missing from a
     * later batch keeps its old module.
     */
    var mModules: TreeMap<Int, RoundModule<*>> = TreeMap()

    fun setModules(modules: TreeMap<Int, RoundModule<*>>) {
        // An empty store takes the batch as it is. putAll copies the entries into this map, but
        // the module objects themselves stay shared with the caller's map.
        if (this.mModules.isEmpty()) {
            this.mModules.putAll(modules)
            Log.d("MatchModule", "Could not refresh, module list is empty, new list: " + mModules.size)
        } else {
            // Only incoming keys are visited. Example: stored {0: ActivityModule A with an active
            // fragment} and incoming {0: ActivityModule B, 1: DotaStatsModule C} call
            // A.refreshFragment(B.data) and store C at 1, leaving {0: A, 1: C}.
            for (index in modules.keys) {
                val newModule = modules[index]
                val oldModule = mModules[index]

                val frag = oldModule?.fragment
                // Refreshing in place needs an exact runtime-class match and a live fragment on
                // the old module. A subclass instance compared with its parent class fails the
                // class check and falls through to replacement below.
                if (newModule != null && oldModule != null
                        && newModule::class.java == oldModule::class.java && frag != null
                        && frag.isStillActive()) {
                    Log.d("MatchModule", "Same class: " + oldModule.javaClass)
                    // Each branch casts both sides to one concrete type, so refreshFragment
                    // receives data of that module's own type. The old module object and its
                    // fragment stay in the map.
                    if (oldModule is DotaNetWorthGraphModule && newModule is DotaNetWorthGraphModule) {
                        val newMod = newModule as DotaNetWorthGraphModule
                        val oldMod = oldModule as DotaNetWorthGraphModule

                        oldMod.refreshFragment(newMod.data)

                        Log.d("MatchModule", "setData: Refreshed DotaNetWorthGraphModule: " + oldMod.fragment?.data?.size)
                    } else if (oldModule is DotaStatsModule && newModule is DotaStatsModule) {
                        val newMod = newModule as DotaStatsModule
                        val oldMod = oldModule as DotaStatsModule
                        (oldMod).refreshFragment(newMod.data)

                        Log.d("MatchModule", "setData: Refreshed DotaStatsModule: " + (newMod).fragment?.data?.size)
                    } else if (oldModule is DotaTowerStatusModule && newModule is DotaTowerStatusModule) {
                        val newMod = newModule as DotaTowerStatusModule
                        val oldMod = oldModule as DotaTowerStatusModule

                        (oldMod).refreshFragment(newMod.data)
                        Log.d("MatchModule", "setData: Refreshed DotaStatsModule: " + newMod.fragment?.data)
                    } else if (oldModule is MapPicksBansModule && newModule is MapPicksBansModule) {
                        val newMod = newModule as MapPicksBansModule
                        val oldMod = oldModule as MapPicksBansModule

                        oldMod.refreshFragment(newMod.data)
                        Log.d("MatchModule", "setData: Refreshed ModularMapPicksBans: " + newMod.fragment?.data)
                    } else if (oldModule is DotaScoreboardModule && newModule is DotaScoreboardModule) {
                        val newMod = newModule as DotaScoreboardModule
                        val oldMod = oldModule as DotaScoreboardModule
                        oldMod.refreshFragment(newMod.data)
                        Log.d("MatchModule", "setData: Refreshed ModularMapPicksBans: " + newMod.fragment?.data)
                    } else if (oldModule is ModularPicksBans2 && newModule is ModularPicksBans2) {
                        val newMod = newModule as ModularPicksBans2
                        val oldMod = oldModule as ModularPicksBans2

                        Log.d("MatchModule", "setData: Refreshed ModularMapPicksBans: " + newMod.fragment?.data)
                        oldMod.refreshFragment(newMod.data)
                    } else if (oldModule is DotaNetWorthListModule && newModule is DotaNetWorthListModule) {
                        val newMod = newModule as DotaNetWorthListModule
                        val oldMod = oldModule as DotaNetWorthListModule
                        oldMod.refreshFragment(newMod.data)

                        Log.d("MatchModule", "setData: Refreshed DotaNetWorthListModule: " + newModule.fragment?.data?.size)
                    } else if (oldModule is TournamentInfoModule && newModule is TournamentInfoModule) {
                        val newMod = newModule as TournamentInfoModule
                        val oldMod = oldModule as TournamentInfoModule

                        oldMod.refreshFragment(newMod.data)
                        Log.d("Modules", "setData: Refreshed DotaNetWorthListModule: " + newModule.fragment?.data)
                    } else if (oldModule is ActivityModule && newModule is ActivityModule) {
                        val newMod = newModule as ActivityModule
                        val oldMod = oldModule as ActivityModule

                        oldMod.refreshFragment(newMod.data)

                        Log.d("MatchModule", "setData: Refreshed ActivityModule: " + newModule.fragment?.data)
                    } else {
                        // A same-class pair whose type has no branch above is left untouched, so
                        // the old module keeps its old data.
                        Log.d("MatchModule", "setData: Could not refresh: " + oldModule.javaClass + " compare: " + newModule.javaClass)
                    }
                } else if (newModule != null) {
                    // This is reached when there is no old module, the classes differ, or the old
                    // fragment is missing or inactive. The new module takes the slot and drops any
                    // old module stored at that key. A null incoming value is skipped.
                    Log.d("MatchModule", "setData: Could not refresh: " + newModule.javaClass + " not created yet!")
                    this.mModules.put(index, newModule)
                }
            }
        }
    }

    fun refreshFragments() {
        for (integer in mModules.keys) {

        }
    }
}
