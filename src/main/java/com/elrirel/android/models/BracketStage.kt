/*
 * Represents a stage that groups brackets under one sport id, with an optional parent holding an
 * id, a name and a banner, and moves it through Gson or a Parcel. writeToParcel writes id, name
 * and sportId, then the bracket count followed by each bracket, then a flag and the parent.
 * Creator reads them back in exactly that order, handing each bracket to Bracket.CREATOR and the
 * parent to Parent.CREATOR. createWithData instead turns a JSONObject into text and parses it with
 * the app's Gson builder.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BracketStage(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("sport") val sportId: Int,
        @SerializedName("brackets") val brackets: ArrayList<Bracket>,
        @SerializedName("parent") val parent: Parent?
) : Parcelable {

    data class Parent(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("banner") val banner: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Only banner may come back null, because the reader forces id and name non-null with !!.
         * A null written in either place makes the reader throw.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(banner)
        }

        class Creator : Parcelable.Creator<Parent> {
            override fun createFromParcel(`in`: Parcel): Parent {
                return Parent(`in`.readString()!!, `in`.readString()!!, `in`.readString())
            }

            override fun newArray(size: Int): Array<Parent?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parent> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(sportId)
        // The list is not nullable, so a plain count comes before it with no presence flag, and an
        // empty list writes just 0.
        out.writeInt(brackets.size)
        brackets.forEach {
            it.writeToParcel(out, flags)
        }
        // The 0 or 1 flag tells the reader whether Parent's three strings follow.
        if (parent == null) out.writeInt(0)
        else {
            out.writeInt(1)
            parent.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<BracketStage> {
        override fun createFromParcel(`in`: Parcel): BracketStage {
            val id = `in`.readString()!!
            val name = `in`.readString()!!
            val sportId = `in`.readInt()
            val bracketSize = `in`.readInt()
            val brackets = ArrayList<Bracket>(bracketSize)
            for (i in 0 until bracketSize) {
                brackets.add(Bracket.CREATOR.createFromParcel(`in`))
            }
            var parent: Parent? = null
            if (`in`.readInt() != 0) {
                parent = Parent.CREATOR.createFromParcel(`in`)
            }
            return BracketStage(id, name, sportId, brackets, parent)
        }

        override fun newArray(size: Int): Array<BracketStage?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BracketStage> = Creator()

        /** Reads the stage as Gson does; a null json gives null. */
        @JvmStatic
        fun createWithData(json: org.json.JSONObject?): BracketStage? = json?.let {
            // Parsing goes through the JSON string, so the same SerializedName keys apply as for
            // any other Gson parse of this class.
            com.elrirel.android.api.CustomGsonBuilder.createBuilder().create()
                .fromJson(it.toString(), BracketStage::class.java)
        }
    }
}
