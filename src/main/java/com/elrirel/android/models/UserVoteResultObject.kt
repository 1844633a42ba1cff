/*
 * Models a user's vote on a match: the chosen side, the points gained and a user record. It is
 * parcelable so it can be passed between Android components, and annotated for Gson. Choice maps
 * short and long keys to an enum constant and picks a green, red or gray display color from the
 * vote, the winner and the match status. The companion factories build instances from a bare key,
 * from typed values, or from a JSONObject whose fields sit under "data". Missing pieces become
 * null, except that a User is never built without has_account.
 */
package com.elrirel.android.models

import android.graphics.Color
import android.os.Parcelable
import app.util.Logger
import app.util.optBooleanOrNull
import app.util.optIntOrNull
import app.util.optJSONObjectOrNull
import app.util.optStringOrNull
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.Side
import com.elrirel.android.enums.Status
import com.elrirel.android.enums.Winner
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class UserVoteResultObject(
    @SerializedName("choice")
    val choice: Choice?,
    @SerializedName("points_gained")
    val pointsGained: Int?,
    @SerializedName("user")
    val user: User?
) : Parcelable {
    /**
     * Each constant keeps its one-letter key first and its full name second, and getSide depends
     * on the full name being at index 1.
     */
    enum class Choice(val keys: Array<String>) {
        /**
         * Gson writes the value name and also accepts the alternate one-letter key when reading.
         */
        @SerializedName(alternate = ["h"], value = "home")
        Home(arrayOf("h", "home")),
        @SerializedName(alternate = ["a"], value = "away")
        Away(arrayOf("a", "away")),
        @SerializedName(alternate = ["t"], value = "tie")
        Tie(arrayOf("t", "tie"));

        /** The legacy side of this choice: home is Left, away is Right, tie is None. */
        fun getSide(): com.elrirel.android.models.Side = com.elrirel.android.models.Side.getSideByName(keys[1])

        companion object {
            // Parsed once when the companion loads, then shared by the getters and both getColor
            // overloads.
            private val greenValue = Color.parseColor("#5fa02b")
            private val redValue = Color.parseColor("#d21b27")
            private val grayValue = Color.parseColor("#707070")

            fun getGreen() = greenValue
            fun getRed() = redValue
            fun getGray() = grayValue

            // The when is exhaustive, so adding a constant to the enums Side stops this from
            // compiling until it is mapped.
            fun get(side: Side): Choice = when(side) {
                Side.Home -> Home
                Side.Away -> Away
                Side.Tie -> Tie
            }

            // Matches either key form, so "a" and "away" both give Away; the match is
            // case-sensitive, so "Home" or any unknown key gives null.
            @JvmStatic
            fun get(keys: String?): Choice? {
                if(keys == null) {
                    return null;
                }

                return values().find { choice -> choice.keys.contains(keys) }
            }

            // Green only when the choice equals the winner; a finished Away vote with winner Home
            // is red, and so is any choice when winner is null.
            fun getColor(choice: Choice?, winner: Winner?, status: Status): Int {
                if(status.isUpcoming())
                    return grayValue

                if(choice == null)
                    return grayValue

                return when(choice) {
                    Home -> if(winner == Winner.Home) greenValue else redValue
                    Away -> if(winner == Winner.Away) greenValue else redValue
                    Tie -> if(winner == Winner.Tie) greenValue else redValue
                }
            }

            // Unlike the other overload, this one keeps live matches gray; a result color appears
            // only once the match is neither upcoming nor live and correct is known.
            fun getColor(correct: Boolean?, status: Status): Int {
                if(!status.isUpcoming() && !status.isLive() && correct != null) {
                    return if(correct) greenValue else redValue
                } else {
                    return grayValue
                }
            }
        }
    }

    @Parcelize
    data class User(
        @SerializedName("has_account")
        val hasAccount: Boolean,
        @SerializedName("score")
        val score: Int?) : Parcelable {

        companion object {
            @JvmStatic
            fun create(jsonObject: JSONObject?): User? {
                Logger.logJsonObject("UserVoteResult.User", jsonObject)

                if(jsonObject == null)
                    return null

                // has_account is required; when it is absent the result of Logger.fail is returned
                // instead, while a missing score just stays null.
                val hasAccount = jsonObject.optBooleanOrNull("has_account") ?: return Logger.fail("UserVoteResult.User", "has_account")
                val score = jsonObject.optIntOrNull("score")
                return User(hasAccount, score)
            }
        }
    }

    companion object {
        /** A vote for the choice with that key ("home", "h", ...), before any points are known. */
        @JvmStatic
        fun create(choice: String): UserVoteResultObject = UserVoteResultObject(Choice.get(choice), null, null)

        /**
         * Gives null unless both values are present; user is always left null here.
         */
        @JvmStatic
        fun createWithData(choice: Choice?, pointsGained: Int?): UserVoteResultObject? {
            if(choice == null || pointsGained == null) {
                return null
            }

            return UserVoteResultObject(
                choice,
                pointsGained,
                null
            )
        }

        /**
         * Only null input gives null; a missing "data" object still yields an instance with all
         * three fields null.
         */
        @JvmStatic
        fun createWithData(data: JSONObject?): UserVoteResultObject? {
            if(data == null) {
                return null
            }

            // For example, {"data":{"choice":"t","points_gained":3}} gives Tie, 3 and a null user.
            val obj = data.optJSONObjectOrNull("data")

            val choice = Choice.get(obj?.optStringOrNull("choice"))
            val pointsGained = obj?.optIntOrNull("points_gained")
            val user = User.create(obj?.optJSONObjectOrNull("user"))

            return UserVoteResultObject(
                choice,
                pointsGained,
                user
            )
        }
    }
}
