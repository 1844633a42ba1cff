@file:JvmName("JsonExtensions")

package app.util

import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

// Kotlin extension forms of the JSON readers in JsonKt (its Java statics cannot be called as
// extensions from Kotlin). Each one only passes through to JsonKt; the return types are left as
// the Java readers give them, since callers use them both as nullable and as non-null values.

fun JSONObject.requireLong(key: String) = JsonKt.requireLong(this, key)

fun JSONObject.requireString(key: String, fallbackKey: String? = null) =
    JsonKt.requireString(this, key, fallbackKey)

fun JSONObject.requireBoolean(key: String) = JsonKt.requireBoolean(this, key)

fun JSONObject.requireDateTime(key: String) = JsonKt.requireDateTime(this, key)

fun JSONObject.requireDouble(key: String) = JsonKt.requireDouble(this, key)

fun JSONObject.requireInt(key: String) = JsonKt.requireInt(this, key)

fun JSONObject.requireJSONObject(key: String) = JsonKt.requireJSONObject(this, key)

fun <T : Enum<T>> JSONObject.requireEnum(values: Array<T>, key: String, mayBeKey: String? = null) =
    JsonKt.requireEnum(this, values, key, mayBeKey)

fun <T : Enum<T>> JSONObject.optEnum(values: Array<T>, key: String, mayBeKey: String? = null) =
    JsonKt.optEnum(this, values, key, mayBeKey)

/** An enum made by a string factory from the value under factory.key(). */
fun <T> JSONObject.optEnum(factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreatedFromString(this, factory, key)

fun JSONObject.optBooleanOrNull(key: String) = JsonKt.optBooleanOrNull(this, key)

fun JSONObject.optNullableBoolean(key: String) = JsonKt.optBooleanOrNull(this, key)

fun JSONObject.optBooleanValue(key: String) = JsonKt.optBooleanOrNull(this, key)

fun JSONObject.optBooleanWithDefault(key: String, aDefault: Boolean) =
    JsonKt.optBooleanWithDefault(this, key, aDefault)

fun JSONObject.optDoubleOrNull(key: String) = JsonKt.optDoubleOrNull(this, key)

fun JSONObject.optIntOrNull(key: String) = JsonKt.optIntOrNull(this, key)

fun JSONObject.optNullableInt(key: String) = JsonKt.optIntOrNull(this, key)

fun JSONObject.optIntWithDefault(key: String, aDefault: Int) = JsonKt.optIntWithDefault(this, key, aDefault)

fun JSONObject.optLongWithDefault(key: String, aDefault: Long) = JsonKt.optLongWithDefault(this, key, aDefault)

fun JSONObject.optLongOrNull(key: String) = JsonKt.optLongOrNull(this, key)

fun JSONObject.optJSONArrayOrNull(name: String) = JsonKt.optJSONArray(this, name)

fun JSONObject.optJSONObjectOrNull(name: String) = JsonKt.optJSONObject(this, name)

fun JSONObject.optJsonObjectOrNull(name: String) = JsonKt.optJSONObject(this, name)

fun JSONArray.optJSONObjectAt(index: Int) = JsonKt.optJSONObjectAt(this, index)

fun JSONObject.optStringOrNull(key: String) = JsonKt.optStringOrNull(this, key)

fun JSONObject.optNullableString(key: String) = JsonKt.optStringOrNull(this, key)

fun JSONObject.optStringValue(key: String) = JsonKt.optStringOrNull(this, key)

fun JSONObject.stringOrNull(key: String) = JsonKt.optStringOrNull(this, key)

fun JSONObject.optStringWithDefault(key: String, aDefault: String? = null) =
    JsonKt.optStringWithDefault(this, key, aDefault)

fun JSONObject.optStringOrDefault(key: String, aDefault: String = "") =
    JsonKt.optStringWithDefault(this, key, aDefault)

/** Like requireString: a missing key throws MissingKeyException. */
fun JSONObject.parseString(key: String) = JsonKt.requireString(this, key, null)

/** The first of the keys that holds a string; MissingKeyException naming the last key otherwise. */
fun JSONObject.requireAnyString(vararg keys: String): String {
    for (key in keys) {
        JsonKt.optStringOrNull(this, key)?.let { return it }
    }
    throw MissingKeyException(keys.last())
}

fun JSONArray.toList() = JsonKt.toList(this)

fun JSONObject.optDateTime(key: String) = JsonKt.optDateTime(this, key)

fun <T> JSONObject.createRequired(factory: Creatable<T>, key: String? = null) =
    JsonKt.createRequired(this, factory, key)

fun <T> JSONObject.requireCreated(factory: Creatable<T>, key: String? = null) =
    JsonKt.createRequired(this, factory, key)

fun <T> JSONObject.optCreated(factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreated(this, factory, key)

fun <T> JSONObject.optCreatedObject(factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreated(this, factory, key)

fun <T> JSONObject.optCreatedOrNull(factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreated(this, factory, key)

fun <T> JSONObject.optModel(factory: Creatable<T>, key: String? = null) =
    JsonKt.optCreated(this, factory, key)

fun <T> JSONObject.optCreatedDefaultKey(factory: Creatable<T>) = JsonKt.optCreated(this, factory, null)

fun <T> JSONObject.optCreatedRoot(factory: Creatable<T>) = JsonKt.optCreated(this, factory, null)

/** Made from this same object, not from a child under a key. */
fun <T> JSONObject.readCreated(factory: Creatable<T>) = factory.createOptional(this)

fun logErrorMessage(tag: String, message: String) = Logger.e(tag, message)

fun logJsonObject(tag: String, json: JSONObject?) = Logger.logJsonObject(tag, json)

fun <T> fail(tag: String, location: String): T? = Logger.fail<T>(tag, location)

// Named like JSONObject's own readers; reached through an import alias.
fun JSONObject.optJSONObject(name: String) = JsonKt.optJSONObject(this, name)

fun JSONObject.optJSONArray(name: String) = JsonKt.optJSONArray(this, name)

fun JSONObject.optInt(key: String) = JsonKt.optInt(this, key)

fun JSONObject.optString(key: String) = JsonKt.optString(this, key)

fun JSONObject.optBoolean(key: String) = JsonKt.optBoolean(this, key)

/** Like requireString: a missing key throws MissingKeyException. */
fun JSONObject.readString(key: String) = JsonKt.requireString(this, key, null)
