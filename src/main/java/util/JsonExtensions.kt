package util

import app.util.JsonKt
import com.elrirel.android.models.Creatable
import org.json.JSONArray
import org.json.JSONObject

/** The array under [key], or null when it is absent or not an array. */
fun JSONObject.optJSONArrayOrNull(key: String): JSONArray? = JsonKt.optJSONArray(this, key)

/** The object under [key], or null when it is absent or not an object. */
fun JSONObject.optJSONObjectOrNull(key: String): JSONObject? = JsonKt.optJSONObject(this, key)

/** Same as [optJSONObjectOrNull]. */
fun JSONObject.optJsonObjectOrNull(key: String): JSONObject? = JsonKt.optJSONObject(this, key)

/** The string under [key]; an absent key or JSON null gives null. */
fun JSONObject.stringOrNull(key: String): String? = JsonKt.optStringOrNull(this, key)

/** Same as [stringOrNull]. */
fun JSONObject.optNullableString(key: String): String? = JsonKt.optStringOrNull(this, key)

/** The string under [key], or [default] when it is absent or null. */
fun JSONObject.optStringOrDefault(key: String, default: String = ""): String =
    JsonKt.optStringWithDefault(this, key, default)

/** The string under [key]; a missing key throws MissingKeyException. */
fun JSONObject.readString(key: String): String = JsonKt.requireString(this, key, null)

/** Builds T from this same object; a null result throws MissingKeyException. */
fun <T> JSONObject.readCreated(factory: Creatable<T>): T = factory.create(this)

/** Builds T from this same object, or null when the factory gives none. */
fun <T> JSONObject.optCreatedRoot(factory: Creatable<T>): T? = factory.createOptional(this)

/** Builds T from the child object under the factory's own key, or null. */
fun <T> JSONObject.optCreatedDefaultKey(factory: Creatable<T>): T? = JsonKt.optCreated(this, factory, null)
