/*
 * Top-level functions that pass a tag and an error message or JSON object straight to Logger.
 */
package util

import app.util.Logger
import org.json.JSONObject

fun logErrorMessage(tag: String, message: String) {
    Logger.logErrorMessage(tag, message)
}

fun logJsonObject(tag: String, json: JSONObject) {
    Logger.logJsonObject(tag, json)
}
