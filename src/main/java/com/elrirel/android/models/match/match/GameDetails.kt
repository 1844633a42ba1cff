/*
 * Models one game of a match as read from server JSON and lets it travel between Android
 * components as a Parcelable. The deserializer reads "header" with Gson and maps the numeric
 * "sport" to a GameInfo and a module key. It then passes the raw "game" object, together with the
 * header's index, result and map, to Module.getGameWithDetails to build the sport-specific
 * ModuleData. Parceling writes game, then the header fields inline, then the sport name, and
 * CREATOR reads them back in that exact order.
 */
package com.elrirel.android.models.match.match

import android.os.Parcel
import android.os.Parcelable
import app.extensions.getModuleKey
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.Module
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.modules.game.RocketLeague
import org.json.JSONObject

data class GameDetails(
        @SerializedName("game")
        val game: ModuleData,
        @SerializedName("header")
        val header: Companion.Header,
        @SerializedName("sport")
        val sport: GameInfo
) : Parcelable {

    /**
     * Returns null when getModuleKey finds no key for sport. Otherwise it wraps the already parsed
     * game in a Module addressed as "game/<gameId>", so gameId 42 gives "game/42".
     */
    fun getModule(gameId: Int): Module? =
        getModuleKey(sport)?.let { key ->
            Module(key, "game/$gameId", null, false, game)
        }

    /**
     * This order must match CREATOR.createFromParcel, because the header is written inline with no
     * length or marker to skip by.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(game, flags)
        header.writeToParcel(dest, flags)
        dest.writeString(sport.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Per-game summary split into home and away sides, where competitors and scores are always
         * present and the other fields may be absent.
         */
        data class Header(
                @SerializedName("index")
                val index: Int,
                @SerializedName("map")
                val map: ModularNameUrlEntity?,
                @SerializedName("duration")
                val duration: Long?,
                @SerializedName("result")
                val result: MatchResult?,
                @SerializedName("competitors")
                val competitors: HomeAway<Competitor>,
                @SerializedName("camps")
                val camps: HomeAway<Camp>?,
                @SerializedName("players")
                val players: HomeAway<String>?,
                @SerializedName("scores")
                val scores: HomeAway<Int>
        ) : Parcelable {

            /**
             * Each nullable field is preceded by an int flag, 0 for null and 1 for present, so the
             * reader knows whether a value follows. For example, a duration of 90 writes 1 then
             * 90L, and a null duration writes only 0. Competitors and scores are non-null and
             * carry no flag.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(index)
                if (map == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    map.writeToParcel(dest, flags)
                }
                if (duration == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(duration)
                }
                if (result == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The enum is stored by name and read back with MatchResult.valueOf.
                    dest.writeString(result.name)
                }
                competitors.writeToParcel(dest, flags)
                if (camps == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    camps.writeToParcel(dest, flags)
                }
                if (players == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    players.writeToParcel(dest, flags)
                }
                scores.writeToParcel(dest, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Header> {
                    override fun createFromParcel(source: Parcel): Header {
                        // Named arguments are evaluated in source order, so the reads below
                        // consume the parcel top to bottom in the same sequence writeToParcel
                        // wrote. The unchecked HomeAway casts rely on the writer having stored
                        // that element type.
                        return Header(
                                index = source.readInt(),
                                map = if (source.readInt() == 0) null else ModularNameUrlEntity.CREATOR.createFromParcel(source),
                                duration = if (source.readInt() == 0) null else source.readLong(),
                                result = if (source.readInt() == 0) null else MatchResult.valueOf(source.readString()!!),
                                competitors = HomeAway.CREATOR.createFromParcel(source) as HomeAway<Competitor>,
                                camps = if (source.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(source) as HomeAway<Camp>,
                                players = if (source.readInt() == 0) null else HomeAway.CREATOR.createFromParcel(source) as HomeAway<String>,
                                scores = HomeAway.CREATOR.createFromParcel(source) as HomeAway<Int>
                        )
                    }

                    override fun newArray(size: Int): Array<Header?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * The getter builds a fresh Deserializer object on every access.
         */
        val deserializer: Deserializer<GameDetails>
            get() = object : Deserializer<GameDetails>() {
                override fun get(je: JsonElement): GameDetails? {
                    // A new Gson instance is created for each parse.
                    val gson = CustomGsonBuilder.createBuilder().create()

                    // The game is always built with Status.Live, whatever the JSON contains.
                    val live = Status.Live
                    val jo = je.asJsonObject
                    val header = jo.get("header").let { gson.fromJson(it, Header::class.java) }
                    val gameInfo = jo.get("sport").let { GameInfo.fromId(it.asInt) }
                    // Returns null if GameInfo.fromId does not recognise the sport id, or if that
                    // sport has no module key.
                    val gameKey = gameInfo?.let { getModuleKey(it) } ?: return null
                    // The Gson element is turned back into text and reparsed as an org.json
                    // JSONObject, because getGameWithDetails takes that type.
                    val ov = jo.get("game").toString()
                    // Returns null when getGameWithDetails builds no game for this key.
                    val game = JSONObject(ov).let { Module.getGameWithDetails(gameKey, live, header.index, header.result, header.map, it) } ?: return null
                    // Rocket League details take their map from the header
                    if (game is RocketLeague.Details) {
                        // This overwrites any map the module parsing may have set.
                        game.map = header.map
                    }
                    return GameDetails(
                            game = game,
                            header = header,
                            sport = gameInfo
                    )
                }
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetails> {
            // The class loader is needed to instantiate the concrete ModuleData subtype. The !!
            // holds for parcels made by writeToParcel, since game is non-null there.
            override fun createFromParcel(source: Parcel): GameDetails = GameDetails(
                    game = source.readParcelable<ModuleData>(GameDetails::class.java.classLoader)!!,
                    header = Header.CREATOR.createFromParcel(source),
                    sport = GameInfo.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<GameDetails?> = arrayOfNulls(size)
        }
    }
}
