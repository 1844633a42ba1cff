/*
 * Models a box parsed from a JSONObject, with Gson names on the same fields. Box.Factory reads
 * "mold", "id", "created_at" and "source", passes the mold object to Mold.Factory, and returns
 * null on null input or when a helper throws MissingKeyException, logging the missing key.
 * Equality and hashing use only the id.
 */
package com.elrirel.android.models.gear.box

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.Logger
import app.util.TimeUtils
import app.util.createRequired
import app.util.optCreated
import app.util.requireEnum
import app.util.requireInt
import app.util.requireString
import app.util2.MissingKeyException
import com.google.gson.annotations.SerializedName
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.lottie.ImageResource
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.Locale

@Parcelize
data class Box(
        @SerializedName("box_mold", alternate = ["mold"]) val mold: Mold,
        @SerializedName("id") val id: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("source") val source: BoxSource
) : Parcelable {

    var actionInProgress: BoxActionState = BoxActionState.Idle

    /**
     * Two boxes with id 5 are equal even if their mold, date or source differ.
     */
    override fun equals(other: Any?) = other is Box && other.id == id

    // Equality depends on the id alone, so every box shares one hash code.
    override fun hashCode() = 1

    @Keep
    enum class BoxActionState {
        /**
         * Reads "opening" or "OPENING"; writes "opening".
         */
        @SerializedName("opening", alternate = ["OPENING"])
        Opening,

        @SerializedName("idle", alternate = ["IDLE"])
        Idle
    }

    @Parcelize
    data class Mold(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("description") val desc: String,
            @SerializedName("lottie_resource") val resource: ImageResource
    ) : Parcelable {

        class Factory : Creatable<Mold>() {
            override fun key(): String = "box_mold"

            /**
             * Only id, name and description go through require helpers, so only those throw
             * MissingKeyException; the image resource is read with optCreated.
             */
            override fun createOptional(obj: JSONObject?): Mold? {
                if (obj == null) return null
                try {
                    return Mold(
                            obj.requireInt("id"),
                            obj.requireString("name"),
                            obj.requireString("description"),
                            obj.optCreated(ImageResource.Factory())
                    )
                } catch (exc: MissingKeyException) {
                    // Logs the class and missing key, then falls through to return null.
                    Logger.logErrorMessage("PARSING", "Could not parse ${Mold::class.java} with key ${exc.key}")
                }
                return null
            }
        }
    }

    private fun formatDate(context: Context, date: String): String {
        val time = DateTime(date).toGregorianCalendar()
        return TimeUtils.formatRelativeOrDate(context, time, Locale.getDefault(), TimeUtils.datePattern)!!
    }

    /**
     * Lists only the constructor fields, so actionInProgress never appears.
     */
    override fun toString(): String {
        return "Box(mold=$mold, id=$id, createdAt=$createdAt, source=$source)"
    }

    class Factory : Creatable<Box>() {
        override fun key(): String = "mold"

        /**
         * The source string is matched against BoxSource.values(). Only MissingKeyException is
         * caught, so other exceptions reach the caller.
         */
        override fun createOptional(obj: JSONObject?): Box? {
            if (obj == null) return null
            var value: Box? = null
            try {
                value = Box(
                        obj.createRequired(Mold.Factory(), "mold"),
                        obj.requireInt("id"),
                        obj.requireString("created_at"),
                        obj.requireEnum(BoxSource.values(), "source")
                )
            } catch (exc: MissingKeyException) {
                Logger.logErrorMessage("PARSING", "Could not parse ${Box::class.java} with key ${exc.key}")
            }
            // Still null if the constructor call threw.
            return value
        }
    }
}
