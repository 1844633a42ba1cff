/*
 * Gives Kotlin code extension and plain-function forms of the JSON list readers, challenge
 * parsing, GameInfo lookups and badge analytics parameters. Each one forwards its arguments
 * unchanged to the Java static that does the work. Java code reaches them as static methods of
 * ModelExtensions.
 */
@file:JvmName("ModelExtensions")

package app.extensions

import app.util.PairList
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.Badge
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.gametab.ChallengeBase
import org.json.JSONArray
import org.json.JSONObject

// Kotlin extension forms of the readers in JsonExtensionsKt, GameInfoKt, ChallengeParserKt and
// AnalyticsParamsKt (Java statics cannot be called as extensions from Kotlin). Each passes through.

fun <R> JSONObject.parseList(key: String, creatable: Creatable<R>) =
    JsonExtensionsKt.parseList(this, key, creatable)

/**
 * Without this name, the plain form would clash on the JVM with the extension above, because an
 * extension receiver compiles to a first parameter of the same type.
 */
@JvmName("parseListOf")
fun <R> parseList(json: JSONObject, key: String, creatable: Creatable<R>) =
    JsonExtensionsKt.parseList(json, key, creatable)

fun <R> JSONObject.parseRequiredList(key: String, creatable: Creatable<R>) =
    JsonExtensionsKt.parseRequiredList(this, key, creatable)

/** The array's items are strings here (e.g. dates). */
fun <R> JSONObject.mapList(key: String, transform: (String) -> R) =
    JsonExtensionsKt.mapList(this, key, transform)

fun <R> JSONObject.mapArrayIndexed(key: String, transform: (JSONArray, Int) -> R) =
    JsonExtensionsKt.mapArrayIndexed(this, key, transform)

/**
 * The receiver may be null and is handed on as it is.
 */
fun JSONObject?.parseChallenge() = ChallengeParserKt.parseChallenge(this)

fun GameInfo.getDisplayName() = GameInfoKt.getDisplayName(this)

val GameInfo.abbreviation: String
    get() = GameInfoKt.getAbbreviation(this)

fun getModuleKey(info: GameInfo) = GameInfoKt.getModuleKey(info)

fun badgeParams(badge: Badge) = AnalyticsParamsKt.badgeParams(badge)

/**
 * Copies the elements into a new list, so later changes to either list leave the other alone.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * Renamed for the same reason as parseListOf: the plain form and the extension would otherwise
 * share one JVM signature.
 */
@JvmName("parseRequiredListOf")
fun <R> parseRequiredList(json: JSONObject, key: String, creatable: Creatable<R>) =
    JsonExtensionsKt.parseRequiredList(json, key, creatable)
