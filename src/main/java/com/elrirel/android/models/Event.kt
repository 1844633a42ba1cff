/*
 * Models an event and either carries it between components as a Parcelable or builds it from JSON.
 * writeToParcel and Creator share one layout: six strings, a presence marker and body for the
 * prize pool, following as an int, a presence marker, size and items for participants and then for
 * stages, and finally the logo. Both sides must change together, or every later field is misread.
 * createWithData checks the required JSON fields, parses the nested participants and stages
 * through their own builders, and drops any that fail.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util.Logger
import app.util.optBooleanOrNull
import app.util.optJSONArrayOrNull
import app.util.optStringOrNull
import org.json.JSONObject
import java.util.ArrayList

data class Event(
        val id: String,
        val name: String,
        val banner: String?,
        val startDate: String,
        val endDate: String?,
        val description: String?,
        val prizePool: Money?,
        val following: Boolean,
        val participants: ArrayList<TeamOrPlayerEntity>?,
        val stages: ArrayList<Stage>?,
        val logo: String?
) : Parcelable {

    class Creator : Parcelable.Creator<Event> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each nullable block first
         * reads its 0/1 marker and only reads a body when that marker is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = Event(
                id = parcel.readString(),
                name = parcel.readString(),
                banner = parcel.readString(),
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                description = parcel.readString(),
                prizePool = parcel.readInt().let {
                    if (it  == 0) {
                        null
                    } else {
                        Money.CREATOR.createFromParcel(parcel)
                    }
                },
                following = parcel.readInt().let {
                    // Any non-zero value counts as true, which matches the 1 written for true.
                    it != 0
                },
                participants = parcel.readInt().let {
                    if (it  == 0) {
                        null
                    } else {
                        // The size written before the items tells how many entities to read, and
                        // it also presizes the list.
                        parcel.readInt().let { size ->
                            ArrayList<TeamOrPlayerEntity>(size).apply {
                                repeat(size) {
                                    this.add(TeamOrPlayerEntity.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
                },
                stages = parcel.readInt().let {
                    if (it  == 0) {
                        null
                    } else {
                        parcel.readInt().let { size ->
                            ArrayList<Stage>(size).apply {
                                repeat(size) {
                                    this.add(Stage.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
                },
                logo = parcel.readString()
        )

        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(banner)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(description)

        // Nullable values are preceded by a 0/1 presence marker
        prizePool.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        out.writeInt(following.let {
            if (it) 1 else 0
        })

        // Lists write marker 1, then their size, then each item, so an empty list is written as 1
        // then 0 and reads back as empty instead of null.
        participants.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            }
        }

        stages.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            }
        }

        out.writeString(logo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()

        @JvmStatic
        @JvmOverloads
        fun createWithData(json: JSONObject?, allowMissingId: Boolean = false): Event? {
            json ?: return null

            val id = if (allowMissingId) {
                json.optStringOrNull("id").orEmpty()
            } else {
                json.optStringOrNull("id") ?: return Logger.fail("Event", "Id")
            }

            val name = json.optStringOrNull("name") ?: return Logger.fail("Event", "Name")
            val start_date = json.optStringOrNull("start_date") ?: return Logger.fail("Event", "Start date")

            val end_date = json.optStringOrNull("end_date")
            val banner = json.optStringOrNull("banner")

            // prize_pool is passed on as found, so what a missing or malformed object yields
            // depends on Money.createWithData.
            val money = Money.createWithData(json.optJSONObject("prize_pool"))
            val description = json.optStringOrNull("description")

            val participants = json.optJSONArrayOrNull("participants")
            val stages = json.optJSONArrayOrNull("stages")
            val following = json.optBooleanOrNull("following") ?: return Logger.fail("Event", "Following")

            val all_participants = if (participants != null) ArrayList<TeamOrPlayerEntity>() else null

            // participants stays null when the array is absent but becomes a list, possibly empty,
            // when present. Objects that TeamOrPlayerEntity cannot build are skipped; for example
            // three objects with one bad one give two entities.
            if (participants != null) {
                for (i in 0 until participants.length()) {
                    val entity = TeamOrPlayerEntity.createWithData(participants.optJSONObject(i))

                    if (entity != null) {
                        all_participants!!.add(entity)
                    }
                }
            }

            val all_stages = if (stages != null) ArrayList<Stage>() else null

            // Same rule as participants: an absent array means null, and stages that fail to build
            // are dropped.
            if (stages != null) {
                for (i in 0 until stages.length()) {
                    val stage = Stage.createWithData(stages.optJSONObject(i))

                    if (stage != null) {
                        all_stages!!.add(stage)
                    }
                }
            }

            // logo is not read from JSON and is set to null here; of the paths in this class, only
            // the Parcel one carries a logo.
            return Event(
                    id = id,
                    name = name,
                    startDate = start_date,
                    endDate = end_date,
                    banner = banner,
                    prizePool = money,
                    description = description,
                    following = following,
                    participants = all_participants,
                    stages = all_stages,
                    logo = null
            )
        }
    }
}
