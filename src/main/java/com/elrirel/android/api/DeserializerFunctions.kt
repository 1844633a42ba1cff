@file:JvmName("DeserializerFunctions")

package com.elrirel.android.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** A Deserializer whose get reads the element as a JSON object and hands it to read. */
fun <T> Deserializer(read: (JsonObject) -> T): Deserializer<T> = object : Deserializer<T>() {
    override fun get(json: JsonElement): T = read(json.asJsonObject)
}

/** The int under key; a missing key or a non-number throws. */
fun JsonObject.getInt(key: String): Int = get(key).asInt
