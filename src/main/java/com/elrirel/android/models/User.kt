/*
 * Models a user profile that is built from a JSON object by User.Factory and carried between
 * Android components as a Parcelable. createOptional reads required and optional keys and falls
 * back to defaults for optional ones. It returns null when a required key is absent. writeToParcel
 * and CREATOR.createFromParcel are a matched pair: every field is written and read in the same
 * order, and nullable nested models and lists are framed by presence flags. The two header classes
 * nested here share the UserWrapper base and parcel only a single marker int.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseList
import app.util.Logger
import app.util.optBooleanWithDefault
import app.util.optEnum
import app.util.optModel
import app.util.optStringOrNull
import app.util.requireLong
import app.util.requireString
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.RelationshipStatus
import org.json.JSONObject

/**
 * relationshipStatus, bio and suggestedBy are var, so they can change after construction, while
 * every other field is fixed.
 */
data class User (
    @SerializedName("id") val id: Long,
    @SerializedName("me") val me: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("tag") val strafeTag: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("country") val country: Country?,
    @SerializedName(value = "picture", alternate = ["image", "avatar"]) val picture: String,
    @SerializedName("relationship_status") var relationshipStatus: RelationshipStatus,
    @SerializedName("bio") var bio: String?,
    @SerializedName("counters") val counters: UserCounters?,
    @SerializedName("following_sports") val followingSports: List<Sport>?,
    @SerializedName("badges") val badges: List<Badge>?,
    @SerializedName("suggested_by") var suggestedBy: NewEntity.Reason?
) : UserWrapper(), Parcelable {

    /**
     * Returns the country emoji with a leading space, ready to append to a name. It returns an
     * empty string when there is no country or the country has no emoji. The smart cast on country
     * works because it is a val.
     */
    fun countryEmoji(): String = if (country?.emoji != null) " " + country.emoji else ""

    class Factory : Creatable<User>() {
        override fun key() = "user"

        /**
         * Null input gives null. Any MissingKeyException from a require call stops parsing, is
         * logged with the missing key and also gives null, so callers must handle a null User.
         */
        override fun createOptional(json: JSONObject?): User? {
            if (json == null) return null
            return try {
                val id = json.requireLong("id")
                val name = json.requireString("name")
                val pictureUrl = json.requireString("picture", "image")
                val country = json.optModel(Country.Factory())
                val email = json.optStringOrNull("email")
                val relationshipStatusString = json.optString("relationship_status")
                // When findByKey finds no match for the string (optString yields an empty string
                // for an absent key), the status becomes NONE instead of failing the parse.
                val status = RelationshipStatus.Companion.findByKey(relationshipStatusString)
                val relationshipStatus = status ?: RelationshipStatus.NONE
                val userCounters = json.optModel(UserCounters.Factory())
                val suggestedBy = json.optEnum(NewEntity.Reason.Factory())
                // An absent me key means the user is not the current one.
                val me = json.optBooleanWithDefault("me", false)
                val followingSports : MutableList<Sport>? = json.parseList("following_sports", Sport.Factory())
                val bio = json.optStringOrNull("bio")
                val badges = json.parseList("badges", Badge.Factory())

                // strafeTag is never read from JSON, so users built here always carry an empty
                // tag. The parcel path keeps whatever tag was written.
                User(id, me, name, "", email, country, pictureUrl, relationshipStatus, bio, userCounters, followingSports, badges, suggestedBy)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse " + User::class.java + " with key " + e.key)
                null
            }
        }
    }

    // Each nullable part is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // This write sequence is the wire format that createFromParcel reads back, so adding or
        // reordering a field needs the same change in both.
        writeLong(id)
        writeInt(if (me) 1 else 0)
        writeString(name)
        writeString(strafeTag)
        writeString(email)
        if (country == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // this@User is needed because inside run the receiver is the Parcel. The nested model
            // writes its own fields inline right after the flag.
            this@User.country.writeToParcel(this, flags)
        }
        writeString(this@User.picture)
        // Enums travel by constant name and are restored with valueOf, so the name must match a
        // constant when the parcel is read.
        writeString(relationshipStatus.name)
        writeString(bio)
        if (counters == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@User.counters.writeToParcel(this, flags)
        }
        if (followingSports == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A list is written as flag, count, then each element. For example, two sports give 1,
            // 2, sport, sport, while a null list gives just 0.
            writeInt(followingSports.size)
            for (sport in followingSports) {
                sport.writeToParcel(this, flags)
            }
        }
        if (badges == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(badges.size)
            for (badge in badges) {
                badge.writeToParcel(this, flags)
            }
        }
        if (suggestedBy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is required because suggestedBy is a var, which blocks the smart cast after
            // the null check.
            writeString(suggestedBy!!.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) : User = parcel.run {
            val id = readLong()
            // Any nonzero int reads as true, matching the 1 that writeToParcel uses for me.
            val me = readInt() != 0
            // name and picture are written from non-null fields, so these !! assertions hold as
            // long as the write order is kept.
            val name = readString()!!
            val strafeTag = readString()
            val email = readString()

            val country = when (readInt()) {
                0 -> null
                else -> Country.CREATOR.createFromParcel(this)
            }

            val pictureUrl = readString()!!
            // valueOf throws IllegalArgumentException if the stored name matches no
            // RelationshipStatus constant.
            val relationshipStatus = RelationshipStatus.valueOf(readString()!!)
            val bio = readString()

            val counters = when (readInt()) {
                0 -> null
                else -> UserCounters.CREATOR.createFromParcel(this)
            }

            // A 0 flag leaves the list null. That is distinct from an empty list, which arrives as
            // flag 1 with size 0.
            var followingSports: ArrayList<Sport>? = null

            when (readInt()) {
                0 -> {}
                else -> {
                    val size = readInt()
                    followingSports = ArrayList(size)
                    // Each Sport reads its own fields straight from this parcel, so the elements
                    // must come back in the order they were written.
                    for (index in 0 until size) { followingSports.add(Sport.CREATOR.createFromParcel(this)) }
                }
            }

            var badges: ArrayList<Badge>? = null

            when (readInt()) {
                0 -> {}
                else -> {
                    val size = readInt()
                    badges = ArrayList(size)
                    for (index in 0 until size) { badges.add(Badge.CREATOR.createFromParcel(this)) }
                }
            }

            val suggestedBy = when (readInt()) {
                0 -> null
                else -> NewEntity.Reason.valueOf(readString()!!)
            }

            // Unlike the JSON path, strafeTag comes back exactly as written, possibly null.
            User(id, me, name, strafeTag, email, country, pictureUrl, relationshipStatus, bio, counters, followingSports, badges, suggestedBy)
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    class UserContactsHeader : UserWrapper(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            // The header carries no data. This single int is a placeholder that createFromParcel
            // consumes, so the reader stays aligned with the writer.
            writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UserContactsHeader> {
            override fun createFromParcel(parcel: Parcel): UserContactsHeader = parcel.run {
                // Skip the marker written by writeToParcel
                readInt()
                UserContactsHeader()
            }

            override fun newArray(size: Int): Array<UserContactsHeader?> = arrayOfNulls(size)
        }
    }

    class UserFacebookHeader : UserWrapper(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            // Same single-marker layout as UserContactsHeader.
            writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UserFacebookHeader> {
            override fun createFromParcel(parcel: Parcel): UserFacebookHeader = parcel.run {
                // Skip the marker written by writeToParcel
                readInt()
                UserFacebookHeader()
            }

            override fun newArray(size: Int): Array<UserFacebookHeader?> = arrayOfNulls(size)
        }
    }
}
