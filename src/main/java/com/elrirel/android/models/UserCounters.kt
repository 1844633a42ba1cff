/*
 * Holds a user's following, friend, friend-request and view counts. parse builds it from a
 * UserBasicFragment, Factory builds it from JSON, and writeToParcel and CREATOR move it through a
 * Parcel. parse turns null counts into 0, whereas Factory requires following and friends.
 * friendRequests alone stays nullable and is the only field framed by a presence flag in the
 * parcel.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.fragments.UserBasicFragment
import app.util.Logger
import app.util.optIntOrNull
import app.util.optIntWithDefault
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class UserCounters (
    @SerializedName("following") val following: Int,
    @SerializedName("friends") val friends: Int,
    @SerializedName("friends_requests") val friendRequests: Int?,
    @SerializedName("views") val views: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserCounters> {

        /**
         * getCounters() is called once per field. friendRequests keeps its null instead of
         * becoming 0.
         */
        fun parse(userql: UserBasicFragment) : UserCounters {
            val friends = userql.getCounters().getFriends() ?: 0
            val following = userql.getCounters().getFollowing() ?: 0
            val friendRequests = userql.getCounters().getFriendsRequests()
            val views = userql.getCounters().getViews() ?: 0
            return UserCounters(following, friends, friendRequests, views)
        }

        override fun createFromParcel(parcel: Parcel): UserCounters = parcel.run {
            // Kotlin evaluates arguments left to right, so the reads run following, friends, flag,
            // optional friendRequests, views, which matches writeToParcel. For example, ints 5, 2,
            // 1, 3, 9 give friendRequests 3, while 5, 2, 0, 9 give null.
            UserCounters(readInt(), readInt(), if (readInt() == 0) null else readInt(), readInt())
        }

        override fun newArray(size: Int): Array<UserCounters?> = arrayOfNulls(size)
    }

    class Factory : Creatable<UserCounters>() {
        override fun key() = "counters"

        /**
         * Missing following or friends raises MissingKeyException, which is logged and turned into
         * a null result.
         */
        override fun createOptional(json: JSONObject?): UserCounters? {
            if (json == null) return null

            return try {
                val following = json.requireInt("following")
                val friends = json.requireInt("friends")
                val friendRequests = json.optIntOrNull("friends_requests")
                // An absent views key yields 0 here, as in parse.
                val views = json.optIntWithDefault("views", 0)

                UserCounters(following, friends, friendRequests, views)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse " + UserCounters::class.java + " with key " + e.key)
                null
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(following)
        writeInt(friends)
        if (friendRequests == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(friendRequests)
        }
        writeInt(views)
    }
}
