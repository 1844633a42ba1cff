/*
 * Builds a round module for a betting banner: the factory parses banner data from JSON and the
 * constructor attaches a fragment built from it.
 */
package com.obsalor.android.models.modules.match

import com.obsalor.android.fragments.modules.match.BetsafeBannerFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

class BetsafeBannerModule(index: Int, name: String, title: String, game: GameInfo,
                          data: ModularBettingBanner, id: Int) : RoundModule<ModularBettingBanner>(index, name, title, game, data) {

    init {
        fragment = BetsafeBannerFragment.create(data, title, name, id, game)
    }

    companion object {

        fun createWithData(index: Int, title: String, name: String, id: Int, game: GameInfo, json: JSONObject): BetsafeBannerModule? {
            val data = ModularBettingBanner.createWithData(json)
            // The factory takes title before name; this call swaps them back into constructor
            // order.
            return BetsafeBannerModule(index, name, title, game, data, id)
        }
    }
}
