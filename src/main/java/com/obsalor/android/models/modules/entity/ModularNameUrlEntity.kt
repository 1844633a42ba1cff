/*
 * Holds a name and link read from an optional JSON object, and compares two of them.
 */
package com.obsalor.android.models.modules.entity

import org.json.JSONObject

data class ModularNameUrlEntity (
    val name: String?,
    val url: String?
) {
    companion object {
        fun createWithData(obj: JSONObject?): ModularNameUrlEntity? {
            return if (obj != null) {
                // When "url" is absent, the "image" value is used instead, so either key fills
                // url.
                ModularNameUrlEntity(obj.optString("name", null),
                    obj.optString("url", obj.optString("image", null)))
            } else {
                null
            }
        }
    }

    fun diff(other: ModularNameUrlEntity?): Boolean {
        return this != other
    }
}
