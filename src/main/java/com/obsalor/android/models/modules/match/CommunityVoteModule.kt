/*
 * Builds a round module for community voting, parsing votes from JSON and attaching a vote
 * fragment that gets the title, the match and those votes.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.CommunityVoteFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Votes
import org.json.JSONObject

class CommunityVoteModule(index: Int, name: String, title: String, game: GameInfo, data: Votes?, match: ModularMatch) : RoundModule<Votes>(index, name, title, game, data) {

    init {
        // The votes may be null and reach the fragment unchanged.
        fragment = CommunityVoteFragment.newInstance(title, match, data)
    }

    companion object {

        fun createWithData(index: Int, title: String, name: String, match: ModularMatch, game: GameInfo, json: JSONObject): CommunityVoteModule? {
           return CommunityVoteModule(index, name, title, game, Votes.createWithData(json), match)
        }
    }
}
