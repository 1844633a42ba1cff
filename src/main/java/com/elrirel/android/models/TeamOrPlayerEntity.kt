/*
 * Represents a followable team or player in a shared list, built from JSON or restored from a
 * Parcel. createWithData resolves the game from either a game or a sport key through getGame, and
 * drops the entry when neither resolves. The other fields fall back to org.json defaults. isPlayer
 * is fixed at construction from the type string, and isFollowing is not written to the Parcel, so
 * it reads back as false.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

data class TeamOrPlayerEntity(
    private val _id: Long,
    private val _name: String,
    private val _game: GameInfo,
    private val _image: String?,
    // key to get is type
    @SerializedName("type")
    private val type: String
) :
    EntityItem(
        _id,
        _name,
        _image,
        _game
    ) {

    /** Set from the local following state when a followed list is loaded. */
    @JvmField
    var isFollowing: Boolean = false

    /**
     * Computed once from the constructor value. Only the exact lowercase "player" gives true, so a
     * missing type, which parses as an empty string, gives false.
     */
    val isPlayer: Boolean = type == "player"

    /**
     * Written in constructor parameter order because CREATOR passes the values positionally to the
     * constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(_id)
        out.writeString(_name)
        out.writeString(_game.name)
        out.writeString(_image)
        out.writeString(type)
    }

    companion object {
        fun getGame(game: Any?, sport: Any?): GameInfo? {
            // A non-null game always wins, and sport is consulted only when game is null. A JSON
            // null under game arrives as JSONObject.NULL, which is neither String nor Int, so it
            // yields null without trying sport. Example: with game absent and sport 5, the result
            // is GameInfo.fromId(5).
            return when {
                game == null -> {
                    when {
                        sport == null -> null
                        sport is String -> GameInfo.fromName(sport)
                        sport is Int -> GameInfo.fromId(sport)
                        else -> null
                    }
                }
                game is String -> GameInfo.fromName(game)
                game is Int -> GameInfo.fromId(game)
                else -> null
            }
        }

        fun createTeam(json: JSONObject?): Team? = Team.createWithData(json)

        fun createPlayer(json: JSONObject?): Player? = Player.createWithData(json)

        fun createWithData(json: JSONObject?): TeamOrPlayerEntity? {
            json ?: return null
            return TeamOrPlayerEntity(
                _id = json.optLong("id"),
                _name = json.optString("name"),
                type = json.optString("type"),
                _image = json.optString("image", json.optString("logo", json.optString("picture"))),
                _game = getGame(json.opt("game"), json.opt("sport")) ?: return null
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TeamOrPlayerEntity> = object: Parcelable.Creator<TeamOrPlayerEntity> {
            override fun createFromParcel(parcel: Parcel): TeamOrPlayerEntity = TeamOrPlayerEntity(
                parcel.readLong(), parcel.readString(), GameInfo.valueOf(parcel.readString()), parcel.readString(), parcel.readString()
            )
            override fun newArray(size: Int): Array<TeamOrPlayerEntity?> = arrayOfNulls(size)
        }
    }
}
