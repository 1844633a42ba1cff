/*
 * Models entity data that is parsed from JSON and passed between Android components as Parcels.
 * Each Factory reads JSONObject fields through require/opt helpers; a missing required key throws
 * MissingKeyException, which is caught and logged, and the Factory then returns null. Wrapper
 * gathers lists of users, teams and players. Each Parcelable writes its fields in a fixed order
 * that its Creator reads back in the same order, so the two must always be changed together.
 * Player nests a Team behind a 0/1 presence flag, and Reason maps "suggested_by" strings to enum
 * values and to localized label text.
 */
package com.elrirel.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.extensions.parseList
import app.util.Logger
import app.util.optCreatedOrNull
import app.util.optStringValue
import app.util.optStringOrNull
import app.util.requireInt
import app.util.requireLong
import app.util.requireString
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

/**
 * Base parcelable whose own parcel form is a single int 1, which its Creator reads and discards.
 * Player and Team override writeToParcel without calling this version, so their parcels do not
 * start with that int.
 */
open class NewEntity : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<NewEntity> {
        override fun createFromParcel(parcel: Parcel): NewEntity {
            parcel.readInt()
            return NewEntity()
        }

        override fun newArray(size: Int): Array<NewEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

data class Wrapper(
    @SerializedName("users")
    val users: List<User>,

    @SerializedName("teams")
    val teams: List<Team>,

    @SerializedName("players")
    val players: List<Player>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each list is written as its count followed by its items, in the order users, teams, players,
     * which is the order Creator reads them. For example, 2 users, 0 teams and 1 player give 2,
     * user, user, 0, 1, player.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(users) {
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        }

        with(teams) {
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        }

        with(players) {
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Wrapper> {
        override fun createFromParcel(parcel: Parcel): Wrapper {
            // The count is read once, then one item is read per index, so a count of 0 yields an
            // empty list and the next count follows at once.
            val users: List<User> = (0 until parcel.readInt()).map {
                User.CREATOR.createFromParcel(parcel)
            }

            val teams: List<Team> = (0 until parcel.readInt()).map {
                Team.CREATOR.createFromParcel(parcel)
            }

            val players: List<Player> = (0 until parcel.readInt()).map {
                Player.CREATOR.createFromParcel(parcel)
            }

            return Wrapper(users, teams, players)
        }

        override fun newArray(size: Int): Array<Wrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Factory : Creatable<Wrapper>() {
        override fun key(): String = "data"

        override fun createOptional(json: JSONObject?): Wrapper? {
            if (json == null) {
                return null
            }

            return try {
                val users = ArrayList<User>()
                // A missing "users" array leaves the list empty, and entries for which
                // User.Factory returns null are skipped instead of failing the whole Wrapper.
                json.optJSONArray("users")?.let {
                    for (i in 0 until it.length()) {
                        User.Factory().createOptional(it.optJSONObject(i))?.let { user ->
                            users.add(user)
                        }
                    }
                }

                // When parseList returns null the list falls back to empty, so the Wrapper built
                // here never holds a null list.
                val players = json.parseList("players", Player.Factory()) ?: ArrayList()
                val teams = json.parseList("teams", Team.Factory()) ?: ArrayList()
                Wrapper(users, teams, players)
            } catch (exception: MissingKeyException) {
                // A MissingKeyException thrown by any nested parse aborts the whole Wrapper, which
                // is logged with the missing key and returned as null.
                Logger.logErrorMessage(
                    "PARSING",
                    "Could not parse ${Wrapper::class.java} with key ${exception.key}"
                )
                null
            }
        }
    }
}

@Suppress("ConstructorParameterNaming")
@Keep
enum class Reason(
    val key: String
) {

    @SerializedName("FACEBOOK")
    FACEBOOK("FACEBOOK"),

    @SerializedName("CONTACT")
    CONTACT("CONTACT"),

    @SerializedName("FB_AND_CONTACTS")
    FB_AND_CONTACTS("FB_AND_CONTACTS");

    /**
     * Because else binds to "" + getString(...), the result is "\n" when onlyLineBreak is set and
     * otherwise just the label. FB_AND_CONTACTS shows the Facebook-only label when isOnlyFacebook
     * is true.
     */
    fun text(context: Context, isOnlyFacebook: Boolean = false, onlyLineBreak: Boolean = false): String {
        return when (this) {

            FACEBOOK -> {
                if (onlyLineBreak) "\n" else "" + context.getString(R.string.entity_reason_facebook)
            }

            CONTACT -> {
                if (onlyLineBreak) "\n" else "" + context.getString(R.string.entity_reason_contact)
            }

            FB_AND_CONTACTS -> {
                if (isOnlyFacebook) {
                    if (onlyLineBreak) "\n" else "" + context.getString(R.string.entity_reason_facebook)
                } else {
                    if (onlyLineBreak) "\n" else "" + context.getString(R.string.entity_reason_facebook_and_contacts)
                }
            }
        }
    }

    class Factory : Creatable<Reason>() {

        override fun createOptional(s: String?): Reason? {
            // Matching is exact and case-sensitive on key, so "CONTACT" gives CONTACT, while
            // "contact", an unknown value or null gives null.
            return Reason.values().find { it.key == s }
        }

        override fun key(): String {
            return "suggested_by"
        }
    }
}

data class Player(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("game")
    val game: GameInfo,

    @SerializedName("team")
    val team: Team?
) : NewEntity(), Parcelable {
    /**
     * Field order must match Creator. team is preceded by 0 when absent or by 1 followed by Team's
     * own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(fullName)
        out.writeString(image)
        out.writeString(game.name)
        if (team == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            team.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            // Reads the fields in writeToParcel order. name and the game name are asserted
            // non-null, and game is restored by enum name through valueOf, which throws for an
            // unknown name. A flag of 0 means no team; any other value means a Team parcel
            // follows.
            return Player(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                GameInfo.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Factory : Creatable<Player>() {
        override fun key(): String = "player"

        override fun createOptional(json: JSONObject?): Player? {
            if (json == null) {
                return null
            }

            return try {
                // Arguments are evaluated in source order, so team is parsed before game. If
                // GameInfo.fromId yields null, createOptional returns the Logger.fail result
                // instead of building a Player. A missing id, name or game key throws
                // MissingKeyException, which is handled below.
                Player(
                    json.requireLong("id"),
                    json.requireString("name"),
                    json.optStringValue("full_name"),
                    json.optStringValue("image"),
                    team = json.optCreatedOrNull(Team.Factory()),
                    game = GameInfo.fromId(json.requireInt("game"))
                        ?: return Logger.fail("Player", "game")
                )
            } catch (exception: MissingKeyException) {
                Logger.logErrorMessage(
                    "PARSING", "Could not parse ${Player::class.java} with key ${exception.key}"
                )
                null
            }
        }
    }
}

data class Team(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("short_name")
    val shortName: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("game")
    val game: GameInfo
) : NewEntity(), Parcelable {
    /**
     * These five fields are also embedded inside a Player parcel after its presence flag, so
     * changing them affects both formats.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(shortName)
        out.writeString(image)
        out.writeString(game.name)
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                GameInfo.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Factory : Creatable<Team>() {
        override fun key(): String = "team"

        override fun createOptional(json: JSONObject?): Team? {
            if (json == null) {
                return null
            }

            return try {
                // short_name and image use optStringOrNull, while id, name and game are required.
                // An unknown game id returns the Logger.fail result.
                Team(
                    json.requireLong("id"),
                    json.requireString("name"),
                    json.optStringOrNull("short_name"),
                    json.optStringOrNull("image"),
                    GameInfo.fromId(json.requireInt("game")) ?: return Logger.fail("Team", "game")
                )
            } catch (exception: MissingKeyException) {
                Logger.logErrorMessage(
                    "PARSING", "Could not parse ${Team::class.java} with key ${exception.key}"
                )
                null
            }
        }
    }
}

}
