@file:JvmName("JsonExtensions")

package json

import org.json.JSONObject

/** The value under [key] as a string; an absent key or JSON null gives null. */
fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

/** The value under [key] as a string, or [default] when it is absent or null. */
fun JSONObject.getString(key: String, default: String = ""): String = getStringOrNull(key) ?: default

/** The object under [key], or null when it is absent or not an object. */
fun JSONObject.getObjectOrNull(key: String): JSONObject? = if (isNull(key)) null else optJSONObject(key)

/** The value under [key] as an int, or null when it is absent, null or not a number. */
fun JSONObject.getIntOrNull(key: String): Int? =
    if (has(key) && !isNull(key)) (opt(key) as? Number)?.toInt() ?: opt(key).toString().toIntOrNull() else null

/** The value under [key] as an int; 0 when it is absent or not a number. */
fun JSONObject.getInt(key: String): Int = getIntOrNull(key) ?: 0

/** The value under [key] as a boolean; false when it is absent or not a boolean. */
fun JSONObject.getBoolean(key: String): Boolean = optBoolean(key, false)
