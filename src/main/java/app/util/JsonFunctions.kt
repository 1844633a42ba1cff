/*
 * Provides top-level functions that take the JSON object first and pass straight through to the
 * matching JsonKt reader, adding nothing. JvmName gives them the Java class name JsonFunctions.
 * Required readers and optional readers keep JsonKt's handling of missing keys. With no declared
 * types, each function returns what JsonKt returns.
 */
@file:JvmName("JsonFunctions")

package app.util

import com.elrirel.android.models.Creatable
import org.joda.time.DateTime
import org.json.JSONObject

// Plain-argument forms of the JsonKt readers, for Kotlin callers that pass the object first.

fun requireInt(json: JSONObject, key: String) = JsonKt.requireInt(json, key)

fun requireBoolean(json: JSONObject, key: String) = JsonKt.requireBoolean(json, key)

fun requireDouble(json: JSONObject, key: String) = JsonKt.requireDouble(json, key)

fun requireDateTime(json: JSONObject, key: String) = JsonKt.requireDateTime(json, key)

fun optBoolean(json: JSONObject, key: String) = JsonKt.optBoolean(json, key)

fun optDoubleOrNull(json: JSONObject, key: String) = JsonKt.optDoubleOrNull(json, key)

/**
 * Maps to JsonKt.optObject, which is a separate reader from optJSONObject below.
 */
fun optObject(json: JSONObject, name: String) = JsonKt.optObject(json, name)

/**
 * aDefault defaults to null, so a call without it passes a null fallback to JsonKt.
 */
fun optStringWithDefault(json: JSONObject, key: String, aDefault: String? = null) =
    JsonKt.optStringWithDefault(json, key, aDefault)

fun optDateTime(json: JSONObject, key: String) = JsonKt.optDateTime(json, key)

/**
 * key defaults to null, and the factory and key pass to JsonKt as given.
 */
fun <T> createRequired(json: JSONObject, factory: Creatable<T>, key: String? = null) =
    JsonKt.createRequired(json, factory, key)

/** A required value made by a string factory (an enum) from the string under factory.key(). */
fun <T> createRequiredEnum(json: JSONObject, factory: Creatable<T>, key: String? = null) =
    JsonKt.createFromString(json, factory, key)

fun <T> optCreated(json: JSONObject, factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreated(json, factory, key)

/**
 * Makes the same call as optCreated, under a second name.
 */
fun <T> optCreatedObject(json: JSONObject, factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreated(json, factory, key)

/**
 * Takes a JSONArray and an index instead of an object and a key.
 */
fun optJSONObjectAt(array: org.json.JSONArray, index: Int) = JsonKt.optJSONObjectAt(array, index)

fun optInt(json: JSONObject, key: String) = JsonKt.optInt(json, key)

fun optIntOrNull(json: JSONObject, key: String) = JsonKt.optIntOrNull(json, key)

fun optString(json: JSONObject, key: String) = JsonKt.optString(json, key)

fun optStringOrNull(json: JSONObject, key: String) = JsonKt.optStringOrNull(json, key)

fun optJSONObject(json: JSONObject, name: String) = JsonKt.optJSONObject(json, name)

fun optJSONArray(json: JSONObject, name: String) = JsonKt.optJSONArray(json, name)

fun toList(array: org.json.JSONArray) = JsonKt.toList(array)

/**
 * mayBeKey defaults to null and passes through together with values and key.
 */
fun <T : Enum<T>> requireEnum(json: JSONObject, values: Array<T>, key: String, mayBeKey: String? = null) =
    JsonKt.requireEnum(json, values, key, mayBeKey)

fun <T : Enum<T>> optEnum(json: JSONObject, values: Array<T>, key: String, mayBeKey: String? = null) =
    JsonKt.optEnum(json, values, key, mayBeKey)
