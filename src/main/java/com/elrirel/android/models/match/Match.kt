/*
 * Holds one match, readable from JSON through Gson names and passed between Android components as
 * a Parcelable, with its sport, header, competitor type and an optional list of live modules. Vote
 * information is derived on demand from the first live module whose key is Vote: voteData exposes
 * that module's data, and voteResultObject turns the user's cast vote into a UserVoteResultObject.
 */
package com.elrirel.android.models.match

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.UserVoteResultObject
import com.elrirel.android.models.match.modules.VoteData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Match(
    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("id")
    val id: Long,

    @SerializedName("sport")
    val sport: GameInfo,

    @SerializedName("header")
    val header: MatchHeader,

    @SerializedName("live")
    val live: List<Module?>?,


    @SerializedName("type")
    val type: Competitor.Type
) : Parcelable {

    /**
     * Null when live is null, no module has the Vote key, or that module's data is not VoteData.
     */
    val voteData: VoteData?
        get() = live?.firstOrNull { it?.key == ModuleKey.Vote }?.data as? VoteData

    /**
     * Left out of the parcel, so after unparceling it starts again as null.
     */
    @IgnoredOnParcel
    private var _voteResultObject: UserVoteResultObject? = null
    val voteResultObject: UserVoteResultObject?
        get() {
            _voteResultObject?.let {
                return it
            }
            // Searches the whole list for the vote module, like voteData.
            val voteModule = live?.firstOrNull { it?.key == ModuleKey.Vote } ?: return null
            val vd = voteModule.data as VoteData
            // Choice and score stay null when no vote was cast, and createWithData receives them
            // as they are.
            val choice = vd.castedVote?.side?.toChoice()
            val score = vd.castedVote?.points

            return UserVoteResultObject.createWithData(choice, score)
        }

    companion object {

        const val API_VERSION = "v2.2"
    }

}
