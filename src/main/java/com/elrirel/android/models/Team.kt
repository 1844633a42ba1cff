/*
 * Holds a team with its roster and converts it both from a JSON response and through an Android
 * Parcel. createWithData requires id, name and game, fills the other fields with defaults, and
 * builds players from the roster or players array. writeToParcel and CREATOR must agree field by
 * field, because the Parcel is read back in exactly the order it was written. The roster is stored
 * as a count followed by that many serialized players.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.extensions.abbreviation
import app.util.Logger
import app.util.optLongOrNull
import app.util.optStringOrNull
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

data class Team(
    val _id: Long,
    val _name: String,
    val _image: String?,
    val _sport: GameInfo,
    val _rank: Int,
    val _followers: Int,
    val _country: String?,
    @SerializedName(value = "players", alternate = ["roster"])
    val players: ArrayList<TeamPlayer>
) : TeamPlayerItem(_id, _name, _image, _sport, _rank, _followers, _country) {

    /**
     * Field order here is the wire format: CREATOR.createFromParcel reads the same sequence, so
     * adding or reordering a field needs the same change on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(_id)
        out.writeString(_name)
        out.writeString(_image)
        // The sport is stored by enum constant name and restored with GameInfo.valueOf, so the
        // stored name must match an existing constant when read back.
        out.writeString(_sport.name)
        out.writeInt(_rank)
        out.writeInt(_followers)
        out.writeString(_country)

        // The count comes first so the reader knows how many serialized players follow; for
        // example, a roster of 3 writes 3 and then three player objects.
        out.writeInt(players.size)
        players.forEach { player -> out.writeSerializable(player) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object: Parcelable.Creator<Team> {
            override fun createFromParcel(parcel: Parcel): Team {
                return Team(
                    _id = parcel.readLong(),
                    _name = parcel.readString(),
                    _image = parcel.readString(),
                    _sport = GameInfo.valueOf(parcel.readString()),
                    _rank = parcel.readInt(),
                    _followers = parcel.readInt(),
                    _country = parcel.readString(),
                    players = parcel.readInt().let { size ->
                        ArrayList<TeamPlayer>(size).apply {
                            // Each entry is cast back to TeamPlayer, so every player written must
                            // deserialize as that type.
                            repeat(size) { add(parcel.readSerializable() as TeamPlayer) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Team?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun createWithData(json: JSONObject?): Team? {
            // Null input yields null without logging anything.
            json?: return null
            Logger.logErrorMessage("Team", "Team json: $json")
            // Id and name are required; when either is absent, the method returns whatever
            // Logger.fail gives for that field label.
            val id = json.optLongOrNull("id") ?: return Logger.fail("Team", "Id")
            val name = json.optStringOrNull("name") ?: return Logger.fail("Team", "Name")
            // Each fallback key is consulted only when the earlier one is missing; with none of
            // image, logo or picture present, the image becomes an empty string rather than null.
            val image = json.optString("image", json.optString("logo", json.optString("picture")))
            val country = json.optStringOrNull("country")
            // Missing follower and rank counts default to 0 through optInt.
            val followers = json.optInt("followers")
            val rank = json.optInt("rank")
            // The game is passed both as a number, which is -1 when absent or not numeric, and as
            // a string, so GameInfo.fromIdOrName can resolve either form; an unresolved game stops
            // parsing.
            val sport = GameInfo.fromIdOrName(json.optInt("game", -1), json.optStringOrNull("game"))
                ?: return Logger.fail("Team", "Game")
            // Computed once here and passed to every SimpleMatch parse below.
            val sportAbbreviation = sport.abbreviation
            val players = ArrayList<TeamPlayer>().apply {
                json.run {
                    // roster wins over players when both arrays exist, and with neither the team
                    // gets an empty list. Entries that are not objects or that fail TeamPlayer
                    // parsing are dropped, so the list can be shorter than the array.
                    if (optJSONArray("roster") != null) {
                        optJSONArray("roster")
                    } else if (optJSONArray("players") != null) {
                        optJSONArray("players")
                    } else null
                }?.let { array ->
                    repeat(array.length()) { index ->
                        TeamPlayer.createWithData(array.optJSONObject(index))?.let { add(it) }
                    }
                }
            }
            // Match lists are parsed and logged, but the team does not keep them
            val latestResults = json.optJSONArray("latest_results")
                ?.let { array ->
                    Logger.logJsonArray("Latest result: Team", array)
                    ArrayList<SimpleMatch>().apply {
                        repeat(array.length()) { index ->
                            SimpleMatch.createWithData(
                                array.optJSONObject(index),
                                sportAbbreviation
                            )?.let { add(it) }
                        }
                    }
                }
            val upcomingMatches = json.optJSONArray("upcoming_matches")
                ?.let { array ->
                    Logger.logJsonArray("Upcoming matches: Team", array)
                    ArrayList<SimpleMatch>().apply {
                        repeat(array.length()) { index ->
                            SimpleMatch.createWithData(
                                array.optJSONObject(index),
                                sportAbbreviation
                            )?.let { add(it) }
                        }
                    }
                }
            return Team(
                _id = id,
                _name = name,
                _image = image,
                _country = country,
                _followers = followers,
                _rank = rank,
                _sport = sport,
                players = players
            )
        }

    }
}
