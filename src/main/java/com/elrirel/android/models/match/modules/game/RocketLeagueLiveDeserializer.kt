/*
 * Turns a live-game JSON object into RocketLeague.Live. It reads index and map directly, then
 * parses the nested game object as the LiveData subtype that its keys point to.
 */
package com.elrirel.android.models.match.modules.game

import com.google.gson.JsonElement
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.models.ModularNameUrlEntity

class RocketLeagueLiveDeserializer : Deserializer<RocketLeague.Live>()
{
    override fun get(je: JsonElement): RocketLeague.Live?
    {
        val gson = CustomGsonBuilder.createBuilder().create()
        val jo = je.asJsonObject
        val index = jo.get("index").asInt
        val map = gson.fromJson(jo.get("map"), ModularNameUrlEntity::class.java)
        val game = jo.get("game").asJsonObject
        // the kind of live data is chosen by which key the game object carries
        val cl = when {
            // lineup is checked first, so an object with both keys becomes a Lineup. An object
            // with neither key makes the whole result null rather than a Live without data.
            game.has("lineup") -> RocketLeague.Live.Lineup::class.java
            game.has("scoreboard") -> RocketLeague.Live.Scoreboard::class.java
            else -> return null
        }
        val data: RocketLeague.Live.LiveData = gson.fromJson(game, cl)

        return RocketLeague.Live(index, map, data)
    }
}
