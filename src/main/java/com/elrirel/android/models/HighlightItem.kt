/*
 * Describes a video highlight with its title, counters, thumbnail list and per-quality video URLs,
 * built from JSON by the companion or restored from a Parcel. createListOf runs each array element
 * through createWithData and keeps the successes. getThumbnail picks one thumbnail URL, and
 * getVideoUrls orders the stored urls with a comparator that depends on wifi. writeToParcel and
 * Creator share a layout of presence flags and sizes that both must follow in lockstep.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.SortOrders
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

data class HighlightItem(
        @SerializedName("title") val title: String,
        @SerializedName("url") val url: String?,
        @SerializedName("views") val views: Int,
        @SerializedName("duration") val duration: Int,
        @SerializedName("thumbs") val thumbs: MutableList<TwitchURL?>?,
        @SerializedName("urls") val urls: MutableList<TwitchURL>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when there are no thumbs or when the entry at the preferred end (first if
     * preferFirst, else last) is null. Otherwise preferFirst gives the first URL, and the other
     * branch gives the first thumb passing isNotTinyOrDefault, falling back to the first. Example:
     * thumbs [tiny A, B] with preferFirst false checks that B is non-null, then returns B's rawUrl
     * because A is tiny.
     */
    fun getThumbnail(preferFirst: Boolean): String? {
        return if (thumbs == null || thumbs.isEmpty() || thumbs[if (preferFirst) 0 else thumbs.size - 1] == null) {
            null
        } else if (preferFirst) {
            thumbs[0]?.rawUrl
        } else {
            (thumbs
                .firstOrNull { it!!.isNotTinyOrDefault() }
                ?.rawUrl
                ?: thumbs[0]?.rawUrl)
                .also { Logger.logDebug("HighlightItem", "Getting thumbnail: $it") }
        }
    }

    fun getVideoUrls(wifi: Boolean): MutableList<String> {
        val result = mutableListOf<String>()

        urls?.run {
            // Sorts the stored urls list in place, so the order seen by later callers and by
            // writeToParcel changes too.
            Collections.sort(this, SortOrders.QualityComparator(wifi))

            forEach {
                // every quality currently yields an empty entry
                val replaceWithHrefHtml: String
                when (it.fromQuality) {
                    TwitchURL.Quality.Default -> replaceWithHrefHtml = ""
                    else -> replaceWithHrefHtml = ""
                }

                // One entry is added per url, so the result size always equals urls.size, and an
                // empty list comes back when urls is null.
                result.add(replaceWithHrefHtml)

                Logger.logDebug("TwitchUrl", "Sorted in: ${it.quality}, using wifi: $wifi")
            }
        }

        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(url)
            writeInt(views)
            writeInt(duration)

            // Layout: a 0/1 presence flag, then the size, then for each thumb a 0/1 flag followed
            // by the TwitchURL's own data when present, so null entries survive the round trip.
            if (thumbs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(thumbs.size)
                thumbs.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            // urls entries are non-null, so after the flag and size they are written back to back
            // with no per-entry flag.
            if (urls == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(urls.size)
                urls.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    class Creator: Parcelable.Creator<HighlightItem> {
        override fun createFromParcel(source: Parcel): HighlightItem {
            return with(source) {
                HighlightItem(
                        readString(),
                        readString(),
                        readInt(),
                        readInt(),
                        if (readInt() == 0) null else  {
                            val size = readInt()
                            MutableList(size) {
                                val dummya: TwitchURL?

                                dummya = if (readInt() == 0) null else {
                                    TwitchURL.CREATOR.createFromParcel(source)
                                }

                                dummya
                            }
                        },
                        if (readInt() == 0) null else {
                            val size = readInt()
                            MutableList(size) {
                                TwitchURL.CREATOR.createFromParcel(source)
                            }
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<HighlightItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HighlightItem> = Creator()

        /**
         * Returns null only for a null array; elements that are not objects are skipped, so the
         * list may be empty.
         */
        fun createListOf(array: JSONArray?): ArrayList<HighlightItem>? {
            return if (array == null) {
                null
            } else {
                val list = ArrayList<HighlightItem>()

                (0 until array.length()).forEach {
                    val item = createWithData(array.optJSONObject(it))

                    if (item != null) {
                        list.add(item)
                    }
                }

                list
            }
        }

        @JvmStatic
        fun createWithData(obj: JSONObject?): HighlightItem? {
            return if (obj == null) {
                null
            } else {
                // Lists start empty rather than null, so a parsed item writes presence flag 1 for
                // both lists when parcelled.
                val thumbnails: MutableList<TwitchURL?> = mutableListOf()
                val urls: MutableList<TwitchURL> = mutableListOf()

                if (obj.optJSONArray("thumbs") != null) {
                    val thumbnailArray: JSONArray? = obj.optJSONArray("thumbs")
                    val size = thumbnailArray?.length() ?: 0

                    for (i in 0 until size) {
                        // Entries for which TwitchURL.createWithData returns null are dropped
                        // rather than stored as null.
                        TwitchURL.createWithData(thumbnailArray?.optJSONObject(i))?.let {
                            thumbnails.add(it)
                        }
                    }
                }

                if (obj.optJSONArray("urls") != null) {
                    val urlsArray: JSONArray? = obj.optJSONArray("urls")
                    val size = urlsArray?.length() ?: 0

                    for (i in 0 until size) {
                        TwitchURL.createWithData(urlsArray?.optJSONObject(i))?.let {
                            urls.add(it)
                        }
                    }
                }

                // org.json's optString and optInt give an empty string and 0 for absent keys, so
                // title and url are never null here.
                HighlightItem(
                        obj.optString("title"),
                        obj.optString("url"),
                        obj.optInt("views"),
                        obj.optInt("duration"),
                        thumbnails,
                        urls
                )
            }
        }
    }
}
