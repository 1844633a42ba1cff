/*
 * Serves as the base for match module fragments, holding the module data, index, game and title.
 * setData treats the module as changed by comparing the toString output of the old and new values,
 * stores the new value only when it differs, and returns whether it did. Subclasses can then
 * redraw in their refresh override. difference and indexOfDifference find where the two strings
 * first diverge.
 */
package com.obsalor.android.fragments.modules.match

import com.obsalor.android.R
import com.obsalor.android.fragments.StrafeFragment
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import com.elrirel.android.utilities.Utils

/**
 * ComparableModule is an unconstrained type parameter; only its toString and equality with null
 * are used.
 */
abstract class MatchModuleFragment<ComparableModule> : StrafeFragment() {
    var mData: ComparableModule? = null
    var mIndex: Int = 0;
    var mGame: GameInfo? = null;
    var title: String? = null;

    fun setGame(game: String) {
        mGame = GameInfo.getGameByName(game)
    }

    fun setGame(info: GameInfo) {
        mGame = info
    }

    open fun setData(mod: ComparableModule?): Boolean {
        val old = getData()

        // Kotlin's toString on a null value gives "null", so difference never receives a null
        // here.
        val dif = difference(old.toString(), mod.toString())
        val different = !Utils.isNull(dif)
        // When old is null the new value is always stored. Otherwise it is stored only if mod is
        // non-null and the strings differ. A null mod never replaces existing data. For example,
        // with old "M(a=1)" and new "M(a=2)", dif is "2)", so the new value is stored.
        val diff = (mod != null && different || old == null && different || old == null)
        return if (diff) {
            Log.d("MatchModuleFragment", "setData: Module is not the same: old: $old")
            Log.d("MatchModuleFragment", "setData: Module is not the same: new: $mod")
            Log.d("MatchModuleFragment", "setData: Module is not the same: dif: $dif, $different")
            mData = mod
            true
        } else {
            Log.d("MatchModuleFragment", "setData: Module is the same: old: $old")
            Log.d("MatchModuleFragment", "setData: Module is the same: new: $mod")
            Log.d("MatchModuleFragment", "setData: Module is the same: dif: $dif, $different")
            false
        }
    }

    // Tail of str2 from the first differing character, or null when both are equal
    fun difference(str1: String?, str2: String?): String? {
        if (str1 == null) {
            return str2;
        }
        if (str2 == null) {
            return str1;
        }
        val at = indexOfDifference(str1, str2);
        // -1 means the strings are equal. Otherwise the result is str2 from the mismatch on, which
        // is "" when str2 is a prefix of str1.
        return if (at == -1) null else str2.substring(at);
    }

    fun indexOfDifference(cs1: CharSequence?, cs2: CharSequence?): Int {
        // The same reference counts as equal.
        if (cs1 === cs2) {
            return -1
        }
        if (cs1 == null || cs2 == null) {
            return 0
        }
        var i = 0
        while (i < cs1.length && i < cs2.length) {
            if (cs1[i] != cs2[i]) {
                break
            }
            i++
        }
        // When one string is a prefix of the other, the result is the shorter length; "ab" against
        // "abc" gives 2.
        return if (i < cs2.length || i < cs1.length) i else -1
    }

    fun getData(): ComparableModule? {
        return mData
    }

    /** The property form of getData and setData, as the module fragments write it. */
    var data: ComparableModule?
        @JvmName("dataProperty") get() = getData()
        /**
         * The property setter goes through setData, so the change check still applies, and its
         * result is dropped.
         */
        @JvmName("setDataProperty") set(value) {
            setData(value)
        }

    /**
     * The base only logs. Subclasses override it to redraw, and call it after setData returns
     * true.
     */
    open fun refresh(animateIfPossible: Boolean) {
        Log.d("MatchModuleFragment", "Refreshing: :${this::class.java.simpleName} isStillActive: ${isStillActive()}")
    }

    fun fixTitle(title: String?): String? {
        // Matches case-insensitively using the default locale. A null title, or any other title,
        // is returned unchanged.
        when (title?.toLowerCase()) {
            "maps" -> {
                return getString(R.string.module_rounds_maps)
            }
            "games", "rounds" -> {
                return getString(R.string.module_rounds_games)
            }
            else -> return title

        }
    }

    fun setIndex(index: Int) {
        mIndex = index
    }

    /** The property form of mIndex and setIndex. */
    var index: Int
        @JvmName("indexProperty") get() = mIndex
        /**
         * The setter goes through setIndex, so an override of that method would also apply here.
         */
        @JvmName("setIndexProperty") set(value) {
            setIndex(value)
        }
}
