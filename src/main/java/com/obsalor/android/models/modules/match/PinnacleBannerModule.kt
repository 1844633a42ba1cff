/*
 * Wraps a betting banner as a round module: the factory parses the JSON into a
 * ModularBettingBanner and passes the match id through, and init creates the
 * PinnacleBannerFragment from that banner, title, name, id and game.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.PinnacleBannerFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class PinnacleBannerModule(index: Int, name: String, title: String, game: GameInfo, data: ModularBettingBanner, id: Long)
    : RoundModule<ModularBettingBanner>(index, name, title, game, data) {

    init {
        fragment = PinnacleBannerFragment.create(data, title, name, id, game)
    }

    companion object {

        fun createWithData(index: Int, title: String, name: String, matchId: Long, game: GameInfo, json: JSONObject)
                = PinnacleBannerModule(index, name, title, game, ModularBettingBanner.createWithData(json), matchId)
    }
}
