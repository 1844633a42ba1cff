/*
 * Models the head-to-head match modules as a sealed family of Parcelable variants, each a
 * different layout comparing a home side with an away side. The helpers Text, Value and Pie are
 * shared by several variants: Text resolves a known key to a localized string or falls back, Value
 * formats a number, and Pie holds an image with a rate. Each variant writes its fields to a Parcel
 * in a fixed order, and its CREATOR reads them back in that same order, so any change to one side
 * must be mirrored in the other. Nullable fields are written after an int flag (0 for null, 1 for
 * present), and lists after their size.
 */
package com.elrirel.android.models.match.h2h

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util.fail
import app.util.optDoubleOrNull
import app.util.optStringOrNull
import app.util2.NumberUtils
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.ModuleData
import org.json.JSONObject
import java.util.Locale

/**
 * Every variant passes the same ModuleKey.Head2HeadWrapper to ModuleData, so the key alone does
 * not tell the variants apart; the concrete subclass does.
 */
sealed class H2HModuleData : ModuleData(ModuleKey.Head2HeadWrapper) {

    /**
     * A label that is either a known key, translated through string resources, or a literal
     * fallback shown as is.
     */
    data class Text(
            @SerializedName("key") val key: String?,
            @SerializedName("fallback") val fallback: String) : Parcelable {
        /**
         * Returns the localized string when key matches one of the listed cases exactly, case
         * included, so "TvT" resolves but "tvt" does not. A null key, or an unknown one such as
         * "draws", makes the let yield null through return@let, and the elvis then returns
         * fallback. Note that "wallet" maps to the coin string.
         */
        fun text(context: Context) = key?.let {
            context.getString(when(key) {
                "hybrid" -> R.string.module_text_hybrid
                "escort" -> R.string.module_text_escort
                "assault" -> R.string.module_text_assault
                "control" -> R.string.module_text_control
                "shaman" -> R.string.module_text_shaman
                "hunter" -> R.string.module_text_hunter
                "priest" -> R.string.module_text_priest
                "druid" -> R.string.module_text_druid
                "mage" -> R.string.module_text_mage
                "rogue" -> R.string.module_text_rogue
                "warlock" -> R.string.module_text_warlock
                "warrior" -> R.string.module_text_warrior
                "paladin" -> R.string.module_text_paladin
                "TvT" -> R.string.module_text_TvT
                "TvP" -> R.string.module_text_TvP
                "TvZ" -> R.string.module_text_TvZ
                "PvP" -> R.string.module_text_PvP
                "PvZ" -> R.string.module_text_PvZ
                "PvT" -> R.string.module_text_PvT
                "ZvP" -> R.string.module_text_ZvP
                "ZvT" -> R.string.module_text_ZvT
                "ZvZ" -> R.string.module_text_ZvZ
                "wallet" -> R.string.module_text_coin
                "first" -> R.string.module_text_first
                "wins" -> R.string.module_text_wins
                "goals" -> R.string.module_text_goals
                "kills" -> R.string.module_text_kills
                else -> return@let null
            })
        } ?: fallback

        override fun describeContents() = 0
        /**
         * Writes key and then fallback; createFromParcel reads them in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(fallback)
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel) =
                    Text(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Text>(size)
        }
    }
    /**
     * A number with display rules: round is the count of decimal places and percentage adds a
     * percent sign.
     */
    data class Value(
            @SerializedName("value")       val value: Double,
            @SerializedName("round")       val round: Int,
            @SerializedName("percentage")  val percentage: Boolean
    ): Parcelable {
        /**
         * Builds the format pattern from round and percentage. For example, round = 1 and
         * percentage = true give "%.1f%%", so 42.37 prints as "42.4%". With round = 0 and no
         * percentage, 42.37 prints as "42". String.format with no locale uses the default locale,
         * so the decimal separator follows the device.
         */
        fun format() = String.format("%.${round}f${if(percentage) "%%" else ""}", value)
        override fun toString() = "Value($value, $round, $percentage, ${format()})"

        override fun describeContents() = 0
        /**
         * The boolean is written as an int, 1 or 0, because createFromParcel reads it back with
         * readInt() != 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeDouble(value); writeInt(round); writeInt(if(percentage) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel) =
                    Value(parcel.readDouble(), parcel.readInt(), parcel.readInt()!= 0)

            override fun newArray(size: Int) = arrayOfNulls<Value>(size)
        }
    }

    /**
     * A pie image with its rate. It is read from JSON by create and from a Parcel by
     * createFromParcel.
     */
    data class Pie(val image: String, val rate: Double): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) =
                parcel.writeString(image).also { parcel.writeDouble(rate) }

        companion object CREATOR : Parcelable.Creator<Pie> {
            override fun createFromParcel(parcel: Parcel) =
                    Pie(parcel.readString(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Pie>(size)

            /**
             * A null object gives null. Otherwise image is checked before rate, and a missing
             * field returns whatever fail gives for the "H2H" tag and a message naming that field,
             * so rate is never read when image is absent.
             */
            fun create(json: JSONObject?): Pie? { return if(json == null) null else {
                Pie(optStringOrNull(json,"image") ?: return fail("H2H","pie image"),
                            optDoubleOrNull(json,"rate") ?:
                                return fail("H2H","pie rate")) } }
        }
    }

    /**
     * A single comparison row in which every part is optional; each part holds one value per side.
     */
    data class Simple (
            @SerializedName("value") val value: HomeAway<Value>?,
            @SerializedName("change") val change: HomeAway<Change>?,
            @SerializedName("name") val name: HomeAway<Text>?,
            @SerializedName("image") val image: HomeAway<String>?) : H2HModuleData() {

        /**
         * The rank movement of a side. Gson maps the JSON strings "up", "down", "new" and
         * "no-change" onto these constants.
         */
        enum class Change {
            @SerializedName("up")       Up,
            @SerializedName("down")     Down,
            @SerializedName("new")      New,
            @SerializedName("no-change")NoChange
            ;
            /**
             * Picks the drawable for the movement; the when covers all four constants, so it needs
             * no else branch.
             */
            fun resId() = when(this) {
                Up          -> R.drawable.ic_rank_up
                Down        -> R.drawable.ic_rank_down
                New         -> R.drawable.ic_rank_new
                NoChange    -> R.drawable.ic_rank_no_change
            }
        }

        override fun describeContents() = 0
        /**
         * Each of the four fields is preceded by a presence flag, so the reader can tell a null
         * field from a written one. The field order value, change, name, image must match
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(value == null) parcel.writeInt(0) else {
                parcel.writeInt(1); value.writeToParcel(parcel, flags) }
            if(change == null) parcel.writeInt(0) else {
                parcel.writeInt(1); change.writeToParcel(parcel, flags) }
            if(name == null) parcel.writeInt(0) else {
                parcel.writeInt(1); name.writeToParcel(parcel, flags) }
            if(image == null) parcel.writeInt(0) else {
                parcel.writeInt(1); image.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Simple> {
            /**
             * Reads each flag and, when it is non-zero, a HomeAway through the untyped CREATOR,
             * then casts it to the element type expected in that slot. The casts are correct only
             * while the write order in writeToParcel stays the same.
             */
            override fun createFromParcel(parcel: Parcel) = Simple(
                    if(parcel.readInt()==0) null
                    else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<H2HModuleData.Value>,
                    if(parcel.readInt()==0) null
                    else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<H2HModuleData.Simple.Change>,
                    if(parcel.readInt()==0) null
                    else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<H2HModuleData.Text>,
                    if(parcel.readInt()==0) null
                    else HomeAway.CREATOR.createFromParcel(parcel) as HomeAway<String>
            )

            override fun newArray(size: Int) = arrayOfNulls<Simple>(size)
        }

    }

    /**
     * Two lists of bars, one per side, drawn against a shared scale; images is written to the
     * Parcel as a 1 or 0 int.
     */
    data class DoubleBarList(
            @SerializedName("images") val images: Boolean,
            @SerializedName("entries") val entries: HomeAway<out ArrayList<Entry>>
    ) : H2HModuleData() {
        /**
         * One bar: a label, an optional image and its value. They are written and read in the
         * order name, image, value.
         */
        data class Entry(
                @SerializedName("name") val name: Text,
                @SerializedName("image") val image: String?,
                @SerializedName("value") val value: H2HModuleData.Value) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int)=parcel.run{
                name.writeToParcel(this, flags)
                writeString(image)
                value.writeToParcel(this, flags) }
            companion object CREATOR : Parcelable.Creator<Entry> {
                override fun createFromParcel(parcel: Parcel) = Entry(
                        Text.createFromParcel(parcel),
                        parcel.readString(),
                        Value.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Entry>(size)
            }
        }

        /**
         * Returns the largest entry value across both sides as a Float, starting from 0, so empty
         * lists or all-negative values give 0. The sequence passes each element through filter and
         * forEach one at a time, so each filter compares against the running maximum. For example,
         * home values 3, 7 and 5 set maxHome to 3 and then 7, and skip 5. An away list of 6 gives
         * maxAway 6, so the result is 7.
         */
        fun max(): Float {
            var maxHome = 0f
            entries.home.asSequence().filter { it.value.value > maxHome }
                    .forEach { maxHome = NumberUtils.toFloat(it.value.value) }
            var maxAway = 0f
            entries.away.asSequence().filter { it.value.value > maxAway }
                    .forEach { maxAway = NumberUtils.toFloat(it.value.value) }
            return if (maxHome > maxAway) maxHome else maxAway
        }

        override fun describeContents() = 0

        /**
         * images goes first as an int, and entries follows, matching the read order in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeInt(if(images) 1 else 0)
            entries.writeToParcel(this, flags)
        }

        companion object CREATOR : Parcelable.Creator<DoubleBarList> {
            /**
             * The HomeAway type is inferred from the constructor parameter.
             */
            override fun createFromParcel(parcel: Parcel) = DoubleBarList(
                    parcel.readInt() != 0,
                    HomeAway.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DoubleBarList>(size)
        }
    }

    /**
     * Picked and banned entities for each side; picks is written and read before bans.
     */
    data class PicksBans(
            @SerializedName("picks") val picks: HomeAway<out ArrayList<ModularNameUrlEntity>>,
            @SerializedName("bans") val bans: HomeAway<out ArrayList<ModularNameUrlEntity>>
    ) : H2HModuleData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            picks.writeToParcel(parcel, flags)
            bans.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<PicksBans> {
            override fun createFromParcel(parcel: Parcel) = PicksBans(
                    HomeAway.createFromParcel(parcel),
                    HomeAway.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<PicksBans>(size)
        }
    }

    /**
     * One pie with a caption and a value per side, written in the order pie, label, data.
     */
    data class PieChart(
            @SerializedName("pie") val pie: Pie,
            @SerializedName("label") val label: Text,
            @SerializedName("data") val data: HomeAway<Value>
    ) : H2HModuleData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            pie.writeToParcel(parcel, flags)
            label.writeToParcel(parcel, flags)
            data.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<PieChart> {
            override fun createFromParcel(parcel: Parcel) = PieChart(
                    Pie.createFromParcel(parcel),
                    Text.createFromParcel(parcel),
                    HomeAway.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<PieChart>(size)
        }
    }

    /**
     * One pie per side, each with its own value and name; home is always written and read before
     * away.
     */
    data class DoublePieChart(
            @SerializedName("home") val home: Data,
            @SerializedName("away") val away: Data
    ) : H2HModuleData() {
        /**
         * Holds one side's pie, value and name, written and read in that order.
         */
        data class Data(
                @SerializedName("pie") val pie: H2HModuleData.Pie,
                @SerializedName("value") val value: H2HModuleData.Value,
                @SerializedName("name") val name: Text
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                pie.writeToParcel(this, flags)
                value.writeToParcel(this, flags)
                name.writeToParcel(this, flags)
            }

            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel) = Data(
                        H2HModuleData.Pie.createFromParcel(parcel),
                        H2HModuleData.Value.createFromParcel(parcel),
                        Text.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            home.writeToParcel(parcel, flags)
            away.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DoublePieChart> {
            override fun createFromParcel(parcel: Parcel) = DoublePieChart(
                    Data.createFromParcel(parcel),
                    Data.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DoublePieChart>(size)
        }

    }

    /**
     * The best map of each side, with its rate. home is written before away, and both use the
     * MapData layout.
     */
    data class BestMap(
            @SerializedName("home") val home: MapData,
            @SerializedName("away") val away: MapData
    ) : H2HModuleData() {
        /**
         * The rate is always present, but map may be null, so image() and name() can return null.
         */
        data class MapData(
                @SerializedName("rate") val rate: Value,
                @SerializedName("map") val map: ModularNameUrlEntity?
        ) : Parcelable {
            fun image() = map?.url
            fun name() = map?.name

            override fun describeContents() = 0

            /**
             * rate is written first, then a flag and the map only when it is non-null.
             * createFromParcel reads the flag to decide whether to read a ModularNameUrlEntity.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                rate.writeToParcel(parcel, flags)
                if(map == null) parcel.writeInt(0) else {
                    parcel.writeInt(1); map.writeToParcel(parcel, flags) }
            }

            companion object CREATOR : Parcelable.Creator<MapData> {
                override fun createFromParcel(parcel: Parcel) = MapData(
                        Value.createFromParcel(parcel),
                        if(parcel.readInt()==0) null
                        else ModularNameUrlEntity.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<MapData>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            home.writeToParcel(parcel, flags)
            away.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<BestMap> {
            override fun createFromParcel(parcel: Parcel) = BestMap(
                    MapData.createFromParcel(parcel),
                    MapData.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<BestMap>(size)
        }

    }

    /**
     * The recent results of each side, in list order, kept as two independent lists.
     */
    data class Form(
            @SerializedName("home") val home: ArrayList<Result>,
            @SerializedName("away") val away: ArrayList<Result>
    ) : H2HModuleData() {
        /**
         * key is matched by fromString, while Gson uses the SerializedName strings, so the two
         * lookups differ for Empty: its JSON name is "none" but its key is "___empty___".
         */
        enum class Result(val key: String) {
            @SerializedName("win") Win("win"),
            @SerializedName("loss") Loss("loss"),
            @SerializedName("tie") Tie("tie"),
            @SerializedName("none") Empty("___empty___");

            companion object {
                /**
                 * Lowercases both sides with the default locale and returns the first constant
                 * whose key matches. A null input gives null, and so does any string that matches
                 * no key, including "none".
                 */
                fun fromString(str: String?): Result? {
                    if(str == null) return null
                    return values()
                            .map { Pair(it, it.key.lowercase(Locale.getDefault())) }
                            .filter { it.second == str.lowercase(Locale.getDefault()) }
                            .map { it.first }
                            .firstOrNull()
                }
            }
        }

        override fun describeContents() = 0

        /**
         * Writes each list's size and then the enum constant names rather than their keys, because
         * createFromParcel restores them with valueOf, which matches constant names. Writing key
         * would make valueOf throw for Empty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(home.size)
            home.forEach { parcel.writeString(it.name) }
            parcel.writeInt(away.size)
            away.forEach { parcel.writeString(it.name) }
        }

        companion object CREATOR : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel) = Form(
                    (0 until parcel.readInt()).map {
                        Result.valueOf(parcel.readString()!!) }.toCollection(ArrayList()),
                    (0 until parcel.readInt()).map {
                        Result.valueOf(parcel.readString()!!) }.toCollection(ArrayList())
            )

            override fun newArray(size: Int) = arrayOfNulls<Form>(size)
        }
    }

    /**
     * A summary of past meetings: a count, wins per side, and the list of those matches.
     */
    data class PreviousEncounters(
            @SerializedName("count") val count: Int,
            @SerializedName("wins") val wins: HomeAway<Int>,
            @SerializedName("matches") val matches: ArrayList<Match>
    ) : H2HModuleData() {
        /**
         * startTime is kept as the raw string. result is written by enum name and restored with
         * MatchResult.valueOf, so both must use the same enum constant names.
         */
        data class Match(
                @SerializedName("id") val id: Long,
                @SerializedName("competition") val competition: String,
                @SerializedName("start_time") val startTime: String,
                @SerializedName("result") val result: MatchResult,
                @SerializedName("scores") val scores: HomeAway<Int>): Parcelable {
            override fun describeContents() = 0

            /**
             * The field order id, competition, startTime, result, scores matches the constructor
             * arguments in createFromParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(competition)
                parcel.writeString(startTime)
                parcel.writeString(result.name)
                scores.writeToParcel(parcel,flags)
            }

            companion object CREATOR : Parcelable.Creator<Match> {
                override fun createFromParcel(parcel: Parcel) = Match(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        MatchResult.valueOf(parcel.readString()!!),
                        HomeAway.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Match>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * count and wins come first, then the matches size, then each match through its own
         * writer. createFromParcel reads that size to know how many matches follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            wins.writeToParcel(parcel, flags)
            parcel.writeInt(matches.size)
            matches.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<PreviousEncounters> {
            /**
             * The arguments are evaluated in order, so count and wins are read before the match
             * count and the matches themselves.
             */
            override fun createFromParcel(parcel: Parcel) = PreviousEncounters(
                    parcel.readInt(),
                    HomeAway.createFromParcel(parcel),
                    (0 until parcel.readInt()).map {
                        Match.createFromParcel(parcel) }.toCollection(ArrayList())
            )

            override fun newArray(size: Int) = arrayOfNulls<PreviousEncounters>(size)
        }
    }
}
