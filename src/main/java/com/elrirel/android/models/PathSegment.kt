/*
 * Describes one path segment, made of an id, an optional uuid, a Type and a name, that can be
 * parcelled or Java-serialized. createPaths converts fragment path items into segments through
 * MatchMapper, and Type turns strings from JSON into Competition, Event or Other.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.fragments.MatchFragment
import app.mapping.MatchMapper
import com.google.gson.JsonElement
import com.elrirel.android.api.Deserializer
import java.io.Serializable
import java.util.Locale

data class PathSegment(
    val id: String,
    val uuid: String?,
    val type: Type,
    val name: String
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    /**
     * Field order must match Creator. type is stored by its enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(type.name)
        out.writeString(name)
    }

    enum class PathSelector {
        First, All, Last, TwoLast, Event
    }

    class Creator : Parcelable.Creator<PathSegment> {
        override fun createFromParcel(parcel: Parcel): PathSegment {
            // id and name are asserted non-null, and uuid may be null. Type.valueOf throws if the
            // stored name is not a Type.
            return PathSegment(
                parcel.readString()!!,
                parcel.readString(),
                Type.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PathSegment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * A null list gives null. Null items, items without a segmentFragment and items the mapper
         * returns null for are dropped, and the input order is kept, so [a, null, b] gives two
         * segments when both a and b map.
         */
        fun createPaths(paths: List<MatchFragment.Competition_path?>?): List<PathSegment>? {
            return paths?.let { notNullPaths ->
                mutableListOf<PathSegment>().apply {
                    notNullPaths.forEach { path ->
                        path?.fragments?.segmentFragment?.let { MatchMapper.toPathSegment(it) }?.let {
                            add(it)
                        }
                    }
                }
            }
        }
    }

    enum class Type {
        Competition, Event, Other;

        companion object {
            /**
             * Matching ignores case by lowercasing with Locale.ROOT, so "EVENT" gives Event. A
             * null or unrecognized value gives Other.
             */
            fun getTypeFromString(type: String?): Type = when (type?.toLowerCase(Locale.ROOT)) {
                "competition" -> Competition
                "event" -> Event
                else -> Other
            }

            /**
             * Unknown strings give Other, but null is returned when asString throws, for example
             * for a JSON object or array.
             */
            val deserializer = object : Deserializer<Type?>() {
                override fun get(je: JsonElement): Type? {
                    return try {
                        getTypeFromString(je.asString)
                    } catch (exception: Exception) {
                        null
                    }
                }
            }
        }
    }
}
