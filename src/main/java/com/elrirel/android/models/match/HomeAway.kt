/*
 * Pairs one value for the home side with one for the away side, and builds such pairs from JSON
 * objects that hold "home" and "away" keys. The companion's factories differ in how they treat a
 * missing or unusable side: some return null for the whole pair, others hand the gap to the
 * caller's mapping function or drop unusable list elements. A pair goes through an Android Parcel
 * by writing home and then away with writeValue, and Creator reads them back in that same order as
 * an untyped HomeAway, which the companion's createFromParcel casts to the caller's type. Factory
 * fits the pair into the Creatable parsing scheme by parsing each side with a wrapped Creatable.
 */
package com.elrirel.android.models.match

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.createRequired
import app.util.optDoubleOrNull
import app.util.optIntOrNull
import app.util.optJSONArray
import app.util.optJSONObject
import app.util.optObject
import app.util.optStringOrNull
import app.util.toList
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

/*
* Home away is a struct like object of type HomeAway<T>
* holding one value for the home side and one for the away side.
* */

data class HomeAway<T>(
    @SerializedName("home") val home: T,
    @SerializedName("away") val away: T
): Parcelable, Serializable {
    
    /**
     * Gives home unless it is null, then away, so the result is null only when both sides are
     * null.
     */
    fun any(): T? = home ?: away ?: null
    fun isAnyNull(): Boolean = home == null || away == null

    /**
     * Applies f to home first and then to away, so any side effects of f run in that order; e.g.
     * HomeAway(2, 3).map { it * 10 } gives HomeAway(20, 30).
     */
    fun <S> map(f: (T) -> S): HomeAway<S> {
        return HomeAway(f(this.home), f(this.away))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Home must be written before away, because Creator reads the two values back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(home)
            writeValue(away)
        }
    }

    class Creator : Parcelable.Creator<HomeAway<*>> {
        override fun createFromParcel(parcel: Parcel): HomeAway<*> {
            // Reads with this class's class loader; the values come back untyped, so the result
            // can only be HomeAway<*>.
            val home = parcel.readValue(HomeAway::class.java.classLoader)
            val away = parcel.readValue(HomeAway::class.java.classLoader)
            return HomeAway(home, away)
        }

        override fun newArray(size: Int): Array<HomeAway<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Yields null when data is null or either side is not a nested object; whatever f returns
         * for a side, null included, is kept.
         */
        fun <T> createWith(f: (JSONObject) -> T, data: JSONObject?): HomeAway<T>? {
            if (data == null) return null
            val homeData = optJSONObject(data, "home") ?: return null
            val home = f(homeData)
            val awayData = data.optJSONObject("away") ?: return null
            val away = f(awayData)
            return HomeAway(home, away)
        }

        /**
         * Never gives up on a missing side: f receives whatever optObject returns for each key, so
         * f decides how an absent value is handled.
         */
        fun <T> createWithAny(f: (Any?) -> T, data: JSONObject?): HomeAway<T>? {
            if (data == null) return null
            return HomeAway(f(optObject(data, "home")), f(optObject(data, "away")))
        }

        fun <T> createWithOptional(f: (JSONObject?) -> T, data: JSONObject?): HomeAway<T>? {
            if (data == null) return null
            return HomeAway(f(optJSONObject(data, "home")), f(optJSONObject(data, "away")))
        }

        /**
         * Both keys must hold arrays or the whole pair is null; within each array, elements for
         * which f returns null are dropped, e.g. home ["a", 5] with f = { it as? Int } gives [5].
         */
        @Throws(JSONException::class)
        fun <T> createWithArrayOptional(f: (Any?) -> T, data: JSONObject?): HomeAway<ArrayList<T>>? {
            if (data == null) return null

            // Get from JSONArray to List<Object>
            val home = optJSONArray(data, "home")?.let { toList(it) } ?: return null
            val away = optJSONArray(data, "away")?.let { toList(it) } ?: return null

            // map data to correct type and keep every non null result
            return HomeAway<ArrayList<T>>(
                ArrayList(home.mapNotNull { element -> f(element)  }),
                ArrayList(away.mapNotNull { element -> f(element)  })
            )
        }

        /**
         * Unlike createWith, a null result from f on either side makes the whole pair null.
         */
        fun <T> createWithStrict(f: (JSONObject) -> T?, data: JSONObject?): HomeAway<T>? {
            if (data == null) return null
            val home = optJSONObject(data, "home")?.let { f(it) } ?: return null
            val away = data.optJSONObject("away")?.let { f(it) } ?: return null
            return HomeAway(home, away)
        }

        /**
         * Both keys must resolve to ints; e.g. {"home": 2} with no "away" gives null rather than a
         * half-filled pair.
         */
        fun createInt(data: JSONObject?): HomeAway<Int>? = if(data != null) {
            optIntOrNull(data, "home")?.let { home ->
                optIntOrNull(data, "away")?.let { away ->
                    HomeAway(home, away)
                }
            }
        } else null

        /**
         * A null data passes two nulls on, so the overload below returns null.
         */
        fun createLongLists(data: JSONObject?): HomeAway<ArrayList<Long>>? {
            return createLongLists(data?.let { optJSONArray(it, "home") }, data?.let { optJSONArray(it, "away") });
        }

        /**
         * Returns null unless both arrays are given; an empty array gives an empty list.
         */
        fun createLongLists(home: JSONArray?, away: JSONArray?): HomeAway<ArrayList<Long>>? {
            if (home == null || away == null) {
                return null
            }

            val homeList = ArrayList<Long>()
            val awayList = ArrayList<Long>()

            val lengthHome = home.length()
            val lengthAway = away.length()

            for (i in 0 until lengthHome) {
                val elementAtHome = home.opt(i)
                // Only elements held as Long or Int are kept; anything else is skipped, so a list can end
                // up shorter than its array.
                if (elementAtHome is Long || elementAtHome is Int) {
                    homeList.add((elementAtHome as Number).toLong())
                }
            }

            // The away side is filtered on its own, so the two lists need not match in size; e.g.
            // home [1, 2.5, 3] and away [4] give [1, 3] and [4].
            for (i in 0 until lengthAway) {
                val elementAtAway = away.opt(i)
                if (elementAtAway is Long || elementAtAway is Int) {
                    awayList.add((elementAtAway as Number).toLong())
                }
            }
            return HomeAway(homeList, awayList)
        }

        fun createDouble(data: JSONObject?): HomeAway<Double>? = if(data != null) {
            optDoubleOrNull(data, "home")?.let { home ->
                optDoubleOrNull(data, "away")?.let { away ->
                    HomeAway(home, away)
                }
            }
        } else null

        fun createString(data: JSONObject?): HomeAway<String>? = if(data != null) {
            optStringOrNull(data, "home")?.let { home ->
                optStringOrNull(data, "away")?.let { away ->
                    HomeAway(home, away)
                }
            }
        } else null

        @JvmField
        val CREATOR: Parcelable.Creator<HomeAway<*>> = Creator()

        /** CREATOR's read, typed as the caller expects. */
        @Suppress("UNCHECKED_CAST")
        fun <T> createFromParcel(parcel: Parcel): HomeAway<T> = CREATOR.createFromParcel(parcel) as HomeAway<T>
    }

    /**
     * Parses each side with the wrapped instance; key() returns an empty string.
     */
    class Factory<T>(val instance: Creatable<T>): Creatable<HomeAway<out T>?>() {
        override fun key(): String = ""

        /**
         * A MissingKeyException from either side is logged with its key and turns into a null
         * result; other exceptions are not caught here.
         */
        override fun createOptional(data: JSONObject?): HomeAway<T>? {
            if (data == null) return null
            try {
                val home = createRequired(data, instance, "home")
                val away = createRequired(data, instance, "away")
                return HomeAway(home, away)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse ${HomeAway::class.java} with key ${e.key}"
                )
            }
            return null
        }

    }
}
