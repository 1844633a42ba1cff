/*
 * BadgeCategory describes a badge's category: an id, a Type, and an extra value whose meaning
 * depends on the type. For Sport, extra is the GameInfo from GameInfo.fromId on the JSON "extra"
 * int. For Community it is always null. Instances come from Gson through deserializer, from a
 * JSONObject through Factory, or from a Parcel through Creator, and writeToParcel writes the three
 * fields in the order Creator reads them.
 */
package com.elrirel.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.extensions.getDisplayName
import app.util.Logger
import app.util.optIntOrNull
import app.util.requireEnum
import app.util.requireInt
import app.util2.MissingKeyException
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.elrirel.android.R
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

data class BadgeCategory(@SerializedName("id") val id: Int,
                         @SerializedName("type") val type: Type,
                         @SerializedName("extra") val extra: Any?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BadgeCategory> = Creator()

        /**
         * Each access builds a new Deserializer object.
         */
        val deserializer: Deserializer<BadgeCategory>
            get() = object : Deserializer<BadgeCategory>() {


                // A missing "id" or "type" member throws here. type is decoded by Gson using the
                // SerializedName values "community" and "sport".
                override fun get(je: JsonElement): BadgeCategory? =
                        CustomGsonBuilder.createBuilder().create().let { json ->
                            je.asJsonObject.let {
                                val id = it["id"].asInt
                                val type = json.fromJson(it["type"], Type::class.java)

                                val extra: Any? = when (type) {
                                    // An absent or JSON-null "extra" passes null into
                                    // GameInfo.fromId, rather than skipping the call.
                                    Type.Sport ->
                                        it["extra"]?.takeUnless { e -> e.isJsonNull }?.asInt
                                                .let { GameInfo.fromId(it) }

                                    else -> null
                                }
                                BadgeCategory(id, type, extra)
                            }
                        }
            }
    }

    enum class Type {
        @SerializedName("community")
        Community,

        @SerializedName("sport")
        Sport;

        /**
         * Sport shows the game's display name. It falls back to the community label when info is
         * null.
         */
        fun getText(ctx: Context, info: GameInfo?): String =
                when (this) {
                    Community -> ctx.getString(R.string.badge_type_community)
                    Sport -> info?.getDisplayName() ?: ctx.getString(R.string.badge_type_community)
                }
    }

    class Creator : Parcelable.Creator<BadgeCategory> {
        /**
         * Reads id, the type's enum name and then extra with readValue, in the same order as
         * writeToParcel. readValue uses this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): BadgeCategory?
        = BadgeCategory(id = parcel.readInt(),
                        type = Type.valueOf(parcel.readString()!!),
                        extra = parcel.readValue(BadgeCategory::class.java.classLoader))

        override fun newArray(size: Int): Array<BadgeCategory?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeInt(id)
                writeString(type.name)
                // writeValue records extra's type along with its value, so readValue can rebuild
                // it without knowing the type.
                writeValue(extra)
            }

    override fun describeContents(): Int = 0

    class Factory : Creatable<BadgeCategory>() {

        override fun key(): String = "category"

        /**
         * A null json returns null. A missing required "id" or "type" is logged and gives null
         * instead of throwing.
         */
        override fun createOptional(json: JSONObject?): BadgeCategory? {
            if (null == json) return null

            return try {
                val id = json.requireInt("id")
                val type = json.requireEnum<Type>(Type.values(), "type")

                val extra: Any? =
                        when (type) {
                            Type.Community -> null

                            // A missing "extra" passes null to GameInfo.fromId.
                            Type.Sport -> json.optIntOrNull("extra")
                                    .let { GameInfo.fromId(it) }
                        }

                BadgeCategory(id, type, extra)
            } catch (e: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${BadgeCategory::class.java} with key ${e.key}")
                null
            }
        }

    }
}
