/*
 * Sport model that can be created from a GameInfo enum, from a user's followed sports, from JSON
 * through Factory, or from a Parcel. Identity is the numeric id alone, so equality, hashing and
 * the toGameInfo lookup ignore the names. Type is a separate enum for team or pvp play, with Gson
 * names and a plain-text parser.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.GameInfo
import app.util2.MissingKeyException
import app.extensions.getDisplayName
import app.fragments.UserBasicFragment
import org.json.JSONObject
import app.util.logErrorMessage
import app.util.requireInt
import app.util.requireString
import app.util.stringOrNull
import java.util.Locale

data class Sport(
  @SerializedName("id")
  val id: Int,
  @SerializedName("name")
  val name: String,
  @SerializedName("long_name")
  val longName: String?
) : Parcelable {

  companion object {

    /**
     * Uses the enum constant's name as name and its display name as longName.
     */
    fun fromGameInfo(sport: GameInfo): Sport = Sport(
      sport.id,
      sport.name,
      sport.getDisplayName()
    )

    /**
     * Only the id matters for this lookup; differing names on the same id map to the same
     * GameInfo.
     */
    fun toGameInfo(sport: Sport): GameInfo =
      GameInfo.fromId(sport.id)

    /**
     * Builds a new mutable list with one Sport per followed sport, keeping the original order.
     */
    fun parseFollowingFromUser(userFragment: UserBasicFragment): MutableList<Sport> {
      val sports = mutableListOf<Sport>()
      userFragment.followingSports.forEach {
        sports += Sport(it.id, it.name, it.longName)
      }
      return sports
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Sport> {
      override fun createFromParcel(parcel: Parcel) = Sport(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<Sport>(size)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * For example, Sport(1, "a", null) equals Sport(1, "b", "x") because only the ids are compared.
   */
  override fun equals(other: Any?) =
    other is Sport && other.id == this.id

  // Equality is by id only, so the hash must depend on id only
  override fun hashCode(): Int = id

  override fun toString(): String {
    return "Sport(id=$id, name=$name, longName=$longName)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.id)
    dest.writeString(this.name)
    dest.writeString(this.longName)
  }

  @Keep
  enum class Type(val key: String) {

    @SerializedName(value = "team", alternate = ["TEAM"])
    Team("team"),
    @SerializedName(value = "pvp", alternate = ["PVP", "single-player"])
    PVP("pvp");

    companion object {

      /**
       * The keys are lowercased but the input is not, so text must already be lowercase. "team"
       * gives Team, while "TEAM" gives null.
       */
      fun parse(text: String?): Type? =
        values().find { it.key.lowercase(Locale.getDefault()) == text }
    }
  }

  class Factory : Creatable<Sport>() {
    /**
     * A null object gives null. If id or name is missing, MissingKeyException is thrown, logged
     * with the missing key, and turned into null. long_name is optional.
     */
    override fun createOptional(json: JSONObject?): Sport? = if (json == null) null else try {
      Sport(
        json.requireInt("id"),
        json.requireString("name"),
        json.stringOrNull("long_name")
      )
    } catch (h: MissingKeyException) {
      logErrorMessage("PARSING", "Could not parse ${Sport::class.java} with key ${h.key}")
      null
    }

    /**
     * JSON key associated with this model.
     */
    override fun key() = "sport"
  }
}
