/*
 * Turns a JSON array into a Dota2.GraphItem, passing element 0 as its first integer and element 1
 * as its second.
 */
package com.elrirel.android.models.match.modules.game

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.elrirel.android.api.Deserializer

internal class Dota2GraphItemDeserializer : Deserializer<Dota2.GraphItem>() {

    override fun get(je: JsonElement): Dota2.GraphItem {
        val array: JsonArray = je.asJsonArray
        return Dota2.GraphItem(array[0].asInt, array[1].asInt)
    }

}
