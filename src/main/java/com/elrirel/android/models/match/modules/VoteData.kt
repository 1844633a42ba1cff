/*
 * Models the vote module of a match: the user's cast vote, the result side, the choices with their
 * counts, friends' picks, an optional challenge and gear. Factory.createOptional builds it from an
 * org.json object, while the Gson annotations name the keys used by Gson. For a Parcel,
 * writeToParcel flattens the object and Creator rebuilds it, so the two must read and write every
 * field in the same order and encoding. The nested CastedVote, Choice and FriendsChoice types
 * repeat this pattern: a JSON factory, a writer and a matching Creator.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseChallenge
import app.extensions.parseList
import app.extensions.parseRequiredList
import app.util2.MissingKeyException
import app.util.logErrorMessage
import app.util.optCreated
import app.util.optCreatedRoot
import app.util.optDoubleOrNull
import app.util.optEnum
import app.util.optIntOrNull
import app.util.optJsonObjectOrNull
import app.util.requireBoolean
import app.util.requireEnum
import app.util.requireInt
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Side
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.StrafeScoreLeaderboardEntry
import com.elrirel.android.models.User
import com.elrirel.android.models.gametab.ChallengeBase
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.match.ModuleData
import org.json.JSONObject

/**
 * Module payload tied to ModuleKey.Vote. challenge and usedGear are var and can be replaced after
 * construction; every other property is fixed. With Gson, ranking is read from either "ranking" or
 * "entry"; the JSON factory below only reads "ranking".
 */
data class VoteData(
    @SerializedName(value = "casted_vote")
    val castedVote: CastedVote?,
    @SerializedName(value = "result")
    val result: Side?,
    @SerializedName(value = "can_vote")
    val canVote: Boolean,
    @SerializedName(value = "ranking", alternate = ["entry"])
    val ranking: StrafeScoreLeaderboardEntry?,
    @SerializedName(value = "total_votes")
    val totalVotes: Int,
    @SerializedName(value = "available_choices")
    val availableChoices: List<Choice>,
    @SerializedName(value = "friends_choices")
    val friendsChoices: List<FriendsChoice>?,
    @SerializedName(value = "challenge")
    var challenge: ChallengeBase?,
    @SerializedName(value = "user_used_gear")
    var usedGear: Gear?,
    @SerializedName(value = "user_gears")
    val userGears: List<Gear>
) : ModuleData(ModuleKey.Vote) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteData> = Creator()
    }

    /**
     * Reads the layout written by VoteData.writeToParcel. Nullable objects come after an int flag
     * (0 for null, 1 for present) and lists after their size, so any change to the writer must be
     * mirrored here step for step.
     */
    class Creator : Parcelable.Creator<VoteData> {
        override fun createFromParcel(parcel: Parcel): VoteData {
            // Flag 0 means no vote was cast; otherwise the CastedVote data follows at once.
            val castedVote = if (parcel.readInt() == 0) null else CastedVote.CREATOR.createFromParcel(parcel)
            // The side is stored by enum name; Side.valueOf throws IllegalArgumentException for a
            // name that is not a Side constant.
            val result = if (parcel.readInt() == 0) null else Side.valueOf(parcel.readString())
            // canVote was written as 1 or 0; any non-zero value reads as true.
            val canVote = parcel.readInt() != 0
            val ranking = if (parcel.readInt() == 0) null else StrafeScoreLeaderboardEntry.CREATOR.createFromParcel(parcel)
            val totalVotes = parcel.readInt()
            // availableChoices is non-null, so there is no presence flag, only the count followed
            // by that many Choice records.
            val availableChoicesSize = parcel.readInt()
            val availableChoices = ArrayList<Choice>(availableChoicesSize)
            for (i in 0 until availableChoicesSize) {
                availableChoices.add(Choice.CREATOR.createFromParcel(parcel))
            }
            // friendsChoices carries both a flag and a count, so null and empty stay distinct:
            // null is written as 0, an empty list as 1 then 0.
            val friendsChoices = if (parcel.readInt() == 0) {
                null
            } else {
                val sizeFriendsChoices = parcel.readInt()
                ArrayList<FriendsChoice>(sizeFriendsChoices).also {
                    repeat(sizeFriendsChoices) { _ ->
                        it.add(FriendsChoice.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // challenge was written with writeParcelable, which records its class, so it is read
            // back with a class loader instead of a flag.
            val challenge = parcel.readParcelable<ChallengeBase?>(VoteData::class.java.classLoader)
            val usedGear = if (parcel.readInt() == 0) null else Gear.CREATOR.createFromParcel(parcel)
            // Like availableChoices, userGears is a bare count followed by Gear records; a count
            // of 0 gives an empty list.
            val gearsSize = parcel.readInt()
            val gears = mutableListOf<Gear>().also {
                repeat(gearsSize) { _ ->
                    it.add(Gear.CREATOR.createFromParcel(parcel))
                }
            }
            return VoteData(
                castedVote, result, canVote, ranking, totalVotes, availableChoices, friendsChoices, challenge, usedGear, gears
            )
        }

        /**
         * Used by Parcel when it reads a typed array of VoteData; every slot starts as null.
         */
        override fun newArray(size: Int): Array<VoteData?> = arrayOfNulls(size)

    }

    /**
     * Builds VoteData from JSON; key() reports "data" as this factory's key.
     */
    class Factory : Creatable<VoteData>() {
        override fun key(): String = "data"

        /**
         * Placeholder with no vote, no result, zero votes, empty lists and canVote set to true.
         */
        fun createEmpty(): VoteData {
            return VoteData(
                castedVote = null,
                result = null,
                canVote = true,
                ranking = null,
                totalVotes = 0,
                availableChoices = mutableListOf(),
                friendsChoices = null,
                challenge = null,
                usedGear = null,
                userGears = mutableListOf()
            )
        }

        /**
         * A null object gives null. A MissingKeyException raised while reading the fields is
         * caught and logged with the missing key, and null is returned instead of a partly built
         * object.
         */
        override fun createOptional(json: JSONObject?): VoteData? {
            if (json == null)
                return null

            try {
                // castedVote goes through optCreatedRoot with the CastedVote factory and no key
                // argument, unlike ranking and usedGear, which name their keys.
                return VoteData(
                    castedVote = json.optCreatedRoot(CastedVote.Factory()),
                    result = json.optEnum(Side.values(), "result"),
                    canVote = json.requireBoolean("can_vote"),
                    ranking = json.optCreated(StrafeScoreLeaderboardEntry.Factory(), "ranking"),
                    totalVotes = json.requireInt("total_votes"),
                    availableChoices = json.parseRequiredList("available_choices", Choice.Factory()),
                    friendsChoices = json.parseList("friends_choices", FriendsChoice.Factory()),
                    usedGear = json.optCreated(Gear.Factory(), "user_used_gear"),
                    userGears = json.parseRequiredList("user_gears", Gear.Factory()),
                    challenge = json.optJsonObjectOrNull("challenge").parseChallenge()
                )
            } catch (e: MissingKeyException) {
                // Only MissingKeyException is handled here; any other exception passes to the
                // caller.
                logErrorMessage("PARSING", "Could not parse ${VoteData::class.java} with key ${e.key}")
            }

            // Reached only after the catch, because the try returns on success.
            return null
        }

    }

    /**
     * The user's own vote: the chosen side and optional points.
     */
    data class CastedVote(
        @SerializedName(value = "side")
        val side: Side,
        @SerializedName(value = "points")
        val points: Int?
    ) : Parcelable {

        class Factory : Creatable<CastedVote>() {
            override fun key(): String = "casted_vote"

            /**
             * Null input gives null; a missing "side" is caught, logged and also gives null, while
             * points is read with optIntOrNull and may be null.
             */
            override fun createOptional(json: JSONObject?): CastedVote? {
                if (json == null)
                    return null

                return try {
                    CastedVote(
                        side = json.requireEnum(Side.values(), "side"),
                        points = json.optIntOrNull("points")
                    )
                } catch (e: MissingKeyException) {
                    logErrorMessage("PARSING", "Could not parse ${CastedVote::class.java} with key ${e.key}")
                    null
                }
            }

        }

        /**
         * 0 declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Layout: the side name, then a flag, then points only when the flag is 1. Example: points
         * 40 writes name, 1, 40; null points writes name, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(side.name)
            if (points == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(points)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CastedVote> = Creator()
        }

        class Creator : Parcelable.Creator<CastedVote> {
            /**
             * Mirrors writeToParcel: the flag decides whether a second int is read for points.
             */
            override fun createFromParcel(parcel: Parcel): CastedVote = CastedVote(
                side = Side.valueOf(parcel.readString()),
                points = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<CastedVote?> = arrayOfNulls(size)

        }

    }

    /**
     * One option the user can vote for, with its vote count, stake, and nullable odds and
     * potential points.
     */
    data class Choice(
        @SerializedName(value = "side")
        val side: Side,
        @SerializedName(value = "odds")
        val odds: Double?,
        @SerializedName(value = "stake")
        val stake: Int,
        @SerializedName(value = "votes")
        val votes: Int,
        @SerializedName(value = "potential_points")
        val potentialPoints: Int?
    ) : Parcelable {

        class Factory : Creatable<Choice>() {
            override fun key(): String = "available_choices"

            override fun createOptional(json: JSONObject?): Choice? {
                if (json == null)
                    return null

                return try {
                    // Named arguments make the order here free; the parcel order is fixed by
                    // writeToParcel.
                    Choice(
                        side = json.requireEnum(Side.values(), "side"),
                        odds = json.optDoubleOrNull("odds"),
                        votes = json.requireInt("votes"),
                        potentialPoints = json.optIntOrNull("potential_points"),
                        stake = json.requireInt("stake")
                    )
                } catch (e: MissingKeyException) {
                    logErrorMessage("PARSING", "Could not parse ${Choice::class.java} with key ${e.key}")
                    null
                }
            }

        }

        override fun describeContents(): Int = 0

        /**
         * Order: side name, odds flag and double, stake, votes, potentialPoints flag and int.
         * Example: odds null, stake 10, votes 3, potentialPoints 25 writes name, 0, 10, 3, 1, 25.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(side.name)
            if (odds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(odds)
            }
            writeInt(stake)
            writeInt(votes)
            if (potentialPoints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(potentialPoints)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Choice> = Creator()
        }

        class Creator : Parcelable.Creator<Choice> {
            /**
             * Reads in the writer's order; swapping stake and votes here would quietly exchange
             * their values, because both are plain ints.
             */
            override fun createFromParcel(parcel: Parcel): Choice = Choice(
                side = Side.valueOf(parcel.readString()),
                odds = if (parcel.readInt() == 0) null else parcel.readDouble(),
                stake = parcel.readInt(),
                votes = parcel.readInt(),
                potentialPoints = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)

        }

    }

    /**
     * Friends' votes for one side: the side, a count and the friends who picked it.
     */
    data class FriendsChoice(
        @SerializedName(value = "choice")
        val choice: Side,
        @SerializedName(value = "votes_count")
        val votesCount: Int,
        @SerializedName(value = "users")
        val users: List<User>
    ) : Parcelable {

        class Factory : Creatable<FriendsChoice>() {
            override fun key(): String = "friends_choice"

            override fun createOptional(json: JSONObject?): FriendsChoice? {
                if (json == null)
                    return null

                return try {
                    FriendsChoice(
                        choice = json.requireEnum(Side.values(), "choice"),
                        votesCount = json.requireInt("votes_count"),
                        users = json.parseRequiredList("users", User.Factory())
                    )
                } catch (e: MissingKeyException) {
                    logErrorMessage("PARSING", "Could not parse ${FriendsChoice::class.java} with key ${e.key}")
                    null
                }
            }

        }

        override fun describeContents(): Int = 0

        /**
         * users is non-null, so there is no flag: its size is written, then each User writes
         * itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(choice.name)
            writeInt(votesCount)
            writeInt(users.size)
            users.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FriendsChoice> = Creator()
        }

        class Creator : Parcelable.Creator<FriendsChoice> {
            /**
             * users is read as a count followed by that many User records from User.CREATOR.
             */
            override fun createFromParcel(parcel: Parcel): FriendsChoice = FriendsChoice(
                choice = Side.valueOf(parcel.readString()),
                votesCount = parcel.readInt(),
                users = mutableListOf<User>().also { list ->
                    repeat(parcel.readInt()) { _ ->
                        list.add(User.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<FriendsChoice?> = arrayOfNulls(size)
        }

    }

    /**
     * Defines the parcel layout that VoteData.Creator reads; the order here is the contract
     * between the two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (castedVote == null) {
            writeInt(0)
        } else {
            writeInt(1)
            castedVote.writeToParcel(dest, flags)
        }
        if (result == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(result.name)
        }
        // The Boolean is stored as int 1 or 0.
        writeInt(if (canVote) 1 else 0)
        if (ranking == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ranking.writeToParcel(dest, flags)
        }
        writeInt(totalVotes)
        writeInt(availableChoices.size)
        for (c in availableChoices) {
            c.writeToParcel(dest, flags)
        }
        // Flag first, then count, so null and an empty list are told apart.
        if (friendsChoices == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(friendsChoices.size)
            for (c in friendsChoices) {
                c.writeToParcel(dest, flags)
            }
        }
        // writeParcelable handles a null challenge itself, so no flag is written.
        writeParcelable(challenge, flags)
        if (usedGear == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // usedGear is a var, so Kotlin does not smart-cast it after the null check; !!
            // supplies the non-null type.
            usedGear!!.writeToParcel(dest, flags)
        }
        // Count, then records; userGears is non-null and carries no flag.
        writeInt(userGears.size)
        for (g in userGears) g.writeToParcel(dest, flags)
    }


}
