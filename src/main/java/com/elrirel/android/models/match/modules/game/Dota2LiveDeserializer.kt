/*
 * Builds a Dota2.Live from a JSON object. Index and map always come from the object itself. Camps,
 * tabs and duration are read through the Dota2.Live helpers, from either the nested "game" object
 * or the object itself.
 */
package com.elrirel.android.models.match.modules.game

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.models.ModularNameUrlEntity

internal class Dota2LiveDeserializer : Deserializer<Dota2.Live>() {

    override fun get(je: JsonElement): Dota2.Live {
        // A Gson is built on each call and passed to every helper, so the nested values share its
        // configuration.
        val gson: Gson = CustomGsonBuilder.createBuilder().create()
        val obj: JsonObject = je.asJsonObject
        // This is null when the object has no "game" member, and only the nested branch below uses
        // it.
        val game = obj.getAsJsonObject("game")
        // Index is required: a missing "index" leaves a null primitive, and asInt then throws.
        val index = obj.getAsJsonPrimitive("index").asInt
        val map = gson.fromJson(obj.get("map"), ModularNameUrlEntity::class.java)

        // The live data is either nested under "game" or sits at the top level
        if (obj.has("game")) {
            return Dota2.Live(
                index = index,
                map = map,
                camps = Dota2.Live.getCamps(gson, game),
                tabs = Dota2.Live.getTabs(gson, game),
                durationBase = Dota2.Live.getDuration(gson, game)
            )
        } else {
            return Dota2.Live(
                index = index,
                map = map,
                camps = Dota2.Live.getCamps(gson, obj),
                tabs = Dota2.Live.getTabs(gson, obj),
                durationBase = Dota2.Live.getDuration(gson, obj)
            )
        }
    }

}
