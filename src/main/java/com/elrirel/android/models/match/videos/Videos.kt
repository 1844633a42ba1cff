/*
 * Builds a match's video data, an optional stream plus a highlight list, from a JSONObject and
 * carries it as Parcelable data classes whose fields also carry Gson names. Videos.create hands
 * the "stream" object to Stream.create and the "highlights" array to HighlightItem.createListOf,
 * then wraps both results. Stream.create insists on the "stream" string and leaves the other
 * fields nullable. A null JSON input gives null at either level.
 */
package com.elrirel.android.models.match.videos

import android.os.Parcelable
import app.util.Logger
import app.util.optIntOrNull
import app.util.optJSONArrayOrNull
import app.util.optJSONObjectOrNull
import app.util.optStringOrNull
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.HighlightItem
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Videos(
    @SerializedName("stream") val stream: Stream?,
    @SerializedName("highlights") val highlights: ArrayList<HighlightItem>?
) : Parcelable {
    companion object {
        fun create(json: JSONObject?): Videos? {
            // A null input gives null; a non-null object always yields a Videos, even when both
            // nested results are null.
            if (json !== null) {
                val stream = Stream.create(json.optJSONObjectOrNull("stream"))
                val list = HighlightItem.createListOf(json.optJSONArrayOrNull("highlights"))
                return Videos(stream, list)
            }
            return null
        }
    }

    @Parcelize
    data class Stream(
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("viewers") val viewers: Int?,
        @SerializedName("stream") val stream: String,
        @SerializedName("title") val title: String?,
        @SerializedName("channel_name") val channelName: String?
    ) : Parcelable {
        // Display title, falling back to the channel name.
        fun title(): String? = if (title != null) {
            // Only null is checked, so an empty title is returned rather than falling back to the
            // channel name.
            title
        } else if (channelName != null) {
            channelName
        } else {
            // Both title and channel name missing gives null.
            null
        }

        companion object {
            fun create(json: JSONObject?): Stream? {
                if (json !== null) {
                    val thumbnail = json.optStringOrNull("thumbnail")
                    val viewers = json.optIntOrNull("viewers")
                    // Without the "stream" string no Stream is built: whatever Logger.fail returns
                    // is returned in its place.
                    val stream = json.optStringOrNull("stream") ?: return Logger.fail(
                        "Video.Stream",
                        "stream"
                    )
                    val title = json.optStringOrNull("title")
                    val channelName = json.optStringOrNull("channel_name")
                    return Stream(thumbnail, viewers, stream, title, channelName)
                }
                return null
            }
        }
    }
}
